package unnamed;

/**
 * Stand-in for the engine's level data (level.dat): seed, terrain type, spawn point, time, name,
 * weather and the single player's saved data, read from and written to an NBT compound.
 */
public class WorldInfo
{
	public long randomSeed;
	public WorldType terrainType = WorldType.DEFAULT;
	public int spawnX, spawnY = 64, spawnZ;
	public long totalTime, worldTime;
	public long lastTimePlayed, sizeOnDisk;
	public NBTTagCompound playerTag;
	public int dimension;
	public String levelName = "";
	public int saveVersion;
	public boolean raining, thundering, hardcore, initialized, allowCommands, mapFeaturesEnabled = true;
	public int rainTime, thunderTime;
	public EnumGameType gameType = EnumGameType.SURVIVAL;

	protected WorldInfo()
	{
	}

	public WorldInfo(WorldSettings settings, String name)
	{
		randomSeed = settings.getSeed();
		gameType = settings.getGameType();
		mapFeaturesEnabled = settings.isMapFeaturesEnabled();
		terrainType = settings.getTerrainType();
		// The game also copies the hardcore and commands flags from the settings; here both stay
		// false.
		levelName = name;
	}

	public WorldInfo(NBTTagCompound tag)
	{
		randomSeed = tag.getLong("RandomSeed");
		WorldType type = WorldType.parseWorldType(tag.getString("generatorName"));
		terrainType = type == null ? WorldType.DEFAULT : type;
		gameType = EnumGameType.getByID(tag.getInt("GameType"));
		mapFeaturesEnabled = !tag.contains("MapFeatures") || tag.getBoolean("MapFeatures");
		spawnX = tag.getInt("SpawnX");
		spawnY = tag.getInt("SpawnY");
		spawnZ = tag.getInt("SpawnZ");
		totalTime = tag.getLong("Time");
		worldTime = tag.contains("DayTime") ? tag.getLong("DayTime") : totalTime;
		lastTimePlayed = tag.getLong("LastPlayed");
		sizeOnDisk = tag.getLong("SizeOnDisk");
		levelName = tag.getString("LevelName");
		saveVersion = tag.getInt("version");
		rainTime = tag.getInt("rainTime");
		raining = tag.getBoolean("raining");
		thunderTime = tag.getInt("thunderTime");
		thundering = tag.getBoolean("thundering");
		hardcore = tag.getBoolean("hardcore");
		initialized = !tag.contains("initialized") || tag.getBoolean("initialized");
		// Where the tag has no allowCommands, the game allows commands in creative mode; this stub
		// gives false.
		allowCommands = tag.getBoolean("allowCommands");
		if (tag.contains("Player"))
		{
			playerTag = tag.getCompound("Player");
			dimension = playerTag.getInt("Dimension");
		}
	}

	public NBTTagCompound getNBTTagCompound()
	{
		return cloneNBTCompound(playerTag);
	}

	public NBTTagCompound cloneNBTCompound(NBTTagCompound player)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.putLong("RandomSeed", randomSeed);
		tag.putString("generatorName", terrainType.getWorldTypeName());
		tag.putInt("GameType", gameType.getID());
		tag.putBoolean("MapFeatures", mapFeaturesEnabled);
		tag.putInt("SpawnX", spawnX);
		tag.putInt("SpawnY", spawnY);
		tag.putInt("SpawnZ", spawnZ);
		tag.putLong("Time", totalTime);
		tag.putLong("DayTime", worldTime);
		tag.putLong("SizeOnDisk", sizeOnDisk);
		tag.putLong("LastPlayed", System.currentTimeMillis());
		tag.putString("LevelName", levelName);
		tag.putInt("version", saveVersion);
		tag.putInt("rainTime", rainTime);
		tag.putBoolean("raining", raining);
		tag.putInt("thunderTime", thunderTime);
		tag.putBoolean("thundering", thundering);
		tag.putBoolean("hardcore", hardcore);
		tag.putBoolean("allowCommands", allowCommands);
		tag.putBoolean("initialized", initialized);
		if (player != null)
		{
			tag.putCompound("Player", player);
		}
		return tag;
	}

	public long getSeed() { return randomSeed; }
	public int getSpawnX() { return spawnX; }
	public int getSpawnY() { return spawnY; }
	public int getSpawnZ() { return spawnZ; }
	public long getWorldTotalTime() { return totalTime; }
	public long getWorldTime() { return worldTime; }
	public long getSizeOnDisk() { return sizeOnDisk; }
	public NBTTagCompound getPlayerNBTTagCompound() { return playerTag; }
	public int getDimension() { return dimension; }
	public String getWorldName() { return levelName; }
	public int getSaveVersion() { return saveVersion; }
	public long getLastTimePlayed() { return lastTimePlayed; }
	public boolean isThundering() { return thundering; }
	public int getThunderTime() { return thunderTime; }
	public boolean isRaining() { return raining; }
	public int getRainTime() { return rainTime; }
	public EnumGameType getGameType() { return gameType; }
	public void setSpawnX(int v) { spawnX = v; }
	public void setSpawnY(int v) { spawnY = v; }
	public void setSpawnZ(int v) { spawnZ = v; }
	public void incrementTotalWorldTime(long v) { totalTime = v; }
	public void setWorldTime(long v) { worldTime = v; }
	public void setSpawnPosition(int x, int y, int z) { spawnX = x; spawnY = y; spawnZ = z; }
	public void setWorldName(String v) { levelName = v; }
	public void setSaveVersion(int v) { saveVersion = v; }
	public void setThundering(boolean v) { thundering = v; }
	public void setThunderTime(int v) { thunderTime = v; }
	public void setRaining(boolean v) { raining = v; }
	public void setRainTime(int v) { rainTime = v; }
	public boolean isMapFeaturesEnabled() { return mapFeaturesEnabled; }
	public boolean isHardcoreModeEnabled() { return hardcore; }
	public WorldType getTerrainType() { return terrainType; }
	public void setTerrainType(WorldType v) { terrainType = v; }
	public boolean areCommandsAllowed() { return allowCommands; }
	public boolean isInitialized() { return initialized; }
	public void setServerInitialized(boolean v) { initialized = v; }

	/**
	 * Game rules are never read from or written to the NBT here, unlike the game's level data, so
	 * they go back to their defaults on each load.
	 */
	public final GameRules gameRules = new GameRules();
	public GameRules getGameRulesInstance() { return gameRules; }

	/** The level's seed and time in a crash report's section. */
	public void addToCrashReport(CrashReportCategory category)
	{
		// The game's section also names the level, generator, spawn, dimension, save format,
		// weather and game mode; here only the seed and time are shown.
		category.addDetail("Level seed", new CallableLevelSeed(this));
		category.addDetail("Level time", new CallableLevelTime(this));
	}
}
