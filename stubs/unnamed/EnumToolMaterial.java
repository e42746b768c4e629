package unnamed;

/**
 * Stand-in for the engine's tool materials; the callers here only pass one along.
 */
public enum EnumToolMaterial
{
	WOOD, STONE, IRON, EMERALD, GOLD;
}
