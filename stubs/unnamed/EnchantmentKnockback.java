package unnamed;

/**
 * Stand-in for the engine's knockback enchantment: only its id, weight and kind of item.
 */
public class EnchantmentKnockback extends Enchantment
{
	public EnchantmentKnockback(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.weapon);
	}
}
