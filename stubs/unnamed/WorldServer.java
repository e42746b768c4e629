package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's server-side world: a world run by a game server, with the server's
 * tracker of who sees which entity, its record of who has which chunk, and the teleporter that
 * places arrivals from another dimension. What changes in it (blocks, entities, block events,
 * sounds and block breaking) goes to the players who see it. A world read from a save has the
 * server's scoreboard (SyncGroup), saved with it.
 */
public class WorldServer extends World
{
	public final MinecraftServer server;
	public final EntityTracker entityTracker = new EntityTracker(this);
	/** Where the world is saved; none for a world made without one. */
	public SaveHandler saveHandler;
	public final Teleporter worldTeleporter;

	public WorldServer(MinecraftServer server, WorldInfo worldInfo, WorldProvider provider)
	{
		super(worldInfo, provider);
		this.server = server;
		this.worldTeleporter = new Teleporter(this);
	}

	/**
	 * A world of the dimension (-1 the nether, 1 the end, any other the overworld) with the save's
	 * level data, or new level data from the settings where the save has none; its chunks are
	 * kept in the dimension's folder of the save. The profiler and the log agent are not used
	 * here.
	 */
	public WorldServer(MinecraftServer server, SaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler, LogAgent logAgent)
	{
		this(server, saveHandler.getWorldInfo() != null ? saveHandler.getWorldInfo() : new WorldInfo(settings, name), dimension == -1 ? new NetherProvider() : (dimension == 1 ? (WorldProvider) new WorldProviderEnd() : new OverworldProvider()));
		this.saveHandler = saveHandler;
		this.chunkProvider = new ChunkProviderServer(this, (AnvilChunkLoader) saveHandler.getChunkLoader(provider), provider.createChunkGenerator());
		SyncGroup serverScoreboard = new SyncGroup(server);
		scoreboardData = new ScoreboardSaveData(serverScoreboard, saveHandler.getFile("scoreboard"));

		try
		{
			scoreboardData.load();
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
		}
		serverScoreboard.setChangeListener(scoreboardData);
		scoreboard = serverScoreboard;
		mapStorage = new MapStorage(saveHandler);
	}

	/**
	 * A new world's spawn: a place in one of the biome source's allowed biomes near the origin
	 * (its findBiomePosition), moved in random steps until its top block is grass in one of those
	 * biomes.
	 */
	public void createSpawnPosition()
	{
		BiomeSource source = provider.chunkManager;
		java.util.Random random = new java.util.Random(getSeed());
		List allowed = source.getAllowedBiomes();
		ChunkPosition place = source.findBiomePosition(0, 0, 256, allowed, random);
		int x = place == null ? 0 : place.x;
		int z = place == null ? 0 : place.z;
		for (int tries = 0; tries < 1000 && (getBlockId(x, getHeightValue(x, z) - 1, z) != Block.grass.blockID || !allowed.contains(getBiomeGenForCoords(x, z))); ++tries)
		{
			x += random.nextInt(64) - random.nextInt(64);
			z += random.nextInt(64) - random.nextInt(64);
		}
		// The game stores the dimension's average ground level (64) as the spawn's y, not the
		// column's height, and for a dimension where beds cannot set the spawn it skips the search
		// and uses 0, ground level, 0.
		worldInfo.setSpawnPosition(x, getHeightValue(x, z), z);
	}

	/** What a new world's bonus chest holds: wood and tools to start with. */
	public static final LootEntry[] bonusChestContent = {new LootEntry(Item.stick.itemID, 0, 1, 3, 10),
		new LootEntry(Block.planks.blockID, 0, 1, 3, 10), new LootEntry(Block.wood.blockID, 0, 1, 3, 10),
		new LootEntry(Item.axeWood.itemID, 0, 1, 1, 3), new LootEntry(Item.pickaxeWood.itemID, 0, 1, 1, 5),
		new LootEntry(Item.axeStone.itemID, 0, 1, 1, 3), new LootEntry(Item.pickaxeStone.itemID, 0, 1, 1, 1)};

	/** Sets the bonus chest (the first-commit LootChestFeature) near the spawn: ten tries. */
	public void createBonusChest()
	{
		LootChestFeature feature = new LootChestFeature(bonusChestContent, 10);
		for (int i = 0; i < 10; ++i)
		{
			int x = worldInfo.getSpawnX() + rand.nextInt(6) - rand.nextInt(6);
			int z = worldInfo.getSpawnZ() + rand.nextInt(6) - rand.nextInt(6);
			if (feature.generate(this, rand, x, getHeightValue(x, z) + 1, z))
			{
				break;
			}
		}
	}

	/** The server's scoreboard's saved data; none for a world made without a save. */
	public ScoreboardSaveData scoreboardData;

	/**
	 * Writes the level data, with the data of the player hosting the game.
	 */
	public void saveLevel() throws MinecraftException
	{
		saveHandler.saveWorldInfo(worldInfo, server.getConfigurationManager().getHostPlayerData());
	}

