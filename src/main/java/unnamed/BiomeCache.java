/*
 * Caches biome data per 16-by-16 block region. Regions are found through a map keyed by packed
 * region coordinates and are also kept in a list for expiry. getRegion creates regions on demand
 * and stamps their access time. cleanup runs at most every 7.5 seconds and drops regions untouched
 * for over 30 seconds from both the map and the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BiomeCache
{
    /**
     * Source given at construction; other classes read it through getLevel.
     */
    public final BiomeSource level;
    /**
     * Starts at 0, so the first call to cleanup always runs.
     */
    public long lastCleanup;
    public LongHashMap regionMap = new LongHashMap();
    /**
     * Mirrors the map's values so that cleanup can walk them by index.
     */
    public List regionList = new ArrayList();

    public BiomeCache(BiomeSource level)
    {
        this.level = level;
    }

    public ChunkBiomeCache getRegion(int x, int z)
    {
        // The arithmetic shift floors negative values: -1 and -16 map to -1, and -17 maps to -2.
        x >>= 4;
        z >>= 4;
        // Masking stops a negative x from sign-extending into the z half of the key.
        long key = (long)x & 0xffffffffL | (long)((long)z & 0xffffffffL) << 32;
        // Example: x=20, z=-5 gives region (1, -1) and key 0xFFFFFFFF00000001.
        ChunkBiomeCache region = (ChunkBiomeCache)regionMap.get(key);
        if(region == null)
        {
            region = new ChunkBiomeCache(this, x, z);
            regionMap.put(key, region);
            regionList.add(region);
        }
        // Every lookup refreshes this time, so a region used within the last 30 seconds survives
        // cleanup.
        region.lastAccess = MinecraftServer.getCurrentTimeMillis();
        return region;
    }

    public BiomeGenBase getCell(int x, int z)
    {
        // The region receives the original block coordinates, not the shifted ones.
        return getRegion(x, z).getBiome(x, z);
    }

    public void cleanup()
    {
        long now = MinecraftServer.getCurrentTimeMillis();
        long delta = now - lastCleanup;
        // A negative delta forces a cleanup instead of waiting.
        if(delta <= 7500L && delta >= 0L)
        {
            return;
        }
        lastCleanup = now;
        // drop regions that have not been accessed recently
        for(int x = 0; x < regionList.size(); x++)
        {
            ChunkBiomeCache region = (ChunkBiomeCache)regionList.get(x);
            delta = now - region.lastAccess;
            if(delta <= 30000L && delta >= 0L)
            {
                continue;
            }
            // The post-decrement re-checks the element that shifts into this slot.
            regionList.remove(x--);
            // Must be packed exactly as in getRegion, or the map entry stays.
            long key = (long)region.chunkX & 0xffffffffL | (long)((long)region.chunkZ & 0xffffffffL) << 32;
            regionMap.remove(key);
        }

    }

    public BiomeGenBase[] getCells(int x, int z)
    {
        ChunkBiomeCache region = getRegion(x, z);
        // Returns the region's own array field, not a copy.
        return region.biomes;
    }

    static BiomeSource getLevel(BiomeCache cache)
    {
        return cache.level;
    }
}
