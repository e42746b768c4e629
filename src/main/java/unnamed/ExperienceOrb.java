/*
 * Experience orb entity that falls, bounces and is pulled toward the nearest player within 8
 * blocks. When a player touches it on the server, it adds its value to that player's experience
 * and removes itself. Player searches are throttled through tickCount and lastSearchTick, and
 * closestPlayer is kept between ticks. The orb also dies at 6000 ticks of age or when damage
 * brings health to zero.
 */
package unnamed;

public class ExperienceOrb extends Entity
{
	@Override
	public boolean canBeAttacked()
	{
		return false;
	}

	public int	tickCount;
	public int	age;
	public int	pickupDelay;
	public int	health	= 5;
	public int	value;
    public EntityPlayer closestPlayer;
    public int lastSearchTick;

	public ExperienceOrb(World world, double x, double y, double z, int value)
	{
		super(world);

		setSize(0.5F, 0.5F);
		yOffset = height / 2.0F;
		setPosition(x, y, z);
		rotationYaw = (float) (Math.random() * 360.0D);

		// Horizontal speed starts within ±0.2 and vertical speed between 0 and 0.4.
		motionX = ((float) (Math.random() * 0.2F - 0.1F) * 2.0F);
		motionY = ((float) (Math.random() * 0.2D) * 2.0F);
		motionZ = ((float) (Math.random() * 0.2F - 0.1F) * 2.0F);

		this.value = value;
	}

	public ExperienceOrb(World world)
	{
		super(world);

		setSize(0.25F, 0.25F);
		yOffset = height / 2.0F;
	}

	@Override
	public void entityInit()
	{
	}

	@Override
	public int getBrightnessForRender(float partialTicks)
	{
		float brightness = 0.5F;

		if (brightness < 0.0F)
			brightness = 0.0F;

		if (brightness > 1.0F)
			brightness = 1.0F;

		int base = super.getBrightnessForRender(partialTicks);
		int j = base & 0xFF;
		int k = base >> 16 & 0xFF;
		// Adds 120 (0.5 × 15 × 16) to the low byte, capped at 240, and passes the high byte
		// through, so 64 becomes 184 and 200 becomes 240.
		int light = j + (int) (brightness * 15.0F * 16.0F);

		if (light > 240)
			light = 240;

		return light | k << 16;
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();

		if (pickupDelay > 0)
			pickupDelay -= 1;
		
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		motionY -= 0.029999999329447746D;

		if (world.getBlockMaterial(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ)) == Material.lava)
		{
			motionY = 0.20000000298023224D;
			motionX = ((rand.nextFloat() - rand.nextFloat()) * 0.2F);
			motionZ = ((rand.nextFloat() - rand.nextFloat()) * 0.2F);
			playSound("random.fizz", 0.4F, 2.0F + rand.nextFloat() * 0.4F);
		}
		
		pushOutOfBlocks(posX, (boundingBox.minY + boundingBox.maxY) / 2.0D, posZ);

		double searchRadius = 8.0D;

		// Searches recur every 21 − (entityId % 100) ticks, but no more often than once per tick;
		// entityId 105 searches every 16 ticks. A tracked player still inside the radius is kept.
		if (lastSearchTick < tickCount - 20 + entityId % 100)
		{
			if ((closestPlayer == null) || (closestPlayer.getDistanceSqToEntity(this) > searchRadius * searchRadius))
				closestPlayer = world.getClosestPlayerToEntity(this, searchRadius);

			lastSearchTick = tickCount;
		}

		if (closestPlayer != null)
		{
			// Offsets are in units of the 8-block radius and aim at eye height. The pull is 0.1 ×
			// (1 − distance)², so a player 4 blocks away adds 0.025 per tick.
			double dx = (closestPlayer.posX - posX) / searchRadius;
			double dy = (closestPlayer.posY + closestPlayer.getEyeHeight() - posY) / searchRadius;
			double dz = (closestPlayer.posZ - posZ) / searchRadius;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double proximity = 1.0D - dist;

			if (proximity > 0.0D)
			{
				double proximitySq = proximity * proximity;

				motionX += dx / dist * proximitySq * 0.1D;
				motionY += dy / dist * proximitySq * 0.1D;
				motionZ += dz / dist * proximitySq * 0.1D;
			}
		}

		moveEntity(motionX, motionY, motionZ);

		float friction = 0.98F;

		// On the ground, friction is the slipperiness of the block below times 0.98, or 0.588 when
		// that block id is 0.
		if (onGround)
		{
			friction = 0.58800006F;

			int blockId = world.getBlockId(MathHelper.floorDouble(posX), MathHelper.floorDouble(boundingBox.minY) - 1, MathHelper.floorDouble(posZ));

			if (blockId > 0)
				friction = Block.blocksList[blockId].slipperiness * 0.98F;
		}

		motionX *= friction;
		motionY *= 0.9800000190734863D;
		motionZ *= friction;

		if (onGround)
			motionY *= -0.8999999761581421D;

		tickCount += 1;
		age += 1;

		if (age >= 6000)
			setDead();
	}

	@Override
	public boolean isInWater()
	{
		return world.isMaterialInBB(boundingBox, Material.water, this);
	}

	@Override
	public void dealFireDamage(int amount)
	{
		attackEntityFrom(DamageSource.generic, amount);
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, float amount)
	{
		if (isInvulnerable())
			return false;
		
		setBeenAttacked();
		// Damage is truncated to int after subtracting, and the method returns false in every
		// case.
		health = (int) (health - amount);

		if (health <= 0)
			setDead();
		
		return false;
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound tag)
	{
		// Only the low 8 bits of health are kept, and readEntityFromNBT reads them back as 0 to
		// 255; age and value are cut to the short range.
		tag.putShort("Health", (short) (byte) health);
		tag.putShort("Age", (short) age);
		tag.putShort("Value", (short) value);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound tag)
	{
		health = (tag.getShort("Health") & 0xFF);
		age = tag.getShort("Age");
		value = tag.getShort("Value");
	}

	@Override
	public void onCollideWithPlayer(EntityPlayer player)
	{
		if ((!world.isRemote) && (pickupDelay == 0) && (player.invulnerableTimer == 0))
		{
			// Setting the timer to 2 makes further orbs wait until it is back at 0.
			player.invulnerableTimer = 2;
			playSound("random.orb", 0.1F, 0.5F * ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.8F));
			player.onItemPickup(this, 1);
			player.addExperience(value);
			setDead();
		}
	}

	public int getValue()
	{
		return value;
	}

	public int getTextureIndex()
	{
		// The index rises by one at each threshold 3, 7, 17, 37, 73, 149, 307, 617, 1237 and 2477,
		// giving 0 to 10.
		return value >= 2477 ? 10 : value >= 1237 ? 9 : value >= 617 ? 8 : value >= 307 ? 7 : value >= 149 ? 6 : value >= 73 ? 5 : value >= 37 ? 4 : value >= 17 ? 3 : value >= 7 ? 2 : value >= 3 ? 1 : 0;
	}

	public static int roundToTier(int value)
	{
		// Returns the largest of those thresholds not above value, or 1 for values below 3; for
		// example, 100 gives 73.
		return value >= 2477 ? 2477 : value >= 1237 ? 1237 : value >= 617 ? 617 : value >= 307 ? 307 : value >= 149 ? 149 : value >= 73 ? 73 : value >= 37 ? 37 : value >= 17 ? 17 : value >= 7 ? 7 : value >= 3 ? 3 : 1;
	}

	@Override
	public boolean canAttackWithItem()
	{
		return false;
	}
}