	/** Writes the level data, the scoreboard and the maps where they changed, and every loaded chunk. */
	public void saveAllChunks(boolean all, IProgressUpdate progress) throws MinecraftException
	{
		if (chunkProvider.canSave())
		{
			saveLevel();

			try
			{
				scoreboardData.save();
				mapStorage.save();
			}
			catch (java.io.IOException e)
			{
				e.printStackTrace();
			}
			chunkProvider.saveChunks(all, progress);
		}
	}

	public MinecraftServer getMinecraftServer()
	{
		return server;
	}

	public EntityTracker getEntityTracker()
	{
		return entityTracker;
	}

	public final PlayerManager playerManager = new PlayerManager(this);

	public PlayerManager getPlayerManager()
	{
		return playerManager;
	}

	/**
	 * A tick of the world, its weather and rain; then portals the teleporter has not used for a
	 * while are forgotten, each entity's chunk is noted, and players are sent what changed.
	 */
	public void tick()
	{
		// The game's tick also spawns mobs, gives blocks their random ticks, drops chunks no
		// player needs and runs villages; none of that happens here.
		passNightWhenAllSleep();
		super.tick();
		updateWeather();
		rainOnBlocks();
		worldTeleporter.removeStalePortals(getTotalWorldTime());

		for (Object entity : loadedEntityList)
		{
			updateEntityChunk((Entity) entity);
		}
		entityTracker.updateTrackedEntities();
		playerManager.updatePlayerInstances();
	}

	/** Whether every player of the world lies in bed; counted again as one lies down or gets up. */
	public boolean allPlayersSleeping;

	public void updateAllPlayersSleepingFlag()
	{
		allPlayersSleeping = !playerEntities.isEmpty();
		for (Object player : playerEntities)
		{
			allPlayersSleeping &= ((EntityPlayer) player).isPlayerSleeping();
		}
	}

	/**
	 * Once every player of the world has slept long enough (the first-commit isSleepingTimeReached),
	 * the night passes: the clock goes on to the next morning, the players are told the time, and
	 * all wake with their beds as their spawn.
	 */
	public void passNightWhenAllSleep()
	{
		if (!allPlayersSleeping)
		{
			return;
		}
		for (Object player : playerEntities)
		{
			if (!((EntityPlayer) player).isSleepingTimeReached())
			{
				return;
			}
		}
		long time = worldInfo.getWorldTime() + 24000L;
		worldInfo.setWorldTime(time - time % 24000L);
		// The game also ends any rain and thunder when the night is slept through; this stub
		// leaves the weather as it is.
		allPlayersSleeping = false;
		for (Object each : new ArrayList(playerEntities))
		{
			EntityPlayer player = (EntityPlayer) each;
			player.wakeUpPlayer(false, false, true);
			if (player instanceof ServerPlayer && ((ServerPlayer) player).connection != null)
			{
				((ServerPlayer) player).connection.sendPacket(new Packet4UpdateTime(getTotalWorldTime(), getWorldTime()));
			}
		}
	}

	/**
	 * The overworld's weather: the level data's rain time counts down; at its end the rain starts
	 * or stops, the world's players are told (game event 1 begins rain, 2 ends it), and a new time
	 * is drawn: half a day to a day of rain, half a day to six days dry.
	 */
	public void updateWeather()
	{
		if (provider.dimensionId != 0)
		{
			return;
		}
		int time = worldInfo.getRainTime() - 1;
		if (time == 0)
		{
			worldInfo.setRaining(!worldInfo.isRaining());
			for (Object player : playerEntities)
			{
				if (((ServerPlayer) player).connection != null)
				{
					((ServerPlayer) player).connection.sendPacket(new Packet70GameEvent(worldInfo.isRaining() ? 1 : 2, 0));
				}
			}
		}
		if (time <= 0)
		{
			// The game draws its dry spells from 12000 to 180000 ticks and runs a like cycle for
			// thunder; this stub stops at 144000 and never changes thunder.
			time = worldInfo.isRaining() ? 12000 + rand.nextInt(12000) : 12000 + rand.nextInt(132000);
		}
		worldInfo.setRainTime(time);
	}

	/**
	 * While it rains in the overworld, in each loaded chunk within 7 chunks of a player rain falls,
	 * one tick in 16, on the top block of one column at random (its fillWithRain).
	 */
	public void rainOnBlocks()
	{
		if (provider.dimensionId != 0 || !worldInfo.isRaining())
		{
			return;
		}
		java.util.Set<Long> chunks = new java.util.HashSet<Long>();
		for (Object player : playerEntities)
		{
			int cx = MathHelper.floorDouble(((Entity) player).posX) >> 4, cz = MathHelper.floorDouble(((Entity) player).posZ) >> 4;
			for (int dx = -7; dx <= 7; ++dx)
			{
				for (int dz = -7; dz <= 7; ++dz)
				{
					if (chunks.add(ChunkCoordIntPair.toKey(cx + dx, cz + dz)) && chunkProvider.isChunkLoaded(cx + dx, cz + dz) && rand.nextInt(16) == 0)
					{
						int x = (cx + dx << 4) + rand.nextInt(16), z = (cz + dz << 4) + rand.nextInt(16);
						// The game also freezes water, lays snow in cold biomes and strikes
						// lightning in thunder; here rain only fills blocks.
						int y = getPrecipitationHeight(x, z) - 1;
						int id = getBlockId(x, y, z);
						if (id > 0)
						{
							Block.blocksList[id].fillWithRain(this, x, y, z);
						}
					}
				}
			}
		}
	}

