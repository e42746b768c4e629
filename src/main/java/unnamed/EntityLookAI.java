/*
 * An AI task that makes a mob turn its head toward a nearby entity for a short time. Each time it
 * is polled, shouldExecute rolls lookChance and then finds the closest player, or the closest
 * entity of watchedClass, within range. startExecuting sets a countdown of ticks, updateTask aims
 * the look control at the target's eyes and counts down, and continueExecuting ends the look when
 * the countdown runs out or the target dies or leaves range.
 */
package unnamed;

public class EntityLookAI extends EntityAIBase
{
    public AbstractMob theWatcher;

    /** The closest entity which is being watched by this one. */
    public Entity closestEntity;

    /** This is the Maximum distance that the AI will look for the Entity */
    public float maxDistForPlayer;
    /**
     * A countdown in task updates, set by startExecuting and lowered once per updateTask.
     */
    public int lookTime;
    public float lookChance;

    /** The class of entity to watch */
    public Class watchedClass;

    /**
     * Uses a 2% chance per poll to start looking; otherwise the same as the four-argument
     * constructor.
     */
    public EntityLookAI(AbstractMob watcher, Class watched, float maxDistance)
    {
        this.theWatcher = watcher;
        this.watchedClass = watched;
        this.maxDistForPlayer = maxDistance;
        this.lookChance = 0.02F;
        this.setMutexBits(2);
    }

    public EntityLookAI(AbstractMob watcher, Class watched, float maxDistance, float chance)
    {
        this.theWatcher = watcher;
        this.watchedClass = watched;
        this.maxDistForPlayer = maxDistance;
        this.lookChance = chance;
        this.setMutexBits(2);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        // Most polls end here. With the default 0.02, about 1 poll in 50 goes on to search for a
        // target.
        if (this.theWatcher.getRandom().nextFloat() >= this.lookChance)
        {
            return false;
        }
        else
        {
            if (this.theWatcher.getAttackTarget() != null)
            {
                this.closestEntity = this.theWatcher.getAttackTarget();
            }

            if (this.watchedClass == EntityPlayer.class)
            {
                this.closestEntity = this.theWatcher.world.getClosestPlayerToEntity(this.theWatcher, this.maxDistForPlayer);
            }
            else
            {
                // The search box is the watcher's bounding box grown by maxDistForPlayer
                // horizontally and only 3 blocks vertically.
                this.closestEntity = this.theWatcher.world.getClosestEntity(this.watchedClass, this.theWatcher.boundingBox.expand(this.maxDistForPlayer, 3.0D, this.maxDistForPlayer), this.theWatcher);
            }

            return this.closestEntity != null;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean continueExecuting()
    {
        // Distances are compared squared, so with maxDistForPlayer 8 the target is dropped once it
        // is more than 64 squared units away.
        return !this.closestEntity.isAlive() ? false : (this.theWatcher.getDistanceSqToEntity(this.closestEntity) > this.maxDistForPlayer * this.maxDistForPlayer ? false : this.lookTime > 0);
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void startExecuting()
    {
        // The look lasts 40 to 79 updates.
        this.lookTime = 40 + this.theWatcher.getRandom().nextInt(40);
    }

    /**
     * Resets the task
     */
    @Override
    public void resetTask()
    {
        // Clears the target so that a finished task holds no reference to the entity.
        this.closestEntity = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask()
    {
        // Aims at the target's eye height, not its feet. The look control is given a fixed turn
        // speed of 10 and the watcher's maximum pitch speed.
        this.theWatcher.getLookControl().setTargetPosition(this.closestEntity.posX, this.closestEntity.posY + this.closestEntity.getEyeHeight(), this.closestEntity.posZ, 10.0F, this.theWatcher.getMaxPitchSpeed());
        --this.lookTime;
    }
}
