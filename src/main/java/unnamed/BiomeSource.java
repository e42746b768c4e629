/*
 * Answers biome and climate queries for block areas by reading integer ids from two generation
 * layers and mapping each id through BiomeGenBase.biomeList. The seeded constructors take both
 * layers from GenLayer.createSequence, while a BiomeCache built on this source serves single cells
 * and chunk-aligned 16x16 areas. Array methods reuse the caller's array when it holds at least
 * width*depth entries and allocate a new one otherwise. Every layer query is preceded by
 * IntCache.reset(). The two search methods work in layer cells, each covering four blocks per
 * axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BiomeSource {
    public GenLayer biomeLayer;
    public GenLayer climateLayer;
    public BiomeCache cache;
    /**
     * Default list of seven biomes; getAllowedBiomes returns this same list, so changes made by a
     * caller affect this source.
     */
    public List allowedBiomes;

    /**
     * Leaves biomeLayer and climateLayer null; only the seeded constructors assign them.
     */
    public BiomeSource() {
        this.cache = new BiomeCache(this);
        this.allowedBiomes = new ArrayList();
        this.allowedBiomes.add(BiomeGenBase.forest);
        this.allowedBiomes.add(BiomeGenBase.plains);
        this.allowedBiomes.add(BiomeGenBase.taiga);
        this.allowedBiomes.add(BiomeGenBase.taigaHills);
        this.allowedBiomes.add(BiomeGenBase.forestHills);
        this.allowedBiomes.add(BiomeGenBase.jungle);
        this.allowedBiomes.add(BiomeGenBase.jungleHills);
    }

    public BiomeSource(long seed, WorldType worldType) {
        this();
        // Index 0 becomes biomeLayer and index 1 becomes climateLayer.
        GenLayer[] layers = GenLayer.createSequence(seed, worldType);
        this.biomeLayer = layers[0];
        this.climateLayer = layers[1];
    }

    public BiomeSource(World world) {
        this(world.getSeed(), world.getWorldInfo().getTerrainType());
    }

    public List getAllowedBiomes() {
        return this.allowedBiomes;
    }

    public BiomeGenBase getBiome(int x, int z) {
        return this.cache.getCell(x, z);
    }

    public float[] getTemperatures(float[] values, int x, int z, int width, int depth) {
        IntCache.reset();
        if (values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        int[] ids = this.climateLayer.getInts(x, z, width, depth);

        for (int index = 0; index < width * depth; ++index) {
            // The value is divided by 65536 and capped at 1.0, with no lower bound applied;
            // entries past width*depth in a longer array are left untouched.
            float value = (float) BiomeGenBase.biomeList[ids[index]].getTemperature() / 65536.0F;
            if (value > 1.0F) {
                value = 1.0F;
            }

            values[index] = value;
        }

        return values;
    }

    /**
     * Returns the temperature unchanged whatever the height.
     */
    public float adjustTemperature(float temperature, int height) {
        return temperature;
    }

    public float[] getHumidities(float[] values, int x, int z, int width, int depth) {
        IntCache.reset();
        if (values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        int[] ids = this.climateLayer.getInts(x, z, width, depth);

        for (int index = 0; index < width * depth; ++index) {
            float value = (float) BiomeGenBase.biomeList[ids[index]].getHumidity() / 65536.0F;
            if (value > 1.0F) {
                value = 1.0F;
            }

            values[index] = value;
        }

        return values;
    }

    /**
     * Unlike getBiomes, this always reads biomeLayer and never the cache.
     */
    public BiomeGenBase[] loadBiomes(BiomeGenBase[] biomes, int x, int z, int width, int depth) {
        IntCache.reset();
        if (biomes == null || biomes.length < width * depth) {
            biomes = new BiomeGenBase[width * depth];
        }

        int[] ids = this.biomeLayer.getInts(x, z, width, depth);

        for (int index = 0; index < width * depth; ++index) {
            biomes[index] = BiomeGenBase.biomeList[ids[index]];
        }

        return biomes;
    }

    public BiomeGenBase[] getBiomes(BiomeGenBase[] biomes, int x, int z, int width, int depth) {
        return this.getBiomes(biomes, x, z, width, depth, true);
    }

    public BiomeGenBase[] getBiomes(BiomeGenBase[] biomes, int x, int z, int width, int depth, boolean useCache) {
        IntCache.reset();
        if (biomes == null || biomes.length < width * depth) {
            biomes = new BiomeGenBase[width * depth];
        }

        // A whole chunk-aligned 16x16 area can be served from the cache
        if (useCache && width == 16 && depth == 16 && (x & 15) == 0 && (z & 15) == 0) {
            BiomeGenBase[] cached = this.cache.getCells(x, z);
            System.arraycopy(cached, 0, biomes, 0, width * depth);
            return biomes;
        } else {
            int[] ids = this.climateLayer.getInts(x, z, width, depth);

            for (int index = 0; index < width * depth; ++index) {
                biomes[index] = BiomeGenBase.biomeList[ids[index]];
            }

            return biomes;
        }
    }

    public boolean areBiomesIn(int x, int z, int radius, List allowed) {
        IntCache.reset();
        // Shifts bind looser than subtraction, so this is (x - radius) >> 2. For example, x=10 and
        // radius=6 give minX=1 and maxX=4, so width=4 cells.
        int minX = x - radius >> 2;
        int minZ = z - radius >> 2;
        int maxX = x + radius >> 2;
        int maxZ = z + radius >> 2;
        int width = maxX - minX + 1;
        int depth = maxZ - minZ + 1;
        int[] ids = this.biomeLayer.getInts(minX, minZ, width, depth);

        for (int index = 0; index < width * depth; ++index) {
            BiomeGenBase biome = BiomeGenBase.biomeList[ids[index]];
            // Returns false at the first cell whose biome is not in the list.
            if (!allowed.contains(biome)) {
                return false;
            }
        }

        return true;
    }

    public ChunkPosition findBiomePosition(int x, int z, int radius, List allowed, Random random) {
        IntCache.reset();
        int minX = x - radius >> 2;
        int minZ = z - radius >> 2;
        int maxX = x + radius >> 2;
        int maxZ = z + radius >> 2;
        int width = maxX - minX + 1;
        int depth = maxZ - minZ + 1;
        int[] ids = this.biomeLayer.getInts(minX, minZ, width, depth);
        ChunkPosition position = null;
        int found = 0;

        for (int index = 0; index < width * depth; ++index) {
            // Converts the cell back to block coordinates as (minX + column) << 2, with y fixed at
            // 0.
            int blockX = minX + index % width << 2;
            int blockZ = minZ + index / width << 2;
            BiomeGenBase biome = BiomeGenBase.biomeList[ids[index]];
            // Reservoir sampling: the first match is always taken, and the n-th match replaces it
            // with chance 1/n, so each matching cell is equally likely. If nothing matches, the
            // result is null.
            if (allowed.contains(biome) && (position == null || random.nextInt(found + 1) == 0)) {
                position = new ChunkPosition(blockX, 0, blockZ);
                ++found;
            }
        }

        return position;
    }

    public void cleanupCache() {
        this.cache.cleanup();
    }
}
