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

	public EntityEnderEye(World world, double x, double y, double z)
	{
		this(world);
		setPosition(x, y, z);
	}

	/** The place the eye flies towards; it is not kept here. */
	public void setTarget(int x, int y, int z)
	{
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
