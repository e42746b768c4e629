/*
 * shouldExecute stores the nearest weighted village door in path, startExecuting moves toward it,
 * and resetTask saves its x and z so the next attempt is skipped while the creature stays within 2
 * blocks of that spot.
 */
package unnamed;

/**
 * A goal that now and then, at night or in rain, moves the creature towards a nearby path target.
 */
public class WanderGoal extends EntityAIBase {

    /**
     * The creature that is wandering.
     */
    public PathfindingMob creature;

    /**
     * The possible wander path.
     */
    public VillageDoorInfo path;

    /**
     * The last X wander goal of the entity.
     */
    public int lastX;

    /**
     * The last Z wander goal of the entity.
     */
    public int lastZ;

    public WanderGoal(PathfindingMob creature1) {
        lastX = -1;
        lastZ = -1;
        creature = creature1;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // Runs only at night or in rain, and never in a world without sky.
        if(creature.world.isDaytime() && !creature.world.isRaining() || creature.world.provider.hasNoSky) {
            return false;
        }
        // A 1 in 50 chance per check keeps attempts rare.
        if(creature.getRandom().nextInt(50) != 0) {
            return false;
        }
        if(lastX != -1 && creature.getDistanceSqToPos(lastX, creature.posY, lastZ) < 4D) {
            return false;
        }
        Village search = creature.world.villages.getNearestVillage(MathHelper.floorDouble(creature.posX), MathHelper.floorDouble(creature.posY), MathHelper.floorDouble(creature.posZ), 14);
        if(search == null) {
            return false;
        } else {
            path = search.getNearestDoorWeighted(MathHelper.floorDouble(creature.posX), MathHelper.floorDouble(creature.posY), MathHelper.floorDouble(creature.posZ));
            return path != null;
        }
    }

    @Override
    public boolean continueExecuting() {
        return !creature.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        // Clearing lastX lifts the distance block while moving; resetTask sets it again.
        lastX = -1;
        // Beyond 16 blocks, it heads for a random point found toward the door's centre; if none is
        // found, no path starts and continueExecuting ends the goal.
        if(creature.getDistanceSqToPos(path.x, path.y, path.z) > 256D) {
            Vec3Type randomPoint = RandomPositionFinder.findRandomTargetBlockTowards(creature, 14, 3, creature.world.getWorldVec3Pool().obtain((double) path.x + 0.5D, (double) path.y, (double) path.z + 0.5D));
            if(randomPoint != null) {
                creature.getNavigator().moveTo(randomPoint.xCoord, randomPoint.yCoord, randomPoint.zCoord, 1.0D);
            }
        } else {
            creature.getNavigator().moveTo((double) path.x + 0.5D, path.y, (double) path.z + 0.5D, 1.0D);
        }
    }

    @Override
    public void resetTask() {
        // Relies on path still holding the door set by shouldExecute.
        lastX = path.x;
        lastZ = path.z;
        path = null;
    }
}
