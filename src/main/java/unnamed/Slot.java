/*
 * Represents one position in a container: a fixed index into an EntryContainer plus screen
 * coordinates. Reads and writes go straight to the container, and putStack and onTake then call
 * markDirty on it. The remaining methods are hooks with permissive defaults that subclasses can
 * override.
 */
package unnamed;

public class Slot {
    public final int index;
    public final EntryContainer inventory;
    public int xPos;
    public int yPos;
    public int pendingUpdates;

    /**
     * The arguments are the container, the slot's index within it, then the x and y positions.
     */
    public Slot(EntryContainer container, int i, int i1, int i2) {
        inventory = container;
        index = i;
        xPos = i1;
        yPos = i2;
    }

    /**
     * Calls onCraft with the growth from the first stack to the second when both hold the same
     * item id. For example, sizes 3 and 5 give onCraft(first, 2). Equal or shrinking sizes, or a
     * null stack, do nothing.
     */
    public void checkCraft(ItemStack itemStack, ItemStack itemStack1) {
        if (itemStack != null && itemStack1 != null) {
            if (itemStack.itemID == itemStack1.itemID) {
                int i = itemStack1.stackSize - itemStack.stackSize;
                if (i > 0) {
                    onCraft(itemStack, i);
                }
            }
        }
    }

    public void onCraft(ItemStack itemStack, int i) {
    }

    public void onSlotChanged(ItemStack itemStack) {
    }

    public void onTake(EntityPlayer player, ItemStack itemStack) {
        markDirty();
    }

    public boolean isItemValid(ItemStack itemStack) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(index);
    }

    public boolean hasStack() {
        if(getStack() != null) {
            return true;
        }
        return false;
    }

    public void putStack(ItemStack itemStack) {
        inventory.setInventorySlotContents(index, itemStack);
        markDirty();
    }

    public void markDirty() {
        inventory.markDirty();
    }

    public int getMaxStackSize() {
        return inventory.getInventoryStackLimit();
    }

    public Icon getBackgroundSprite() {
        return null;
    }

    public ItemStack takeStack(int i) {
        return inventory.decrStackSize(index, i);
    }

    /**
     * The container is compared by reference, not with equals.
     */
    public boolean isHere(EntryContainer container, int i) {
        if(container == inventory && i == index) {
            return true;
        }
        return false;
    }

    public boolean canTakeItems(EntityPlayer player) {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
}
