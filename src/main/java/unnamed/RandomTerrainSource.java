/*
 * Generates terrain chunks from a world seed. getChunk seeds the shared Random from the chunk
 * coordinates and builds a coarse density grid from several noise generators, blended by the
 * surrounding biomes. It interpolates that grid into a 16 by 16 by 128 byte array of stone, water
 * and air, then lays bedrock and biome surface blocks, and lets the cave, ravine and optional
 * structure generators edit the same array. copyChunk later decorates a placed chunk in the world,
 * using a Random reseeded from the world seed and the chunk coordinates. Noise outputs and the
 * biome array are fields reused between calls, so calls on one instance overwrite each other's
 * state.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Most of the bookkeeping methods from WorldView return constant answers; only getChunk,
 * copyChunk, getEntities, locate and unloadChunk do real work.
 */
public class RandomTerrainSource
        implements WorldView
{
    /**
     * Seeds every noise generator at construction and is reseeded for each chunk by getChunk and
     * copyChunk, so the output depends on the exact sequence of draws made after each reseed.
     */
    public Random random;
    public OctaveNoiseGenerator noiseMinLimit;
    public OctaveNoiseGenerator noiseMaxLimit;
    public OctaveNoiseGenerator noiseMain;
    public OctaveNoiseGenerator noiseSurface;
    public OctaveNoiseGenerator noiseScale;
    public OctaveNoiseGenerator noiseDepth;
    public OctaveNoiseGenerator noiseExtra;
    public World world;
    /**
     * When false, getChunk, copyChunk and unloadChunk all skip the mineshaft, village, stronghold
     * and scattered feature generators.
     */
    public final boolean generateStructures;
    /**
     * Coarse density grid of 5 by 17 by 5 values, indexed (x * 5 + z) * 17 + y; it is allocated
     * once and overwritten by each generateNoiseTerrain call.
     */
    public double[] noiseBuffer;
    public double[] surfaceNoiseBuffer = new double[256];
    public MapGenBase caveGenerator = new MapGenCaves();
    public RingSpawner strongholdGenerator = new RingSpawner();
    public SpreadStructure villageGenerator = new SpreadStructure();
    public MapGenMineshaft mineshaftGenerator = new MapGenMineshaft();
    public MapGenScatteredFeature featureGenerator = new MapGenScatteredFeature();
    public MapGenBase ravineGenerator = new MapGenRavine();
    /**
     * Holds the 10 by 10 coarse biome grid during generateNoiseTerrain, then is replaced in
     * getChunk by the 16 by 16 per-block biomes used for surfaces and chunk biome bytes.
     */
    public BiomeGenBase[] biomes;
    /**
     * Noise outputs passed back into the generators on each call so their arrays can be reused.
     */
    double[] mainNoiseOut;
    double[] minLimitOut;
    double[] maxLimitOut;
    double[] scaleOut;
    double[] depthOut;
    /**
     * Built lazily on the first generateHeights call and then kept for the life of the instance.
     */
    float[] kernel;
    int[][] scratchTable = new int[32][32];

    public RandomTerrainSource(World w, long seed, boolean generateStructures)
    {
        world = w;
        this.generateStructures = generateStructures;

        // All seven generators draw their setup from this one Random in this order, so reordering
        // or inserting a generator changes every world made from the same seed.
        random = new Random(seed);
        noiseMinLimit = new OctaveNoiseGenerator(random, 16);
        noiseMaxLimit = new OctaveNoiseGenerator(random, 16);
        noiseMain = new OctaveNoiseGenerator(random, 8);
        noiseSurface = new OctaveNoiseGenerator(random, 4);
        noiseScale = new OctaveNoiseGenerator(random, 10);
        noiseDepth = new OctaveNoiseGenerator(random, 16);
        noiseExtra = new OctaveNoiseGenerator(random, 8);
    }

    public void generateNoiseTerrain(int chunkX, int chunkZ, byte[] blocks)
    {
        // Each coarse cell spans 4 blocks in x and z and 8 in y, so 16 vertical cells cover the
        // 128-block height.
        int sub = 4;
        int chunkHeight = 16;
        int seaLevel = 63;

        int xCount = sub + 1;
        int yCount = 17;
        int zCount = sub + 1;
        // Cell coordinates (chunk * 4), not block coordinates; starting two cells early with a
        // width of xCount + 5 = 10 leaves room for the 5 by 5 blending window around each of the 5
        // grid columns.
        biomes = world.getBiomeSource().loadBiomes(biomes, chunkX * 4 - 2, chunkZ * 4 - 2, xCount + 5, zCount + 5);
        // Five samples per axis cover four cells, so the last sample sits on the neighbouring
        // chunk's first sample and edges line up.
        noiseBuffer = generateHeights(noiseBuffer, chunkX * sub, 0, chunkZ * sub, xCount, yCount, zCount);
        // Interpolate the coarse density grid into individual blocks
        for (int subX = 0; subX < sub; subX++)
        {
            for (int subZ = 0; subZ < sub; subZ++)
            {
                for (int y = 0; y < chunkHeight; y++)
                {
                    // One eighth of the gap between two vertical samples is added per block, since
                    // the k loop walks the 8 blocks of a cell.
                    double lerpStep = 0.125D;
                    double c00 = noiseBuffer[((subX + 0) * zCount + subZ + 0) * yCount + y + 0];
                    double c01 = noiseBuffer[((subX + 0) * zCount + subZ + 1) * yCount + y + 0];
                    double c10 = noiseBuffer[((subX + 1) * zCount + subZ + 0) * yCount + y + 0];
                    double c11 = noiseBuffer[((subX + 1) * zCount + subZ + 1) * yCount + y + 0];
                    // Per-block vertical steps for the four corner columns of this cell.
                    double s00 = (noiseBuffer[((subX + 0) * zCount + subZ + 0) * yCount + y + 1] - c00) * lerpStep;
                    double s01 = (noiseBuffer[((subX + 0) * zCount + subZ + 1) * yCount + y + 1] - c01) * lerpStep;
                    double s10 = (noiseBuffer[((subX + 1) * zCount + subZ + 0) * yCount + y + 1] - c10) * lerpStep;
                    double s11 = (noiseBuffer[((subX + 1) * zCount + subZ + 1) * yCount + y + 1] - c11) * lerpStep;

                    for (int k = 0; k < 8; k++)
                    {
                        double quarter = 0.25D;
                        double startA = c00;
                        double startB = c01;
                        // Quarter steps across x; with c00 = 2 and c10 = -2, stepA is -1 and
                        // startA runs 2, 1, 0, -1 for j from 0 to 3.
                        double stepA = (c10 - c00) * quarter;
                        double stepB = (c11 - c01) * quarter;
                        for (int j = 0; j < 4; j++)
                        {
                            // Shifts bind looser than additions, so this is (x << 11) | (z << 7) |
                            // y with x = subX * 4 + j, z = subZ * 4 and y = y * 8 + k: each (x, z)
                            // column is 128 bytes with y fastest.
                            int index = j + subX * 4 << 11 | 0 + subZ * 4 << 7 | y * 8 + k;
                            int stride = 128;
                            // Index and value both start one step back because the inner loop
                            // pre-increments them, so the first write lands at z = subZ * 4 with
                            // value startA.
                            index -= stride;
                            double cellStep = (startB - startA) * 0.25D;
                            double cellValue = startA - cellStep;

                            for (int m = 0; m < 4; m++)
                            {
                                // Positive density is stone; non-positive density is water below
                                // height 63 and air from 63 upward.
                                if ((cellValue += cellStep) > 0.0D)
                                {
                                    blocks[(index += stride)] = (byte)Block.stone.blockID;
                                }
                                else if (y * 8 + k < seaLevel)
                                {
                                    blocks[(index += stride)] = (byte)Block.waterStill.blockID;
                                }
                                else
                                {
                                    blocks[(index += stride)] = 0;
                                }
                            }

                            startA += stepA;
                            startB += stepB;
                        }

                        // Move all four corners up one block before the next k.
                        c00 += s00;
                        c01 += s01;
                        c10 += s10;
                        c11 += s11;
                    }
                }
            }
        }
    }

    public void buildSurface(int chunkX, int chunkZ, byte[] blocks, BiomeGenBase[] biomeArr)
    {
        int seaLevel = 63;
        double scale = 0.03125D;
        // Frequency 0.0625 on all axes, one sample per surface column.
        surfaceNoiseBuffer = noiseSurface.generate(surfaceNoiseBuffer, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, scale * 2.0D, scale * 2.0D, scale * 2.0D);
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                BiomeGenBase biome = biomeArr[z + x * 16];
                float temp = biome.getFloatTemperature();
                // Noise 0 gives 3 + up to 0.25, truncated to 3; noise -9 gives 0 or less, which
                // later suppresses the top block.
                int depth = (int)(surfaceNoiseBuffer[x + z * 16] / 3.0D + 3.0D + random.nextDouble() * 0.25D);
                // -1 means the scan is not inside a run, so the next stone met is treated as a
                // surface; a positive value counts the filler blocks still to place.
                int runLength = -1;
                byte topBlock = biome.topBlockId;
                byte fillerBlock = biome.fillerBlock;
                for (int y = 127; y >= 0; y--)
                {
                    int index = (z * 16 + x) * 128 + y;
                    // Height 0 is always bedrock and heights 1 to 4 become bedrock by chance;
                    // nextInt is drawn on every y, so this consumes Random draws even for air.
                    if (y <= 0 + random.nextInt(5))
                    {
                        blocks[index] = (byte)Block.bedrock.blockID;

                    } else
                    {
                        byte b = blocks[index];
                        // Air ends the current run, so stone found below a cave or overhang starts
                        // a new surface.
                        if (b == 0)
                        {
                            runLength = -1;

                        } else if (b == Block.stone.blockID)
                        {
                            if (runLength == -1)
                            {
                                // topBlock and fillerBlock carry over between runs in a column and
                                // change only here or in the band test below.
                                if (depth <= 0)
                                {
                                    topBlock = 0;
                                    fillerBlock = (byte)Block.stone.blockID;

                                } else if (y >= seaLevel - 4 && y <= seaLevel + 1)
                                {
                                    // Restored only when the surface lies between heights 59 and
                                    // 64; elsewhere the values from an earlier run, or the biome's
                                    // defaults, stay.
                                    topBlock = biome.topBlockId;
                                    fillerBlock = biome.fillerBlock;
                                }

                                // A gap below sea level with no top block becomes ice in cold
                                // biomes (temperature under 0.15) and water otherwise.
                                if ((y < seaLevel) && (topBlock == 0))
                                {
                                    if (temp < 0.15F)
                                    {
                                        topBlock = (byte)Block.ice.blockID;
                                    } else
                                    {
                                        topBlock = (byte)Block.waterStill.blockID;
                                    }
                                }

                                runLength = depth;
                                // Only surfaces at 62 or higher get the top block; deeper surfaces
                                // start directly with filler.
                                if (y >= seaLevel - 1)
                                {
                                    blocks[index] = topBlock;
                                } else
                                {
                                    blocks[index] = fillerBlock;
                                }

                            } else if (runLength > 0)
                            {
                                runLength--;
                                blocks[index] = fillerBlock;

                                // When a sand run ends, up to three more blocks of sandstone
                                // follow (nextInt(4) gives 0 to 3).
                                if ((runLength == 0) && (fillerBlock == Block.sand.blockID))
                                {
                                    runLength = random.nextInt(4);
                                    fillerBlock = (byte)Block.sandStone.blockID;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Chunk loadChunk(int x, int z)
    {
        return getChunk(x, z);
    }

    @Override
    public Chunk getChunk(int x, int z)
    {
        // Same coordinates give the same seed, so a chunk regenerates identically however many
        // times it is requested.
        random.setSeed(x * 341873128712L + z * 132897987541L);
        // 16 * 16 * 128 bytes, one per block, in the column layout used by generateNoiseTerrain.
        byte[] buffer = new byte[32768];
        generateNoiseTerrain(x, z, buffer);
        // Replaces the coarse grid left by generateNoiseTerrain with per-block biomes for this
        // chunk's 16 by 16 columns.
        biomes = world.getBiomeSource().getBiomes(biomes, x * 16, z * 16, 16, 16);
        buildSurface(x, z, buffer, biomes);
        // Carvers run after the surface is placed, so caves and ravines cut through the surface
        // blocks.
        caveGenerator.generate(this, world, x, z, buffer);
        ravineGenerator.generate(this, world, x, z, buffer);

        if (generateStructures)
        {
            mineshaftGenerator.generate(this, world, x, z, buffer);
            villageGenerator.generate(this, world, x, z, buffer);
            strongholdGenerator.generate(this, world, x, z, buffer);
            featureGenerator.generate(this, world, x, z, buffer);
        }

        Chunk chunk = new Chunk(world, buffer, x, z);
        byte[] chunkData = chunk.getBiomes();
        // Requires biomes to hold at least chunkData.length entries; the getBiomes call above asks
        // for 256.
        for (int i = 0; i < chunkData.length; i++)
        {
            chunkData[i] = (byte)biomes[i].biomeID;
        }
        chunk.recalcHeightMapFull();

        return chunk;
    }

    public double[] generateHeights(double[] buffer, int originX, int originY, int originZ, int sizeX, int sizeY, int sizeZ)
    {
        // A null buffer gets a fresh array; a passed-in buffer is assumed large enough for sizeX *
        // sizeY * sizeZ values.
        if (buffer == null)
        {
            buffer = new double[sizeX * sizeY * sizeZ];
        }

        // 5x5 smoothing weights, falling off with distance from the centre column
        if (kernel == null)
        {
            kernel = new float[25];
            for (int k = -2; k <= 2; k++)
            {
                for (int m = -2; m <= 2; m++)
                {
                    // Centre weight 10 / sqrt(0.2) ≈ 22.4, a direct neighbour 10 / sqrt(1.2) ≈
                    // 9.1, a corner 10 / sqrt(8.2) ≈ 3.5; the 0.2 avoids dividing by zero.
                    float weight = 10.0F / MathHelper.sqrt(k * k + m * m + 0.2F);
                    kernel[(k + 2 + (m + 2) * 5)] = weight;
                }
            }
        }

        // The main noise samples at 684.412 / 80 ≈ 8.56 horizontally and 684.412 / 160 ≈ 4.28
        // vertically; the two limit generators use 684.412 on all axes.
        double coordScale = 684.41200000000003D;
        double heightScale = 684.41200000000003D;
        scaleOut = noiseScale.generate2D(scaleOut, originX, originZ, sizeX, sizeZ, 1.1210000000000001D, 1.1210000000000001D, 0.5D);
        depthOut = noiseDepth.generate2D(depthOut, originX, originZ, sizeX, sizeZ, 200.0D, 200.0D, 0.5D);
        mainNoiseOut = noiseMain.generate(mainNoiseOut, originX, originY, originZ, sizeX, sizeY, sizeZ, coordScale / 80.0D, heightScale / 160.0D, coordScale / 80.0D);
        minLimitOut = noiseMinLimit.generate(minLimitOut, originX, originY, originZ, sizeX, sizeY, sizeZ, coordScale, heightScale, coordScale);
        maxLimitOut = noiseMaxLimit.generate(maxLimitOut, originX, originY, originZ, sizeX, sizeY, sizeZ, coordScale, heightScale, coordScale);

        int limitIndex = 0;
        int maxLimitIndex = 0;
        int mainIndex = 0;
        int depthIndex = 0;
        for (int x = 0; x < sizeX; x++)
        {
            for (int z = 0; z < sizeZ; z++)
            {
                float weightSum = 0.0F;
                float heightSum = 0.0F;
                float weightTotal = 0.0F;
                int radius = 2;
                // Offset by 2 into the 10-wide grid, so the window from x - 2 to x + 2 stays
                // inside cells 0 to 8.
                BiomeGenBase center = biomes[(x + 2 + (z + 2) * (sizeX + 5))];

                // Blend neighbouring biome values; taller neighbours count half
                for (int kx = -radius; kx <= radius; kx++)
                {
                    for (int kz = -radius; kz <= radius; kz++)
                    {
                        BiomeGenBase neighbor = biomes[(x + kx + 2 + (z + kz + 2) * (sizeX + 5))];
                        // Biomes with a larger minHeight weigh less, and one higher than the
                        // centre is halved again, so low ground pulls harder in the blend.
                        float w = kernel[(kx + 2 + (kz + 2) * 5)] / (neighbor.minHeight + 2.0F);
                        if (neighbor.minHeight > center.minHeight)
                        {
                            w /= 2.0F;
                        }
                        weightSum += neighbor.maxHeight * w;
                        heightSum += neighbor.minHeight * w;
                        weightTotal += w;
                    }
                }

                float avgWeight = weightSum / weightTotal;
                float avgHeight = heightSum / weightTotal;
                // With uniform minHeight 0.1 and maxHeight 0.3, scaleF = 0.3 * 0.9 + 0.1 = 0.37
                // and heightF = (0.4 - 1) / 8 = -0.075.
                float scaleF = avgWeight * 0.9F + 0.1F;
                float heightF = (avgHeight * 4.0F - 1.0F) / 8.0F;
                // Negative noise is folded and damped by 0.3, then mapped: depthOut 4000 gives
                // 0.5, then -0.5, then -0.25 / 1.4 / 2 ≈ -0.089; 8000 or more gives 1 / 8 = 0.125.
                double depthVal = depthOut[depthIndex] / 8000.0D;
                if (depthVal < 0.0D)
                {
                    depthVal = -depthVal * 0.3D;
                }
                depthVal = depthVal * 3.0D - 2.0D;
                double depthAdj;
                if (depthVal < 0.0D)
                {
                    depthAdj = depthVal / 2.0D;
                    if (depthAdj < -1.0D)
                    {
                        depthAdj = -1.0D;
                    }
                    depthAdj /= 1.4D;
                    depthAdj /= 2.0D;
                } else
                {
                    if (depthVal > 1.0D)
                    {
                        depthVal = 1.0D;
                    }
                    depthAdj = depthVal / 8.0D;
                }

                // One depth value per column, so this index advances outside the y loop.
                depthIndex++;
                for (int y = 0; y < sizeY; y++)
                {
                    double baseH = heightF;
                    double widthH = scaleF;
                    // Surface level in grid cells; with sizeY 17, heightF -0.075 and depthAdj 0 it
                    // is 8.5 - 0.075 * 4.25 ≈ 8.18.
                    double shifted = sizeY / 2.0D + (baseH + depthAdj * 0.2D) * sizeY / 16.0D * 4.0D;
                    double unused = 0.0D;
                    // The 128 / 128 cancels, leaving (y - shifted) * 12 / scaleF; for y 10 and
                    // scaleF 0.37 this is about 59, which lowers density above the surface.
                    double offset = (y - shifted) * 12.0D * 128.0D / 128.0D / widthH;
                    if (offset < 0.0D)
                    {
                        // Below the surface the offset is negative, and quadrupling it makes
                        // subtracting it raise density sharply, so deep cells come out solid.
                        offset *= 4.0D;
                    }
                    double lo = minLimitOut[mainIndex] / 512.0D;
                    double hi = maxLimitOut[mainIndex] / 512.0D;
                    // The main noise picks a point between the two limit noises; outside 0 to 1 it
                    // is clamped to one limit.
                    double blend = (mainNoiseOut[(mainIndex)] / 10.0D + 1.0D) / 2.0D;
                    double value;
                    if (blend < 0.0D)
                    {
                        value = lo;
                    } else if (blend > 1.0D)
                    {
                        value = hi;
                    } else
                    {
                        value = lo + (hi - lo) * blend;
                    }
                    value -= offset;
                    // Fade the top layers towards solid air
                    if (y > sizeY - 4)
                    {
                        // With sizeY 17 this applies at y 14, 15 and 16, with fade 1/3, 2/3 and 1,
                        // so the top sample is exactly -10.
                        double fade = (y - (sizeY - 4)) / 3.0F;
                        value = value * (1.0D - fade) + -10.0D * fade;
                    }
                    // Loops run x, then z, then y, so the layout (x * sizeZ + z) * sizeY + y
                    // matches the indexing in generateNoiseTerrain.
                    buffer[mainIndex] = value;
                    mainIndex++;
                }
            }
        }

        return buffer;
    }

    @Override
    public boolean isChunkLoaded(int x, int z)
    {
        // Every chunk is reported loaded because getChunk can build any of them on demand.
        return true;
    }

    @Override
    public void copyChunk(WorldView source, int x, int z)
    {
        // Set for the whole decoration pass and cleared only at the end of this method.
        BlockFalling.disableFallingEntities = true;

        int originX = x * 16;
        int originZ = z * 16;

        // Biome sampled at the far corner, inside the 16 by 16 area decorated at an offset of 8.
        BiomeGenBase biome = world.getBiomeGenForCoords(originX + 16, originZ + 16);

        random.setSeed(world.getSeed());
        // Dividing by 2 and doubling clears the low bit, and adding 1 makes the multiplier odd;
        // for example -7 gives -3, then -6, then -5.
        long xSeed = random.nextLong() / 2L * 2L + 1L;
        long zSeed = random.nextLong() / 2L * 2L + 1L;
        // Mixes both coordinates with the world seed, so each chunk gets its own repeatable
        // decoration sequence.
        random.setSeed(x * xSeed + z * zSeed ^ world.getSeed());

        boolean hasVillage = false;
        if (generateStructures)
        {
            mineshaftGenerator.generateStructuresInChunk(world, random, x, z);
            hasVillage = villageGenerator.generateStructuresInChunk(world, random, x, z);
            strongholdGenerator.generateStructuresInChunk(world, random, x, z);
            featureGenerator.generateStructuresInChunk(world, random, x, z);
        }

        // Water lakes appear in one chunk in four, but never in desert, desert hills or a chunk
        // that holds a village.
        if ((biome != BiomeGenBase.desert) && (biome != BiomeGenBase.desertHills) && !hasVillage)
        {
            if (random.nextInt(4) == 0)
            {
                // Adding 8 places features between originX + 8 and originX + 23, spanning this
                // chunk and its neighbours.
                int px = originX + random.nextInt(16) + 8;
                int py = random.nextInt(128);
                int pz = originZ + random.nextInt(16) + 8;
                new ClusterFeature(Block.waterStill.blockID).generate(world, random, px, py, pz);
            }
        }

        if (!hasVillage)
        {
            if (random.nextInt(8) == 0)
            {
                int px = originX + random.nextInt(16) + 8;
                // Nesting nextInt favours low heights; a lava lake at 63 or higher is kept only
                // one time in ten.
                int py = random.nextInt(random.nextInt(120) + 8);
                int pz = originZ + random.nextInt(16) + 8;
                if ((py < 63) || (random.nextInt(10) == 0))
                {
                    new ClusterFeature(Block.lavaStill.blockID).generate(world, random, px, py, pz);
                }
            }
        }

        // Eight dungeon attempts per chunk, each at a random position.
        for (int i = 0; i < 8; i++)
        {
            int px = originX + random.nextInt(16) + 8;
            int py = random.nextInt(128);
            int pz = originZ + random.nextInt(16) + 8;
            new WorldGenDungeons().generate(world, random, px, py, pz);
        }

        biome.decorate(world, random, originX, originZ);
        SpawnerAnimals.performWorldGenSpawning(world, biome, originX + 8, originZ + 8, 16, 16, random);

        // Shifts the ice and snow pass onto the same offset area as the features above.
        originX += 8;
        originZ += 8;

        for (int dx = 0; dx < 16; dx++)
        {
            for (int dz = 0; dz < 16; dz++)
            {
                int top = world.getPrecipitationHeight(originX + dx, originZ + dz);
                // Ice replaces a freezable block just under the precipitation height; snow is set
                // at that height itself.
                if (world.isBlockFreezable(dx + originX, top - 1, dz + originZ))
                {
                    world.setBlock(dx + originX, top - 1, dz + originZ, Block.ice.blockID, 0, 2);
                }
                if (world.canSnowAt(dx + originX, top, dz + originZ))
                {
                    world.setBlock(dx + originX, top, dz + originZ, Block.snow.blockID, 0, 2);
                }
            }
        }
        BlockFalling.disableFallingEntities = false;
    }

    @Override
    public boolean saveChunks(boolean saveAll, IProgressUpdate progress)
    {
        // Nothing is stored here, so saving always reports success.
        return true;
    }

    @Override
    public void tick()
    {
    }

    @Override
    public boolean hasLoadingChunks()
    {
        return false;
    }

    @Override
    public boolean canSave()
    {
        return true;
    }

    @Override
    public String getDebugInfo()
    {
        return "RandomLevelSource";
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List getEntities(EnumCreatureType creatureType, int x, int y, int z)
    {
        BiomeGenBase biome = world.getBiomeGenForCoords(x, z);
        // Monsters in swampland inside a scattered feature use the feature's own spawn list; a
        // null biome yields null.
        return biome == null ? null : (biome == BiomeGenBase.swampland && creatureType == EnumCreatureType.monster && featureGenerator.hasStructureAt(x, y, z) ? featureGenerator.getScatteredFeatureSpawnList() : biome.getSpawnableList(creatureType));
    }

    @Override
    public ChunkPosition locate(World targetWorld, String structureName, int x, int y, int z)
    {
        // Only the name "Stronghold" is answered; any other name returns null.
        return !"Stronghold".equals(structureName) || strongholdGenerator == null ? null : strongholdGenerator.getNearestInstance(targetWorld, x, y, z);
    }

    @Override
    public int getChunkCount()
    {
        // Chunks are not kept by this source, so the count is always 0.
        return 0;
    }

    @Override
    public void unloadChunk(int x, int z)
    {
        // Runs each structure generator's generate with a null block array when structures are
        // enabled.
        if (generateStructures)
        {
            mineshaftGenerator.generate(this, world, x, z, null);
            villageGenerator.generate(this, world, x, z, null);
            strongholdGenerator.generate(this, world, x, z, null);
            featureGenerator.generate(this, world, x, z, null);
        }
    }
}
