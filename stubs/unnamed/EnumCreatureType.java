package unnamed;

/**
 * Stand-in for the engine's kinds of spawned creatures; each biome keeps one spawn list per kind.
 */
public enum EnumCreatureType
{
	monster, creature, waterCreature, ambient
}
