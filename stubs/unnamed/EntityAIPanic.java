package unnamed;

/**
 * Stand-in for the engine's panic goal: a creature that something hurt, or that burns, runs to a
 * random place near it.
 */
public class EntityAIPanic extends EntityAIBase
{
	public final PathfindingMob entity;
	public final double speed;
	public Vec3Type destination;

	public EntityAIPanic(PathfindingMob entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		if (entity.getRevengeTarget() == null && !entity.isBurning())
		{
			return false;
		}
		destination = RandomPositionFinder.findRandomTarget(entity, 5, 4);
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
