/*
 * Simulates a cast fishing hook as a world entity tied to one player: it flies out from the
 * player's eyes, floats and bobs in water, can lodge in a block or hook onto another entity, and
 * is reeled in for a result. Each tick, onUpdate first spends any pending lerpSteps easing toward
 * a position given to setPositionAndRotationSafe. Otherwise, on the server it checks that the
 * angler still holds a rod within range and follows any hooked entity. It then sweeps the motion
 * path for blocks and entities and applies drag, buoyancy and random bites. splashTimer is the
 * bite window that onUpdate opens and reelIn turns into a fish, while the angler's fishEntity
 * field points back to the hook and is cleared whenever the hook dies.
 */
package unnamed;

import java.util.List;

public class FishHook extends Entity
{
    /**
     * Block coordinates and the block id stored with inGround; -1 coordinates mean no block has
     * been recorded.
     */
    public int xTile;
    public int yTile;
    public int zTile;
    public int inTile;
    public boolean inGround;
    public int shake;
    public EntityPlayer angler;
    /**
     * Reset on every throw and when the hook leaves a block; while inGround it counts ticks spent
     * lodged, and at 1200 the hook dies.
     */
    public int ticksCatchable;
    /**
     * Counts ticks not lodged in a block; the angler cannot be hit by its own hook until this
     * reaches 5.
     */
    public int ticksAfloat;
    /**
     * While positive, a fish is biting: each tick pulls the hook down and reelIn yields a fish.
     */
    public int splashTimer;
    /**
     * Set when a hit entity accepts the zero-damage attack; the hook then sits on that entity
     * instead of moving itself.
     */
    public Entity caughtEntity;
    /**
     * Remaining ticks of interpolation toward the lerp target; each tick covers 1/lerpSteps of the
     * remaining gap.
     */
    public int lerpSteps;
    public double lerpX;
    public double lerpY;
    public double lerpZ;
    public double lerpYaw;
    public double lerpPitch;
    /**
     * Last motion given to setVelocity, reapplied by setPositionAndRotationSafe.
     */
    public double savedMotionX;
    public double savedMotionY;
    public double savedMotionZ;

    /**
     * Base setup: no block recorded yet and a 0.25 by 0.25 box, always rendered regardless of the
     * view frustum.
     */
    public FishHook(World world)
    {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.setSize(0.25F, 0.25F);
        this.ignoreFrustumCheck = true;
    }

    /**
     * Places an unmoving hook at the given point and links it both ways with the angler.
     */
    public FishHook(World world, double x, double y, double z, EntityPlayer angler)
    {
        this(world);
        this.setPosition(x, y, z);
        this.ignoreFrustumCheck = true;
        this.angler = angler;
        angler.fishEntity = this;
    }

    /**
     * Throws the hook from the angler's view: it starts at eye height, is moved 0.16 sideways and
     * 0.1 down, and gets a 0.4 speed along the look direction that setThrowHeading then rescales
     * to 1.5 with spread.
     */
    public FishHook(World world, EntityPlayer angler)
    {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.ignoreFrustumCheck = true;
        this.angler = angler;
        this.angler.fishEntity = this;
        this.setSize(0.25F, 0.25F);
        // start at the angler's eye position, looking where the angler looks
        this.setLocationAndAngles(angler.posX,
                angler.posY + 1.62D - angler.yOffset,
                angler.posZ, angler.rotationYaw,
                angler.rotationPitch);
        // The 0.16 offset follows cos and sin of the yaw, which shifts the start sideways from the
        // angler's eye rather than forward.
        this.posX -= (double)(MathHelper.cos(this.rotationYaw
                / 180.0F * 3.1415927F) * 0.16F);
        this.posY -= 0.10000000149011612D;
        this.posZ -= (double)(MathHelper.sin(this.rotationYaw
                / 180.0F * 3.1415927F) * 0.16F);
        this.setPosition(this.posX, this.posY, this.posZ);
        yOffset = 0.0F;
        float speed = 0.4F;
        this.motionX = (-MathHelper.sin(rotationYaw / 180.0F * 3.1415927F) *
                MathHelper.cos(rotationPitch / 180.0F * 3.1415927F) * speed);
        this.motionZ = (MathHelper.cos(rotationYaw / 180.0F * 3.1415927F) *
                MathHelper.cos(rotationPitch / 180.0F * 3.1415927F) * speed);
        this.motionY = (-MathHelper.sin(rotationPitch / 180.0F * 3.1415927F) * speed);
        // setThrowHeading normalizes this vector, so only its direction survives; the final speed
        // is 1.5 plus the Gaussian spread.
        setThrowHeading(this.motionX, this.motionY, this.motionZ, 1.5F, 1.0F);
    }

