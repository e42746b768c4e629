package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Five-byte encoding: x as one byte, then y and z as two bytes each.
 */
public class PackedPosition extends TRP_644415147417976497725968706542
{
	public int x;
	public int y;
	public int z;
	
	public PackedPosition() {}
	
	public PackedPosition(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	@Override
	public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 v)
	{
		v.Func_37168558159716667672415541(this);
	}
	
	@Override
	public void Func_7556606269416387055536654953(DataInput input) throws IOException
	{
		// Reads must follow the same order as the write method. x is sign-extended from one byte,
		// so only -128..127 survives a round trip. y and z keep -32768..32767.
		this.x = input.readByte();
		this.y = input.readShort();
		this.z = input.readShort();
	}
	
	@Override
	public void Func_45685677864787864727150486869(DataOutput output) throws IOException
	{
		output.writeByte(x);
		output.writeShort(y);
		output.writeShort(z);
	}
	
	@Override
	public int Func_696517949545841676815366516658()
	{
		// 1 + 2 + 2 bytes, matching what the write method emits.
		return 5;
	}
}
