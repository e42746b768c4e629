package unnamed;

/**
 * Stand-in for the engine's wandering goal. It never starts here.
 */
public class EntityAIWander extends EntityAIBase
{
	public final LivingEntity entity;
	public final double speed;

	public EntityAIWander(LivingEntity entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
