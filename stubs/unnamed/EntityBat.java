package unnamed;

/**
 * Stand-in for the engine's bat. It lives as its base does; nothing of its own is kept, and it
 * never takes its upside-down pose.
 */
public class EntityBat extends AbstractMob
{
	public EntityBat(World world)
	{
		super(world);
	}

	/** Whether the bat takes its upside-down pose; never here. */
	public boolean isFlying()
	{
		return false;
	}
}
