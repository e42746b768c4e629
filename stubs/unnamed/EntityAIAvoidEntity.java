package unnamed;

import java.util.List;

/**
 * Stand-in for the engine's goal of running from creatures of a kind that come too close: the
 * creature heads for a random spot away from the nearest live one, faster while it is near.
 */
public class EntityAIAvoidEntity extends EntityAIBase
{
	/** Only creatures that are alive are run from. */
	public static final IEntitySelector ALIVE = new EntitySelectorAlive();

	public final PathfindingMob creature;
	public final Class avoidClass;
	public final float distance;
	public final double farSpeed;
	public final double nearSpeed;
	public Entity closest;
	public Vec3Type destination;

	public EntityAIAvoidEntity(PathfindingMob creature, Class avoidClass, float distance, double farSpeed, double nearSpeed)
	{
		this.creature = creature;
		this.avoidClass = avoidClass;
		this.distance = distance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		closest = null;
		List list = creature.world.getEntitiesWithinAABB(avoidClass, creature.boundingBox.expand((double) distance, 3.0D, (double) distance), ALIVE);

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity) list.get(i);

			if (entity != creature && (closest == null || creature.getDistanceSqToEntity(entity) < creature.getDistanceSqToEntity(closest)))
			{
				closest = entity;
			}
		}

		if (closest == null)
		{
			return false;
		}
		destination = RandomPositionFinder.findRandomTargetBlockAwayFrom(creature, 16, 7, creature.world.getWorldVec3Pool().obtain(closest.posX, closest.posY, closest.posZ));

		if (destination == null)
		{
			return false;
		}
		// A spot nearer the threat than the creature itself is no escape.
		return closest.getDistanceSqToPos(destination.xCoord, destination.yCoord, destination.zCoord) >= closest.getDistanceSqToEntity(creature);
	}

	public boolean continueExecuting()
	{
		return !creature.getNavigator().noPath();
	}

	/**
	 * The real goal builds its path in shouldExecute and does not start when none reaches the
	 * spot; here no path is checked before the move is ordered.
	 */
	public void startExecuting()
	{
		creature.getNavigator().moveTo(destination.xCoord, destination.yCoord, destination.zCoord, farSpeed);
	}

	public void resetTask()
	{
		closest = null;
	}

	public void updateTask()
	{
		creature.getNavigator().setSpeed(creature.getDistanceSqToEntity(closest) < 49.0D ? nearSpeed : farSpeed);
	}
}
