/*
 * An AI task that moves an entity toward the nearest same-class mob nearby. It starts only when
 * the entity's getHealth() value is negative, which also keeps the entity out of its own candidate
 * list. It stops once the target dies or the squared distance leaves the range 9 to 256, that is 3
 * to 16 blocks. While running, it asks the navigator for a new path every ten updates.
 */
package unnamed;

import java.util.List;

public class FollowTargetAI extends EntityAIBase {
    BreedableMob entity;
    BreedableMob target;
    double speed;
    public int timer;

    public FollowTargetAI(BreedableMob entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }

    @Override
    public boolean shouldExecute() {
        if (this.entity.getHealth() >= 0) {
            return false;
        } else {
            List nearby = this.entity.world.getEntitiesWithinAABB(this.entity.getClass(), this.entity.boundingBox.expand(8.0D, 4.0D, 8.0D));
            BreedableMob closest = null;
            double closestDistance = Double.MAX_VALUE;

            for (BreedableMob candidate : (List<BreedableMob>) nearby) {
                if (candidate.getHealth() >= 0) {
                    double distance = this.entity.getDistanceSqToEntity(candidate);
                    // Because the comparison is <=, a later candidate at an equal distance
                    // replaces the earlier one.
                    if (distance <= closestDistance) {
                        closestDistance = distance;
                        closest = candidate;
                    }
                }
            }

            if (closest == null) {
                return false;
            } else if (closestDistance < 9.0D) {
                return false;
            } else {
                this.target = closest;
                return true;
            }
        }
    }

    @Override
    public boolean continueExecuting() {
        if (!this.target.isAlive()) {
            return false;
        } else {
            double distance = this.entity.getDistanceSqToEntity(this.target);
            return distance >= 9.0D && distance <= 256.0D;
        }
    }

    @Override
    public void startExecuting() {
        // The timer starts at 0, so the first updateTask call paths right away and then waits 10
        // updates.
        this.timer = 0;
    }

    @Override
    public void resetTask() {
        this.target = null;
    }

    @Override
    public void updateTask() {
        --this.timer;
        if (this.timer <= 0) {
            this.timer = 10;
            this.entity.getNavigator().moveToEntity(this.target, this.speed);
        }
    }
}
