/*
 * Simulates a rideable boat that floats, is steered by a living rider, and breaks apart or drops
 * itself as an item when damaged. Hit timer, rocking direction and accumulated damage live in data
 * watcher slots 17, 18 and 19, registered in entityInit before the accessors at the end of the
 * class can read them. Each onUpdate tick measures how deep the hull sits in water, then either
 * eases the boat toward the last position received from the server or runs the full physics step.
 * The physics step runs on the server, and on the client whenever clientControlled is false.
 */
package unnamed;

import java.util.List;

public class BoatEntity extends Entity {
    public BoatEntity(World world) {
        super(world);
        this.preventEntitySpawning = true;
        setSize(1.5F, 0.6F);
        // The hull is 0.6 tall, so yOffset is 0.3; the position constructor adds it to the spawn
        // y.
        this.yOffset = this.height / 2.0F;
    }

    @Override
    public boolean canTriggerWalking() {
        return false;
    }

    @Override
    public void entityInit() {
        // Slots must be registered here with the same types the accessors read: 17 is an int hit
        // timer, 18 an int direction starting at 1, and 19 a float damage value.
        this.dataWatcher.addObject(17, new Integer(0));
        this.dataWatcher.addObject(18, new Integer(1));
        this.dataWatcher.addObject(19, new Float(0.0F));
    }

    @Override
    public AxisAlignedBB getCollisionBoxForEntity(Entity entity) {
        return entity.boundingBox;
    }

    @Override
    public AxisAlignedBB getCollisionBox() {
        return this.boundingBox;
    }

    @Override
    public boolean canBeAttacked() {
        return true;
    }

