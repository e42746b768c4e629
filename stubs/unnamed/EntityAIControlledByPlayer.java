package unnamed;

/**
 * Stand-in for the engine's goal of a pig steered by its rider. It never starts here.
 */
public class EntityAIControlledByPlayer extends EntityAIBase
{
	public final LivingEntity entity;
	public final float speed;

	public EntityAIControlledByPlayer(LivingEntity entity, float speed)
	{
		this.entity = entity;
		this.speed = speed;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
