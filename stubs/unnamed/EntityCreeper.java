package unnamed;

/**
 * Stand-in for the engine's creeper; only its type is used here.
 */
public abstract class EntityCreeper extends EntityMob
{
	public EntityCreeper(World world)
	{
		super(world);
	}

	/** How far the creeper has swelled toward exploding (0 to 1); it never swells here. */
	public float getCreeperFlashIntensity(float partialTicks)
	{
		return 0.0F;
	}

	/** Whether lightning has charged the creeper; never here. */
	public boolean getPowered()
	{
		return false;
	}
}
