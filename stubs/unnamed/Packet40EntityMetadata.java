package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the engine's packet of an entity's watched data (on a change, all of it again), written as DataWatcher writes its slots.
 */
public class Packet40EntityMetadata extends EntityIdPacket
{
	public List metadata;

	public Packet40EntityMetadata()
	{
	}

	public Packet40EntityMetadata(int entityId, DataWatcher watcher, boolean all)
	{
		this.entityId = entityId;
		this.metadata = all ? watcher.getAllWatched() : watcher.getChanged();
	}

	public void readPacketData(DataInput input) throws IOException
	{
		super.readPacketData(input);
		metadata = DataWatcher.readWatchableObjects(input);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		super.writePacketData(output);
		DataWatcher.writeWatchableObjects(metadata, output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEntityMetadata(this);
	}

	public int getPacketSize()
	{
		return 5 + metadata.size() * 8;
	}
}
