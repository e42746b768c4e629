package unnamed;

/**
 * Stand-in for the engine's lit TNT entity: who lit it.
 */
public abstract class EntityTNTPrimed extends Entity
{
	public LivingEntity placedBy;

	public EntityTNTPrimed(World world)
	{
		super(world);
	}

	public LivingEntity getPlacedBy()
	{
		return placedBy;
	}
}
