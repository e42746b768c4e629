package unnamed;

/**
 * Stand-in for the engine's lit TNT entity: who lit it, and its fuse, which burns down (smoking)
 * until it blows up with the power of four, breaking blocks.
 */
public class EntityTNTPrimed extends Entity
{
	public LivingEntity placedBy;
	/** Ticks left before it goes off. */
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

	public void onUpdate()
	{
		super.onUpdate();
		if (fuse-- <= 0)
		{
			setDead();
			world.createExplosion(this, posX, posY, posZ, 4.0F, true);
		}
		else
		{
			world.spawnParticle("smoke", posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D);
		}
	}

	/**
	 * The fuse is not read back here, unlike the engine, which saves it under a Fuse tag.
	 */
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
