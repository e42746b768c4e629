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
    public Path path;

    /**
     * The last X wander goal of the entity.
     */
    public int lastX;

    /**
     * The last Z wander goal of the entity.
     */
    public int lastZ;

    public WanderGoal(PathfindingMob creature1) {
        // -1 means there is no previous target yet.
        lastX = -1;
        lastZ = -1;
        creature = creature1;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        // The goal runs only at night or in rain, and never in a dimension with a ceiling.
        if(creature.level.isDaytime() && !creature.level.isRaining() || creature.level.dimension.hasCeiling) {
            return false;
        }
        // There is a 1 in 50 chance per check, which keeps wandering rare.
        if(creature.getRandom().nextInt(50) != 0) {
            return false;
        }
        // The goal is skipped while within 2 (squared 4) of the last target.
        if(lastX != -1 && creature.distanceSq(lastX, creature.y, lastZ) < 4D) {
            return false;
        }
        Village search = creature.level.pathSearch.searchFrom(MathHelper.floor(creature.x), MathHelper.floor(creature.y), MathHelper.floor(creature.z), 14);
        if(search == null) {
            return false;
        } else {
            path = search.getPath(MathHelper.floor(creature.x), MathHelper.floor(creature.y), MathHelper.floor(creature.z));
            return path != null;
        }
    }

    @Override
    public boolean canContinueToUse() {
        return !creature.getNavigation().isDone();
    }

    @Override
    public void start() {
        // Resetting lastX turns off the proximity check until stop records a new target.
        lastX = -1;
        // Beyond 16 (squared 256), the creature heads for a safe spot toward the target instead. A
        // null spot leaves it idle, and canContinueToUse then ends the goal.
        if(creature.distanceSq(path.getX(), path.y, path.getZ()) > 256D) {
            Vec3Type randomPoint = RandomPositionFinder.findSafeSpot(creature, 14, 3, creature.level.getPathfinder().findPath((double) path.getX() + 0.5D, (double) path.getY(), (double) path.getZ() + 0.5D));
            if(randomPoint != null) {
                creature.getNavigation().moveTo(randomPoint.x, randomPoint.y, randomPoint.z, 1.0D);
            }
        } else {
            creature.getNavigation().moveTo((double) path.getX() + 0.5D, path.getY(), (double) path.getZ() + 0.5D, 1.0D);
        }
    }

    @Override
    public void stop() {
        // Recording the target here lets canUse skip it while the creature is still near.
        lastX = path.getX();
        lastZ = path.getZ();
        path = null;
    }
}
