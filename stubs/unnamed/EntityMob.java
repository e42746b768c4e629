package unnamed;

/**
 * Stand-in for the engine's hostile creature base.
 */
public abstract class EntityMob extends PathfindingMob implements IMob
{
	public float scale = 1.0F;

	public EntityMob(World world)
	{
		super(world);
	}

	/** Hostile creatures also have an attack strength. */
	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeMap().registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE);
	}
}
