package unnamed;

/**
 * Stand-in for the engine's painting. It keeps nothing of its own.
 */
public class EntityPainting extends Entity
{
	public EntityPainting(World world)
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
