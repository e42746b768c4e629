/*
 * A mob AI task that runs while the closest player within 10 units holds the item whose itemID is
 * targetId. While it runs, the mob looks at that player and paths toward them until the squared
 * distance drops below 6.25, with swimming turned off. With tracking set, it also stops when a
 * player within 6 units moves more than about 0.1 from the remembered spot or turns pitch or yaw
 * by more than 5. After it stops, shouldExecute refuses for 100 calls.
 */
package unnamed;

public class TargetTracker extends EntityAIBase
{
    public PathfindingMob owner;
    public double range;
    public double lastX;
    public double lastY;
    public double lastZ;
    public double lastTargetX;
    public double lastTargetZ;
    public EntityPlayer target;
    public int cooldown;
    public boolean targetLocked;
    public int targetId;
    public boolean tracking;
    public boolean savedState;

    public TargetTracker(PathfindingMob entityliving, double d, int i, boolean flag)
    {
        owner = entityliving;
        range = d;
        targetId = i;
        tracking = flag;
        setMutexBits(3);
    }

    /**
     * Counts cooldown down and refuses while it is positive. It then re-queries target and accepts
     * it only when its stack's itemID equals targetId; a null stack
     * fails.
     */
    public boolean shouldExecute()
    {
        if(cooldown > 0)
        {
            cooldown--;
            return false;
        }
        // target is re-queried on every call, so a successful continueExecuting also refreshes
        // which player is followed.
        target = owner.world.getClosestPlayerToEntity(owner, 10D);
        if(target == null)
        {
            return false;
        } else
        {
            ItemStack itemstack = target.getCurrentItem();
            return itemstack == null ? false : itemstack.itemID == targetId;
        }
    }

    public boolean continueExecuting()
    {
        if(tracking)
        {
            // 36 is 6 squared. Inside it the player must hold still, and 0.01 is 0.1 squared.
            if(owner.getDistanceSqToEntity(target) < 36D)
            {
                if(target.getDistanceSqToPos(lastX, lastY, lastZ) > 0.010000000000000002D)
                {
                    return false;
                }
                if(Math.abs(target.rotationPitch - lastTargetX) > 5D || Math.abs(target.rotationYaw - lastTargetZ) > 5D)
                {
                    return false;
                }
            } else
            {
                // While the player is farther off, the stored spot keeps moving with them, so the
                // stillness check measures from the moment they come within range.
                lastX = target.posX;
                lastY = target.posY;
                lastZ = target.posZ;
            }
            // Pitch is kept in lastTargetX and yaw in lastTargetZ, for the turn check on the next
            // call.
            lastTargetX = target.rotationPitch;
            lastTargetZ = target.rotationYaw;
        }
        return shouldExecute();
    }

    public void startExecuting()
    {
        lastX = target.posX;
        lastY = target.posY;
        lastZ = target.posZ;
        targetLocked = true;
        // The navigator's swim setting is saved here, so resetTask can put it back after this task
        // turns it off.
        savedState = owner.getNavigator().canSwim();
        owner.getNavigator().setCanSwim(false);
    }

    public void resetTask()
    {
        target = null;
        owner.getNavigator().clearPath();
        // The next 100 calls to shouldExecute only count down and return false.
        cooldown = 100;
        targetLocked = false;
        owner.getNavigator().setCanSwim(savedState);
    }

    public void updateTask()
    {
        owner.getLookControl().setTargetEntity(target, 30F, owner.getMaxPitchSpeed());
        // Below 6.25 this makes the same call the reset uses; otherwise it calls
        // moveToEntity with range.
        if(owner.getDistanceSqToEntity(target) < 6.25D)
        {
            owner.getNavigator().clearPath();
        } else
        {
            owner.getNavigator().moveToEntity(target, range);
        }
    }

    public boolean isTargetLocked()
    {
        return targetLocked;
    }
}
