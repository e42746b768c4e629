package unnamed;

/**
 * Stand-in for the engine's server player list. An entity moved to another world is placed at
 * the same coordinates there.
 */
public class ServerConfigurationManager
{
	public void transferEntityToWorld(Entity entity, int fromDimension, WorldServer from, WorldServer to)
	{
		entity.setWorld(to);
	}
}
