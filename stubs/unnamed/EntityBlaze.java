package unnamed;

/**
 * Stand-in for the engine's blaze. It lives as its base does; nothing of its own is kept.
 */
public class EntityBlaze extends PathfindingMob implements IMob
{
	public EntityBlaze(World world)
	{
		super(world);
	}
}
