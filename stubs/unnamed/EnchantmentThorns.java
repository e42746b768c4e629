package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's thorns enchantment. It deals no damage back here.
 */
public class EnchantmentThorns extends Enchantment
{
	public EnchantmentThorns(int id, int weight)
	{
		super(id, weight, EnumEnchantmentType.armor);
	}

	public static void applyThornEnchantments(LivingEntity attacker, LivingEntity target, Random random)
	{
	}
}
