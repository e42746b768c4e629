package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's creature spawner; no creatures are spawned with new chunks.
 */
public class SpawnerAnimals
{
	public static void performWorldGenSpawning(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random random)
	{
	}
}
