package unnamed;

/**
 * Stand-in for the engine's wolf: whether it is tamed.
 */
public abstract class EntityWolf extends LivingEntity
{
	public EntityWolf(World world)
	{
		super(world);
	}

	public boolean isTamed()
	{
		return false;
	}

	/** Whether the wolf is angry at someone; never here. */
	public boolean isAngry()
	{
		return false;
	}

	/** Whether the tamed wolf sits; never here. */
	public boolean isSitting()
	{
		return false;
	}

	/** The head's tilt while begging, as drawn; none here. */
	public float getInterpolatedHeadOffset(float partialTicks)
	{
		return 0.0F;
	}

	/** The body's shake after leaving water, with the given phase offset; none here. */
	public float getInterpolatedBodyOffset(float partialTicks, float offset)
	{
		return 0.0F;
	}
}
