package unnamed;

/**
 * Stand-in for the engine's lit TNT entity: who lit it.
 */
public class EntityTNTPrimed extends Entity
{
	public LivingEntity placedBy;
	/** Ticks left before it goes off; it does not count down here. */
	public int fuse = 80;

	public EntityTNTPrimed(World world)
	{
		super(world);
	}

	/** Lit TNT at a place, lit by the given entity (or none). */
	public EntityTNTPrimed(World world, double x, double y, double z, LivingEntity placedBy)
	{
		this(world);
		setPosition(x, y, z);
		this.placedBy = placedBy;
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

	public LivingEntity getPlacedBy()
	{
		return placedBy;
	}
}
