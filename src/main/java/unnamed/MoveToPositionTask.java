/*
 * AI task that walks a mob back toward its home once it is outside its home range. shouldExecute
 * asks RandomPositionFinder for a point toward the home position and stores it in the target
 * fields. startExecuting then sends the navigator to that point at the stored speed. The task
 * keeps running until the navigator reports no path.
 */
package unnamed;

public class MoveToPositionTask extends EntityAIBase {

    public PathfindingMob mob;
    public double targetX;
    public double targetY;
    public double targetZ;
    public double speed;

    public MoveToPositionTask(PathfindingMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        // Mutex bit 1 keeps this task from running alongside other tasks that claim the same bit.
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // A mob already inside its home range needs no move, so the task is not started.
        if (this.mob.isWithinHomeRange()) {
            return false;
        }

        ChunkCoordinates target = this.mob.getHome();
        Vec3Type point = RandomPositionFinder.findRandomTargetBlockTowards(
                this.mob,
                16,
                7,
                this.mob.world.getWorldVec3Pool().obtain(
                        target.x,
                        target.y,
                        target.z));
        // When no candidate point is found the task does not start, and the previous target fields
        // stay unchanged.
        if (point == null) {
            return false;
        } else {
            this.targetX = point.xCoord;
            this.targetY = point.yCoord;
            this.targetZ = point.zCoord;
            return true;
        }
    }

    @Override
    public boolean continueExecuting() {
        return !this.mob.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        this.mob.getNavigator().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
