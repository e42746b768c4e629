package unnamed;

/**
 * Stand-in for the engine's kinds of spawned creatures; each biome keeps one spawn list per kind.
 * A kind says which creatures count as its own, how many of them may live per 256 chunks near the
 * players, what they spawn in (water or air), and whether they are peaceful.
 */
public enum EnumCreatureType
{
	monster(IMob.class, 70, Material.air, false), creature(BreedableMob.class, 10, Material.air, true), waterCreature(AbstractWaterCreature.class, 5, Material.water, true), ambient(AbstractPiece.class, 15, Material.air, true);

	public final Class creatureClass;
	public final int maxNumberOfCreature;
	public final Material creatureMaterial;
	public final boolean isPeacefulCreature;

	EnumCreatureType(Class creatureClass, int maxNumberOfCreature, Material creatureMaterial, boolean isPeacefulCreature)
	{
		this.creatureClass = creatureClass;
		this.maxNumberOfCreature = maxNumberOfCreature;
		this.creatureMaterial = creatureMaterial;
		this.isPeacefulCreature = isPeacefulCreature;
	}
}
