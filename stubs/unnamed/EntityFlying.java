package unnamed;

/**
 * Stand-in for the engine's flying mob base: it does not fall or take fall damage, and moves in
 * the air as it would in water.
 */
public abstract class EntityFlying extends AbstractMob
{
	public EntityFlying(World world)
	{
		super(world);
	}

	public void propagateFallDistance(float distance)
	{
	}

	public void updateFallState(double dy, boolean landed)
	{
	}

	public void moveEntityWithHeading(float strafe, float forward)
	{
		moveFlying(strafe, forward, 0.02F);
		moveEntity(motionX, motionY, motionZ);
		motionX *= 0.91D;
		motionY *= 0.91D;
		motionZ *= 0.91D;
	}
}
