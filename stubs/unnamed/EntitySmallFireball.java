package unnamed;

/**
 * Stand-in for the engine's small fireball. It keeps nothing of its own.
 */
public class EntitySmallFireball extends Entity
{
	public EntitySmallFireball(World world)
	{
		super(world);
	}

	/** A fireball at the place, moving by the given steps (a dispenser's). */
	public EntitySmallFireball(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world);
		setPosition(x, y, z);
		// The steps are used as motion here; the engine turns them into a scaled acceleration.
		this.motionX = motionX;
		this.motionY = motionY;
		this.motionZ = motionZ;
	}

	public void entityInit()
	{
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
	}
}
