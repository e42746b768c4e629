/*
 * An AI task that pushes a grounded mob toward its attack target when the target is 2 to 4 blocks
 * away. It starts with a one-in-five chance on each check and keeps steering until the mob is on
 * the ground again.
 */
package unnamed;

/**
 * An AI task that causes an entity to move towards another entity
 */
public class EntityAIApproachTarget extends EntityAIBase
{
	AbstractMob entity;
	Entity target;
	float speed;

	public EntityAIApproachTarget(AbstractMob creature, float speed)
	{
		this.entity = creature;
		this.speed = speed;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		target = entity.getAttackTarget();
		if (target == null)
			return false;
		double distanceSq = entity.getDistanceSqToEntity(target);

		// Squared distances of 4 to 16 mean an actual distance of 2 to 4 blocks.
		return distanceSq >= 4.0D && distanceSq <= 16.0D ? (!entity.onGround ? false : entity.getRandom().nextInt(5) == 0) : false;
	}


	@Override
	public boolean continueExecuting()
	{
		return !entity.onGround;
	}

	@Override
	public void updateTask()
	{

		double dx = target.posX - entity.posX;
		double dz = target.posZ - entity.posZ;
		float distance = MathHelper.sqrt(dx * dx + dz * dz);

		// Adds 0.4 times the unit horizontal direction plus 20% of the current motion, so the push
		// builds on the existing speed.
		entity.motionX += (dx / (double)distance * 0.5D * 0.800000011920929D + entity.motionX * 0.20000000298023224D);
		entity.motionZ += (dz / (double)distance * 0.5D * 0.800000011920929D + entity.motionZ * 0.20000000298023224D);

		entity.aiMoveSpeed = speed;
	}
}
