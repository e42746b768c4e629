package unnamed;

/**
 * Stand-in for the engine's thrown snowball. It keeps nothing of its own.
 */
public class EntitySnowball extends Entity
{
	public EntitySnowball(World world)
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
