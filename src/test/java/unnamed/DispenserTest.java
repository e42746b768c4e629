package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A dispenser throws out one item when power reaches it, and only once while it stays powered.
 */
public class DispenserTest
{
	@Test
	public void poweredDispenserThrowsOneItemOnce()
	{
		final World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider());
		final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
		// Empty chunks, made when first asked for.
		world.chunkProvider = new WorldView()
		{
			public boolean isChunkLoaded(int chunkX, int chunkZ) { return true; }
			public Chunk getChunk(int chunkX, int chunkZ)
			{
				long key = (long) chunkX << 32 ^ chunkZ & 0xFFFFFFFFL;
				if (!chunks.containsKey(key))
				{
					chunks.put(key, new Chunk(world, new byte[32768], chunkX, chunkZ));
				}
				return chunks.get(key);
			}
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
		// A lit redstone torch standing on stone, beside the dispenser.
		world.setBlock(-1, 63, 0, Block.stone.blockID);
		world.setBlock(-1, 64, 0, Block.torchRedstoneActive.blockID);
		world.setBlock(0, 64, 0, Block.dispenser.blockID);
		TileEntityDispenser tile = (TileEntityDispenser) world.getTileEntity(0, 64, 0);
		tile.setInventorySlotContents(0, new ItemStack(Item.redstone, 3));

		Block.dispenser.onNeighborBlockChange(world, 0, 64, 0, Block.torchRedstoneActive.blockID);
		Block.dispenser.onNeighborBlockChange(world, 0, 64, 0, Block.torchRedstoneActive.blockID);
		for (int tick = 0; tick < 10; tick++)
		{
			world.tick();
		}

		assertEquals(2, tile.getStackInSlot(0).stackSize);
		int thrown = 0;
		for (Object entity : world.loadedEntityList)
		{
			if (entity instanceof EntityItem)
			{
				assertEquals(1, ((EntityItem) entity).getEntityItem().stackSize);
				++thrown;
			}
		}
		assertEquals(1, thrown);
	}
}
