/*
 * Builds a container with a 5 by 9 grid of slots backed by GuiContainerCreative's inventory plus
 * player inventory slots 0 to 8, and pages the creativeItems list through that grid. scrollTo
 * fills the 45 grid slots from a row offset chosen by a 0 to 1 position, and canScroll reports
 * whether the list outgrows them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class CreativeContainer extends ContainerMenu {

	public List creativeItems = new ArrayList();
	
	public CreativeContainer(EntityPlayer player) {
		InventoryPlayer playerInventory = player.inventory;
		
		for (int row = 0; row < 5; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new Slot(GuiContainerCreative.getInstance(), row * 9 + column, 9 + column * 18, 18 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            this.addSlot(new Slot(playerInventory, column, 9 + column * 18, 112));
        }
        
        this.scrollTo(0);
	}
	
	@Override
	public boolean isUsableBy(EntityPlayer player) {
		return true;
	}
	
    public void scrollTo(float position) {
        // Highest row offset, counting a trailing partial row: with 100 items it is 100/9 - 5 + 1
        // = 7, so position 0.5 rounds 3.5 + 0.5 to offset 4 and the grid shows items 36 to 80.
        int scrollRange = this.creativeItems.size() / 9 - 5 + 1;
        int itemIndex = (int)((double)(position * (float)scrollRange) + 0.5D);

        // Below 36 items scrollRange is negative, so the offset is clamped to 0.
        if (itemIndex < 0) {
            itemIndex = 0;
        }

        for (int slotRow = 0; slotRow < 5; ++slotRow) {
            for (int slotColumn = 0; slotColumn < 9; ++slotColumn) {
                int itemSlotIndex = slotColumn + (slotRow + itemIndex) * 9;

                if (itemSlotIndex >= 0 && itemSlotIndex < this.creativeItems.size()) {
                    GuiContainerCreative.getInstance().setInventorySlotContents(slotColumn + slotRow * 9, (ItemStack)this.creativeItems.get(itemSlotIndex));
                } else {
                    GuiContainerCreative.getInstance().setInventorySlotContents(slotColumn + slotRow * 9, (ItemStack)null);
                }
            }
        }
    }

    public boolean canScroll() {
        return this.creativeItems.size() > 45;
    }
	
	@Override	
    public void shiftClick(int slotNumber, int mouseButton, boolean holdingShift, EntityPlayer player) {
    }

	@Override
	public ItemStack getSlotStack(EntityPlayer player, int slotNumber) {		
		// Only the last nine slots, the player inventory row added after the grid, are emptied;
		// every call returns null.
		if (slotNumber >= this.slots.size() - 9 && slotNumber < this.slots.size()) {
			Slot slot = (Slot)this.slots.get(slotNumber);
			if (slot != null && slot.hasStack()) {
				slot.putStack((ItemStack)null);
			}
		}

		return null;
	}
	
	@Override
    public boolean canTransferTo(ItemStack item, Slot slot) {
        return slot.xPos > 90;
    }

	@Override
    public boolean canDragInto(Slot slot) {
        return slot.inventory instanceof InventoryPlayer || slot.xPos > 90 && slot.yPos <= 162;
    }
}
