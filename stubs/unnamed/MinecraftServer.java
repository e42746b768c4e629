package unnamed;

/**
 * Stand-in for the engine's game server: its worlds, read from a save folder or made by the
 * first-commit generator, its player list and its connections, and a tick that works the
 * connections, then ticks each world. Run as a thread, it ticks twenty times a second until it is
 * stopped, then saves.
 */
public class MinecraftServer implements Runnable
{
	public static long getCurrentTimeMillis()
	{
		return System.currentTimeMillis();
	}

	public volatile boolean serverRunning = true;

	public void run()
	{
		long next = System.currentTimeMillis();

		while (serverRunning)
		{
			tick();
			next += 50L;

			try
			{
				Thread.sleep(Math.max(1L, next - System.currentTimeMillis()));
			}
			catch (InterruptedException e)
			{
			}
		}
		stopServer();
	}

	private static MinecraftServer instance;
	public ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);
	public WorldServer[] worldServers = new WorldServer[0];
	/** Takes the players' connections; none for a server made without one. */
	public NetworkListenThread networkThread;
	/** The player hosting the game; none on a server of its own. */
	public String serverOwner = "";
	public String motd = "A Game Server";
	/** The number of ticks the server has run. */
	public int tickCounter;
	public final ServerCommandManager commandManager = new ServerCommandManager(this);

	public ServerCommandManager getCommandManager()
	{
		return commandManager;
	}

	/**
	 * Opens the worlds of the save folder "folder" in "savesDir": the overworld with the save's
	 * level data (new data from the settings where it has none, with a spawn on land, and then a
	 * bonus chest where they ask for one), and the nether and the end made from it (TemplateCopy),
	 * each keeping its chunks in its own folder.
	 */
	public void loadAllWorlds(java.io.File savesDir, String folder, String name, WorldSettings settings)
	{
		DimensionSaveProvider save = new DimensionSaveProvider(savesDir, folder, true);
		boolean created = save.getWorldInfo() == null;
		WorldServer overworld = new WorldServer(this, save, name, 0, settings, null, logAgent);
		worldServers = new WorldServer[] {overworld, new TemplateCopy(this, save, name, -1, settings, overworld, null, logAgent),
			new TemplateCopy(this, save, name, 1, settings, overworld, null, logAgent)};
		if (created)
		{
			overworld.createSpawnPosition();
		}
		if (created && settings.isBonusChestEnabled())
		{
			overworld.createBonusChest();
		}
		configurationManager.playerNBTManagerObj = save.getPlayerData();
	}

	/** The connections are worked, then each world ticks. */
	public void tick()
	{
		++tickCounter;
		networkThread.stopWorkerThreads();

		for (WorldServer world : worldServers)
		{
			world.tick();
		}
	}

	/** Every player is sent away and saved, then every world. */
	public void stopServer()
	{
		logAgent.logInfo("Stopping server");
		configurationManager.saveAllPlayerData();
		networkThread.stopServer();
		saveAllWorlds();
	}

	public void saveAllWorlds()
	{
		for (WorldServer world : worldServers)
		{
			try
			{
				world.saveAllChunks(true, null);
			}
			catch (MinecraftException e)
			{
				logAgent.logWarning(e.getMessage());
			}
			world.saveHandler.flush();
		}
	}

	public NetworkListenThread getServerListeningThread()
	{
		return networkThread;
	}

	/** The key pair of the key exchange, where the server asks for sign-in; none here. */
	public java.security.KeyPair getKeyPair()
	{
		return null;
	}

	public String getMOTD()
	{
		return motd;
	}

	public String getMinecraftVersion()
	{
		return "1.6.2";
	}

	/** The server's messages are translated through the game's table, or an empty one (keys stay keys). */
	public MinecraftServer()
	{
		instance = this;
		if (Translator.instance == null)
		{
			Translator.setInstance(new Locale());
		}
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

	public final LogAgent logAgent = new LogAgent();

	public LogAgent getLogAgent()
	{
		return logAgent;
	}

	// What the player code asks of the server: a plain single-player game.

	public int getSpawnProtectionSize()
	{
		return 16;
	}

	public boolean isDemo()
	{
		return false;
	}

	/** Where the server shows the progress of long work such as converting a save. */
	public IProgressUpdate loadingScreen;

	public IProgressUpdate getLoadingScreen()
	{
		return loadingScreen;
	}

	/** Converts the world in the saves folder "folder" where it is still in the older region files. */
	public void convertMapIfNeeded(AnvilSaveConverter saveLoader, String folder)
	{
		if (saveLoader.isOldMapFormat(folder))
		{
			saveLoader.convertMapFormat(folder, new ConversionProgress(this));
		}
	}

	public EnumGameType getGameType()
	{
		// Fixed to survival here; the engine's server returns the game type it was started with.
		return EnumGameType.SURVIVAL;
	}

	public boolean isDedicatedServer()
	{
		return false;
	}

	public boolean isPVPEnabled()
	{
		return true;
	}

	public boolean isSinglePlayer()
	{
		return true;
	}

	public String getServerOwner()
	{
		return serverOwner;
	}

	/** The names of the players on the server. */
	public String[] getAllUsernames()
	{
		String[] names = new String[configurationManager.playerEntityList.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = ((ServerPlayer) configurationManager.playerEntityList.get(i)).getCommandSenderName();
		}
		return names;
	}

	public int getOpPermissionLevel()
	{
		return 4;
	}

	/**
	 * The body is empty here; the engine's server sets the given difficulty on each of its worlds.
	 */
	public void setDifficultyForAllWorlds(int difficulty)
	{
	}
}
