package unnamed;

/**
 * Stand-in for the engine's horse; only its type is used here.
 */
public abstract class EntityHorse extends LivingEntity
{
	public EntityHorse(World world)
	{
		super(world);
	}
}
