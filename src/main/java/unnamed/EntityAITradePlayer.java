/*
 * Goal that halts a villager while it trades: shouldExecute requires the villager to be alive, not
 * sleeping, on the ground and without a fresh velocity change, with a customer within 4 whose
 * currentAbility is a ContainerMenu. Starting clears the navigation path and resetting clears the
 * customer.
 */
package unnamed;

/**
 * Goal that halts the agent while its target is close by and held by a hive.
 */
public class EntityAITradePlayer extends EntityAIBase {

	/**
	 * The agent this goal runs for.
	 */
	public VillagerEntity agent;

	public EntityAITradePlayer(VillagerEntity agent1) {
		agent = agent1;
		// 5 sets bits 1 and 4 of the mutex mask.
		setMutexBits(5);
	}

	@Override
	public boolean shouldExecute() {
		if(!agent.isAlive()) {
			return false;
		}
		if(agent.isPlayerSleeping()) {
			return false;
		}
		if(!agent.onGround) {
			return false;
		}
		if(agent.velocityChanged) {
			return false;
		}
		EntityPlayer target = agent.getCustomer();
		if(target == null) {
			return false;
		}
		// The distance is squared, so 16 means the target must be within 4.
		if(agent.getDistanceSqToEntity(target) > 16D) {
			return false;
		}
		if(!(target.currentAbility instanceof ContainerMenu)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Called when the goal is started.
	 */
	@Override
	public void startExecuting() {
		agent.getNavigator().clearPath();
	}

	/**
	 * Called when the goal is finished.
	 */
	@Override
	public void resetTask() {
		// Clearing the target makes canUse fail until a new target is set.
		agent.setCustomer((EntityPlayer) (null));
	}
}
