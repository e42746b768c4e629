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
	public final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);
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
	 * Opens the save's worlds: the overworld with the save's level data (new data from the
	 * settings where it has none, and then a bonus chest where they ask for one), and the nether
	 * and the end made from it (TemplateCopy), each keeping its chunks in its own folder.
	 */
	public void loadAllWorlds(SaveHandler save, String name, WorldSettings settings)
	{
		boolean created = save.getWorldInfo() == null;
		WorldServer overworld = new WorldServer(this, save, name, 0, settings, null, logAgent);
		worldServers = new WorldServer[] {overworld, new TemplateCopy(this, save, name, -1, settings, overworld, null, logAgent),
			new TemplateCopy(this, save, name, 1, settings, overworld, null, logAgent)};
		if (created && settings.isBonusChestEnabled())
		{
			overworld.createBonusChest();
		}
	}

	/** Writes the chunks of every world. */
	public void saveAllWorlds()
	{
		for (WorldServer world : worldServers)
		{
			world.chunkProvider.saveChunks(true, null);
		}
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
		return "";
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

	public void setDifficultyForAllWorlds(int difficulty)
	{
	}
}
