package unnamed;

/**
 * Stand-in for the engine's packet telling a player that a mob appears. Only the entity's id is written here.
 */
public class Packet24MobSpawn extends EntityIdPacket
{
	public Packet24MobSpawn()
	{
	}

	public Packet24MobSpawn(LivingEntity entity)
	{
		this.entityId = entity.entityId;
	}
}
