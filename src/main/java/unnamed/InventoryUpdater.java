/*
 * Drives an ItemInventory owned by a TileHolder: each update advances the inventory, then passes
 * it to TileHolder.markDirty for the owner.
 */
package unnamed;

class InventoryUpdater implements Updatable {
	public ItemInventory inventory;
	final TileHolder	 owner;

	public InventoryUpdater(TileHolder owner) {
		this.owner = owner;
		this.inventory = new ItemInventory(this.owner, null);
	}

	@Override
	public void update(UpdateContext context) {
		this.inventory.update(context);
		TileHolder.markDirty(this.owner, this.inventory);
	}

	InventoryUpdater(TileHolder owner, InventoryUpdaterAccess unused) {
		this(owner);
	}
}
