package unnamed;

/**
 * Stand-in for the engine's zombie; only its type is used here.
 */
public abstract class EntityZombie extends EntityMob
{
	public EntityZombie(World world)
	{
		super(world);
	}
}
