package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends TRP_57435868778587841460515679633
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

	/**
	 * Writes two bytes, high byte first, as DataOutput specifies.
	 */
	void Func_52525671448064506054860665849(DataOutput dos) throws IOException
	{
		dos.writeShort(this.value);
	}

	/**
	 * The cap argument is not used. Exactly two bytes are read.
	 */
	void Func_415067534854680544758557762(DataInput dis, int cap) throws IOException
	{
		this.value = dis.readShort();
	}

	public byte Func_68518775541766873144774765710()
	{
		return 2;
	}

	public String toString()
	{
		return "" + this.value;
	}

	public TRP_57435868778587841460515679633 Func_67758547952694872774858787460()
	{
		return new ShortTag(Func_48755464636857484525724666345(), this.value);
	}

	public boolean equals(Object o)
	{
		// The cast assumes super.equals is true only for ShortTag objects.
		if (super.equals(o))
		{
			ShortTag other = (ShortTag)o;
			return this.value == other.value;
		}
		return false;
	}

	public int hashCode()
	{
		// The short is sign-extended before the XOR, so -1 flips every bit of the base hash.
		return super.hashCode() ^ this.value;
	}
}
