package unnamed;

/**
 * Stand-in for the engine's witch. It lives as its base does; nothing of its own is kept.
 */
public class EntityWitch extends PathfindingMob implements IMob
{
	/**
	 * Gets no goals here, unlike the engine's witch, which throws potions.
	 */
	public EntityWitch(World world)
	{
		super(world);
	}
}
