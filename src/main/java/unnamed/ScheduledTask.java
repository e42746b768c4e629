package unnamed;

class ScheduledTask extends Inventory {
	final EnchantContainer owner;

	ScheduledTask(EnchantContainer owner, String name, boolean flag, int value) {
		super(name, flag, value);
		this.owner = owner;
	}

	@Override
	public int getInventoryStackLimit() {
		return 1;
	}

	@Override
	public void markDirty() {
		super.markDirty();
		// Tells the owner only after the base step has run.
		this.owner.onContainerChanged(this);
	}

	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack) {
		return true;
	}
}
