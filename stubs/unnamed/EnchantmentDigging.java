package unnamed;

/**
 * Stand-in for the engine's digging speed enchantment: only its id, weight and kind of item.
 */
public class EnchantmentDigging extends Enchantment
{
	public EnchantmentDigging(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.digger);
	}
}
