package unnamed;

import java.util.ArrayList;
import java.util.List;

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

	/**
	 * A world of the dimension (-1 the nether, 1 the end, any other the overworld) with the save's
	 * level data, or new level data from the settings where the save has none. The profiler and
	 * the log agent are not used here.
	 */
	public WorldServer(MinecraftServer server, SaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler, LogAgent logAgent)
	{
		this(server, saveHandler.getWorldInfo() != null ? saveHandler.getWorldInfo() : new WorldInfo(settings, name), dimension == -1 ? new NetherProvider() : (dimension == 1 ? (WorldProvider) new WorldProviderEnd() : new OverworldProvider()));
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
	 * Where a player coming out of the end is put; null: at the spawn.
	 */
	public ChunkCoordinates getEntrancePortalLocation()
	{
		return null;
	}
}
