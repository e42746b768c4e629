package unnamed;

/**
 * Stand-in for the engine's creature kinds that damage and potions ask about.
 */
public enum EnumCreatureAttribute
{
	UNDEFINED, UNDEAD, ARTHROPOD;
}
