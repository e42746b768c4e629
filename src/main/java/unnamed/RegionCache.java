/*
 * A read-only view of a box of world blocks. It copies references to the chunks covering the box
 * plus a margin into a grid, then answers block, metadata, tile entity and light queries from that
 * grid. Each chunk-backed lookup shifts x and z right by 4, subtracts the stored chunk origin to
 * pick a grid slot, and masks the low four bits for the position inside the chunk. Biome, vector
 * pool and brightness-table queries go to the world instead. Some blocks report the brightest
 * light among their neighbours rather than their own.
 */
package unnamed;

public class RegionCache implements IBlockAccess {
	public int chunkMinX;
	public int chunkMinZ;
	/**
	 * Indexed as [chunkX - chunkMinX][chunkZ - chunkMinZ]; a slot stays null where the world
	 * returned no chunk.
	 */
	public Chunk[][] chunks;
	/**
	 * Cleared only when a chunk inside the box without margin has a non-empty section between minY
	 * and maxY; margin chunks never affect it.
	 */
	public boolean empty;
	public World world;

	public RegionCache(World world, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int margin) {
		this.world = world;
		// Subtraction binds tighter than the shift, so the margin is applied in blocks before
		// conversion, and the arithmetic shift floors, so block -1 lands in chunk -1. Example:
		// minX 20 with margin 1 gives 19 >> 4 = 1.
		this.chunkMinX = minX - margin >> 4;
		this.chunkMinZ = minZ - margin >> 4;
		int maxChunkX = maxX + margin >> 4;
		int maxChunkZ = maxZ + margin >> 4;
		// Example: minX 20, maxX 40 and margin 1 give chunk X 1 to 2, so two slots wide.
		this.chunks = new Chunk[maxChunkX - chunkMinX + 1][maxChunkZ - chunkMinZ + 1];
		this.empty = true;
		for (int cx = chunkMinX; cx <= maxChunkX; cx++) {
			for (int cz = chunkMinZ; cz <= maxChunkZ; cz++) {
				Chunk chunk = world.getChunkFromChunkCoords(cx, cz);
				if (chunk != null) {
					this.chunks[cx - chunkMinX][cz - chunkMinZ] = chunk;
				}
			}
		}
		// Only chunks of the unmargined box are tested; with a non-negative margin they lie inside
		// the margined grid.
		for (int cx = minX >> 4; cx <= maxX >> 4; cx++) {
			for (int cz = minZ >> 4; cz <= maxZ >> 4; cz++) {
				Chunk chunk = chunks[cx - chunkMinX][cz - chunkMinZ];
				if (chunk != null && !chunk.areSectionsEmpty(minY, maxY)) {
					this.empty = false;
				}
			}
		}
	}

	@Override
	public boolean isEmpty() {
		return this.empty;
	}

	@Override
	public int getBlockId(int x, int y, int z) {
		// Reads outside the height range return 0 without touching a chunk.
		if (y < 0) {
			return 0;
		} else if (y >= 256) {
			return 0;
		} else {
			int cx = (x >> 4) - chunkMinX;
			int cz = (z >> 4) - chunkMinZ;
			// Coordinates outside the cached grid read as 0 instead of indexing past the array.
			if (cx >= 0 && cx < chunks.length && cz >= 0 && cz < chunks[cx].length) {
				Chunk chunk = chunks[cx][cz];
				return chunk == null ? 0 : chunk.getBlockId(x & 0xF, y, z & 0xF);
			}
			return 0;
		}
	}

	@Override
	public TileEntity getTileEntity(int x, int y, int z) {
		int cx = (x >> 4) - chunkMinX;
		int cz = (z >> 4) - chunkMinZ;
		if (chunks[cx][cz] != null) {
			return chunks[cx][cz].getTileEntity(x & 0xF, y, z & 0xF);
		}
		return null;
	}

