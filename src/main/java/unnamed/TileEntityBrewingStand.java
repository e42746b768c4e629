/*
 * Runs a four-slot brewing block. updateEntity starts a 400-tick countdown whenever canBrew holds
 * and cancels it if canBrew fails or the ingredient id changes. When the countdown reaches zero it
 * calls doBrew, which rewrites each potion's damage value through applyIngredient and then uses up
 * the ingredient. canBrew and doBrew apply matching tests to the three bottle slots. After each
 * tick, the occupied-bottle mask from getSlotMask is written to the block metadata when it differs
 * from lastBrewState, and slots, brewTime and the custom name round-trip through NBT.
 */
package unnamed;

import java.util.List;

/**
 * Four slots: 0 to 2 hold bottles and 3 holds the ingredient. Side 1 reaches only slot 3, and
 * every other side reaches only slots 0 to 2.
 */
public class TileEntityBrewingStand extends TileEntity implements SidedInventory
{
    /**
     * Returned directly by getSlotsForFace, so every caller and every stand shares these two array
     * instances.
     */
    public static final int[] SLOTS_FOR_SIDE_ONE = new int[] {3};
    public static final int[] SLOTS_FOR_OTHER_SIDES = new int[] {0, 1, 2};
    /**
     * Indexed by slot number, with null meaning empty; readFromNBT replaces the whole array.
     */
    public ItemStack[] items = new ItemStack[4];
    /**
     * Ticks left in the current brew, 0 when idle; set to 400 at the start and saved to NBT.
     */
    public int brewTime;
    /**
     * Last slot mask written to block metadata. It is not saved, so after loading it starts at 0
     * and any non-zero mask is written on the first tick.
     */
    public int lastBrewState;
    /**
     * Item id of slot 3 when the current brew began; not saved to NBT.
     */
    public int ingredientId;
    public String customName;

    @Override
    public String getInvName()
    {
        // A null or empty custom name falls back to the fixed key.
        return this.hasCustomName() ? this.customName : "container.brewing";
    }

    @Override
    public boolean hasCustomName()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    public void setCustomName(String name)
    {
        this.customName = name;
    }

    @Override
    public int getSizeInventory()
    {
        return this.items.length;
    }

    @Override
    public void updateEntity()
    {
        // Counts down while brewing and brews when the count reaches 0. A brew stops early if
        // canBrew fails or the ingredient's item id has changed.
        if (this.brewTime > 0)
        {
            --this.brewTime;

            if (this.brewTime == 0)
            {
                this.doBrew();
                this.markDirty();
            }
            else if (!this.canBrew())
            {
                this.brewTime = 0;
                this.markDirty();
            }
            else if (this.ingredientId != this.items[3].itemID)
            {
                this.brewTime = 0;
                this.markDirty();
            }
        }
        else if (this.canBrew())
        {
            // Set on the starting tick without a decrement, so doBrew runs on the 400th tick after
            // that.
            this.brewTime = 400;
            // Remembers the ingredient id, so swapping the ingredient mid-brew cancels the brew.
            this.ingredientId = this.items[3].itemID;
        }

        // Bottles in slots 0 and 2 give 0b101 = 5. The world is updated only when this mask
        // changes.
        int i = this.getSlotMask();

        if (i != this.lastBrewState)
        {
            this.lastBrewState = i;
            this.worldObj.setBlockMetadataWithNotify(this.xCoord, this.yCoord, this.zCoord, i, 2);
        }

        super.updateEntity();
    }

    public int getBrewTime()
    {
        return this.brewTime;
    }

