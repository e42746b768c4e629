package unnamed;

/**
 * Stand-in for the engine's packet telling a player that another player appears. Only the entity's id is written here.
 */
public class Packet20NamedEntitySpawn extends EntityIdPacket
{
	public Packet20NamedEntitySpawn()
	{
	}

	public Packet20NamedEntitySpawn(EntityPlayer player)
	{
		this.entityId = player.entityId;
	}
}
