/*
 * Base for AI goals that keep or choose an attack target for a pathfinding mob. continueExecuting
 * and isSuitableTarget share the sight and reachability counters, which startExecuting resets;
 * resetTask clears the mob's target.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public abstract class TargetGoal extends EntityAIBase
{
    public PathfindingMob entity;
    public boolean shouldCheckSight;
    public boolean nearbyOnly;
    public int targetSearchStatus;
    public int targetSearchDelayCounter;
    public int targetUnseenTicks;

    public TargetGoal(PathfindingMob entity, boolean shouldCheckSight)
    {
    	this(entity, shouldCheckSight, false);
    }

    public TargetGoal(PathfindingMob entity, boolean shouldCheckSight, boolean nearbyOnly)
    {
    	this.entity = entity;
    	this.shouldCheckSight = shouldCheckSight;
    	this.nearbyOnly = nearbyOnly;
    }

    public boolean continueExecuting()
    {
    	LivingEntity target = this.entity.getAttackTarget();

    	if (target == null)
    	{
    		return false;
    	}

    	if (!target.isAlive())
    	{
    		return false;
    	}

    	double maxDistance = getMaxTargetDistance();
    	// Compares squared distances; with the default range of 16, a target farther than 256
    	// squared units is dropped.
    	if (this.entity.getDistanceSqToEntity(target) > maxDistance * maxDistance)
    	{
    		return false;
    	}

    	// The pre-increment drops a target on its 61st unseen tick in a row; any tick it is seen
    	// resets the count.
    	if (this.shouldCheckSight)
    	{
    		if (this.entity.getSenses().canSee(target))
    		{
    			this.targetUnseenTicks = 0;
    		}
    		else if (++this.targetUnseenTicks > 60)
    		{
    			return false;
    		}
    	}

    	return true;
    }

    public double getMaxTargetDistance()
    {
    	AttributeInstance range = this.entity.getAttributeInstance(SharedMonsterAttributes.followRange);
    	// Falls back to 16 when the mob has no follow-range attribute.
    	return range == null ? 16.0D : range.getAttributeValue();
    }

    public void startExecuting()
    {
    	this.targetSearchStatus = 0;
    	this.targetSearchDelayCounter = 0;
    	this.targetUnseenTicks = 0;
    }

    public void resetTask()
    {
    	this.entity.setAttackTarget(null);
    }

    public boolean isSuitableTarget(LivingEntity target, boolean includeInvincible)
    {
    	if (target == null)
    	{
    		return false;
    	}

    	if (target == this.entity)
    	{
    		return false;
    	}

    	if (!target.isAlive())
    	{
    		return false;
    	}

    	if (!this.entity.isValidTargetClass(target.getClass()))
    	{
    		return false;
    	}

    	// A mob with a non-empty owner name spares targets with the same owner name and its owner,
    	// and skips the invulnerability check; other mobs reject players with damage disabled
    	// unless includeInvincible is set.
    	if ((this.entity instanceof IEntityOwnable) && StringUtils.isNotEmpty(((IEntityOwnable)this.entity).getOwnerName()))
    	{
    		if (((target instanceof IEntityOwnable)) && (((IEntityOwnable)this.entity).getOwnerName().equals(((IEntityOwnable)target).getOwnerName())))
    		{
    			return false;
    		}

	    	if (target == ((IEntityOwnable)this.entity).getOwner())
	    	{
	    		return false;
	    	}
    	}
    	else if (((target instanceof EntityPlayer)) && (!includeInvincible))
    	{
    		if (((EntityPlayer)target).abilities.disableDamage)
    		{
    			return false;
    		}
    	}

    	if (!this.entity.isWithinHomeRange(MathHelper.floorDouble(target.posX), MathHelper.floorDouble(target.posY), MathHelper.floorDouble(target.posZ)))
    	{
    		return false;
    	}

    	if ((this.shouldCheckSight) && (!this.entity.getSenses().canSee(target)))
    	{
    		return false;
    	}

    	// targetSearchStatus caches reachability: 0 unchecked, 1 reachable, 2 unreachable. Each
    	// call counts the delay down and clears the cache when it reaches zero.
    	if (this.nearbyOnly)
    	{
    		if (--this.targetSearchDelayCounter <= 0)
    		{
    			this.targetSearchStatus = 0;
    		}

    		if (this.targetSearchStatus == 0)
    		{
    			this.targetSearchStatus = canReachTarget(target) ? 1 : 2;
    		}

    		if (this.targetSearchStatus == 2)
    		{
    			return false;
    		}
    	}

    	return true;
    }

    public boolean canReachTarget(LivingEntity target)
    {
    	// nextInt(5) gives 0 to 4, so the cache lasts 10 to 14 calls.
    	this.targetSearchDelayCounter = (10 + this.entity.getRandom().nextInt(5));

    	Path path = this.entity.getNavigator().pathToEntity(target);
    	if (path == null)
    	{
    		return false;
    	}

    	PathPoint finalPathPoint = path.getFinalPoint();
    	if (finalPathPoint == null)
    	{
    		return false;
    	}

    	int dx = finalPathPoint.xCoord - MathHelper.floorDouble(target.posX);
    	int dz = finalPathPoint.zCoord - MathHelper.floorDouble(target.posZ);

    	// Reachable when the path ends within 1.5 blocks horizontally: dx 1, dz 1 gives 2 and
    	// passes, dx 2, dz 0 gives 4 and fails.
    	return dx * dx + dz * dz <= 2.25D;
    }
}