	public void updateEntityChunk(Entity entity)
	{
		entity.chunkCoordX = MathHelper.floorDouble(entity.posX) >> 4;
		entity.chunkCoordY = MathHelper.floorDouble(entity.posY) >> 4;
		entity.chunkCoordZ = MathHelper.floorDouble(entity.posZ) >> 4;
	}

	public boolean spawnEntityInWorld(Entity entity)
	{
		super.spawnEntityInWorld(entity);
		updateEntityChunk(entity);
		entityTracker.trackEntity(entity);
		// Always true in this stub, though the game gives false for an entity it refuses because
		// its chunk is not loaded.
		return true;
	}

	public void removeEntity(Entity entity)
	{
		super.removeEntity(entity);
		entityTracker.untrackEntity(entity);

		if (entity instanceof ServerPlayer)
		{
			playerManager.removePlayer((ServerPlayer) entity);
		}
	}

	/**
	 * The explosion breaks its blocks here; each player within 64 blocks is sent it, with the
	 * push it gets.
	 */
	public Explosion newExplosion(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean destroyBlocks)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.causesFire = flaming;
		explosion.destroyBlocks = destroyBlocks;
		explosion.doExplosionA();
		explosion.doExplosionB(false);

		if (!destroyBlocks)
		{
			explosion.affectedBlocks.clear();
		}
		for (Object each : playerEntities)
		{
			ServerPlayer player = (ServerPlayer) each;

			if (player.getDistanceSqToPos(x, y, z) < 4096.0D)
			{
				player.connection.sendPacket(new Packet60Explosion(x, y, z, size, explosion.affectedBlocks, (Vec3Type) explosion.getPlayerKnockback().get(player)));
			}
		}
		return explosion;
	}

	public Explosion createExplosion(Entity exploder, double x, double y, double z, float size, boolean destroyBlocks)
	{
		return newExplosion(exploder, x, y, z, size, false, destroyBlocks);
	}

	/** The players who see the entity (and the entity itself, a player) are told of its change. */
	public void setEntityState(Entity entity, byte status)
	{
		entityTracker.sendToAllAssociatedPlayers(entity, new Packet38EntityStatus(entity, status));
	}

	public void markBlockForRenderUpdate(int x, int y, int z)
	{
		playerManager.flagChunkForUpdate(x, y, z);
	}

	public void playAuxSFXAtEntity(EntityPlayer player, int type, int x, int y, int z, int data)
	{
		server.getConfigurationManager().sendToAllNearExcept(player, x, y, z, 64.0D, provider.dimensionId, new PacketSetPosition(type, x, y, z, data, false));
	}

	/** The players near the block but the one breaking it see how far it is broken. */
	public void sendBlockBreakProgress(int breakerId, int x, int y, int z, int progress)
	{
		EntityPlayer breaker = null;

		for (Object player : playerEntities)
		{
			if (((Entity) player).entityId == breakerId)
			{
				breaker = (EntityPlayer) player;
			}
		}
		server.getConfigurationManager().sendToAllNearExcept(breaker, x, y, z, 32.0D, provider.dimensionId, new SlotPositionPacket(breakerId, x, y, z, progress));
	}

	public void addBlockEvent(int x, int y, int z, int blockId, int event, int value)
	{
		super.addBlockEvent(x, y, z, blockId, event, value);
		// Sent at once, whatever the block did with the event; the game queues it and sends only
		// the events the block took.
		server.getConfigurationManager().sendToAllNearExcept(null, x, y, z, 64.0D, provider.dimensionId, new BlockEntityTag(x, y, z, blockId, event, value));
	}

	/**
	 * Does nothing here; the game sets its count of ticks without players back to 0 so that
	 * entities keep updating.
	 */
	public void resetUpdateEntityTick()
	{
	}

	/**
	 * The block entities in the box x1..x2, y1..y2, z1..z2 (the upper bounds left out).
	 */
	public List getTileEntitiesInChunk(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		ArrayList result = new ArrayList();
		for (Object object : loadedTileEntityList)
		{
			TileEntity tile = (TileEntity) object;
			if (tile.xCoord >= x1 && tile.yCoord >= y1 && tile.zCoord >= z1 && tile.xCoord < x2 && tile.yCoord < y2 && tile.zCoord < z2)
			{
				result.add(tile);
			}
		}
		return result;
	}

	/**
	 * Where an arrival in the end is put (the end's entrance); null in the other dimensions.
	 */
	public ChunkCoordinates getEntrancePortalLocation()
	{
		return provider.dimensionId == 1 ? new ChunkCoordinates(100, 50, 0) : null;
	}
}
