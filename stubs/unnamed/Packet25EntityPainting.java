package unnamed;

/**
 * Stand-in for the engine's packet telling a player that a painting appears. Only the entity's id is written here.
 */
public class Packet25EntityPainting extends EntityIdPacket
{
	public Packet25EntityPainting()
	{
	}

	public Packet25EntityPainting(EntityPainting painting)
	{
		this.entityId = painting.entityId;
	}
}
