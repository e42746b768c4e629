package unnamed;

/**
 * Stand-in for the engine's armor materials, in the order of ItemArmor's material numbers.
 */
public enum EnumArmorMaterial
{
	/**
	 * Entries carry no durability, protection or enchantability here, unlike the engine's.
	 */
	CLOTH, CHAIN, IRON, GOLD, DIAMOND;
}
