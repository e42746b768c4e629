package unnamed;

/**
 * Stand-in for the engine's goal that walks a creature back toward its home area when it has
 * strayed outside it.
 */
public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	public final PathfindingMob creature;
	public final double speed;
	public Vec3Type destination;

	public EntityAIMoveTowardsRestriction(PathfindingMob creature, double speed)
	{
		this.creature = creature;
		this.speed = speed;
		setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		if (creature.isWithinHomeRange())
		{
			return false;
		}
		ChunkCoordinates home = creature.getHome();
		destination = RandomPositionFinder.findRandomTargetBlockTowards(creature, 16, 7, creature.world.getWorldVec3Pool().obtain((double) home.x, (double) home.y, (double) home.z));
		return destination != null;
	}

	public boolean continueExecuting()
	{
		return !creature.getNavigator().noPath();
	}

	public void startExecuting()
	{
		creature.getNavigator().moveTo(destination.xCoord, destination.yCoord, destination.zCoord, speed);
	}
}
