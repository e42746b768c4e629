package unnamed;

/**
 * Stand-in for the engine's thrown egg. It keeps nothing of its own.
 */
public class EntityEgg extends Entity
{
	public EntityEgg(World world)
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
