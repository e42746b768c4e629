/*
 * Imitates the game's World in one class: block, light and entity calls read and write the chunks
 * that chunkProvider hands out and the shared entity and block-entity lists, and tick() runs the
 * clock, spawning, due block updates and entity updates in turn. Many queries give fixed answers
 * instead of looking at terrain or weather.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's world: blocks are read and written through the chunks its chunk
 * provider (the first-commit generator behind a cache) hands out; it keeps the loaded entities
 * and the world's seed and time. Light is kept in the chunks: sky light down from the open sky,
 * block light from glowing blocks, each spread to the neighbours; the sky's dims by night.
 */
public class World implements IBlockAccess
{
	public final Random rand = new Random();
	public boolean isRemote;
	/** Set by world generation while a freshly placed block takes its first tick. */
	public boolean generating;
	public final WorldProvider provider;
	public WorldView chunkProvider;
	/** Not final: a world made from a template replaces it (TemplateCopy). */
	public WorldInfo worldInfo;
	/** The world's store of saved map data, shared by a world made from a template; nothing here keeps data in it. */
	public MapStorage mapStorage;
	public final List loadedEntityList = new ArrayList();
	public final List loadedTileEntityList = new ArrayList();
	public final List playerEntities = new ArrayList();
	public final VillageCollection villages = new VillageCollection(this);
	public final Profiler profiler = new Profiler();

	public World(WorldInfo worldInfo, WorldProvider provider)
	{
		this.worldInfo = worldInfo;
		this.provider = provider;
		provider.registerWorld(this);
	}

	public long getSeed()
	{
		return worldInfo.getSeed();
	}

	/** The number of block layers, 0 to 255. */
	public int getHeight()
	{
		return 256;
	}

	public long getWorldTime()
	{
		return worldInfo.getWorldTime();
	}

	public long getTotalWorldTime()
	{
		return worldInfo.getWorldTotalTime();
	}

	public WorldInfo getWorldInfo()
	{
		return worldInfo;
	}