	@Override
	public float getBrightness(int x, int y, int z, int minLight) {
		int light = this.getLightValue(x, y, z);
		if (light < minLight) {
			light = minLight;
		}
		return this.world.provider.lightBrightnessTable[light];
	}

	@Override
	public int getLightBrightnessForSkyBlocks(int x, int y, int z, int minLight) {
		int sky = this.getLightAt(EnumSkyBlock.Sky, x, y, z);
		int block = this.getLightAt(EnumSkyBlock.Block, x, y, z);
		if (block < minLight) {
			block = minLight;
		}
		// Sky light goes in bits 20 and up and block light in bits 4 and up; sky 15 and block 7
		// give 0xF00000 | 0x70 = 0xF00070.
		return sky << 20 | block << 4;
	}

	@Override
	public float getLightBrightness(int x, int y, int z) {
		return this.world.provider.lightBrightnessTable[this.getLightValue(x, y, z)];
	}

	public int getLightValue(int x, int y, int z) {
		return this.getLightValue(x, y, z, true);
	}

	public int getLightValue(int x, int y, int z, boolean checkNeighbors) {
		// Positions beyond the horizontal limit report full light, 15.
		if (x >= -30000000 && z >= -30000000 && x < 30000000 && z <= 30000000) {
			if (checkNeighbors) {
				int id = this.getBlockId(x, y, z);
				// These blocks take the brightest light of their neighbours
				if (id == Block.stoneSingleSlab.blockID || id == Block.woodSingleSlab.blockID || id == Block.tilledField.blockID
						|| id == Block.stairsWoodOak.blockID || id == Block.stairsCobblestone.blockID) {
					// Neighbour reads pass false so they skip this neighbour test and cannot
					// recurse.
					int up = this.getLightValue(x, y + 1, z, false);
					int east = this.getLightValue(x + 1, y, z, false);
					int west = this.getLightValue(x - 1, y, z, false);
					int south = this.getLightValue(x, y, z + 1, false);
					int north = this.getLightValue(x, y, z - 1, false);
					// Takes the maximum of the block above and the four horizontal neighbours; the
					// block below is not sampled.
					if (east > up) {
						up = east;
					}
					if (west > up) {
						up = west;
					}
					if (south > up) {
						up = south;
					}
					if (north > up) {
						up = north;
					}
					return up;
				}
			}
			if (y < 0) {
				return 0;
			} else if (y >= 256) {
				// Above the height limit the result is full sky light: 15 minus the world's
				// current subtraction, floored at 0.
				int darken = 15 - world.skyLightSubtracted;
				if (darken < 0) {
					darken = 0;
				}
				return darken;
			} else {
				int cx = (x >> 4) - chunkMinX;
				int cz = (z >> 4) - chunkMinZ;
				if (chunks[cx][cz] != null) {
					// The chunk combines its stored light with the world's sky-light subtraction.
					return chunks[cx][cz].getLightSubtracted(x & 0xF, y, z & 0xF, this.world.skyLightSubtracted);
				}
				return 0;
			}
		} else {
			return 15;
		}
	}

	@Override
	public int getBlockMetadata(int x, int y, int z) {
		if (y < 0) {
			return 0;
		} else if (y >= 256) {
			return 0;
		} else {
			int cx = (x >> 4) - chunkMinX;
			int cz = (z >> 4) - chunkMinZ;
			if (chunks[cx][cz] != null) {
				return chunks[cx][cz].getBlockMeta(x & 0xF, y, z & 0xF);
			}
			return 0;
		}
	}

	@Override
	public Material getBlockMaterial(int x, int y, int z) {
		int id = this.getBlockId(x, y, z);
		// Id 0 maps straight to air material without a block-list lookup.
		return id == 0 ? Material.air : Block.blocksList[id].blockMaterial;
	}

	@Override
	public BiomeGenBase getBiomeGenForCoords(int x, int z) {
		return this.world.getBiomeGenForCoords(x, z);
	}

