/*
 * Menu that pairs a beacon-type tile entity with the player's inventory. It has one special slot
 * at index 0, the main inventory rows at 1–27 and the hotbar at 28–36. Three tile values are read
 * at construction and sent to each listener under ids 0–2. onDataChanged writes them back by the
 * same ids. getSlotStack handles a quick move between these slot ranges.
 */
package unnamed;

public class FurnaceContainer extends ContainerMenu
{
	public TileEntityBeacon inventory;
	public final MultiItemRule resultSlot;
	public int progress;
	public int fuel;
	public int totalTime;

	public FurnaceContainer(InventoryPlayer inventoryPlayer, TileEntityBeacon inventory)
	{
		this.inventory = inventory;
		// Added first, so it is slot 0; the index ranges in getSlotStack depend on this order.
		resultSlot = new MultiItemRule(this, inventory, 0, 136, 110);
		addSlot(resultSlot);
		int offset1 = 36;
		int offset2 = 137;
		int k;
		for(k = 0; k < 3; k++)
		{
			for(int i1 = 0; i1 < 9; i1++)
			{
				// Player indices 9–35 become slots 1–27 in rows of nine, 18 pixels apart; hotbar
				// indices 0–8 follow as slots 28–36, 58 pixels below offset2.
				addSlot(new Slot(inventoryPlayer, i1 + k * 9 + 9, offset1 + i1 * 18, offset2 + k * 18));
			}

		}

		for(k = 0; k < 9; k++)
		{
			addSlot(new Slot(inventoryPlayer, k, offset1 + k * 18, 58 + offset2));
		}
		// A snapshot at construction; addListener sends these values, not the tile's current ones.
		progress = inventory.getLevels();
		fuel = inventory.getPrimaryEffect();
		totalTime = inventory.getSecondaryEffect();
	}
	
	public void addListener(WorldListener crafting)
	{
		super.addListener(crafting);
		// Ids 0, 1 and 2 must match the id checks in onDataChanged.
		crafting.onSlotUpdate(this, 0, progress);
		crafting.onSlotUpdate(this, 1, fuel);
		crafting.onSlotUpdate(this, 2, totalTime);
	}

	/**
	 * Ids outside 0–2 are ignored.
	 */
	public void onDataChanged(int id, int value)
	{
		if(id == 0)
		{
			inventory.setLevels(value);
		}
		if(id == 1)
		{
			inventory.setPrimaryEffect(value);
		}
		if(id == 2)
		{
			inventory.setSecondaryEffect(value);
		}
	}

	public TileEntityBeacon getInventory()
	{
		return inventory;
	}

	public boolean isUsableBy(EntityPlayer entityplayer)
	{
		return inventory.isUseableByPlayer(entityplayer);
	}

	/**
	 * Returns a copy of the clicked stack as it was before the move, or null when nothing moved.
	 * Slot 0 empties into 1–36. A lone item that the empty slot 0 accepts goes there. Otherwise
	 * main rows move to the hotbar and the hotbar to the main rows.
	 */
	public ItemStack getSlotStack(EntityPlayer entityplayer, int i)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)slots.get(i);
		if(slot != null && slot.hasStack())
		{
			ItemStack itemstack1 = slot.getStack();
			itemstack = itemstack1.copy();
			if(i == 0)
			{
				if(!insertStack(itemstack1, 1, 37, true))
				{
					return null;
				}
				slot.checkCraft(itemstack1, itemstack);
			} else
			if(!resultSlot.hasStack() && resultSlot.isItemValid(itemstack1) && itemstack1.stackSize == 1)
			{
				if(!insertStack(itemstack1, 0, 1, false))
				{
					return null;
				}
			} else
			if(i >= 1 && i < 28)
			{
				if(!insertStack(itemstack1, 28, 37, false))
				{
					return null;
				}
			} else
			if(i >= 28 && i < 37)
			{
				if(!insertStack(itemstack1, 1, 28, false))
				{
					return null;
				}
			} else
			if(!insertStack(itemstack1, 1, 37, false))
			{
				return null;
			}
			if(itemstack1.stackSize == 0)
			{
				slot.putStack(null);
			} else
			{
				slot.markDirty();
			}
			// An unchanged size means nothing was transferred, so null is returned and onTake is
			// not called.
			if(itemstack1.stackSize == itemstack.stackSize)
			{
				return null;
			}
			slot.onTake(entityplayer, itemstack1);
		}
		return itemstack;
	}
}
