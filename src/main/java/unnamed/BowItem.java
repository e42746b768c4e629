package unnamed;

public class BowItem extends Enchantment {

	public BowItem(int id, int durability) {
		super(id, durability, EnumEnchantmentType.bow);
		setUnlocalizedName("arrowInfinite");
	}

	@Override
	public int getMinCharge(int ammo) {
		// The charge window is 20 to 50 whatever the ammo.
		return 20;
	}

	@Override
	public int getMaxCharge(int ammo) {
		return 50;
	}
	
    @Override
	public int getMaxStackSize() {
		return 1;
	}
}
