package unnamed;

/**
 * Stand-in for the engine's furnace menu: slot 0 what is smelted, 1 the fuel, 2 the result (the
 * first-commit furnace result slot), then the player's main inventory (3-29) and hotbar (30-38).
 * A shift-click sends the result to the player, something that smelts to slot 0, fuel to slot 1,
 * and anything else between the main inventory and the hotbar.
 */
public class ContainerFurnace extends ContainerMenu
{
	public final TileEntityFurnace furnace;

	public ContainerFurnace(InventoryPlayer playerInventory, TileEntityFurnace furnace)
	{
		this.furnace = furnace;
		addSlot(new Slot(furnace, 0, 56, 17));
		addSlot(new Slot(furnace, 1, 56, 53));
		addSlot(new BuildSlot(playerInventory.player, furnace, 2, 116, 35));
		for (int i = 0; i < 27; ++i)
		{
			addSlot(new Slot(playerInventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return furnace.isUseableByPlayer(player);
	}

	public ItemStack getSlotStack(EntityPlayer player, int index)
	{
		Slot slot = (Slot) slots.get(index);
		if (slot == null || !slot.hasStack())
		{
			return null;
		}
		ItemStack stack = slot.getStack();
		ItemStack before = stack.copy();
		boolean moved;
		if (index == 2)
		{
			moved = insertStack(stack, 3, 39, true);
			slot.checkCraft(stack, before);
		}
		else if (index < 2)
		{
			moved = insertStack(stack, 3, 39, false);
		}
		else if (FurnaceRecipes.instance().getSmeltingResult(stack.itemID) != null)
		{
			moved = insertStack(stack, 0, 1, false);
		}
		else if (TileEntityFurnace.getItemBurnTime(stack) > 0)
		{
			moved = insertStack(stack, 1, 2, false);
		}
		else
		{
			moved = index < 30 ? insertStack(stack, 30, 39, false) : insertStack(stack, 3, 30, false);
		}
		if (!moved)
		{
			return null;
		}
		if (stack.stackSize == 0)
		{
			slot.putStack(null);
		}
		else
		{
			slot.markDirty();
		}
		if (stack.stackSize == before.stackSize)
		{
			return null;
		}
		slot.onTake(player, stack);
		return before;
	}
}
