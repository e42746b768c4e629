/*
 * Models an arrow-like projectile that moves each tick, then sticks in a block until that block
 * changes or 1200 ticks pass. Each tick, onUpdate traces the step against blocks and, when
 * world.isRemote is false, against entities. The nearest hit goes to the subclass's onHit, unless
 * it is an ARROW_PASSABLE block. Then the position advances and the rotation is eased toward the
 * travel direction before drag and getGravity() are applied. The NBT methods save the stuck state
 * and an owner name, which getShooter uses to find the player again after a reload.
 */
package unnamed;

import java.util.List;

public abstract class AbstractArrow extends Entity implements IProjectile {

    /**
     * Block the arrow is lodged in; the constructors start these at -1, and while inGround
     * onUpdate compares the block there with inTile.
     */
    public int xTile;
    public int yTile;
    public int zTile;
    /**
     * Block id expected at (xTile, yTile, zTile); it is saved as one byte and read back with &
     * 0xFF, so ids 0 to 255 survive a save and load.
     */
    public int inTile;
    public boolean inGround;
    /**
     * Counted down by one per tick until it reaches 0; saved as an unsigned byte.
     */
    public int shake;
    public LivingEntity shootingEntity;
    public String ownerName;
    /**
     * Counts ticks spent stuck; the arrow is removed on the tick it reaches exactly 1200.
     */
    public int ticksInGround;
    /**
     * Counts ticks in flight; the shooter cannot be hit while it is below 5.
     */
    public int ticksInAir;

    @Override
    public void entityInit() {
    }

    @Override
    public boolean isInRangeToRenderDist(double distance) {
        // Treats distance as squared. For an average edge of 0.25, d = 0.25 * 4 * 64 = 64, so the
        // arrow renders while distance < 4096.
        double d = boundingBox.getAverageEdgeLength() * 4.0;
        d *= 64.0;
        return distance < d * d;
    }

