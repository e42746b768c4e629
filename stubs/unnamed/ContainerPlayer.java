package unnamed;

/**
 * Stand-in for the engine's player inventory menu, the one a player always has open: slot 0 the
 * crafting result (the first-commit crafting result slot), 1-4 the 2x2 crafting grid, 5-8 the
 * armor (helmet first), 9-35 the main inventory and 36-44 the hotbar.
 */
public class ContainerPlayer extends ContainerMenu
{
	public final InventoryPlayer inventory;
	public final boolean isLocalWorld;
	public final EntityPlayer player;
	public final InventoryCrafting craftMatrix = new InventoryCrafting(this, 2, 2);
	public final EntryContainer craftResult = new ResultInventory();

	public ContainerPlayer(InventoryPlayer inventory, boolean isLocalWorld, EntityPlayer player)
	{
		this.inventory = inventory;
		this.isLocalWorld = isLocalWorld;
		this.player = player;
		addSlot(new EnchantResultSlot(player, craftMatrix, craftResult, 0, 144, 36));
		for (int i = 0; i < 4; ++i)
		{
			addSlot(new Slot(craftMatrix, i, 88 + i % 2 * 18, 26 + i / 2 * 18));
		}
		for (int i = 0; i < 4; ++i)
		{
			final int armorType = i;
			addSlot(new Slot(inventory, inventory.itemStacks.length + 3 - i, 8, 8 + i * 18)
			{
				public int getMaxStackSize()
				{
					return 1;
				}

				public boolean isItemValid(ItemStack stack)
				{
					return stack != null && stack.getItem() instanceof ItemArmor && ((ItemArmor) stack.getItem()).armorType == armorType;
				}
			});
		}
		for (int i = 0; i < 27; ++i)
		{
			addSlot(new Slot(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(inventory, i, 8 + i * 18, 142));
		}
		onContainerChanged(craftMatrix);
	}

	/** The grid's result is what the recipes make of it. */
	public void onContainerChanged(EntryContainer changed)
	{
		craftResult.setInventorySlotContents(0, CraftingManager.getInstance().findMatchingRecipe(craftMatrix, player.world));
	}

	/** On closing, what is left in the grid goes back to the player. */
	public void returnHeldStack(EntityPlayer player)
	{
		super.returnHeldStack(player);
		for (int i = 0; i < 4; ++i)
		{
			ItemStack stack = craftMatrix.removeStackFromSlot(i);
			if (stack != null)
			{
				player.dropItem(stack);
			}
		}
		onContainerChanged(craftMatrix);
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return true;
	}

	/**
	 * Shift-click: the result and the grid go to the inventory (the result from its end), armor
	 * to its slot, the main inventory to the hotbar and the hotbar to the main inventory.
	 */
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
		if (index == 0)
		{
			moved = insertStack(stack, 9, 45, true);
			slot.checkCraft(stack, before);
		}
		else if (index < 9)
		{
			moved = insertStack(stack, 9, 45, false);
		}
		else if (stack.getItem() instanceof ItemArmor && !getSlot(5 + ((ItemArmor) stack.getItem()).armorType).hasStack())
		{
			moved = insertStack(stack, 5 + ((ItemArmor) stack.getItem()).armorType, 6 + ((ItemArmor) stack.getItem()).armorType, false);
		}
		else
		{
			moved = index < 36 ? insertStack(stack, 36, 45, false) : insertStack(stack, 9, 36, false);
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

	public boolean canTransferTo(ItemStack stack, Slot slot)
	{
		return slot.inventory != craftResult && super.canTransferTo(stack, slot);
	}
}
