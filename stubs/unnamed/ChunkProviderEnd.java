package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's generator of the end: one round island of end stone, 160 blocks in
 * radius around the middle of the world and thickest there; the chunks near the middle get the
 * first-commit TreeGenerator's obsidian pillars, each with a crystal on top.
 */
public class ChunkProviderEnd implements WorldView
{
	public static final double RADIUS = 160.0D;
	public final World world;
	public final Random random;

	public ChunkProviderEnd(World world, long seed)
	{
		this.world = world;
		this.random = new Random(seed);
	}

	public boolean isChunkLoaded(int chunkX, int chunkZ)
	{
		return true;
	}

	public Chunk getChunk(int chunkX, int chunkZ)
	{
		return loadChunk(chunkX, chunkZ);
	}

	/** The island's columns: end stone from (48 - 8 d^2) down by 30 (1 - d^2) + 2, d the distance from the middle over RADIUS. */
	public Chunk loadChunk(int chunkX, int chunkZ)
	{
		byte[] blocks = new byte[32768];
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				double dx = (chunkX * 16 + x) / RADIUS, dz = (chunkZ * 16 + z) / RADIUS;
				double d = dx * dx + dz * dz;
				if (d < 1.0D)
				{
					// A smooth dome from this formula; the engine's island is shaped by noise, so
					// its edge and underside are uneven.
					int top = (int) (48.0D - 8.0D * d);
					for (int y = top - (int) (30.0D * (1.0D - d)) - 2; y <= top; ++y)
					{
						blocks[x << 11 | z << 7 | y] = (byte) Block.whiteStone.blockID;
					}
				}
			}
		}
		Chunk chunk = new Chunk(world, blocks, chunkX, chunkZ);
		chunk.recalcHeightMapFull();
		return chunk;
	}

	/** One chunk in five within 64 blocks of the middle gets a pillar. */
	public void copyChunk(WorldView source, int chunkX, int chunkZ)
	{
		// No dragon is ever placed here; the engine's end spawns it while populating the chunk at
		// 0, 0.
		random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
		int x = chunkX * 16 + random.nextInt(16) + 8;
		int z = chunkZ * 16 + random.nextInt(16) + 8;
		if (random.nextInt(5) == 0 && x * x + z * z < 64 * 64)
		{
			new TreeGenerator(Block.whiteStone.blockID).generate(world, random, x, world.getHeightValue(x, z), z);
		}
	}

	public boolean saveChunks(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}

	public boolean canSave()
	{
		return true;
	}

	public boolean hasLoadingChunks()
	{
		return false;
	}

	public String getDebugInfo()
	{
		return "RandomLevelSource";
	}

	public List getEntities(EnumCreatureType type, int x, int y, int z)
	{
		return world.getBiomeGenForCoords(x, z).getSpawnableList(type);
	}

	public ChunkPosition locate(World world, String name, int x, int y, int z)
	{
		return null;
	}

	public int getChunkCount()
	{
		return 0;
	}

	public void unloadChunk(int chunkX, int chunkZ)
	{
	}

	public void tick()
	{
	}
}
