package unnamed;

/**
 * Stand-in for the engine's breathing under water enchantment: only its id, weight and kind of item.
 */
public class EnchantmentOxygen extends Enchantment
{
	public EnchantmentOxygen(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.armor_head);
	}
}
