/*
 * Runs a 3 by 3 crafting screen tied to one block: 46 slots in fixed order, a result refilled from
 * the grid through CraftingManager on each onContainerChanged, and quick transfers in getSlotStack
 * that route stacks between slot ranges. returnHeldStack gives the grid contents back with
 * dropItem, and isUsableBy keeps the screen valid only near a workbench.
 */
package unnamed;

public class ContainerWorkbench extends ContainerMenu {
    /**
     * Cells are indexed 0-8 row by row and appear as slots 1-9 of this container.
     */
    public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3);
    public EntryContainer craftResult = new ResultInventory();
    public World world;
    public int posX;
    public int posY;
    public int posZ;

    public ContainerWorkbench(InventoryPlayer playerInv, World world, int x, int y, int z) {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Slot 0 is the result, then slots 1-9 are the grid, 10-36 the main inventory and 37-45
        // the hotbar. Transfers below rely on this order.
        addSlot(new EnchantResultSlot(playerInv.player, craftMatrix, craftResult, 0, 124, 35));
        int k;
        int i1;

        for (k = 0; k < 3; k++) {
            for (i1 = 0; i1 < 3; i1++) {
                // Grid index is column + row * 3, with cells 18 pixels apart.
                addSlot(new Slot(craftMatrix, i1 + k * 3, 30 + i1 * 18, 17 + k * 18));
            }
        }

        // Rows of nine give slots 10-36; y starts at 84 with 18-pixel spacing.
        for (k = 0; k < 3; k++) {
            for (i1 = 0; i1 < 9; i1++) {
                // The main inventory starts at player index 9, because indices 0-8 are the hotbar
                // added next.
                addSlot(new Slot(playerInv, i1 + k * 9 + 9, 8 + i1 * 18, 84 + k * 18));
            }
        }

        for (k = 0; k < 9; k++) {
            addSlot(new Slot(playerInv, k, 8 + k * 18, 142));
        }

        // Fills the result from the initial grid contents.
        onContainerChanged(craftMatrix);
    }

    /**
     * Overwrites result slot 0 on each call, so the output always tracks the current grid.
     */
    public void onContainerChanged(EntryContainer craftMatrix) {
        // The parameter is ignored. The result always comes from this container's own grid and
        // world.
        craftResult.setInventorySlotContents(0, CraftingManager.getInstance().findMatchingRecipe(this.craftMatrix, this.world));
    }

    public void returnHeldStack(EntityPlayer player) {
        super.returnHeldStack(player);
        // Grid items are given to the player only when the world flag is false.
        if (world.isRemote) return;

        for (int i = 0; i < 9; ++i) {
            ItemStack itemstack = craftMatrix.getStackInSlot(i);
            if (itemstack != null) {
                player.dropItem(itemstack);
            }
        }
    }

    /**
     * The distance is squared, so 64 allows up to 8 units from the block centre.
     */
    public boolean isUsableBy(EntityPlayer player) {
        // The block at the position must still have the expected id. The player's measure to the
        // block centre must be at most 64.
        return world.getBlockId(posX, posY, posZ) != Block.workbench.blockID ? false : player.getDistanceSqToPos((double) posX + 0.5D, (double) posY + 0.5D, (double) posZ + 0.5D) <= 64.0D;
    }

    /**
     * Returns a copy of the stack as it was before moving, or null when the slot is empty, nothing
     * fits, or nothing moved; the checks below read the count that insertStack leaves in
     * itemstack1.
     */
    public ItemStack getSlotStack(EntityPlayer player, int i) {
        ItemStack itemstack = null;
        Slot slot = (Slot) slots.get(i);

        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();

            // The result goes anywhere in slots 10-45. The slot is then told the old and new
            // stacks.
            if (i == 0) {
                if (!insertStack(itemstack1, 10, 46, true)) {
                    return null;
                }

                slot.checkCraft(itemstack1, itemstack);
            } else if (i >= 10 && i < 37) {
                // Main inventory slots 10-36 send the stack to the hotbar, 37-45; an end of 46 is
                // one past the last slot.
                if (!insertStack(itemstack1, 37, 46, false)) {
                    return null;
                }
            } else if (i >= 37 && i < 46) {
                // Hotbar slots 37-45 send it to the main inventory, 10-36.
                if (!insertStack(itemstack1, 10, 37, false)) {
                    return null;
                }
            } else if (!insertStack(itemstack1, 10, 46, false)) {
                // Reached for the grid slots 1-9, whose stacks may go anywhere in 10-45.
                return null;
            }

            // A full move empties the slot; a partial move keeps the rest and marks the slot
            // changed.
            if (itemstack1.stackSize == 0) {
                slot.putStack((ItemStack) null);
            } else {
                slot.markDirty();
            }

            // If the count did not change, nothing moved and null tells the caller to stop.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }

            slot.onTake(player, itemstack1);
        }

        return itemstack;
    }

    public boolean canTransferTo(ItemStack stack, Slot slot) {
        // Excludes the result slot from this check.
        return slot.inventory != this.craftResult && super.canTransferTo(stack, slot);
    }
}
