package unnamed;

class ScheduledTask extends Inventory {
	final EnchantContainer owner;

	ScheduledTask(EnchantContainer owner, String name, boolean flag, int value) {
		super(name, flag, value);
		this.owner = owner;
	}

	@Override
	public int getPriority() {
		return 1;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registers with the owner only after the base start logic has run.
		this.owner.registerTask(this);
	}

	@Override
	public boolean canUse(int slot, ItemStack stack) {
		return true;
	}
}
