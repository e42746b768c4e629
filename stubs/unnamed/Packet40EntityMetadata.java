package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet of an entity's watched data (all of it, or only the changed part). Only the entity's id is written here.
 */
public class Packet40EntityMetadata extends PacketType
{
	public int entityId;

	public Packet40EntityMetadata()
	{
	}

	public Packet40EntityMetadata(int entityId, DataWatcher watcher, boolean all)
	{
		this.entityId = entityId;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
	}

	public void processPacket(NetHandler handler)
	{
	}

	public int getPacketSize()
	{
		return 4;
	}
}
