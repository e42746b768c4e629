/*
 * Single-slot inventory holding one result stack. Every index argument is ignored, so all reads
 * and writes go to slots[0]. It accepts any item and any player, and its lifecycle hooks do
 * nothing.
 */
package unnamed;

public class ResultInventory implements EntryContainer {
    public ItemStack[] slots = new ItemStack[1];

    public int getSizeInventory() {
        return 1;
    }

    public ItemStack getStackInSlot(int i) {
        return slots[0];
    }

    public String getInvName() {
        return "Result";
    }

    public boolean hasCustomName() {
        return false;
    }

    /**
     * The size is ignored: asking for 1 from a stack of 16 returns all 16 and empties the slot,
     * the same as removeStackFromSlot.
     */
    public ItemStack decrStackSize(int index, int size) {
        if (slots[0] != null) {
            ItemStack itemStack = slots[0];
            slots[0] = null;
            return itemStack;
        } else {
            return null;
        }
    }

    public ItemStack removeStackFromSlot(int index) {
        if (slots[0] != null) {
            ItemStack itemStack = slots[0];
            slots[0] = null;
            return itemStack;
        } else {
            return null;
        }
    }

    public void setInventorySlotContents(int i, ItemStack stack) {
        slots[0] = stack;
    }

    public int getInventoryStackLimit() {
        return 64;
    }

    public void markDirty() {
    }

    public boolean isUseableByPlayer(EntityPlayer player) {
        return true;
    }

    public void openInventory() {
    }

    public void closeChest() {
    }

    public boolean isItemValidForSlot(int i, ItemStack stack) {
        return true;
    }
}
