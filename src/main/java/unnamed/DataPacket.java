package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DataPacket extends TRP_644415147417976497725968706542 {
	public short x;
	public short y;
	public byte[] data;

	public DataPacket() {
		this.Field_67527444474484957046727868560 = true;
	}

	public DataPacket(short x, short y, byte[] data) {
		this.Field_67527444474484957046727868560 = true;
		this.x = x;
		this.y = y;
		this.data = data;
	}

	public void Func_7556606269416387055536654953(DataInput input) throws IOException {
		this.x = input.readShort();
		this.y = input.readShort();
		// The length is read unsigned, so 0 to 65535 bytes.
		this.data = new byte[input.readUnsignedShort()];
		input.readFully(this.data);
	}

	public void Func_45685677864787864727150486869(DataOutput output) throws IOException {
		output.writeShort(this.x);
		output.writeShort(this.y);
		// Only the low 16 bits are written, so data must be at most 65535 bytes and must not be
		// null.
		output.writeShort(this.data.length);
		output.write(this.data);
	}

	public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 handler) {
		handler.Func_2735346470022432616496475(this);
	}

	/**
	 * 4 covers the two shorts; 10 data bytes give 14.
	 */
	public int Func_696517949545841676815366516658() {
		return 4 + this.data.length;
	}
}
