/*
 * A mob AI goal that walks the mob toward the nearest door of the nearest village that it has not
 * recently visited. shouldExecute picks the door and builds a path; when no direct path exists, it
 * paths to a random spot toward the door instead. startExecuting hands that path and the speed to
 * the navigator. Doors the mob reaches or nearly reaches are remembered in recentTargets so later
 * runs pick other doors. That list loses its oldest entry once per shouldExecute call while it
 * holds more than 15.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeekGoal extends EntityAIBase {
    public PathfindingMob mob;
    public double speed;
    public Path path;
    public VillageDoorInfo targetPoint;
    public boolean needsIdle;
    public List recentTargets = new ArrayList();

    public SeekGoal(PathfindingMob mob2, double d, boolean flag) {
        mob = mob2;
        speed = d;
        needsIdle = flag;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        Village nearestPath;
        Vec3Type fallback;
        trimRecent();
        // With the flag set, the goal only starts while the navigator already has a path.
        if (needsIdle && mob.getNavigator().noPath()) {
            return false;
        }
        if ((nearestPath = mob.world.villages.getNearestVillage(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ), 0)) == null) {
            return false;
        }
        if ((targetPoint = findClosestTarget(nearestPath)) == null) {
            return false;
        }
        // Door opening is off only for the moveTo call that builds the path, then set back to its
        // saved value.
        boolean canOpen = mob.getNavigator().canOpenDoors;
        mob.getNavigator().setCanOpenDoors(false);
        path = mob.getNavigator().pathTo(targetPoint.x, targetPoint.y, targetPoint.z);
        mob.getNavigator().setCanOpenDoors(canOpen);
        if (path != null) {
            return true;
        }
        // Asks for a random block toward the door with range arguments 10 and 7.
        if ((fallback = RandomPositionFinder.findRandomTargetBlockTowards(mob, 10, 7, mob.world.getWorldVec3Pool().obtain(targetPoint.x, targetPoint.y, targetPoint.z))) == null) {
            return false;
        }
        mob.getNavigator().setCanOpenDoors(false);
        path = mob.getNavigator().pathTo(fallback.xCoord, fallback.yCoord, fallback.zCoord);
        mob.getNavigator().setCanOpenDoors(canOpen);
        if (path != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean continueExecuting() {
        if (mob.getNavigator().noPath()) {
            return false;
        }
        // Keeps running while farther than the mob's width plus 4 blocks; e.g. width 0.6 gives a
        // squared limit of 21.16.
        if (mob.getDistanceSqToPos(targetPoint.x, targetPoint.y, targetPoint.z) > (mob.width + 4.0f) * (mob.width + 4.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public void startExecuting() {
        mob.getNavigator().setPath(path, speed);
    }

    @Override
    public void resetTask() {
        // A door counts as visited when the path ended or the mob is within 4 blocks (squared 16).
        if (mob.getNavigator().noPath() || mob.getDistanceSqToPos(targetPoint.x, targetPoint.y, targetPoint.z) < 16.0d) {
            recentTargets.add(targetPoint);
        }
    }

    public VillageDoorInfo findClosestTarget(Village nearestPath) {
        VillageDoorInfo closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (VillageDoorInfo point : (List<VillageDoorInfo>) nearestPath.getDoors()) {
            int distance = point.distanceSq(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ));
            // The strict comparison keeps the first of equally near doors; the result is null if
            // every door is recent or there are none.
            if (distance < closestDistance && !isRecent(point)) {
                closest = point;
                closestDistance = distance;
            }
        }
        return closest;
    }

    public boolean isRecent(VillageDoorInfo point) {
        Iterator iterator = recentTargets.iterator();
        VillageDoorInfo recent;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            recent = (VillageDoorInfo) iterator.next();
        } while (point.x != recent.x || point.y != recent.y || point.z != recent.z);
        return true;
    }

    public void trimRecent() {
        if (recentTargets.size() > 15) {
            recentTargets.remove(0);
        }
    }
}
