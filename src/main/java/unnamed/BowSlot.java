/*
 * An inventory slot that holds at most one item and accepts only potions or glass bottles. Taking
 * out a non-empty potion adds a stat to the player stored at construction.
 */
package unnamed;

class BowSlot extends Slot {

	public EntityPlayer player;

	public BowSlot(EntityPlayer player, EntryContainer inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.player = player;
	}

	public boolean isItemValid(ItemStack item) {
		return isTrackedItem(item);
	}

	public int getMaxStackSize() {
		return 1;
	}

	public void onTake(EntityPlayer player, ItemStack item) {
		if (item.itemID == Item.potion.itemID && item.stackSize > 0) {
			this.player.addStat(AchievementList.ITEM_USE, 1);
		}

		super.onTake(player, item);
	}

	/**
	 * A null stack fails this check rather than throwing.
	 */
	public static boolean isTrackedItem(ItemStack item) {
		return item != null && (item.itemID == Item.potion.itemID || item.itemID == Item.glassBottle.itemID);
	}
}
