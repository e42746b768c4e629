package unnamed;

import java.util.List;

/**
 * Stand-in for the engine's targeting goal: now and then the creature takes as its attack target
 * the nearest living entity of a kind within its follow range that its ContainerFilter lets
 * through (the goal's own filter, if any, and the target checks of TargetGoal).
 */
public class EntityAINearestAttackableTarget extends TargetGoal
{
	public final Class targetClass;
	public final int chance;
	public final IEntitySelector selector;
	public LivingEntity target;

	public EntityAINearestAttackableTarget(PathfindingMob owner, Class targetClass, int chance, boolean checkSight)
	{
		this(owner, targetClass, chance, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(PathfindingMob owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector filter)
	{
		super(owner, checkSight, nearbyOnly);
		this.targetClass = targetClass;
		this.chance = chance;
		this.selector = new ContainerFilter(this, filter);
		setMutexBits(1);
	}

	/** Whether the entity may be taken as the target. */
	public boolean matches(LivingEntity candidate, boolean includeInvincible)
	{
		return isSuitableTarget(candidate, includeInvincible);
	}

	public boolean shouldExecute()
	{
		if (chance > 0 && entity.getRandom().nextInt(chance) != 0)
		{
			return false;
		}
		double range = getMaxTargetDistance();
		List list = entity.world.getEntitiesWithinAABB(targetClass, entity.boundingBox.expand(range, 4.0D, range), selector);
		LivingEntity nearest = null;

		for (int i = 0; i < list.size(); ++i)
		{
			LivingEntity candidate = (LivingEntity) list.get(i);

			if (nearest == null || entity.getDistanceSqToEntity(candidate) < entity.getDistanceSqToEntity(nearest))
			{
				nearest = candidate;
			}
		}
		target = nearest;
		return nearest != null;
	}

	public void startExecuting()
	{
		entity.setAttackTarget(target);
		super.startExecuting();
	}
}
