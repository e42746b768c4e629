package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's server-side world: a world run by a game server, with the server's
 * tracker of who sees which entity and the teleporter that places arrivals from another
 * dimension. In the single-player game it is also the world the game shows (a WorldClient).
 */
public class WorldServer extends WorldClient
{
	public final MinecraftServer server;
	public final EntityTracker entityTracker = new EntityTracker();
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
		chunkProvider = new ChunkProviderServer(this, (AnvilChunkLoader) saveHandler.getChunkLoader(provider), provider.createChunkGenerator());
	}

	/** A tick of the world; then portals the teleporter has not used for a while are forgotten. */
	@Override
	public void tick()
	{
		super.tick();
		worldTeleporter.removeStalePortals(getTotalWorldTime());
	}

	/** The game leaves: the chunks of every dimension's world are written, then this world's level data. */
	@Override
	public void sendQuittingDisconnectingPacket()
	{
		server.saveAllWorlds();
		super.sendQuittingDisconnectingPacket();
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

	/**
	 * Writes the level data and the chunks; nothing is saved here.
	 */
	public void saveLevel() throws MinecraftException
	{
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
