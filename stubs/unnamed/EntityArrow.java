package unnamed;

/**
 * Stand-in for the engine's arrow entity: who shot it, its damage, push and pickup rule. It flies
 * on its heading, slowed by the air and pulled down, until it strikes an entity (hurting it by its
 * damage times its speed, as its shooter's arrow) or sticks in a block, where it stays a minute.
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

	public boolean inGround;
	public int ticksInGround;
	public int ticksInAir;

	/**
	 * An arrow shot from the shooter at the target's body, aimed higher the farther it is;
	 * inaccuracy is not applied here.
	 */
	public EntityArrow(World world, LivingEntity shooter, LivingEntity target, float speed, float inaccuracy)
	{
		this(world, shooter, speed);
		setPosition(shooter.posX, shooter.posY + shooter.getEyeHeight() - 0.1D, shooter.posZ);
		double dx = target.posX - posX;
		double dz = target.posZ - posZ;
		double dy = target.boundingBox.minY + target.height / 3.0F - posY;
		shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, speed, inaccuracy);
	}

	public void onUpdate()
	{
		super.onUpdate();

		if (inGround)
		{
			if (++ticksInGround >= 1200)
			{
				setDead();
			}
			return;
		}
		++ticksInAir;
		Vec3Type from = world.getWorldVec3Pool().obtain(posX, posY, posZ);
		Vec3Type to = world.getWorldVec3Pool().obtain(posX + motionX, posY + motionY, posZ + motionZ);
		TileOrEntityRef block = world.rayTraceBlocks(from, to);

		if (block != null)
		{
			to = world.getWorldVec3Pool().obtain(block.hitVec.xCoord, block.hitVec.yCoord, block.hitVec.zCoord);
		}
		Entity struck = null;
		double nearest = 0.0D;
		java.util.List list = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity) list.get(i);
			TileOrEntityRef hit = entity instanceof LivingEntity && (entity != shootingEntity || ticksInAir >= 5) ? entity.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to) : null;

			if (hit != null && (struck == null || from.distanceTo(hit.hitVec) < nearest))
			{
				struck = entity;
				nearest = from.distanceTo(hit.hitVec);
			}
		}
		if (struck != null)
		{
			double speed = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);

			if (struck.attackEntityFrom(new EntityDamageSource("arrow", this, shootingEntity == null ? this : shootingEntity), (float) Math.ceil(speed * damage)))
			{
				setDead();
				return;
			}
			motionX *= -0.1D;
			motionY *= -0.1D;
			motionZ *= -0.1D;
		}
		else if (block != null)
		{
			setPosition(block.hitVec.xCoord, block.hitVec.yCoord, block.hitVec.zCoord);
			motionX = motionY = motionZ = 0.0D;
			inGround = true;
			// The block it sticks in is told of the hit, as of any entity that runs into it.
			Block.blocksList[world.getBlockId(block.x, block.y, block.z)].onEntityCollidedWithBlock(world, block.x, block.y, block.z, this);
			return;
		}
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		motionX *= 0.99D;
		motionY = motionY * 0.99D - 0.05D;
		motionZ *= 0.99D;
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
