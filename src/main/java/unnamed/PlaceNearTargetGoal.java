/*
 * Makes a tameable entity follow its owner. shouldExecute picks up the owner once far enough away,
 * and updateTask re-paths every 10 ticks. If no path is found while the entity is unleashed and 12
 * or more blocks away, it moves straight onto a free spot beside the owner. startExecuting turns
 * off the navigator's float flag and resetTask restores the saved value, so the two must run as a
 * pair.
 */
package unnamed;

public class PlaceNearTargetGoal extends
        EntityAIBase
{
    public EntityTameable entityblaze;
    /**
     * Holds the owner found in shouldExecute; resetTask clears it.
     */
    public LivingEntity attackTarget;
    World world;
    public double speedFactor;
    public Navigator entityBlazePathNavigate;
    /**
     * Ticks until the next path attempt; it starts at 0, so the first updateTask paths at once.
     */
    public int delayCounter;
    float minDistance;
    float stopDistance;
    public boolean saveNavState;
    
    public PlaceNearTargetGoal(
            EntityTameable entity, double speed,
            float minDist, float stopDist)
    {
        this.entityblaze = entity;
        this.world = entity.world;
        this.speedFactor = speed;
        this.entityBlazePathNavigate = entity.getNavigator();
        this.minDistance = minDist;
        this.stopDistance = stopDist;
        // Mutex value 3 sets the two lowest bits, which are compared with other goals' bits to
        // decide which goals may run together.
        setMutexBits(3);
    }
    
    /*
     * Starts when there is a target at least the minimum distance away.
     */
    @Override
    public boolean shouldExecute()
    {
        LivingEntity target = this.entityblaze.getOwner();
        if(target == null)
        {
            return false;
        }else if(this.entityblaze.isSitting())
        {
            // Distances are compared squared, avoiding a square root: minDist 10 means the goal
            // starts at a squared distance of 100 or more, that is 10 blocks.
            return false;
        }else if(this.entityblaze
        		.getDistanceSqToEntity(target) < this.minDistance
                * this.minDistance)
        {
            return false;
        }else
        {
            this.attackTarget = target;
            return true;
        }
    }
    
    /*
     * Keeps going while a path exists and the target is still farther than
     * the stop distance.
     */
    @Override
    public boolean continueExecuting()
    {
        // Stops as soon as the owner is within stopDistance, even if a path remains.
        return !this.entityBlazePathNavigate.noPath()
                && this.entityblaze
                .getDistanceSqToEntity(this.attackTarget) > this.stopDistance
                * this.stopDistance && !this.entityblaze
                .isSitting();
    }
    
    /*
     * Resets the delay and remembers the navigator flag before clearing it.
     */
    @Override
    public void startExecuting()
    {
        this.delayCounter = 0;
        // Saved before being cleared, so resetTask can restore whatever value it had.
        this.saveNavState = this.entityblaze.getNavigator()
                .canFloat();
        this.entityblaze.getNavigator()
                .setCanFloat(false);
    }
    
    /*
     * Drops the target, stops the path and restores the navigator flag.
     */
    @Override
    public void resetTask()
    {
        this.attackTarget = null;
        this.entityBlazePathNavigate.clearPath();
        this.entityblaze.getNavigator()
                .setCanFloat(this.saveNavState);
    }
    
    /*
     * Looks at the target and, every 10 ticks, paths towards it; if that fails
     * and the target is far, moves onto a free spot around the target.
     */
    @Override
    public void updateTask()
    {
        this.entityblaze
                .getLookControl()
                .setTargetEntity(this.attackTarget,
                        10.0F, this.entityblaze.getMaxPitchSpeed());
        
        if(!this.entityblaze.isSitting())
        {
            // Pre-decrement with <= 0 means the first tick after startExecuting goes from 0 to -1
            // and paths at once, then every 10th tick after that.
            if(--this.delayCounter <= 0)
            {
            	this.delayCounter = 10;
                if(!this.entityBlazePathNavigate.moveToEntity(
                        this.attackTarget, this.speedFactor)
                        && !this.entityblaze.isLeashed()
                        && this.entityblaze
                        .getDistanceSqToEntity(this.attackTarget) >= 12.0 * 12.0)
                {
                    // Corner of a 5x5 area centred on the owner's block. For example, posX 100.7
                    // and posZ -3.2 give i=98 and j=-6, since floor(-3.2) is -4.
                    int i = MathHelper.floorDouble(this.attackTarget.posX) - 2;
                    int j = MathHelper.floorDouble(this.attackTarget.posZ) - 2;
                    int k = MathHelper.floorDouble(this.attackTarget.boundingBox.minY);
                    
                    // Only the outer ring of the 5x5 area around the target is tried
                    label0: for(int l = 0; l <= 4; ++l)
                    {
                        for(int i1 = 0; i1 <= 4; ++i1)
                        {
                            // A ring cell qualifies when the block below has a solid top and
                            // neither the foot block nor the head block is a normal cube.
                            if((l < 1 || i1 < 1 || l > 3 || i1 > 3)
                                    && this.world
                                            .isTopSolid(i + l, k - 1,
                                                    j + i1)
                                    && !this.world
                                            .isBlockNormalCube(i + l, k, j
                                                    + i1)
                                    && !this.world
                                            .isBlockNormalCube(i + l, k + 1,
                                                    j + i1))
                            {
                                // Placed at the cell's centre with its rotation unchanged; the
                                // first qualifying cell in l-then-i1 order wins, for example
                                // (98.5, k, -5.5) in the case above.
                                this.entityblaze.setLocationAndAngles(
                                        i + l + 0.5F, k, j + i1 + 0.5F,
                                        this.entityblaze.rotationYaw,
                                        this.entityblaze.rotationPitch);
                                // Drops the path planned from the old position, since the entity
                                // has just moved.
                                this.entityBlazePathNavigate
                                        .clearPath();
                                break label0;
                            }
                        }
                    }
                }
            }
        }
    }
}
