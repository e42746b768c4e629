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

	/** Ticks left of the wither's growing in after being made; it is born grown here. */
	public int getInvulTime()
	{
		return 0;
	}

	/** Starts the wither's growing in after being built; it is born grown here. */
	public void func_82206_m()
	{
	}

	/** Whether the wither shows its armour (below half health); never here. */
	public boolean isVisible()
	{
		return false;
	}
}
