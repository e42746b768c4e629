package unnamed;

/**
 * Stand-in for the engine's wither. It lives as its base does; nothing of its own is kept.
 */
public class EntityWither extends PathfindingMob implements IMob
{
	public EntityWither(World world)
	{
		super(world);
	}
}
