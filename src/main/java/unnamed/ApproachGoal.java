package unnamed;

public class ApproachGoal extends EntityAIBase {
    public PathfindingMob mob;
    public VillageDoorInfo targetPoint;

    public ApproachGoal(PathfindingMob mob2) {
        mob = mob2;
    }

    @Override
    public boolean canUse() {
        if (mob.navigation.isDone()) {
            return false;
        }
        Path path = mob.navigation.pathFinder.createPath(MathHelper.floorCoord(mob.x), MathHelper.floorCoord(mob.y), MathHelper.floorCoord(mob.z), 16);
        if (path == null) {
            return false;
        }
        targetPoint = path.getPointAt(MathHelper.floorCoord(mob.x), MathHelper.floorCoord(mob.y), MathHelper.floorCoord(mob.z));
        if (targetPoint == null) {
            return false;
        }
        double distance = targetPoint.distanceSqr(MathHelper.floorCoord(mob.x), MathHelper.floorCoord(mob.y), MathHelper.floorCoord(mob.z));
        // The squared distance is compared with 2.25, so the goal starts only within 1.5 blocks of
        // the path point (1.5 × 1.5 = 2.25).
        return distance < 2.25D;
    }

    @Override
    public boolean canContinueToUse() {
        if (mob.navigation.isDone()) {
            return false;
        }
        // Keeps running only while the point is unfinished and the mob is still close to it on X
        // and Z. Height is not checked.
        if (!targetPoint.isFinished && targetPoint.isCloseXZ(MathHelper.floorCoord(mob.x), MathHelper.floorCoord(mob.z))) {
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        // Doors stay off while this goal runs. stop() turns them back on and clears targetPoint.
        mob.getNavigation().setCanOpenDoors(false);
        mob.getNavigation().setCanPassDoors(false);
    }

    @Override
    public void stop() {
        mob.getNavigation().setCanOpenDoors(true);
        mob.getNavigation().setCanPassDoors(true);
        targetPoint = null;
    }

    @Override
    public void tick() {
        targetPoint.moveToward();
    }
}
