package unnamed;

/**
 * Stand-in for the engine's sit goal of a tamed animal: it holds the order to sit. The goal
 * itself is not run here.
 */
public class EntityAISit extends EntityAIBase
{
	public boolean isSitting;

	public boolean shouldExecute()
	{
		return false;
	}

	public void setSitting(boolean sitting)
	{
		this.isSitting = sitting;
	}
}
