/*
 * A bow-only enchantment with a single level, whose enchantability range is fixed at 20 to 50
 * whatever argument is passed.
 */
package unnamed;

public class BowItem extends Enchantment {

	public BowItem(int id, int durability) {
		super(id, durability, EnumEnchantmentType.bow);
		setName("arrowInfinite");
	}

	@Override
	public int getMinEnchantability(int ammo) {
		return 20;
	}

	@Override
	public int getMaxEnchantability(int ammo) {
		return 50;
	}
	
    @Override
	public int getMaxLevel() {
		return 1;
	}
}
