package unnamed;

/**
 * Stand-in for the engine's packet of an entity's watched data (all of it, or only the changed part). Only the entity's id is written here.
 */
public class Packet40EntityMetadata extends EntityIdPacket
{
	public Packet40EntityMetadata()
	{
	}

	public Packet40EntityMetadata(int entityId, DataWatcher watcher, boolean all)
	{
		this.entityId = entityId;
	}
}
