package unnamed;

/**
 * Stand-in for the engine's client-side world.
 */
public class WorldClient
{
	public WorldProvider provider;
}
