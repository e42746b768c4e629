package unnamed;

/**
 * Stand-in for the engine's arrow entity: who shot it, its damage, push and pickup rule. It does
 * not fly here.
 */
public class EntityArrow extends Entity implements IProjectile
{
	public Entity shootingEntity;
	public double damage = 2.0D;
	public int knockbackStrength;
	public boolean isCritical;
	public int pickupStatus;
	/** Ticks left of the shake after the arrow sticks in a block. */
	public int arrowShake;

	public EntityArrow(World world, LivingEntity shooter, float speed)
	{
		super(world);
		this.shootingEntity = shooter;
		setSize(0.5F, 0.5F);
		setLocationAndAngles(shooter.posX, shooter.posY + (double) shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
	}

	/**
	 * An arrow shot from the shooter at the target; inaccuracy is not applied here.
	 */
	public EntityArrow(World world, LivingEntity shooter, LivingEntity target, float speed, float inaccuracy)
	{
		this(world, shooter, speed);
	}

	/** An arrow thrown by the shooter at the usual speed. */
	public EntityArrow(World world, LivingEntity shooter)
	{
		this(world, shooter, 1.0F);
	}

	/** An arrow at the place, shot by no one (a dispenser's). */
	public EntityArrow(World world, double x, double y, double z)
	{
		super(world);
		setSize(0.5F, 0.5F);
		setPosition(x, y, z);
	}

	/** Sets the arrow going along the direction at the velocity; the deviation is not applied here. */
	public void shoot(double velX, double velY, double velZ, float velocity, float deviation)
	{
		double length = Math.sqrt(velX * velX + velY * velY + velZ * velZ);
		motionX = velX / length * velocity;
		motionY = velY / length * velocity;
		motionZ = velZ / length * velocity;
	}

	/** An arrow stuck in an entity, drawn only: no world. */
	public EntityArrow(double x, double y, double z, float size)
	{
		super(null);
		setPosition(x, y, z);
	}

	public void entityInit()
	{
	}

	public void setIsCritical(boolean critical)
	{
		this.isCritical = critical;
	}

	public void setDamage(double damage)
	{
		this.damage = damage;
	}

	public double getDamage()
	{
		return damage;
	}

	public void setKnockbackStrength(int strength)
	{
		this.knockbackStrength = strength;
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		damage = tag.getDouble("damage");
		pickupStatus = tag.getByte("pickup");
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		tag.putDouble("damage", damage);
		tag.putByte("pickup", (byte) pickupStatus);
	}
}
