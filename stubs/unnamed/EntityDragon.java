package unnamed;

/**
 * Stand-in for the engine's ender dragon. It lives as its base does; nothing of its own is kept.
 */
public class EntityDragon extends AbstractMob implements IMob
{
	public EntityDragon(World world)
	{
		super(world);
	}
}
