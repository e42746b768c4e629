/*
 * Makes a tamed pet attack whatever last hurt its owner. shouldExecute saves the owner's revenge
 * target in candidate, and startExecuting attacks it. lastTargetId records the owner's revenge
 * timer, so the same hit does not start the attack twice.
 */
package unnamed;

public class EntityAITargetTracker extends TargetGoal {
    EntityTameable owner;
    LivingEntity candidate;
    public int lastTargetId;

    public EntityAITargetTracker(EntityTameable owner) {
        super(owner, false);

        this.owner = owner;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.owner.isTamed()) {
            return false;
        }

        LivingEntity ownerEntity = this.owner.getOwner();

        if (ownerEntity == null) {
            return false;
        } else {
        	candidate = ownerEntity.getRevengeTarget();

            // A changed timer means the owner was hit again since the last attack.
            if (ownerEntity.getRevengeTimer() != this.lastTargetId && this.isSuitableTarget(candidate, false) && this.owner.shouldAttackEntity(candidate, ownerEntity)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void startExecuting() {
        entity.setAttackTarget(candidate);
        LivingEntity ownerEntity = this.owner.getOwner();

        if (ownerEntity != null) {
            this.lastTargetId = ownerEntity.getRevengeTimer();
        }

        super.startExecuting();
    }
}
