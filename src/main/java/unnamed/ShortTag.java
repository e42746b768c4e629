/*
 * Named tag holding a single 16-bit short, written and read as exactly two bytes through
 * DataOutput and DataInput and identified by type id 2.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NBTBase
{
	public short value;

	public ShortTag(String name)
	{
		super(name);
	}

	public ShortTag(String name, short value)
	{
		super(name);
		this.value = value;
	}

	void write(DataOutput dos) throws IOException
	{
		dos.writeShort(this.value);
	}

	/**
	 * The cap argument is not used, since a short always occupies two bytes.
	 */
	void load(DataInput dis, int cap) throws IOException
	{
		this.value = dis.readShort();
	}

	public byte getId()
	{
		return 2;
	}

	public String toString()
	{
		return "" + this.value;
	}

	public NBTBase copy()
	{
		return new ShortTag(getName(), this.value);
	}

	public boolean equals(Object o)
	{
		if (super.equals(o))
		{
			ShortTag other = (ShortTag)o;
			return this.value == other.value;
		}
		return false;
	}

	public int hashCode()
	{
		// The short is sign-extended to int before the XOR, so negative values flip the high bits
		// of the name-based hash.
		return super.hashCode() ^ this.value;
	}
}
