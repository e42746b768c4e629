/*
 * Builds worlds whose chunk provider is a map of hand-made chunks, so a RegionCache can be made
 * over chosen chunks and read back. The tests cover block ids inside and outside the copied range,
 * packed sky and block light, and the renderer lookup by class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * What the chunk renderer reads blocks and light from: a copy of the chunks around a 16-block
 * cube, and the table of block entity renderers.
 */
public class RegionCacheTest
{
	/** A world holding only the given chunks; every other chunk is not loaded. */
	private static World world(final Map<Long, Chunk> chunks)
	{
		World world = new World(new WorldInfo(new WorldSettings(1L, EnumGameType.SURVIVAL, false, WorldType.DEFAULT), "test"), new OverworldProvider());
		world.chunkProvider = new WorldView()
		{
			public boolean isChunkLoaded(int chunkX, int chunkZ) { return getChunk(chunkX, chunkZ) != null; }
			// The key puts chunk x in the high 32 bits and chunk z in the low 32. The mask stops a
			// negative z from sign-filling the high half, so (0, -1) keys to 0xFFFFFFFF while (-1,
			// 0) keys to 0xFFFFFFFF00000000.
			public Chunk getChunk(int chunkX, int chunkZ) { return chunks.get((long) chunkX << 32 ^ chunkZ & 0xFFFFFFFFL); }
			public Chunk loadChunk(int chunkX, int chunkZ) { return getChunk(chunkX, chunkZ); }
			public void copyChunk(WorldView worldView, int chunkX, int chunkZ) { }
			public boolean saveChunks(boolean saveAll, IProgressUpdate progress) { return true; }
			public boolean canSave() { return false; }
			public boolean hasLoadingChunks() { return false; }
			public String getDebugInfo() { return ""; }
			public List getEntities(EnumCreatureType types, int x0, int y0, int x1) { return null; }
			public ChunkPosition locate(World world, String name, int x, int y, int z) { return null; }
			public int getChunkCount() { return chunks.size(); }
			public void unloadChunk(int chunkX, int chunkZ) { }
			public void tick() { }
		};
		return world;
	}

	private static Chunk chunk(World world, Map<Long, Chunk> chunks, int chunkX, int chunkZ, int[]... blocks)
	{
		byte[] ids = new byte[32768];
		for (int[] block : blocks)
		{
			// Each block is given as {x, y, z, id} in chunk-local coordinates and is stored at x
			// << 11 | z << 7 | y.
			ids[block[0] << 11 | block[2] << 7 | block[1]] = (byte) block[3];
		}
		Chunk chunk = new Chunk(world, ids, chunkX, chunkZ);
		// Uses the same key as getChunk, so the world finds this chunk.
		chunks.put((long) chunkX << 32 ^ chunkZ & 0xFFFFFFFFL, chunk);
		return chunk;
	}

	@Test
	public void readsBlocksOfTheCopiedChunksAndAirElsewhere()
	{
		Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
		World world = world(chunks);
		chunk(world, chunks, 0, 0, new int[] {3, 10, 5, Block.stone.blockID});
		chunk(world, chunks, -1, 0, new int[] {15, 10, 5, Block.dirt.blockID});
		// The corners (-1, 9, 4) and (16, 26, 21) span 18 blocks on each axis and reach one block
		// into chunk -1 and chunk 1 along x.
		RegionCache cache = new RegionCache(world, -1, 9, 4, 16, 26, 21, 1);

		assertEquals(Block.stone.blockID, cache.getBlockId(3, 10, 5));
		// World x -1 is local x 15 of chunk -1, where the dirt was placed.
		assertEquals(Block.dirt.blockID, cache.getBlockId(-1, 10, 5));
		assertEquals(0, cache.getBlockId(3, -1, 5));
		assertEquals(0, cache.getBlockId(3, 256, 5));
		// chunk 1 is not loaded, x 100 lies past the copied chunks
		assertEquals(0, cache.getBlockId(20, 10, 5));
		assertEquals(0, cache.getBlockId(100, 10, 5));
		assertFalse(cache.isEmpty());
		// The only blocks are at y 10, and this box starts at y 100, so it reads as empty.
		assertTrue(new RegionCache(world, 0, 100, 0, 15, 115, 15, 1).isEmpty());
	}

	@Test
	public void packsSkyAndBlockLightAndSlabsTakeTheBrightestNeighbour()
	{
		Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
		World world = world(chunks);
		Chunk chunk = chunk(world, chunks, 0, 0, new int[] {3, 10, 5, Block.stone.blockID}, new int[] {8, 20, 8, Block.stoneSingleSlab.blockID});
		chunk.setLightFor(EnumSkyBlock.Sky, 3, 11, 5, 15);
		chunk.setLightFor(EnumSkyBlock.Block, 3, 11, 5, 7);
		chunk.setLightFor(EnumSkyBlock.Block, 8, 20, 8, 0);
		chunk.setLightFor(EnumSkyBlock.Block, 8, 21, 8, 3);
		chunk.setLightFor(EnumSkyBlock.Block, 9, 20, 8, 12);
		RegionCache cache = new RegionCache(world, 0, 0, 0, 15, 31, 15, 1);

		// Sky light sits at bit 20 and block light at bit 4, so 15 << 20 | 7 << 4 = 15728752.
		assertEquals(15 << 20 | 7 << 4, cache.getLightBrightnessForSkyBlocks(3, 11, 5, 0));
		// the minimum raises only the block light
		assertEquals(15 << 20 | 10 << 4, cache.getLightBrightnessForSkyBlocks(3, 11, 5, 10));
		// The slab's own block light is 0. Of its neighbours, the one above has 3 and the one at x
		// 9 has 12, and the brighter 12 is returned.
		assertEquals(12, cache.getLightAt(EnumSkyBlock.Block, 8, 20, 8));
	}

	@Test
	public void blockEntitiesTakeTheRendererOfTheirNearestRegisteredClass()
	{
		RenderDispatcher dispatcher = RenderDispatcher.instance;
		// An anonymous subclass, so its own class has no renderer registered.
		TileEntityPiston moving = new TileEntityPiston() { };

		// The lookup falls back to TileEntityPiston's renderer, and afterwards the map also holds
		// an entry under the subclass.
		assertSame(dispatcher.renderers.get(TileEntityPiston.class), dispatcher.getRendererFor(moving));
		assertTrue(dispatcher.renderers.containsKey(moving.getClass()));
		assertNull(dispatcher.getRendererFor(new TileEntity()));
		assertFalse(dispatcher.hasRenderer(null));
	}
}
