/*
 * A hopper block entity with five item slots that counts down a transfer cooldown on each server
 * tick. When the cooldown runs out, it tries to push one item into the inventory its block
 * metadata faces, then pull one item from the inventory above or pick up a dropped item lying
 * there. The static helpers do the slot-level moves and respect sided inventories, and
 * getInventoryAt finds the neighbouring inventory. Any successful move sets an 8-tick cooldown and
 * marks the hopper dirty, and the slots, cooldown and custom name are saved and loaded through
 * NBT.
 */
package unnamed;

import java.util.List;

public class Hopper extends TileEntity implements IHopper {
    /**
     * Five slots; readFromNBT reallocates the array at its current length, so the size stays five.
     */
    public ItemStack[] items = new ItemStack[5];
    public String customName;
    /**
     * Starts at -1; updateEntity decrements before testing, so any value of zero or below lets the
     * next tick attempt a transfer.
     */
    public int transferCooldown = -1;

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);

        ListTag list = tag.getList("Items");
        // A fresh array drops whatever the slots held before loading, so only slots present in the
        // saved list end up filled.
        items = new ItemStack[getSizeInventory()];

        if (tag.contains("CustomName")) {
            customName = tag.getString("CustomName");
        }

        transferCooldown = tag.getInt("TransferCooldown");

        for (int i = 0; i < list.size(); i++) {
            NBTTagCompound slotTag = (NBTTagCompound) list.get(i);
            byte idx = slotTag.getByte("Slot");
            // Saved slot bytes outside 0..4, including negative bytes, are skipped instead of
            // throwing.
            if (idx >= 0 && idx < items.length) {
                items[idx] = ItemStack.loadFromNBT(slotTag);
            }
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);

        ListTag list = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                NBTTagCompound slotTag = new NBTTagCompound();
                // The index fits in a byte because there are only five slots; readFromNBT reads it
                // back with getByte.
                slotTag.putByte("Slot", (byte) i);
                items[i].writeToNBT(slotTag);
                list.add(slotTag);
            }
        }

        tag.put("Items", list);
        tag.putInt("TransferCooldown", transferCooldown);

        // The name is written only when non-empty, and readFromNBT sets it only when the key
        // exists, so an unnamed hopper stays null after a reload.
        if (hasCustomName()) {
            tag.putString("CustomName", customName);
        }
    }

    @Override
    public void markDirty() {
        super.markDirty();
    }

    @Override
    public int getSizeInventory() {
        return items.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return items[slot];
    }

    @Override
    public ItemStack decrStackSize(int slot, int amount) {
        if (items[slot] != null) {
            // If the request covers the whole stack, the stack object itself is handed over and
            // the slot cleared; otherwise splitStack takes the amount, e.g. 10 items with amount 1
            // returns 1 and leaves 9.
            if (items[slot].stackSize <= amount) {
                ItemStack item = items[slot];
                items[slot] = null;
                return item;
            } else {
                ItemStack item = items[slot].splitStack(amount);
                if (items[slot].stackSize == 0)
                    items[slot] = null;
                return item;
            }
        }
        return null;
    }

    @Override
    public ItemStack removeStackFromSlot(int slot) {
        if (items[slot] != null) {
            ItemStack stack = items[slot];
            items[slot] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        items[slot] = stack;
        // The passed stack is clamped in place to 64, e.g. a stack of 70 is stored as 64.
        if (stack != null && stack.stackSize > getInventoryStackLimit()) {
            stack.stackSize = getInventoryStackLimit();
        }
    }

    @Override
    public String getInvName() {
        return hasCustomName() ? customName : "container.hopper";
    }

    @Override
    public boolean hasCustomName() {
        if (customName != null && customName.length() > 0) {
            return true;
        }
        return false;
    }

    public void setCustomName(String s) {
        customName = s;
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player) {
        // Refuses if the block at these coordinates is no longer this entity.
        if (worldObj.getTileEntity(xCoord, yCoord, zCoord) != this) {
            return false;
        }
        // A squared distance of 64 allows players within 8 blocks of the block centre.
        return player.getDistanceSqToPos(xCoord + 0.5, yCoord + 0.5, zCoord + 0.5) <= 64;
    }

    @Override
    public void openInventory() {
    }

    @Override
    public void closeChest() {
    }

    @Override
    public boolean isItemValidForSlot(int i, ItemStack stack) {
        return true;
    }

    @Override
    public void updateEntity() {
        if (worldObj != null && !worldObj.isRemote) {
            // After a transfer sets the cooldown to 8, eight ticks of decrementing bring it to 0
            // and allow the next attempt.
            transferCooldown--;
            if (!isOnCooldown()) {
                // Resets to 0 so repeated ticks without a transfer do not drive the counter ever
                // lower.
                setCooldown(0);
                transfer();
            }
        }
    }

    public boolean transfer() {
        if (worldObj != null && !worldObj.isRemote) {
            if (!isOnCooldown() && BlockHopper.isEnabled(getBlockMetadata())) {
                // The push result is stored first so that pullItems still runs after a successful
                // push; both may move an item in one call.
                boolean flag = transferItemsOut();
                if (pullItems(this) || flag) {
                    setCooldown(8);
                    markDirty();
                    return true;
                }
            }

            return false;
        }
        return false;
    }

    public boolean transferItemsOut() {
        EntryContainer inventory = getTargetInventory();

        if (inventory == null) {
            return false;
        }

        for (int i = 0; i < getSizeInventory(); i++) {
            if (getStackInSlot(i) == null) {
                continue;
            }

            // The copy is taken before one item is removed, so the slot can be restored if the
            // target refuses it.
            ItemStack oldItem = getStackInSlot(i).copy();
            // The side passed is the opposite of the hopper's facing, i.e. the target's face that
            // touches the hopper.
            ItemStack item = insertIntoInventory(inventory, decrStackSize(i, 1), Facing.OPPOSITES[BlockHopper.getDirection(getBlockMetadata())]);
            if (item == null || item.stackSize == 0) {
                inventory.markDirty();
                return true;
            }

            // Restores the original stack when the single item could not be placed, then the next
            // slot is tried.
            setInventorySlotContents(i, oldItem);
        }

        return false;
    }

    public static boolean pullItems(IHopper inventory) {
        EntryContainer base = getInventoryAbove(inventory);

        if (base != null) {
            // The side is fixed at 0, and that face is used to query the slots of a sided
            // inventory above.
            int side = 0;

            if ((base instanceof SidedInventory) && side > -1) {
                SidedInventory sided = (SidedInventory) base;
                int[] slots = sided.getSlotsForFace(side);

                for (int i = 0; i < slots.length; i++) {
                    if (moveSlot(inventory, base, slots[i], side)) {
                        return true;
                    }
                }

            } else {
                int size = base.getSizeInventory();
                for (int l = 0; l < size; l++) {
                    if (moveSlot(inventory, base, l, side)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            // With no inventory above, only the first item entity found in the block space above
            // is considered.
            EntityItem entity = getItemAt(inventory.getWorldObj(), inventory.getXPos(), inventory.getYPos() + 1, inventory.getZPos());
            if (entity != null) {
                return pickupItem(inventory, entity);
            }
        }
        return false;
    }

    public static boolean moveSlot(IHopper inventory, EntryContainer inventory2, int slot, int side) {
        ItemStack item = inventory2.getStackInSlot(slot);
        if (item == null || !canExtract(inventory2, item, slot, side)) {
            return false;
        }

        ItemStack oldItem = item.copy();
        // Side -1 makes insertion into the hopper ignore sidedness and scan its slots in order.
        ItemStack newItem = insertIntoInventory(inventory, inventory2.decrStackSize(slot, 1), -1);
        if (newItem == null || newItem.stackSize == 0) {
            inventory2.markDirty();
            return true;
        } else {
            // The source slot is put back from the copy when the hopper could not accept the item.
            inventory2.setInventorySlotContents(slot, oldItem);
        }
        return false;
    }

    public static boolean pickupItem(final EntryContainer inventory, final EntityItem entityInventory) {
        boolean flag = false;

        if (entityInventory == null)
            return false;

        // A copy of the entity's stack is inserted; if all of it fits, the entity is killed,
        // otherwise the entity keeps the remainder and false is returned even if part was moved.
        ItemStack item = insertIntoInventory(inventory, entityInventory.getEntityItem().copy(), -1);

        if (item == null || item.stackSize == 0) {
            flag = true;
            entityInventory.setDead();
        } else {
            entityInventory.setEntityItem(item);
        }

        return flag;
    }

    public static ItemStack insertIntoInventory(EntryContainer inventory, ItemStack item, int side) {
        // Sided inventories with a real side only expose the slots for that face; otherwise every
        // slot is tried in order until the stack is used up.
        if ((inventory instanceof SidedInventory) && side > -1) {
            SidedInventory sidedinventory = (SidedInventory) inventory;
            int[] slots = sidedinventory.getSlotsForFace(side);
            for (int k = 0; k < slots.length && item != null && item.stackSize > 0; k++) {
                item = insertStack(inventory, item, slots[k], side);
            }
        } else {
            int size = inventory.getSizeInventory();
            for (int k = 0; k < size && item != null && item.stackSize > 0; k++) {
                item = insertStack(inventory, item, k, side);
            }
        }
        // A fully consumed stack is returned as null.
        if (item != null && item.stackSize == 0) {
            item = null;
        }

        return item;
    }

    public static boolean canInsert(EntryContainer inventory, ItemStack item, int slot, int side) {
        if (!inventory.isItemValidForSlot(slot, item)) {
            return false;
        }

        // Non-sided inventories only need isItemValidForSlot; sided ones must also accept the item
        // on that face.
        return !(inventory instanceof SidedInventory) || ((SidedInventory) inventory).canInsertItem(slot, item, side);
    }

    public static boolean canExtract(EntryContainer inventory, ItemStack item, int slot, int side) {
        if ((inventory instanceof SidedInventory) && !((SidedInventory) inventory).canExtractItem(slot, item, side)) {
            return false;
        }

        return true;
    }

    public static ItemStack insertStack(EntryContainer inventory, ItemStack item, int slot, int side) {
        ItemStack item0 = inventory.getStackInSlot(slot);

        if (canInsert(inventory, item, slot, side)) {
            boolean flag = false;

            // An empty slot takes the whole incoming stack object, and null is returned as the
            // remainder.
            if (item0 == null) {
                inventory.setInventorySlotContents(slot, item);
                item = null;
                flag = true;
            } else if (canMergeStacks(item0, item)) {
                // Fills only up to the item's max size: with max 64, existing 60 and incoming 10,
                // 4 move, leaving 6 incoming and 64 in the slot.
                int i = item.getMaxStackSize() - item0.stackSize;
                int j = Math.min(item.stackSize, i);
                item.stackSize -= j;
                item0.stackSize += j;
                // A merge counts as a move only if at least one item was transferred.
                flag = j > 0;
            }

            if (flag) {
                // A hopper that receives an item gets an 8-tick cooldown, so it waits before its
                // own next transfer.
                if (inventory instanceof Hopper) {
                    Hopper hopper = (Hopper) inventory;
                    hopper.setCooldown(8);
                    inventory.markDirty();
                }
                inventory.markDirty();
            }
        }

        return item;
    }

    public EntryContainer getTargetInventory() {
        // The facing direction from metadata indexes the offset tables to reach the adjacent
        // block.
        int meta = BlockHopper.getDirection(getBlockMetadata());

        return getInventoryAt(getWorldObj(), xCoord + Facing.X_OFFSETS[meta], yCoord + Facing.Y_OFFSETS[meta], zCoord + Facing.Z_OFFSETS[meta]);
    }

    public static EntryContainer getInventoryAbove(IHopper inventory) {
        return getInventoryAt(inventory.getWorldObj(), inventory.getXPos(), inventory.getYPos() + 1, inventory.getZPos());
    }

    public static EntityItem getItemAt(World worldObj, double x, double y, double z) {
        // Searches the one-block cube starting at (x, y, z) and returns the first matching entity,
        // or null.
        List list = worldObj.getEntitiesWithinAABB(EntityItem.class, AxisAlignedBB.getPool().getAABB(x, y, z, x + 1, y + 1, z + 1), IEntitySelector.ITEM);
        return list.size() > 0 ? (EntityItem) list.get(0) : null;
    }

    public static EntryContainer getInventoryAt(World worldObj, double x, double y, double z) {
        EntryContainer inventory = null;

        // Coordinates are floored to find the block that contains the point.
        int k = MathHelper.floorDouble(x);
        int l = MathHelper.floorDouble(y);
        int i1 = MathHelper.floorDouble(z);

        TileEntity tile = worldObj.getTileEntity(k, l, i1);

        if (tile != null && (tile instanceof EntryContainer)) {
            inventory = (EntryContainer) tile;

            // For chests, the chest block is asked for the inventory at this position, which
            // replaces the tile entity found.
            if ((inventory instanceof ChestEntity)) {
                int id = worldObj.getBlockId(k, l, i1);
                Block block = Block.blocksList[id];
                if (block instanceof ChestBlock) {
                    inventory = ((ChestBlock) block).getInventory(worldObj, k, l, i1);
                }
            }

        }

        // With no block inventory, an inventory entity in the cube is used; if several exist, one
        // is chosen at random.
        if (inventory == null) {
            List arraylist = worldObj.getEntitiesWithinAABBExcludingEntity(null, AxisAlignedBB.getPool().getAABB(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D), IEntitySelector.INVENTORY);

            if (arraylist != null && arraylist.size() > 0) {
                inventory = (EntryContainer) arraylist.get(worldObj.rand.nextInt(arraylist.size()));
            }
        }

        return inventory;
    }

    public static boolean canMergeStacks(ItemStack item0, ItemStack item1) {
        if (item0.itemID != item1.itemID) {
            return false;
        } else if (item0.getDamage() != item1.getDamage()) {
            return false;
        } else if (item0.stackSize > item0.getMaxStackSize()) {
            return false;
        } else {
            return ItemStack.areItemStackTagsEqual(item0, item1);
        }
    }

    @Override
    public double getXPos() {
        return xCoord;
    }

    @Override
    public double getYPos() {
        return yCoord;
    }

    @Override
    public double getZPos() {
        return zCoord;
    }

    public void setCooldown(int i) {
        transferCooldown = i;
    }

    public boolean isOnCooldown() {
        // Only a strictly positive counter blocks transfers.
        if (transferCooldown > 0) {
            return true;
        }
        return false;
    }
}
