package unnamed;

/**
 * Stand-in for the engine's AI goal base: whether a goal may start and go on, what it does each
 * tick, and which other goals it shuts out (goals sharing a mutex bit do not run together).
 */
public abstract class EntityAIBase
{
	public int mutexBits;

	public abstract boolean shouldExecute();

	public boolean continueExecuting()
	{
		return shouldExecute();
	}

	public void startExecuting()
	{
	}

	public void resetTask()
	{
	}

	public void updateTask()
	{
	}

	public void setMutexBits(int bits)
	{
		this.mutexBits = bits;
	}

	public int getMutexBits()
	{
		return mutexBits;
	}
}
