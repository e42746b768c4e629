package unnamed;

/**
 * Stand-in for the engine's fireball base: who shot it, its heading, and the hook the kinds use
 * when it hits something. It does not fly here.
 */
public abstract class EntityFireball extends Entity
{
	public LivingEntity shootingEntity;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

	public EntityFireball(World world)
	{
		super(world);
		setSize(1.0F, 1.0F);
	}

	public EntityFireball(World world, LivingEntity shooter, double dx, double dy, double dz)
	{
		super(world);
		this.shootingEntity = shooter;
		setSize(1.0F, 1.0F);
		setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		setHeading(dx, dy, dz);
	}

	public EntityFireball(World world, double x, double y, double z, double dx, double dy, double dz)
	{
		super(world);
		setSize(1.0F, 1.0F);
		setLocationAndAngles(x, y, z, rotationYaw, rotationPitch);
		setHeading(dx, dy, dz);
	}

	private void setHeading(double dx, double dy, double dz)
	{
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

		if (length > 0.0D)
		{
			accelerationX = dx / length * 0.1D;
			accelerationY = dy / length * 0.1D;
			accelerationZ = dz / length * 0.1D;
		}
	}

	/**
	 * How much of its speed the fireball keeps each tick.
	 */
	public float getMotionFactor()
	{
		return 1.0F;
	}

	public abstract void onImpact(TileOrEntityRef hit);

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