    @Override
    public void entityInit()
    {
    }

    @Override
    public boolean isInRangeToRenderDist(double distanceSq)
    {
        // With the 0.25 box the range is 0.25 × 4 × 64 = 64, so the hook renders while the squared
        // distance is below 4096.
        double range = boundingBox.getAverageEdgeLength() * 4.0D * 64.0D;
        return distanceSq < range * range;
    }

    // normalizes the direction, adds random spread and scales it to the given velocity
    public void setThrowHeading(double directionX, double directionY, double directionZ, float velocity, float inaccuracy)
    {
        // The direction is divided by its length, so a direction of length zero gives no usable
        // unit vector.
        float length = MathHelper.sqrt(directionX * directionX + directionY * directionY + directionZ * directionZ);
        double normX = directionX / length;
        double normY = directionY / length;
        double normZ = directionZ / length;
        // Each axis gets independent Gaussian noise with a standard deviation of 0.0075 ×
        // inaccuracy before the velocity scale is applied.
        double spreadX = normX + this.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double spreadY = normY + this.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double spreadZ = normZ + this.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double velX = spreadX * velocity;
        double velY = spreadY * velocity;
        double velZ = spreadZ * velocity;
        this.motionX = velX;
        this.motionY = velY;
        this.motionZ = velZ;
        float horizontal = MathHelper.sqrt(velX * velX + velZ * velZ);
        // Yaw is atan2(x, z) in degrees; for example velX 0 and velZ 1.5 give yaw 0, and prev
        // angles are set equal so no turn is rendered on the first frame.
        this.prevRotationYaw = (this.rotationYaw = (float)(Math.atan2(velX, velZ) *
                180.0D / 3.141592653589793D));
        this.prevRotationPitch = (this.rotationPitch = (float)(Math.atan2(velY, horizontal) * 180.0D / 3.141592653589793D));
        this.ticksCatchable = 0;
    }

    @Override
    public void setPositionAndRotationSafe(double x, double y, double z, float yaw, float pitch, int steps)
    {
        this.lerpX = x;
        this.lerpY = y;
        this.lerpZ = z;
        this.lerpYaw = yaw;
        this.lerpPitch = pitch;
        this.lerpSteps = steps;
        // A position update restores the motion last stored through
        // setVelocity, so the velocity is not lost along with the old
        // position.
        this.motionX = this.savedMotionX;
        this.motionY = this.savedMotionY;
        this.motionZ = this.savedMotionZ;
    }

