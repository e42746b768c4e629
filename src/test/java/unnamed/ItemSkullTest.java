/*
 * Checks that the item registered under cobblestone's id, an `ItemSkull`, places its block one
 * step across the clicked face, uses up one item, and refuses a placement high in the world. The
 * anonymous `World` answers only block and metadata lookups and records the last `setBlock` call
 * in `placed`, so no chunks are needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemSkullTest
{
	/**
	 * The x, y, z and block id of the last `setBlock` call, in that order.
	 */
	private final int[] placed = new int[4];

	/** An empty world over a stone block at (0, 60, 0), which keeps the last block put in it. */
	private final World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider())
	{
		public int getBlockId(int x, int y, int z)
		{
			return x == 0 && y == 60 && z == 0 ? Block.stone.blockID : 0;
		}

		public int getBlockMetadata(int x, int y, int z)
		{
			return 0;
		}

		public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
		{
			placed[0] = x;
			placed[1] = y;
			placed[2] = z;
			placed[3] = id;
			return true;
		}
	};

	@Test
	public void placesItsBlockAcrossTheClickedSideAndUsesOne()
	{
		EntityPlayer player = new EntityPlayerSP(world, "tester");
		// The cast fails at once if the item at cobblestone's id is not an `ItemSkull`.
		ItemSkull item = (ItemSkull) Item.itemsList[Block.cobblestone.blockID];
		ItemStack stack = new ItemStack(Block.cobblestone, 2, 0);

		// Side 1 is the top face, so clicking on top of (0, 60, 0) places the block at (0, 61, 0),
		// and the stack goes from 2 to 1.
		assertTrue(item.onItemUse(stack, player, world, 0, 60, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, placed[0]);
		assertEquals(61, placed[1]);
		assertEquals(0, placed[2]);
		assertEquals(Block.cobblestone.blockID, placed[3]);
		assertEquals(1, stack.stackSize);

		// A solid block is never put at the top of the world.
		assertFalse(item.onItemUse(stack, player, world, 5, 254, 5, 1, 0.5F, 1.0F, 0.5F));
		// The failed use leaves the stack at the 1 it had before.
		assertEquals(1, stack.stackSize);
	}
}
