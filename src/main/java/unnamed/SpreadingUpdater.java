/*
 * A target goal that makes the mob attack whoever last hurt it, starting once per change of the
 * mob's revenge timer. If spreadToNearby is set, it also gives that target to nearby mobs found by
 * the mob's class that have no target and aren't on the attacker's team, then runs the superclass
 * start logic.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class SpreadingUpdater extends TargetGoal
{
	boolean spreadToNearby;
	/**
	 * This holds the revenge timer value seen at the last start; shouldExecute refuses until the
	 * timer changes, so one hit starts the goal once.
	 */
	public int lastUpdateTime;

	public SpreadingUpdater(PathfindingMob tile, boolean spreadToNearby)
	{
		super(tile, false);
		this.spreadToNearby = spreadToNearby;
		this.setMutexBits(1);
	}
	
	@Override
	public boolean shouldExecute()
	{
		return this.entity.getRevengeTimer() != this.lastUpdateTime && this.isSuitableTarget(this.entity.getRevengeTarget(), false);
	}
	
	@Override
	public void startExecuting()
	{
		this.entity.setAttackTarget(this.entity.getRevengeTarget());
		this.lastUpdateTime = this.entity.getRevengeTimer();
		
		if (this.spreadToNearby)
		{
			double update_rate = this.getMaxTargetDistance();
			// The search box is the mob's one-block box widened by the max target distance on x
			// and z and by 10 on y; a distance of 16 gives 33 by 21 by 33 blocks.
			List nearby_tiles = this.entity.world.getEntitiesWithinAABB(this.entity.getClass(), AxisAlignedBB.getPool().getAABB(this.entity.posX, this.entity.posY, this.entity.posZ, this.entity.posX + 1.0D, this.entity.posY + 1.0D, this.entity.posZ + 1.0D).expand(update_rate, 10.0D, update_rate));
			Iterator iterator = nearby_tiles.iterator();

			while (iterator.hasNext())
			{
				PathfindingMob nearby_tile = (PathfindingMob)iterator.next();

				// This skips the mob itself and mobs that already have a target, so their current
				// fights are kept.
				if (this.entity != nearby_tile && nearby_tile.getAttackTarget() == null && !nearby_tile.isOnSameTeam(this.entity.getRevengeTarget()))
				{
					nearby_tile.setAttackTarget(this.entity.getRevengeTarget());
				}
			}
		}

		super.startExecuting();
	}
}
