package unnamed;

/**
 * Stand-in for the engine's cave spider. It lives as its base does; nothing of its own is kept.
 */
public class EntityCaveSpider extends EntitySpider
{
	public EntityCaveSpider(World world)
	{
		super(world);
	}
}
