/*
 * Stores one 16x16 column of blocks as sixteen 16-high sections that are created only when needed,
 * together with per-column biome bytes, a height map, a cached precipitation height, tile entities
 * keyed by local position, and one entity list per section. Block writes go through setBlock,
 * which updates section storage, runs the old and new blocks' hooks, keeps tile entities in step,
 * and then adjusts the height map and sky light through updateSkylightColumn or
 * recalcHeightMapFull. Changed columns are flagged in dirtyLight so that tickLightUpdates and
 * recheckGaps relight neighbouring columns on a later tick. readChunkData refills sections from
 * one packed buffer in a fixed order and rebuilds the height map. Most mutators set isModified,
 * which needsSave reads; onLoad and onUnload register or release this chunk's entities and tile
 * entities with the world.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Chunk
{
	/**
	 * Shared by every chunk: getLightSubtracted sets it to true whenever it reads a positive sky
	 * light value, and nothing in this class clears it.
	 */
	public static boolean lightChanged;
	/**
	 * Indexed by y >> 4, so slot n covers y = 16n to 16n + 15. A null slot reads as air
	 * everywhere.
	 */
	public ExtendedBlockStorage[] sections = new ExtendedBlockStorage[16];
	/**
	 * Indexed by z << 4 | x. A byte of -1 (255 unsigned) marks a column whose biome getBiome has
	 * not resolved yet.
	 */
	public byte[] biomes = new byte[256];
	/**
	 * Precipitation height per column. x + (z << 4) is the same index as z << 4 | x, and -999
	 * means getPrecipitationHeight must rescan the column.
	 */
	public int[] heightCache = new int[256];
	/**
	 * Columns that still need recheckGaps, indexed by x + z * 16.
	 */
	public boolean[] dirtyLight = new boolean[256];
	public boolean unloaded;
	public World world;
	/**
	 * For each column, the y just above the highest block with nonzero light opacity, indexed by z
	 * << 4 | x.
	 */
	public int[] heightMap;
	public final int chunkX;
	public final int chunkZ;
	public boolean needsRecheckGaps;
	public Map tileEntities = new HashMap();
	/**
	 * One list per section, chosen by floor(posY / 16) clamped to 0..15.
	 */
	public List[] entityLists;
	public boolean noLightUpdate;
	public boolean isModified;
	public boolean loaded;
	public long lastActivity;
	public boolean lightPopulated;
	/**
	 * Minimum of heightMap over the chunk. recalcHeightMapFull resets it, and updateSkylightColumn
	 * only ever lowers it.
	 */
	public int lowestHeight;
	public long worldTimeStamp;
	/**
	 * Cursor for populateLight, running from 0 to 4096. Starting at 4096 means nothing happens
	 * until resetPopulateIndex sets it to 0.
	 */
	public int populateIndex = 4096;
	/**
	 * Set once the whole chunk has been sent to players.
	 */
	public boolean sendUpdates;

	/**
	 * A new chunk has every section null, an empty list per section, every precipitation height
	 * marked for recompute, and every biome unresolved.
	 */
	public Chunk(World world, int chunkX, int chunkZ)
	{
		this.entityLists = new List[16];
		this.world = world;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.heightMap = new int[256];

		for (int k = 0; k < entityLists.length; ++k)
		{
			this.entityLists[k] = new ArrayList();
		}

		Arrays.fill(heightCache, -999);
		Arrays.fill(biomes, (byte)-1);
	}

	/**
	 * The block array is laid out with y varying fastest, then z, then x; for example x=1, z=2,
	 * y=3 reads index 2048 + 256 + 3 = 2307. Zero ids are skipped, so only sections that contain
	 * at least one block get created.
	 */
	public Chunk(World world, byte blocks[], int chunkX, int chunkZ)
	{
		this(world, chunkX, chunkZ);
		int height = blocks.length / 256;

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				for (int y = 0; y < height; ++y)
				{
					byte blockId = blocks[x << 11 | z << 7 | y];

					if (blockId != 0)
					{
						int sectionIndex = y >> 4;

						if (this.sections[sectionIndex] == null)
						{
							// The new section's base y is sectionIndex * 16, and it gets sky light
							// storage only when the world provider has sky.
							this.sections[sectionIndex] = new ExtendedBlockStorage(sectionIndex << 4, !world.provider.hasNoSky);
						}

						this.sections[sectionIndex].setExtBlockID(x, y & 15, z, blockId);
					}
				}
			}
		}
	}

	public boolean isAt(int x, int z)
	{
		return x == this.chunkX && z == this.chunkZ;
	}

	/**
	 * x and z must be local coordinates in 0..15.
	 */
	public int getHeightMapValue(int x, int z)
	{
		return this.heightMap[z << 4 | x];
	}

	/**
	 * Scans from the top down and returns the base y of the highest non-null section, so section 4
	 * gives 64. Returns 0 both when no section exists and when only section 0 does.
	 */
	public int getTopFilledY()
	{
		for (int i = this.sections.length - 1; i >= 0; --i)
		{
			if (this.sections[i] != null)
			{
				return this.sections[i].getYLocation();
			}
		}

		return 0;
	}

	public ExtendedBlockStorage[] getSections()
	{
		return this.sections;
	}

	/**
	 * For each column, scans down from the top of the highest section (topY + 15) and stores y
	 * where the block at y - 1 is the first one with nonzero opacity. Example: topY 64 starts at y
	 * = 79 and checks block 78 first. A column with no opaque block keeps its previous heightMap
	 * value. Every precipitation height is invalidated along the way.
	 */
	public void recalcHeightMap()
	{
		int topY = this.getTopFilledY();

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				heightCache[x + (z << 4)] = -999;

				for (int y = topY + 16 - 1; y > 0; --y)
				{
					int blockId = this.getBlockId(x, y - 1, z);

					if (Block.lightOpacity[blockId] != 0)
					{
						this.heightMap[z << 4 | x] = y;
						break;
					}
				}
			}
		}

		this.isModified = true;
	}

	/**
	 * Does the same height scan as recalcHeightMap, also recomputes lowestHeight, rewrites the sky
	 * light of every column from the top down, and finally flags all 256 columns for recheckGaps.
	 */
	public void recalcHeightMapFull()
	{
		int topY = this.getTopFilledY();
		this.lowestHeight = Integer.MAX_VALUE;

		for (int i = 0; i < 16; ++i)
		{
			for (int j = 0; j < 16; ++j)
			{
				heightCache[i + (j << 4)] = -999;

				int y;

				for (y = topY + 16 - 1; y > 0; --y)
				{
					if (this.getLightOpacity(i, y - 1, j) != 0)
					{
						this.heightMap[j << 4 | i] = y;

						if (y < this.lowestHeight)
						{
							this.lowestHeight = y;
						}
						break;
					}
				}

				if (!this.world.provider.hasNoSky)
				{
					// Light starts at 15 and loses each block's opacity as it goes down, and it is
					// written only while it stays positive and only into existing sections.
					// Example: opacities 0, 0, 3 store 15, 15, 12 and then continue. The loop
					// stops above y = 0, so y 0 is never written here.
					int light = 15;
					int lightY = topY + 16 - 1;

					// Let sky light fall down the column until it is used up
					do
					{
						int opacity = this.getLightOpacity(i, lightY, j);
						light -= opacity;

						if (light > 0)
						{
							ExtendedBlockStorage section = this.sections[lightY >> 4];

							if (section != null)
							{
								section.setExtSkylightValue(i, lightY & 15, j, light);
								this.world.markBlockForRenderUpdate((this.chunkX << 4) + i, lightY, (this.chunkZ << 4) + j);
							}
						}
						--lightY;
					}
					while (lightY > 0 && light > 0);
				}
			}
		}

		this.isModified = true;

		for (int i = 0; i < 16; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				markLightDirty(i, j);
			}
		}
	}

	public void markLightDirty(int x, int z)
	{
		this.dirtyLight[x + z * 16] = true;
		this.needsRecheckGaps = true;
	}

	/**
	 * The two profiler calls bracket the work under this label and
	 * both run either way. If the 16-block area around the chunk centre is not loaded, the dirty
	 * flags stay set and the pass is retried on a later tick.
	 */
	public void recheckGaps()
	{
		this.world.profiler.startSection("recheckGaps");

		if (this.world.doChunksNearChunkExist(this.chunkX * 16 + 8, 0, this.chunkZ * 16 + 8, 16))
		{
			for (int x = 0; x < 16; x++)
			{
				for (int z = 0; z < 16; z++)
				{
					if (dirtyLight[x + z * 16])
					{
						dirtyLight[x + z * 16] = false;

						// curr is this column's own height, and val ends up as the lowest of the
						// four neighbours' heights. Example: curr 70 with neighbours 64, 66, 70,
						// 70 gives val 64, so this column is relit over y 64..70 and each
						// neighbour between its own height and 70.
						int curr = getHeightMapValue(x, z);

						int worldX = this.chunkX * 16 + x;
						int worldZ = this.chunkZ * 16 + z;

						int val = this.world.getHeightValue(worldX - 1, worldZ);
						int h = this.world.getHeightValue(worldX + 1, worldZ);
						int h1 = this.world.getHeightValue(worldX, worldZ - 1);
						int h2 = this.world.getHeightValue(worldX, worldZ + 1);

						if (h < val)
						{
							val = h;
						}
						if (h1 < val)
						{
							val = h1;
						}
						if (h2 < val)
						{
							val = h2;
						}
						updateLightAt(worldX, worldZ, val);
						updateLightAt(worldX - 1, worldZ, curr);
						updateLightAt(worldX + 1, worldZ, curr);
						updateLightAt(worldX, worldZ - 1, curr);
						updateLightAt(worldX, worldZ + 1, curr);
					}
				}
			}
			// The flag is cleared only after a pass that actually ran. If the area was not loaded
			// it stays set, so tickLightUpdates calls this again.
			this.needsRecheckGaps = false;
		}

		this.world.profiler.endSection();
	}

	/**
	 * x and z are world coordinates. Relights sky light from the lower of the column's world
	 * height and hi up to and including the higher one; does nothing when they are equal.
	 */
	public void updateLightAt(int x, int z, int hi)
	{
		int lo = this.world.getHeightValue(x, z);

		if (lo > hi)
		{
			updateSkyLight(x, z, hi, lo + 1);
		}
		else if (lo < hi)
		{
			updateSkyLight(x, z, lo, hi + 1);
		}
	}

	/**
	 * Covers the half-open range minY <= y < maxY. It is skipped for an empty range, and also when
	 * the 16-block area around (x, z) is not loaded.
	 */
	public void updateSkyLight(int x, int z, int minY, int maxY)
	{
		if ((maxY > minY) && (this.world.doChunksNearChunkExist(x, 0, z, 16)))
		{
			for (int y = minY; y < maxY; y++)
			{
				this.world.updateLightByType(EnumSkyBlock.Sky, x, y, z);
			}
			this.isModified = true;
		}
	}

	/**
	 * x and z are local and y is a candidate new height. The scan starts at max(y, old height) and
	 * moves down past blocks with zero opacity. Example: old height 64 and an opaque block placed
	 * at y 70 makes setBlock pass 71; block 70 is opaque, so the new height is 71. Returns early
	 * if the height is unchanged.
	 */
	public void updateSkylightColumn(int x, int y, int z)
	{
		int oldHeight = this.heightMap[z << 4 | x] & 0xFF;
		int newHeight = oldHeight;

		if (y > oldHeight)
		{
			newHeight = y;
		}
		while ((newHeight > 0) && (this.getLightOpacity(x, newHeight - 1, z) == 0))
		{
			newHeight--;
		}
		if (newHeight == oldHeight)
		{
			return;
		}
		this.world.markBlocksDirtyVertical(x + this.chunkX * 16, z + this.chunkZ * 16, newHeight, oldHeight);
		this.heightMap[z << 4 | x] = newHeight;

		int worldX = this.chunkX * 16 + x;
		int worldZ = this.chunkZ * 16 + z;

		if (!this.world.provider.hasNoSky)
		{
			// When the height dropped, cells that are now open to the sky get full light 15. When
			// it rose, cells that are now covered get 0.
			if (newHeight < oldHeight)
			{
				for (int i = newHeight; i < oldHeight; i++)
				{
					ExtendedBlockStorage es = this.sections[i >> 4];
					if (es != null)
					{
						es.setExtSkylightValue(x, i & 15, z, 15);
						this.world.markBlockForRenderUpdate((this.chunkX << 4) + x, i, (this.chunkZ << 4) + z);
					}
				}
			}
			else
			{
				for (int i = oldHeight; i < newHeight; i++)
				{
					ExtendedBlockStorage es = this.sections[i >> 4];
					if (es != null)
					{
						es.setExtSkylightValue(x, i & 15, z, 0);
						this.world.markBlockForRenderUpdate((this.chunkX << 4) + x, i, (this.chunkZ << 4) + z);
					}
				}
			}

			// Below the new height, light falls from 15 by each block's opacity with a minimum of
			// 1 per block, clamped at 0. Three transparent blocks therefore give 14, 13, 12. The
			// loop stops at 0 light or at y = 0.
			int i = 15;
			while ((newHeight > 0) && (i > 0))
			{
				newHeight--;
				int newOpacity = this.getLightOpacity(x, newHeight, z);
				if (newOpacity == 0)
				{
					newOpacity = 1;
				}
				i -= newOpacity;
				if (i < 0)
				{
					i = 0;
				}

				ExtendedBlockStorage e = this.sections[newHeight >> 4];
				if (e != null)
				{
					e.setExtSkylightValue(x, newHeight & 15, z, i);
				}
			}

		}

		// The height is read back here because newHeight was counted down by the loop above. min
		// and max bound the changed span, which is then relit in this column and its four
		// neighbours.
		int newHeight2 = this.heightMap[z << 4 | x];

		int min = oldHeight;
		int max = newHeight2;

		if (newHeight2 < oldHeight)
		{
			min = newHeight2;
			max = oldHeight;
		}
		if (newHeight2 < this.lowestHeight)
		{
			this.lowestHeight = newHeight2;
		}
		if (!this.world.provider.hasNoSky)
		{
			updateSkyLight(worldX - 1, worldZ, min, max);
			updateSkyLight(worldX + 1, worldZ, min, max);
			updateSkyLight(worldX, worldZ - 1, min, max);
			updateSkyLight(worldX, worldZ + 1, min, max);
			updateSkyLight(worldX, worldZ, min, max);
		}

		this.isModified = true;
	}

	public int getLightOpacity(int x, int y, int z)
	{
		return Block.lightOpacity[this.getBlockId(x, y, z)];
	}

	/**
	 * A y above section 15 and any y inside a null section both read as 0 (air).
	 */
	public int getBlockId(int x, int y, int z)
	{
		if (y >> 4 >= this.sections.length)
		{
			return 0;
		}
		ExtendedBlockStorage es = this.sections[y >> 4];

		return es != null ? es.getExtBlockID(x, y & 0xF, z) : 0;
	}

	public int getBlockMeta(int x, int y, int z)
	{
		if (y >> 4 >= this.sections.length)
		{
			return 0;
		}
		ExtendedBlockStorage es = this.sections[y >> 4];

		return es != null ? es.getExtBlockMetadata(x, y & 0xF, z) : 0;
	}

	public boolean setBlock(int x, int y, int z, int blockId, int blockMeta)
	{
		// A change at or above the cached precipitation height minus one invalidates that cache
		// entry.
		if (y >= this.heightCache[z << 4 | x] - 1)
		{
			this.heightCache[z << 4 | x] = -999;
		}
		// The old height is captured before any write, so the lighting branch below compares
		// against the height as it was before the change.
		int curr = this.heightMap[z << 4 | x];

		int origBlockId = getBlockId(x, y, z);
		int origBlockMeta = getBlockMeta(x, y, z);

		if ((origBlockId == blockId) && (origBlockMeta == blockMeta))
		{
			return false;
		}
		ExtendedBlockStorage s = this.sections[y >> 4];

		boolean needNewSection = false;

		// Writing air into a missing section changes nothing. A new section at or above the old
		// height triggers a full recalculation, because the recalculation scan starts from the top
		// section.
		if (s == null)
		{
			if (blockId == 0)
			{
				return false;
			}
			s = this.sections[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, !this.world.provider.hasNoSky);
			needNewSection = y >= curr;
		}

		int worldX = this.chunkX * 16 + x;
		int worldZ = this.chunkZ * 16 + z;

		// On the server, the old block gets onSetBlockIDWithMetaData before the id is written and
		// breakBlock after it. On a remote world, only its tile entity is removed, and only when
		// the id changes.
		if ((origBlockId != 0) && (!this.world.isRemote))
		{
			Block.blocksList[origBlockId].onSetBlockIDWithMetaData(this.world, worldX, y, worldZ, origBlockMeta);
		}
		s.setExtBlockID(x, y & 0xF, z, blockId);

		if (origBlockId != 0)
		{
			if (!this.world.isRemote)
			{
				Block.blocksList[origBlockId].breakBlock(this.world, worldX, y, worldZ, origBlockId, origBlockMeta);
			}
			else if ((Block.blocksList[origBlockId] instanceof ITileEntityProvider) && (origBlockId != blockId))
			{
				this.world.removeBlockTileEntity(worldX, y, worldZ);
			}

		}

		// If a hook rewrote this cell, the method stops and returns false, leaving the metadata,
		// lighting and tile entity steps undone.
		if (s.getExtBlockID(x, y & 0xF, z) != blockId)
		{
			return false;
		}
		s.setExtBlockMetadata(x, y & 0xF, z, blockMeta);
		if (needNewSection)
		{
			recalcHeightMapFull();
		}
		else
		{
			// An opaque block at or above the height raises the column via y + 1. A transparent
			// block at curr - 1, the block that set the height, lets updateSkylightColumn scan
			// down to the next opaque block.
			if (Block.lightOpacity[(blockId & 0xFFF)] > 0)
			{
				if (y >= curr)
				{
					updateSkylightColumn(x, y + 1, z);
				}
			}
			else if (y == curr - 1)
			{
				updateSkylightColumn(x, y, z);
			}

			markLightDirty(x, z);
		}

		// A new tile entity is created only when none exists at the position. An existing one just
		// has its cached block info refreshed.
		if (blockId != 0)
		{
			if (!this.world.isRemote)
			{
				Block.blocksList[blockId].onBlockAdded(this.world, worldX, y, worldZ);
			}

			if ((Block.blocksList[blockId] instanceof ITileEntityProvider))
			{
				TileEntity te = getTileEntity(x, y, z);
				if (te == null)
				{
					te = ((ITileEntityProvider)Block.blocksList[blockId]).createTileEntity(this.world);
					this.world.setBlockTileEntity(worldX, y, worldZ, te);
				}

				if (te != null)
				{
					te.updateContainingBlockInfo();
				}
			}
		}
		else if ((origBlockId > 0) && ((Block.blocksList[origBlockId] instanceof ITileEntityProvider)))
		{
			TileEntity te = getTileEntity(x, y, z);

			if (te != null)
			{
				te.updateContainingBlockInfo();
			}
		}
		this.isModified = true;
		return true;
	}

	/**
	 * Returns false when the section is missing or the metadata is already c1. Otherwise it also
	 * copies c1 into any tile entity at that position.
	 */
	public boolean setMeta(int x, int y, int z, int c1)
	{
		ExtendedBlockStorage s = this.sections[y >> 4];

		if (s == null)
		{
			return false;
		}
		int orig = s.getExtBlockMetadata(x, y & 0xF, z);

		if (orig == c1)
		{
			return false;
		}
		this.isModified = true;

		s.setExtBlockMetadata(x, y & 0xF, z, c1);
		int id = s.getExtBlockID(x, y & 0xF, z);

		if ((id > 0) && ((Block.blocksList[id] instanceof ITileEntityProvider)))
		{
			TileEntity te = getTileEntity(x, y, z);

			if (te != null)
			{
				te.updateContainingBlockInfo();
				te.blockMetadata = c1;
			}
		}
		return true;
	}

	/**
	 * A missing section gives the type's default value above the height map and 0 below it. Sky
	 * light is 0 in a world without sky, and any type other than Sky and Block gets its default
	 * value.
	 */
	public int getLightFor(EnumSkyBlock type, int x, int y, int z)
	{
		ExtendedBlockStorage es = this.sections[y >> 4];

		return es == null ? (!isAboveHeightMap(x, y, z) ? 0 : type.defaultLightValue) : type == EnumSkyBlock.Sky ? (!this.world.provider.hasNoSky ? es.getExtSkylightValue(x, y & 0xF, z) : 0) : type == EnumSkyBlock.Block ? es.getExtBlocklightValue(x, y & 0xF, z) : type.defaultLightValue;
	}

	/**
	 * Creates a missing section and then runs a full height and sky light recalculation. Sky
	 * writes are ignored in a world without sky.
	 */
	public void setLightFor(EnumSkyBlock type, int x, int y, int z, int value)
	{
		ExtendedBlockStorage es = this.sections[y >> 4];

		if (es == null)
		{
			es = this.sections[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, !this.world.provider.hasNoSky);
			recalcHeightMapFull();
		}
		this.isModified = true;
		if (type == EnumSkyBlock.Sky)
		{
			if (!this.world.provider.hasNoSky)
			{
				es.setExtSkylightValue(x, y & 0xF, z, value);
			}
		}
		else if (type == EnumSkyBlock.Block)
		{
			es.setExtBlocklightValue(x, y & 0xF, z, value);
		}
	}

	/**
	 * Returns the larger of sky light minus amount and block light. Example: sky 15, amount 11,
	 * block 7 gives max(4, 7) = 7. A missing section gives the Sky default minus amount when the
	 * world has sky and amount is below that default, otherwise 0.
	 */
	public int getLightSubtracted(int x, int y, int z, int amount)
	{
		ExtendedBlockStorage el = this.sections[y >> 4];

		if (el == null)
		{
			return (!this.world.provider.hasNoSky) && (amount < EnumSkyBlock.Sky.defaultLightValue) ? EnumSkyBlock.Sky.defaultLightValue - amount : 0;
		}

		int skyLight = this.world.provider.hasNoSky ? 0 : el.getExtSkylightValue(x, y & 0xF, z);

		if (skyLight > 0)
		{
			lightChanged = true;
		}
		skyLight -= amount;

		int blockLight = el.getExtBlocklightValue(x, y & 0xF, z);

		if (blockLight > skyLight)
		{
			skyLight = blockLight;
		}

		return skyLight;
	}

	/**
	 * The entity is added even when its position is outside this chunk; that case is only logged
	 * with a stack dump. Example: posY -3 gives section -1, clamped to 0; posY 300 gives 18,
	 * clamped to 15.
	 */
	public void addEntity(Entity entity)
	{
		this.loaded = true;

		int entityChunkX = MathHelper.floorDouble(entity.posX / 16.0D);
		int entityChunkZ = MathHelper.floorDouble(entity.posZ / 16.0D);

		if ((entityChunkX != this.chunkX) || (entityChunkZ != this.chunkZ))
		{
			this.world.getWorldLogAgent().logSevere(new StringBuilder().append("Wrong location! ").append(entity).toString());
			Thread.dumpStack();
		}
		int sectionIndex = MathHelper.floorDouble(entity.posY / 16.0D);

		if (sectionIndex < 0)
		{
			sectionIndex = 0;
		}

		if (sectionIndex >= this.entityLists.length)
		{
			sectionIndex = this.entityLists.length - 1;
		}
		entity.addedToChunk = true;
		entity.chunkCoordX = this.chunkX;
		entity.chunkCoordY = sectionIndex;
		entity.chunkCoordZ = this.chunkZ;
		this.entityLists[sectionIndex].add(entity);
	}

	public void removeEntity(Entity entity)
	{
		removeEntity(entity, entity.chunkCoordY);
	}

	/**
	 * The index is clamped exactly as in addEntity, so the entity is looked up in the same list it
	 * was added to.
	 */
	public void removeEntity(Entity entity, int sectionIndex)
	{
		if (sectionIndex < 0)
		{
			sectionIndex = 0;
		}

		if (sectionIndex >= this.entityLists.length)
		{
			sectionIndex = this.entityLists.length - 1;
		}

		this.entityLists[sectionIndex].remove(entity);
	}

	public boolean isAboveHeightMap(int x, int y, int z)
	{
		return y >= this.heightMap[z << 4 | x];
	}

	/**
	 * Missing entries are created on demand for blocks whose hasTileEntity
	 * is true. The map is read again after the world call, so this returns null if nothing was
	 * registered here. Entries whose isInvalid is true are dropped and
	 * reported as null.
	 */
	public TileEntity getTileEntity(int x, int y, int z)
	{
		ChunkPosition key = new ChunkPosition(x, y, z);
		TileEntity cached = (TileEntity)this.tileEntities.get(key);

		if (cached == null)
		{
			int id = getBlockId(x, y, z);

			if ((id <= 0) || (!Block.blocksList[id].hasTileEntity()))
			{
				return null;
			}
			if (cached == null)
			{
				cached = ((ITileEntityProvider)Block.blocksList[id]).createTileEntity(this.world);

				this.world.setBlockTileEntity(this.chunkX * 16 + x, y, this.chunkZ * 16 + z, cached);
			}
			cached = (TileEntity)this.tileEntities.get(key);
		}

		if ((cached != null) && (cached.isInvalid()))
		{
			this.tileEntities.remove(key);
			return null;
		}

		return cached;
	}

	public void addTileEntity(TileEntity tileEntity)
	{
		// World coordinates are turned into local ones. While the chunk is loaded, the entity is
		// also added to the world list.
		setTileEntityPos(tileEntity.xCoord - this.chunkX * 16, tileEntity.yCoord, tileEntity.zCoord - this.chunkZ * 16, tileEntity);
		if (!this.unloaded)
		{
			this.world.loadedTileEntityList.add(tileEntity);
		}
	}

	/**
	 * The entity is always bound to the world and given its position, but it is stored only if the
	 * block there is a ITileEntityProvider. An entry it replaces gets
	 * invalidate first.
	 */
	public void setTileEntityPos(int x, int y, int z, TileEntity tileEntity)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);

		tileEntity.setWorldObj(this.world);
		tileEntity.xCoord = (this.chunkX * 16 + x);
		tileEntity.yCoord = y;
		tileEntity.zCoord = (this.chunkZ * 16 + z);

		if ((getBlockId(x, y, z) != 0) && ((Block.blocksList[getBlockId(x, y, z)] instanceof ITileEntityProvider)))
		{
			if (this.tileEntities.containsKey(pos))
			{
				((TileEntity)this.tileEntities.get(pos)).invalidate();
			}
			tileEntity.validate();
			this.tileEntities.put(pos, tileEntity);
		}
	}

	/**
	 * x, y and z are local. While the chunk is unloaded nothing is removed, so the entries remain
	 * for onLoad.
	 */
	public void removeTileEntity(int x, int y, int z)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);

		if (!this.unloaded)
		{
			TileEntity tileEntity = (TileEntity)this.tileEntities.remove(pos);
			if (tileEntity != null)
			{
				tileEntity.invalidate();
			}
		}
	}

	/**
	 * unloaded is set first, so that removeTileEntity and addTileEntity stop touching the world's
	 * lists. Each entity gets onRemoved before its list is handed to the world.
	 */
	public void onUnload()
	{
		this.unloaded = true;
		this.world.markTileEntitiesForRemoval(this.tileEntities.values());

		for (int i = 0; i < this.entityLists.length; ++i)
		{
			for (Iterator iterator = this.entityLists[i].iterator(); iterator.hasNext();)
			{
				Entity entity = (Entity)iterator.next();

				entity.onRemoved();
			}

			this.world.unloadEntities(this.entityLists[i]);
		}
	}

	/**
	 * Clears unloaded, passes every stored tile entity to markTileEntityForDespawn, and gives
	 * every section list back to the world.
	 */
	public void onLoad()
	{
		this.unloaded = false;
		for (Iterator iterator = this.tileEntities.values().iterator(); iterator.hasNext();)
		{
			TileEntity tileEntity = (TileEntity)iterator.next();

			this.world.markTileEntityForDespawn(tileEntity);
		}

		for (int i = 0; i < this.entityLists.length; ++i)
		{
			this.world.addLoadedEntities(this.entityLists[i]);
		}
	}

	public void setModified()
	{
		this.isModified = true;
	}

	public void getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box, List result, IEntitySelector selector)
	{
		// The box's Y range is padded by 2 on each side before being turned into section indices,
		// then clamped to 0..15. Sub-entities from getParts are
		// filtered the same way as their parent.
		int minSection = MathHelper.floorDouble((box.minY - 2.0D) / 16.0D);
		// Example: minY 10 and maxY 20 give sections floor(8/16) = 0 through floor(22/16) = 1.
		int maxSection = MathHelper.floorDouble((box.maxY + 2.0D) / 16.0D);

		if (minSection < 0)
		{
			minSection = 0;
			maxSection = Math.max(minSection, maxSection);
		}

		if (maxSection >= this.entityLists.length)
		{
			maxSection = this.entityLists.length - 1;
			minSection = Math.min(minSection, maxSection);
		}

		for (int i = minSection; i <= maxSection; ++i)
		{
			List ls = this.entityLists[i];

			for (int j = 0; j < ls.size(); ++j)
			{
				Entity entity = (Entity)ls.get(j);

				// An entity's parts are examined only when the entity itself was added.
				if ((entity == excluded) || (!entity.boundingBox.intersectsWith(box)) || ((selector != null) && (!selector.isEntityApplicable(entity))))
				{
					continue;
				}
				result.add(entity);

				Entity[] parts = entity.getParts();

				if (parts != null)
				{
					for (int i1 = 0; i1 < parts.length; ++i1)
					{
						Entity part = parts[i1];

						if ((part == excluded) || (!part.boundingBox.intersectsWith(box)) || ((selector != null) && (!selector.isEntityApplicable(part))))
						{
							continue;
						}
						result.add(part);
					}
				}
			}
		}
	}

	public void getEntitiesOfClassWithinAABB(Class entityClass, AxisAlignedBB box, List result, IEntitySelector selector)
	{
		// The bounds are clamped separately here. isAssignableFrom also accepts subclasses of
		// entityClass.
		int minSection = MathHelper.floorDouble((box.minY - 2.0D) / 16.0D);
		int maxSection = MathHelper.floorDouble((box.maxY + 2.0D) / 16.0D);
		if (minSection < 0)
		{
			minSection = 0;
		}
		else if (minSection >= this.entityLists.length)
		{
			minSection = this.entityLists.length - 1;
		}

		if (maxSection >= this.entityLists.length)
		{
			maxSection = this.entityLists.length - 1;
		}
		else if (maxSection < 0)
		{
			maxSection = 0;
		}

		for (int i = minSection; i <= maxSection; ++i)
		{
			List ls = this.entityLists[i];

			for (int j = 0; j < ls.size(); ++j)
			{
				Entity entity = (Entity)ls.get(j);

				if ((!entityClass.isAssignableFrom(entity.getClass())) || (!entity.boundingBox.intersectsWith(box)) || ((selector != null) && (!selector.isEntityApplicable(entity))))
				{
					continue;
				}
				result.add(entity);
			}
		}
	}

	public boolean needsSave(boolean force)
	{
		if (force)
		{
			// With force, it saves when loaded and getTotalWorldTime has moved off
			// lastActivity, or when modified. Without force, it saves once that value is 600 past
			// lastActivity, or when modified.
			if (((this.loaded) && (this.world.getTotalWorldTime() != this.lastActivity)) || (this.isModified))
			{
				return true;
			}
		}
		else{
				if ((this.loaded) && (this.world.getTotalWorldTime() >= this.lastActivity + 600L))
			{
				return true;
			}
		}return this.isModified;
	}

	/**
	 * Mixes the world seed with square and linear terms of both chunk coordinates and XORs salt
	 * into the whole sum, because + binds tighter than ^. The same seed, chunk and salt always
	 * give the same sequence.
	 */
	public Random getRandomSeed(long salt)
	{
		return new Random(this.world.getSeed() + this.chunkX * this.chunkX * 4987142 + this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L + this.chunkZ * 389711 ^ salt);
	}

	public boolean isChunkEmpty()
	{
		return false;
	}

	/**
	 * x and z are chunk coordinates. copyChunk is tried for (x, z), (x-1, z), (x, z-1) and (x-1,
	 * z-1), each only when that chunk's noLightUpdate is false and a set of chunks next to it is
	 * loaded.
	 */
	public void updateNeighbourLight(WorldView access, WorldView other, int x, int z)
	{
		if ((!this.noLightUpdate) && (access.isChunkLoaded(x + 1, z + 1)) && (access.isChunkLoaded(x, z + 1)) && (access.isChunkLoaded(x + 1, z)))
		{
			access.copyChunk(other, x, z);
		}
		if ((access.isChunkLoaded(x - 1, z)) && (!access.getChunk(x - 1, z).noLightUpdate) && (access.isChunkLoaded(x - 1, z + 1)) && (access.isChunkLoaded(x, z + 1)) && (access.isChunkLoaded(x - 1, z + 1)))
		{
			access.copyChunk(other, x - 1, z);
		}
		if ((access.isChunkLoaded(x, z - 1)) && (!access.getChunk(x, z - 1).noLightUpdate) && (access.isChunkLoaded(x + 1, z - 1)) && (access.isChunkLoaded(x + 1, z - 1)) && (access.isChunkLoaded(x + 1, z)))
		{
			access.copyChunk(other, x, z - 1);
		}
		if ((access.isChunkLoaded(x - 1, z - 1)) && (!access.getChunk(x - 1, z - 1).noLightUpdate) && (access.isChunkLoaded(x, z - 1)) && (access.isChunkLoaded(x - 1, z)))
		{
			access.copyChunk(other, x - 1, z - 1);
		}
	}

	/**
	 * Scans down from topY + 15 to y 1 and caches y + 1 of the first block whose material blocks
	 * movement or is liquid. If no such block is found, -1 is cached; y 0 itself is never
	 * examined.
	 */
	public int getPrecipitationHeight(int x, int z)
	{
		int index = x | z << 4;

		int height = heightCache[index];

		if (height == -999)
		{
			int y = getTopFilledY() + 15;
			height = -1;

			// Scan down to the first block that blocks movement or is liquid
			while ((y > 0) && (height == -1))
			{
				int blockId = getBlockId(x, y, z);
				Material material = blockId == 0 ? Material.air : Block.blocksList[blockId].blockMaterial;

				if ((!material.blocksMovement()) && (!material.isLiquid()))
				{
					y--;
				}
				else
				{
					height = y + 1;
				}

			}

			heightCache[index] = height;
		}

		return height;
	}

	/**
	 * Worlds without sky never run recheckGaps, so their dirty flags stay set.
	 */
	public void tickLightUpdates()
	{
		if ((this.needsRecheckGaps) && (!this.world.provider.hasNoSky))
		{
			recheckGaps();
		}
	}

	public ChunkCoordIntPair getChunkCoords()
	{
		return new ChunkCoordIntPair(this.chunkX, this.chunkZ);
	}

	public boolean areSectionsEmpty(int minY, int maxY)
	{
		if (minY < 0)
		{
			minY = 0;
		}
		if (maxY >= 256)
		{
			maxY = 255;
		}

		// Both bounds are clamped to 0..255 and the range is inclusive. Any non-null section that
		// fails isEmpty makes the result false.
		for (int k = minY; k <= maxY; k += 16)
		{
			// Steps by 16 from minY. Example: minY 0 and maxY 47 check k = 0, 16 and 32, which are
			// sections 0, 1 and 2.
			ExtendedBlockStorage es = this.sections[k >> 4];
			if ((es != null) && (!es.isEmpty()))
			{
				return false;
			}
		}
		return true;
	}

	public void setSections(ExtendedBlockStorage[] es)
	{
		this.sections = es;
	}

	/**
	 * The buffer holds, in order: block id bytes, then metadata, then block light, then sky light
	 * (only when the world has sky) for each section in sectionMask; next the extra id nibbles for
	 * each section in addMask; and finally 256 biome bytes when fullChunk is set. offset advances
	 * through each part in that order. A full chunk also drops sections and extra-id arrays that
	 * its masks leave out.
	 */
	public void readChunkData(byte[] data, int sectionMask, int addMask, boolean fullChunk)
	{
		int offset = 0;
		boolean hasSky = !this.world.provider.hasNoSky;

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0)
			{
				if ((fullChunk) && (this.sections[i] != null))
				{
					this.sections[i] = null;
				}

			}
			else
			{
				if (this.sections[i] == null)
				{
					this.sections[i] = new ExtendedBlockStorage(i << 4, hasSky);
				}

				byte[] blocks = this.sections[i].getBlockLSBArray();

				System.arraycopy(data, offset, blocks, 0, blocks.length);
				offset += blocks.length;
			}

		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0) {
				continue;
			}

			if (this.sections[i] == null) {
				continue;
			}
			NibbleArray nibsMeta = this.sections[i].getMetadataArray();

			System.arraycopy(data, offset, nibsMeta.data, 0, nibsMeta.data.length);
			offset += nibsMeta.data.length;
		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0) {
				continue;
			}

			if (this.sections[i] == null) {
				continue;
			}
			NibbleArray nibsBlockLight = this.sections[i].getBlocklightArray();

			System.arraycopy(data, offset, nibsBlockLight.data, 0, nibsBlockLight.data.length);
			offset += nibsBlockLight.data.length;
		}

		if (hasSky)
		{
			for (int i = 0; i < this.sections.length; ++i)
			{
				if ((sectionMask & 1 << i) == 0) {
					continue;
				}

				if (this.sections[i] == null) {
					continue;
				}
				NibbleArray nibsSkyLight = this.sections[i].getSkylightArray();

				System.arraycopy(data, offset, nibsSkyLight.data, 0, nibsSkyLight.data.length);
				offset += nibsSkyLight.data.length;
			}

		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((addMask & 1 << i) == 0)
			{
				if ((fullChunk) && (this.sections[i] != null) && (this.sections[i].getBlockMSBArray() != null))
				{
					this.sections[i].clearMSBArray();
				}

			}
			else
			{
				if (this.sections[i] == null)
				{
					// A section in addMask that does not exist still consumes 2048 bytes, which
					// keeps every later offset aligned.
					offset += 2048;
				}
				else
				{
					NibbleArray nibsAdd = this.sections[i].getBlockMSBArray();

					if (nibsAdd == null)
					{
						nibsAdd = this.sections[i].createBlockMSBArray();
					}

					System.arraycopy(data, offset, nibsAdd.data, 0, nibsAdd.data.length);
					offset += nibsAdd.data.length;
				}

			}

		}

		if (fullChunk)
		{
			System.arraycopy(data, offset, this.biomes, 0, this.biomes.length);
			offset += this.biomes.length;
		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((this.sections[i] != null) && ((sectionMask & 1 << i) != 0))
			{
				this.sections[i].removeInvalidBlocks();
			}

		}

		// The height map is rebuilt and tile entities refresh their cached block info, because the
		// whole block contents may have changed.
		recalcHeightMap();

		for (TileEntity te : (Collection<TileEntity>)this.tileEntities.values())
		{
			te.updateContainingBlockInfo();
		}
	}

	public BiomeGenBase getBiome(int x, int z, BiomeSource provider)
	{
		int biomeId = this.biomes[(z << 4 | x)] & 0xFF;

		// 255 marks a column whose biome has not been looked up yet
		if (biomeId == 255)
		{
			BiomeGenBase biome = provider.getBiome((this.chunkX << 4) + x, (this.chunkZ << 4) + z);
			biomeId = biome.biomeID;
			this.biomes[(z << 4 | x)] = ((byte)(biomeId & 0xFF));
		}

		// An id with no registered biome falls back to plains.
		return BiomeGenBase.biomeList[biomeId] == null ? BiomeGenBase.plains : BiomeGenBase.biomeList[biomeId];
	}

	public byte[] getBiomes()
	{
		return this.biomes;
	}

	public void setBiomes(byte[] newBiomes)
	{
		this.biomes = newBiomes;
	}

	public void resetPopulateIndex()
	{
		this.populateIndex = 0;
	}

	/**
	 * Handles up to 8 positions of the 4096 per call, so a full pass takes 512 calls. The index
	 * splits into section i = index % 16, x = (index / 16) % 16 and z = index / 256; for example
	 * 300 gives section 12, x 2, z 1. Within that 16-high column slice, a cell qualifies if it is
	 * air in an existing section, or if it lies on the slice's boundary when the section is
	 * missing. For each such cell, any neighbour with a light value above 0 is relit, and then the
	 * cell itself is relit.
	 */
	public void populateLight()
	{
		for (int step = 0; step < 8; ++step)
		{
			if (this.populateIndex >= 4096)
			{
				return;
			}

			int i = this.populateIndex % 16;
			int j = this.populateIndex / 16 % 16;
			int k = this.populateIndex / 256;
			++this.populateIndex;
			int worldX = (this.chunkX << 4) + j;
			int worldZ = (this.chunkZ << 4) + k;

			for (int y = 0; y < 16; ++y)
			{
				int worldY = (i << 4) + y;

				if (((this.sections[i] == null) && ((y == 0) || (y == 15) || (j == 0) || (j == 15) || (k == 0) || (k == 15))) || ((this.sections[i] != null) && (this.sections[i].getExtBlockID(j, y, k) == 0)))
				{
					if (Block.lightValue[this.world.getBlockId(worldX, worldY - 1, worldZ)] > 0)
					{
						this.world.updateAllLightTypes(worldX, worldY - 1, worldZ);
					}

					if (Block.lightValue[this.world.getBlockId(worldX, worldY + 1, worldZ)] > 0)
					{
						this.world.updateAllLightTypes(worldX, worldY + 1, worldZ);
					}

					if (Block.lightValue[this.world.getBlockId(worldX - 1, worldY, worldZ)] > 0)
					{
						this.world.updateAllLightTypes(worldX - 1, worldY, worldZ);
					}

					if (Block.lightValue[this.world.getBlockId(worldX + 1, worldY, worldZ)] > 0)
					{
						this.world.updateAllLightTypes(worldX + 1, worldY, worldZ);
					}

					if (Block.lightValue[this.world.getBlockId(worldX, worldY, worldZ - 1)] > 0)
					{
						this.world.updateAllLightTypes(worldX, worldY, worldZ - 1);
					}

					if (Block.lightValue[this.world.getBlockId(worldX, worldY, worldZ + 1)] > 0)
					{
						this.world.updateAllLightTypes(worldX, worldY, worldZ + 1);
					}

					this.world.updateAllLightTypes(worldX, worldY, worldZ);
				}

			}

		}
	}
}
