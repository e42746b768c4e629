package unnamed;

/**
 * Stand-in for the engine's server-side record of which players see which entities. There are
 * no remote players here, so nothing is sent.
 */
public class EntityTracker
{
	public void sendToAllTracking(Entity entity, PacketType packet)
	{
	}

	public void sendToAllAssociatedPlayers(Entity entity, PacketType packet)
	{
	}

	public void updateVisibility(EntityPlayer player, Chunk chunk)
	{
	}
}
