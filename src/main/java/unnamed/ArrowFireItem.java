/*
 * Defines a single-level bow enchantment whose enchantability range is fixed at 20 to 50, whatever
 * argument is passed.
 */
package unnamed;

public class ArrowFireItem extends Enchantment
{
	public ArrowFireItem(int id, int meta)
	{
		super(id, meta, EnumEnchantmentType.bow);
		setName("arrowFire");
	}

	public int getMinEnchantability(int id)
	{
		return 20;
	}

	public int getMaxEnchantability(int damage)
	{
		return 50;
	}

	public int getMaxLevel()
	{
		return 1;
	}
}
