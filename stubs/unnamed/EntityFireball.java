package unnamed;

/**
 * Stand-in for the engine's fireball base: who shot it, its heading, and the hook the kinds use
 * when it hits something. It flies on its heading, speeding up by it and keeping its kind's part
 * of its speed each tick (getMotionFactor), until it hits a block or an entity other than its
 * shooter, where its kind's onImpact acts.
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
	 * How much of its speed the fireball keeps each tick: with its push of 0.1 a tick, it flies
	 * at most about two blocks a tick.
	 */
	public float getMotionFactor()
	{
		return 0.95F;
	}

	public abstract void onImpact(TileOrEntityRef hit);

	public void onUpdate()
	{
		super.onUpdate();
		Vec3Type from = world.getWorldVec3Pool().obtain(posX, posY, posZ);
		Vec3Type to = world.getWorldVec3Pool().obtain(posX + motionX, posY + motionY, posZ + motionZ);
		TileOrEntityRef hit = world.rayTraceBlocks(from, to);

		if (hit != null)
		{
			to = world.getWorldVec3Pool().obtain(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
		}
		double nearest = 0.0D;
		java.util.List list = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity) list.get(i);
			TileOrEntityRef through = entity.canBeAttacked() && entity != shootingEntity ? entity.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to) : null;

			if (through != null && (hit == null || hit.entity == null || from.distanceTo(through.hitVec) < nearest))
			{
				hit = new TileOrEntityRef(entity);
				nearest = from.distanceTo(through.hitVec);
			}
		}
		if (hit != null)
		{
			onImpact(hit);
			return;
		}
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		float factor = getMotionFactor();
		motionX = (motionX + accelerationX) * factor;
		motionY = (motionY + accelerationY) * factor;
		motionZ = (motionZ + accelerationZ) * factor;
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
