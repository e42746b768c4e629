/*
 * AI goal for a young villager that approaches an iron golem holding a rose during the day.
 * shouldExecute picks the first golem in range with a positive rose counter. startExecuting draws
 * a random timeout, and updateTask watches the golem until its counter equals that timeout. The
 * villager then walks over, and within two blocks it makes the golem stop holding the rose. The
 * goal ends when the counter is no longer positive.
 */
package unnamed;

import java.util.List;

public class PickupItemGoal extends EntityAIBase {
    public VillagerEntity entity;
    public EntityIronGolem target;
    public int timeout;
    public boolean reached;

    public PickupItemGoal(VillagerEntity entity) {
        this.entity = entity;
        // Goals whose mutex bits share either of these two low bits cannot run alongside this one.
        setMutexBits(3); // 0011
    }

    @Override
    public boolean shouldExecute() {
        if (entity.getAge() >= 0) {
            return false;
        }
        if (!entity.world.isDaytime()) {
            return false;
        }
        // The search box reaches 6 blocks out horizontally and 2 vertically around the villager.
        List li = entity.world.getEntitiesWithinAABB(EntityIronGolem.class, entity.boundingBox.expand(6d, 2d, 6d));
        if (li.isEmpty()) {
            return false;
        } else {
            for (Object obj : li) {
                EntityIronGolem item = (EntityIronGolem) obj;
                if (item.getHoldRoseTick() > 0) {
                    target = item;
                    break;
                }
            }
            if (target != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean continueExecuting() {
        if (target.getHoldRoseTick() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void startExecuting() {
        // Timeout lies in 0..319 and is the counter value that triggers the approach.
        timeout = entity.getRandom().nextInt(320);
        reached = false;
        // Stops the golem's own movement, not the villager's.
        target.getNavigator().clearPath();
    }

    @Override
    public void resetTask() {
        target = null;
        entity.getNavigator().clearPath();
    }

    @Override
    public void updateTask() {
        entity.getLookControl().setTargetEntity(target, 30f, 30f);
        // This fires only on the tick when the counter equals the timeout, and reached stays set
        // afterwards.
        if (target.getHoldRoseTick() == timeout) {
            entity.getNavigator().moveToEntity(target, 0.5d);
            reached = true;
        }
        // stop once close to the target
        if (reached && entity.getDistanceSqToEntity(target) < 4) {
            target.setHoldingRose(false);
            entity.getNavigator().clearPath();
        }
    }
}
