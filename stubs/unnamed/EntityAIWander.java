package unnamed;

/**
 * Stand-in for the engine's wandering goal: a creature that has been idle a while now and then
 * walks to a random place near it (one the RandomPositionFinder picks).
 */
public class EntityAIWander extends EntityAIBase
{
	public final PathfindingMob entity;
	public final double speed;
	public Vec3Type destination;

	public EntityAIWander(PathfindingMob entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		if (entity.getIdleTicks() >= 100 || entity.getRandom().nextInt(120) != 0)
		{
			return false;
		}
		destination = RandomPositionFinder.findRandomTarget(entity, 10, 7);
		return destination != null;
	}

	public boolean continueExecuting()
	{
		return !entity.getNavigator().noPath();
	}

	public void startExecuting()
	{
		entity.getNavigator().moveTo(destination.xCoord, destination.yCoord, destination.zCoord, speed);
	}
}
