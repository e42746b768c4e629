/*
 * Generates the blocks for one 16x16x128 chunk of a netherrack-and-lava world, then decorates it.
 * loadChunk reseeds the shared Random from the chunk coordinates and runs these steps in order:
 * buildTerrain, which samples generateDensity on a coarse 5x17x5 grid and interpolates it into
 * blocks; buildSurface, which adds bedrock bands and top and filler layers; then the cave and
 * fortress generators; and finally it copies biome ids into the chunk. copyChunk later scatters
 * lava, cave and cluster features, drawing from the same Random without reseeding it. Noise arrays
 * are kept in fields and passed back in on the next call, so all calls on one instance share those
 * arrays and the Random.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class HellRandomLevelSource implements WorldView {

	/**
	 * Reseeded for each chunk in loadChunk, then drawn on by buildSurface and, with no fresh seed,
	 * by copyChunk, so the order of every draw decides the output.
	 */
	public Random random;
	public OctaveNoiseGenerator lowerNoise;
	public OctaveNoiseGenerator upperNoise;
	public OctaveNoiseGenerator mainNoise;
	public OctaveNoiseGenerator surfaceNoise;
	public OctaveNoiseGenerator depthNoise;
	public OctaveNoiseGenerator ceilingNoise;
	public OctaveNoiseGenerator thicknessNoise;
	public World level;
	/**
	 * Coarse density grid from generateDensity, laid out x, then z, then y: index (x*5+z)*17+y for
	 * the grid buildTerrain asks for. It is allocated on first use and reused after that.
	 */
	public double[] noiseBuffer;
	public MapGenNetherBridge netherFortress = new MapGenNetherBridge();
	public double[] surfaceBufferA = new double[256];
	public double[] surfaceBufferB = new double[256];
	public double[] depthBuffer = new double[256];
	public MapGenBase caveGenerator = new MapGenCavesHell();
	double[] blendField;
	double[] lowerField;
	double[] upperField;
	double[] ceilingField;
	double[] thicknessField;

	public HellRandomLevelSource(World level, long seed) {
		this.level = level;
		this.random = new Random(seed);
		this.lowerNoise = new OctaveNoiseGenerator(this.random, 16);
		this.upperNoise = new OctaveNoiseGenerator(this.random, 16);
		this.mainNoise = new OctaveNoiseGenerator(this.random, 8);
		this.surfaceNoise = new OctaveNoiseGenerator(this.random, 4);
		this.depthNoise = new OctaveNoiseGenerator(this.random, 4);
		this.ceilingNoise = new OctaveNoiseGenerator(this.random, 10);
		this.thicknessNoise = new OctaveNoiseGenerator(this.random, 16);
	}

	/**
	 * Fills blocks in x<<11 | z<<7 | y order. Density is sampled every 4 blocks in x and z and
	 * every 8 blocks in y, starting at grid cell chunkX*4, so neighbouring chunks share their
	 * border samples. Each block becomes lava if its y is below 32, netherrack if its interpolated
	 * density is above zero (netherrack wins), and 0 otherwise.
	 */
	public void buildTerrain(int chunkX, int chunkZ, byte[] blocks) {
		int cells = 4;
		int lavaLevel = 32;
		int gridX = cells + 1;
		int gridY = 17;
		int gridZ = cells + 1;
		this.noiseBuffer = this.generateDensity(this.noiseBuffer, chunkX * cells, 0, chunkZ * cells, gridX, gridY, gridZ);

		// Interpolate the coarse density grid across each cell to fill the block array
		for (int cellX = 0; cellX < cells; ++cellX) {
			for (int cellZ = 0; cellZ < cells; ++cellZ) {
				for (int cellY = 0; cellY < 16; ++cellY) {
					// Eight block layers lie between two vertical samples, so each corner moves by
					// an eighth of its difference per layer.
					double yStep = 0.125D;
					double corner00 = this.noiseBuffer[((cellX + 0) * gridZ + cellZ + 0) * gridY + cellY + 0];
					double corner01 = this.noiseBuffer[((cellX + 0) * gridZ + cellZ + 1) * gridY + cellY + 0];
					double corner10 = this.noiseBuffer[((cellX + 1) * gridZ + cellZ + 0) * gridY + cellY + 0];
					double corner11 = this.noiseBuffer[((cellX + 1) * gridZ + cellZ + 1) * gridY + cellY + 0];
					double stepY00 = (this.noiseBuffer[((cellX + 0) * gridZ + cellZ + 0) * gridY + cellY + 1] - corner00) * yStep;
					double stepY01 = (this.noiseBuffer[((cellX + 0) * gridZ + cellZ + 1) * gridY + cellY + 1] - corner01) * yStep;
					double stepY10 = (this.noiseBuffer[((cellX + 1) * gridZ + cellZ + 0) * gridY + cellY + 1] - corner10) * yStep;
					double stepY11 = (this.noiseBuffer[((cellX + 1) * gridZ + cellZ + 1) * gridY + cellY + 1] - corner11) * yStep;

					for (int subY = 0; subY < 8; ++subY) {
						// The loop named subZ moves edgeA from corner00 toward corner10, that is,
						// along grid x, which matches the index bits from 11 up.
						double xStep = 0.25D;
						double edgeA = corner00;
						double edgeB = corner01;
						double stepA = (corner10 - corner00) * xStep;
						double stepB = (corner11 - corner01) * xStep;

						for (int subZ = 0; subZ < 4; ++subZ) {
							// Shifts bind looser than +, so this is (subZ + cellX*4)<<11 |
							// (cellZ*4)<<7 | (cellY*8 + subY). Example: cellX 1, subZ 2, cellZ 3,
							// cellY 2, subY 4 gives 12288 + 1536 + 20 = 13844.
							int index = subZ + cellX * 4 << 11 | 0 + cellZ * 4 << 7 | cellY * 8 + subY;
							// Adding 128 moves one step in z, so the loop named subX fills z while
							// value runs from edgeA toward edgeB at grid z+1.
							int indexStep = 128;
							double zStep = 0.25D;
							double value = edgeA;
							double valueStep = (edgeB - edgeA) * zStep;

							for (int subX = 0; subX < 4; ++subX) {
								int tileId = 0;
								// Example: cellY 3 and subY 5 give y 29, which is below 32, so
								// empty space there becomes still lava instead of air.
								if (cellY * 8 + subY < lavaLevel) {
									tileId = Block.lavaStill.blockID;
								}

								if (value > 0.0D) {
									tileId = Block.netherrack.blockID;
								}

								blocks[index] = (byte)tileId;
								index += indexStep;
								value += valueStep;
							}

							edgeA += stepA;
							edgeB += stepB;
						}

						corner00 += stepY00;
						corner01 += stepY01;
						corner10 += stepY10;
						corner11 += stepY11;
					}
				}
			}
		}

	}

	/**
	 * Reshapes the solid blocks left by buildTerrain, one column at a time, scanning y from 127
	 * down. surfaceDepth tracks the current run. A value of -1 means the scan is in air, so the
	 * next netherrack block is a new top surface. Positive values count the filler layers still to
	 * place below that surface.
	 */
	public void buildSurface(int chunkX, int chunkZ, byte[] blocks) {
		int surfaceLevel = 64;
		double scale = 0.03125D;
		this.surfaceBufferA = this.surfaceNoise.generate(this.surfaceBufferA, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, scale, scale, 1.0D);
		// Samples the x/z plane at a fixed y of 109, giving a second flag map separate from the
		// first.
		this.surfaceBufferB = this.surfaceNoise.generate(this.surfaceBufferB, chunkX * 16, 109, chunkZ * 16, 16, 1, 16, scale, 1.0D, scale);
		this.depthBuffer = this.depthNoise.generate(this.depthBuffer, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, scale * 2.0D, scale * 2.0D, scale * 2.0D);

		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				// Jitter of up to 0.2 is added before the sign test, so slightly negative noise
				// can still set the flag. These draws also advance random for every later step.
				int surfaceFlagA = this.surfaceBufferA[x + z * 16] + this.random.nextDouble() * 0.2D > 0.0D ? 1 : 0;
				int surfaceFlagB = this.surfaceBufferB[x + z * 16] + this.random.nextDouble() * 0.2D > 0.0D ? 1 : 0;
				// Example: depth noise of 1.5 gives 0.5 + 3 + up to 0.25, which truncates to 3
				// filler layers.
				int depth = (int)(this.depthBuffer[x + z * 16] / 3.0D + 3.0D + this.random.nextDouble() * 0.25D);
				int surfaceDepth = -1;
				// Declared outside the y loop, so top and under carry over to later surfaces in
				// the same column unless a branch below resets them.
				byte top = (byte)Block.netherrack.blockID;
				byte under = (byte)Block.netherrack.blockID;

				for (int y = 127; y >= 0; --y) {
					int index = (z * 16 + x) * 128 + y;
					// Randomised floor and ceiling layers are filled, the rest gets its surface blocks
					if (y < 127 - this.random.nextInt(5) && y > 0 + this.random.nextInt(5)) {
						byte current = blocks[index];
						if (current == 0) {
							surfaceDepth = -1;
						} else if (current == Block.netherrack.blockID) {
							if (surfaceDepth == -1) {
								if (depth <= 0) {
									top = 0;
									under = (byte)Block.netherrack.blockID;
								} else if (y >= surfaceLevel - 4 && y <= surfaceLevel + 1) {
									top = (byte)Block.netherrack.blockID;
									under = (byte)Block.netherrack.blockID;
									if (surfaceFlagB != 0) {
										top = (byte)Block.secondaryBlock.blockID;
									}

									if (surfaceFlagB != 0) {
										under = (byte)Block.netherrack.blockID;
									}

									if (surfaceFlagA != 0) {
										top = (byte)Block.tertiaryBlock.blockID;
									}

									if (surfaceFlagA != 0) {
										under = (byte)Block.tertiaryBlock.blockID;
									}
								}

								// A surface below 64 whose top is air, as happens when depth is 0
								// or less, gets still lava instead.
								if (y < surfaceLevel && top == 0) {
									top = (byte)Block.lavaStill.blockID;
								}

								surfaceDepth = depth;
								// Example: at y 62 with only flag B set, top becomes the secondary
								// block, but under (netherrack) is what gets placed.
								if (y >= surfaceLevel - 1) {
									blocks[index] = top;
								} else {
									blocks[index] = under;
								}
							} else if (surfaceDepth > 0) {
								--surfaceDepth;
								blocks[index] = under;
							}
						}
					} else {
						blocks[index] = (byte)Block.bedrock.blockID;
					}
				}
			}
		}

	}

	@Override
	public Chunk getChunk(int x, int z) {
		return this.loadChunk(x, z);
	}

	@Override
	public Chunk loadChunk(int x, int z) {
		// The same coordinates always give the same seed, so a chunk regenerates identically.
		// Example: chunk (1, 0) seeds with 341873128712. The long constants widen each product, so
		// int overflow cannot occur.
		this.random.setSeed(x * 341873128712L + z * 132897987541L);
		byte[] blocks = new byte[32768];
		this.buildTerrain(x, z, blocks);
		// Must follow buildTerrain: it only reshapes blocks that are already netherrack, and it
		// continues drawing from the Random seeded above.
		this.buildSurface(x, z, blocks);
		this.caveGenerator.generate(this, this.level, x, z, blocks);
		this.netherFortress.generate(this, this.level, x, z, blocks);
		Chunk chunk = new Chunk(this.level, blocks, x, z);
		BiomeGenBase[] biomes = this.level.getBiomeSource().getBiomes((BiomeGenBase[])null, x * 16, z * 16, 16, 16);
		byte[] chunkBlocks = chunk.getBiomes();

		// Store the biome id of each column in the chunk
		for (int index = 0; index < chunkBlocks.length; ++index) {
			chunkBlocks[index] = (byte)biomes[index].biomeID;
		}

		chunk.recalcHeightMapFull();
		return chunk;
	}

	/**
	 * Returns a sizeX*sizeY*sizeZ density array for grid origin (x, y, z). Each point blends
	 * lowerField and upperField by blendField, subtracts a per-height offset, and fades toward -10
	 * in the top three layers. The 2D ceiling and thickness fields are read through fieldIndex,
	 * once per column; the 3D fields are read through outIndex, once per point.
	 */
	public double[] generateDensity(double[] out, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
		if (out == null) {
			// A non-null array is reused as given, with no size check.
			out = new double[sizeX * sizeY * sizeZ];
		}

		double coordinateScale = 684.412D;
		double heightScale = 2053.236D;
		this.ceilingField = this.ceilingNoise.generate(this.ceilingField, x, y, z, sizeX, 1, sizeZ, 1.0D, 0.0D, 1.0D);
		this.thicknessField = this.thicknessNoise.generate(this.thicknessField, x, y, z, sizeX, 1, sizeZ, 100.0D, 0.0D, 100.0D);
		this.blendField = this.mainNoise.generate(this.blendField, x, y, z, sizeX, sizeY, sizeZ, coordinateScale / 80.0D, heightScale / 60.0D, coordinateScale / 80.0D);
		this.lowerField = this.lowerNoise.generate(this.lowerField, x, y, z, sizeX, sizeY, sizeZ, coordinateScale, heightScale, coordinateScale);
		this.upperField = this.upperNoise.generate(this.upperField, x, y, z, sizeX, sizeY, sizeZ, coordinateScale, heightScale, coordinateScale);
		int outIndex = 0;
		int fieldIndex = 0;
		double[] yOffsets = new double[sizeY];

		int cx;
		// Vertical density offsets: a cosine wave with steep falloff near the top and bottom
		for (cx = 0; cx < sizeY; ++cx) {
			// cx*6*pi/sizeY gives three full cosine periods over the column, with amplitude 2.
			yOffsets[cx] = Math.cos(cx * 3.141592653589793D * 6.0D / sizeY) * 2.0D;
			double yEdge = (double)cx;
			if (cx > sizeY / 2) {
				yEdge = (double)(sizeY - 1 - cx);
			}

			if (yEdge < 4.0D) {
				double edgeDist = 4.0D - yEdge;
				// Example with sizeY 17: at cx 0, yEdge is 0, so 4^3*10 = 640 is subtracted,
				// giving -638. Density is mixed minus this offset, so the bottom layers become
				// strongly solid.
				yOffsets[cx] -= edgeDist * edgeDist * edgeDist * 10.0D;
			}
		}

		for (cx = 0; cx < sizeX; ++cx) {
			for (int cz = 0; cz < sizeZ; ++cz) {
				double ceiling = (this.ceilingField[fieldIndex] + 256.0D) / 512.0D;
				if (ceiling > 1.0D) {
					ceiling = 1.0D;
				}

				double floorLimit = 0.0D;
				double thickness = this.thicknessField[fieldIndex] / 8000.0D;
				if (thickness < 0.0D) {
					thickness = -thickness;
				}

				double thicknessOffset = thickness * 3.0D - 3.0D;
				double thicknessScaled;
				if (thicknessOffset < 0.0D) {
					double half = thicknessOffset / 2.0D;
					if (half < -1.0D) {
						half = -1.0D;
					}

					thicknessScaled = half / 1.4D / 2.0D;
					ceiling = 0.0D;
				} else {
					if (thicknessOffset > 1.0D) {
						thicknessOffset = 1.0D;
					}

					thicknessScaled = thicknessOffset / 6.0D;
				}

				ceiling += 0.5D;
				double thicknessBase = thicknessScaled * sizeY / 16.0D;
				// fieldIndex advances once per column, while outIndex advances once per point;
				// both follow the same x-then-z order.
				++fieldIndex;

				for (int cy = 0; cy < sizeY; ++cy) {
					double baseValue = 0.0D;
					double yOffset = yOffsets[cy];
					double lower = this.lowerField[outIndex] / 512.0D;
					double upper = this.upperField[outIndex] / 512.0D;
					// A blendField value of 4 gives 0.7, so mixed = lower + 0.7*(upper - lower).
					// Values below -10 give pure lower, and values above 10 give pure upper.
					double blend = (this.blendField[outIndex] / 10.0D + 1.0D) / 2.0D;
					double mixed;
					if (blend < 0.0D) {
						mixed = lower;
					} else if (blend > 1.0D) {
						mixed = upper;
					} else {
						mixed = lower + (upper - lower) * blend;
					}

					double densityValue = mixed - yOffset;
					if (cy > sizeY - 4) {
						// With sizeY 17, this covers cy 14, 15 and 16 with fade 1/3, 2/3 and 1, so
						// the top layer is exactly -10 and never solid.
						double fade = (double)((float)(cy - (sizeY - 4)) / 3.0F);
						densityValue = densityValue * (1.0D - fade) + -10.0D * fade;
					}

					if (cy < floorLimit) {
						double fade = (floorLimit - cy) / 4.0D;
						if (fade < 0.0D) {
							fade = 0.0D;
						}

						if (fade > 1.0D) {
							fade = 1.0D;
						}

						densityValue = densityValue * (1.0D - fade) + -10.0D * fade;
					}

					out[outIndex] = densityValue;
					++outIndex;
				}
			}
		}

		return out;
	}

	@Override
	public boolean isChunkLoaded(int x, int z) {
		return true;
	}

	@Override
	public void copyChunk(WorldView provider, int chunkX, int chunkZ) {
		BlockFalling.disableFallingEntities = true;
		int worldX = chunkX * 16;
		int worldZ = chunkZ * 16;
		this.netherFortress.generateStructuresInChunk(this.level, this.random, chunkX, chunkZ);

		int x;
		int y;
		int z;
		for (int index = 0; index < 8; ++index) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(120) + 4;
			z = worldZ + this.random.nextInt(16) + 8;
			(new WorldGenHellLava(Block.lavaMoving.blockID, false)).generate(this.level, this.random, x, y, z);
		}

		// The inner draw gives 1..10, the outer draw 0..that-1, then +1 is added, so the count is
		// 1..10, biased low. Example: an inner draw of 3 gives bound 4, so 1..4.
		int fireCount = this.random.nextInt(this.random.nextInt(10) + 1) + 1;

		int index;
		for (index = 0; index < fireCount; ++index) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(120) + 4;
			z = worldZ + this.random.nextInt(16) + 8;
			(new ScatterFeature()).generate(this.level, this.random, x, y, z);
		}

		// The same nesting without the +1, so the count is 0..9 and can be zero.
		int glowstoneCount = this.random.nextInt(this.random.nextInt(10) + 1);

		for (index = 0; index < glowstoneCount; ++index) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(120) + 4;
			z = worldZ + this.random.nextInt(16) + 8;
			(new CaveFeature()).generate(this.level, this.random, x, y, z);
		}

		for (index = 0; index < 10; ++index) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(128);
			z = worldZ + this.random.nextInt(16) + 8;
			(new WorldGenGlowStone2()).generate(this.level, this.random, x, y, z);
		}

		// nextInt(1) always returns 0, so this block always runs; the call still draws from
		// random.
		if (this.random.nextInt(1) == 0) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(128);
			z = worldZ + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.oreBlockA.blockID)).generate(this.level, this.random, x, y, z);
		}

		if (this.random.nextInt(1) == 0) {
			x = worldX + this.random.nextInt(16) + 8;
			y = this.random.nextInt(128);
			z = worldZ + this.random.nextInt(16) + 8;
			(new WorldGenFlowers(Block.oreBlockB.blockID)).generate(this.level, this.random, x, y, z);
		}

		WorldGenMinable clusterFeature = new WorldGenMinable(Block.clusterBlock.blockID, 13, Block.netherrack.blockID);

		for (index = 0; index < 16; ++index) {
			x = worldX + this.random.nextInt(16);
			y = this.random.nextInt(108) + 10;
			z = worldZ + this.random.nextInt(16);
			clusterFeature.generate(this.level, this.random, x, y, z);
		}

		for (index = 0; index < 16; ++index) {
			x = worldX + this.random.nextInt(16);
			y = this.random.nextInt(108) + 10;
			z = worldZ + this.random.nextInt(16);
			(new WorldGenHellLava(Block.lavaMoving.blockID, true)).generate(this.level, this.random, x, y, z);
		}

		BlockFalling.disableFallingEntities = false;
	}

	@Override
	public boolean saveChunks(boolean saveAll, IProgressUpdate listener) {
		return true;
	}

	@Override
	public void tick() {
	}

	@Override
	public boolean hasLoadingChunks() {
		return false;
	}

	@Override
	public boolean canSave() {
		return true;
	}

	@Override
	public String getDebugInfo() {
		return "HellRandomLevelSource";
	}

	@Override
	public List getEntities(EnumCreatureType type, int x, int y, int z) {
		// Monster queries inside a fortress, or on its floor above nether brick, use the fortress
		// spawn list. All other queries fall back to the biome at (x, z), and a missing biome
		// gives null.
		if (type == EnumCreatureType.monster) {
			if (this.netherFortress.hasStructureAt(x, y, z)) {
				return this.netherFortress.getMonsterSpawns();
			}

			if (this.netherFortress.isFortressFloor(x, y, z) && this.level.getBlockId(x, y - 1, z) == Block.netherBrick.blockID) {
				return this.netherFortress.getMonsterSpawns();
			}
		}

		BiomeGenBase biome = this.level.getBiomeGenForCoords(x, z);
		return biome == null ? null : biome.getSpawnableList(type);
	}

	@Override
	public ChunkPosition locate(World level, String name, int x, int y, int z) {
		return null;
	}

	@Override
	public int getChunkCount() {
		return 0;
	}

	@Override
	public void unloadChunk(int x, int z) {
		this.netherFortress.generate(this, this.level, x, z, (byte[])null);
	}
}
