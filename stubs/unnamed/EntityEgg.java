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

	/** An egg thrown by the entity, starting at its eyes. */
	public EntityEgg(World world, LivingEntity thrower)
	{
		this(world);
		setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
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
