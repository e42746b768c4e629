package unnamed;

public class InventoryMenu extends ContainerMenu {
    public TileEntityBrewingStand container;
    public final Slot offhandSlot;
    public int lastData;

    public InventoryMenu(Inventory playerinventory, TileEntityBrewingStand iinventory) {
        container = iinventory;
        // Slot indices are 0-2 armor, 3 offhand, 4-30 main inventory (inventory 9-35) and 31-39
        // hotbar (inventory 0-8). quickMoveStack depends on this order.
        addSlot(new BowSlot(playerinventory.player, iinventory, 0, 56, 46));
        addSlot(new BowSlot(playerinventory.player, iinventory, 1, 79, 53));
        addSlot(new BowSlot(playerinventory.player, iinventory, 2, 102, 46));
        offhandSlot = addSlot(new EnchantableItemRule(this, iinventory, 3, 79, 17));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // For example, i=1, j=2 gives inventory index 20 at x 44, y 102.
                addSlot(new Slot(playerinventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerinventory, i, 8 + i * 18, 142));
        }

    }

    @Override
    public void addSlotListener(WorldListener containerlistener) {
        super.addSlotListener(containerlistener);
        // A new listener gets the current value at once rather than waiting for a change.
        containerlistener.sendData(this, 0, container.getValue());
    }

    @Override
    public void broadcastChanges() {
        super.broadcastChanges();
        for (int i = 0; i < dataSlots.size(); i++) {
            WorldListener listener = (WorldListener) dataSlots.get(i);
            // lastData is updated only after the loop, so every listener is compared with the same
            // previous value.
            if (lastData != container.getValue()) {
                listener.sendData(this, 0, container.getValue());
            }
        }

        lastData = container.getValue();
    }

    @Override
    public void setData(int i, int j) {
        if (i == 0) {
            container.setValue(j);
        }
    }

    @Override
    public boolean stillValid(EntityPlayer entityhuman) {
        return container.stillValid(entityhuman);
    }

    @Override
    public ItemStack quickMoveStack(EntityPlayer entityhuman, int i) {
        ItemStack itemstack = null;
        Slot slot = (Slot) slots.get(i);
        if (slot != null && slot.hasItem()) {
            ItemStack itemstack1 = slot.getItem();
            itemstack = itemstack1.copy();
            // Items from armor or offhand slots go to 4-39. The reverse flag fills from the hotbar
            // end.
            if (i >= 0 && i <= 2 || i == 3) {
                if (!moveItemStackTo(itemstack1, 4, 40, true)) {
                    return null;
                }
                slot.onQuickCraft(itemstack1, itemstack);
            } else if (!offhandSlot.hasItem() && offhandSlot.mayPlace(itemstack1)) {
                if (!moveItemStackTo(itemstack1, 3, 4, false)) {
                    return null;
                }
            } else if (BowSlot.isArmor(itemstack)) {
                if (!moveItemStackTo(itemstack1, 0, 3, false)) {
                    return null;
                }
            } else if (i >= 4 && i < 31) {
                if (!moveItemStackTo(itemstack1, 31, 40, false)) {
                    return null;
                }
            } else if (i >= 31 && i < 40) {
                if (!moveItemStackTo(itemstack1, 4, 31, false)) {
                    return null;
                }
            } else if (!moveItemStackTo(itemstack1, 4, 40, false)) {
                return null;
            }
            // An emptied stack clears the slot.
            if (itemstack1.count == 0) {
                slot.setItem(null);
            } else {
                slot.setChanged();
            }
            // An unchanged count means nothing moved, so null is returned and onTake is skipped.
            if (itemstack1.count == itemstack.count) {
                return null;
            }
            slot.onTake(entityhuman, itemstack1);
        }
        return itemstack;
    }
}
