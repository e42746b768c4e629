package unnamed;

/**
 * Stand-in for the engine's furnace block entity: slot 0 what is smelted, 1 the fuel, 2 the
 * result. While there is something to smelt that fits the result slot, fuel burns (each item for
 * its burn time) and every 200 burning ticks one item is smelted as the smelting recipes say.
 */
public class TileEntityFurnace extends TileEntity implements EntryContainer
{
	public final ItemStack[] slots = new ItemStack[3];
	public int burnTime;
	public int itemBurnTime;
	public int cookTime;

	public String getInvName()
	{
		return "container.furnace";
	}

	public int getSizeInventory()
	{
		return slots.length;
	}

	public boolean hasCustomName()
	{
		return false;
	}

	public boolean isBurning()
	{
		return burnTime > 0;
	}

	public int getBurnTimeRemainingScaled(int scale)
	{
		// Gives 0 while no burn time is known, while the engine's furnace measures against 200
		// ticks instead.
		return itemBurnTime == 0 ? 0 : burnTime * scale / itemBurnTime;
	}

	/** Cooking takes 200 ticks. */
	public int getCookProgressScaled(int scale)
	{
		return cookTime * scale / 200;
	}

	/** How many ticks an item of the stack burns for: none for what is not fuel. */
	public static int getItemBurnTime(ItemStack stack)
	{
		if (stack == null)
		{
			return 0;
		}
		// Fewer fuels than the engine's furnace knows: only wooden blocks, sticks, saplings, coal
		// and lava buckets burn here, so blaze rods, for one, give nothing, where the engine burns
		// them for 2400 ticks.
		if (stack.itemID < 256 && Block.blocksList[stack.itemID] != null && Block.blocksList[stack.itemID].blockMaterial == Material.wood)
		{
			return 300;
		}
		if (stack.itemID == Item.stick.itemID || stack.itemID == Block.sapling.blockID)
		{
			return 100;
		}
		if (stack.itemID == Item.coal.itemID)
		{
			return 1600;
		}
		return stack.itemID == Item.bucketLava.itemID ? 20000 : 0;
	}

	/** Whether the item in slot 0 smelts into something the result slot still has room for. */
	public boolean canSmelt()
	{
		ItemStack result = slots[0] == null ? null : FurnaceRecipes.instance().getSmeltingResult(slots[0].itemID);
		if (result == null)
		{
			return false;
		}
		return slots[2] == null || slots[2].isSameItemWithDamage(result) && slots[2].stackSize + result.stackSize <= Math.min(getInventoryStackLimit(), slots[2].getMaxStackSize());
	}

	/**
	 * Unlike the engine's furnace, a change between burning and not burning never updates the
	 * block or marks the furnace changed here.
	 */
	public void updateEntity()
	{
		if (burnTime > 0)
		{
			--burnTime;
		}
		if (worldObj.isRemote)
		{
			return;
		}
		if (burnTime == 0 && canSmelt())
		{
			itemBurnTime = burnTime = getItemBurnTime(slots[1]);
			if (burnTime > 0 && slots[1] != null)
			{
				Item container = slots[1].getItem().getContainerItem();
				if (--slots[1].stackSize == 0)
				{
					slots[1] = container == null ? null : new ItemStack(container);
				}
			}
		}
		if (isBurning() && canSmelt())
		{
			if (++cookTime == 200)
			{
				cookTime = 0;
				ItemStack result = FurnaceRecipes.instance().getSmeltingResult(slots[0].itemID);
				if (slots[2] == null)
				{
					slots[2] = result.copy();
				}
				else
				{
					slots[2].stackSize += result.stackSize;
				}
				if (--slots[0].stackSize <= 0)
				{
					slots[0] = null;
				}
			}
		}
		else
		{
			cookTime = 0;
		}
	}

	public ItemStack getStackInSlot(int slot)
	{
		return slots[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		if (slots[slot] == null)
		{
			return null;
		}
		ItemStack taken = slots[slot].splitStack(size);
		if (slots[slot].stackSize <= 0)
		{
			slots[slot] = null;
		}
		return taken;
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return worldObj.getTileEntity(xCoord, yCoord, zCoord) == this && player.getDistanceSqToPos(xCoord + 0.5D, yCoord + 0.5D, zCoord + 0.5D) <= 64.0D;
	}

	public void openInventory()
	{
	}

	public void closeChest()
	{
	}

	/** Only fuel goes into the fuel slot, and nothing into the result slot. */
	public boolean isItemValidForSlot(int slot, ItemStack stack)
	{
		return slot == 0 || slot == 1 && getItemBurnTime(stack) > 0;
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);
		readItems(tag, slots);
		burnTime = tag.getShort("BurnTime");
		cookTime = tag.getShort("CookTime");
		itemBurnTime = getItemBurnTime(slots[1]);
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);
		tag.putShort("BurnTime", (short) burnTime);
		tag.putShort("CookTime", (short) cookTime);
		writeItems(tag, slots);
	}
}