    /**
     * Starts at the shooter's eye, shifted 0.16 sideways and 0.1 down. shoot() normalises the aim
     * vector, so the 0.4 only sets direction, and getSpeed() gives the real launch speed with a
     * deviation of 1.
     */
    public AbstractArrow(World world, LivingEntity shooter) {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        ticksInGround = 0;
        shootingEntity = shooter;
        setSize(0.25f, 0.25f);
        setLocationAndAngles(shooter.posX, shooter.posY + (double) shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        posX -= MathHelper.cos((rotationYaw / 180f) * 3.1415927f) * 0.16f;
        posY -= 0.10000000149011612;
        posZ -= MathHelper.sin((rotationYaw / 180f) * 3.1415927f) * 0.16f;
        setPosition(posX, posY, posZ);
        fallDistance = 0.0f;
        float velocity = 0.4f;
        motionX = -MathHelper.sin((rotationYaw / 180f) * 3.1415927f) * MathHelper.cos((rotationPitch / 180f) * 3.1415927f) * velocity;
        motionZ = MathHelper.cos((rotationYaw / 180f) * 3.1415927f) * MathHelper.cos((rotationPitch / 180f) * 3.1415927f) * velocity;
        // getPitchOffset() tilts only the vertical component, so subclasses can raise or lower the
        // aim without changing yaw.
        motionY = -MathHelper.sin(((rotationPitch + getPitchOffset()) / 180f) * 3.1415927f) * velocity;
        shoot(motionX, motionY, motionZ, getSpeed(), 1.0f);
    }

    /**
     * Places the arrow with no shooter and no motion; a caller must call shoot or setVelocity
     * before it moves.
     */
    public AbstractArrow(World world, double x, double y, double z) {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        ticksInGround = 0;
        setSize(0.25f, 0.25f);
        setPosition(x, y, z);
        fallDistance = 0.0f;
    }

    public AbstractArrow(World world) {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        ticksInGround = 0;
        setSize(0.25f, 0.25f);
    }

    public float getSpeed() {
        return 1.5f;
    }

    public float getPitchOffset() {
        return 0.0f;
    }

    @Override
    public void shoot(double velX, double velY, double velZ, float velocity, float deviation) {
        // Expects a non-zero vector, because the components are divided by its length to get a
        // unit direction before the noise is added.
        float length = MathHelper.sqrt(velX * velX + velY * velY + velZ * velZ);
        velX /= length;
        velY /= length;
        velZ /= length;
        // The Gaussian spread of 0.0075 * deviation is added to the unit vector before it is
        // scaled by velocity, so the angular scatter does not depend on speed.
        velX += rand.nextGaussian() * 0.007499999832361937 * deviation;
        velY += rand.nextGaussian() * 0.007499999832361937 * deviation;
        velZ += rand.nextGaussian() * 0.007499999832361937 * deviation;
        motionX = velX *= velocity;
        motionY = velY *= velocity;
        motionZ = velZ *= velocity;
        float d = MathHelper.sqrt(velX * velX + velZ * velZ);
        // Setting both prev and current angles means the first rendered frame is not eased in from
        // the old facing.
        prevRotationYaw = rotationYaw = (float) (Math.atan2(velX, velZ) * 180.0 / 3.141592653589793);
        prevRotationPitch = rotationPitch = (float) (Math.atan2(velY, d) * 180.0 / 3.141592653589793);
        ticksInGround = 0;
    }

    @Override
    public void setVelocity(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
        // Only derives yaw and pitch while both previous angles are still 0, that is, before any
        // orientation has been set; after that the smoothed rotation from onUpdate is kept.
        if (prevRotationPitch == 0.0f && prevRotationYaw == 0.0f) {
            float f = MathHelper.sqrt(x * x + z * z);
            prevRotationYaw = rotationYaw = (float) (Math.atan2(x, z) * 180.0 / 3.141592653589793);
            prevRotationPitch = rotationPitch = (float) (Math.atan2(y, f) * 180.0 / 3.141592653589793);
        }
    }

    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        super.onUpdate();
        if (shake > 0) {
            --shake;
        }
        if (inGround) {
            // Stays stuck while the block id at the lodged position still equals inTile; the
            // return skips all movement and hit checks.
            if (world.getBlockId(xTile, yTile, zTile) == inTile) {
                ++ticksInGround;
                if (ticksInGround == 1200) {
                    setDead();
                }
                return;
            }
            // The block changed, so the arrow drops out with each axis of motion scaled by a
            // random 0 to 0.2. ticksInAir is also reset, so the shooter is again immune for its
            // first flight ticks.
            inGround = false;
            motionX *= rand.nextFloat() * 0.2f;
            motionY *= rand.nextFloat() * 0.2f;
            motionZ *= rand.nextFloat() * 0.2f;
            ticksInGround = 0;
            ticksInAir = 0;
        } else {
            ++ticksInAir;
        }
        Vec3Type direction = world.getWorldVec3Pool().obtain(posX, posY, posZ);
        Vec3Type destination = world.getWorldVec3Pool().obtain(posX + motionX, posY + motionY, posZ + motionZ);
        TileOrEntityRef positionInfo = world.rayTraceBlocks(direction, destination);
        direction = world.getWorldVec3Pool().obtain(posX, posY, posZ);
        destination = world.getWorldVec3Pool().obtain(posX + motionX, posY + motionY, posZ + motionZ);
        if (positionInfo != null) {
            // Cuts the ray at the block hit point, so entities behind that block are not
            // considered.
            destination = world.getWorldVec3Pool().obtain(positionInfo.hitVec.xCoord, positionInfo.hitVec.yCoord, positionInfo.hitVec.zCoord);
        }
        // Entity hits are resolved only when world.isRemote is false.
        if (!world.isRemote) {
            Entity entity = null;
            // Candidates are entities in the box swept by this tick's motion, grown by 1 on every
            // side.
            List collisionEntities = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0, 1.0, 1.0));
            // A value of 0 means no hit yet, which lets the first intercept always be taken.
            double closestDistance = 0.0;
            LivingEntity shooter = getShooter();
            for (int j = 0; j < collisionEntities.size(); ++j) {
                Entity collider = (Entity) collisionEntities.get(j);
                // ticksInAir was raised earlier this tick, so it is 1 on the first flight tick;
                // the shooter is skipped on ticks 1 to 4.
                if (!collider.canBeAttacked() || (collider == shooter && ticksInAir < 5)) {
                    continue;
                }
                // Each candidate's box is grown by 0.3 on every side, so near misses still count
                // as hits.
                float padding = 0.3f;
                AxisAlignedBB expandedBox = collider.boundingBox.expand(padding, padding, padding);
                TileOrEntityRef collisionInfo = expandedBox.calculateIntercept(direction, destination);
                if (collisionInfo == null) {
                    continue;
                }
                double distanceToCollision = direction.distanceTo(collisionInfo.hitVec);
                if (distanceToCollision >= closestDistance && closestDistance != 0.0) {
                    continue;
                }
                entity = collider;
                closestDistance = distanceToCollision;
            }
            if (entity != null) {
                // The entity hit replaces any block hit, since the entity ray ended at the block
                // point and so the entity is nearer.
                positionInfo = new TileOrEntityRef(entity);
            }
        }
        if (positionInfo != null) {
            // Only tile hits on an ARROW_PASSABLE block are excluded from onHit; ignoreHitBlock
            // leaves the motion unchanged, so the arrow keeps flying.
            if (positionInfo.type == EnumMovingObjectType.TILE && world.getBlockId(positionInfo.x, positionInfo.y, positionInfo.z) == Block.ARROW_PASSABLE.blockID) {
                ignoreHitBlock();
            } else {
                onHit(positionInfo);
            }
        }
        // The full motion is applied even after a hit, so it is onHit that must change motion or
        // state to stop the arrow.
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        float speed = MathHelper.sqrt(motionX * motionX + motionZ * motionZ);
        rotationYaw = (float) (Math.atan2(motionX, motionZ) * 180.0 / 3.141592653589793);
        rotationPitch = (float) (Math.atan2(motionY, speed) * 180.0 / 3.141592653589793);
        // Shifts the previous angles by whole turns so they lie within 180 degrees of the new
        // ones. For example, prev 170 and new -170 makes prev -190, so the 20 percent blend gives
        // -186 and does not swing the long way round.
        while (rotationPitch - prevRotationPitch < -180.0f) {
            prevRotationPitch -= 360.0f;
        }
        while (rotationPitch - prevRotationPitch >= 180.0f) {
            prevRotationPitch += 360.0f;
        }
        while (rotationYaw - prevRotationYaw < -180.0f) {
            prevRotationYaw -= 360.0f;
        }
        while (rotationYaw - prevRotationYaw >= 180.0f) {
            prevRotationYaw += 360.0f;
        }
        rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * 0.2f;
        rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * 0.2f;
        // Motion keeps 0.99 per tick in air and 0.8 in water. In water, four bubbles spawn a
        // quarter step behind the arrow.
        float airDrag = 0.99f;
        float gravity = getGravity();
        if (isInWater()) {
            for (int j = 0; j < 4; ++j) {
                float scale = 0.25f;
                world.spawnParticle("bubble", posX - motionX * scale, posY - motionY * scale, posZ - motionZ * scale, motionX, motionY, motionZ);
            }
            airDrag = 0.8f;
        }
        motionX *= airDrag;
        motionY *= airDrag;
        motionZ *= airDrag;
        // Gravity is subtracted after drag, so it is never damped on the tick it is added.
        motionY -= gravity;
        setPosition(posX, posY, posZ);
    }

    /**
     * Downward speed added each tick; subclasses can override it to change the arc.
     */
    public float getGravity() {
        return 0.03f;
    }

    /**
     * A block of the ARROW_PASSABLE id is flown through: nothing happens.
     */
    public void ignoreHitBlock() {
    }

    /**
     * Receives either the nearest entity or a block that is not ARROW_PASSABLE.
     */
    public abstract void onHit(final TileOrEntityRef position);

    @Override
    public void writeEntityToNBT(NBTTagCompound entityData) {
        // Tile coordinates are stored as shorts, so values outside -32768 to 32767 do not survive
        // a save.
        entityData.putShort("xTile", (short) xTile);
        entityData.putShort("yTile", (short) yTile);
        entityData.putShort("zTile", (short) zTile);
        entityData.putByte("inTile", (byte) inTile);
        entityData.putByte("shake", (byte) shake);
        entityData.putByte("inGround", (byte) (inGround ? 1 : 0));
        // A name is only captured when the shooter is an EntityPlayer, because getShooter can only
        // find players by name.
        if ((ownerName == null || ownerName.length() == 0) && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            ownerName = shootingEntity.getName();
        }
        // No owner is saved as an empty string, and readEntityFromNBT turns that back into null.
        entityData.putString("ownerName", (ownerName == null) ? "" : ownerName);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound entityData) {
        xTile = entityData.getShort("xTile");
        yTile = entityData.getShort("yTile");
        zTile = entityData.getShort("zTile");
        inTile = (entityData.getByte("inTile") & 0xFF);
        shake = (entityData.getByte("shake") & 0xFF);
        inGround = entityData.getByte("inGround") == 1;
        ownerName = entityData.getString("ownerName");
        if (ownerName != null && ownerName.length() == 0) {
            ownerName = null;
        }
    }

    @Override
    public float getShadowSize() {
        return 0.0f;
    }

    /**
     * Looks up the player lazily after a load, since only the name was saved; it stays null if
     * that player is not found.
     */
    public LivingEntity getShooter() {
        if (shootingEntity == null && ownerName != null && ownerName.length() > 0) {
            shootingEntity = world.getPlayerEntityByName(ownerName);
        }
        return shootingEntity;
    }
}
