package unnamed;

/**
 * Stand-in for the engine's server-side world: a world run by a game server, with the server's
 * tracker of who sees which entity.
 */
public class WorldServer extends World
{
	public final MinecraftServer server;
	public final EntityTracker entityTracker = new EntityTracker();

	public WorldServer(MinecraftServer server, WorldInfo worldInfo, WorldProvider provider)
	{
		super(worldInfo, provider);
		this.server = server;
	}

	public MinecraftServer getMinecraftServer()
	{
		return server;
	}

	public EntityTracker getEntityTracker()
	{
		return entityTracker;
	}

	public void resetUpdateEntityTick()
	{
	}
}
