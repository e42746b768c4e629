package unnamed;

/**
 * Stand-in for the engine's large fireball: who shot it, its heading and how strong it is. It
 * does not fly here.
 */
public class EntityLargeFireball extends Entity
{
	public LivingEntity shootingEntity;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	public int explosionPower = 1;

	public EntityLargeFireball(World world, LivingEntity shooter, double dx, double dy, double dz)
	{
		super(world);
		this.shootingEntity = shooter;
		setSize(1.0F, 1.0F);
		setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

		if (length > 0.0D)
		{
			accelerationX = dx / length * 0.1D;
			accelerationY = dy / length * 0.1D;
			accelerationZ = dz / length * 0.1D;
		}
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
