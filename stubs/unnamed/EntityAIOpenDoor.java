package unnamed;

/**
 * Stand-in for the engine's goal of opening (and, if asked, shutting again) the doors a creature
 * walks through: the first-commit door goal (FleeGoal) finds the door on the creature's path; it
 * is opened as the goal starts and, with closeDoor, shut a second after, once the creature is
 * past it.
 */
public class EntityAIOpenDoor extends FleeGoal
{
	public final boolean closeDoor;
	/** Ticks until the door may be shut. */
	public int closeDelay;

	public EntityAIOpenDoor(AbstractMob entity, boolean closeDoor)
	{
		super(entity);
		this.closeDoor = closeDoor;
	}

	public boolean continueExecuting()
	{
		return closeDoor && closeDelay > 0 && super.continueExecuting();
	}

	public void startExecuting()
	{
		super.startExecuting();
		closeDelay = 20;
		blockEntity.onPoweredBlockChange(entity.world, x, y, z, true);
	}

	public void updateTask()
	{
		--closeDelay;
		super.updateTask();
	}

	public void resetTask()
	{
		if (closeDoor)
		{
			blockEntity.onPoweredBlockChange(entity.world, x, y, z, false);
		}
	}
}
