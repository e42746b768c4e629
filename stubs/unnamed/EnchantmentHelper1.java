package unnamed;

/**
 * Stand-in for the engine's marker class passed to the enchantment visitors' constructors.
 */
class EnchantmentHelper1
{
}
