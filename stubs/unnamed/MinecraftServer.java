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
}