	public BiomeSource getBiomeSource()
	{
		return provider.chunkManager;
	}

	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return provider.chunkManager.getBiome(x, z);
	}

	public boolean blockExists(int x, int y, int z)
	{
		// Only the height is checked in this stub; the game's World also needs the chunk holding
		// x, z to exist.
		return y >= 0 && y < 256;
	}

	public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ)
	{
		return chunkProvider.getChunk(chunkX, chunkZ);
	}

	public Chunk getChunkFromBlockCoords(int x, int z)
	{
		return getChunkFromChunkCoords(x >> 4, z >> 4);
	}

	public int getBlockId(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		return getChunkFromBlockCoords(x, z).getBlockId(x & 15, y, z & 15);
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		return getChunkFromBlockCoords(x, z).getBlockMeta(x & 15, y, z & 15);
	}

	public boolean setBlock(int x, int y, int z, int id)
	{
		return setBlock(x, y, z, id, 0, 3);
	}

	/** Sets the block; with flag 1 the blocks around are told. */
	public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
	{
		if (y < 0 || y >= 256) return false;
		if (!getChunkFromBlockCoords(x, z).setBlock(x & 15, y, z & 15, id, meta)) return false;
		// Only block light is relit here, and only when the new block glows or the place already
		// held block light; the game's World relights sky and block light on every change. Flag 2
		// is ignored in this stub, while the game's World uses it to send the change on for
		// drawing.
		if (Block.lightValue[id] > 0 || getSavedLightValue(EnumSkyBlock.Block, x, y, z) > 0) updateLightByType(EnumSkyBlock.Block, x, y, z);
		markBlockForRenderUpdate(x, y, z);
		if ((flags & 1) != 0) notifyBlocksOfNeighborChange(x, y, z, id);
		return true;
	}

	public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags)
	{
		if (y < 0 || y >= 256) return false;
		if (!getChunkFromBlockCoords(x, z).setMeta(x & 15, y, z & 15, meta)) return false;
		markBlockForRenderUpdate(x, y, z);
		if ((flags & 1) != 0) notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
		return true;
	}

	public boolean isAirBlock(int x, int y, int z)
	{
		return getBlockId(x, y, z) == 0;
	}

	public Material getBlockMaterial(int x, int y, int z)
	{
		Block block = Block.blocksList[getBlockId(x, y, z)];
		return block == null ? Material.air : block.blockMaterial;
	}

	public int getHeightValue(int x, int z)
	{
		return getChunkFromBlockCoords(x, z).getHeightMapValue(x & 15, z & 15);
	}

	/**
	 * Where a player is set down at x, z: on the highest block there.
	 */
	public int getTopSolidOrLiquidBlock(int x, int z)
	{
		// Gives the column's height-map value whatever block lies there; the game's World scans
		// down for the first block that blocks movement or is liquid, passing over leaves.
		return getHeightValue(x, z);
	}

	public int getPrecipitationHeight(int x, int z)
	{
		return getChunkFromBlockCoords(x, z).getPrecipitationHeight(x & 15, z & 15);
	}

	public boolean doChunksNearChunkExist(int x, int y, int z, int range)
	{
		// Always true in this stub; the game's World checks that every chunk within range of the
		// place exists.
		return true;
	}

	public void updateAllLightTypes(int x, int y, int z)
	{
		updateLightByType(EnumSkyBlock.Sky, x, y, z);
		updateLightByType(EnumSkyBlock.Block, x, y, z);
	}

	/**
	 * Relights from the place: each place met takes the light its own block gives or, less its
	 * opacity (at least 1), the brightest of its six neighbours (full sky light where it sees the
	 * sky); a place whose light changes passes the work on to its neighbours. Unloaded chunks are
	 * left alone.
	 */
	public void updateLightByType(EnumSkyBlock type, int x, int y, int z)
	{
		java.util.ArrayDeque<int[]> queue = new java.util.ArrayDeque<int[]>();
		queue.add(new int[] {x, y, z});

		for (int visits = 0; !queue.isEmpty() && visits < 4096; ++visits)
		{
			int[] place = queue.poll();
			int px = place[0], py = place[1], pz = place[2];

			if (py < 0 || py >= 256 || !chunkProvider.isChunkLoaded(px >> 4, pz >> 4))
			{
				continue;
			}
			int id = getBlockId(px, py, pz);
			int light = type == EnumSkyBlock.Sky ? (canSeeSky(px, py, pz) ? 15 : 0) : Block.lightValue[id];
			int opacity = Math.max(1, Block.lightOpacity[id]);

			for (int side = 0; side < 6 && light < 15 && opacity < 15; ++side)
			{
				light = Math.max(light, getLoadedLightValue(type, px + Facing.X_OFFSETS[side], py + Facing.Y_OFFSETS[side], pz + Facing.Z_OFFSETS[side]) - opacity);
			}
			if (light != getSavedLightValue(type, px, py, pz) || visits == 0)
			{
				getChunkFromBlockCoords(px, pz).setLightFor(type, px & 15, py, pz & 15, light);

				for (int side = 0; side < 6; ++side)
				{
					queue.add(new int[] {px + Facing.X_OFFSETS[side], py + Facing.Y_OFFSETS[side], pz + Facing.Z_OFFSETS[side]});
				}
			}
		}
	}

	private int getLoadedLightValue(EnumSkyBlock type, int x, int y, int z)
	{
		return chunkProvider.isChunkLoaded(x >> 4, z >> 4) ? getSavedLightValue(type, x, y, z) : 0;
	}

	/** The light of the kind kept in the chunk at the place; above and below the world, the kind's default. */
	public int getSavedLightValue(EnumSkyBlock type, int x, int y, int z)
	{
		if (y < 0 || y >= 256) return type.defaultLightValue;
		return getChunkFromBlockCoords(x, z).getLightFor(type, x & 15, y, z & 15);
	}

	/** Has the game's world renderer redraw the block, when this is the world shown. */
	public void markBlockForRenderUpdate(int x, int y, int z)
	{
		Minecraft mc = Minecraft.getMinecraft();
		if (mc != null && mc.world == this)
		{
			mc.renderGlobal.markBlockForRenderUpdate(x, y, z);
		}
	}

	public void markBlocksDirtyVertical(int x, int z, int minY, int maxY)
	{
	}

	/** Has the game's world renderer redraw every block in the range. */
	public void markBlockRangeForRenderUpdate(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
		for (int x = minX; x <= maxX; ++x)
		{
			for (int y = minY; y <= maxY; ++y)
			{
				for (int z = minZ; z <= maxZ; ++z)
				{
					markBlockForRenderUpdate(x, y, z);
				}
			}
		}
	}

	/**
	 * Tells the comparators around the place that the block there changed what it reports; there
	 * are none to tell here.
	 */
	public void notifyBlockChanged(int x, int y, int z, int blockId)
	{
	}

	/** The place of the nearest structure of the named kind; none is known here. */
	public ChunkPosition findNearestStructure(String name, int x, int y, int z)
	{
		return null;
	}

	/** Whether the player may change the block at the place: anyone anywhere here. */
	public boolean canPlayerEdit(EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	/**
	 * Whether a block of the id may be put at the place: the block there gives way, the new one
	 * can stand there against the side and, unless collisions are ignored, its box meets no entity
	 * that keeps blocks out (a player, a mob). The entity and the stack are not looked at here.
	 */
	public boolean canPlaceEntityOnSide(int id, int x, int y, int z, boolean ignoreCollision, int side, Entity entity, ItemStack stack)
	{
		Block block = Block.blocksList[id];
		AxisAlignedBB box = block == null || ignoreCollision ? null : block.getCollisionBoundingBoxFromPool(this, x, y, z);
		Block there = Block.blocksList[getBlockId(x, y, z)];
		return block != null && (box == null || checkNoEntityCollision(box)) && (there == null || there.isReplaceable()) && block.canPlaceBlockOnSide(this, x, y, z, side);
	}

	public LogAgent getWorldLogAgent()
	{
		return Minecraft.getMinecraft() == null ? new LogAgent() : Minecraft.getMinecraft().getLogAgent();
	}

	public boolean isBlockFreezable(int x, int y, int z)
	{
		// Nothing ever freezes here; the game's World lets still water freeze where the biome is
		// cold enough.
		return false;
	}

	public boolean canSnowAt(int x, int y, int z)
	{
		// Snow never settles here; the game's World lets it settle where the biome is cold enough.
		return false;
	}

	/**
	 * Seeds the world's Random from the world seed, the two coordinates and salt, and returns it.
	 */
	public Random setRandomSeed(int x, int z, int salt)
	{
		rand.setSeed(x * 341873128712L + z * 132897987541L + getSeed() + salt);
		return rand;
	}

	// Entity side: collision, materials, entity lists and the world's small services.

	public final ElementPool vec3Pool = new ElementPool(300, 2000);
	public final GameRules gameRules = new GameRules();
	public Scoreboard scoreboard = new Scoreboard();
	public int difficulty = 2;

	public ElementPool getWorldVec3Pool()
	{
		return vec3Pool;
	}

	public GameRules getGameRules()
	{
		return gameRules;
	}

	public Scoreboard getScoreboard()
	{
		return scoreboard;
	}

	public WorldView getChunkProvider()
	{
		return chunkProvider;
	}

	public ChunkCoordinates getSpawnPoint()
	{
		return new ChunkCoordinates(worldInfo.spawnX, worldInfo.spawnY, worldInfo.spawnZ);
	}

	public int getTopY(int x, int z)
	{
		return getHeightValue(x, z);
	}

	/**
	 * Today's date, for creatures that dress up on given days.
	 */
	public java.util.Calendar getCalendar()
	{
		return java.util.Calendar.getInstance();
	}

	/**
	 * How hard the place is, from 0 to 1: the world's difficulty over its highest, wherever.
	 */
	public float getLocalDifficulty(double x, double y, double z)
	{
		return difficulty / 3.0F;
	}

	/**
	 * Day is the first half of each 24000 tick day.
	 */
	/**
	 * How full the moon is, 0 to 1; always full here.
	 */
	public float getMoonPhaseFactor()
	{
		return 1.0F;
	}

	public boolean isRaining()
	{
		return worldInfo.isRaining();
	}

	public boolean isDaytime()
	{
		// Read from the clock here; the game's World counts it day while skyLightSubtracted is
		// below 4.
		return worldInfo.worldTime % 24000L < 12000L;
	}

	/**
	 * The collision boxes of the blocks, and of the other entities, that meet the box.
	 */
	public List getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box)
	{
		List list = getCollidingBlockBounds(box, entity);
		List near = getEntitiesWithinAABBExcludingEntity(entity, box.expand(0.25D, 0.25D, 0.25D));

		for (int i = 0; i < near.size(); ++i)
		{
			Entity other = (Entity) near.get(i);
			AxisAlignedBB otherBox = other.getCollisionBox();

			if (otherBox != null && otherBox.intersectsWith(box))
			{
				list.add(otherBox);
			}
			otherBox = entity.getCollisionBoxForEntity(other);

			if (otherBox != null && otherBox.intersectsWith(box))
			{
				list.add(otherBox);
			}
		}
		return list;
	}

	public List getCollidingBlockBounds(AxisAlignedBB box)
	{
		return getCollidingBlockBounds(box, null);
	}

	private List getCollidingBlockBounds(AxisAlignedBB box, Entity entity)
	{
		List list = new ArrayList();
		int minX = MathHelper.floorDouble(box.minX);
		int maxX = MathHelper.floorDouble(box.maxX + 1.0D);
		int minY = MathHelper.floorDouble(box.minY);
		int maxY = MathHelper.floorDouble(box.maxY + 1.0D);
		int minZ = MathHelper.floorDouble(box.minZ);
		int maxZ = MathHelper.floorDouble(box.maxZ + 1.0D);

		for (int x = minX; x < maxX; ++x)
		{
			for (int z = minZ; z < maxZ; ++z)
			{
				// One block lower too, for blocks taller than a block.
				for (int y = minY - 1; y < maxY; ++y)
				{
					Block block = Block.blocksList[getBlockId(x, y, z)];

					if (block != null)
					{
						block.addCollisionBoxesToList(this, x, y, z, box, list, entity);
					}
				}
			}
		}
		return list;
	}

	public List getEntitiesWithinAABBExcludingEntity(Entity exclude, AxisAlignedBB box)
	{
		List list = new ArrayList();

		for (int i = 0; i < loadedEntityList.size(); ++i)
		{
			Entity entity = (Entity) loadedEntityList.get(i);

			if (entity != exclude && entity.boundingBox.intersectsWith(box))
			{
				list.add(entity);
			}
		}
		return list;
	}

	/**
	 * The loaded entities of the type that meet the box and pass the filter.
	 */
	public List getEntitiesWithinAABB(Class type, AxisAlignedBB box, IEntitySelector selector)
	{
		List list = getEntitiesWithinAABB(type, box);

		for (int i = list.size() - 1; i >= 0; --i)
		{
			if (!selector.isEntityApplicable((Entity) list.get(i)))
			{
				list.remove(i);
			}
		}
		return list;
	}

	public List getEntitiesWithinAABBExcludingEntity(Entity exclude, AxisAlignedBB box, IEntitySelector selector)
	{
		List list = getEntitiesWithinAABBExcludingEntity(exclude, box);

		for (int i = list.size() - 1; i >= 0; --i)
		{
			if (!selector.isEntityApplicable((Entity) list.get(i)))
			{
				list.remove(i);
			}
		}
		return list;
	}

	public List getEntitiesWithinAABB(Class type, AxisAlignedBB box)
	{
		List list = new ArrayList();

		for (int i = 0; i < loadedEntityList.size(); ++i)
		{
			Entity entity = (Entity) loadedEntityList.get(i);

			if (type.isInstance(entity) && entity.boundingBox.intersectsWith(box))
			{
				list.add(entity);
			}
		}
		return list;
	}

	public boolean spawnEntityInWorld(Entity entity)
	{
		// Every entity is accepted here and no chunk is told; the game's World refuses an entity
		// other than a player whose chunk is not loaded, and adds an accepted one to its chunk.
		if (entity instanceof EntityPlayer)
		{
			playerEntities.add(entity);
		}
		loadedEntityList.add(entity);
		return true;
	}

	public void removeEntity(Entity entity)
	{
		entity.setDead();
		loadedEntityList.remove(entity);
		playerEntities.remove(entity);
	}

	/**
	 * Whether any block that meets the box is of the material.
	 */
	public boolean isAABBInMaterial(AxisAlignedBB box, Material material)
	{
		int minX = MathHelper.floorDouble(box.minX);
		int maxX = MathHelper.floorDouble(box.maxX + 1.0D);
		int minY = MathHelper.floorDouble(box.minY);
		int maxY = MathHelper.floorDouble(box.maxY + 1.0D);
		int minZ = MathHelper.floorDouble(box.minZ);
		int maxZ = MathHelper.floorDouble(box.maxZ + 1.0D);

		for (int x = minX; x < maxX; ++x)
		{
			for (int y = minY; y < maxY; ++y)
			{
				for (int z = minZ; z < maxZ; ++z)
				{
					if (getBlockMaterial(x, y, z) == material)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Liquids do not push entities here; this only tells whether the entity is in the material.
	 */
	public boolean isMaterialInBB(AxisAlignedBB box, Material material, Entity entity)
	{
		return isAABBInMaterial(box, material);
	}

	public boolean isAnyLiquid(AxisAlignedBB box)
	{
		return isAABBInMaterial(box, Material.water) || isAABBInMaterial(box, Material.lava);
	}

	public boolean isBoundingBoxBurning(AxisAlignedBB box)
	{
		return isAABBInMaterial(box, Material.fire) || isAABBInMaterial(box, Material.lava);
	}

	/** Whether every chunk the box meets is loaded. */
	public boolean checkChunksExist(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
		if (maxY < 0 || minY >= 256)
		{
			return false;
		}
		for (int chunkX = minX >> 4; chunkX <= maxX >> 4; ++chunkX)
		{
			for (int chunkZ = minZ >> 4; chunkZ <= maxZ >> 4; ++chunkZ)
			{
				if (chunkProvider != null && !chunkProvider.isChunkLoaded(chunkX, chunkZ))
				{
					return false;
				}
			}
		}
		return true;
	}

	public boolean isBlockNormalCube(int x, int y, int z)
	{
		return Block.isNormalCube(getBlockId(x, y, z));
	}

	/** Whether the block at the place is a normal cube; every place exists here, so the default is not used. */
	public boolean isBlockNormalCubeDefault(int x, int y, int z, boolean defaultValue)
	{
		return isBlockNormalCube(x, y, z);
	}

	public boolean isBlockFullCube(int x, int y, int z)
	{
		return Block.isNormalCube(getBlockId(x, y, z));
	}

	public boolean isTopSolid(int x, int y, int z)
	{
		return Block.isNormalCube(getBlockId(x, y, z));
	}

	/** Whether the given block, with the given metadata, has a solid top. */
	public boolean isBlockTopSolid(Block block, int meta)
	{
		return block != null && Block.isNormalCube(block.blockID);
	}

	public boolean isBedBlock(int x, int y, int z)
	{
		return getBlockId(x, y, z) == Block.bed.blockID;
	}

	/**
	 * The render type of the block there, -1 for air.
	 */
	public int blockGetRenderType(int x, int y, int z)
	{
		Block block = Block.blocksList[getBlockId(x, y, z)];
		return block == null ? -1 : block.getRenderType();
	}

	/**
	 * There is no weather here.
	 */
	public boolean canLightningStrikeAt(int x, int y, int z)
	{
		return false;
	}

	/**
	 * There is no weather here.
	 */
	public boolean isRainingAt(int x, int y, int z)
	{
		return false;
	}

	/** The place's sky light and block light (at least the given one), as the light map reads them. */
	public int getLightBrightnessForSkyBlocks(int x, int y, int z, int minBlockLight)
	{
		return getLoadedLightValue(EnumSkyBlock.Sky, x, y, z) << 20 | Math.max(getLoadedLightValue(EnumSkyBlock.Block, x, y, z), minBlockLight) << 4;
	}

	/** How bright the place is, 0 to 1, by its light level. */
	public float getLightBrightness(int x, int y, int z)
	{
		return provider.lightBrightnessTable[getLightLevel(x, y, z)];
	}

	/**
	 * The first block other than air or liquid on the line from start to end, stepping from
	 * block to block; null when the line meets none.
	 */
	public TileOrEntityRef rayTraceBlocks(Vec3Type start, Vec3Type end)
	{
		return rayTraceBlocks(start, end, false);
	}

	/** As above; with liquids true, a liquid block is met as well. */
	public TileOrEntityRef rayTraceBlocks(Vec3Type start, Vec3Type end, boolean liquids)
	{
		double dx = end.xCoord - start.xCoord;
		double dy = end.yCoord - start.yCoord;
		double dz = end.zCoord - start.zCoord;
		int x = MathHelper.floorDouble(start.xCoord);
		int y = MathHelper.floorDouble(start.yCoord);
		int z = MathHelper.floorDouble(start.zCoord);
		int endX = MathHelper.floorDouble(end.xCoord);
		int endY = MathHelper.floorDouble(end.yCoord);
		int endZ = MathHelper.floorDouble(end.zCoord);
		int stepX = dx > 0.0D ? 1 : -1;
		int stepY = dy > 0.0D ? 1 : -1;
		int stepZ = dz > 0.0D ? 1 : -1;
		double deltaX = dx == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double deltaY = dy == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double deltaZ = dz == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double nextX = dx == 0.0D ? Double.MAX_VALUE : (stepX > 0 ? x + 1 - start.xCoord : start.xCoord - x) * deltaX;
		double nextY = dy == 0.0D ? Double.MAX_VALUE : (stepY > 0 ? y + 1 - start.yCoord : start.yCoord - y) * deltaY;
		double nextZ = dz == 0.0D ? Double.MAX_VALUE : (stepZ > 0 ? z + 1 - start.zCoord : start.zCoord - z) * deltaZ;
		// The side of the block the line came in through (0 bottom, 1 top, 2 to 5 the sides).
		int side = -1;
		double t = 0.0D;

		for (int steps = 0; steps < 200; ++steps)
		{
			Block block = Block.blocksList[getBlockId(x, y, z)];

			// Every non-air block is met as a whole cube here, and the start block is never met
			// because side is still -1 there; the game's World tests the start block too and
			// traces each block's own collision shape.
			if (side >= 0 && block != null && (liquids || !block.blockMaterial.isLiquid()))
			{
				Vec3Type hit = vec3Pool.obtain(start.xCoord + dx * t, start.yCoord + dy * t, start.zCoord + dz * t);
				return new TileOrEntityRef(x, y, z, side, hit);
			}
			if (x == endX && y == endY && z == endZ)
			{
				return null;
			}
			if (nextX < nextY && nextX < nextZ)
			{
				t = nextX;
				nextX += deltaX;
				x += stepX;
				side = stepX > 0 ? 4 : 5;
			}
			else if (nextY < nextZ)
			{
				t = nextY;
				nextY += deltaY;
				y += stepY;
				side = stepY > 0 ? 0 : 1;
			}
			else
			{
				t = nextZ;
				nextZ += deltaZ;
				z += stepZ;
				side = stepZ > 0 ? 2 : 3;
			}
			if (t > 1.0D)
			{
				return null;
			}
		}
		return null;
	}

	/** The renderer of the game showing this world makes the particle. */
	public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		if (getViewer() != null)
		{
			getViewer().renderGlobal.spawnParticle(name, x, y, z, motionX, motionY, motionZ);
		}
	}

	/** The game showing this world, whose renderer and sound manager make its particles and sounds; null for any other world. */
	public Minecraft getViewer()
	{
		Minecraft mc = Minecraft.getMinecraft();
		return mc != null && mc.world == this ? mc : null;
	}

	public void playSoundAtEntity(Entity entity, String name, float volume, float pitch)
	{
		playSoundEffect(entity.posX, entity.posY - entity.yOffset, entity.posZ, name, volume, pitch);
	}

	public void playSoundToNearExcept(EntityPlayer player, String name, float volume, float pitch)
	{
		// Plays the sound for everyone here, the given player included; the game's World leaves
		// that player out.
		playSoundAtEntity(player, name, volume, pitch);
	}

	/**
	 * Entity status changes are sent to other players by the server's world; none here.
	 */
	public void setEntityState(Entity entity, byte status)
	{
	}

	public void updateAllPlayersSleepingFlag()
	{
	}

	/** The sound manager of the game showing this world plays it. */
	public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch)
	{
		if (getViewer() != null && name != null)
		{
			getViewer().sndManager.playSound(name, x, y, z, volume, pitch);
		}
	}

	/**
	 * How much of the box an explosion at the point reaches: all of it here, as nothing shields.
	 */
	public float getBlockDensity(Vec3Type point, AxisAlignedBB box)
	{
		return 1.0F;
	}

	/**
	 * The nearest player within the distance of the entity (any distance when it is negative).
	 */
	public EntityPlayer getClosestPlayerToEntity(Entity entity, double distance)
	{
		return getClosestPlayer(entity.posX, entity.posY, entity.posZ, distance);
	}

	/**
	 * The nearest player within the distance of the point (any distance when it is negative).
	 */
	public EntityPlayer getClosestPlayer(double x, double y, double z, double distance)
	{
		EntityPlayer closest = null;
		double best = -1.0D;

		for (int i = 0; i < playerEntities.size(); ++i)
		{
			EntityPlayer player = (EntityPlayer) playerEntities.get(i);
			double d = player.getDistanceSqToPos(x, y, z);

			if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best))
			{
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	/**
	 * The nearest player within the distance that can be hurt (not immune to damage).
	 */
	public EntityPlayer getClosestVulnerablePlayerToEntity(Entity entity, double distance)
	{
		EntityPlayer closest = null;
		double best = -1.0D;

		for (int i = 0; i < playerEntities.size(); ++i)
		{
			EntityPlayer player = (EntityPlayer) playerEntities.get(i);
			double d = player.getDistanceSqToPos(entity.posX, entity.posY, entity.posZ);

			if (!player.abilities.disableDamage && player.isAlive() && (distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best))
			{
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	/** Sound and particle events of blocks and entities are the renderer's, of the game showing this world. */
	public void playAuxSFXAtEntity(EntityPlayer player, int type, int x, int y, int z, int data)
	{
		if (getViewer() != null)
		{
			getViewer().renderGlobal.playAuxSFX(player, type, x, y, z, data);
		}
	}

	/**
	 * The entity of that class in the box nearest the given one (which is left out), or null.
	 */
	public Entity findNearestEntity(Class type, AxisAlignedBB box, Entity from)
	{
		List list = getEntitiesWithinAABB(type, box);
		Entity nearest = null;
		double nearestSq = Double.MAX_VALUE;

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity) list.get(i);

			if (entity != from)
			{
				double distanceSq = from.getDistanceSqToEntity(entity);

				if (distanceSq <= nearestSq)
				{
					nearest = entity;
					nearestSq = distanceSq;
				}
			}
		}
		return nearest;
	}

	public void playAuxSFX(int type, int x, int y, int z, int data)
	{
		playAuxSFXAtEntity(null, type, x, y, z, data);
	}

	/**
	 * The player of that name in this world, or null.
	 */
	public EntityPlayer getPlayerEntityByName(String name)
	{
		for (int i = 0; i < playerEntities.size(); ++i)
		{
			EntityPlayer player = (EntityPlayer) playerEntities.get(i);
			if (name.equals(player.getName()))
			{
				return player;
			}
		}
		return null;
	}

	public boolean setBlockToAir(int x, int y, int z)
	{
		return setBlock(x, y, z, 0);
	}

	/**
	 * Sets the block to air, showing it break, first dropping what the block drops when asked to.
	 */
	public boolean destroyBlock(int x, int y, int z, boolean dropItems)
	{
		int id = getBlockId(x, y, z);
		if (id > 0)
		{
			playAuxSFX(2001, x, y, z, id + (getBlockMetadata(x, y, z) << 12));
		}
		if (id > 0 && dropItems)
		{
			Block.blocksList[id].dropBlockAsItem(this, x, y, z, getBlockMetadata(x, y, z), 0);
		}
		return id > 0 && setBlock(x, y, z, 0);
	}

	public boolean isMaterialInBB(AxisAlignedBB box, Material material)
	{
		return isAABBInMaterial(box, material);
	}

	public void setBlockTileEntity(int x, int y, int z, TileEntity tile)
	{
		removeBlockTileEntity(x, y, z);
		tile.setWorldObj(this);
		tile.xCoord = x;
		tile.yCoord = y;
		tile.zCoord = z;
		loadedTileEntityList.add(tile);
		// The chunk keeps it too, so the chunk finds it again instead of making a new one.
		getChunkFromBlockCoords(x, z).setTileEntityPos(x & 15, y, z & 15, tile);
	}

	public void removeBlockTileEntity(int x, int y, int z)
	{
		TileEntity tile = getTileEntity(x, y, z);
		if (tile != null)
		{
			tile.invalidate();
			loadedTileEntityList.remove(tile);
		}
	}

	public void markTileEntitiesForRemoval(java.util.Collection tiles)
	{
		loadedTileEntityList.removeAll(tiles);
	}

	public void markTileEntityForDespawn(TileEntity tile)
	{
		if (!loadedTileEntityList.contains(tile))
		{
			loadedTileEntityList.add(tile);
		}
	}

	public void unloadEntities(List entities)
	{
		for (Object entity : entities)
		{
			if (!(entity instanceof EntityPlayer))
			{
				loadedEntityList.remove(entity);
			}
		}
	}

	public void addLoadedEntities(List entities)
	{
		for (Object entity : entities)
		{
			if (!loadedEntityList.contains(entity))
			{
				spawnEntityInWorld((Entity) entity);
			}
		}
	}

	/** The block entity at the place, once its chunk (and the chunk's block entities) is loaded. */
	public TileEntity getTileEntity(int x, int y, int z)
	{
		if (chunkProvider != null)
		{
			getChunkFromBlockCoords(x, z);
		}
		for (int i = 0; i < loadedTileEntityList.size(); ++i)
		{
			TileEntity tile = (TileEntity) loadedTileEntityList.get(i);

			if (!tile.isInvalid() && tile.xCoord == x && tile.yCoord == y && tile.zCoord == z)
			{
				return tile;
			}
		}
		return null;
	}

	/**
	 * Hands the event to the block entity there, as the block would.
	 */
	public void addBlockEvent(int x, int y, int z, int blockId, int event, int value)
	{
		// The block id is ignored and the block is not asked here; the game's World hands the
		// event to the block of that id, which may pass it on to its block entity.
		TileEntity tile = getTileEntity(x, y, z);

		if (tile != null)
		{
			tile.receiveClientEvent(event, value);
		}
	}

	/**
	 * Whether the block is open to the sky: at or above the top of its column.
	 */
	public boolean canSeeSky(int x, int y, int z)
	{
		return y >= getHeightValue(x, z);
	}

	/**
	 * The loaded entity of the type in the box nearest to the given entity, or null.
	 */
	public Entity getClosestEntity(Class type, AxisAlignedBB box, Entity entity)
	{
		List list = getEntitiesWithinAABB(type, box);
		Entity closest = null;
		double best = Double.MAX_VALUE;

		for (int i = 0; i < list.size(); ++i)
		{
			Entity other = (Entity) list.get(i);
			double d = entity.getDistanceSqToEntity(other);

			if (other != entity && d <= best)
			{
				best = d;
				closest = other;
			}
		}
		return closest;
	}

	/**
	 * The light level at the place: its sky light, dimmed by the time of day, or its block light,
	 * whichever is brighter.
	 */
	public int getLightLevel(int x, int y, int z)
	{
		if (y < 0) return 0;
		if (y >= 256) return 15 - skyLightSubtracted;
		return getChunkFromBlockCoords(x, z).getLightSubtracted(x & 15, y, z & 15, skyLightSubtracted);
	}

	public float getLightBrightness(double x, double y, double z)
	{
		return getLightBrightness(MathHelper.floorDouble(x), MathHelper.floorDouble(y), MathHelper.floorDouble(z));
	}

	/**
	 * Whether no entity that keeps others from spawning meets the box.
	 */
	public boolean checkNoEntityCollision(AxisAlignedBB box)
	{
		List list = getEntitiesWithinAABBExcludingEntity(null, box);

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity) list.get(i);

			if (!entity.isDead && entity.preventEntitySpawning)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * A path for the entity to the target (to the block the target stands in), found by a
	 * PathFinder; null where the entity can't take a step.
	 */
	public Path getPathEntityToEntity(Entity entity, Entity target, float range, boolean openDoors, boolean avoidsWater, boolean breakDoors, boolean canSwim)
	{
		return getEntityPathToXYZ(entity, MathHelper.floorDouble(target.posX - entity.width / 2.0F), MathHelper.floorDouble(target.boundingBox.minY), MathHelper.floorDouble(target.posZ - entity.width / 2.0F), range, openDoors, avoidsWater, breakDoors, canSwim);
	}

	public Path getEntityPathToXYZ(Entity entity, int x, int y, int z, float range, boolean openDoors, boolean avoidsWater, boolean breakDoors, boolean canSwim)
	{
		// canSwim is not passed on, and breakDoors only counts as opening doors here; the game's
		// World gives the PathFinder all four flags.
		return new PathFinder(this, entity, openDoors || breakDoors, avoidsWater).createPath(entity, x, y, z, range);
	}

	/** The strongest power reaching the place from the six blocks around it. */
	public int getStrongestIndirectPower(int x, int y, int z)
	{
		int power = 0;
		for (int side = 0; side < 6; ++side)
		{
			power = Math.max(power, getIndirectPowerLevelTo(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], side));
		}
		return power;
	}

	/** The strongest power the six blocks around the place give into it directly. */
	public int getBlockPowerInput(int x, int y, int z)
	{
		int power = 0;
		for (int side = 0; side < 6; ++side)
		{
			power = Math.max(power, isBlockProvidingPowerTo(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], side));
		}
		return power;
	}

	/** Starts or (with null) stops the record played at the place, in the game showing this world. */
	public void playRecord(String record, int x, int y, int z)
	{
		if (getViewer() != null)
		{
			getViewer().sndManager.playStreaming(record, x + 0.5F, y + 0.5F, z + 0.5F);
		}
	}

	/**
	 * Whether the block at the place is a normal cube; every chunk is loaded here, so the answer
	 * for an unloaded place is not needed.
	 */
	public boolean isSolidOnSide(int x, int y, int z, boolean whenUnloaded)
	{
		return isBlockNormalCube(x, y, z);
	}

	/** Tries to make a portal frame's inside into a portal at the place; none is made here. */
	public boolean tryCreatePortal(int x, int y, int z)
	{
		return false;
	}

	/**
	 * Whether any of the six blocks around the place gives power towards it.
	 */
	public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
	{
		for (int side = 0; side < 6; ++side)
		{
			if (getIndirectPowerOutput(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], side))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells the six blocks around the place that a neighbour changed.
	 */
	public void notifyBlocksOfNeighborChange(int x, int y, int z, int blockId)
	{
		notifyBlockOfNeighborChange(x - 1, y, z, blockId);
		notifyBlockOfNeighborChange(x + 1, y, z, blockId);
		notifyBlockOfNeighborChange(x, y - 1, z, blockId);
		notifyBlockOfNeighborChange(x, y + 1, z, blockId);
		notifyBlockOfNeighborChange(x, y, z - 1, blockId);
		notifyBlockOfNeighborChange(x, y, z + 1, blockId);
	}

	/**
	 * Tells the blocks around the place that a neighbour changed, all but the one on the given
	 * side (0 below, 1 above, 2 z - 1, 3 z + 1, 4 x - 1, 5 x + 1).
	 */
	public void notifyBlocksOfNeighborChange(int x, int y, int z, int blockId, int exceptSide)
	{
		for (int side = 0; side < 6; ++side)
		{
			if (side != exceptSide)
			{
				notifyBlockOfNeighborChange(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], blockId);
			}
		}
	}

	/**
	 * The power the block at the place gives towards the side: a normal cube passes on the power
	 * driven into it, any other block gives its own.
	 */
	public int getIndirectPowerLevelTo(int x, int y, int z, int side)
	{
		if (isBlockNormalCube(x, y, z))
		{
			return getBlockPowerInput(x, y, z);
		}
		int id = getBlockId(x, y, z);
		return id == 0 ? 0 : Block.blocksList[id].getWeakPower(this, x, y, z, side);
	}

	/** Whether the block at the place gives any power towards the side. */
	public boolean getIndirectPowerOutput(int x, int y, int z, int side)
	{
		return getIndirectPowerLevelTo(x, y, z, side) > 0;
	}

	/** Whether an update of the block is waiting at the place. */
	public boolean isBlockTickScheduled(int x, int y, int z, int blockId)
	{
		return pendingTicks.contains(new ScheduledTick(x, y, z, blockId));
	}

	/** Tells the block at the place that a neighbour changed; places not loaded are left alone. */
	public void notifyBlockOfNeighborChange(int x, int y, int z, int blockId)
	{
		// Runs on a remote world as well; the game's World tells a block of a change only when
		// isRemote is false.
		if (!chunkProvider.isChunkLoaded(x >> 4, z >> 4)) return;
		Block block = Block.blocksList[getBlockId(x, y, z)];

		if (block != null)
		{
			try
			{
				block.onNeighborBlockChange(this, x, y, z, blockId);
			}
			catch (Throwable throwable)
			{
				CrashReport report = CrashReport.makeCrashReport(throwable, "Exception while updating neighbours");
				CrashReportCategory category = report.makeCategory("Block being updated");
				category.addDetail("Source block type", new IdDescriber(this, blockId));
				CrashReportCategory.addBlockCrashInfo(category, x, y, z, block.blockID, getBlockMetadata(x, y, z));
				throw new ReportedException(report);
			}
		}
	}

	/** The level's section of a crash report: its chunks, seed and time. */
	public CrashReportCategory addWorldInfoToCrashReport(CrashReport report)
	{
		CrashReportCategory category = report.makeCategory("Affected level");
		category.addDetail("Chunk stats", new DebugInfoCallable(this));
		worldInfo.addToCrashReport(category);
		return category;
	}

	/**
	 * Sets off an explosion: hurts and pushes entities, then breaks blocks (if it is to).
	 */
	public Explosion createExplosion(Entity exploder, double x, double y, double z, float size, boolean destroyBlocks)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.destroyBlocks = destroyBlocks;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		return explosion;
	}

	public Explosion newExplosion(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean destroyBlocks)
	{
		// flaming is ignored here, so no fire is set; the game's World passes it on to the
		// explosion.
		return createExplosion(exploder, x, y, z, size, destroyBlocks);
	}

	/**
	 * A minecart in the world the game shows keeps its rolling sound going through its updater.
	 */
	public Updatable getMinecartSoundUpdater(EntityMinecart cart)
	{
		Minecraft mc = getViewer();
		return mc == null ? null : new MinecartSoundUpdater(mc.sndManager, cart, mc.thePlayer);
	}

	// What the world renderer asks of the sky and the weather: the sun follows the world's clock,
	// and it rains while the level data says so.

	public int lastLightningBolt;
	/** How much the sky light is dimmed by night, 0 at day to 11 at midnight; set each tick. */
	public int skyLightSubtracted;

	/** The sky light taken away at the world's time: the sun's height over the first half of the day gives the light. */
	public int calculateSkylightSubtracted()
	{
		// Rain and thunder do not dim the sky here; in the game's World both lower the light
		// further.
		double sun = Math.sin(getWorldTime() % 24000L / 24000.0D * Math.PI * 2.0D) * 2.0D + 0.5D;
		return (int) ((1.0D - Math.max(0.0D, Math.min(1.0D, sun))) * 11.0D);
	}

	public float getCelestialAngle(float partialTicks)
	{
		return provider.calculateCelestialAngle(getWorldTime(), partialTicks);
	}

	public float getCelestialAngleRadians(float partialTicks)
	{
		return getCelestialAngle(partialTicks) * (float) Math.PI * 2.0F;
	}

	/** 1 by day, 0 by night, half at sunrise and sunset. */
	public float getSunBrightness(float partialTicks)
	{
		float light = MathHelper.cos(getCelestialAngleRadians(partialTicks)) * 2.0F + 0.5F;
		return Math.max(0.0F, Math.min(1.0F, light));
	}

	/** The day's sky colour, dark by night. */
	public Vec3Type getSkyColor(Entity view, float partialTicks)
	{
		// A fixed blue scaled by the sun here; the game's World starts from the colour the biome
		// gives by its temperature.
		double light = getSunBrightness(partialTicks) * 0.95D + 0.05D;
		return Vec3Type.createVectorHelper(0.6D * light, 0.75D * light, 1.0D * light);
	}

	public Vec3Type getFogColor(float partialTicks)
	{
		// A fixed colour here; the game's World asks its WorldProvider for the fog colour.
		double light = getSunBrightness(partialTicks) * 0.94D + 0.06D;
		return Vec3Type.createVectorHelper(0.75D * light, 0.85D * light, 1.0D * light);
	}

	public Vec3Type getCloudColour(float partialTicks)
	{
		// Always white here; the game's World dims it by the sun and greys it in rain and thunder.
		return Vec3Type.createVectorHelper(1.0D, 1.0D, 1.0D);
	}

	public float getRainStrength(float partialTicks)
	{
		// Jumps between 0 and 1 here; the game's World fades from the last strength to the current
		// one by partialTicks.
		return worldInfo.isRaining() ? 1.0F : 0.0F;
	}

	public float getWeightedThunderStrength(float partialTicks)
	{
		// Always 0 here; the game's World weights its thunder strength by the rain strength.
		return 0.0F;
	}

	public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean delayed)
	{
		playSoundEffect(x, y, z, name, volume, pitch);
	}

	/** Block updates asked for, in the order they are due; one at a place for a block at a time. */
	public final java.util.TreeSet<ScheduledTick> scheduledUpdates = new java.util.TreeSet<ScheduledTick>();
	public final java.util.Set<ScheduledTick> pendingTicks = new java.util.HashSet<ScheduledTick>();

	public void scheduleBlockUpdate(int x, int y, int z, int blockId, int delay)
	{
		ScheduledTick tick = new ScheduledTick(x, y, z, blockId).setScheduledTime(getTotalWorldTime() + delay);
		if (pendingTicks.add(tick))
		{
			scheduledUpdates.add(tick);
		}
	}

	/** A block that stops falling is set where it lands. */
	public void dropBlock(int x, int y, int z, int blockId)
	{
		setBlock(x, y, z, blockId);
	}

	/**
	 * One game tick: the clock advances, the villages update, creatures spawn (SpawnerAnimals; not
	 * in a copy of a server's world), due block updates run, block entities and every loaded
	 * entity update; dead ones leave. A rider is updated with its mount, after it (the
	 * first-commit updateRidden).
	 */
	public void tick()
	{
		worldInfo.incrementTotalWorldTime(worldInfo.getWorldTotalTime() + 1L);
		worldInfo.setWorldTime(worldInfo.getWorldTime() + 1L);
		skyLightSubtracted = calculateSkylightSubtracted();
		villages.tick();
		if (!isRemote && gameRules.getGameRuleBooleanValue("doMobSpawning"))
		{
			SpawnerAnimals.findChunksForSpawning(this, difficulty > 0, true, getTotalWorldTime() % 400L == 0L);
		}
		while (!scheduledUpdates.isEmpty() && scheduledUpdates.first().scheduledTime <= getTotalWorldTime())
		{
			ScheduledTick tick = scheduledUpdates.pollFirst();
			pendingTicks.remove(tick);
			Block block = Block.blocksList[getBlockId(tick.x, tick.y, tick.z)];
			if (block != null && Block.isAssociatedBlockID(block.blockID, tick.blockId))
			{
				block.updateTick(this, tick.x, tick.y, tick.z, rand);
			}
		}
		for (Object object : new ArrayList(loadedTileEntityList))
		{
			TileEntity tile = (TileEntity) object;
			if (!tile.isInvalid() && tile.worldObj != null)
			{
				tile.updateEntity();
			}
		}
		for (Object object : new ArrayList(loadedEntityList))
		{
			Entity entity = (Entity) object;
			if (entity.isDead)
			{
				removeEntity(entity);
			}
			else if (!isRiddenWith(entity))
			{
				// Where the entity was at the start of the tick: drawing moves it from there.
				entity.lastTickPosX = entity.posX;
				entity.lastTickPosY = entity.posY;
				entity.lastTickPosZ = entity.posZ;
				++entity.ticksExisted;
				try
				{
					entity.onUpdate();
				}
				catch (Throwable throwable)
				{
					CrashReport report = CrashReport.makeCrashReport(throwable, "Ticking entity");
					entity.addEntityCrashInfo(report.makeCategory("Entity being ticked"));
					throw new ReportedException(report);
				}
				updateRider(entity);
			}
		}
	}

	/**
	 * Whether the entity rides a mount that is still there and carries it, so that it is updated
	 * with its mount; a rider whose mount is gone or left is let go.
	 */
	public boolean isRiddenWith(Entity entity)
	{
		if (entity.ridingEntity == null)
		{
			return false;
		}
		if (!entity.ridingEntity.isDead && entity.ridingEntity.riddenBy == entity && loadedEntityList.contains(entity.ridingEntity))
		{
			return true;
		}
		entity.ridingEntity = null;
		return false;
	}

	/** The rider of the entity just updated is updated on it; one that is dead or gone is let go. */
	public void updateRider(Entity mount)
	{
		Entity rider = mount.riddenBy;
		if (rider == null)
		{
			return;
		}
		if (rider.isDead || rider.ridingEntity != mount || !loadedEntityList.contains(rider))
		{
			mount.riddenBy = null;
			return;
		}
		rider.lastTickPosX = rider.posX;
		rider.lastTickPosY = rider.posY;
		rider.lastTickPosZ = rider.posZ;
		++rider.ticksExisted;
		rider.updateRidden();
	}

	/**
	 * Shows how far a block is broken; nothing is drawn for it here.
	 */
	public void sendBlockBreakProgress(int breakerId, int x, int y, int z, int progress)
	{
	}

	/**
	 * Puts out a fire on the given side (0 below, 1 above, 2..5 the four sides) of the block;
	 * false when there is none.
	 */
	public boolean extinguishFire(EntityPlayer player, int x, int y, int z, int side)
	{
		if (side == 0) --y;
		if (side == 1) ++y;
		if (side == 2) --z;
		if (side == 3) ++z;
		if (side == 4) --x;
		if (side == 5) ++x;
		// No sound or particle event plays here; the game's World plays its fire-going-out event
		// for the player before clearing the fire.
		if (getBlockId(x, y, z) == Block.fire.blockID)
		{
			setBlockToAir(x, y, z);
			return true;
		}
		return false;
	}
}
