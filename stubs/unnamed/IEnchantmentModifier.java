package unnamed;

/**
 * Stand-in for the engine's visitor of the enchantments on an item: called with each enchantment
 * and its level.
 */
interface IEnchantmentModifier
{
	void calculateModifier(Enchantment enchantment, int level);
}
