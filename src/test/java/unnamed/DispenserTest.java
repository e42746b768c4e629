/*
 * Powers a dispenser from a redstone torch in SpawnEggTest's lazily filled world, then counts what
 * it throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A dispenser throws out one item when power reaches it, and only once while it stays powered.
 */
public class DispenserTest
{
	@Test
	public void poweredDispenserThrowsOneItemOnce()
	{
		// Empty chunks, made when first asked for.
		final World world = SpawnEggTest.world();
		// A lit redstone torch standing on stone, beside the dispenser.
		world.setBlock(-1, 63, 0, Block.stone.blockID);
		world.setBlock(-1, 64, 0, Block.torchRedstoneActive.blockID);
		world.setBlock(0, 64, 0, Block.dispenser.blockID);
		TileEntityDispenser tile = (TileEntityDispenser) world.getTileEntity(0, 64, 0);
		tile.setInventorySlotContents(0, new ItemStack(Item.redstone, 3));

		// Two neighbour changes with the power unchanged: the second must not fire again, or the
		// count below would be 2.
		Block.dispenser.onNeighborBlockChange(world, 0, 64, 0, Block.torchRedstoneActive.blockID);
		Block.dispenser.onNeighborBlockChange(world, 0, 64, 0, Block.torchRedstoneActive.blockID);
		for (int tick = 0; tick < 10; tick++)
		{
			world.tick();
		}

		// Three redstone minus the single dispensed one leaves 2.
		assertEquals(2, tile.getStackInSlot(0).stackSize);
		int thrown = 0;
		for (Object entity : world.loadedEntityList)
		{
			if (entity instanceof EntityItem)
			{
				// Each thrown entity must carry a stack of one.
				assertEquals(1, ((EntityItem) entity).getEntityItem().stackSize);
				++thrown;
			}
		}
		assertEquals(1, thrown);
	}
}
