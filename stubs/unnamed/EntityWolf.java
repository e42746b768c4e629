package unnamed;

/**
 * Stand-in for the engine's wolf: whether it is tamed.
 */
public abstract class EntityWolf extends LivingEntity
{
	public EntityWolf(World world)
	{
		super(world);
	}

	public boolean isTamed()
	{
		return false;
	}
}
