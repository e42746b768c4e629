/*
 * Drives a mob toward its current attack target and strikes it in melee once it is close enough.
 * shouldExecute checks the target and computes a first path, which startExecuting then applies.
 * While the task runs, updateTask recomputes the path on a randomized timer and attacks on a
 * 20-update cooldown. continueExecuting decides whether to keep running, and resetTask clears
 * navigation. The optional targetClass filter is checked only when starting, so it cannot stop a
 * chase that is already running.
 */
package unnamed;

public class AIChaseTarget extends EntityAIBase
{
    PathfindingMob mob;
    World world;
    int attackCooldown;
    double speed;
    boolean ignoreSight;
    Path path;
    /**
     * When null, any target class is accepted.
     */
    Class targetClass;
	/**
	 * Counts updates until the next path recomputation. startExecuting sets it to 0, so the first
	 * updateTask that sees the target recomputes at once.
	 */
	public int repathTimer;

    public AIChaseTarget(PathfindingMob entitycreature, Class class1, double d, boolean flag)
    {
        this(entitycreature, d, flag);
        targetClass = class1;
    }

    public AIChaseTarget(PathfindingMob entitycreature, double d, boolean flag)
    {
        mob = entitycreature;
        world = entitycreature.world;
        speed = d;
        ignoreSight = flag;
        setMutexBits(3);
    }

    public boolean shouldExecute()
    {
        LivingEntity entityliving = mob.getAttackTarget();
        if (entityliving == null)
        {
            return false;
        }
        if (!entityliving.isAlive())
        {
            return false;
        }
        if (targetClass != null && !targetClass.isAssignableFrom(entityliving.getClass()))
        {
            return false;
        }
        // The path is kept in a field for startExecuting, so an unreachable target means the task
        // never starts.
        path = mob.getNavigator().pathToEntity(entityliving);
        if (path != null)
        {
            return true;
        }
        return false;
    }

    public boolean continueExecuting()
    {
        LivingEntity entityliving = mob.getAttackTarget();
        if (entityliving == null)
        {
            return false;
        }
        if (!entityliving.isAlive())
        {
            return false;
        }
        // Without ignoreSight, running continues while the navigator still has a path. With
        // ignoreSight, it continues while the target's floored block position is inside the mob's
        // home range.
        if (!ignoreSight)
        {
            return !mob.getNavigator().noPath();
        }
        else
        {
            return mob.isWithinHomeRange(
            		MathHelper.floorDouble(entityliving.posX),
            		MathHelper.floorDouble(entityliving.posY), 
            		MathHelper.floorDouble(entityliving.posZ));
        }
    }

    public void startExecuting()
    {
        mob.getNavigator().setPath(path, speed);
        repathTimer = 0;
    }

    public void resetTask()
    {
        mob.getNavigator().clearPath();
    }

    public void updateTask()
    {
        LivingEntity entityliving = mob.getAttackTarget();
        mob.getLookControl().setTargetEntity(entityliving, 30F, 30F);
        // Because of short-circuiting, repathTimer counts down only while the target is seen or
        // ignoreSight is set. nextInt(7) returns 0 to 6, so the next recompute comes 4 to 10
        // updates later.
        if ((ignoreSight || mob.getSenses().canSee(entityliving)) && --repathTimer <= 0)
        {
            repathTimer = 4 + mob.getRandom().nextInt(7);
            mob.getNavigator().moveToEntity(entityliving, speed);
        }
        attackCooldown = Math.max(attackCooldown - 1, 0);
        // Due to precedence, this is (2 × mob width)² plus the target's width, compared against a
        // squared distance to the target's feet. For example, widths of 0.6 and 0.6 give 1.44 +
        // 0.6 = 2.04, about 1.43 blocks of reach.
        double d = mob.width * 2.0F * mob.width * 2.0F + entityliving.width;
        if (mob.getDistanceSqToPos(entityliving.posX, entityliving.boundingBox.minY, entityliving.posZ) <= d)
        {
            if (attackCooldown <= 0)
            {
                // The cooldown also runs down on updates spent out of reach, so an attack can land
                // on the first update back in range.
                attackCooldown = 20;
                if (mob.getAttackTarget() != null)
                {
                    mob.startSwing();
                }
                mob.attackEntityAsMob(entityliving);
            }
        }
    }
}
