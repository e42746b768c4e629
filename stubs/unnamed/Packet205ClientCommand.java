package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet of a player's request to its server: 1 is to come back into
 * the world (after the end's credits).
 */
public class Packet205ClientCommand extends PacketType
{
	public int forceRespawn;

	public Packet205ClientCommand()
	{
	}

	public Packet205ClientCommand(int forceRespawn)
	{
		this.forceRespawn = forceRespawn;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		forceRespawn = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(forceRespawn);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleClientCommand(this);
	}

	public int getPacketSize()
	{
		return 1;
	}
}
