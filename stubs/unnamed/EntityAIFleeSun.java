package unnamed;

/**
 * Stand-in for the engine's goal that sends a burning creature into the shade. It never starts
 * here.
 */
public class EntityAIFleeSun extends EntityAIBase
{
	public final PathfindingMob entity;
	public final double speed;

	public EntityAIFleeSun(PathfindingMob entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		setMutexBits(1);
	}

	/**
	 * The real goal starts for a burning creature in daylight when shade is near.
	 */
	public boolean shouldExecute()
	{
		return false;
	}
}
