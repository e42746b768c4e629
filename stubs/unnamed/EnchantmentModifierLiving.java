package unnamed;

/**
 * Stand-in for the engine's enchantment visitor that adds up the extra damage against a target.
 */
final class EnchantmentModifierLiving implements IEnchantmentModifier
{
	public float bonus;
	public LivingEntity target;

	EnchantmentModifierLiving(EnchantmentHelper1 marker)
	{
	}

	public void calculateModifier(Enchantment enchantment, int level)
	{
		bonus += enchantment.calcDamageByCreature(level, target);
	}
}
