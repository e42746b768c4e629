/*
 * Carries three ints in a fixed five-byte payload: x as one byte, y and z as shorts. processPacket
 * passes it to the handler's progress-bar method.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PackedPosition extends PacketType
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
	public void processPacket(NetHandler v)
	{
		v.handleUpdateProgressbar(this);
	}
	
	@Override
	public void readPacketData(DataInput input) throws IOException
	{
		// readByte and readShort sign-extend, so x round-trips only within -128..127, and y and z
		// within -32768..32767.
		this.x = input.readByte();
		this.y = input.readShort();
		this.z = input.readShort();
	}
	
	@Override
	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(x);
		output.writeShort(y);
		output.writeShort(z);
	}
	
	@Override
	public int getPacketSize()
	{
		return 5;
	}
}
