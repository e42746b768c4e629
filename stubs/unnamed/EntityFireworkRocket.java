package unnamed;

/**
 * Stand-in for the engine's firework rocket. It keeps nothing of its own.
 */
public class EntityFireworkRocket extends Entity
{
	public EntityFireworkRocket(World world)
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
