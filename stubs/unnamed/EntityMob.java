package unnamed;

/**
 * Stand-in for the engine's hostile creature base.
 */
public abstract class EntityMob extends LivingEntity
{
	public EntityMob(World world)
	{
		super(world);
	}
}
