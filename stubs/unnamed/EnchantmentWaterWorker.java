package unnamed;

/**
 * Stand-in for the engine's digging under water enchantment: only its id, weight and kind of item.
 */
public class EnchantmentWaterWorker extends Enchantment
{
	public EnchantmentWaterWorker(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.armor_head);
	}
}