    public BoatEntity(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y + this.yOffset, z);
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        // The previous position keeps the raw y without yOffset, while the current position
        // includes it.
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    @Override
    public double getMountedYOffset() {
        // The height term is multiplied by zero, so this always returns -0.3.
        return this.height * 0.0D - 0.30000001192092896D;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerable())
            return false;
        if ((!this.world.isRemote) && (!this.isDead)) {
            setForwardDirection(-getForwardDirection());
            setTimeSinceHit(10);
            setDamageTaken(getDamageTaken() + amount * 10.0F);
            setBeenAttacked();
            // A creative player removes the boat on any hit and gets no boat item back.
            boolean creative = ((source.getEntity() instanceof EntityPlayer))
                    && (((EntityPlayer) source.getEntity()).abilities.isCreativeMode);
            if ((creative) || (getDamageTaken() > 40.0F)) {
                if (this.riddenBy != null) {
                    // The rider's mountEntity is called with this boat before the boat is removed.
                    this.riddenBy.mountEntity(this);
                }
                if (!creative)
                    dropItem(Item.boat.itemID, 1, 0.0F);
                setDead();
            }
            return true;
        }
        return true;
    }

    @Override
    public void performHurtAnimation() {
        // Flips the sign of the rocking direction stored in slot 18 and restarts the ten-tick hit
        // timer, as a server-side hit does.
        setForwardDirection(-getForwardDirection());
        setTimeSinceHit(10);
        setDamageTaken(getDamageTaken() * 11.0F);
    }

    @Override
    public boolean canBePushed() {
        return !this.isDead;
    }

    /**
     * When true, the client smooths toward server updates instead of simulating the boat itself.
     */
    public boolean clientControlled = true;
    /**
     * Counts the remaining interpolation ticks toward the target fields below.
     */
    public int positionSteps;
    public double targetX;
    public double targetY;
    public double targetZ;
    public double targetYaw;
    public double targetPitch;
    /**
     * The last velocity given to setVelocity, copied back into motion whenever a new target
     * position arrives.
     */
    public double serverMotionX;
    public double serverMotionY;
    public double serverMotionZ;

    @Override
    public void setPositionAndRotationSafe(double x, double y, double z,
            float yaw, float pitch, int steps) {
        if (this.clientControlled) {
            this.positionSteps = (steps + 5);
        } else {
            double dx = x - this.posX;
            double dy = y - this.posY;
            double dz = z - this.posZ;
            double distanceSq = dx * dx + dy * dy + dz * dz;
            if (distanceSq <= 1.0D)
                return;
            this.positionSteps = 3;
        }

        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.motionX = this.serverMotionX;
        this.motionY = this.serverMotionY;
        this.motionZ = this.serverMotionZ;
    }

    @Override
    public void setVelocity(double motionX, double motionY, double motionZ) {
        this.motionX = (this.serverMotionX = motionX);
        this.motionY = (this.serverMotionY = motionY);
        this.motionZ = (this.serverMotionZ = motionZ);
    }

    /**
     * Per-tick thrust factor, kept between 0.07 and 0.35 by the ramp in onUpdate.
     */
    public double acceleration = 0.07D;

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (getTimeSinceHit() > 0) {
            setTimeSinceHit(getTimeSinceHit() - 1);
        }
        if (getDamageTaken() > 0.0F) {
            setDamageTaken(getDamageTaken() - 1.0F);
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // fraction of the hull's horizontal slices that are in water
        int slices = 5;
        // The 0.6-tall hull is cut into five 0.12-tall slices shifted 0.125 downward. Each slice
        // that touches water adds 0.2, so the result runs from 0 to 1 in steps of 0.2.
        double submerged = 0.0D;
        for (int j = 0; j < slices; j++) {
            double sliceMinY = this.boundingBox.minY
                    + (this.boundingBox.maxY - this.boundingBox.minY) * (j + 0) / slices - 0.125D;
            double sliceMaxY = this.boundingBox.minY
                    + (this.boundingBox.maxY - this.boundingBox.minY) * (j + 1) / slices - 0.125D;
            AxisAlignedBB slice = AxisAlignedBB.create()
                    .setBounds(this.boundingBox.minX, sliceMinY, this.boundingBox.minZ,
                            this.boundingBox.maxX, sliceMaxY, this.boundingBox.maxZ);
            if (this.world.isMaterialInBB(slice, Material.water)) {
                submerged += 1.0D / slices;
            }
        }

        // Horizontal speed measured before this tick's forces; the acceleration ramp and the crash
        // check both compare against it.
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);

        if (speed > 0.26249999999999996D) {
            double cos = Math.cos(this.rotationYaw * 3.141592653589793D / 180.0D);
            double sin = Math.sin(this.rotationYaw * 3.141592653589793D / 180.0D);

            // The number of splash particles grows with speed. At the capped speed of 0.35 the
            // loop runs while k < 22, giving 22 particles.
            for (int k = 0; k < 1.0D + speed * 60.0D; k++) {
                double side = this.rand.nextFloat() * 2.0F - 1.0F;
                double offset = (this.rand.nextInt(2) * 2 - 1) * 0.7D;
                if (this.rand.nextBoolean()) {
                    double particleX = this.posX - cos * side * 0.8D + sin * offset;
                    double particleZ = this.posZ - sin * side * 0.8D - cos * offset;
                    this.world.spawnParticle("splash", particleX, this.posY - 0.125D, particleZ,
                            this.motionX, this.motionY, this.motionZ);
                } else {
                    double particleX = this.posX + cos + sin * side * 0.7D;
                    double particleZ = this.posZ + sin - cos * side * 0.7D;
                    this.world.spawnParticle("splash", particleX, this.posY - 0.125D, particleZ,
                            this.motionX, this.motionY, this.motionZ);
                }
            }

        }

        if ((this.world.isRemote) && (this.clientControlled)) {
            // interpolate towards the position sent by the server
            if (this.positionSteps > 0) {
                // Each tick covers 1/positionSteps of the remaining gap, so the boat lands exactly
                // on the target on the tick when positionSteps is 1.
                double newX = this.posX + (this.targetX - this.posX) / this.positionSteps;
                double newY = this.posY + (this.targetY - this.posY) / this.positionSteps;
                double newZ = this.posZ + (this.targetZ - this.posZ) / this.positionSteps;
                // The yaw difference is wrapped to the -180 to 180 range so the boat turns the
                // short way round.
                double yawDelta = MathHelper.wrapAngleTo180(this.targetYaw - this.rotationYaw);
                this.rotationYaw = (float) (this.rotationYaw + yawDelta / this.positionSteps);
                this.rotationPitch = (float) (this.rotationPitch
                        + (this.targetPitch - this.rotationPitch) / this.positionSteps);
                this.positionSteps -= 1;
                setPosition(newX, newY, newZ);
                setRotation(this.rotationYaw, this.rotationPitch);
            } else {
                setPosition(this.posX + this.motionX, this.posY + this.motionY,
                        this.posZ + this.motionZ);
                if (this.onGround) {
                    this.motionX *= 0.5D;
                    this.motionY *= 0.5D;
                    this.motionZ *= 0.5D;
                }
                this.motionX *= 0.9900000095367432D;
                this.motionY *= 0.949999988079071D;
                this.motionZ *= 0.9900000095367432D;
            }

        } else {
            if (submerged < 1.0D) {
                // Pushes the boat up or down around half submersion. With 0.2 in water the change
                // is 0.04 × (0.4 − 1) = -0.024, and with 0.6 in water it is +0.008.
                this.motionY += 0.03999999910593033D * (submerged * 2.0D - 1.0D);
            } else {
                if (this.motionY < 0.0D) {
                    // A fully submerged boat has its sinking halved before a small lift is added,
                    // so it rises slowly instead of bouncing.
                    this.motionY /= 2.0D;
                }
                this.motionY += 0.007000000216066837D;
            }

            if ((this.riddenBy != null) && ((this.riddenBy instanceof LivingEntity))) {
                LivingEntity livingRider = (LivingEntity) this.riddenBy;
                double forward = livingRider.moveForward;
                // Only forward input drives the boat. Thrust follows the rider's yaw, not the
                // boat's, and is acceleration × 0.05, which is 0.0035 at the minimum factor.
                if (forward > 0.0D) {
                    double dirX = -Math.sin(this.riddenBy.rotationYaw * 3.1415927F / 180.0F);
                    double dirZ = Math.cos(this.riddenBy.rotationYaw * 3.1415927F / 180.0F);
                    this.motionX += dirX * this.acceleration * 0.05000000074505806D;
                    this.motionZ += dirZ * this.acceleration * 0.05000000074505806D;
                }
            }

            double newSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
            if (newSpeed > 0.35D) {
                // Scales both horizontal components equally, so direction is kept while the speed
                // is capped at 0.35.
                double scale = 0.35D / newSpeed;
                this.motionX *= scale;
                this.motionZ *= scale;
                newSpeed = 0.35D;
            }
            if ((newSpeed > speed) && (this.acceleration < 0.35D)) {
                // While the boat speeds up, acceleration closes 1/35 of its gap to 0.35 each tick,
                // so 0.07 becomes 0.078. Otherwise it decays by the same fraction toward 0.07.
                this.acceleration += (0.35D - this.acceleration) / 35.0D;
                if (this.acceleration > 0.35D)
                    this.acceleration = 0.35D;
            } else {
                this.acceleration -= (this.acceleration - 0.07D) / 35.0D;
                if (this.acceleration < 0.07D) {
                    this.acceleration = 0.07D;
                }
            }

            if (this.onGround) {
                this.motionX *= 0.5D;
                this.motionY *= 0.5D;
                this.motionZ *= 0.5D;
            }

            moveEntity(this.motionX, this.motionY, this.motionZ);
            // a fast horizontal collision breaks the boat
            if ((this.isCollidedHorizontally) && (speed > 0.2D)) {
                if ((!this.world.isRemote) && (!this.isDead)) {
                    setDead();
                    for (int i2 = 0; i2 < 3; i2++) {
                        dropItem(Block.planks.blockID, 1, 0.0F);
                    }
                    for (int i3 = 0; i3 < 2; i3++) {
                        dropItem(Item.stick.itemID, 1, 0.0F);
                    }
                }
            } else {
                this.motionX *= 0.9900000095367432D;
                this.motionY *= 0.949999988079071D;
                this.motionZ *= 0.9900000095367432D;
            }
            this.rotationPitch = 0.0F;
            double yaw = this.rotationYaw;
            // The displacement is taken from the new position back to the old one, and atan2 of it
            // sets the heading the yaw turns toward.
            double deltaX = this.prevPosX - this.posX;
            double deltaZ = this.prevPosZ - this.posZ;
            // Skips the heading update when the boat moved less than about 0.03 horizontally, so a
            // drifting boat does not spin on noise.
            if (deltaX * deltaX + deltaZ * deltaZ > 0.001D) {
                yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / 3.141592653589793D);
            }
            double yawChange = MathHelper.wrapAngleTo180(yaw - this.rotationYaw);
            // The turn is limited to 20 degrees per tick in either direction.
            if (yawChange > 20.0D) {
                yawChange = 20.0D;
            }
            if (yawChange < -20.0D) {
                yawChange = -20.0D;
            }
            this.rotationYaw = (float) (this.rotationYaw + yawChange);
            setRotation(this.rotationYaw, this.rotationPitch);

            if (!this.world.isRemote) {
                List entities = this.world.getEntitiesWithinAABBExcludingEntity(this,
                        this.boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));
                if ((entities != null) && (!entities.isEmpty())) {
                    for (int i1 = 0; i1 < entities.size(); i1++) {
                        Entity entity = (Entity) entities.get(i1);
                        // Only other boats that can be attacked are pushed; the rider and every
                        // other entity kind are left alone.
                        if ((entity != this.riddenBy) && (entity.canBeAttacked())
                                && ((entity instanceof BoatEntity))) {
                            entity.applyEntityCollision(this);
                        }
                    }

                }
                // clear blocks around the four corners of the hull
                for (int i1 = 0; i1 < 4; i1++) {
                    // With i1 from 0 to 3, i1 % 2 and integer i1 / 2 each give 0 or 1, so the
                    // offsets are ±0.4 on each axis and mark the four hull corners. Each corner is
                    // checked at the floor of posY and one block above it.
                    int blockX = MathHelper.floorDouble(this.posX + (i1 % 2 - 0.5D) * 0.8D);
                    int blockZ = MathHelper.floorDouble(this.posZ + (i1 / 2 - 0.5D) * 0.8D);
                    for (int dy = 0; dy < 2; dy++) {
                        int blockY = MathHelper.floorDouble(this.posY) + dy;
                        int blockId = this.world.getBlockId(blockX, blockY, blockZ);
                        if (blockId == Block.waterlily.blockID) {
                            // Lily pads are removed silently, while snow is destroyed with its
                            // drop flag set.
                            this.world.setBlockToAir(blockX, blockY, blockZ);
                        } else if (blockId == Block.snow.blockID) {
                            this.world.destroyBlock(blockX, blockY, blockZ, true);
                        }
                    }
                }

                // Drops the reference to a rider that has died so later ticks do not steer or
                // position it.
                if ((this.riddenBy != null) && (this.riddenBy.isDead))
                    this.riddenBy = null;
            }
        }
    }

    @Override
    public void updateRiderPosition() {
        if (this.riddenBy != null) {
            // The rider sits 0.4 along the boat's yaw direction. Its height is the boat's -0.3
            // offset plus the rider's own mounted offset.
            double offsetX = Math
                    .cos(this.rotationYaw * 3.141592653589793D / 180.0D) * 0.4D;
            double offsetZ = Math
                    .sin(this.rotationYaw * 3.141592653589793D / 180.0D) * 0.4D;

            this.riddenBy.setPosition(this.posX + offsetX, this.posY + getMountedYOffset()
                    + this.riddenBy.getMountedYOffset(), this.posZ + offsetZ);
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
    }

    @Override
    public float getEyeHeight() {
        return 0.0F;
    }

    @Override
    public boolean interact(EntityPlayer player) {
        // A boat already carrying a different player refuses the interaction but still reports it
        // as handled.
        if ((this.riddenBy != null) && ((this.riddenBy instanceof EntityPlayer))
                && (this.riddenBy != player))
            return true;
        if (!this.world.isRemote) {
            // Mounting happens only on the server.
            player.mountEntity(this);
        }
        return true;
    }

    public void setDamageTaken(float damage) {
        this.dataWatcher.updateObject(19, Float.valueOf(damage));
    }

    public float getDamageTaken() {
        return this.dataWatcher.getWatchableObjectFloat(19);
    }

    public void setTimeSinceHit(int time) {
        this.dataWatcher.updateObject(17, Integer.valueOf(time));
    }

    public int getTimeSinceHit() {
        return this.dataWatcher.getWatchableObjectInt(17);
    }

    public void setForwardDirection(int direction) {
        this.dataWatcher.updateObject(18, Integer.valueOf(direction));
    }

    public int getForwardDirection() {
        return this.dataWatcher.getWatchableObjectInt(18);
    }

    public void setClientControlled(boolean clientControlled) {
        this.clientControlled = clientControlled;
    }
}
