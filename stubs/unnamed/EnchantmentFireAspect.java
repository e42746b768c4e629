package unnamed;

/**
 * Stand-in for the engine's fire aspect enchantment: only its id, weight and kind of item.
 */
public class EnchantmentFireAspect extends Enchantment
{
	public EnchantmentFireAspect(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.weapon);
	}
}
