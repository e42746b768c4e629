package unnamed;

import java.io.IOException;

/**
 * Stand-in for the engine's single-player server: the world of a save folder, run inside the
 * game, whose owner joins through the first-commit listen thread (IntegratedServer) over a
 * MemoryConnection. The game ticks it with its own tick, except while the owner's game is paused.
 * Opened to the local network, it also takes socket connections and announces itself.
 */
public class IntegratedServerType extends MinecraftServer
{
	public final String worldName;
	public ThreadLanServerPing lanServerPing;

	public IntegratedServerType(Minecraft minecraft, String folder, String name, WorldSettings settings)
	{
		serverOwner = minecraft.getSession().username;
		configurationManager = new LoginHandler(this);

		try
		{
			networkThread = new IntegratedServer(this);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		loadingScreen = minecraft.loadingScreen;
		convertMapIfNeeded(minecraft.getSaveLoader(), folder);
		loadAllWorlds(minecraft.getSavesDir(), folder, name, settings);
		worldName = worldServers[0].getWorldInfo().getWorldName();
		if (worldServers[0].getWorldInfo().areCommandsAllowed())
		{
			configurationManager.addOp(serverOwner);
		}
	}

	public NetworkListenThread getServerListeningThread()
	{
		return networkThread;
	}

	public int getTickCounter()
	{
		return tickCounter;
	}

	/** The owner joins over the connection, on the next tick. */
	public void connectOwner(MemoryConnection connection)
	{
		configurationManager.createPlayerForUser(serverOwner);
		((IntegratedServer) networkThread).setTarget(connection, serverOwner);
	}

	/** Nothing happens while the owner's game is paused. */
	public void tick()
	{
		if (!networkThread.isActive())
		{
			super.tick();
		}
	}

	/**
	 * Opens the game to the local network: it listens on a free port, which it announces, and
	 * returns.
	 */
	public String shareToLAN() throws IOException
	{
		String port = ((IntegratedServer) networkThread).getServerPort();

		if (lanServerPing == null)
		{
			lanServerPing = new ThreadLanServerPing(getMOTD(), port);
			lanServerPing.start();
		}
		return port;
	}

	public String getMOTD()
	{
		return serverOwner + " - " + worldName;
	}

	public void stopServer()
	{
		super.stopServer();

		if (lanServerPing != null)
		{
			lanServerPing.interrupt();
		}
	}
}