    /**
     * True only if slot 3 holds at least one item that passes
     * isPotionIngredient, and at least one bottle slot would change. Returns on
     * the first such bottle.
     */
    public boolean canBrew()
    {
        if (this.items[3] != null && this.items[3].stackSize > 0)
        {
            ItemStack itemstack = this.items[3];

            // The ingredient's Item is looked up by id in Item.itemsList, as in doBrew,
            // applyIngredient and isItemValidForSlot.
            if (!Item.itemsList[itemstack.itemID].isPotionIngredient())
            {
                return false;
            }
            else
            {
                boolean flag = false;

                for (int i = 0; i < 3; ++i)
                {
                    if (this.items[i] != null && this.items[i].itemID == Item.potion.itemID)
                    {
                        int j = this.items[i].getItemDamage();
                        // k is the damage value the bottle would have after this ingredient; j is
                        // its current one.
                        int k = this.applyIngredient(j, itemstack);

                        // Turning a non-splash potion into a splash one is a change by itself,
                        // even when the effect lists match.
                        if (!ItemPotion.isSplash(j) && ItemPotion.isSplash(k))
                        {
                            return true;
                        }

                        List list = Item.potion.getEffects(j);
                        List list1 = Item.potion.getEffects(k);

                        // Keep this test in step with the one in doBrew, so that a brew started
                        // here has a bottle to change.
                        if ((j <= 0 || list != list1) && (list == null || !list.equals(list1) && list1 != null) && j != k)
                        {
                            return true;
                        }
                    }
                }

                // flag is never set to true, so reaching here means no bottle would change and the
                // result is false.
                return flag;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Rechecks canBrew, because the items may have changed since the countdown began.
     */
    public void doBrew()
    {
        // If canBrew now fails, no slot changes, and updateEntity still marks the block dirty.
        if (this.canBrew())
        {
            ItemStack itemstack = this.items[3];

            for (int i = 0; i < 3; ++i)
            {
                if (this.items[i] != null && this.items[i].itemID == Item.potion.itemID)
                {
                    int j = this.items[i].getItemDamage();
                    int k = this.applyIngredient(j, itemstack);
                    List list = Item.potion.getEffects(j);
                    List list1 = Item.potion.getEffects(k);

                    // Unlike canBrew, the effect test comes first and the splash test runs only
                    // when it fails, and j equal to k leaves the bottle alone.
                    if ((j <= 0 || list != list1) && (list == null || !list.equals(list1) && list1 != null))
                    {
                        if (j != k)
                        {
                            this.items[i].setItemDamage(k);
                        }
                    }
                    else if (!ItemPotion.isSplash(j) && ItemPotion.isSplash(k))
                    {
                        this.items[i].setItemDamage(k);
                    }
                }
            }

            // Some ingredients leave a new stack behind in slot 3. All others lose one item, and
            // the slot becomes null at zero rather than holding an empty stack.
            if (Item.itemsList[itemstack.itemID].hasContainerItem())
            {
                // The new stack replaces slot 3 outright, so a stack of several ingredients that
                // have a container item becomes a single container item.
                this.items[3] = new ItemStack(Item.itemsList[itemstack.itemID].getContainerItem());
            }
            else
            {
                --this.items[3].stackSize;

                if (this.items[3].stackSize <= 0)
                {
                    this.items[3] = null;
                }
            }
        }
    }

    /**
     * Returns the damage value a bottle would take after this ingredient, via
     * PotionHelper.applyIngredient with the ingredient's potion effect.
     */
    public int applyIngredient(int damage, ItemStack ingredient)
    {
        // A null ingredient, or one failing isPotionIngredient, returns damage
        // unchanged.
        return ingredient == null ? damage : (Item.itemsList[ingredient.itemID].isPotionIngredient() ? PotionHelper.applyIngredient(damage, Item.itemsList[ingredient.itemID].getPotionEffect()) : damage);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag)
    {
        super.readFromNBT(tag);
        ListTag nbttaglist = tag.getList("Items");
        // The array is rebuilt at full size, so slots missing from the tag end up null.
        this.items = new ItemStack[this.getSizeInventory()];

        for (int i = 0; i < nbttaglist.size(); ++i)
        {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.get(i);
            // The slot index is stored as a byte, matching writeToNBT.
            byte b0 = nbttagcompound1.getByte("Slot");

            // Slot bytes outside 0 to 3 are ignored.
            if (b0 >= 0 && b0 < this.items.length)
            {
                this.items[b0] = ItemStack.loadFromNBT(nbttagcompound1);
            }
        }

        // getShort widens back to int, so a value written by writeToNBT reads back unchanged.
        this.brewTime = tag.getShort("BrewTime");

        // Without the key, customName keeps whatever value it held before this call.
        if (tag.contains("CustomName"))
        {
            this.customName = tag.getString("CustomName");
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound tag)
    {
        super.writeToNBT(tag);
        // Written as a short. brewTime never exceeds 400, so it fits.
        tag.putShort("BrewTime", (short)this.brewTime);
        ListTag nbttaglist = new ListTag();

        for (int i = 0; i < this.items.length; ++i)
        {
            if (this.items[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                // Only non-null slots are written, each tagged with its index, so empty slots are
                // simply absent from the list.
                nbttagcompound1.putByte("Slot", (byte)i);
                this.items[i].writeToNBT(nbttagcompound1);
                nbttaglist.add(nbttagcompound1);
            }
        }

        tag.put("Items", nbttaglist);

        // An empty name is not saved, so it reads back as null.
        if (this.hasCustomName())
        {
            tag.putString("CustomName", this.customName);
        }
    }

    @Override
    public ItemStack getStackInSlot(int slot)
    {
        // Indices outside 0 to 3 give null instead of throwing.
        return slot >= 0 && slot < this.items.length ? this.items[slot] : null;
    }

    @Override
    public ItemStack decrStackSize(int slot, int count)
    {
        // count is not used: the whole stack leaves the slot and is returned, exactly as in
        // removeStackFromSlot.
        if (slot >= 0 && slot < this.items.length)
        {
            ItemStack itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public ItemStack removeStackFromSlot(int slot)
    {
        if (slot >= 0 && slot < this.items.length)
        {
            ItemStack itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        if (slot >= 0 && slot < this.items.length)
        {
            // The stack is stored as given with no isItemValidForSlot check; null empties the
            // slot, and out-of-range slots are ignored.
            this.items[slot] = stack;
        }
    }

    @Override
    public int getInventoryStackLimit()
    {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // Usable only while this object is still the one at its position and the player check
        // against the block centre, offset 0.5 on each axis, is at most 64.0.
        return this.worldObj.getTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : player.getDistanceSqToPos((double)this.xCoord + 0.5D, (double)this.yCoord + 0.5D, (double)this.zCoord + 0.5D) <= 64.0D;
    }

    @Override
    public void openInventory() {}

    @Override
    public void closeChest() {}

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack)
    {
        // Slot 3 takes only items passing isPotionIngredient. Slots 0 to 2 take
        // either of the two listed item ids.
        return slot == 3 ? Item.itemsList[stack.itemID].isPotionIngredient() : stack.itemID == Item.potion.itemID || stack.itemID == Item.glassBottle.itemID;
    }

    public void setBrewTime(int time)
    {
        this.brewTime = time;
    }

    // One bit per occupied bottle slot
    public int getSlotMask()
    {
        // Example: bottles in slots 1 and 2 only give 0b110 = 6.
        int i = 0;

        // Only the three bottle slots count, so the mask ranges from 0 to 7.
        for (int j = 0; j < 3; ++j)
        {
            if (this.items[j] != null)
            {
                i |= 1 << j;
            }
        }

        return i;
    }

    @Override
    public int[] getSlotsForFace(int side)
    {
        // Side 1 sees only the ingredient slot; every other side value sees the bottle slots.
        return side == 1 ? SLOTS_FOR_SIDE_ONE : SLOTS_FOR_OTHER_SIDES;
    }

    @Override
    public boolean canInsertItem(int slot, ItemStack stack, int side)
    {
        // The side is not consulted; whether a stack may enter depends only on the slot and the
        // item.
        return this.isItemValidForSlot(slot, stack);
    }

    @Override
    public boolean canExtractItem(int slot, ItemStack stack, int side)
    {
        // Extraction is allowed from any slot a side exposes.
        return true;
    }
}
