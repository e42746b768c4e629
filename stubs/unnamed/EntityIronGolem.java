package unnamed;

/**
 * Stand-in for the engine's iron golem; only its type is used here.
 */
public abstract class EntityIronGolem extends LivingEntity
{
	public EntityIronGolem(World world)
	{
		super(world);
	}
}
