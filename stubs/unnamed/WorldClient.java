package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's client-side world: a copy of the server's world as the server sends
 * it, its chunks kept by the first-commit MultiplayerChunkCache and its entities known by the ids
 * the server gave them.
 */
public class WorldClient extends World
{
	public final NetClientHandler sendQueue;
	public final MultiplayerChunkCache clientChunkProvider;
	public final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();

	/** The world of the dimension (-1 the nether, 1 the end, any other the overworld). */
	public WorldClient(NetClientHandler sendQueue, WorldSettings settings, int dimension, int difficulty)
	{
		super(new WorldInfo(settings, "MpServer"), dimension == -1 ? new NetherProvider() : (dimension == 1 ? (WorldProvider) new WorldProviderEnd() : new OverworldProvider()));
		this.sendQueue = sendQueue;
		this.isRemote = true;
		this.difficulty = difficulty;
		this.chunkProvider = clientChunkProvider = new MultiplayerChunkCache(this);
	}

	/** A chunk the server sends is made empty to be filled (load), or dropped. */
	public void doPreChunk(int chunkX, int chunkZ, boolean load)
	{
		if (load)
		{
			clientChunkProvider.loadChunk(chunkX, chunkZ);
		}
		else
		{
			clientChunkProvider.unloadChunk(chunkX, chunkZ);
			// Only the y = 0 layer of the chunk's columns is marked for redraw in this stub; the
			// game marks the whole chunk height, up to 256.
			markBlockRangeForRenderUpdate(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 0, (chunkZ << 4) + 15);
		}
	}

	public void addEntityToWorld(int id, Entity entity)
	{
		Entity old = getEntityByID(id);

		if (old != null)
		{
			removeEntity(old);
		}
		entity.entityId = id;
		entitiesById.put(Integer.valueOf(id), entity);
		spawnEntityInWorld(entity);
	}

	public Entity getEntityByID(int id)
	{
		return entitiesById.get(Integer.valueOf(id));
	}

	public void removeEntityFromWorld(int id)
	{
		Entity entity = entitiesById.remove(Integer.valueOf(id));

		if (entity != null)
		{
			removeEntity(entity);
		}
	}

	/** With Day on, the sun stands at noon here, whatever the world's clock says. */
	public float getCelestialAngle(float partialTicks)
	{
		return ModuleList.day.isEnabled() ? 0.0F : super.getCelestialAngle(partialTicks);
	}

	/** With Weather on, no rain or snow falls and the sky stays clear here. */
	public float getRainStrength(float partialTicks)
	{
		return ModuleList.weather.isEnabled() ? 0.0F : super.getRainStrength(partialTicks);
	}

	/** With Water on, the top of water holds the player up once he is above it. */
	public List getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box)
	{
		List list = super.getCollidingBoundingBoxes(entity, box);
		if (ModuleList.water.isEnabled() && entity == Minecraft.getMinecraft().thePlayer)
		{
			for (int x = MathHelper.floorDouble(box.minX); x <= MathHelper.floorDouble(box.maxX); ++x)
			{
				for (int y = MathHelper.floorDouble(box.minY); y <= MathHelper.floorDouble(box.maxY); ++y)
				{
					for (int z = MathHelper.floorDouble(box.minZ); z <= MathHelper.floorDouble(box.maxZ); ++z)
					{
						if (getBlockMaterial(x, y, z) == Material.water && entity.boundingBox.minY >= y + 1)
						{
							list.add(AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1));
						}
					}
				}
			}
		}
		return list;
	}

	/** The level's crash report section also counts and lists the loaded entities. */
	public CrashReportCategory addWorldInfoToCrashReport(CrashReport report)
	{
		CrashReportCategory category = super.addWorldInfoToCrashReport(report);
		category.addDetail("Loaded entities", new TotalCountCallable(this));
		return category;
	}

	static java.util.List getEntries(WorldClient world)
	{
		return world.loadedEntityList;
	}

	/**
	 * The game leaves: the server is told so.
	 */
	public void sendQuittingDisconnectingPacket()
	{
		sendQueue.quitWithPacket(new Packet255KickDisconnect("Quitting"));
	}
}