	@Override
	public boolean isSolidBlock(int x, int y, int z) {
		// Ids with no registered block read as not solid.
		Block block = Block.blocksList[this.getBlockId(x, y, z)];
		return block == null ? false : block.isOpaqueCube();
	}

	@Override
	public boolean isBlockNormalCube(int x, int y, int z) {
		Block block = Block.blocksList[this.getBlockId(x, y, z)];
		return block == null ? false : block.blockMaterial.blocksLight() && block.isOpaqueCube();
	}

	@Override
	public boolean isTopSolid(int x, int y, int z) {
		Block block = Block.blocksList[this.getBlockId(x, y, z)];
		return this.world.isBlockTopSolid(block, this.getBlockMetadata(x, y, z));
	}

	@Override
	public ElementPool getWorldVec3Pool() {
		return this.world.getWorldVec3Pool();
	}

	@Override
	public boolean isAirBlock(int x, int y, int z) {
		// Any id with no registered block counts as air.
		if (Block.blocksList[this.getBlockId(x, y, z)] == null) {
			return true;
		}
		return false;
	}

	public int getLightAt(EnumSkyBlock type, int x, int y, int z) {
		// Height is clamped to 0..255 first, so of the range test below only the x and z bounds
		// can fail.
		if (y < 0) {
			y = 0;
		}
		if (y >= 256) {
			y = 255;
		}
		if (y >= 0 && y < 256 && x >= -30000000 && z >= -30000000 && x < 30000000 && z <= 30000000) {
			// Dimensions without sky report 0 sky light before any neighbour test.
			if (type == EnumSkyBlock.Sky && world.provider.hasNoSky) {
				return 0;
			}
			// These blocks take the brightest light of their neighbours
			if (Block.shouldCheckNeighbors[this.getBlockId(x, y, z)]) {
				// Neighbour reads go through getLightFromChunk, which has no neighbour rule, so
				// this cannot recurse.
				int up = this.getLightFromChunk(type, x, y + 1, z);
				int east = this.getLightFromChunk(type, x + 1, y, z);
				int west = this.getLightFromChunk(type, x - 1, y, z);
				int south = this.getLightFromChunk(type, x, y, z + 1);
				int north = this.getLightFromChunk(type, x, y, z - 1);
				if (east > up) {
					up = east;
				}
				if (west > up) {
					up = west;
				}
				if (south > up) {
					up = south;
				}
				if (north > up) {
					up = north;
				}
				return up;
			}
			int cx = (x >> 4) - chunkMinX;
			int cz = (z >> 4) - chunkMinZ;
			if (chunks[cx][cz] != null) {
				return chunks[cx][cz].getLightFor(type, x & 0xF, y, z & 0xF);
			}
		}
		// Missing chunks and x or z beyond the limits fall back to the light type's default value.
		return type.defaultLightValue;
	}

	/**
	 * Plain chunk light read, with the same height clamping and fallback as getLightAt but without
	 * the sky or neighbour rules.
	 */
	public int getLightFromChunk(EnumSkyBlock type, int x, int y, int z) {
		if (y < 0) {
			y = 0;
		}
		if (y >= 256) {
			y = 255;
		}
		if (y >= 0 && y < 256 && x >= -30000000 && z >= -30000000 && x < 30000000 && z <= 30000000) {
			int cx = (x >> 4) - chunkMinX;
			int cz = (z >> 4) - chunkMinZ;
			if (chunks[cx][cz] != null) {
				return chunks[cx][cz].getLightFor(type, x & 0xF, y, z & 0xF);
			}
		}
		return type.defaultLightValue;
	}

	@Override
	public int getMaxHeight() {
		return 256;
	}

	@Override
	public int getLightEmission(int x, int y, int z, int light) {
		int id = this.getBlockId(x, y, z);
		// Non-air blocks compute their own emission with this cache as the block access, so they
		// read the cached chunks.
		return id == 0 ? 0 : Block.blocksList[id].getLightEmission(this, x, y, z, light);
	}
}
