package unnamed;

/**
 * Stand-in for the engine's ocelot: a tameable animal that can be told to sit.
 */
public abstract class EntityOcelot extends EntityTameable
{
	public EntityOcelot(World world)
	{
		super(world);
	}
}
