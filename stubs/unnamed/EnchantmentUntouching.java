package unnamed;

/**
 * Stand-in for the engine's silk touch enchantment: only its id, weight and kind of item.
 */
public class EnchantmentUntouching extends Enchantment
{
	public EnchantmentUntouching(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.digger);
	}
}
