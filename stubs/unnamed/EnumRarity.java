package unnamed;

/**
 * Stand-in for the engine's item rarity, which an item reports for a stack.
 */
public enum EnumRarity
{
	common,
	uncommon,
	rare,
	epic;
}
