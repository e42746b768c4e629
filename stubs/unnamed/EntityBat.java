package unnamed;

/**
 * Stand-in for the engine's bat. It lives as its base does; nothing of its own is kept.
 */
public class EntityBat extends AbstractMob
{
	public EntityBat(World world)
	{
		super(world);
	}
}
