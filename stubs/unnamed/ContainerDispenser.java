package unnamed;

/**
 * Stand-in for the engine's dispenser (and dropper) menu: the block entity's 3x3 slots, then the
 * player's main inventory and hotbar; a shift-click moves a stack between the two.
 */
public class ContainerDispenser extends ContainerMenu
{
	public final TileEntityDispenser dispenser;

	public ContainerDispenser(InventoryPlayer playerInventory, TileEntityDispenser dispenser)
	{
		this.dispenser = dispenser;
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(dispenser, i, 62 + i % 3 * 18, 17 + i / 3 * 18));
		}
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
		return dispenser.isUseableByPlayer(player);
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
		if (!(index < 9 ? insertStack(stack, 9, 45, true) : insertStack(stack, 0, 9, false)))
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
		return before;
	}
}
