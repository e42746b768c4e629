package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the engine's structure generator base: for each new chunk it asks, for every chunk
 * within eight chunks, whether a structure starts there (with rand seeded from the world seed and
 * that chunk), lays out the ones that do, and builds their pieces as chunks are decorated.
 */
public abstract class MapGenStructure extends MapGenBase
{
	public final Random rand = new Random();
	public final Map structureMap = new HashMap();

	public abstract boolean canSpawnStructureAtCoords(int x, int z);

	public abstract StructureStart getStructureStart(int x, int z);

	/**
	 * The chunks the structures start in, when the generator knows them beforehand; null otherwise.
	 */
	public List getCoordList()
	{
		return null;
	}

	@Override
	public void generate(WorldView provider, World world, int chunkX, int chunkZ, byte[] blocks)
	{
		super.generate(provider, world, chunkX, chunkZ, blocks);
		rand.setSeed(world.getSeed());
		long xSeed = rand.nextLong();
		long zSeed = rand.nextLong();
		for (int x = chunkX - 8; x <= chunkX + 8; x++)
		{
			for (int z = chunkZ - 8; z <= chunkZ + 8; z++)
			{
				Long key = (long) x & 0xffffffffL | ((long) z & 0xffffffffL) << 32;
				if (!structureMap.containsKey(key))
				{
					rand.setSeed(x * xSeed ^ z * zSeed ^ world.getSeed());
					structureMap.put(key, canSpawnStructureAtCoords(x, z) ? getStructureStart(x, z) : null);
				}
			}
		}
	}

	/**
	 * Builds what lies in the 16x16 columns from (x * 16 + 8, z * 16 + 8) of every structure that
	 * reaches there; true when there was one.
	 */
	public boolean generateStructuresInChunk(World world, Random random, int chunkX, int chunkZ)
	{
		int x = (chunkX << 4) + 8;
		int z = (chunkZ << 4) + 8;
		StructureBoundingBox box = new StructureBoundingBox(x, 1, z, x + 15, 255, z + 15);
		boolean found = false;
		for (Object object : structureMap.values())
		{
			StructureStart start = (StructureStart) object;
			if (start != null && start.isValid() && start.getBoundingBox() != null && start.getBoundingBox().intersects(box))
			{
				start.generateStructure(world, random, box);
				found = true;
			}
		}
		return found;
	}

	public boolean hasStructureAt(int x, int y, int z)
	{
		for (Object object : structureMap.values())
		{
			StructureStart start = (StructureStart) object;
			if (start != null && start.isValid() && start.getBoundingBox() != null && start.getBoundingBox().contains(x, y, z))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The nearest position from getCoordList, or null when there is none.
	 */
	public ChunkPosition getNearestInstance(World world, int x, int y, int z)
	{
		// The engine's version first measures the starts already laid out in structureMap and
		// falls back to getCoordList only when none is found; this stub uses getCoordList alone,
		// so for the generators here, which don't override it, the answer is always null.
		worldObj = world;
		List positions = getCoordList();
		ChunkPosition nearest = null;
		long best = Long.MAX_VALUE;
		if (positions != null)
		{
			for (Object object : positions)
			{
				ChunkPosition position = (ChunkPosition) object;
				long dx = position.x - x;
				long dy = position.y - y;
				long dz = position.z - z;
				long distance = dx * dx + dy * dy + dz * dz;
				if (distance < best)
				{
					best = distance;
					nearest = position;
				}
			}
		}
		return nearest;
	}
}
