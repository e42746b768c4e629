package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling that one entity picked up another.
 */
public class Packet22Collect extends PacketType
{
	public int collectedEntityId;
	public int collectorEntityId;

	public Packet22Collect()
	{
	}

	public Packet22Collect(int collectedEntityId, int collectorEntityId)
	{
		this.collectedEntityId = collectedEntityId;
		this.collectorEntityId = collectorEntityId;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		collectedEntityId = input.readInt();
		collectorEntityId = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(collectedEntityId);
		output.writeInt(collectorEntityId);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleCollect(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
