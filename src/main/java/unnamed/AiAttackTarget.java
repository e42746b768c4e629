/*
 * Runs a play behaviour for child villagers: on a rare random roll it picks the nearest other
 * living child villager close by, or else checks that a random spot can be found, and then runs
 * for a fixed number of updates. The scheduler's calls share state through the fields:
 * shouldExecute sets target, startExecuting sets playing and loads the cooldown, each updateTask
 * call counts down and steers, and resetTask clears playing and target.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AiAttackTarget extends EntityAIBase
{
	public VillagerEntity owner;
	public Entity target;
	public double speed;
	public int cooldown;

	public AiAttackTarget(VillagerEntity owner, double speed)
	{
		this.owner = owner;
		this.speed = speed;
		// Mutex bit 1 stops this task from running alongside other tasks that claim the same bit.
		this.setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		List list;
		double distance;

		// Only a child (an age below zero) looks for a target. An age of zero or more never starts
		// the task.
		if (this.owner.getAge() >= 0)
		{
			return false;
		}
		else
		{
			// Only about one check in 400 goes on, so a chosen child starts rarely.
			if (this.owner.getRandom().nextInt(400) != 0)
			{
				return false;
			}

			// The search box grows by 6 along x and z and by 3 vertically around the owner.
			list = this.owner.world.getEntitiesWithinAABB(VillagerEntity.class, this.owner.boundingBox.expand(6.0D, 3.0D, 6.0D));
			double closestDistance = Double.MAX_VALUE;
			Iterator i = list.iterator();

			while (i.hasNext())
			{
				VillagerEntity entity = (VillagerEntity)i.next();

				if (entity != owner && !entity.isDead && entity.getAge() < 0)
				{
					distance = entity.getDistanceToEntity(this.owner);

					// With <=, a tie goes to the later entity in the list.
					if (distance <= closestDistance)
					{
						closestDistance = distance;
						this.target = entity;
					}
				}
			}

			// If no playmate is found, the task still starts when a random spot (arguments 16 and
			// 3) exists, and the child just wanders.
			return this.target != null || RandomPositionFinder.findRandomTarget(this.owner, 16, 3) != null;
		}
	}

	public boolean continueExecuting()
	{
		// The task keeps running until updateTask has counted cooldown down to zero, 1000 updates
		// after startExecuting.
		return this.cooldown > 0 ? true : false;
	}

	public void startExecuting()
	{
		if (target != null)
		{
			this.owner.setPlaying(true);
		}

		this.cooldown = 1000;
	}

	public void resetTask()
	{
		this.owner.setPlaying(false);
		this.target = null;
	}

	public void updateTask()
	{
		this.cooldown--;

		if (this.target != null)
		{
			// Within 4 blocks the child stops asking for a new path, so it does not crowd the
			// playmate.
			if (this.owner.getDistanceToEntity(this.target) > 4.0D)
			{
				this.owner.getNavigator().moveToEntity(this.target, this.speed);
			}
		}
		else if (this.owner.getNavigator().noPath())
		{
			Vec3Type destination = RandomPositionFinder.findRandomTarget(this.owner, 16, 3);

			if (destination == null)
			{
				return;
			}

			this.owner.getNavigator().moveTo(destination.xCoord, destination.yCoord, destination.zCoord, this.speed);
		}
	}
}
