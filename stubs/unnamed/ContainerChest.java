package unnamed;

/**
 * Stand-in for the engine's chest menu: the chest inventory's rows of nine slots, then the
 * player's main inventory and hotbar; a shift-click moves a stack between the chest and the
 * player. The chest is told when the menu opens and closes.
 */
public class ContainerChest extends ContainerMenu
{
	public final EntryContainer chestInventory;
	public final int rows;

	public ContainerChest(InventoryPlayer playerInventory, EntryContainer chestInventory)
	{
		this.chestInventory = chestInventory;
		this.rows = chestInventory.getSizeInventory() / 9;
		chestInventory.openInventory();
		for (int i = 0; i < rows * 9; ++i)
		{
			addSlot(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		int top = 31 + rows * 18;
		for (int i = 0; i < 27; ++i)
		{
			addSlot(new Slot(playerInventory, 9 + i, 8 + i % 9 * 18, top + i / 9 * 18));
		}
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(playerInventory, i, 8 + i * 18, top + 58));
		}
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return chestInventory.isUseableByPlayer(player);
	}

	public EntryContainer getInventory()
	{
		return chestInventory;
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
		int size = rows * 9;
		if (!(index < size ? insertStack(stack, size, slots.size(), true) : insertStack(stack, 0, size, false)))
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

	public void returnHeldStack(EntityPlayer player)
	{
		super.returnHeldStack(player);
		chestInventory.closeChest();
	}
}