    @Override
    public void setVelocity(double x, double y, double z)
    {
        // Motion is stored both live and as the saved copy, which
        // setPositionAndRotationSafe reapplies.
        this.motionX = (this.savedMotionX = x);
        this.motionY = (this.savedMotionY = y);
        this.motionZ = (this.savedMotionZ = z);
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();
        // While lerp steps remain, the tick does nothing but ease toward the target; with
        // lerpSteps 3 the hook covers a third of the gap, then half, then all of it.
        if (this.lerpSteps > 0)
        {
            // interpolate toward the position sent by the server
            double newX = this.posX + (this.lerpX - this.posX) / this.lerpSteps;
            double newY = this.posY + (this.lerpY - this.posY) / this.lerpSteps;
            double newZ = this.posZ + (this.lerpZ - this.posZ) / this.lerpSteps;
            // Yaw is wrapped to ±180 first so that, for example, going from 350 to 10 turns by +20
            // rather than -340.
            double yawDelta = MathHelper.wrapAngleTo180(this.lerpYaw - this.rotationYaw);
            this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.lerpSteps);
            this.rotationPitch = (float)(this.rotationPitch + (this.lerpPitch -
                    this.rotationPitch) / this.lerpSteps);
            this.lerpSteps -= 1;
            setPosition(newX, newY, newZ);
            setRotation(this.rotationYaw, this.rotationPitch);
            return;
        }
        else
        {
            if (!this.world.isRemote)
            {
                ItemStack heldItem = this.angler.getCurrentItem();

                // The hook dies if the angler is dead, is not holding a fishing rod, or is more
                // than 32 blocks away (a squared distance of 1024).
                if ((this.angler.isDead) || (!this.angler.isAlive()) ||
                        (heldItem == null) || (heldItem.getItem() !=
                        Item.fishingRod) ||
                        (getDistanceSqToEntity(this.angler) > 1024.0D))
                {
                    setDead();
                    this.angler.fishEntity = null;
                    return;
                }

                // A live hooked entity pins the hook to 0.8 of its height above its box bottom,
                // and the early return skips all of the hook's own physics this tick.
                if (this.caughtEntity != null)
                {
                    if (!this.caughtEntity.isDead)
                    {
                        this.posX = this.caughtEntity.posX;
                        this.posY = (this.caughtEntity.boundingBox.minY +
                                this.caughtEntity.height * 0.8D);
                        this.posZ = this.caughtEntity.posZ;
                        return;
                    }
                    else
                    {
                        this.caughtEntity = null;
                    }
                }
            }

            if (this.shake > 0)
            {
                this.shake -= 1;
            }

            // If the recorded block is still there the hook stays put; if it is gone the hook is
            // released with its motion cut to under a fifth of its value on each axis.
            if (this.inGround)
            {
                if (this.world.getBlockId(this.xTile, this.yTile, this.zTile) == this.inTile)
                {
                    this.ticksCatchable += 1;
                    if (this.ticksCatchable == 1200)
                    {
                        setDead();
                    }

                    return;
                }

                this.inGround = false;
                this.motionX *= (this.rand.nextFloat() * 0.2F);
                this.motionY *= (this.rand.nextFloat() * 0.2F);
                this.motionZ *= (this.rand.nextFloat() * 0.2F);
                this.ticksCatchable = 0;
                this.ticksAfloat = 0;
            }
            else
            {
                this.ticksAfloat += 1;
            }

            // Block ray trace over this tick's motion; fresh start and end vectors are then taken,
            // and end is clipped to the block hit so entities behind the block are ignored.
            Vec3Type start = this.world.getWorldVec3Pool()
                    .obtain(this.posX, this.posY,
                    this.posZ);
            Vec3Type end = this.world.getWorldVec3Pool()
                    .obtain(this.posX + this.motionX, this.posY +
                    this.motionY, this.posZ + this.motionZ);
            TileOrEntityRef hit = this.world.rayTraceBlocks(start, end);
            start = this.world.getWorldVec3Pool().obtain(this.posX,
                    this.posY, this.posZ);
            end = this.world.getWorldVec3Pool().obtain(this.posX +
                    this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
            if (hit != null)
            {
                end = this.world.getWorldVec3Pool().obtain(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
            }

            // find the nearest collidable entity along the movement path
            Entity closestEntity = null;
            // Candidates lie in the box swept by this tick's motion, grown by 1 on each side; each
            // candidate's own box is grown by 0.3 before the segment test.
            List candidates = this.world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(1.0D, 1.0D, 1.0D));
            // A distance of 0 means no candidate has been found yet, so the first intercept is
            // always taken.
            double closestDistance = 0.0D;

            for (int i = 0; i < candidates.size(); i++)
            {
                Entity candidate = (Entity)candidates.get(i);
                if ((!candidate.canBeAttacked()) || ((candidate == this.angler) && (this.ticksAfloat < 5)))
                {
                    continue;
                }

                float expand = 0.3F;
                TileOrEntityRef intercept = candidate.boundingBox.expand(expand, expand, expand).calculateIntercept(start, end);
                if (intercept != null)
                {
                    double distance = start.distanceTo(intercept.hitVec);
                    if ((distance < closestDistance) || (closestDistance == 0.0D))
                    {
                        closestEntity = candidate;
                        closestDistance = distance;
                    }
                }
            }

            if (closestEntity != null)
            {
                // An entity hit replaces any block hit, because the entity lies on the segment
                // before the clipped end.
                hit = new TileOrEntityRef(closestEntity);
            }

            if (hit != null)
            {
                if (hit.entity != null)
                {
                    // The hook only latches on when the zero-damage attack is accepted; a rejected
                    // attack leaves the hook flying.
                    if (hit.entity.attackEntityFrom(DamageSource.causeThrownDamage(this, this.angler), 0.0F))
                    {
                        this.caughtEntity = hit.entity;
                    }
                }
                else
                {
                    // The hook stops at the block, and the movement and water physics below are
                    // skipped from this tick on.
                    this.inGround = true;
                }
            }

            if (!this.inGround) {
				moveEntity(this.motionX, this.motionY,
						this.motionZ);
				float horizontalSpeed = MathHelper.sqrt(this.motionX
						* this.motionX + this.motionZ * this.motionZ);
				this.rotationYaw = ((float) (Math.atan2(this.motionX,
						this.motionZ) * 180.0D / 3.141592653589793D));
				this.rotationPitch = ((float) (Math.atan2(
						this.motionY, horizontalSpeed) * 180.0D / 3.141592653589793D));
				// These loops move the previous angles into ±180 of the new ones so that the blend
				// below takes the short way round.
				while (this.rotationPitch - this.prevRotationPitch < -180.0F) {
					this.prevRotationPitch -= 360.0F;
				}
				while (this.rotationPitch - this.prevRotationPitch >= 180.0F) {
					this.prevRotationPitch += 360.0F;
				}
				while (this.rotationYaw - this.prevRotationYaw < -180.0F) {
					this.prevRotationYaw -= 360.0F;
				}
				while (this.rotationYaw - this.prevRotationYaw >= 180.0F) {
					this.prevRotationYaw += 360.0F;
				}
				// Each angle moves 20% of the way toward the new value; for example prev 350 and
				// new 10: prev becomes -10, so the angle becomes -10 + 20 × 0.2 = -6.
				this.rotationPitch = (this.prevRotationPitch + (this.rotationPitch -
								this.prevRotationPitch) * 0.2F);
				this.rotationYaw = (this.prevRotationYaw + (this.rotationYaw -
						this.prevRotationYaw) * 0.2F);

				// Drag is 0.92 per tick in the air and 0.5 on the ground or against a wall.
				float drag = 0.92F;
				if ((this.onGround) || (this.isCollidedHorizontally)) {
					drag = 0.5F;
				}
				// fraction of the hook's height that is under water
				int steps = 5;
				double submerged = 0.0D;
				// The box is cut into five horizontal slices, and each slice that touches water
				// adds 0.2, so submerged is 0, 0.2, 0.4 up to 1.0.
				for (int step = 0; step < steps; step++) {
					double sliceMinY = this.boundingBox.minY
							+ (this.boundingBox.maxY - this.boundingBox.minY)
							* (step + 0.0D) / steps - 0.125D + 0.125D;
					double sliceMaxY = this.boundingBox.minY
							+ (this.boundingBox.maxY - this.boundingBox.minY)
							* (step + 1.0D) / steps - 0.125D + 0.125D;

					AxisAlignedBB slice = AxisAlignedBB
							.getPool()
							.getAABB(
									this.boundingBox.minX,
									sliceMinY,
									this.boundingBox.minZ,
									this.boundingBox.maxX,
									sliceMaxY,
									this.boundingBox.maxZ);

					if (this.world.isMaterialInBB(slice,
							Material.water)) {
						submerged += 1.0D / steps;
					}
				}
				if (submerged > 0.0D) {
					if (this.splashTimer > 0) {
						this.splashTimer -= 1;
					} else {
						// A bite has a 1 in 500 chance per tick, or 1 in 300 where
						// canLightningStrikeAt is true one block above the hook.
						int chance = 500;
						if (this.world.canLightningStrikeAt(
								MathHelper.floorDouble(this.posX),
								MathHelper
								.floorDouble(this.posY)
										+ 1, MathHelper
										.floorDouble(this.posZ))) {
							chance = 300;
						}
						if (this.rand.nextInt(chance) == 0) {
							// The bite window lasts 10 to 39 ticks and starts with a 0.2 downward
							// dip and a splash sound with pitch between 0.8 and 1.2.
							this.splashTimer = (this.rand.nextInt(30) + 10);
							this.motionY -= 0.20000000298023224D;
							playSound("random.splash", 0.25F,
									1.0F + (this.rand.nextFloat() - this.rand.nextFloat()) * 0.4F);
							// Particles appear one block above the floor of the box bottom.
							float surfaceY = MathHelper
									.floorDouble(this.boundingBox.minY);
							// The loop runs while n is below 1 + 20 ×
							// width. For example, 0.25 gives 6
							// iterations.
							for (int n = 0; n < 1.0F + this.width * 20.0F; n++) {
								float offsetX = (this.rand.nextFloat() * 2.0F - 1.0F)
										* this.width;

								float offsetZ = (this.rand.nextFloat() * 2.0F - 1.0F)
										* this.width;

								this.world
										.spawnParticle("bubble",
												this.posX + offsetX,
												surfaceY + 1.0F,
												this.posZ + offsetZ,
												this.motionX,
												this.motionY
														- this.rand
																.nextFloat() * 0.2F,
												this.motionZ);
							}
							for (int n = 0; n < 1.0F + this.width * 20.0F; n++) {
								float offsetX = (this.rand.nextFloat() * 2.0F - 1.0F)
										* this.width;

								float offsetZ = (this.rand.nextFloat() * 2.0F - 1.0F)
										* this.width;

								this.world.spawnParticle("splash",
										this.posX + offsetX, surfaceY + 1.0F,
										this.posZ + offsetZ, this.motionX,
										this.motionY, this.motionZ);
							}
						}
					}
				}
		
				if (this.splashTimer > 0) {
					// During a bite the hook is tugged down by a random amount below 0.2 each
					// tick, the product of three random floats.
					this.motionY -= this.rand.nextFloat() * this.rand.nextFloat() * this.rand.nextFloat() * 0.2D;
				}
				// Buoyancy runs from -1 when dry to +1 when fully under, so motionY changes by
				// -0.04 in air and +0.04 when covered; at 0.6 submerged it gains 0.008.
				double buoyancy = submerged * 2.0D - 1.0D;
				this.motionY += 0.03999999910593033D * buoyancy;
				// In water the drag drops further, for example 0.92 to 0.828, and vertical motion
				// is also cut by 0.8 before the drag applies.
				if (submerged > 0.0D) {
					drag = (float) (drag * 0.9D);
					this.motionY *= 0.8D;
				}
				this.motionX *= drag;
				this.motionY *= drag;
				this.motionZ *= drag;
				setPosition(this.posX,
						this.posY, this.posZ);
			}
		}
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound tag) {
		// Coordinates are saved as shorts, so -1 survives the round trip; inTile and shake keep
		// only their low 8 bits.
		tag.putShort("xTile",
				(short) this.xTile);
		tag.putShort("yTile",
				(short) this.yTile);
		tag.putShort("zTile",
				(short) this.zTile);
		tag.putByte("inTile",
				(byte) this.inTile);
		tag.putByte("shake",
				(byte) this.shake);
		tag.putByte("inGround",
				(byte) (this.inGround ? 1 : 0));
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound tag) {
		this.xTile = tag
				.getShort("xTile");
		this.yTile = tag
				.getShort("yTile");
		this.zTile = tag
				.getShort("zTile");
		// Masking with 0xFF reads the saved bytes back as 0 to 255.
		this.inTile = (tag.getByte("inTile") & 0xFF);
		this.shake = (tag.getByte("shake") & 0xFF);
		this.inGround = (tag.getByte("inGround") == 1);
	}

