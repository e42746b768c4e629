package unnamed;

/**
 * Stand-in for the engine's ranged attack goal: while the attack target is in range and in sight,
 * the creature walks toward it and shoots every so many ticks.
 */
public class EntityAIArrowAttack extends EntityAIBase
{
	public final AbstractMob entity;
	public final IRangedAttackMob shooter;
	public final double speed;
	public final int minInterval;
	public final int maxInterval;
	public final float range;
	public LivingEntity target;
	public int timer = -1;

	public EntityAIArrowAttack(IRangedAttackMob shooter, double speed, int interval, float range)
	{
		this(shooter, speed, interval, interval, range);
	}

	public EntityAIArrowAttack(IRangedAttackMob shooter, double speed, int minInterval, int maxInterval, float range)
	{
		this.shooter = shooter;
		this.entity = (AbstractMob) shooter;
		this.speed = speed;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.range = range;
		setMutexBits(3);
	}

	public boolean shouldExecute()
	{
		target = entity.getAttackTarget();
		return target != null && target.isAlive();
	}

	public void resetTask()
	{
		target = null;
		timer = -1;
	}

	public void updateTask()
	{
		double distanceSq = entity.getDistanceSqToEntity(target);
		boolean inSight = entity.getSenses().canSee(target);

		if (distanceSq > (double) (range * range) || !inSight)
		{
			entity.getNavigator().moveToEntity(target, speed);
		}
		else
		{
			entity.getNavigator().clearPath();
		}

		entity.faceEntity(target, 30.0F, 30.0F);

		if (--timer == 0)
		{
			if (distanceSq > (double) (range * range) || !inSight)
			{
				return;
			}
			// The real goal scales this strength by the target's distance over the range, clamped
			// from 0.1 to 1, and times the next shot from it too; here every shot is full strength
			// and the wait is a random pick between the two intervals.
			shooter.attackEntityWithRangedAttack(target, 1.0F);
			timer = minInterval + entity.rand.nextInt(maxInterval - minInterval + 1);
		}
		else if (timer < 0)
		{
			timer = minInterval + entity.rand.nextInt(maxInterval - minInterval + 1);
		}
	}
}
