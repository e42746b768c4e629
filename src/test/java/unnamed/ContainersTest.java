/*
 * Builds containers directly on a player's inventory inside a stub World. In that world only
 * getBlockId is overridden, and it reports a workbench at (1, 2, 3) and air everywhere else. Each
 * test then drives a container by calling getSlotStack as a shift-click or Slot.onTake, and reads
 * the player's inventory or the stand back by index. The comments give the slot layouts the
 * assertions depend on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The crafting table and brewing stand containers: who may use them, where a shift-click sends a
 * stack, and what taking a crafted result uses up.
 */
public class ContainersTest
{
	private World world;
	private EntityPlayer player;

	/** A world whose only block is a crafting table at (1, 2, 3). */
	@Before
	public void setUp()
	{
		world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider())
		{
			public int getBlockId(int x, int y, int z)
			{
				return x == 1 && y == 2 && z == 3 ? Block.workbench.blockID : 0;
			}
		};
		player = new EntityPlayerSP(world, "tester");
		// The player is placed at the centre of the table's column, on the same level as the
		// table.
		player.setLocationAndAngles(1.5D, 2.0D, 3.5D, 0.0F, 0.0F);
	}

	@Test
	public void workbenchIsUsableNearItsTableAndShiftClickMovesMainInventoryToTheHotbar()
	{
		ContainerWorkbench bench = new ContainerWorkbench(player.inventory, world, 1, 2, 3);
		assertTrue(bench.isUsableBy(player));
		player.setLocationAndAngles(20.0D, 2.0D, 3.5D, 0.0F, 0.0F);
		assertFalse(bench.isUsableBy(player));
		// This container points at (0, 2, 3), where the stub reports no workbench, so it is
		// unusable even though the player is right next to it.
		assertFalse(new ContainerWorkbench(player.inventory, world, 0, 2, 3).isUsableBy(player));

		player.inventory.setInventorySlotContents(9, new ItemStack(Item.arrow, 5));
		// Container slot 10 is the first main inventory slot (player index 9).
		bench.getSlotStack(player, 10);
		assertNull(player.inventory.getStackInSlot(9));
		// The whole stack of 5 lands in hotbar slot 0, and the main inventory slot it came from is
		// cleared to null.
		assertEquals(5, player.inventory.getStackInSlot(0).stackSize);
	}

	@Test
	public void takingTheCraftedResultUsesOneItemFromEveryFilledGridSlot()
	{
		ContainerWorkbench bench = new ContainerWorkbench(player.inventory, world, 1, 2, 3);
		bench.craftMatrix.setInventorySlotContents(0, new ItemStack(Item.arrow, 2));
		bench.craftMatrix.setInventorySlotContents(4, new ItemStack(Item.stick, 1));
		Slot result = bench.getSlot(0);
		// The bow is passed in as the result without checking any recipe. The test only checks
		// that one item is taken from each filled grid slot: the arrows go from 2 to 1, and the
		// single stick's slot is emptied to null.
		result.onTake(player, new ItemStack(Item.bow, 1));
		assertEquals(1, bench.craftMatrix.getStackInSlot(0).stackSize);
		assertNull(bench.craftMatrix.getStackInSlot(4));
		// The result slot refuses items, so nothing can be placed into it by hand.
		assertFalse(result.isItemValid(new ItemStack(Item.arrow, 1)));
	}

	@Test
	public void brewingStandShiftClickSendsPotionsToThePotionSlotsAndOtherThingsToTheHotbar()
	{
		TileEntityBrewingStand stand = new TileEntityBrewingStand();
		InventoryMenu menu = new InventoryMenu(player.inventory, stand);
		// Container slots 0-2 take potions, 3 the ingredient, 4-30 the main inventory.
		player.inventory.setInventorySlotContents(9, new ItemStack(Item.potion, 1));
		// Container slot 4 is player index 9, and its potion goes to the stand's first potion
		// slot.
		menu.getSlotStack(player, 4);
		assertEquals(Item.potion.itemID, stand.getStackInSlot(0).itemID);
		assertNull(player.inventory.getStackInSlot(9));

		player.inventory.setInventorySlotContents(10, new ItemStack(Item.arrow, 3));
		// Container slot 5 is player index 10. The arrow isn't accepted into the ingredient slot,
		// so it moves to hotbar slot 0.
		menu.getSlotStack(player, 5);
		assertNull(stand.getStackInSlot(3));
		assertEquals(3, player.inventory.getStackInSlot(0).stackSize);
	}
}
