package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player picks the hotbar slot it holds.
 */
public class Packet16BlockItemSwitch extends PacketType
{
	public int id;

	public Packet16BlockItemSwitch()
	{
	}

	public Packet16BlockItemSwitch(int id)
	{
		this.id = id;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		id = input.readShort();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeShort(id);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleBlockItemSwitch(this);
	}

	public int getPacketSize()
	{
		return 2;
	}
}
