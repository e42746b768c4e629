/*
 * Holds a 27-slot ender inventory and converts it to and from a tag list. Open, close and
 * usability checks are forwarded to whichever chest tile entity was last attached with setChest.
 */
package unnamed;

/**
 * An inventory for holding Ender Items.
 */
public class EnderChestInventory extends Inventory
{
	public TileEntityEnderChest chest;
	
	public EnderChestInventory()
	{
		super("container.enderchest", false, 27);
	}

	public void setChest(TileEntityEnderChest tileEntity)
	{
		this.chest = tileEntity;
	}

	public void loadItems(ListTag tagList)
	{
		// Slots are cleared first, so any slot missing from the tag list ends up empty instead of
		// keeping an old stack.
		for (int slot = 0; slot < this.getSizeInventory(); ++slot)
		{
			this.setInventorySlotContents(slot, (ItemStack)null);
		}

		for (int index = 0; index < tagList.size(); ++index)
		{
			NBTTagCompound tag = (NBTTagCompound)tagList.get(index);
			// Masking reads the byte as unsigned 0 to 255; entries outside 0 to 26 are skipped.
			int slot = tag.getByte("Slot") & 255;

			if (slot >= 0 && slot < this.getSizeInventory())
			{
				this.setInventorySlotContents(slot, ItemStack.loadFromNBT(tag));
			}
		}
	}

	public ListTag saveItems()
	{
		ListTag tagList = new ListTag("EnderItems");

		for (int slot = 0; slot < this.getSizeInventory(); ++slot)
		{
			ItemStack stack = this.getStackInSlot(slot);

			// Empty slots are not written, which is why loadItems clears slots before filling
			// them.
			if (stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.putByte("Slot", (byte)slot);
				stack.writeToNBT(tag);
				tagList.add(tag);
			}
		}

		return tagList;
	}

	@Override
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		// With a chest attached, that chest must also accept the player; without one, only the
		// base check applies.
		return this.chest != null && !this.chest.isUseableByPlayer(player) ? false : super.isUseableByPlayer(player);
	}

	@Override
	public void openInventory()
	{
		if (this.chest != null)
			this.chest.openChest();

		super.openInventory();
	}

	@Override
	public void closeChest()
	{
		if (this.chest != null)
			this.chest.closeChest();		

		super.closeChest();
		// The chest is detached on close, so a later open must call setChest again before the
		// chest is notified.
		this.chest = null;
	}
	
	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack)
    {
        return true;
    }
}
