package unnamed;

/**
 * Stand-in for the engine's enderman. It lives as its base does; nothing of its own is kept.
 */
public class EntityEnderman extends PathfindingMob implements IMob
{
	public EntityEnderman(World world)
	{
		super(world);
	}
}
