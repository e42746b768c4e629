package unnamed;

/**
 * Stand-in for the engine's game server.
 */
public class MinecraftServer implements Runnable
{
	public static long getCurrentTimeMillis()
	{
		return System.currentTimeMillis();
	}

	public void run()
	{
	}

	private static MinecraftServer instance;
	public final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
	public WorldServer[] worldServers = new WorldServer[0];

	public MinecraftServer()
	{
		instance = this;
	}

	public static MinecraftServer getServer()
	{
		return instance;
	}

	public boolean getAllowNether()
	{
		return true;
	}

	/**
	 * Dimension -1 is the second world and 1 the third; any other is the first.
	 */
	public WorldServer worldServerForDimension(int dimension)
	{
		int index = dimension == -1 ? 1 : (dimension == 1 ? 2 : 0);
		return index < worldServers.length ? worldServers[index] : null;
	}

	public ServerConfigurationManager getConfigurationManager()
	{
		return configurationManager;
	}
}
