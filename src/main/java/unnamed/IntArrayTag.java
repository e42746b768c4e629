/*
 * NBT tag holding an int array, with type id 11. It is serialized as a 4-byte length followed by
 * that many ints. Loading rejects a negative length and reads the ints through a buffer that grows
 * as it fills. copy, equals and hashCode all compare or duplicate the array contents rather than
 * the reference.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag extends NBTBase
{

	public int[] values;

	public IntArrayTag(String name)
	{
		super(name);
	}

	public IntArrayTag(String name, int[] values)
	{
		super(name);
		this.values = values;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeInt(values.length);
		for (int i = 0; i < values.length; i++)
		{
			output.writeInt(values[i]);
		}
	}

	@Override
	void load(DataInput input, int level) throws IOException
	{
		int length = input.readInt();
		if (length < 0)
		{
			throw new IOException("Negative int array length: " + length);
		}
		// A length of zero yields an empty array rather than leaving values null.
		values = readInts(input, length);
	}

	private static int[] readInts(DataInput input, int length) throws IOException
	{
		// grow as data arrives so the buffer never outruns the stream
		int[] result = new int[Math.min(length, 4096)];
		for (int i = 0; i < length; i++)
		{
			if (i == result.length)
			{
				result = Arrays.copyOf(result, (int) Math.min((long) length, result.length * 2L));
			}
			result[i] = input.readInt();
		}
		return result;
	}

	@Override
	public byte getId()
	{
		return 11;
	}

	@Override
	public String toString()
	{
		return "[" + values.length + " bytes]";
	}

	@Override
	public NBTBase copy()
	{
		// The new tag gets its own array, so changes to the copy do not reach this tag.
		int[] intCopy = new int[values.length];
		System.arraycopy(values, 0, intCopy, 0, values.length);
		return new IntArrayTag(getName(), intCopy);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (super.equals(obj))
		{
			// The cast happens only after super.equals returns true. Two null arrays count as
			// equal, and a null array never equals a non-null one.
			IntArrayTag other = (IntArrayTag) obj;
			return (values == null && other.values == null)
				|| (values != null && Arrays.equals(values, other.values));
		}else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Arrays.hashCode returns 0 for a null array, so a tag with no values still hashes.
		return super.hashCode() ^ Arrays.hashCode(values);
	}

}
