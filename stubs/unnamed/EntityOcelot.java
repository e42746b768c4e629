package unnamed;

/**
 * Stand-in for the engine's ocelot: whether it sits.
 */
public abstract class EntityOcelot extends LivingEntity
{
	public EntityOcelot(World world)
	{
		super(world);
	}

	public boolean isSitting()
	{
		return false;
	}
}
