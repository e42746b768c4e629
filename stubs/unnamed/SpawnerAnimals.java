package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the engine's creature spawner. A new chunk gets a few packs of its biome's
 * creatures. Each tick, for every kind of creature that has room (fewer of its kind loaded than
 * its cap for the chunks within eight of the players), each such chunk tries a pack at a random
 * place: a kind from the spawn list of the place (the chunk generator's, from the biome), placed
 * where the kind may stand, no nearer than 24 blocks to a player or the spawn point, and kept
 * where the creature itself agrees (hostile ones only in the dark).
 */
public class SpawnerAnimals
{
	public static int findChunksForSpawning(World world, boolean hostile, boolean peaceful, boolean animals)
	{
		if (!hostile && !peaceful)
		{
			return 0;
		}
		Set<Long> chunks = new HashSet<Long>();

		for (Object object : world.playerEntities)
		{
			EntityPlayer player = (EntityPlayer) object;
			int chunkX = MathHelper.floorDouble(player.posX / 16.0D);
			int chunkZ = MathHelper.floorDouble(player.posZ / 16.0D);

			for (int dx = -8; dx <= 8; ++dx)
			{
				for (int dz = -8; dz <= 8; ++dz)
				{
					chunks.add(ChunkCoordIntPair.toKey(chunkX + dx, chunkZ + dz));
				}
			}
		}
		ChunkCoordinates spawn = world.getSpawnPoint();
		int spawned = 0;

		for (EnumCreatureType type : EnumCreatureType.values())
		{
			if (type.isPeacefulCreature ? !peaceful || type == EnumCreatureType.creature && !animals : !hostile)
			{
				continue;
			}
			if (countEntities(world, type.creatureClass) > type.maxNumberOfCreature * chunks.size() / 256)
			{
				continue;
			}
			// Every chunk in the 17 by 17 square round a player gets a pack here, the outer ring
			// too, unlike the engine's spawner, which counts the ring toward the cap but spawns
			// only in the inner chunks.
			for (long chunk : chunks)
			{
				int chunkX = (int) chunk;
				int chunkZ = (int) (chunk >> 32);

				if (!world.chunkProvider.isChunkLoaded(chunkX, chunkZ))
				{
					continue;
				}
				int x = chunkX * 16 + world.rand.nextInt(16);
				int z = chunkZ * 16 + world.rand.nextInt(16);
				int y = world.rand.nextInt(world.getHeightValue(x, z) + 1);

				if (world.isBlockNormalCube(x, y, z) || world.getBlockMaterial(x, y, z) != type.creatureMaterial)
				{
					continue;
				}
				spawned += spawnPack(world, type, x, y, z, spawn);
			}
		}
		return spawned;
	}

	/** Up to three tries of four creatures each, wandering a few blocks from the place. */
	private static int spawnPack(World world, EnumCreatureType type, int startX, int y, int startZ, ChunkCoordinates spawn)
	{
		int spawned = 0;

		for (int group = 0; group < 3; ++group)
		{
			int x = startX;
			int z = startZ;
			ClassEntry entry = null;
			EntityLivingData data = null;

			for (int i = 0; i < 4; ++i)
			{
				x += world.rand.nextInt(6) - world.rand.nextInt(6);
				z += world.rand.nextInt(6) - world.rand.nextInt(6);

				if (!canCreatureTypeSpawnAtLocation(type, world, x, y, z) || world.getClosestPlayer(x + 0.5D, y, z + 0.5D, 24.0D) != null || spawn.distanceSq(x, y, z) < 576.0F)
				{
					continue;
				}
				if (entry == null)
				{
					entry = randomEntry(world, type, x, y, z);

					if (entry == null)
					{
						break;
					}
				}
				AbstractMob mob = create(entry, world);

				if (mob == null)
				{
					return spawned;
				}
				mob.setLocationAndAngles(x + 0.5D, y, z + 0.5D, world.rand.nextFloat() * 360.0F, 0.0F);

				if (mob.canSpawnHere())
				{
					++spawned;
					world.spawnEntityInWorld(mob);
					data = mob.applySpawnBonus(data);

					if (spawned >= mob.getSpawnLimit())
					{
						return spawned;
					}
				}
			}
		}
		return spawned;
	}

	private static int countEntities(World world, Class type)
	{
		int count = 0;

		for (Object entity : world.loadedEntityList)
		{
			if (type.isInstance(entity))
			{
				++count;
			}
		}
		return count;
	}

	private static ClassEntry randomEntry(World world, EnumCreatureType type, int x, int y, int z)
	{
		List list = world.chunkProvider.getEntities(type, x, y, z);
		return list == null || list.isEmpty() ? null : (ClassEntry) WeightedRandom.getRandomItem(world.rand, list);
	}

	private static AbstractMob create(ClassEntry entry, World world)
	{
		try
		{
			return (AbstractMob) entry.entryClass.getConstructor(World.class).newInstance(world);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Whether a creature of the kind may stand at the place: in water with water under it for
	 * water creatures; else on a solid top other than bedrock, with room for its body.
	 */
	public static boolean canCreatureTypeSpawnAtLocation(EnumCreatureType type, World world, int x, int y, int z)
	{
		if (type.creatureMaterial == Material.water)
		{
			return world.getBlockMaterial(x, y, z).isLiquid() && world.getBlockMaterial(x, y - 1, z).isLiquid() && !world.isBlockNormalCube(x, y + 1, z);
		}
		if (!world.isTopSolid(x, y - 1, z) || world.getBlockId(x, y - 1, z) == Block.bedrock.blockID)
		{
			return false;
		}
		return !world.isBlockNormalCube(x, y, z) && !world.getBlockMaterial(x, y, z).isLiquid() && !world.isBlockNormalCube(x, y + 1, z);
	}

	/**
	 * A new chunk's creatures: while one roll in ten comes up, a pack of one kind from the biome's
	 * creature list, set on the ground around a random place of the area.
	 */
	public static void performWorldGenSpawning(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random random)
	{
		List list = biome.getSpawnableList(EnumCreatureType.creature);

		if (list.isEmpty())
		{
			return;
		}
		while (random.nextFloat() < 0.1F)
		{
			ClassEntry entry = (ClassEntry) WeightedRandom.getRandomItem(random, list);
			int count = entry.minValue + random.nextInt(1 + entry.maxValue - entry.minValue);
			int placeX = x + random.nextInt(width);
			int placeZ = z + random.nextInt(depth);
			EntityLivingData data = null;

			for (int i = 0; i < count; ++i)
			{
				for (int attempt = 0; attempt < 4; ++attempt)
				{
					int y = world.getTopSolidOrLiquidBlock(placeX, placeZ);

					if (canCreatureTypeSpawnAtLocation(EnumCreatureType.creature, world, placeX, y, placeZ))
					{
						AbstractMob mob = create(entry, world);

						if (mob == null)
						{
							return;
						}
						mob.setLocationAndAngles(placeX + 0.5D, y, placeZ + 0.5D, random.nextFloat() * 360.0F, 0.0F);
						world.spawnEntityInWorld(mob);
						data = mob.applySpawnBonus(data);
						// The break leaves the place where it is, so the next creature tries the
						// same column first, unlike the engine's spawner, which moves the place
						// after a success as well.
						break;
					}
					placeX += random.nextInt(5) - random.nextInt(5);
					placeZ += random.nextInt(5) - random.nextInt(5);

					while (placeX < x || placeX >= x + width || placeZ < z || placeZ >= z + depth)
					{
						placeX = x + random.nextInt(width);
						placeZ = z + random.nextInt(depth);
					}
				}
			}
		}
	}
}
