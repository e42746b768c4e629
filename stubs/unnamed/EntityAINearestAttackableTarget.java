package unnamed;

import java.util.List;

/**
 * Stand-in for the engine's targeting goal: now and then the creature picks the nearest living
 * entity of a kind (passing an optional filter) within its follow range as its attack target.
 */
public class EntityAINearestAttackableTarget extends EntityAIBase
{
	public final AbstractMob owner;
	public final Class targetClass;
	public final int chance;
	public final boolean checkSight;
	public final boolean nearbyOnly;
	public final IEntitySelector selector;
	public LivingEntity target;

	public EntityAINearestAttackableTarget(AbstractMob owner, Class targetClass, int chance, boolean checkSight)
	{
		this(owner, targetClass, chance, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(AbstractMob owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector)
	{
		this.owner = owner;
		this.targetClass = targetClass;
		this.chance = chance;
		this.checkSight = checkSight;
		this.nearbyOnly = nearbyOnly;
		this.selector = selector;
		setMutexBits(1);
	}

	public double getRange()
	{
		return owner.getAttributeInstance(SharedMonsterAttributes.followRange).getAttributeValue();
	}

	/**
	 * Whether the entity may be taken as the target.
	 */
	public boolean matches(LivingEntity candidate, boolean unused)
	{
		if (candidate == null || candidate == owner || !candidate.isAlive() || !owner.isValidTargetClass(candidate.getClass()))
		{
			return false;
		}
		return !checkSight || owner.getSenses().canSee(candidate);
	}

	public boolean shouldExecute()
	{
		if (chance > 0 && owner.rand.nextInt(chance) != 0)
		{
			return false;
		}
		double range = getRange();
		AxisAlignedBB box = owner.boundingBox.expand(range, 4.0D, range);
		List list = selector == null ? owner.world.getEntitiesWithinAABB(targetClass, box) : owner.world.getEntitiesWithinAABB(targetClass, box, selector);
		LivingEntity nearest = null;
		double nearestSq = Double.MAX_VALUE;

		for (int i = 0; i < list.size(); ++i)
		{
			LivingEntity candidate = (LivingEntity) list.get(i);
			double distanceSq = owner.getDistanceSqToEntity(candidate);

			if (distanceSq < nearestSq && matches(candidate, false))
			{
				nearest = candidate;
				nearestSq = distanceSq;
			}
		}
		target = nearest;
		return nearest != null;
	}

	public boolean continueExecuting()
	{
		LivingEntity current = owner.getAttackTarget();
		return current != null && current.isAlive() && owner.getDistanceSqToEntity(current) <= getRange() * getRange();
	}

	public void startExecuting()
	{
		owner.setAttackTarget(target);
	}

	public void resetTask()
	{
		owner.setAttackTarget(null);
	}
}
