package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's thorns enchantment. Nothing is enchanted here, so an attacker takes
 * no damage back.
 */
public class EnchantmentThorns
{
	public static void applyThornEnchantments(LivingEntity attacker, LivingEntity target, Random random)
	{
	}
}
