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
		setFlags(5);
	}

	@Override
	public boolean canUse() {
		if(!agent.isAlive()) {
			return false;
		}
		if(agent.isSleeping()) {
			return false;
		}
		if(!agent.canAttack) {
			return false;
		}
		if(agent.isPassenger) {
			return false;
		}
		Entity target = agent.getTarget();
		if(target == null) {
			return false;
		}
		// The distance is squared, so 16 means the target must be within 4.
		if(agent.distanceSqTo(target) > 16D) {
			return false;
		}
		if(!(target.holder instanceof ContainerMenu)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Called when the goal is started.
	 */
	@Override
	public void start() {
		agent.getNavigation().stop();
	}

	/**
	 * Called when the goal is finished.
	 */
	@Override
	public void stop() {
		// Clearing the target makes canUse fail until a new target is set.
		agent.setTarget((Entity) (null));
	}
}
