package unnamed;

/**
 * Stand-in for the engine's spider. It lives as its base does; nothing of its own is kept.
 */
public class EntitySpider extends PathfindingMob implements IMob
{
	public EntitySpider(World world)
	{
		super(world);
	}
}
