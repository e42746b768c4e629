package unnamed;

/**
 * Stand-in for the engine's pairing of an enchantment with a level, weighted by the
 * enchantment's weight for random picks.
 */
public class EnchantmentData extends WeightedRandomItem
{
	public final Enchantment enchantment;
	public final int enchantmentLevel;

	public EnchantmentData(Enchantment enchantment, int level)
	{
		super(enchantment.getWeight());
		this.enchantment = enchantment;
		this.enchantmentLevel = level;
	}

	public EnchantmentData(int id, int level)
	{
		this(Enchantment.ENCHANTMENTS_BY_ID[id], level);
	}
}
