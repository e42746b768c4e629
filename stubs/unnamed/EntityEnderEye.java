package unnamed;

/**
 * Stand-in for the engine's flying eye of ender. It keeps nothing of its own.
 */
public class EntityEnderEye extends Entity
{
	public EntityEnderEye(World world)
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
