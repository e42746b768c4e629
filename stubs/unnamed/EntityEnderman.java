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

	/** The id of the block the enderman carries (0 for none); it carries none here. */
	public int getCarried()
	{
		return 0;
	}

	/** The metadata of the carried block. */
	public int getAnimation()
	{
		return 0;
	}

	/** Whether the enderman screams at a player looking at it; never here. */
	public boolean isScreaming()
	{
		return false;
	}
}
