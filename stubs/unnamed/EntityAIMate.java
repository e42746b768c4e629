package unnamed;

/**
 * Stand-in for the engine's mating goal. It never starts here.
 */
public class EntityAIMate extends EntityAIBase
{
	public final LivingEntity entity;
	public final double speed;

	public EntityAIMate(LivingEntity entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
