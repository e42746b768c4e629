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
