/*
 * A container menu over a TileEntityBrewingStand. It holds four tile slots (0 to 2, plus slot 3
 * kept as offhandSlot), then 27 main inventory slots at 4 to 30 and 9 hotbar slots at 31 to 39.
 * The tile's brew time is mirrored to listeners as data id 0: it is sent when a listener is
 * attached and again whenever it differs from the last value seen. Incoming data id 0 writes the
 * brew time back to the tile. getSlotStack moves a shift-clicked stack between these ranges.
 */
package unnamed;

public class InventoryMenu extends ContainerMenu {
    public TileEntityBrewingStand container;
    public final Slot offhandSlot;
    public int lastData;

    public InventoryMenu(InventoryPlayer playerinventory, TileEntityBrewingStand iinventory) {
        container = iinventory;
        addSlot(new BowSlot(playerinventory.player, iinventory, 0, 56, 46));
        addSlot(new BowSlot(playerinventory.player, iinventory, 1, 79, 53));
        addSlot(new BowSlot(playerinventory.player, iinventory, 2, 102, 46));
        offhandSlot = addSlot(new EnchantableItemRule(this, iinventory, 3, 79, 17));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Inventory indices 9 to 35 fill three rows of nine; e.g. row 1, column 2 takes
                // inventory slot 20 at x 44, y 102.
                addSlot(new Slot(playerinventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerinventory, i, 8 + i * 18, 142));
        }

    }

    @Override
    public void addListener(WorldListener containerlistener) {
        super.addListener(containerlistener);
        containerlistener.onSlotUpdate(this, 0, container.getBrewTime());
    }

    @Override
    public void refreshOutputs() {
        super.refreshOutputs();
        for (int i = 0; i < listeners.size(); i++) {
            WorldListener listener = (WorldListener) listeners.get(i);
            // lastData is only updated after the loop, so every listener is compared against the
            // same previous value.
            if (lastData != container.getBrewTime()) {
                listener.onSlotUpdate(this, 0, container.getBrewTime());
            }
        }

        lastData = container.getBrewTime();
    }

    @Override
    public void onDataChanged(int i, int j) {
        if (i == 0) {
            container.setBrewTime(j);
        }
    }

    @Override
    public boolean isUsableBy(EntityPlayer entityhuman) {
        return container.isUseableByPlayer(entityhuman);
    }

    @Override
    public ItemStack getSlotStack(EntityPlayer entityhuman, int i) {
        ItemStack itemstack = null;
        Slot slot = (Slot) slots.get(i);
        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            // Tile slots 0 to 3 empty into player slots 4 to 39, the only call made with the flag
            // true.
            if (i >= 0 && i <= 2 || i == 3) {
                if (!insertStack(itemstack1, 4, 40, true)) {
                    return null;
                }
                slot.checkCraft(itemstack1, itemstack);
            } else if (!offhandSlot.hasStack() && offhandSlot.isItemValid(itemstack1)) {
                if (!insertStack(itemstack1, 3, 4, false)) {
                    return null;
                }
            } else if (BowSlot.isTrackedItem(itemstack)) {
                if (!insertStack(itemstack1, 0, 3, false)) {
                    return null;
                }
            } else if (i >= 4 && i < 31) {
                if (!insertStack(itemstack1, 31, 40, false)) {
                    return null;
                }
            } else if (i >= 31 && i < 40) {
                if (!insertStack(itemstack1, 4, 31, false)) {
                    return null;
                }
            } else if (!insertStack(itemstack1, 4, 40, false)) {
                return null;
            }
            if (itemstack1.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.markDirty();
            }
            // If the count did not change, nothing moved and the transfer returns null.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }
            slot.onTake(entityhuman, itemstack1);
        }
        return itemstack;
    }
}
