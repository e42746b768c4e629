/*
 * A mob AI goal that, while the mob already has a path and stands within 1.5 blocks of a village
 * door at its own floored position, turns off door opening and breaking and calls the door's
 * moveToward each tick. It stops once the path runs out, the door is removed, or the mob is no
 * longer close to the door on X and Z. resetTask then sets both door abilities to true, whatever
 * they were before, and drops the door.
 */
package unnamed;

public class ApproachGoal extends EntityAIBase {
    public PathfindingMob mob;
    public VillageDoorInfo targetPoint;

    public ApproachGoal(PathfindingMob mob2) {
        mob = mob2;
    }

    @Override
    public boolean shouldExecute() {
        if (mob.navigator.noPath()) {
            return false;
        }
        // Only villages within radius 16 of the mob's floored position count.
        Village path = mob.world.villages.getNearestVillage(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ), 16);
        if (path == null) {
            return false;
        }
        targetPoint = path.getDoorAt(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ));
        if (targetPoint == null) {
            return false;
        }
        double distance = targetPoint.distanceSq(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ));
        // This is a squared distance, so 2.25 means 1.5 blocks.
        return distance < 2.25D;
    }

    @Override
    public boolean continueExecuting() {
        if (mob.navigator.noPath()) {
            return false;
        }
        if (!targetPoint.removed && targetPoint.isCloseXZ(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posZ))) {
            return true;
        }
        return false;
    }

    @Override
    public void startExecuting() {
        mob.getNavigator().setCanOpenDoors(false);
        mob.getNavigator().setCanBreakDoors(false);
    }

    @Override
    public void resetTask() {
        mob.getNavigator().setCanOpenDoors(true);
        mob.getNavigator().setCanBreakDoors(true);
        targetPoint = null;
    }

    @Override
    public void updateTask() {
        targetPoint.moveToward();
    }
}
