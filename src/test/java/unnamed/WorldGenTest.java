/*
 * Checks the overworld generator. terrain builds one chunk's blocks from a seed by running the
 * noise step and then the surface step over that chunk's 16x16 biomes, and the first test reads
 * the result column by column. The other tests check the biome source's regions, its cached chunk
 * biomes against uncached and single lookups, and the spawn of a new world of seed 7.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The overworld generator: a chunk's terrain from a fixed seed, and the biome source behind it.
 */
public class WorldGenTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The terrain step of chunk (chunkX, chunkZ) for the seed: noise terrain, then the biome
	 * surface, in a 16x16x128 array laid out as x << 11 | z << 7 | y.
	 */
	private static byte[] terrain(long seed, int chunkX, int chunkZ)
	{
		World world = new World(new WorldInfo(new WorldSettings(seed, EnumGameType.SURVIVAL, false, WorldType.DEFAULT), "test"), new OverworldProvider());
		RandomTerrainSource source = new RandomTerrainSource(world, seed, false);
		// The array holds 16 x 16 columns of 128 blocks; block (1, 3, 2) sits at 1 << 11 | 2 << 7
		// | 3 = 2307.
		byte[] blocks = new byte[32768];
		source.generateNoiseTerrain(chunkX, chunkZ, blocks);
		// The biome call takes block coordinates, hence chunkX * 16 and chunkZ * 16.
		source.buildSurface(chunkX, chunkZ, blocks, world.getBiomeSource().getBiomes(null, chunkX * 16, chunkZ * 16, 16, 16));
		return blocks;
	}

	@Test
	public void chunkHasBedrockStoneAndAirAboveTheSurfaceAndRepeatsForItsSeed()
	{
		byte[] blocks = terrain(42L, 0, 0);
		boolean land = false;
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int column = x << 11 | z << 7;
				assertEquals(Block.bedrock.blockID, blocks[column]);
				for (int y = 5; y < 30; y++)
				{
					assertEquals(Block.stone.blockID, blocks[column | y]);
				}
				int top = 127;
				// The downward scan stops at the first non-air block, and the bedrock asserted at
				// y 0 keeps it in range.
				while (blocks[column | top] == 0)
				{
					top--;
				}
				assertTrue("surface at " + top, top > 40 && top < 127);
				// At least one column must top out at y 63 or above with something other than
				// still water.
				land |= top >= 63 && blocks[column | top] != Block.waterStill.blockID;
			}
		}
		assertTrue(land);
		assertArrayEquals(blocks, terrain(42L, 0, 0));
		assertFalse(Arrays.equals(blocks, terrain(43L, 0, 0)));
	}

	@Test
	public void biomeSourceGivesBiomesFromTheListForARegion()
	{
		BiomeGenBase[] biomes = new BiomeSource(42L, WorldType.DEFAULT).getBiomes(null, -256, -256, 512, 512);
		Set<BiomeGenBase> seen = new HashSet<BiomeGenBase>();
		for (BiomeGenBase biome : biomes)
		{
			assertNotNull(biome);
			// Each biome returned is the very instance registered under its id in biomeList.
			assertSame(biome, BiomeGenBase.biomeList[biome.biomeID]);
			seen.add(biome);
		}
		assertTrue(seen.size() > 1);
	}

	@Test
	public void cachedChunkBiomesMatchTheUncachedOnes()
	{
		BiomeSource source = new BiomeSource(42L, WorldType.DEFAULT);
		BiomeGenBase[] direct = source.getBiomes(null, -16, -64, 16, 16, false);
		// The same region, asked for once with the extra false argument and once without it, must
		// give equal arrays.
		assertArrayEquals(direct, source.getBiomes(null, -16, -64, 16, 16));
		for (int i = 0; i < 256; i++)
		{
			// Entry i is column x = -16 + i % 16, z = -64 + i / 16; entry 17, for example, is
			// (-15, -63).
			assertSame(direct[i], source.getBiome(-16 + i % 16, -64 + i / 16));
		}
	}

	/** Seed 7's origin is on the sea: a new world's player starts on grass in an allowed biome instead. */
	@Test
	public void newWorldOfSeed7StartsOnGrass()
	{
		Translator.setInstance(new Locale());
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(7L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		World world = DimensionsTest.server(mc);
		ChunkCoordinates spawn = world.getSpawnPoint();
		assertEquals(Block.grass.blockID, world.getBlockId(spawn.x, spawn.y - 1, spawn.z));
		assertTrue(world.getBiomeSource().getAllowedBiomes().contains(world.getBiomeGenForCoords(spawn.x, spawn.z)));
		// The player is set down near it (the first-commit ServerPlayer scatters him a little).
		assertTrue(Math.abs(mc.thePlayer.posX - spawn.x) < 20.0D && Math.abs(mc.thePlayer.posZ - spawn.z) < 20.0D);
	}
}