	@Override
	public float getShadowSize() {
		return 0.0F;
	}

	/**
	 * Returns 0 on the client or when nothing was caught, 1 for a fish, 2 when lodged in a block
	 * (even over the other results) and 3 for a hooked entity; on the server the hook always dies
	 * afterward.
	 */
	public int reelIn() {
		if (this.world.isRemote)
			return 0;
		int result = 0;
		if (this.caughtEntity != null) {
			// pull the hooked entity toward the angler
			double dx = this.angler.posX
					- this.posX;
			double dy = this.angler.posY
					- this.posY;
			double dz = this.angler.posZ
					- this.posZ;
			double distance = MathHelper
					.sqrt(dx * dx + dy * dy + dz * dz);
			double pull = 0.1D;
			// The pull adds a tenth of the offset plus lift; for example an entity 16 blocks away
			// along x gains 1.6 on x and sqrt(16) × 0.08 = 0.32 upward.
			this.caughtEntity.motionX += dx * pull;
			this.caughtEntity.motionY += dy * pull
					+ MathHelper.sqrt(distance) * 0.08D;
			this.caughtEntity.motionZ += dz * pull;
			result = 3;
		} else if (this.splashTimer > 0) {
			// a fish bit: spawn the catch flying toward the angler
			EntityItem catchEntity = new EntityItem(
					this.world, this.posX,
					this.posY, this.posZ,
					new ItemStack(
							Item.fishRaw));
			double dx = this.angler.posX
					- this.posX;
			double dy = this.angler.posY
					- this.posY;
			double dz = this.angler.posZ
					- this.posZ;
			double distance = MathHelper
					.sqrt(dx * dx + dy * dy + dz * dz);
			// The fish is launched with the same velocity formula as a hooked entity, but the
			// velocity is set rather than added to.
			double pull = 0.1D;
			catchEntity.motionX = (dx * pull);
			catchEntity.motionY = (dy * pull
					+ MathHelper.sqrt(distance) * 0.08D);
			catchEntity.motionZ = (dz * pull);
			this.world.spawnEntityInWorld(catchEntity);
			this.angler.addStat(StatList.fishCaughtStat, 1);
			this.angler
					.world
					.spawnEntityInWorld(
							new ExperienceOrb(
									this.angler.world,
									this.angler.posX,
									this.angler.posY + 0.5D,
									this.angler.posZ + 0.5D,
									this.rand.nextInt(6) + 1));
			result = 1;
		}
		if (this.inGround) {
			result = 2;
		}
		setDead();
		this.angler.fishEntity = null;
		return result;
	}

	@Override
	public void setDead() {
		super.setDead();
		// The angler may be null for a hook built from the world-only constructor, so the back
		// link is only cleared when it is set.
		if (this.angler != null)
			this.angler.fishEntity = null;
	}
}
