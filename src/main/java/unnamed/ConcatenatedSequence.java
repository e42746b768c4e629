/*
 * Presents two containers as one continuous slot range. Indexes below the first container's size
 * go to it; larger ones go to the second after subtracting that size. Container-wide calls
 * (markDirty, openInventory, closeChest) go to both, first then second. The displayed name comes
 * from whichever part has a custom name first, else this object's own name.
 */
package unnamed;

public class ConcatenatedSequence implements EntryContainer {

    public String name;
    public EntryContainer first;
    public EntryContainer second;

    /**
     * A null part is replaced by the other one, so every slot then appears twice. Size doubles,
     * and index i and i plus that part's size reach the same slot. If both are null, later calls
     * throw NullPointerException.
     */
    public ConcatenatedSequence(String name, EntryContainer first, EntryContainer second) {
        this.name = name;
        if(first == null) {
            first = second;
        }

        if(second == null) {
            second = first;
        }

        this.first = first;
        this.second = second;
    }

    public int getSizeInventory() {
        return this.first.getSizeInventory() + this.second.getSizeInventory();
    }

    public boolean isOpenedBy(EntryContainer sequence) {
        return this.first == sequence || this.second == sequence;
    }

    public String getInvName() {
        return this.first.hasCustomName()?this.first.getInvName():(this.second.hasCustomName()?this.second.getInvName():this.name);
    }

    public boolean hasCustomName() {
        return this.first.hasCustomName() || this.second.hasCustomName();
    }

    public ItemStack getStackInSlot(int index) {
        // With a first part of size 27, index 30 reads slot 3 of the second part. The size is
        // queried on each call, so it tracks the current size.
        return index >= this.first.getSizeInventory()?this.second.getStackInSlot(index - this.first.getSizeInventory()): first.getStackInSlot(index);
    }

    public ItemStack decrStackSize(int index, int amount) {
        return index >= this.first.getSizeInventory()?this.second.decrStackSize(index - this.first.getSizeInventory(), amount): first.decrStackSize(index, amount);
    }

    public ItemStack removeStackFromSlot(int index) {
        return index >= this.first.getSizeInventory()?this.second.removeStackFromSlot(index - this.first.getSizeInventory()): first.removeStackFromSlot(index);
    }

    public void setInventorySlotContents(int index, ItemStack element) {
        if(index >= this.first.getSizeInventory()) {
            this.second.setInventorySlotContents(index - this.first.getSizeInventory(), element);
        } else {
            this.first.setInventorySlotContents(index, element);
        }

    }

    public int getInventoryStackLimit() {
        // Only the first part's limit is reported, even when the second differs.
        return this.first.getInventoryStackLimit();
    }

    public void markDirty() {
        this.first.markDirty();
        this.second.markDirty();
    }

    public boolean isUseableByPlayer(EntityPlayer player) {
        // Both parts must allow the player.
        return this.first.isUseableByPlayer(player) && this.second.isUseableByPlayer(player);
    }

    public void openInventory() {
        this.first.openInventory();
        this.second.openInventory();
    }

    public void closeChest() {
        this.first.closeChest();
        this.second.closeChest();
    }

    /**
     * Any stack is accepted at any index without asking either part.
     */
    public boolean isItemValidForSlot(int index, ItemStack element) {
        return true;
    }
}
