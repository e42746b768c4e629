package unnamed;

/**
 * Stand-in for the engine's goal that keeps a creature out of the sun by day. It never starts
 * here.
 */
public class EntityAIRestrictSun extends EntityAIBase
{
	public final PathfindingMob entity;

	public EntityAIRestrictSun(PathfindingMob entity)
	{
		this.entity = entity;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
