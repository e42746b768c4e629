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
        this.setMutex(1);
    }

    @Override
    public boolean canStart() {
        if (this.mob.isDead()) {
            return false;
        }

        Vec3 target = this.mob.getTargetPos();
        Point point = RandomPositionFinder.findReachable(
                this.mob,
                16,
                7,
                this.mob.world.getStorage().createVec(
                        target.x,
                        target.y,
                        target.z));
        if (point == null) {
            return false;
        } else {
            // The point is stored here because start() reads it later.
            this.targetX = point.x;
            this.targetY = point.y;
            this.targetZ = point.z;
            return true;
        }
    }

    @Override
    public boolean canContinue() {
        // Runs until the navigator goes idle, meaning the path is finished or dropped.
        return !this.mob.getNavigator().isIdle();
    }

    @Override
    public void start() {
        this.mob.getNavigator().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
