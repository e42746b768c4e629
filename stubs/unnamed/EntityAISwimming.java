package unnamed;

/**
 * Stand-in for the engine's swimming goal: a mob in water or lava jumps now and then to stay
 * afloat.
 */
public class EntityAISwimming extends EntityAIBase
{
	public final AbstractMob entity;

	public EntityAISwimming(AbstractMob entity)
	{
		this.entity = entity;
		setMutexBits(4);
		entity.getNavigator().setCanFloat(true);
	}

	public boolean shouldExecute()
	{
		return entity.isInWater() || entity.isOverlappingLava();
	}

	public void updateTask()
	{
		if (entity.getRandom().nextFloat() < 0.8F)
		{
			entity.getJumpControl().setJumping();
		}
	}
}
