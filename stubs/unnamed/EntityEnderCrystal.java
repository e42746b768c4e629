package unnamed;

/**
 * Stand-in for the engine's ender crystal. It keeps nothing of its own.
 */
public class EntityEnderCrystal extends Entity
{
	/** Ticks the crystal has turned, for its spin as drawn. */
	public int innerRotation;

	public EntityEnderCrystal(World world)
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
