/*
 * Base class for world objects that carry a position, motion, rotation and an axis-aligned box,
 * and run per-tick physics, fire, water, portal and riding logic against a World. The constructor
 * places the box with setPosition, registers data-watcher slot 0 (a flag byte) and slot 1 (air),
 * then calls the subclass hook entityInit. Each tick onUpdate runs onEntityUpdate, which saves the
 * previous state and handles portals, particles, water, fire and lava; moveEntity clips requested
 * motion against collision boxes on Y, then X, then Z, with step-up and a sneaking edge guard. The
 * position fields and boundingBox are kept in step: setPosition derives the box from the position,
 * and moveEntity derives the position back from the box. State goes to and from NBT compounds
 * through saveEntity and loadEntity, which wrap the subclass hooks and turn failures into crash
 * reports.
 */
package unnamed;

import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class Entity {
    // Static fields
    public static int entityCounter;

    // Instance fields
    public int entityId = entityCounter++;
    /**
     * Multiplies the render range in isInRangeToRenderDist; 1.0 gives 64 times the box's average
     * edge length.
     */
    public double renderDistanceWeight = 1.0;
    public boolean unusedFlag1;
    /**
     * Entity sitting on this one; mountEntity keeps it paired with that entity's ridingEntity.
     */
    public Entity riddenBy;
    /**
     * Entity this one sits on; onEntityUpdate clears it once the mount is dead, and updateRidden
     * requires it to be non-null.
     */
    public Entity ridingEntity;
    public boolean preventEntitySpawning;
    public World world;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double posX;
    public double posY;
    public double posZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    /**
     * Final, so every move mutates this one box in place; setPosition and moveEntity keep it and
     * posX/posY/posZ in step.
     */
    public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    public boolean onGround;
    public boolean isCollidedHorizontally;
    public boolean isCollidedVertically;
    public boolean isCollided;
    public boolean velocityChanged;
    public boolean isInWeb;
    /**
     * When false, moveEntity zeroes all remaining movement as soon as any axis is clipped by a
     * collision box.
     */
    public boolean collisionEnabled = true;
    public boolean isDead;
    /**
     * Distance from posY down to the box bottom: setPosition puts minY at posY - yOffset + ySize,
     * and moveEntity inverts that to get posY back.
     */
    public float yOffset;
    public float width = 0.6f;
    public float height = 1.8f;
    public float prevDistanceWalked;
    public float distanceWalked;
    /**
     * Accumulator for step sounds, fed with 0.6 times each moved distance and compared against
     * nextStep.
     */
    public float nextStepDistance;
    public float fallDistance;
    /**
     * Threshold nextStepDistance must pass before another step sound; reset to
     * floor(nextStepDistance) + 1 each time one plays.
     */
    public int nextStep = 1;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    /**
     * Extra vertical offset of the box above posY; moveEntity scales it by 0.4 on every call so it
     * decays toward zero, and step-up only runs while it is under 0.05 unless sneaking on land.
     */
    public float ySize;
    /**
     * Height moveEntity may climb when horizontal motion is blocked; 0 disables step-up.
     */
    public float stepHeight;
    public boolean noClip;
    /**
     * Fraction of the push from applyEntityCollision that is removed: 0 keeps the full push, 1
     * cancels it.
     */
    public float collisionReduction;
    public Random rand = new Random();
    /**
     * Remaining burn time in ticks when positive; zero or negative values act as a countdown
     * before a burning block sets the entity alight, as moveEntity shows.
     */
    public int fire;
    /**
     * moveEntity resets fire to the negative of this whenever the entity is out of burning blocks
     * or in liquid; with 1, a single tick inside a burning block ignites it.
     */
    public int fireResetTicks = 1;
    public int unusedInt1;
    public boolean inWater;
    public int unusedInt2;
    /**
     * True until the first onEntityUpdate finishes; it suppresses the entry splash and the
     * width-growth shift in setSize during construction and the first tick.
     */
    public boolean isFirstTick = true;
    public boolean fireImmune;
    /**
     * Synchronized values: slot 0 holds the flag bits read by getFlag and slot 1 the air supply;
     * further slots are registered in entityInit.
     */
    public DataWatcher dataWatcher = new DataWatcher();
    /**
     * Mount rotation the rider has not followed yet; updateRidden drains at most 10 degrees of
     * each per call.
     */
    public double rideYawDelta;
    public double ridePitchDelta;
    public boolean unusedFlag2;
    public int unusedInt3;
    public int unusedInt4;
    public int unusedInt5;
    public int unusedInt6;
    public int unusedInt7;
    public int unusedInt8;
    public boolean unusedFlag3;
    public boolean isAirBorne;
    /**
     * Ticks before the entity may enter a portal again; counted down once per server tick and
     * refreshed by setInPortal while still positive.
     */
    public int portalCooldown;
    public boolean inPortal;
    /**
     * Ticks spent in a portal; travel happens once it reaches getMaxPortalTime, and outside a
     * portal it falls by 4 per tick to 0.
     */
    public int portalTime;
    public int dimension;
    /**
     * Result of Direction.getDirectionFromOffset for the last movement when the entity entered a
     * portal; copyDataFromOld carries it across.
     */
    public int portalDirection;
    public boolean invulnerable;
    public int ticksExisted;
    public boolean ignoreFrustumCheck;
    /** Whether the entity is sent to a player in range even where the player does not see its chunk. */
    public boolean forceSpawn;
    public boolean addedToChunk;
    public int chunkCoordX;
    public int chunkCoordY;
    public int chunkCoordZ;
    public int hurtResistantTime;
    /**
     * Random per instance; loadEntity replaces it only when both saved halves are present.
     */
    public UUID uuid = UUID.randomUUID();
    /**
     * Size bucket that setSize recomputes from the width.
     */
    public EnumEntitySize entitySize = EnumEntitySize.SIZE_2;

    /**
     * Order matters: the box is placed before entityInit, and slots 0 and 1 exist before it, so
     * flags and air can be used there. Because entityInit is called from this constructor,
     * subclass field initializers have not run yet when it executes.
     */
    public Entity(World world) {
        this.world = world;
        setPosition(0.0, 0.0, 0.0);

        // A null world is accepted here; dimension then stays 0.
        if (world != null) {
            dimension = world.provider.dimensionId;
        }

        dataWatcher.addObject(0, (byte)0);
        // The air supply starts at 300.
        dataWatcher.addObject(1, (short)300);
        entityInit();
    }

    public abstract void entityInit();

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is entityId alone, matching hashCode, so two instances with the same id compare
        // equal whatever their other state.
        return obj instanceof Entity ? ((Entity)obj).entityId == entityId : false;
    }

    @Override
    public int hashCode() {
        return entityId;
    }

    /**
     * Stops at the first height where the box meets no collision box, then stops all motion and
     * levels the pitch. Without a world nothing happens; if posY is already 0 or below, the loop
     * never runs and only motion and pitch are reset.
     */
    public void dropToGround() {
        if (world == null) return;

        // Move up until the bounding box no longer collides
        while (posY > 0.0) {
            // The box has to be refreshed on each pass because the loop raises posY directly, and
            // that alone does not move the box.
            setPosition(posX, posY, posZ);

            if (world.getCollidingBoundingBoxes(this, boundingBox).isEmpty()) {
                break;
            }

            ++posY;
        }

        motionX = motionY = motionZ = 0.0;
        rotationPitch = 0.0f;
    }

    public void setDead() {
        isDead = true;
    }

    /**
     * The box is resized in place only when the size actually changes, keeping its minimum corner,
     * so it grows toward +X, +Y and +Z. On the server after the first tick, a wider box is then
     * moved back by the growth on X and Z through moveEntity, which clips against blocks; width
     * 0.6 to 1.0 moves it by -0.4 on both axes. That path needs a non-null world.
     */
    public void setSize(float width, float height) {
        if (width != this.width || height != this.height) {
            float prevWidth = this.width;
            this.width = width;
            this.height = height;
            boundingBox.maxX = boundingBox.minX + this.width;
            boundingBox.maxZ = boundingBox.minZ + this.width;
            boundingBox.maxY = boundingBox.minY + this.height;

            if (this.width > prevWidth && !isFirstTick && !world.isRemote) {
                moveEntity((double)(prevWidth - this.width), 0.0, (double)(prevWidth - this.width));
            }
        }

        // The bucket comes from the width modulo 2, so widths 2 apart share a bucket: width 0.6
        // gives 0.6, which lands in SIZE_2, and 2.5 gives 0.5, also SIZE_2.
        float f2 = width % 2.0f;
        if (f2 < 0.375f) {
            entitySize = EnumEntitySize.SIZE_1;
        } else if (f2 < 0.75f) {
            entitySize = EnumEntitySize.SIZE_2;
        } else if (f2 < 1.0f) {
            entitySize = EnumEntitySize.SIZE_3;
        } else if (f2 < 1.375f) {
            entitySize = EnumEntitySize.SIZE_4;
        } else if (f2 < 1.75f) {
            entitySize = EnumEntitySize.SIZE_5;
        } else {
            entitySize = EnumEntitySize.SIZE_6;
        }
    }

    /**
     * The remainder keeps its sign: -370 gives -10 and 400 gives 40; values are not moved into a
     * fixed range.
     */
    public void setRotation(float yaw, float pitch) {
        rotationYaw = yaw % 360.0f;
        rotationPitch = pitch % 360.0f;
    }

    /**
     * The box is centered on X and Z and starts at posY - yOffset + ySize. Example: width 0.6,
     * height 1.8, yOffset and ySize 0 at (10, 64, 5) give a box from (9.7, 64, 4.7) to (10.3,
     * 65.8, 5.3).
     */
    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        float halfWidth = width / 2.0f;
        float h = height;
        boundingBox.setBounds(
            x - halfWidth, (y - yOffset) + ySize, z - halfWidth,
            x + halfWidth, (y - yOffset) + ySize + h, z + halfWidth
        );
    }

    /**
     * Applies a look delta scaled by 0.15, so a yaw delta of 100 turns 15 degrees; pitch is
     * clamped to [-90, 90] while yaw stays unbounded.
     */
    public void turn(float yawDelta, float pitchDelta) {
        float prevPitch = rotationPitch;
        float prevYaw = rotationYaw;
        rotationYaw = (float)(rotationYaw + (double)yawDelta * 0.15);
        rotationPitch = (float)(rotationPitch - (double)pitchDelta * 0.15);

        if (rotationPitch < -90.0f) {
            rotationPitch = -90.0f;
        }

        if (rotationPitch > 90.0f) {
            rotationPitch = 90.0f;
        }

        // The previous angles move by the change actually applied after clamping, so interpolation
        // between previous and current angles shows no jump from this turn.
        prevRotationPitch += rotationPitch - prevPitch;
        prevRotationYaw += rotationYaw - prevYaw;
    }

    public void onUpdate() {
        onEntityUpdate();
    }

    /**
     * Uses world.profiler and therefore needs a non-null world. The prev* copies are taken first,
     * so everything later in the tick, moveEntity included, is measured against the start of this
     * tick.
     */
    public void onEntityUpdate() {
        world.profiler.startSection("entityBaseTick");

        if (ridingEntity != null && ridingEntity.isDead) {
            ridingEntity = null;
        }

        prevDistanceWalked = distanceWalked;
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevRotationPitch = rotationPitch;
        prevRotationYaw = rotationYaw;

        // Portal handling runs only on a server world.
        if (!world.isRemote && world instanceof WorldServer) {
            world.profiler.startSection("portal");
            MinecraftServer portalTravel = ((WorldServer)world).getMinecraftServer();
            int maxPortalTime = getMaxPortalTime();

            if (inPortal) {
                if (portalTravel.getAllowNether()) {
                    // Post-increment: the comparison uses the count from before this tick, so with
                    // the default getMaxPortalTime of 0 the entity travels on its first tick
                    // inside a portal; an entity that is riding never travels here.
                    if (ridingEntity == null && portalTime++ >= maxPortalTime) {
                        // Capping the counter and starting the cooldown keeps setInPortal from
                        // starting another trip right away.
                        portalTime = maxPortalTime;
                        portalCooldown = getPortalCooldown();
                        int targetDim;

                        // Dimension -1 leads to 0, and every other dimension leads to -1.
                        if (world.provider.dimensionId == -1) {
                            targetDim = 0;
                        } else {
                            targetDim = -1;
                        }

                        travelToDimension(targetDim);
                    }

                    // inPortal is cleared only when the server allows that dimension; otherwise it
                    // stays set and the counter neither advances nor decays.
                    inPortal = false;
                }
            } else {
                // Outside a portal the counter falls by 4 per tick and is clamped at 0, so a brief
                // exit keeps most of the progress.
                if (portalTime > 0) {
                    portalTime -= 4;
                }

                if (portalTime < 0) {
                    portalTime = 0;
                }
            }

            if (portalCooldown > 0) {
                --portalCooldown;
            }

            world.profiler.endSection();
        }

        // Sprint particles appear while sprinting out of water, unless the sprint module in
        // ModuleList is enabled; then only an EntityPlayerSP whose moveForward exceeds 0.1 in
        // magnitude shows them.
        if (isSprinting() && !isInWater()) {
            if (!ModuleList.sprint.isEnabled()
                || (this instanceof EntityPlayerSP
                    && Math.abs(((EntityPlayerSP)this).moveForward) > 0.1)) {
            int blockX = MathHelper.floorDouble(posX);
            // The sampled block lies 0.2 below the feet (posY - yOffset), the block being stood
            // on.
            int blockY1 = MathHelper.floorDouble(posY - 0.2F - yOffset);
            int blockZ = MathHelper.floorDouble(posZ);
            int blockId = world.getBlockId(blockX, blockY1, blockZ);

            // Id 0 is air, so no particle is spawned.
            if (blockId > 0) {
                // The particle name carries the block id and metadata; it spawns at a random point
                // within the width around the entity, at the box bottom, thrown opposite the
                // horizontal motion.
                world.spawnParticle("tilecrack_" + blockId + "_" + world.getBlockMetadata(blockX, blockY1, blockZ),
                    posX + ((double)rand.nextFloat() - 0.5) * width,
                    boundingBox.minY + 0.1,
                    posZ + ((double)rand.nextFloat() - 0.5) * width,
                    -motionX * 4.0, 1.5, -motionZ * 4.0
                );
            }
        }
        }

        // Water is checked before fire, so entering water clears the fire counter in the same
        // tick.
        handleWaterMovement();

        // Clients always hold 0 here; their burning state comes from flag bit 0, which the server
        // writes at the end of this method and isBurning reads.
        if (world.isRemote) {
            fire = 0;
        } else if (fire > 0) {
            // Fire-immune entities burn out four times faster and take no fire damage here.
            if (fireImmune) {
                fire -= 4;

                if (fire < 0) {
                    fire = 0;
                }
            } else {
                // Damage of 1 lands whenever the counter is a multiple of 20: starting at 40 it
                // hits at 40 and at 20, and once the counter reaches 0 the branch stops running.
                if (fire % 20 == 0) {
                    attackEntityFrom(DamageSource.onFire, 1.0F);
                }

                --fire;
            }
        }

        // Each tick in lava halves the fall distance.
        if (isOverlappingLava()) {
            handleLava();
            fallDistance *= 0.5f;
        }

        // Anything below y -64 is killed.
        if (posY < -64.0) {
            kill();
        }

        // The server publishes fire > 0 as flag bit 0 so clients can show burning.
        if (!world.isRemote) {
            setFlag(0, fire > 0);
        }

        isFirstTick = false;
        world.profiler.endSection();
    }

    /**
     * Ticks in a portal before travel; with 0 the entity travels on its first tick inside.
     */
    public int getMaxPortalTime() {
        return 0;
    }

    /**
     * Lava deals 4 damage and sets 15 seconds of fire, unless the entity is fire-immune.
     */
    public void handleLava() {
        if (!fireImmune) {
            attackEntityFrom(DamageSource.lava, 4.0F);
            setFire(15);
        }
    }

    /**
     * Seconds become ticks (15 seconds give 300), EnchantmentProtection.getFireTimeForEntity may
     * adjust that, and the burn is only ever lengthened: a longer remaining fire is kept.
     */
    public void setFire(int seconds) {
        int ticks = EnchantmentProtection.getFireTimeForEntity(this, seconds * 20);

        if (fire < ticks) {
            fire = ticks;
        }
    }

    public void extinguish() {
        fire = 0;
    }

    public void kill() {
        setDead();
    }

    /**
     * The arguments are offsets from the current box, not coordinates; the result is true only
     * when the shifted box meets no collision box and no liquid.
     */
    public boolean isSpaceClear(double x, double y, double z) {
        AxisAlignedBB testBox = boundingBox.getOffsetBoundingBox(x, y, z);
        return world.getCollidingBoundingBoxes(this, testBox).isEmpty() && !world.isAnyLiquid(testBox);
    }

    /**
     * Moves by the requested offsets, clipping each axis against collision boxes, then updates
     * position, collision flags, fall state, motion, step sounds, block contacts and fire. The box
     * is the authority during the move, and the position is derived from it at the end, the
     * inverse of setPosition.
     */
    public void moveEntity(double dx, double dy, double dz) {
        // noClip moves the box freely and skips collisions, flags, sounds and fire.
        if (noClip) {
            boundingBox.offset(dx, dy, dz);
            posX = (boundingBox.minX + boundingBox.maxX) / 2.0;
            posY = boundingBox.minY + (double)yOffset - (double)ySize;
            posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0;
            return;
        }

        world.profiler.startSection("move");
        // ySize shrinks to 40% on each call.
        ySize *= 0.4f;
        double oldX = posX;
        double oldY = posY;
        double oldZ = posZ;

        // Webs cut movement to 25% horizontally and about 5% vertically and stop all motion;
        // isInWeb is cleared here, so setInWeb must be called again each tick to keep the effect.
        if (isInWeb) {
            isInWeb = false;
            dx *= 0.25;
            dy *= 0.05000000074505806;
            dz *= 0.25;
            motionX = motionY = motionZ = 0.0;
        }

        // The requested offsets are kept so that any difference after clipping marks a collision
        // on that axis.
        double origDx = dx;
        double origDy = dy;
        double origDz = dz;
        // A copy of the box is kept so the step-up attempt can restart from the unclipped
        // position.
        AxisAlignedBB originalBox = boundingBox.copy();
        boolean sneakingOnLand = onGround && isSneaking() && this instanceof EntityPlayer;

        if (sneakingOnLand) {
            // Shrink the movement so a sneaking player does not step off an edge
            double sneakStep = 0.05;

            // While the box shifted by dx and one block down finds nothing beneath, dx moves
            // toward 0 by 0.05, snapping to 0 once inside [-0.05, 0.05). Example: dx 0.12 over an
            // edge goes 0.12, 0.07, 0.02, 0. origDx follows, so this trim does not count as a
            // collision.
            while (dx != 0.0 && world.getCollidingBoundingBoxes(this, boundingBox.getOffsetBoundingBox(dx, -1.0, 0.0)).isEmpty()) {
                if (dx < sneakStep && dx >= -sneakStep) dx = 0.0;
                else if (dx > 0.0) dx -= sneakStep;
                else dx += sneakStep;
                origDx = dx;
            }

            // The same trim for Z alone.
            while (dz != 0.0 && world.getCollidingBoundingBoxes(this, boundingBox.getOffsetBoundingBox(0.0, -1.0, dz)).isEmpty()) {
                if (dz < sneakStep && dz >= -sneakStep) dz = 0.0;
                else if (dz > 0.0) dz -= sneakStep;
                else dz += sneakStep;
                origDz = dz;
            }

            // Diagonal pass: both offsets shrink together while the combined shift has nothing
            // below, catching corners that each axis alone would pass.
            while (dx != 0.0 && dz != 0.0 && world.getCollidingBoundingBoxes(this, boundingBox.getOffsetBoundingBox(dx, -1.0, dz)).isEmpty()) {
                if (dx < sneakStep && dx >= -sneakStep) dx = 0.0;
                else if (dx > 0.0) dx -= sneakStep;
                else dx += sneakStep;

                if (dz < sneakStep && dz >= -sneakStep) dz = 0.0;
                else if (dz > 0.0) dz -= sneakStep;
                else dz += sneakStep;

                origDx = dx;
                origDz = dz;
            }
        }

        // Boxes are collected once for the swept volume (the box extended along the move) and
        // reused for every axis.
        List<AxisAlignedBB> collisions = world.getCollidingBoundingBoxes(this, boundingBox.addCoord(dx, dy, dz));

        for (int i = 0; i < collisions.size(); ++i) {
            // Each box in turn may shorten dy; Y resolves first, and the box moves before X is
            // tested, so X is clipped at the new height.
            dy = collisions.get(i).calculateYOffset(boundingBox, dy);
        }

        boundingBox.offset(0.0, dy, 0.0);

        if (!collisionEnabled && origDy != dy) {
            dx = dy = dz = 0.0;
        }

        // True when already grounded or when a downward move was clipped in this call; the step-up
        // needs it.
        boolean fellOnGround = onGround || origDy != dy && origDy < 0.0;
        int i;

        // X next, then Z, each tested against the box already moved on the earlier axes.
        for (i = 0; i < collisions.size(); ++i) {
            dx = collisions.get(i).calculateXOffset(boundingBox, dx);
        }

        boundingBox.offset(dx, 0.0, 0.0);

        if (!collisionEnabled && origDx != dx) {
            dx = dy = dz = 0.0;
        }

        for (i = 0; i < collisions.size(); ++i) {
            dz = collisions.get(i).calculateZOffset(boundingBox, dz);
        }

        boundingBox.offset(0.0, 0.0, dz);

        if (!collisionEnabled && origDz != dz) {
            dx = dy = dz = 0.0;
        }

        // Try stepping up and keep whichever movement goes farther horizontally
        if (stepHeight > 0.0f && fellOnGround && (sneakingOnLand || ySize < 0.05f) && (origDx != dx || origDz != dz)) {
            double saveDx = dx;
            double saveDy = dy;
            double saveDz = dz;
            dx = origDx;
            dy = stepHeight;
            dz = origDz;
            AxisAlignedBB stepBox = boundingBox.copy();
            // Restores the box from before the move; the flat attempt's result waits in stepBox.
            boundingBox.setBB(originalBox);
            // Collisions for the replay are gathered over the box swept by origDx, stepHeight and
            // origDz.
            List<AxisAlignedBB> stepCollisions = world.getCollidingBoundingBoxes(this, boundingBox.addCoord(origDx, dy, origDz));

            for (i = 0; i < stepCollisions.size(); ++i) {
                dy = stepCollisions.get(i).calculateYOffset(boundingBox, dy);
            }

            boundingBox.offset(0.0, dy, 0.0);

            if (!collisionEnabled && origDy != dy) {
                dx = dy = dz = 0.0;
            }

            for (i = 0; i < stepCollisions.size(); ++i) {
                dx = stepCollisions.get(i).calculateXOffset(boundingBox, dx);
            }

            boundingBox.offset(dx, 0.0, 0.0);

            if (!collisionEnabled && origDx != dx) {
                dx = dy = dz = 0.0;
            }

            for (i = 0; i < stepCollisions.size(); ++i) {
                dz = stepCollisions.get(i).calculateZOffset(boundingBox, dz);
            }

            boundingBox.offset(0.0, 0.0, dz);

            if (!collisionEnabled && origDz != dz) {
                dx = dy = dz = 0.0;
            }

            // With collisions on, the box is lowered by up to stepHeight so it rests on whatever
            // it climbed onto.
            if (collisionEnabled || origDy == dy) {
                dy = -stepHeight;

                for (i = 0; i < stepCollisions.size(); ++i) {
                    dy = stepCollisions.get(i).calculateYOffset(boundingBox, dy);
                }

                boundingBox.offset(0.0, dy, 0.0);
            } else {
                dy = dz = dx = 0.0;
            }

            // The flat result wins when its squared horizontal distance is at least that of the
            // step result, so ties keep the flat move and its box.
            if (saveDx * saveDx + saveDz * saveDz >= dx * dx + dz * dz) {
                dx = saveDx;
                dy = saveDy;
                dz = saveDz;
                boundingBox.setBB(stepBox);
            }
        }

        world.profiler.endSection();
        world.profiler.startSection("rest");
        // The position is read back from the box, the inverse of setPosition.
        posX = (boundingBox.minX + boundingBox.maxX) / 2.0;
        posY = boundingBox.minY + (double)yOffset - (double)ySize;
        posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0;
        // An axis whose offset was changed by clipping counts as a collision; onGround is set only
        // when a downward move was stopped.
        isCollidedHorizontally = origDx != dx || origDz != dz;
        isCollidedVertically = origDy != dy;
        onGround = origDy != dy && origDy < 0.0;
        isCollided = isCollidedHorizontally || isCollidedVertically;
        // updateFallState receives the final dy, after any step-up.
        updateFallState(dy, onGround);

        // Motion is zeroed only on the clipped axes, so sliding along a wall keeps the parallel
        // component.
        if (origDx != dx) {
            motionX = 0.0;
        }

        if (origDy != dy) {
            motionY = 0.0;
        }

        if (origDz != dz) {
            motionZ = 0.0;
        }

        double distX = posX - oldX;
        double distY = posY - oldY;
        double distZ = posZ - oldZ;

        // Walking effects are skipped while sneaking on land or riding, and whenever
        // canTriggerWalking returns false.
        if (canTriggerWalking() && !sneakingOnLand && ridingEntity == null) {
            int blockX = MathHelper.floorDouble(posX);
            int blockY = MathHelper.floorDouble(posY - 0.2F - yOffset);
            int blockZ = MathHelper.floorDouble(posZ);
            int blockId = world.getBlockId(blockX, blockY, blockZ);

            // If the block under the feet is air, the block one lower is used when its render type
            // is 11, 32 or 21.
            if (blockId == 0) {
                int belowType = world.blockGetRenderType(blockX, blockY - 1, blockZ);

                if (belowType == 11 || belowType == 32 || belowType == 21) {
                    blockId = world.getBlockId(blockX, blockY - 1, blockZ);
                }
            }

            // Vertical travel counts toward step sounds only on ladders.
            if (blockId != Block.ladder.blockID) {
                distY = 0.0;
            }

            // Both accumulators grow by 0.6 times the distance: distanceWalked counts horizontal
            // movement only, nextStepDistance also counts vertical movement on ladders.
            distanceWalked = (float)((double)distanceWalked + (double) MathHelper.sqrt(distX * distX + distZ * distZ) * 0.6);
            nextStepDistance = (float)((double)nextStepDistance + (double) MathHelper.sqrt(distX * distX + distY * distY + distZ * distZ) * 0.6);

            // Example: after 1.7 blocks nextStepDistance is 1.02, passes nextStep 1, a sound plays
            // and nextStep becomes 2; a step sound comes roughly every 1.67 blocks, and only over
            // a non-air block.
            if (nextStepDistance > (float)nextStep && blockId > 0) {
                nextStep = (int)nextStepDistance + 1;

                if (isInWater()) {
                    // Swim volume is sqrt(0.2·motionX² + motionY² + 0.2·motionZ²)·0.35, capped at
                    // 1, so vertical motion weighs five times as much as horizontal.
                    float f = MathHelper.sqrt(motionX * motionX * 0.2f + motionY * motionY + motionZ * motionZ * 0.2f) * 0.35f;

                    if (f > 1.0f) {
                        f = 1.0f;
                    }

                    playSound("liquid.swim", f, 1.0f + (rand.nextFloat() - rand.nextFloat()) * 0.4f);
                }

                playStepSound(blockX, blockY, blockZ, blockId);
                Block.blocksList[blockId].onEntityWalking(world, blockX, blockY, blockZ, this);
            }
        }

        // A failure during block contact is rethrown as a ReportedException with this entity's
        // details attached.
        try {
            doBlockCollisions();
        } catch (Throwable throwable) {
            CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Checking entity tile collision");
            addEntityCrashInfo(crashReport.makeCategory("Entity being checked for collision"));
            throw new ReportedException(crashReport);
        }

        boolean inLiquid = isInLiquidAtBody();

        // The box is shrunk by 0.001 so merely touching a burning block does not count.
        if (world.isBoundingBoxBurning(boundingBox.contract(0.001, 0.001, 0.001))) {
            dealFireDamage(1);

            // Out of liquid, each tick in fire raises the counter; from -fireResetTicks it reaches
            // 0, and then setFire(8) requests 160 ticks before adjustment.
            if (!inLiquid) {
                ++fire;

                if (fire == 0) {
                    setFire(8);
                }
            }
        } else if (fire <= 0) {
            // Outside burning blocks, a non-burning entity has its counter reset to
            // -fireResetTicks, which restarts the countdown.
            fire = -fireResetTicks;
        }

        // Liquid puts out any positive fire with a fizz.
        if (inLiquid && fire > 0) {
            playSound("random.fizz", 0.7f, 1.6f + (rand.nextFloat() - rand.nextFloat()) * 0.4f);
            fire = -fireResetTicks;
        }

        world.profiler.endSection();
    }

    /**
     * Calls onEntityCollidedWithBlock for each non-air block the box overlaps, when all chunks in
     * that range exist. The 0.001 inset leaves out blocks whose faces only touch the box: a box
     * from x 9.7 to 11.0 covers block columns 9 and 10, not 11.
     */
    public void doBlockCollisions() {
        int minX = MathHelper.floorDouble(boundingBox.minX + 0.001);
        int minY = MathHelper.floorDouble(boundingBox.minY + 0.001);
        int minZ = MathHelper.floorDouble(boundingBox.minZ + 0.001);
        int maxX = MathHelper.floorDouble(boundingBox.maxX - 0.001);
        int maxY = MathHelper.floorDouble(boundingBox.maxY - 0.001);
        int maxZ = MathHelper.floorDouble(boundingBox.maxZ - 0.001);

        if (world.checkChunksExist(minX, minY, minZ, maxX, maxY, maxZ)) {
            for (int x = minX; x <= maxX; ++x) {
                for (int y = minY; y <= maxY; ++y) {
                    for (int z = minZ; z <= maxZ; ++z) {
                        int blockId = world.getBlockId(x, y, z);

                        if (blockId > 0) {
                            try {
                                Block.blocksList[blockId].onEntityCollidedWithBlock(world, x, y, z, this);
                            } catch (Throwable throwable) {
                                CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Colliding entity with tile");
                                CrashReportCategory.addBlockCrashInfo(crashReport.makeCategory("Tile being collided with"), x, y, z, blockId, world.getBlockMetadata(x, y, z));
                                throw new ReportedException(crashReport);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A snow block directly above the stepped block supplies the sound instead, and liquid blocks
     * make no step sound. Volume is 15% of the sound's first value; pitch is its second value.
     */
    public void playStepSound(int x, int y, int z, int blockId) {
        StepSound sound = Block.blocksList[blockId].stepSound;

        if (world.getBlockId(x, y + 1, z) == Block.snow.blockID) {
            StepSound coverSound = Block.snow.stepSound;
            playSound(coverSound.getStepName(), coverSound.getFirst() * 0.15F, coverSound.getSecond());
        } else if (!Block.blocksList[blockId].blockMaterial.isLiquid()) {
            playSound(sound.getStepName(), sound.getFirst() * 0.15F, sound.getSecond());
        }
    }

    public void playSound(String name, float volume, float pitch) {
        world.playSoundAtEntity(this, name, volume, pitch);
    }

    /**
     * Returning false turns off step sounds, onEntityWalking calls and distance accumulation in
     * moveEntity.
     */
    public boolean canTriggerWalking() {
        return true;
    }

    /**
     * Whether the entity leaves pressure plates and trip wires alone; every entity presses them.
     */
    public boolean doesEntityNotTriggerPressurePlate() {
        return false;
    }

    /**
     * While airborne, each downward dy is added to fallDistance (dy is negative, so it is
     * subtracted); on landing a positive total goes to propagateFallDistance and is reset. Upward
     * movement leaves the total unchanged. Example: dy -0.5 for four ticks gives 2.0.
     */
    public void updateFallState(double dy, boolean landed) {
        if (landed) {
            if (fallDistance > 0.0F) {
                propagateFallDistance(fallDistance);
                fallDistance = 0.0F;
            }
        } else if (dy < 0.0) {
            fallDistance = (float)(fallDistance - dy);
        }
    }

    public AxisAlignedBB getCollisionBox() {
        return null;
    }

    /**
     * Fire-immune entities take no damage from this.
     */
    public void dealFireDamage(int amount) {
        if (!fireImmune) {
            attackEntityFrom(DamageSource.inFire, amount);
        }
    }

    public final boolean isImmuneToFire() {
        return fireImmune;
    }

    /**
     * The base version only passes the fall on to a rider, recursively through a stack of riders;
     * it deals no damage itself.
     */
    public void propagateFallDistance(float distance) {
        if (riddenBy != null) {
            riddenBy.propagateFallDistance(distance);
        }
    }

    /**
     * True when inWater is set or when world.canLightningStrikeAt holds at the block of the feet
     * or at posY + height; moveEntity uses it to put out fire and to stop ignition.
     */
    public boolean isInLiquidAtBody() {
        return inWater
            || world.canLightningStrikeAt(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ))
            || world.canLightningStrikeAt(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY + (double)height), MathHelper.floorDouble(posZ));
    }

    public boolean isInWater() {
        return inWater;
    }

    /**
     * Tests for water in the box changed by expand(0, -0.4, 0) and shrunk by 0.001 on every side;
     * while in water it clears fallDistance and fire and sets inWater. The splash plays only on
     * entry after the first tick, so an entity created inside water stays silent. Returns the new
     * inWater.
     */
    public boolean handleWaterMovement() {
        if (world.isMaterialInBB(boundingBox.expand(0.0, -0.4000000059604645, 0.0).contract(0.001, 0.001, 0.001), Material.water, this)) {
            if (!inWater && !isFirstTick) {
                // Splash volume is sqrt(0.2·motionX² + motionY² + 0.2·motionZ²)·0.2, capped at 1.
                float volume = MathHelper.sqrt(motionX * motionX * 0.20000000298023224 + motionY * motionY + motionZ * motionZ * 0.20000000298023224) * 0.2F;

                if (volume > 1.0F) {
                    volume = 1.0F;
                }

                playSound("liquid.splash", volume, 1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.4F);
                float surfaceY = MathHelper.floorDouble(boundingBox.minY);
                float offsetX;
                float offsetZ;

                // The number of bubbles, and again of splashes, grows with width as 1 + width·20;
                // they spread over twice the width around the entity, one block above the floor of
                // the box's bottom block.
                for (int n = 0; (float)n < 1.0F + width * 20.0F; ++n) {
                    offsetX = (rand.nextFloat() * 2.0F - 1.0F) * width;
                    offsetZ = (rand.nextFloat() * 2.0F - 1.0F) * width;
                    world.spawnParticle("bubble", posX + (double)offsetX, (double)(surfaceY + 1.0F), posZ + (double)offsetZ, motionX, motionY - (double)(rand.nextFloat() * 0.2F), motionZ);
                }

                for (int n = 0; (float)n < 1.0F + width * 20.0F; ++n) {
                    offsetX = (rand.nextFloat() * 2.0F - 1.0F) * width;
                    offsetZ = (rand.nextFloat() * 2.0F - 1.0F) * width;
                    world.spawnParticle("splash", posX + (double)offsetX, (double)(surfaceY + 1.0F), posZ + (double)offsetZ, motionX, motionY, motionZ);
                }
            }

            fallDistance = 0.0F;
            inWater = true;
            fire = 0;
        } else {
            inWater = false;
        }

        return inWater;
    }

    /**
     * Checks the block at eye height; with a matching material, the eye counts as inside only
     * below the surface, computed as y + 1 minus (getFluidHeightPercent(metadata) - 0.11111111).
     * Air and other materials return false.
     */
    public boolean isInMaterial(Material material) {
        double eyeY = posY + (double)getEyeHeight();
        int x = MathHelper.floorDouble(posX);
        int y = MathHelper.floorFloat(MathHelper.floorDouble(eyeY));
        int z = MathHelper.floorDouble(posZ);
        int blockId = world.getBlockId(x, y, z);

        if (blockId != 0 && Block.blocksList[blockId].blockMaterial == material) {
            float fluidHeight = BlockFluid.getFluidHeightPercent(world.getBlockMetadata(x, y, z)) - 0.11111111F;
            float surface = (float)(y + 1) - fluidHeight;
            return eyeY < (double)surface;
        } else {
            return false;
        }
    }

    /**
     * With the base value of 0, eye-height checks sample at the feet.
     */
    public float getEyeHeight() {
        return 0.0F;
    }

    /**
     * Lava is tested with the box shrunk 0.1 horizontally and 0.4 vertically, so touching lava at
     * the edges is ignored.
     */
    public boolean isOverlappingLava() {
        return world.isAABBInMaterial(boundingBox.expand(-0.10000000149011612, -0.4000000059604645, -0.10000000149011612), Material.lava);
    }

    /**
     * Adds the input vector, rotated by yaw, to motionX and motionZ. Inputs longer than 1 are
     * normalized, shorter ones keep their length because the divisor is floored at 1, and squared
     * lengths under 0.0001 do nothing. Example: forward 1, speed 0.1, yaw 0 adds 0.1 to motionZ;
     * at yaw 90 it adds -0.1 to motionX.
     */
    public void moveFlying(float strafe, float forward, float speed) {
        float length = strafe * strafe + forward * forward;

        if (length >= 1.0E-4F) {
            length = MathHelper.sqrt(length);

            if (length < 1.0F) {
                length = 1.0F;
            }

            length = speed / length;
            strafe *= length;
            forward *= length;
            float sin = MathHelper.sin(rotationYaw * 3.1415927F / 180.0F);
            float cos = MathHelper.cos(rotationYaw * 3.1415927F / 180.0F);
            motionX += (double)(strafe * cos - forward * sin);
            motionZ += (double)(forward * cos + strafe * sin);
        }
    }

    /**
     * Light is read only when the block at y 0 of this column exists, otherwise 0 is returned; it
     * is sampled at 66% of the box height above the feet.
     */
    public int getBrightnessForRender(float partialTicks) {
        int x = MathHelper.floorDouble(posX);
        int z = MathHelper.floorDouble(posZ);

        if (world.blockExists(x, 0, z)) {
            double eyeOffset = (boundingBox.maxY - boundingBox.minY) * 0.66;
            int y = MathHelper.floorDouble(posY - (double)yOffset + eyeOffset);
            return world.getLightBrightnessForSkyBlocks(x, y, z, 0);
        } else {
            return 0;
        }
    }

    /**
     * The same sampling as getBrightnessForRender, returning getLightBrightness as a float, or 0
     * when the column has no block at y 0.
     */
    public float getBrightness(float partialTicks) {
        int x = MathHelper.floorDouble(posX);
        int z = MathHelper.floorDouble(posZ);

        if (world.blockExists(x, 0, z)) {
            double eyeOffset = (boundingBox.maxY - boundingBox.minY) * 0.66;
            int y = MathHelper.floorDouble(posY - (double)yOffset + eyeOffset);
            return world.getLightBrightness(x, y, z);
        } else {
            return 0.0F;
        }
    }

    public void setWorld(World newWorld) {
        world = newWorld;
    }

    /**
     * The previous position and angles are set equal to the new ones, so rendering does not
     * interpolate from the old place, and ySize is cleared before the box is rebuilt.
     */
    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        posX = x;
        prevPosX = x;
        posY = y;
        prevPosY = y;
        posZ = z;
        prevPosZ = z;
        rotationYaw = yaw;
        prevRotationYaw = yaw;
        rotationPitch = pitch;
        prevRotationPitch = pitch;
        ySize = 0.0F;
        double yawDiff = (double)(prevRotationYaw - yaw);

        if (yawDiff < -180.0) {
            prevRotationYaw += 360.0F;
        }

        if (yawDiff >= 180.0) {
            prevRotationYaw -= 360.0F;
        }

        setPosition(posX, posY, posZ);
        setRotation(yaw, pitch);
    }

    /**
     * y is raised by yOffset before use, so callers pass the height of the box bottom; the
     * lastTick* fields are set too, and the angles are stored without setRotation's remainder.
     */
    public void setLocationAndAnglesDirect(double x, double y, double z, float yaw, float pitch) {
        posX = x;
        prevPosX = x;
        lastTickPosX = x;
        posY = y + (double)yOffset;
        prevPosY = posY;
        lastTickPosY = posY;
        posZ = z;
        prevPosZ = z;
        lastTickPosZ = z;
        rotationYaw = yaw;
        rotationPitch = pitch;
        setPosition(posX, posY, posZ);
    }

    /**
     * The difference is taken in float precision, unlike the double versions below.
     */
    public float getDistanceToEntity(Entity other) {
        float dx = (float)(posX - other.posX);
        float dy = (float)(posY - other.posY);
        float dz = (float)(posZ - other.posZ);
        return MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double getDistanceSqToPos(double x, double y, double z) {
        double dx = posX - x;
        double dy = posY - y;
        double dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceToPos(double x, double y, double z) {
        double dx = posX - x;
        double dy = posY - y;
        double dz = posZ - z;
        return MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double getDistanceSqToEntity(Entity other) {
        double dx = posX - other.posX;
        double dy = posY - other.posY;
        double dz = posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public void onCollideWithPlayer(EntityPlayer player) {}

    /**
     * Pushes the two entities apart on X and Z with equal and opposite velocity, unless one rides
     * the other. The distance is the larger absolute component; its square root normalizes the
     * offsets, and 1/sqrt, capped at 1, weakens pushes at range. Example: dx 4, dz 0 gives
     * distance 4, sqrt 2, dx 2, factor 0.5, dx 1, then 0.05, so this entity gets -0.05 and the
     * other +0.05 before collisionReduction.
     */
    public void applyEntityCollision(Entity other) {
        if (other.riddenBy != this && other.ridingEntity != this) {
            double dx = other.posX - posX;
            double dz = other.posZ - posZ;
            double distance = MathHelper.absMax(dx, dz);

            // Pairs closer than 0.01 on both axes are not pushed, which also avoids dividing by
            // zero.
            if (distance >= 0.009999999776482582) {
                distance = (double) MathHelper.sqrt(distance);
                dx /= distance;
                dz /= distance;
                double factor = 1.0 / distance;

                if (factor > 1.0) {
                    factor = 1.0;
                }

                dx *= factor;
                dz *= factor;
                dx *= 0.05000000074505806;
                dz *= 0.05000000074505806;
                dx *= (double)(1.0F - collisionReduction);
                dz *= (double)(1.0F - collisionReduction);
                addVelocity(-dx, 0.0, -dz);
                other.addVelocity(dx, 0.0, dz);
            }
        }
    }

    /**
     * Any added velocity marks the entity as airborne.
     */
    public void addVelocity(double x, double y, double z) {
        motionX += x;
        motionY += y;
        motionZ += z;
        isAirBorne = true;
    }

    public void setBeenAttacked() {
        velocityChanged = true;
    }

    /**
     * The base version never reports success; a target that is not invulnerable is only marked
     * through setBeenAttacked.
     */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerable()) {
            return false;
        } else {
            setBeenAttacked();
            return false;
        }
    }

    public boolean canBeAttacked() {
        return false;
    }

    public boolean canBePushed() {
        return false;
    }

    public void onEntityHit(Entity entity, int amount) {}

    public boolean isInRangeToRenderPos(Vec3Type pos) {
        double dx = posX - pos.xCoord;
        double dy = posY - pos.yCoord;
        double dz = posZ - pos.zCoord;
        return isInRangeToRenderDist(dx * dx + dy * dy + dz * dz);
    }

    /**
     * The range is 64 times the box's average edge length times renderDistanceWeight, compared
     * squared: with an average edge of 1.0 and weight 1.0, distanceSq must be under 4096.
     */
    public boolean isInRangeToRenderDist(double distanceSq) {
        double range = boundingBox.getAverageEdgeLength();
        range *= 64.0 * renderDistanceWeight;
        return distanceSq < range * range;
    }

    /**
     * Writes the registered id string, then the full state, into the tag; a dead entity or one
     * with no registered id is skipped and returns false.
     */
    public boolean writeToNBTOptional(NBTTagCompound tag) {
        String entityString = getEntityString();

        if (isDead || entityString == null) {
            return false;
        } else {
            tag.putString("id", entityString);
            saveEntity(tag);
            return true;
        }
    }

    /**
     * Also refuses when another entity rides this one (riddenBy is set).
     */
    public boolean writeToNBTIfNotRiding(NBTTagCompound tag) {
        String entityString = getEntityString();

        if (isDead || entityString == null || riddenBy != null) {
            return false;
        } else {
            tag.putString("id", entityString);
            saveEntity(tag);
            return true;
        }
    }

    /**
     * Common fields first, then the subclass hook, then the mount as a nested compound under
     * Riding, written recursively through writeToNBTOptional. Pos stores posY + ySize. Any failure
     * becomes a ReportedException carrying this entity's details.
     */
    public void saveEntity(NBTTagCompound tag) {
        try {
            tag.put("Pos", newDoubleNBTList(new double[] {posX, posY + (double)ySize, posZ}));
            tag.put("Motion", newDoubleNBTList(new double[] {motionX, motionY, motionZ}));
            tag.put("Rotation", newFloatNBTList(new float[] {rotationYaw, rotationPitch}));
            tag.putFloat("FallDistance", fallDistance);
            tag.putShort("Fire", (short)fire);
            tag.putShort("Air", (short)getAir());
            tag.putBoolean("OnGround", onGround);
            tag.putInt("Dimension", dimension);
            tag.putBoolean("Invulnerable", invulnerable);
            tag.putInt("PortalCooldown", portalCooldown);
            tag.putLong("UUIDMost", uuid.getMostSignificantBits());
            tag.putLong("UUIDLeast", uuid.getLeastSignificantBits());
            writeEntityToNBT(tag);

            if (ridingEntity != null) {
                NBTTagCompound ridingTag = new NBTTagCompound("Riding");

                if (ridingEntity.writeToNBTOptional(ridingTag)) {
                    tag.put("Riding", ridingTag);
                }
            }
        } catch (Throwable throwable) {
            CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Saving entity NBT");
            addEntityCrashInfo(crashReport.makeCategory("Entity being saved"));
            throw new ReportedException(crashReport);
        }
    }

    /**
     * Reads what saveEntity writes. Motion components above 10 in magnitude drop to 0. The
     * position fills the pos, prev and lastTick fields so nothing interpolates from the origin.
     * The box is rebuilt before readEntityFromNBT so the subclass sees a placed entity, and again
     * afterwards when shouldSetPositionOnLoad allows, to pick up any size or offset the subclass
     * changed.
     */
    public void loadEntity(NBTTagCompound tag) {
        try {
            ListTag posList = tag.getList("Pos");
            ListTag motionList = tag.getList("Motion");
            ListTag rotationList = tag.getList("Rotation");
            motionX = ((NBTTagDouble)motionList.get(0)).data;
            motionY = ((NBTTagDouble)motionList.get(1)).data;
            motionZ = ((NBTTagDouble)motionList.get(2)).data;

            if (Math.abs(motionX) > 10.0) {
                motionX = 0.0;
            }

            if (Math.abs(motionY) > 10.0) {
                motionY = 0.0;
            }

            if (Math.abs(motionZ) > 10.0) {
                motionZ = 0.0;
            }

            lastTickPosX = posX = prevPosX = ((NBTTagDouble)posList.get(0)).data;
            lastTickPosY = posY = prevPosY = ((NBTTagDouble)posList.get(1)).data;
            lastTickPosZ = posZ = prevPosZ = ((NBTTagDouble)posList.get(2)).data;
            prevRotationYaw = rotationYaw = ((NBTTagFloat)rotationList.get(0)).data;
            prevRotationPitch = rotationPitch = ((NBTTagFloat)rotationList.get(1)).data;
            fallDistance = tag.getFloat("FallDistance");
            fire = tag.getShort("Fire");
            setAir(tag.getShort("Air"));
            onGround = tag.getBoolean("OnGround");
            dimension = tag.getInt("Dimension");
            invulnerable = tag.getBoolean("Invulnerable");
            portalCooldown = tag.getInt("PortalCooldown");

            // Without both halves, the random UUID from construction stays.
            if (tag.contains("UUIDMost") && tag.contains("UUIDLeast")) {
                uuid = new UUID(tag.getLong("UUIDMost"), tag.getLong("UUIDLeast"));
            }

            setPosition(posX, posY, posZ);
            setRotation(rotationYaw, rotationPitch);
            readEntityFromNBT(tag);

            if (shouldSetPositionOnLoad()) {
                setPosition(posX, posY, posZ);
            }
        } catch (Throwable throwable) {
            CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Loading entity NBT");
            addEntityCrashInfo(crashReport.makeCategory("Entity being loaded"));
            throw new ReportedException(crashReport);
        }
    }

    public boolean shouldSetPositionOnLoad() {
        return true;
    }

    public final String getEntityString() {
        return EntityList.getEntityString(this);
    }

    public abstract void readEntityFromNBT(NBTTagCompound tag);

    public abstract void writeEntityToNBT(NBTTagCompound tag);

    public void onRemoved() {}

    /**
     * Each value becomes an unnamed NBTTagDouble, in argument order; a call with no values gives
     * an empty list.
     */
    public ListTag newDoubleNBTList(double... values) {
        ListTag list = new ListTag();
        double[] array = values;
        int length = values.length;

        for (int i = 0; i < length; ++i) {
            double value = array[i];
            list.add(new NBTTagDouble(null, value));
        }

        return list;
    }

    public ListTag newFloatNBTList(float... values) {
        ListTag list = new ListTag();
        float[] array = values;
        int length = values.length;

        for (int i = 0; i < length; ++i) {
            float value = array[i];
            list.add(new NBTTagFloat(null, value));
        }

        return list;
    }

    public float getHalfHeight() {
        return height / 2.0F;
    }

    public EntityItem dropItem(int itemId, int count) {
        return dropItem(itemId, count, 0.0F);
    }

    public EntityItem dropItem(int itemId, int count, float offsetY) {
        return dropItemWithOffset(new ItemStack(itemId, count, 0), offsetY);
    }

    /**
     * A stack of size 0 spawns nothing and returns null; otherwise the item appears at the feet
     * raised by offsetY, with delayBeforeCanPickup set to 10.
     */
    public EntityItem dropItemWithOffset(ItemStack stack, float offsetY) {
        if (stack.stackSize == 0) {
            return null;
        } else {
            EntityItem item = new EntityItem(world, posX, posY + (double)offsetY, posZ, stack);
            item.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(item);
            return item;
        }
    }

    public boolean isAlive() {
        return !isDead;
    }

    public boolean isEntityInsideOpaqueBlock() {
        // Check the eight corners of a small box around the eyes
        for (int corner = 0; corner < 8; ++corner) {
            // The bits of corner pick a side on each axis, bit 0 for X, bit 1 for Y and bit 2 for
            // Z, each giving -0.5 or +0.5; corner 5 (binary 101) samples +X, -Y, +Z. Offsets are
            // ±0.4·width horizontally and ±0.05 around eye height.
            float offsetX = ((float)((corner >> 0) % 2) - 0.5F) * width * 0.8F;
            float offsetY = ((float)((corner >> 1) % 2) - 0.5F) * 0.1F;
            float offsetZ = ((float)((corner >> 2) % 2) - 0.5F) * width * 0.8F;
            int x = MathHelper.floorDouble(posX + (double)offsetX);
            int y = MathHelper.floorDouble(posY + (double)getEyeHeight() + (double)offsetY);
            int z = MathHelper.floorDouble(posZ + (double)offsetZ);

            if (world.isBlockNormalCube(x, y, z)) {
                return true;
            }
        }

        return false;
    }

    public boolean interact(EntityPlayer player) {
        return false;
    }

    public AxisAlignedBB getCollisionBoxForEntity(Entity other) {
        return null;
    }

    /**
     * Requires ridingEntity to be set. A dead mount is dropped; otherwise motion is cleared, a
     * normal update runs, and if the entity is still mounted the mount places the rider and its
     * turn since last tick is added to rideYawDelta and ridePitchDelta.
     */
    public void updateRidden() {
        if (ridingEntity.isDead) {
            ridingEntity = null;
        } else {
            motionX = 0.0;
            motionY = 0.0;
            motionZ = 0.0;
            onUpdate();

            if (ridingEntity != null) {
                ridingEntity.updateRiderPosition();
                rideYawDelta += (double)(ridingEntity.rotationYaw - ridingEntity.prevRotationYaw);

                // The for header adds the pitch change, then wraps rideYawDelta into [-180, 180);
                // the loops after it wrap the remaining ranges.
                for (ridePitchDelta += (double)(ridingEntity.rotationPitch - ridingEntity.prevRotationPitch); rideYawDelta >= 180.0; rideYawDelta -= 360.0) {}

                while (rideYawDelta < -180.0) {
                    rideYawDelta += 360.0;
                }

                while (ridePitchDelta >= 180.0) {
                    ridePitchDelta -= 360.0;
                }

                while (ridePitchDelta < -180.0) {
                    ridePitchDelta += 360.0;
                }

                // Half of each outstanding delta is taken, clamped to ±10, and removed from the
                // backlog. Example: rideYawDelta 30 gives a step of 15, clamped to 10, leaving 20.
                double yawStep = rideYawDelta * 0.5;
                double pitchStep = ridePitchDelta * 0.5;
                float maxStep = 10.0F;

                if (yawStep > (double)maxStep) {
                    yawStep = (double)maxStep;
                }

                if (yawStep < (double)(-maxStep)) {
                    yawStep = (double)(-maxStep);
                }

                if (pitchStep > (double)maxStep) {
                    pitchStep = (double)maxStep;
                }

                if (pitchStep < (double)(-maxStep)) {
                    pitchStep = (double)(-maxStep);
                }

                rideYawDelta -= yawStep;
                ridePitchDelta -= pitchStep;
            }
        }
    }

    /**
     * The rider goes to this posX and posZ, raised by getRiderYOffset (0.75 of the height, 1.35
     * for height 1.8) plus the rider's getMountedYOffset, its yOffset.
     */
    public void updateRiderPosition() {
        if (riddenBy != null) {
            riddenBy.setPosition(posX, posY + getRiderYOffset() + riddenBy.getMountedYOffset(), posZ);
        }
    }

    public double getMountedYOffset() {
        return yOffset;
    }

    public double getRiderYOffset() {
        return height * 0.75;
    }

    /**
     * With null the entity dismounts: it is placed on top of the mount's box (minY + height) and
     * both links are cleared. A non-null argument first releases any current mount, then links
     * both sides. Ride deltas reset in both cases.
     */
    public void mountEntity(Entity entity) {
        ridePitchDelta = 0.0;
        rideYawDelta = 0.0;

        if (entity == null) {
            if (ridingEntity != null) {
                setLocationAndAnglesDirect(ridingEntity.posX, ridingEntity.boundingBox.minY + (double)ridingEntity.height, ridingEntity.posZ, rotationYaw, rotationPitch);
                ridingEntity.riddenBy = null;
            }

            ridingEntity = null;
        } else {
            if (ridingEntity != null) {
                ridingEntity.riddenBy = null;
            }

            ridingEntity = entity;
            entity.riddenBy = this;
        }
    }

    /**
     * Places and rotates the entity; if its box, narrowed by 1/32 on X and Z, then overlaps
     * collision boxes, the entity is lifted so its bottom sits on the highest overlapping top.
     * Example: a bottom at 64.2 and a highest top at 64.5 raise y by 0.3.
     */
    public void setPositionAndRotationSafe(double x, double y, double z, float yaw, float pitch, int increments) {
        setPosition(x, y, z);
        setRotation(yaw, pitch);
        List collisions = world.getCollidingBoundingBoxes(this, boundingBox.contract(0.03125, 0.0, 0.03125));

        if (!collisions.isEmpty()) {
            double highestTop = 0.0;

            for (int i = 0; i < collisions.size(); ++i) {
                AxisAlignedBB box = (AxisAlignedBB)collisions.get(i);

                if (box.maxY > highestTop) {
                    highestTop = box.maxY;
                }
            }

            setPosition(x, y + (highestTop - boundingBox.minY), z);
        }
    }

    public float getCollisionBorderSize() {
        return 0.1F;
    }

    public Vec3Type getLookVec() {
        return null;
    }

    /**
     * While the cooldown runs, touching a portal only refreshes it, so an entity standing in one
     * does not start travel until it has stayed out for getPortalCooldown ticks. Otherwise the
     * server records the approach direction from the last tick's movement on first contact, and
     * inPortal is set for onEntityUpdate.
     */
    public void setInPortal() {
        if (portalCooldown > 0) {
            portalCooldown = getPortalCooldown();
        } else {
            double dx = prevPosX - posX;
            double dz = prevPosZ - posZ;

            if (!world.isRemote && !inPortal) {
                portalDirection = Direction.getDirectionFromOffset(dx, dz);
            }

            inPortal = true;
        }
    }

    /**
     * 900 ticks.
     */
    public int getPortalCooldown() {
        return 900;
    }

    public void setVelocity(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    public void setEntityState(byte state) {}

    public void onSpawn() {}

    public ItemStack[] getEquipment() {
        return null;
    }

    public void setEquipment(int slot, ItemStack stack) {}

    /**
     * A fire-immune entity never reports burning; otherwise a positive counter on the server or
     * flag bit 0, synced to clients, does.
     */
    public boolean isBurning() {
        return !fireImmune && (fire > 0 || getFlag(0));
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public boolean isSneaking() {
        return getFlag(1);
    }

    public void setSneaking(boolean value) {
        setFlag(1, value);
    }

    public boolean isSprinting() {
        return getFlag(3);
    }

    public void setSprinting(boolean value) {
        setFlag(3, value);
    }

    public boolean isEating() {
        return getFlag(5);
    }

    public boolean isEatingBy(EntityPlayer player) {
        return isEating();
    }

    public void setEating(boolean value) {
        setFlag(5, value);
    }

    public boolean isInvisible() {
        return getFlag(4);
    }

    public void setInvisible(boolean value) {
        setFlag(4, value);
    }

    /**
     * Flag n is bit n of the byte in watcher slot 0: 0 burning, 1 sneaking, 3 sprinting, 4
     * invisible, 5 eating. Example: a byte of binary 1010 means sneaking and sprinting.
     */
    public boolean getFlag(int flag) {
        return (dataWatcher.getWatchableObjectByte(0) & 1 << flag) != 0;
    }

    /**
     * Read-modify-write of that byte, so the other bits keep their values.
     */
    public void setFlag(int flag, boolean value) {
        byte flags = dataWatcher.getWatchableObjectByte(0);

        if (value) {
            dataWatcher.updateObject(0, (byte)(flags | 1 << flag));
        } else {
            dataWatcher.updateObject(0, (byte)(flags & ~(1 << flag)));
        }
    }

    /**
     * Air lives as a short in slot 1, so setAir truncates values to 16 bits.
     */
    public int getAir() {
        return dataWatcher.getWatchableObjectShort(1);
    }

    public void setAir(int air) {
        dataWatcher.updateObject(1, (short)air);
    }

    /**
     * Deals 5 fire damage, then takes the same countdown step as a burning block: a counter that
     * rises from -fireResetTicks to 0 sets 8 seconds of fire.
     */
    public void onStruckByLightning(EntityLightningBolt lightning) {
        dealFireDamage(5);
        ++fire;

        if (fire == 0) {
            setFire(8);
        }
    }

    public void onItemPickup(Entity entity, int count) {}

    /**
     * Applies when the box overlaps block bounds or the point lies in a full cube. Among
     * neighbours that are not full cubes it picks the face nearest the point, defaulting to up,
     * sets that axis's motion to a random 0.1 to 0.3 toward it and returns true; otherwise it
     * returns false. Example: a fractional x of 0.1 with the west neighbour open beats east at 0.9
     * and makes motionX negative, unless a nearer open face exists.
     */
    public boolean pushOutOfBlocks(double x, double y, double z) {
        int blockX = MathHelper.floorDouble(x);
        int blockY = MathHelper.floorDouble(y);
        int blockZ = MathHelper.floorDouble(z);
        double fracX = x - (double)blockX;
        double fracY = y - (double)blockY;
        double fracZ = z - (double)blockZ;

        if (!world.getCollidingBlockBounds(boundingBox).isEmpty() || world.isBlockFullCube(blockX, blockY, blockZ)) {
            boolean westOpen = !world.isBlockFullCube(blockX - 1, blockY, blockZ);
            boolean eastOpen = !world.isBlockFullCube(blockX + 1, blockY, blockZ);
            boolean downOpen = !world.isBlockFullCube(blockX, blockY - 1, blockZ);
            boolean upOpen = !world.isBlockFullCube(blockX, blockY + 1, blockZ);
            boolean northOpen = !world.isBlockFullCube(blockX, blockY, blockZ - 1);
            boolean southOpen = !world.isBlockFullCube(blockX, blockY, blockZ + 1);
            byte direction = 3;
            double closest = 9999.0;

            if (westOpen && fracX < closest) {
                closest = fracX;
                direction = 0;
            }

            if (eastOpen && 1.0 - fracX < closest) {
                closest = 1.0 - fracX;
                direction = 1;
            }

            if (upOpen && 1.0 - fracY < closest) {
                closest = 1.0 - fracY;
                direction = 3;
            }

            if (northOpen && fracZ < closest) {
                closest = fracZ;
                direction = 4;
            }

            if (southOpen && 1.0 - fracZ < closest) {
                double unused = 1.0 - fracZ;
                direction = 5;
            }

            float push = rand.nextFloat() * 0.2F + 0.1F;

            if (direction == 0) {
                motionX = (double)(-push);
            }

            if (direction == 1) {
                motionX = (double)push;
            }

            if (direction == 2) {
                motionY = (double)(-push);
            }

            if (direction == 3) {
                motionY = (double)push;
            }

            if (direction == 4) {
                motionZ = (double)(-push);
            }

            if (direction == 5) {
                motionZ = (double)push;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Also clears fallDistance, so landing from a web deals no fall damage from the height fallen
     * before it.
     */
    public void setInWeb() {
        isInWeb = true;
        fallDistance = 0.0F;
    }

    /**
     * The translation key is entity.<id>.name, with generic used when the entity has no registered
     * id.
     */
    public String getName() {
        String entityString = EntityList.getEntityString(this);

        if (entityString == null) {
            entityString = "generic";
        }

        return StatCollector.translateToLocal("entity." + entityString + ".name");
    }

    public Entity[] getParts() {
        return null;
    }

    /**
     * Reference identity, unlike equals, which compares entityId.
     */
    public boolean isSameEntity(Entity other) {
        return this == other;
    }

    public float getShadowSize() {
        return 0.0F;
    }

    public void setEntityHealth(float health) {}

    public boolean isPushable() {
        return true;
    }

    public boolean canBeRiddenBy(Entity other) {
        return false;
    }

    @Override
    public String toString() {
        // ~NULL~ stands in the level field when there is no world.
        return String.format("%s[\'%s\'/%d, l=\'%s\', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), getName(), Integer.valueOf(entityId), world == null ? "~NULL~" : world.getWorldInfo().getWorldName(), Double.valueOf(posX), Double.valueOf(posY), Double.valueOf(posZ));
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void copyLocationAndAnglesFrom(Entity other) {
        setLocationAndAnglesDirect(other.posX, other.posY, other.posZ, other.rotationYaw, other.rotationPitch);
    }

    /**
     * Copies state by saving old into a fresh compound and loading it here, so UUID, position and
     * motion carry over; portalCooldown is set again, and portalDirection, which the compound does
     * not hold, is copied directly.
     */
    public void copyDataFromOld(Entity old, boolean unused) {
        NBTTagCompound tag = new NBTTagCompound();
        old.saveEntity(tag);
        loadEntity(tag);
        portalCooldown = old.portalCooldown;
        portalDirection = old.portalDirection;
    }

    /**
     * Server side and for live entities only: removes this entity from its world, transfers it,
     * then builds a new instance of the same registered type in the target world from its saved
     * state, spawns it, and leaves this instance dead. If no instance can be created, nothing is
     * spawned and this entity still ends up dead.
     */
    public void travelToDimension(int targetDimension) {
        if (!world.isRemote && !isDead) {
            world.profiler.startSection("changeDimension");
            MinecraftServer server = MinecraftServer.getServer();
            int oldDimension = dimension;
            WorldServer oldWorld = server.worldServerForDimension(oldDimension);
            WorldServer newWorld = server.worldServerForDimension(targetDimension);
            dimension = targetDimension;

            // Leaving dimension 1 through a portal goes back to dimension 0
            if (oldDimension == 1 && targetDimension == 1) {
                newWorld = server.worldServerForDimension(0);
                dimension = 0;
            }

            world.removeEntity(this);
            // isDead is cleared after removal and set again near the end, so during
            // transferEntityToWorld the entity is alive.
            isDead = false;
            world.profiler.startSection("reposition");
            server.getConfigurationManager().transferEntityToWorld(this, oldDimension, oldWorld, newWorld);
            world.profiler.endStartSection("reloading");
            Entity newEntity = EntityList.createEntityByName(EntityList.getEntityString(this), newWorld);

            if (newEntity != null) {
                newEntity.copyDataFromOld(this, true);

                // In the same dimension-1 case the copy is placed at the new world's spawn point,
                // at the height world.getTopY gives for that column.
                if (oldDimension == 1 && targetDimension == 1) {
                    ChunkCoordinates spawnPoint = newWorld.getSpawnPoint();
                    spawnPoint.y = world.getTopY(spawnPoint.x, spawnPoint.z);
                    newEntity.setLocationAndAnglesDirect(spawnPoint.x, spawnPoint.y, spawnPoint.z, newEntity.rotationYaw, newEntity.rotationPitch);
                }

                newWorld.spawnEntityInWorld(newEntity);
            }

            isDead = true;
            world.profiler.endSection();
            // resetUpdateEntityTick is called on both the old and the new world.
            oldWorld.resetUpdateEntityTick();
            newWorld.resetUpdateEntityTick();
            world.profiler.endSection();
        }
    }

    public float explosionResistance(Explosion explosion, World blockWorld, int x, int y, int z, Block block) {
        return block.getExplosionResistance(this);
    }

    public boolean canExplodeBlock(Explosion explosion, World blockWorld, int x, int y, int z, int blockId, float strength) {
        return true;
    }

    public int getTeleportDelay() {
        return 3;
    }

    public int getPortalDirection() {
        return portalDirection;
    }

    public boolean isPlayerEntity() {
        return false;
    }

    /**
     * Type and name go in as CallableEntityType and CallableEntityName objects; id, exact
     * position, block position and momentum go in as ready values.
     */
    public void addEntityCrashInfo(CrashReportCategory category) {
        category.addDetail("Entity Type", new CallableEntityType(this));
        category.addDetail("Entity ID", entityId);
        category.addDetail("Entity Name", new CallableEntityName(this));
        category.addDetail("Entity\'s Exact location", String.format("%.2f, %.2f, %.2f", new Object[] {Double.valueOf(posX), Double.valueOf(posY), Double.valueOf(posZ)}));
        category.addDetail("Entity\'s Block location", CrashReportCategory.getLocationInfo(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ)));
        category.addDetail("Entity\'s Momentum", String.format("%.2f, %.2f, %.2f", new Object[] {Double.valueOf(motionX), Double.valueOf(motionY), Double.valueOf(motionZ)}));
    }

    /**
     * Here this only reflects isBurning.
     */
    public boolean isInWaterOrBurning() {
        return isBurning();
    }

    public UUID getUniqueID() {
        return uuid;
    }

    public boolean canRemove() {
        return true;
    }

    public String getDisplayName() {
        return getName();
    }

    public void onKillEntity(LivingEntity killed) {}

    public void addToPlayerScore(Entity killed, int score) {}

    public void performHurtAnimation() {}

    public float getRotationYawHead() {
        return 0.0F;
    }

    public void setRotationYawHead(float yaw) {}

    public boolean canAttackWithItem() {
        return true;
    }

    public boolean hitByEntity(Entity attacker) {
        return false;
    }

    public boolean isInvisibleToPlayer(EntityPlayer player) {
        return isInvisible();
    }

    public boolean isPushedByWater() {
        return true;
    }

    public boolean getAlwaysRenderNameTag() {
        return false;
    }
}
