package unnamed;

/**
 * Stand-in for the engine's arrow damage enchantment: only its id, weight and kind of item.
 */
public class EnchantmentArrowDamage extends Enchantment
{
	public EnchantmentArrowDamage(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.bow);
	}
}
