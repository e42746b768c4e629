/*
 * Lets a tamed entity target whatever its owner last attacked. shouldExecute picks the owner's
 * last-attacked entity when that attack's time differs from lastId and the target passes the
 * suitability checks. startExecuting sets the target and records the time, so the same attack does
 * not trigger again.
 */
package unnamed;

public class TargetSeekTask  extends TargetGoal {
	EntityTameable manager;
	public int lastId;
	
	LivingEntity target;
	
	public TargetSeekTask(EntityTameable manager) {
		super(manager, false);
		this.manager = manager;
		this.setMutexBits(1);
	}
	
	@Override
	public boolean shouldExecute() {
		if (!manager.isTamed()) { return false; }
		LivingEntity target = manager.getOwner();
		
		//no current target
		if (target == null) {
			return false;
		}
		
		this.target = target.getLastAttackedEntity();
		// Comparing attack times rather than entities lets a later attack on the same entity
		// trigger the task again.
		if (target.getLastAttackedEntityTime() != lastId && this.isSuitableTarget(this.target, false) && manager.shouldAttackEntity(this.target, target)) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void startExecuting() {
		this.entity.setAttackTarget(target);
		
		LivingEntity entity = manager.getOwner();
		
		if (entity != null) {
			lastId = entity.getLastAttackedEntityTime();
		}
		
		super.startExecuting();
	}
}
