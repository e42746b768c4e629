/*
 * Sets up a level 1 to 3 enchantment for damageable item stacks, with a static random test whose
 * odds rise with level.
 */
package unnamed;

import java.util.Random;

public class DurabilityEnchantment extends Enchantment
{
	public DurabilityEnchantment(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.digger);
		setName("durability");
	}
	
	public int getMinEnchantability(int arg0)
	{
		return 5 + (arg0 - 1) * 8;
	}

	public int getMaxEnchantability(int arg0)
	{
		return super.getMinEnchantability(arg0) + 50;
	}
	
	public int getMaxLevel()
	{
		return 3;
	}
	
	public boolean canApply(ItemStack arg0)
	{
		return arg0.isItemStackDamageable() ? true : super.canApply(arg0);
	}
	
	public static boolean negatesDamage(final ItemStack arg0, final int arg1, final Random arg2)
	{
		// Level 3 gives true on 3 of 4 draws and level 0 never; an ItemArmor stack first has a 60%
		// chance of false.
		return arg0.getItem() instanceof ItemArmor && arg2.nextFloat() < 0.6F ? false : arg2.nextInt(arg1 + 1) > 0;
	}

}
