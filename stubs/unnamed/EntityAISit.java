package unnamed;

/**
 * Stand-in for the engine's sit goal of a tamed animal: it holds the order to sit, and while the
 * order stands (and the animal is on the ground, out of water) it keeps the animal sitting still.
 */
public class EntityAISit extends EntityAIBase
{
	public final EntityTameable tameable;
	public boolean isSitting;

	public EntityAISit(EntityTameable tameable)
	{
		this.tameable = tameable;
		setMutexBits(5);
	}

	public boolean shouldExecute()
	{
		return tameable.isTamed() && isSitting && !tameable.isInWater() && tameable.onGround;
	}

	public void startExecuting()
	{
		tameable.getNavigator().clearPath();
		tameable.setSitting(true);
	}

	public void resetTask()
	{
		tameable.setSitting(false);
	}

	public void setSitting(boolean sitting)
	{
		this.isSitting = sitting;
	}
}
