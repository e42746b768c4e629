package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that removes entities from a player's view. There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet29DestroyEntity extends PacketType
{
	public int[] entityIds;
	public Packet29DestroyEntity(int[] entityIds)
	{
		this.entityIds = entityIds;
	}

	public void readPacketData(DataInput input) throws IOException
	{
	}

	public void writePacketData(DataOutput output) throws IOException
	{
	}

	public void processPacket(NetHandler handler)
	{
	}

	public int getPacketSize()
	{
		return 0;
	}
}
