package unnamed;

/**
 * Stand-in for the engine's creeper; only its type is used here.
 */
public abstract class EntityCreeper extends EntityMob
{
	public EntityCreeper(World world)
	{
		super(world);
	}
}
