/*
 * Checks the nether generator and its dimension from fixed seeds. The terrain helper runs
 * buildTerrain and then buildSurface on one fresh array, and the first test reads that array back
 * with the same x << 11 | z << 7 | y index. Building again from a new source with the same seed
 * and chunk must give an equal array. The second test reads the light table, dimension id and
 * biome from a World made on NetherProvider.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The nether generator and its dimension: a chunk's terrain from a fixed seed, and the light table.
 */
public class NetherGenTest
{
	private static World nether(long seed)
	{
		return new World(new WorldInfo(new WorldSettings(seed, EnumGameType.SURVIVAL, false, WorldType.DEFAULT), "test"), new NetherProvider());
	}

	/** Terrain then surface of chunk (chunkX, chunkZ), laid out as x << 11 | z << 7 | y. */
	private static byte[] terrain(long seed, int chunkX, int chunkZ)
	{
		HellRandomLevelSource source = new HellRandomLevelSource(nether(seed), seed);
		// The chunk is 16 by 16 columns of 128 blocks, so the array holds 32768 bytes, and the low
		// 7 bits of an index are y.
		byte[] blocks = new byte[32768];
		source.buildTerrain(chunkX, chunkZ, blocks);
		source.buildSurface(chunkX, chunkZ, blocks);
		return blocks;
	}

	@Test
	public void chunkHasBedrockFloorAndRoofNoAirBelowTheLavaLevelAndRepeatsForItsSeed()
	{
		byte[] blocks = terrain(42L, 3, -2);
		boolean air = false;
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int column = x << 11 | z << 7;
				assertEquals(Block.bedrock.blockID, blocks[column]);
				// column | 127 is the top block of each column, which is the roof.
				assertEquals(Block.bedrock.blockID, blocks[column | 127]);
				for (int y = 1; y < 32; y++)
				{
					int id = blocks[column | y];
					assertTrue("block " + id + " at y " + y, id == Block.netherrack.blockID || id == Block.lavaStill.blockID || id == Block.bedrock.blockID);
				}
				for (int y = 32; y < 120; y++)
				{
					// Air has to appear only once, in any column, between y 32 and 119, for the
					// whole chunk to pass.
					air |= blocks[column | y] == 0;
				}
			}
		}
		assertTrue(air);
		assertArrayEquals(blocks, terrain(42L, 3, -2));
	}

	@Test
	public void lightTableNeverGoesFullyDark()
	{
		World world = nether(1L);
		float[] table = world.provider.lightBrightnessTable;
		assertEquals(0.1F, table[0], 1.0E-6F);
		assertEquals(1.0F, table[15], 1.0E-6F);
		for (int i = 1; i < 16; i++)
		{
			assertTrue(table[i] > table[i - 1]);
		}
		assertEquals(-1, world.provider.dimensionId);
		assertTrue(world.provider.chunkManager.getBiome(100, -100) == BiomeGenBase.hell);
	}
}
