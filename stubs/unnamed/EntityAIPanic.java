package unnamed;

/**
 * Stand-in for the engine's panic goal (running away when hurt). It never starts here.
 */
public class EntityAIPanic extends EntityAIBase
{
	public final LivingEntity entity;
	public final double speed;

	public EntityAIPanic(LivingEntity entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
