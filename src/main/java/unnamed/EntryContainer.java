/*
 * Declares a slot-indexed container of ItemStacks: callers read and change stacks by slot number,
 * query naming and stack limits, and get hooks for player access checks, opening, closing and
 * change marking.
 */
package unnamed;

public interface EntryContainer
{
    int getSizeInventory();

    ItemStack getStackInSlot(int slot);

    ItemStack decrStackSize(int slot, int size);

    ItemStack removeStackFromSlot(int slot);

    void setInventorySlotContents(int slot, ItemStack stack);

    String getInvName();

    boolean hasCustomName();

    int getInventoryStackLimit();

    void markDirty();

    boolean isUseableByPlayer(EntityPlayer player);

    void openInventory();

    void closeChest();

    boolean isItemValidForSlot(int slot, ItemStack stack);
}
