package unnamed;

/**
 * Stand-in for the engine's base of built creatures (golems).
 */
public abstract class EntityGolem extends PathfindingMob
{
	public EntityGolem(World world)
	{
		super(world);
	}
}
