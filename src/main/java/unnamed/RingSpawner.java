/*
 * Structure generator that places a fixed number of start chunks around the world origin, derived
 * from the world seed. The first canSpawnStructureAtCoords call fills points, using biome search
 * to nudge each one, and then sets generated. Later calls and getCoordList reuse the stored
 * points. getStructureStart builds stronghold starts until one has a portal room.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RingSpawner extends MapGenStructure {

    public RingSpawner() {
    }

    // Reads the "distance", "count" and "spread" options.
    public RingSpawner(Map map) {
        // Field initializers run before this body, so the parsed values fall back to the defaults
        // declared below.
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
            if (entry.getKey().equals("distance")) {
                // Parsed as a double with a lower bound of 1.0.
                distance = MathHelper.parseDoubleWithDefault(entry.getValue(), distance, 1.0);
            } else if (entry.getKey().equals("count")) {
                // The "count" option sets how many points are stored, replacing the array.
                points = new ChunkCoordIntPair[MathHelper.parseIntWithDefaultAndMax(entry.getValue(), points.length, 1)];
            } else if (entry.getKey().equals("spread")) {
                // The "spread" option sets count, the number of points per ring.
                count = MathHelper.parseIntWithDefaultAndMax(entry.getValue(), count, 1);
            }
        }
    }

    public BiomeGenBase[] blockedTypes = new BiomeGenBase[]{
            BiomeGenBase.desert,
            BiomeGenBase.forest,
            BiomeGenBase.extremeHills,
            BiomeGenBase.swampland,
            BiomeGenBase.taiga,
            BiomeGenBase.icePlains,
            BiomeGenBase.iceMountains,
            BiomeGenBase.desertHills,
            BiomeGenBase.forestHills,
            BiomeGenBase.extremeHillsEdge,
            BiomeGenBase.jungle,
            BiomeGenBase.jungleHills
    };
    public boolean generated;
    public ChunkCoordIntPair[] points = new ChunkCoordIntPair[3];
    public double distance = 32;
    public int count = 3;

    @Override
    public boolean canSpawnStructureAtCoords(int x, int z) {
        if (!generated) {
            Random random = new Random();
            // Seeding from the world seed makes the same world always yield the same points.
            random.setSeed(worldObj.getSeed());
            double angle = random.nextDouble() * Math.PI * 2;
            int c = 1;
            for (int i = 0; i < points.length; i++) {
                // With c=1 and distance 32, rad falls in [40, 72) chunks from the origin.
                double rad = (1.25 * c + random.nextDouble()) * distance * c;
                int px = (int) Math.round(Math.cos(angle) * rad);
                int pz = (int) Math.round(Math.sin(angle) * rad);
                // look for a suitable position near the point
                ArrayList blocks = new ArrayList();
                Collections.addAll(blocks, blockedTypes);
                // Chunk coordinates are turned into the block at the chunk's middle, searched
                // within 112 blocks using the blockedTypes list; a found position is shifted back
                // into chunk coordinates.
                ChunkPosition coords = worldObj.getBiomeSource().findBiomePosition((px << 4) + 8, (pz << 4) + 8, 128 - 16, blocks, random);
                if (coords != null) {
                    px = coords.x >> 4;
                    pz = coords.z >> 4;
                }
                points[i] = new ChunkCoordIntPair(px, pz);
                // With c=1 and count 3 each step adds 120 degrees.
                angle += 2 * Math.PI * c / (double) count;
                // After point index count, a new ring starts: c grows by 2 to 6 and count by 1 to
                // 2. With the defaults (3 points, count 3) i stays at 0..2, so all points share
                // the first ring.
                if (i == count) {
                    c += 2 + random.nextInt(5);
                    count += 1 + random.nextInt(2);
                }
            }
            generated = true;
        }
        // Checks against the cached points; the lookup is an exact chunk match.
        for (ChunkCoordIntPair point : points) {
            if (x == point.x && z == point.z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List getCoordList() {
        ArrayList chunks = new ArrayList();
        for (ChunkCoordIntPair point : points) {
            // Skips entries left empty before canSpawnStructureAtCoords has filled the array.
            if (point != null) {
                chunks.add(point.getChunkPosition(64));
            }
        }
        return chunks;
    }

    @Override
    public StructureStart getStructureStart(int x, int z) {
        StructureStrongholdStart sl = new StructureStrongholdStart(worldObj, rand, x, z);
        // Each retry draws from the shared rand, repeating until there are components and the
        // first one's portal room is set.
        while (sl.getComponents().isEmpty() || ((ComponentStrongholdStairs2) sl.getComponents().get(0)).strongholdPortalRoom == null) {
            sl = new StructureStrongholdStart(worldObj, rand, x, z);
        }
        return sl;
    }
}
