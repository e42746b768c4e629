/*
 * Models a player on top of LivingEntity, joining inventory, ender chest, food, experience, sleep,
 * combat and statistics in one entity. Each tick, onUpdate advances item use, the sleep timer and
 * the smoothed position around the superclass update, and onLivingUpdate handles regeneration,
 * speed, camera bob and touching nearby entities. Flag bits, absorption and score live in
 * data-watcher slots 16, 17 and 18, which entityInit registers and the accessors read back.
 * Finishing item use, waking, exhaustion and the sleep recount run only where world.isRemote is
 * false. Sleep goes through trySleep and then wakeUpPlayer, which share bedLocation, sleepTimer
 * and the box size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class EntityPlayer
        extends LivingEntity
        implements ICommandSender {

    // ------------------------------ FIELDS ------------------------------
    public InventoryPlayer inventory = new InventoryPlayer(this);
    /**
     * clonePlayer assigns this by reference, so afterward both player objects hold the same chest
     * instance. Loading replaces its contents only when the saved tag has EnderItems.
     */
    public EnderChestInventory enderChest = new EnderChestInventory();
    /**
     * The container built once in the constructor over this player's inventory. Nothing in this
     * class reassigns it, and it is the fallback whenever the open container is reset.
     */
    public ContainerMenu defaultAbility;
    /**
     * The container the player currently works with. It starts equal to defaultAbility, and
     * onUpdate on the server swaps back to the default once isUsableBy reports false.
     */
    public ContainerMenu currentAbility;
    /**
     * Ticked only on the server in onUpdate, and read and written with the other player data in
     * NBT. clonePlayer with copyAll takes over the other player's instance rather than copying its
     * values.
     */
    public FoodStats foodStats = new FoodStats();
    /**
     * Counts down by one per onLivingUpdate while positive and stops at zero.
     */
    public int attackTimer;
    /**
     * The walk-bob pair. onLivingUpdate copies cameraYaw into prevCameraYaw before easing it, and
     * updateRidden does the same copy and then zeroes cameraYaw.
     */
    public float prevCameraYaw;
    public float cameraYaw;
    public final String username;
    /**
     * Decremented by one per onUpdate while positive, and never taken below zero.
     */
    public int invulnerableTimer;
    /**
     * The smoothed position trailing posX, posY and posZ. onUpdate saves the old smoothed values
     * into the prev fields, then moves each axis a quarter of the way, snapping an axis when its
     * gap passes 10 blocks.
     */
    public double prevSmoothX;
    public double prevSmoothY;
    public double prevSmoothZ;
    public double smoothX;
    public double smoothY;
    public double smoothZ;
    /**
     * True from trySleep until wakeUpPlayer. isPlayerSleeping, isDead, isSleepingTimeReached and
     * isEntityInsideOpaqueBlock all read it, and it is saved under Sleeping.
     */
    public boolean sleeping;
    /**
     * The block coordinates given to trySleep. They are kept after waking, so wakeUpPlayer can set
     * spawn there and isInBed and getBedOrientationInDegrees can read them.
     */
    public ChunkCoordinates bedLocation;
    /**
     * Counts up to 100 while asleep, and from 100 to 110 after a wake with resetTimer false, then
     * returns to 0. It is saved as a short.
     */
    public int sleepTimer;
    /**
     * setBedOffsets writes the X and Z offsets according to the bed direction. renderOffsetY is
     * not written in this class.
     */
    public float renderOffsetX;
    public float renderOffsetY;
    public float renderOffsetZ;
    /**
     * The personal spawn block, or null for none. setSpawnPoint stores a new instance built from
     * its argument, and spawnForced is reset to false whenever this is cleared.
     */
    public ChunkCoordinates spawnChunk;
    public boolean spawnForced;
    /**
     * The floored block position where the current minecart ride began. addMountedMovementStat
     * sets it on the first ridden tick, and onUpdate clears it whenever the player isn't riding.
     */
    public ChunkCoordinates minecartStartPos;
    public PlayerCapabilities abilities = new PlayerCapabilities();
    /**
     * Level, running total of points gained, and bar fill. addExperience keeps experience below 1
     * by turning each full bar into a level, and dropping below level 0 resets all three.
     */
    public int experienceLevel;
    public int experienceTotal;
    public float experience;
    /**
     * The stack being used and the ticks left on it. setItemInUse sets both and clearItemInUse
     * resets both; onUpdate drops the use if the selected slot no longer holds this exact stack.
     */
    public ItemStack itemInUse;
    public int itemInUseCount;
    public float speedInAir = 0.1F;
    /**
     * The base movement factor, copied into airborneSpeed at every onLivingUpdate before any
     * sprint bonus is added.
     */
    public float speedOnGround = 0.02F;
    /**
     * Holds ticksExisted from when the level-up sound last played. Another plays only once the
     * current tick is more than 100 past it.
     */
    public int levelUpSoundCooldown;
    /**
     * When this is non-null and the stack is a fishing rod, getItemForSlot returns the rod's item
     * icon instead of the default.
     */
    public FishHook fishEntity;

    // --------------------------- CONSTRUCTORS ---------------------------
    public EntityPlayer(World world, String name) {
        super(world);
        this.username = name;
        this.defaultAbility = new ContainerPlayer(this.inventory, !world.isRemote, this);
        this.currentAbility = this.defaultAbility;
        this.yOffset = 1.62F;
        ChunkCoordinates spawn = world.getSpawnPoint();
        // The player starts centred on the world spawn block, one block above it.
        this.setLocationAndAngles((double) spawn.x + 0.5D, (double) (spawn.y + 1), (double) spawn.z + 0.5D, 0.0F, 0.0F);
        this.maxRotationSpeed = 180.0F;
        this.maxHealthValue = 20;
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
        this.getAttributeMap().registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(1.0D);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Slot 16 holds the player flag bits, slot 17 absorption and slot 18 the score. These
        // indices are read and written by the accessors below.
        this.dataWatcher.addObject(16, (byte) 0);
        this.dataWatcher.addObject(17, Float.valueOf(0.0F));
        this.dataWatcher.addObject(18, Integer.valueOf(0));
    }

    public ItemStack getItemInUse() {
        return this.itemInUse;
    }

    public int getItemInUseCount() {
        return this.itemInUseCount;
    }

    public boolean isUsingItem() {
        return this.itemInUse != null;
    }

    public int getItemInUseDuration() {
        // This is the number of ticks used so far: the maximum duration minus the ticks remaining.
        return this.isUsingItem() ? this.itemInUse.getMaxItemUseDuration() - this.itemInUseCount : 0;
    }

    /**
     * Gives the item the number of ticks still remaining, then clears both use fields and, on the
     * server, the eating flag.
     */
    public void stopUsingItem() {
        if (this.itemInUse != null) {
            this.itemInUse.onPlayerStoppedUsing(this.world, this, this.itemInUseCount);
        }
        this.clearItemInUse();
    }

    /**
     * Works when nothing is in use too; both fields are reset either way.
     */
    public void clearItemInUse() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
        // Only the server changes the eating state.
        if (!this.world.isRemote) {
            this.setEating(false);
        }
    }

    /**
     * True only while an item is in use and that item reports the block action. applyDamage uses
     * this to halve blockable hits.
     */
    public boolean isBlocking() {
        return this.isUsingItem() && Item.itemsList[this.itemInUse.itemID].getItemUseAction(this.itemInUse) == EnumAction.block;
    }

    @Override
    public void onUpdate() {
        // Each tick with an item in use either advances its countdown or drops the use.
        if (this.itemInUse != null) {
            ItemStack current = this.inventory.getCurrentItem();
            // This is an identity check, not an equality check. If the selected slot no longer
            // holds this exact stack, the use is dropped without calling onPlayerStoppedUsing.
            if (current == this.itemInUse) {
                // Eat or drink effects fire every 4th tick during the last 25 ticks of use, at
                // counts 24, 20, 16, 12, 8 and 4.
                if (this.itemInUseCount <= 25 && this.itemInUseCount % 4 == 0) {
                    this.updateItemUse(current, 5);
                }
                // Only the server finishes the use here. handleStatusUpdate with status 9 runs the
                // same completion on the side that receives it.
                if (--this.itemInUseCount == 0 && !this.world.isRemote) {
                    this.onItemUseFinish();
                }
            } else {
                this.clearItemInUse();
            }
        }
        if (this.invulnerableTimer > 0) {
            --this.invulnerableTimer;
        }
        if (this.isPlayerSleeping()) {
            // While asleep the timer climbs and holds at 100, which is the value
            // isSleepingTimeReached waits for.
            ++this.sleepTimer;
            if (this.sleepTimer > 100) {
                this.sleepTimer = 100;
            }
            if (!this.world.isRemote) {
                if (!this.isInBed()) {
                    // Leaving a bed that is no longer there wakes without setting spawn. Reaching
                    // daytime in the bed wakes and sets spawn at the bed.
                    this.wakeUpPlayer(true, true, false);
                } else if (this.world.isDaytime()) {
                    this.wakeUpPlayer(false, true, true);
                }
            }
        } else if (this.sleepTimer > 0) {
            // After waking, a nonzero timer keeps counting up to 110 and then clears. Waking with
            // resetTimer false sets it to 100, so this tail lasts 10 ticks.
            ++this.sleepTimer;
            if (this.sleepTimer >= 110) {
                this.sleepTimer = 0;
            }
        }
        // The superclass update runs after the item, invulnerability and sleep steps, and before
        // the container check, smoothing and food, so those later steps work from this tick's
        // position.
        super.onUpdate();
        // Server only: once the current ability reports it can no longer be used, it is reset and
        // the default ability takes over.
        if (!this.world.isRemote && this.currentAbility != null && !this.currentAbility.isUsableBy(this)) {
            this.resetAbility();
            this.currentAbility = this.defaultAbility;
        }
        // A player immune to damage does not keep burning.
        if (this.isBurning() && this.abilities.disableDamage) {
            this.extinguish();
        }
        // The prev fields take last tick's smoothed values first. When an axis snaps below, its
        // prev value is overwritten too, so both read the new position.
        this.prevSmoothX = this.smoothX;
        this.prevSmoothY = this.smoothY;
        this.prevSmoothZ = this.smoothZ;
        // The deltas are taken before any snap. A gap larger than 10 blocks on an axis jumps that
        // axis straight to the position instead of easing.
        double dx = this.posX - this.smoothX;
        double dy = this.posY - this.smoothY;
        double dz = this.posZ - this.smoothZ;
        double maxDelta = 10.0D;
        if (dx > maxDelta) {
            this.prevSmoothX = this.smoothX = this.posX;
        }
        if (dz > maxDelta) {
            this.prevSmoothZ = this.smoothZ = this.posZ;
        }
        if (dy > maxDelta) {
            this.prevSmoothY = this.smoothY = this.posY;
        }
        if (dx < -maxDelta) {
            this.prevSmoothX = this.smoothX = this.posX;
        }
        if (dz < -maxDelta) {
            this.prevSmoothZ = this.smoothZ = this.posZ;
        }
        if (dy < -maxDelta) {
            this.prevSmoothY = this.smoothY = this.posY;
        }
        // The smoothed point closes a quarter of the gap each tick; for example, a 4 block gap
        // moves it 1 block.
        this.smoothX += dx * 0.25D;
        this.smoothZ += dz * 0.25D;
        this.smoothY += dy * 0.25D;
        // One tick of play time is recorded on every update, on both sides.
        this.addStat(StatList.playerTicks, 1);

        // Clearing the start point when not riding means each minecart trip measures its distance
        // from where that trip began.
        if (this.ridingEntity == null) {
            this.minecartStartPos = null;
        }

        if (!this.world.isRemote) {
            // Food ticks only on the server, once per player update.
            this.foodStats.onUpdate(this);
        }
    }

    @Override
    public int getMaxPortalTime() {
        // With disableDamage a portal triggers at once; otherwise it takes 80 ticks.
        return this.abilities.disableDamage ? 0 : 80;
    }

    @Override
    public int getPortalCooldown() {
        return 10;
    }

    /**
     * Sends the sound through the world's playSoundToNearExcept, passing this player as the
     * reference entity along with the volume and pitch.
     */
    @Override
    public void playSound(String sound, float volume, float pitch) {
        this.world.playSoundToNearExcept(this, sound, volume, pitch);
    }

    /**
     * Plays the drink or eat sounds and spawns eating particles for the item in use.
     */
    public void updateItemUse(ItemStack stack, int count) {
        if (stack.getRarity() == EnumAction.drink) {
            this.playSound("random.drink", 0.5F, this.world.rand.nextFloat() * 0.1F + 0.9F);
        }
        if (stack.getRarity() == EnumAction.eat) {
            for (int i = 0; i < count; ++i) {
                // The particle velocity starts as a random sideways drift of up to ±0.05 and an
                // upward speed of 0.1 to 0.2. It is then turned by pitch and then by yaw, so it
                // follows where the player faces.
                Vec3Type velocity = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
                velocity.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
                velocity.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
                // The start point sits 0.6 ahead, up to ±0.15 sideways and 0.3 to 0.9 down. It is
                // rotated the same way and then shifted to the player's position plus eye height.
                Vec3Type position = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.3D, (-this.rand.nextFloat()) * 0.6D - 0.3D, 0.6D);
                position.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
                position.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
                position = position.addVector(this.posX, this.posY + (double) this.getEyeHeight(), this.posZ);
                // Each particle is named iconcrack_ plus the item id and gets an extra 0.05 of
                // upward speed.
                this.world.spawnParticle("iconcrack_" + stack.getItem().itemID, position.xCoord, position.yCoord, position.zCoord, velocity.xCoord, velocity.yCoord + 0.05D, velocity.zCoord);
            }
            // Volume is 0.5 or 1.0 at random; pitch is 1.0, give or take up to 0.2.
            this.playSound("random.eat", 0.5F + 0.5F * (float) this.rand.nextInt(2), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
        }
    }

    /**
     * Used for when item use count runs out, ie: eating completed
     */
    public void onItemUseFinish() {
        if (this.itemInUse != null) {
            // Finishing spawns 16 particles, against 5 for each mid-use burst from onUpdate.
            this.updateItemUse(this.itemInUse, 16);
            // The size is read before the call because the item may shrink this same stack in
            // place, which the comparison below must detect.
            int oldStackSize = this.itemInUse.stackSize;
            ItemStack result = this.itemInUse.onItemUseFinish(this.world, this);

            // The slot is rewritten when eating returned a different stack, or changed the size of
            // the same one. An emptied stack is then removed from the slot.
            if (result != this.itemInUse || result != null && result.stackSize != oldStackSize) {
                this.inventory.itemStacks[this.inventory.currentItem] = result;

                if (result.stackSize == 0) {
                    this.inventory.itemStacks[this.inventory.currentItem] = null;
                }
            }

            // The use ends here whether or not the slot was rewritten.
            this.clearItemInUse();
        }
    }

    @Override
    public void setEntityState(byte status) {
        if (status == 9) {
            this.onItemUseFinish();
        } else {
            super.setEntityState(status);
        }
    }

    @Override
    public boolean isDead() {
        return this.getHealth() <= 0.0F || this.isPlayerSleeping();
    }

    /**
     * Only the reference changes; nothing is called on the container being left.
     */
    public void resetAbility() {
        this.currentAbility = this.defaultAbility;
    }

    @Override
    public void mountEntity(Entity entity) {
        // When dismounting, the server first runs the unmount. The mount is checked again because
        // that call may already have cleared it.
        if (this.ridingEntity != null && entity == null) {
            if (!this.world.isRemote) {
                this.dismountEntity(this.ridingEntity);
            }
            if (this.ridingEntity != null) {
                this.ridingEntity.riddenBy = null;
            }
            this.ridingEntity = null;
        } else {
            super.mountEntity(entity);
        }
    }

    /**
     * Updates the player while riding an entity.
     */
    @Override
    public void updateRidden() {
        // Sneaking on the server dismounts the player. Clearing sneaking keeps it from carrying
        // over to the next ride.
        if (!this.world.isRemote && this.isSneaking()) {
            this.mountEntity((Entity) null);
            this.setSneaking(false);
        } else {
            double oldX = this.posX;
            double oldY = this.posY;
            double oldZ = this.posZ;
            float oldYaw = this.rotationYaw;
            float oldPitch = this.rotationPitch;
            // Position and look are saved first, so the movement done by the mount update can be
            // measured for statistics and, on a pig, the look can be put back.
            super.updateRidden();
            // The walk bob is zeroed while riding.
            this.prevCameraYaw = this.cameraYaw;
            this.cameraYaw = 0.0F;
            this.addMountedMovementStat(this.posX - oldX, this.posY - oldY, this.posZ - oldZ);

            // On a pig, the player's own look is restored after the mount update, and the body yaw
            // follows the pig.
            if (this.ridingEntity instanceof PigEntity) {
                this.rotationPitch = oldPitch;
                this.rotationYaw = oldYaw;
                this.renderYawOffset = ((PigEntity) this.ridingEntity).renderYawOffset;
            }
        }
    }

    /**
     * Resets the player to spawn state
     */
    @Override
    public void dropToGround() {
        this.yOffset = 1.62F;
        // The standing box is restored before the superclass runs its spawn reset.
        this.setSize(0.6F, 1.8F);
        super.dropToGround();
        // After the superclass reset, health is filled to the maximum and the death animation time
        // is cleared, so the reset player starts at full health.
        this.setHealthValue(this.getMaxHealthValue());
        this.deathTime = 0;
    }

    @Override
    public void incrementIdleTicks() {
        // Each idle increment also advances the arm swing.
        super.incrementIdleTicks();
        this.updateSwingProgress();
    }

    @Override
    public void onLivingUpdate() {
        // Counts down by one per tick until zero.
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }
        // On difficulty 0 with the naturalRegeneration rule on, a hurt player heals 1 point on
        // ticks where the ticksExisted test passes. At full health nothing happens.
        if (this.world.difficulty == 0 && this.getHealth() < this.getMaxHealthValue() && this.world.getGameRules().getGameRuleBooleanValue("naturalRegeneration") && ticksExisted % 20 * 12 == 0) {
            this.heal(1.0F);
        }
        // Inventory animations and the walk-bob history advance before the superclass living
        // update moves the player.
        this.inventory.decrementAnimations();
        this.prevCameraYaw = this.cameraYaw;
        super.onLivingUpdate();
        AttributeInstance speedAttribute = this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED);
        // Only the server copies the walk speed from abilities into the base of the movement-speed
        // attribute.
        if (!this.world.isRemote) {
            speedAttribute.setBaseValue(this.abilities.getWalkSpeed());
        }
        // airborneSpeed is set from speedOnGround every tick, so the sprint bonus below never
        // stacks across ticks.
        this.airborneSpeed = this.speedOnGround;
        if (this.isSprinting()) {
            // Sprinting adds 30% of speedOnGround, or 70% when the sprint key shows exactly one
            // press: 0.02 → 0.026 or 0.034.
            this.airborneSpeed = (float) ((double) this.airborneSpeed + (double) this.speedOnGround * (ModuleList.sprint.isEnabled() && ModuleList.sprint.getMode(0) == 1 ? 0.7D : 0.3D));
        }

        if (ModuleList.sprint.isEnabled() && ModuleList.sprint.getMode(0) == 1) {
            // The same single sprint press multiplies the AI move speed by 2.5.
            this.setAIMoveSpeed((float) speedAttribute.getAttributeValue() * 2.5F);
        } else {
            this.setAIMoveSpeed((float) speedAttribute.getAttributeValue());
        }
        // Horizontal speed drives the walk bob. Motion of 0.06 on X and 0.08 on Z gives 0.1,
        // exactly the cap.
        float horizontalSpeed = MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // Tilt comes from vertical motion: falling at 0.5 per tick gives atan(0.1) × 15 ≈ 1.5.
        float tilt = (float) Math.atan((-this.motionY) * 0.20000000298023224D) * 15.0F;

        if (horizontalSpeed > 0.1F) {
            horizontalSpeed = 0.1F;
        }

        if (!this.onGround || this.getHealth() <= 0.0F) {
            horizontalSpeed = 0.0F;
        }

        if (this.onGround || this.getHealth() <= 0.0F) {
            tilt = 0.0F;
        }

        // The walk bob eases 40% toward horizontal speed, which is capped at 0.1 and is zero when
        // airborne or dead. Camera roll eases 80% toward the tilt, which is zero on the ground or
        // when dead.
        this.cameraYaw += (horizontalSpeed - this.cameraYaw) * 0.4F;
        this.cameraPitch += (tilt - this.cameraPitch) * 0.8F;
        if (this.getHealth() > 0.0F) {
            AxisAlignedBB box;
            if (this.ridingEntity != null && !this.ridingEntity.isDead) {
                // While riding, the pickup box covers both player and mount, widened by 1
                // sideways. Otherwise it is widened by 1 sideways and 0.5 vertically.
                box = this.boundingBox.union(this.ridingEntity.boundingBox).expand(1.0D, 0.0D, 1.0D);
            } else {
                box = this.boundingBox.expand(1.0D, 0.5D, 1.0D);
            }
            // Each entity found in the box gets onCollideWithPlayer through collideWithPlayer,
            // skipping ones already dead. A player at zero health skips the whole scan.
            List entities = this.world.getEntitiesWithinAABBExcludingEntity(this, box);
            if (entities != null) {
                for (int i = 0; i < entities.size(); ++i) {
                    Entity entity = (Entity) entities.get(i);
                    if (!entity.isDead) {
                        this.collideWithPlayer(entity);
                    }
                }
            }
        }
    }

    /**
     * Forwards the touch to the other entity's onCollideWithPlayer, with this player as the
     * argument. onLivingUpdate is its only caller in this class.
     */
    public void collideWithPlayer(Entity entity) {
        entity.onCollideWithPlayer(this);
    }

    /**
     * The score lives in watcher slot 18, so entityInit must have run before any of these
     * accessors.
     */
    public int getScore() {
        return this.dataWatcher.getWatchableObjectInt(18);
    }

    /**
     * Set player's score
     */
    public void setScore(int score) {
        this.dataWatcher.updateObject(18, Integer.valueOf(score));
    }

    /**
     * Add to player's score
     */
    public void addScore(int amount) {
        // The current value is read and then written back with the amount added, so a negative
        // amount lowers the score.
        int current = this.getScore();
        this.dataWatcher.updateObject(18, Integer.valueOf(current + amount));
    }

    /**
     * Drops items and sets the death motion when the player dies.
     */
    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        // A death shrinks the box to 0.2. setPosition rebuilds the box at that size, and the body
        // gets a small upward push of 0.1.
        this.setSize(0.2F, 0.2F);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.motionY = 0.10000000149011612D;

        // A player whose username equals the literal here also drops one golden apple, thrown with
        // scatter.
        if (this.username.equals("ExamplePlayer")) {
            this.dropItem(new ItemStack(Item.appleGold, 1), true);
        }

        // With keepInventory on, items stay in the inventory, where clonePlayer can copy them to
        // the new player object.
        if (!this.world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            this.inventory.dropAllItems();
        }

        if (source != null) {
            // A death with a source pushes the body 0.1 horizontally, along the direction given by
            // the attack yaw plus the player's yaw.
            this.motionX = (double) (-MathHelper.cos((this.attackedAtYaw + this.rotationYaw) * (float) Math.PI / 180.0F) * 0.1F);
            this.motionZ = (double) (-MathHelper.sin((this.attackedAtYaw + this.rotationYaw) * (float) Math.PI / 180.0F) * 0.1F);
        } else {
            this.motionZ = this.motionX = 0.0D;
        }

        // The eye offset drops to 0.1 along with the small death box. dropToGround later restores
        // 1.62 and the 0.6 × 1.8 box.
        this.yOffset = 0.1F;
        this.addStat(StatList.deathCount, 1);
    }

    /**
     * Adds kill score and kill statistics for the given entity.
     */
    @Override
    public void addToPlayerScore(Entity entity, int score) {
        this.addScore(score);
        // The total-kill objectives are fetched first. For a player kill, the player-kill
        // objectives are appended to the same collection before counting.
        Collection objectives = (Collection) this.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.totalKillCount);

        // A player kill counts toward both the total-kill and player-kill objectives; other kills
        // count toward the total only.
        if (entity instanceof EntityPlayer) {
            this.addStat(StatList.playerKills, 1);
            objectives.addAll(this.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.playerKillCount));
        } else {
            this.addStat(StatList.mobKills, 1);
        }

        Iterator iterator = objectives.iterator();
        while (iterator.hasNext()) {
            ScoreObjective objective = (ScoreObjective) iterator.next();
            // Each collected objective gets this player's score created if missing and raised by
            // one.
            this.getScoreboard().getOrCreateScore(this.getName(), objective).increaseScore();
        }
    }

    /**
     * Drops the player current item down as an EntityItem if it's not null.
     */
    public EntityItem dropOneItem(boolean dropAll) {
        // dropAll drops the whole held stack; otherwise a single item is dropped.
        return this.dropItem(this.inventory.decrStackSize(this.inventory.currentItem, dropAll && this.inventory.getCurrentItem() != null ? this.inventory.getCurrentItem().stackSize : 1), false);
    }

    /**
     * Behaves as a thrown drop: the item moves along the look direction instead of scattering.
     */
    public EntityItem dropItem(ItemStack stack) {
        return this.dropItem(stack, false);
    }

    /**
     * Spawns the given stack as an item entity in front of the player, or scattered around when scatter is set.
     */
    public EntityItem dropItem(ItemStack stack, boolean scatter) {
        // Null and empty stacks spawn nothing and add no drop statistic.
        if (stack == null) {
            return null;
        } else if (stack.stackSize == 0) {
            return null;
        } else {
            // The item appears 0.3 below eye height and cannot be picked up for 40 ticks.
            EntityItem item = new EntityItem(this.world, this.posX, this.posY - 0.30000001192092896D + (double) this.getEyeHeight(), this.posZ, stack);
            item.delayBeforeCanPickup = 40;
            float spread = 0.1F;
            float speed;
            if (scatter) {
                // A scattered drop flies in a random direction at up to 0.5, rising at 0.2.
                speed = this.rand.nextFloat() * 0.5F;
                float angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
                item.motionX = (double) (-MathHelper.sin(angle) * speed);
                item.motionZ = (double) (MathHelper.cos(angle) * speed);
                item.motionY = 0.20000000298023224D;
            } else {
                // A thrown drop goes along the look direction at 0.3, plus 0.1 upward. It also
                // gets a random jitter of up to 0.02 sideways and ±0.1 vertically.
                speed = 0.3F;
                // Yaw and pitch form the look direction. At yaw 0 and pitch 0 the drop moves 0.3
                // along +Z, with 0.1 upward, before the jitter.
                item.motionX = (double) (-MathHelper.sin(this.rotationYaw / 180.0F * (float) Math.PI) * MathHelper.cos(this.rotationPitch / 180.0F * (float) Math.PI) * speed);
                item.motionZ = (double) (MathHelper.cos(this.rotationYaw / 180.0F * (float) Math.PI) * MathHelper.cos(this.rotationPitch / 180.0F * (float) Math.PI) * speed);
                item.motionY = (double) (-MathHelper.sin(this.rotationPitch / 180.0F * (float) Math.PI) * speed + 0.1F);
                spread = 0.02F;
                float angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
                spread *= this.rand.nextFloat();
                item.motionX += Math.cos((double) angle) * (double) spread;
                item.motionY += (double) ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F);
                item.motionZ += Math.sin((double) angle) * (double) spread;
            }

            this.joinEntityItemWithWorld(item);
            // The drop statistic counts only items actually spawned.
            this.addStat(StatList.dropCount, 1);
            return item;
        }
    }

    /**
     * Joins the passed in entity item with the world. Args: entityItem
     */
    public void joinEntityItemWithWorld(EntityItem item) {
        this.world.spawnEntityInWorld(item);
    }

    /**
     * Returns how strong the player is against the specified block at this moment
     */
    public float getBlockBreakSpeed(Block block, boolean unused) {
        // Worked example: strength 8 with efficiency 2 gives 8 + 5 = 13. Haste amplifier 0 then
        // gives ×1.2 = 15.6, and being off the ground gives ÷5 = 3.12.
        float speed = this.inventory.getStrVsBlock(block);

        if (speed > 1.0F) {
            int efficiency = EnchantmentHelper.getEnchantFourLevel(this);
            ItemStack current = this.inventory.getCurrentItem();
            if (efficiency > 0 && current != null) {
                // Efficiency applies only to a tool that already beats bare-hand speed, and adds
                // level² + 1: level 3 → +10.
                float bonus = (float) (efficiency * efficiency + 1);

                if (!current.canHarvestBlock(block) && speed <= 1.0F) {
                    speed += bonus * 0.08F;
                } else {
                    speed += bonus;
                }
            }
        }

        if (this.isPotionActive(Potion.digSpeed)) {
            // Haste multiplies by 1 + 0.2 × (amplifier + 1): amplifier 1 → ×1.4.
            speed *= 1.0F + (float) (this.getActivePotionEffect(Potion.digSpeed).getAmplifier() + 1) * 0.2F;
        }

        if (this.isPotionActive(Potion.digSlowdown)) {
            // Mining fatigue multiplies by 1 − 0.2 × (amplifier + 1): amplifier 0 → ×0.8.
            speed *= 1.0F - (float) (this.getActivePotionEffect(Potion.digSlowdown).getAmplifier() + 1) * 0.2F;
        }

        // Each penalty divides by 5. Being underwater without aqua affinity and also off the
        // ground gives 1/25 of the speed.
        if (this.isInMaterial(Material.water) && !EnchantmentHelper.hasEnchantEight(this)) {
            speed /= 5.0F;
        }

        if (!this.onGround) {
            speed /= 5.0F;
        }

        return speed;
    }

    /**
     * Checks if the inventory can harvest the given block.
     */
    public boolean canHarvestBlock(Block block) {
        return this.inventory.canHarvestBlock(block);
    }

    /**
     * Reads the player data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        ListTag inventoryTag = tag.getList("Inventory");
        this.inventory.readFromNBT(inventoryTag);
        this.inventory.currentItem = tag.getInt("SelectedItemSlot");
        this.sleeping = tag.getBoolean("Sleeping");
        this.sleepTimer = tag.getShort("SleepTimer");
        this.experience = tag.getFloat("XpP");
        this.experienceLevel = tag.getInt("XpLevel");
        this.experienceTotal = tag.getInt("XpTotal");
        // The score goes through setScore, so it lands in watcher slot 18 rather than in a field.
        this.setScore(tag.getInt("Score"));

        // A saved sleeping state is rebuilt from the floored position and then ended at once, so a
        // loaded player is never left asleep.
        if (this.sleeping) {
            this.bedLocation = new ChunkCoordinates(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
            // These arguments clear the timer, recount sleepers on the server and leave the spawn
            // point alone. If no bed stands at the floored position, the player is not moved.
            this.wakeUpPlayer(true, true, false);
        }

        // The spawn point is restored only when all three coordinates are present. Otherwise any
        // previous value is kept.
        if (tag.contains("SpawnX") && tag.contains("SpawnY") && tag.contains("SpawnZ")) {
            this.spawnChunk = new ChunkCoordinates(tag.getInt("SpawnX"), tag.getInt("SpawnY"), tag.getInt("SpawnZ"));
            this.spawnForced = tag.getBoolean("SpawnForced");
        }

        // Food and abilities read their own keys from the same compound tag.
        this.foodStats.readNBT(tag);
        this.abilities.readCapabilitiesFromNBT(tag);

        // If the key is missing, the ender chest keeps its current contents.
        if (tag.contains("EnderItems")) {
            ListTag enderTag = tag.getList("EnderItems");
            this.enderChest.loadItems(enderTag);
        }
    }

    /**
     * Writes the player data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        // The keys written here mirror those read in readEntityFromNBT, so a key renamed on one
        // side must be renamed on the other.
        tag.put("Inventory", this.inventory.writeToNBT(new ListTag()));
        tag.putInt("SelectedItemSlot", this.inventory.currentItem);
        tag.putBoolean("Sleeping", this.sleeping);
        // Saved as a short; the timer stays between 0 and 110, so it fits.
        tag.putShort("SleepTimer", (short) this.sleepTimer);
        tag.putFloat("XpP", this.experience);
        tag.putInt("XpLevel", this.experienceLevel);
        tag.putInt("XpTotal", this.experienceTotal);
        tag.putInt("Score", this.getScore());
        // With no spawn, none of the four spawn keys is written, which matches the load's check
        // for all three coordinates.
        if (this.spawnChunk != null) {
            tag.putInt("SpawnX", this.spawnChunk.x);
            tag.putInt("SpawnY", this.spawnChunk.y);
            tag.putInt("SpawnZ", this.spawnChunk.z);
            tag.putBoolean("SpawnForced", this.spawnForced);
        }
        this.foodStats.writeNBT(tag);
        this.abilities.writeCapabilitiesToNBT(tag);
        // EnderItems is always written, so loading a tag saved here always replaces the chest
        // contents.
        tag.put("EnderItems", this.enderChest.saveItems());
    }

    /**
     * This display method and the others beside it have empty bodies, so calling them on this
     * class has no effect.
     */
    public void displayGUIChest(EntryContainer inventory) {
    }

    public void displayGUIHopper(Hopper hopper) {
    }

    public void displayGUIHopperMinecart(EntityMinecartHopper minecart) {
    }

    public void displayGUIHorse(EntityHorse horse, EntryContainer inventory) {
    }

    public void displayGUIEnchantment(int x, int y, int z, String customName) {
    }

    public void displayGUIAnvil(int x, int y, int z) {
    }

    public void displayGUIWorkbench(int x, int y, int z) {
    }

    /**
     * This value is added to posY when placing eating particles and dropped items.
     */
    @Override
    public float getEyeHeight() {
        return 0.12F;
    }

    /**
     * Resets the eye height to its standing value.
     */
    public void resetEyeHeight() {
        this.yOffset = 1.62F;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean attackEntityFrom(DamageSource damageSource, float amount) {
        if (this.isInvulnerable()) {
            return false;
        } else if (this.abilities.disableDamage && !damageSource.canHarmInCreative()) {
            return false;
        } else {
            // Idle time is reset once the hit passes the invulnerability and creative checks, even
            // if the player then turns out to be dead.
            this.idleTicks = 0;

            if (this.getHealth() <= 0.0F) {
                return false;
            } else {
                // A hit on a sleeping player wakes it on the server before the amount is adjusted,
                // without setting spawn.
                if (this.isPlayerSleeping() && !this.world.isRemote) {
                    this.wakeUpPlayer(true, true, false);
                }

                // Explosion damage scales with difficulty. At 0 it is removed and the hit fails.
                // At 1 it becomes half plus one (10 → 6). At 2 it is unchanged. At 3 it is
                // multiplied by 1.5 (10 → 15).
                if (damageSource.isExplosion()) {
                    if (this.world.difficulty == 0) {
                        amount = 0.0F;
                    }
                    else if (this.world.difficulty == 1) {
                        amount = amount / 2.0F + 1.0F;
                    }
                    else if (this.world.difficulty == 3) {
                        amount = amount * 3.0F / 2.0F;
                    }
                }

                // Any zero amount fails here without counting damage, not only an explosion on
                // difficulty 0.
                if (amount == 0.0F) {
                    return false;
                }
                else {
                    Entity sourceEntity = damageSource.getEntity();

                    if (sourceEntity instanceof EntityArrow && ((EntityArrow) sourceEntity).shootingEntity != null) {
                        Entity shooter = ((EntityArrow) sourceEntity).shootingEntity;
                    }

                    // The statistic is stored in tenths: 3.5 damage adds 35.
                    this.addStat(StatList.damageTaken, Math.round(amount * 10.0F));
                    // The superclass receives the difficulty-adjusted amount.
                    return super.attackEntityFrom(damageSource, amount);
                }
            }
        }
    }

    public boolean canAttackPlayer(EntityPlayer other) {
        Element ownTeam = this.getTeam();
        Element otherTeam = other.getTeam();
        // An attack is allowed when this player has no team, when the other is on a different
        // team, or when friendly fire is on.
        return ownTeam == null ? true : (!ownTeam.isSameTeam(otherTeam) ? true : ownTeam.isVisible());
    }

    /**
     * Damages the worn armor by the given amount.
     */
    @Override
    public void damageArmor(float amount) {
        this.inventory.damageArmor(amount);
    }

    /**
     * Gets amount of armor current livingEntity wears.
     */
    @Override
    public int getTotalEnchantmentProtection() {
        return this.inventory.getTotalArmorValue();
    }

    /**
     * Returns the fraction of filled armor slots, from 0.0f to 1.0f.
     */
    public float getArmorVisibility() {
        int filled = 0;
        ItemStack[] armor = this.inventory.armorInventory;
        int length = armor.length;

        for (int i = 0; i < length; ++i) {
            ItemStack stack = armor[i];

            if (stack != null) {
                ++filled;
            }
        }

        // With four armor slots, two filled slots give 0.5.
        return (float) filled / (float) this.inventory.armorInventory.length;
    }

    /**
     * Deals damage to the player, reduced by blocking, armor, potions and absorption.
     *
     * @param damageSource The DamageSource
     * @param damage
     */
    @Override
    public void applyDamage(DamageSource damageSource, float damage) {
        if (!this.isInvulnerable()) {
            if (!damageSource.isUnblockable() && this.isBlocking() && damage > 0.0F) {
                // A block halves positive, blockable damage after adding one: 9 → 5.
                damage = (1.0F + damage) * 0.5F;
            }

            // Order matters: armor, then potions, then absorption, so absorption soaks what is
            // left after the reductions.
            damage = this.applyArmor(damageSource, damage);
            damage = this.applyPotionDamageReduction(damageSource, damage);
            // Absorption takes damage first. With 6 damage and 4 absorption, 2 reaches health and
            // absorption drops to 0. With 3 damage and 4 absorption, nothing reaches health and 1
            // absorption remains.
            float beforeAbsorption = damage;
            damage = Math.max(damage - this.getAbsorptionAmount(), 0.0F);
            this.setAbsorptionAmount(this.getAbsorptionAmount() - (beforeAbsorption - damage));

            // A hit fully soaked by absorption costs no hunger and is not tracked in combat.
            if (damage != 0.0F) {
                this.addExhaustion(damageSource.getHungerDamage());
                float oldHealth = this.getHealth();
                // The health before the hit and the damage that got past absorption both go to the
                // combat tracker.
                this.setHealthValue(this.getHealth() - damage);
                this.getCombatTracker().trackDamage(damageSource, oldHealth, damage);
            }
        }
    }

    public void displayGUIFurnace(TileEntityFurnace furnace) {
    }

    public void displayGUIDispenser(TileEntityDispenser dispenser) {
    }

    public void displayGUIEditSign(TileEntity sign) {
    }

    public void displayGUIBrewingStand(TileEntityBrewingStand brewingStand) {
    }

    public void displayGUIBeacon(TileEntityBeacon beacon) {
    }

    public void displayGUIMerchant(IMerchant merchant, String title) {
    }

    public void displayGUIBook(ItemStack book) {
    }

    /**
     * Interacts with the given entity, using the current item if the entity doesn't handle it.
     */
    public boolean tryAttackEntity(Entity entity) {
        ItemStack current = this.getCurrentItem();
        // The copy is taken before the entity reacts, so creative mode can restore the original
        // count afterward.
        ItemStack copy = current != null ? current.copy() : null;

        // The entity gets the first chance. Only when interact returns false does the held item
        // act on a living target.
        if (!entity.interact(this)) {
            if (current != null && entity instanceof LivingEntity) {
                if (this.abilities.isCreativeMode) {
                    // In creative the item acts on the copy, leaving the held stack untouched.
                    current = copy;
                }

                if (current.itemInteractionForEntity(this, (LivingEntity) entity)) {
                    // In creative, current is the copy, so a copy used up by the item never
                    // destroys the held stack.
                    if (current.stackSize <= 0 && !this.abilities.isCreativeMode) {
                        this.destroyCurrentItem();
                    }

                    return true;
                }
            }

            return false;
        } else {
            // The result is applied only if the slot still holds the same stack instance.
            if (current != null && current == this.getCurrentItem()) {
                if (current.stackSize <= 0 && !this.abilities.isCreativeMode) {
                    this.destroyCurrentItem();
                } else if (current.stackSize < copy.stackSize && this.abilities.isCreativeMode) {
                    current.stackSize = copy.stackSize;
                }
            }

            return true;
        }
    }

    public ItemStack getCurrentItem() {
        return this.inventory.getCurrentItem();
    }

    /**
     * Destroys the item in the players hand.
     */
    public void destroyCurrentItem() {
        this.inventory.setInventorySlotContents(this.inventory.currentItem, null);
    }

    /**
     * Returns the Y Offset of this entity.
     */
    @Override
    public double getMountedYOffset() {
        // The offset follows eye height: 1.12 when standing, −0.3 when sleeping.
        return (double) (this.yOffset - 0.5F);
    }

    /**
     * Attacks for the player the targeted entity with the currently equipped item.  The equipped item has hitEntity
     * called on it. Args: targetEntity
     */
    public void attackTargetEntity(Entity target) {
        // The target must accept item attacks and must not handle the hit itself in hitByEntity.
        // Otherwise nothing happens, not even exhaustion.
        if (target.canAttackWithItem() && !target.hitByEntity(this)) {
            float damage = (float) this.getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE).getAttributeValue();
            // Knockback starts at 0, gains the enchantment level for living targets, and gains 1
            // more when sprinting, so a sprinting hit at level 1 gives 2.
            int knockback = 0;
            float enchantmentDamage = 0.0F;

            if (target instanceof LivingEntity) {
                enchantmentDamage = EnchantmentHelper.getDamageBonus(this, (LivingEntity) target);
                knockback += EnchantmentHelper.getEnchantOneLevel(this, (LivingEntity) target);
            }

            if (this.isSprinting()) {
                ++knockback;
            }

            if (damage > 0.0F || enchantmentDamage > 0.0F) {
                // A critical needs the player falling and airborne, not on a ladder, not in water,
                // not blind, not riding, and striking a living target.
                boolean critical = this.fallDistance > 0.0F && !this.onGround && !this.isOnLadder() && !this.isInWater() && !this.isPotionActive(Potion.blindness) && this.ridingEntity == null && target instanceof LivingEntity;

                if (critical && damage > 0.0F) {
                    // Only the attribute damage is multiplied; the enchantment bonus is added
                    // afterward. For example, base 4 with +2.5 gives 4 × 1.5 + 2.5 = 8.5.
                    damage *= 1.5F;
                }

                damage += enchantmentDamage;
                boolean setOnFire = false;
                int fireAspect = EnchantmentHelper.getEnchantTwoLevel(this);

                // The target is ignited briefly before the hit is dealt. If the hit fails, that
                // fire is put out further down.
                if (target instanceof LivingEntity && fireAspect > 0 && !target.isBurning()) {
                    setOnFire = true;
                    target.setFire(1);
                }

                // The amount passed includes the critical multiplier and the enchantment bonus.
                boolean hit = target.attackEntityFrom(DamageSource.causePlayerDamage(this), damage);

                if (hit) {
                    if (knockback > 0) {
                        // Knockback pushes 0.5 per level along the attacker's yaw, plus 0.1
                        // upward. The attacker then keeps 60% of its horizontal speed and stops
                        // sprinting.
                        target.addVelocity((double) (-MathHelper.sin(this.rotationYaw * (float) Math.PI / 180.0F) * (float) knockback * 0.5F), 0.1D, (double) (MathHelper.cos(this.rotationYaw * (float) Math.PI / 180.0F) * (float) knockback * 0.5F));
                        this.motionX *= 0.6D;
                        this.motionZ *= 0.6D;
                        this.setSprinting(false);
                    }

                    if (critical) {
                        this.onCriticalHit(target);
                    }

                    if (enchantmentDamage > 0.0F) {
                        this.onEnchantmentCritical(target);
                    }

                    // The overkill achievement needs a landed hit of at least 18 after all
                    // bonuses.
                    if (damage >= 18.0F) {
                        this.triggerAchievement(AchievementList.overkill);
                    }

                    this.setLastAttackedEntity(target);

                    if (target instanceof LivingEntity) {
                        EnchantmentThorns.applyThornEnchantments(this, (LivingEntity) target, this.rand);
                    }
                }

                ItemStack current = this.getCurrentItem();
                Entity hitTarget = target;

                // Damage still goes to the part, but the held item's hitEntity is called on the
                // part's living owner.
                if (target instanceof EntityDragonPart) {
                    IEntityMultiPart owner = ((EntityDragonPart) target).entityDragonObj;

                    if (owner != null && owner instanceof LivingEntity) {
                        hitTarget = (LivingEntity) owner;
                    }
                }

                if (current != null && hitTarget instanceof LivingEntity) {
                    current.hitEntity((LivingEntity) hitTarget, this);

                    // A held item used up by hitEntity is removed from the hand.
                    if (current.stackSize <= 0) {
                        this.destroyCurrentItem();
                    }
                }

                if (target instanceof LivingEntity) {
                    // Dealt damage is counted in tenths for every living target, whether or not
                    // the hit landed.
                    this.addStat(StatList.damageDealt, Math.round(damage * 10.0F));

                    // A landed hit with fire aspect burns for 4 per level: level 2 → 8.
                    if (fireAspect > 0 && hit) {
                        target.setFire(fireAspect * 4);
                    } else if (setOnFire) {
                        target.extinguish();
                    }
                }

                // Exhaustion is charged for every swing that had damage to deal, whether or not
                // the hit landed.
                this.addExhaustion(0.3F);
            }
        }
    }

    /**
     * Called when the player lands a critical hit on the given entity.
     */
    public void onCriticalHit(Entity target) {
    }

    /**
     * Empty here; called after a landed hit whose enchantment bonus was above zero.
     */
    public void onEnchantmentCritical(Entity target) {
    }

    public void onAttackedEntityFinished() {
    }

    @Override
    public void setDead() {
        super.setDead();
        // After the superclass marks the entity dead, the default container and any open one each
        // get returnHeldStack with this player.
        this.defaultAbility.returnHeldStack(this);
        if (this.currentAbility != null) {
            this.currentAbility.returnHeldStack(this);
        }
    }

    /**
     * Checks if this entity is inside of an opaque block; never while sleeping.
     */
    @Override
    public boolean isEntityInsideOpaqueBlock() {
        // A sleeping player is never reported as inside an opaque block.
        return !this.sleeping && super.isEntityInsideOpaqueBlock();
    }

    public EnumStatus trySleep(int x, int y, int z) {
        // These checks run only on the server, and the first one that fails decides the returned
        // status.
        if (!this.world.isRemote) {
            // A sleeping or dead player gets OTHER_PROBLEM before the dimension or the time is
            // checked.
            if (this.isPlayerSleeping() || !this.isAlive()) {
                return EnumStatus.OTHER_PROBLEM;
            }

            if (!this.world.provider.canRespawnHere()) {
                return EnumStatus.NOT_POSSIBLE_HERE;
            }

            if (this.world.isDaytime()) {
                return EnumStatus.NOT_POSSIBLE_NOW;
            }

            // The bed must be within 3 blocks horizontally and 2 blocks vertically of the player.
            if (Math.abs(this.posX - (double) x) > 3.0D || Math.abs(this.posY - (double) y) > 2.0D || Math.abs(this.posZ - (double) z) > 3.0D) {
                return EnumStatus.TOO_FAR_AWAY;
            }

            double horizontalRange = 8.0D;
            double verticalRange = 5.0D;
            // Any mob inside a box reaching 8 blocks sideways and 5 blocks up or down from the bed
            // blocks sleeping.
            List mobs = this.world.getEntitiesWithinAABB(EntityMob.class, AxisAlignedBB.getPool().getAABB((double) x - horizontalRange, (double) y - verticalRange, (double) z - horizontalRange, (double) x + horizontalRange, (double) y + verticalRange, (double) z + horizontalRange));

            if (!mobs.isEmpty()) {
                return EnumStatus.NOT_SAFE;
            }
        }

        // The player leaves any mount before lying down.
        if (this.isRiding()) {
            this.mountEntity((Entity) null);
        }

        // The 0.2 × 0.2 box and low eye stay in place until wakeUpPlayer restores 0.6 × 1.8 and
        // 1.62.
        this.setSize(0.2F, 0.2F);
        this.yOffset = 0.2F;

        // If the block isn't a bed, the player is centred on it and setBedOffsets is skipped, so
        // the previous render offsets stay.
        if (this.world.isBedBlock(x, y, z)) {
            int direction = BlockBed.getDirection(this.world.getBlockMetadata(x, y, z));
            float offsetX = 0.5F;
            float offsetZ = 0.5F;

            // The sleeper is shifted toward one end of the bed according to its direction. The
            // height is 0.9375, or 15/16 of a block, above the bed block.
            switch (direction) {
                case 0:
                    offsetZ = 0.9F;
                    break;
                case 1:
                    offsetX = 0.1F;
                    break;
                case 2:
                    offsetZ = 0.1F;
                    break;
                case 3:
                    offsetX = 0.9F;
            }

            this.setBedOffsets(direction);
            // For direction 0 with the bed at (10, 64, 20), the player is placed at (10.5,
            // 64.9375, 20.9).
            this.setPosition((float) x + offsetX, (float) y + 0.9375F, (float) z + offsetZ);
        } else {
            this.setPosition((float) x + 0.5F, (float) y + 0.9375F, (float) z + 0.5F);
        }

        this.sleeping = true;
        this.sleepTimer = 0;
        // bedLocation records the given coordinates, not the shifted position, and sleepTimer
        // restarts from 0.
        this.bedLocation = new ChunkCoordinates(x, y, z);
        this.motionY = this.motionZ = this.motionX = 0.0D;

        if (!this.world.isRemote) {
            // The server recounts sleeping players after every change in sleep state.
            this.world.updateAllPlayersSleepingFlag();
        }

        return EnumStatus.OK;
    }

    /**
     * Any direction outside 0 to 3 leaves both offsets at zero.
     */
    public void setBedOffsets(int direction) {
        this.renderOffsetX = 0.0F;
        this.renderOffsetZ = 0.0F;

        // The render offset points 1.8 blocks in the direction opposite to the position shift
        // chosen in trySleep.
        switch (direction) {
            case 0:
                this.renderOffsetZ = -1.8F;
                break;
            case 1:
                this.renderOffsetX = 1.8F;
                break;
            case 2:
                this.renderOffsetZ = 1.8F;
                break;
            case 3:
                this.renderOffsetX = -1.8F;
        }
    }

    /**
     * Wake up the player if they're sleeping.
     */
    public void wakeUpPlayer(boolean resetTimer, boolean updateSleepFlag, boolean setSpawn) {
        // The standing 0.6 × 1.8 box is restored on every wake, whether or not a bed is found.
        this.setSize(0.6F, 1.8F);
        this.resetEyeHeight();
        ChunkCoordinates bed = this.bedLocation;
        ChunkCoordinates bedCopy = this.bedLocation;

        // The bed is marked unoccupied, and the player moved off it, only if a bed still stands
        // there. Otherwise the player keeps the current position.
        if (bed != null && this.world.getBlockId(bed.x, bed.y, bed.z) == Block.bed.blockID) {
            BlockBed.setBedOccupied(this.world, bed.x, bed.y, bed.z, false);
            ChunkCoordinates standUp = BlockBed.findStandUpPosition(this.world, bed.x, bed.y, bed.z, 0);

            // If no free spot is found next to the bed, the player stands on the block directly
            // above it.
            if (standUp == null) {
                standUp = new ChunkCoordinates(bed.x, bed.y + 1, bed.z);
            }

            // eyeHeight was reset to 1.62 just above, so the player is placed 1.72 blocks above
            // the stand-up block.
            this.setPosition((float) standUp.x + 0.5F, (float) standUp.y + this.yOffset + 0.1F, (float) standUp.z + 0.5F);
        }

        this.sleeping = false;

        // updateSleepFlag lets a caller skip the server's recount.
        if (!this.world.isRemote && updateSleepFlag) {
            this.world.updateAllPlayersSleepingFlag();
        }

        // true sends the timer to 0, so onUpdate runs no after-wake count.
        if (resetTimer) {
            this.sleepTimer = 0;
        } else {
            this.sleepTimer = 100;
        }

        if (setSpawn) {
            // The spawn is set at the bed location as a non-forced spawn.
            this.setSpawnPoint(this.bedLocation, false);
        }
    }

    /**
     * Returns whether the bed block is still at the bed location.
     */
    public boolean isInBed() {
        // bedLocation must be non-null here. It is assigned whenever sleeping is set, in trySleep
        // and while reading saved data.
        return this.world.getBlockId(this.bedLocation.x, this.bedLocation.y, this.bedLocation.z) == Block.bed.blockID;
    }

    /**
     * Ensure that a block enabling respawning exists at the specified coordinates and find an empty space to spawn the
     * player above it.
     */
    public static ChunkCoordinates getBedSpawnLocation(World world, ChunkCoordinates coordinates, boolean forced) {
        WorldView chunkProvider = world.getChunkProvider();
        // The four corner chunks of a ±3 block square are loaded first so the bed and stand-up
        // search read loaded blocks. Shifting right by 4 gives the chunk coordinate and rounds
        // toward negative infinity: x = 35 → 2, x = −1 → −1.
        chunkProvider.loadChunk(coordinates.x - 3 >> 4, coordinates.z - 3 >> 4);
        chunkProvider.loadChunk(coordinates.x + 3 >> 4, coordinates.z - 3 >> 4);
        chunkProvider.loadChunk(coordinates.x - 3 >> 4, coordinates.z + 3 >> 4);
        chunkProvider.loadChunk(coordinates.x + 3 >> 4, coordinates.z + 3 >> 4);

        if (world.getBlockId(coordinates.x, coordinates.y, coordinates.z) == Block.bed.blockID) {
            // With a bed, the result is whatever findStandUpPosition returns, null included, and
            // forced plays no part.
            return BlockBed.findStandUpPosition(world, coordinates.x, coordinates.y, coordinates.z, 0);
        } else {
            Material feet = world.getBlockMaterial(coordinates.x, coordinates.y, coordinates.z);
            Material head = world.getBlockMaterial(coordinates.x, coordinates.y + 1, coordinates.z);
            boolean feetFree = !feet.isSolid() && !feet.isLiquid();
            boolean headFree = !head.isSolid() && !head.isLiquid();
            // When no bed is present, the coordinates are returned unchanged only for a forced
            // spawn whose feet and head blocks are neither solid nor liquid. Otherwise the result
            // is null.
            return forced && feetFree && headFree ? coordinates : null;
        }
    }

    /**
     * Returns the orientation of the bed in degrees.
     */
    public float getBedOrientationInDegrees() {
        if (this.bedLocation != null) {
            int direction = BlockBed.getDirection(this.world.getBlockMetadata(this.bedLocation.x, this.bedLocation.y, this.bedLocation.z));

            switch (direction) {
                case 0:
                    return 90.0F;
                case 1:
                    return 0.0F;
                case 2:
                    return 270.0F;
                case 3:
                    return 180.0F;
            }
        }

        return 0.0F;
    }

    @Override
    public boolean isPlayerSleeping() {
        return this.sleeping;
    }

    /**
     * Returns whether or not the player is asleep and the screen has fully faded.
     */
    public boolean isSleepingTimeReached() {
        // This is true only once the timer has reached its cap of 100 while still asleep.
        return this.sleeping && this.sleepTimer >= 100;
    }

    public int getSleepTimer() {
        return this.sleepTimer;
    }

    public boolean getPlayerFlag(int flag) {
        // Each flag is one bit of the byte in slot 16: flag 1 tests mask 2.
        return (this.dataWatcher.getWatchableObjectByte(16) & 1 << flag) != 0;
    }

    /**
     * This method sets a player flag value given the specified byte value.
     *
     * @param flag The specified flag.
     * @param value The flag value.
     */
    public void setPlayerFlag(int flag, boolean value) {
        byte flags = this.dataWatcher.getWatchableObjectByte(16);
        if (value) {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte) (flags | 1 << flag)));
        } else {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte) (flags & ~(1 << flag))));
        }
    }

    public void addChatMessage(String message) {
    }

    public ChunkCoordinates getSpawnPoint() {
        return this.spawnChunk;
    }

    public boolean isSpawnForced() {
        return this.spawnForced;
    }

    public void setSpawnPoint(ChunkCoordinates coordinates, boolean forced) {
        // A null argument clears the spawn and also resets the forced flag.
        if (coordinates != null) {
            // A new BlockPos is built from the argument rather than keeping the caller's instance.
            this.spawnChunk = new ChunkCoordinates(coordinates);
            this.spawnForced = forced;
        } else {
            this.spawnChunk = null;
            this.spawnForced = false;
        }
    }

    public void triggerAchievement(Stat stat) {
        // Each achievement is recorded as one increment through addStat.
        this.addStat(stat, 1);
    }

    /**
     * Adds a value to a statistic field.
     */
    public void addStat(Stat stat, int amount) {
    }

    /**
     * Causes this livingEntity to jump.
     */
    @Override
    public void jump() {
        super.jump();
        this.addStat(StatList.jumpCount, 1);

        if (this.isSprinting()) {
            // Jumping costs 0.2 exhaustion, or 0.8 when sprinting.
            this.addExhaustion(0.8F);
        } else {
            this.addExhaustion(0.2F);
        }
    }

    /**
     * Moves the entity based on the specified heading.
     */
    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        // The position before the move is saved, so the distance moved by this call can go to
        // addMovementStat.
        double oldX = this.posX;
        double oldY = this.posY;
        double oldZ = this.posZ;

        // When flying, fly speed stands in for the land factor during the move. Vertical motion is
        // then set back to its value before the move and damped to 60%, and the land factor is
        // restored.
        if (this.abilities.isFlying() && this.ridingEntity == null) {
            double oldMotionY = this.motionY;
            float oldFactor = this.airborneSpeed;
            this.airborneSpeed = this.abilities.getFlySpeed();
            super.moveEntityWithHeading(strafe, forward);
            this.motionY = oldMotionY * 0.6D;
            this.airborneSpeed = oldFactor;
        } else {
            super.moveEntityWithHeading(strafe, forward);
        }
        this.addMovementStat(this.posX - oldX, this.posY - oldY, this.posZ - oldZ);
    }

    /**
     * Returns the current value of the movement speed attribute.
     */
    @Override
    public float getAIMoveSpeed() {
        // Returns the attribute value itself, not the figure passed to setAIMoveSpeed in
        // onLivingUpdate.
        return (float) this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue();
    }

    /**
     * Adds a value to a movement statistic field - like run, walk, swin or climb.
     */
    public void addMovementStat(double dx, double dy, double dz) {
        // Ridden movement is skipped here; updateRidden reports it through addMountedMovementStat
        // instead.
        if (this.ridingEntity == null) {
            int distance;

            if (this.isInMaterial(Material.water)) {
                // Movement statistics are counted in centimetres: 0.35 blocks → 35. Underwater
                // movement counts all three axes; surface swimming, walking and air count only
                // horizontal movement.
                distance = Math.round(MathHelper.sqrt(dx * dx + dy * dy + dz * dz) * 100.0F);
                if (distance > 0) {
                    this.addStat(StatList.diveOneCm, distance);
                    // This costs 0.015 exhaustion per 100 cm.
                    this.addExhaustion(0.015F * (float) distance * 0.01F);
                }
            } else if (this.isInWater()) {
                distance = Math.round(MathHelper.sqrt(dx * dx + dz * dz) * 100.0F);
                if (distance > 0) {
                    this.addStat(StatList.swimOneCm, distance);
                    this.addExhaustion(0.015F * (float) distance * 0.01F);
                }
            } else if (this.isOnLadder()) {
                if (dy > 0.0D) {
                    // Only upward climbing counts; going down a ladder adds nothing and costs no
                    // exhaustion.
                    this.addStat(StatList.climbOneCm, (int) Math.round(dy * 100.0D));
                }
            } else if (this.onGround) {
                // Example: 0.3 along X and 0.4 along Z gives 50 cm, costing 0.005 exhaustion when
                // walking or about 0.05 when sprinting.
                distance = Math.round(MathHelper.sqrt(dx * dx + dz * dz) * 100.0F);
                if (distance > 0) {
                    this.addStat(StatList.walkOneCm, distance);
                    if (this.isSprinting()) {
                        // Sprinting costs about ten times the walking exhaustion: roughly 0.1
                        // versus 0.01 per 100 cm.
                        this.addExhaustion(0.099999994F * (float) distance * 0.01F);
                    } else {
                        this.addExhaustion(0.01F * (float) distance * 0.01F);
                    }
                }
            } else {
                distance = Math.round(MathHelper.sqrt(dx * dx + dz * dz) * 100.0F);

                // Air movement counts only when a tick covers more than 25 cm.
                if (distance > 25) {
                    this.addStat(StatList.flyOneCm, distance);
                }
            }
        }
    }

    public void addMountedMovementStat(double dx, double dy, double dz) {
        if (this.ridingEntity != null) {
            int distance = Math.round(MathHelper.sqrt(dx * dx + dy * dy + dz * dz) * 100.0F);

            if (distance > 0) {
                if (this.ridingEntity instanceof EntityMinecart) {
                    this.addStat(StatList.minecartOneCm, distance);
                    if (this.minecartStartPos == null) {
                        this.minecartStartPos = new ChunkCoordinates(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
                    } else if (this.minecartStartPos.distanceSq(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ)) >= 1000000.0D) {
                        this.addStat(AchievementList.onARail, 1);
                    }
                } else if (this.ridingEntity instanceof BoatEntity) {
                    this.addStat(StatList.boatOneCm, distance);
                } else if (this.ridingEntity instanceof PigEntity) {
                    this.addStat(StatList.pigOneCm, distance);
                }
            }
        }
    }

    /**
     * Called whenever the livingEntity is falls from a height and possibly takes damage
     */
    @Override
    public void propagateFallDistance(float distance) {
        if (!this.abilities.invulnerable) {
            // Falls under 2 blocks add no statistic. An invulnerable player skips fall handling
            // entirely.
            if (distance >= 2.0F) {
                // For example, a 2.5 block fall adds 250.
                this.addStat(StatList.distanceFallen, (int) Math.round((double) distance * 100.0D));
            }

            super.propagateFallDistance(distance);
        }
    }

    /**
     * Triggers the achievement when the entity is a hostile mob.
     */
    @Override
    public void onKillEntity(LivingEntity entity) {
        // Only entities implementing IMob count toward killEnemy; other kills trigger nothing
        // here.
        if (entity instanceof IMob) {
            this.triggerAchievement(AchievementList.killEnemy);
        }
    }

    /**
     * Only applies while the player is not flying.
     */
    @Override
    public void setInWeb() {
        // While flying, the superclass web handling is skipped.
        if (!this.abilities.isFlying()) {
            super.setInWeb();
        }
    }

    /**
     * Returns the icon for the given stack, taking a cast fishing rod and a drawn bow into account.
     */
    @Override
    public Icon getItemForSlot(ItemStack stack, int renderPass) {
        Icon icon = super.getItemForSlot(stack, renderPass);
        if (stack.itemID == Item.fishingRod.itemID && this.fishEntity != null) {
            icon = Item.fishingRod.getIconFromItem();
        } else {
            // Food items return the render-pass icon at once, before the bow check.
            if (stack.getItem().isFoodItem()) {
                return stack.getItem().getIconForRenderPass(stack.getItemDamage(), renderPass);
            }
            if (this.itemInUse != null && stack.itemID == Item.bow.itemID) {
                // The bow icon advances with draw time: stage 0 from 1 to 13 ticks, stage 1 from
                // 14 to 17, and stage 2 from 18 on.
                int useTime = stack.getMaxItemUseDuration() - this.itemInUseCount;

                if (useTime >= 18) {
                    return Item.bow.getPullingIcon(2);
                }

                if (useTime > 13) {
                    return Item.bow.getPullingIcon(1);
                }

                if (useTime > 0) {
                    return Item.bow.getPullingIcon(0);
                }
            }
        }

        return icon;
    }

    /**
     * Return the ItemStack corresponding to the specified slot number
     */
    public ItemStack getStackInSlot(int slot) {
        return this.inventory.getStackInSlot(slot);
    }

    public void addExperience(int amount) {
        // The score rises by the full amount before the cap below is applied.
        this.addScore(amount);
        // Caps the gain so experienceTotal cannot pass Integer.MAX_VALUE and wrap negative.
        int maxAddable = Integer.MAX_VALUE - this.experienceTotal;

        if (amount > maxAddable) {
            amount = maxAddable;
        }

        // The gain is scaled to the current bar: 5 points at a cap of 17 adds about 0.294.
        this.experience += (float) amount / (float) this.xpBarCap();

        // Each pass converts the overflow past a full bar back into points at the current cap,
        // gains a level, then divides by the new level's cap. addExperienceLevel must run before
        // the division so the new cap applies. Worked example at level 0 with an empty bar,
        // gaining 20: experience = 20/17 ≈ 1.176. The pass turns this into 0.176 × 17 = 3 points,
        // raises the level to 1, and leaves 3/17 ≈ 0.176.
        for (this.experienceTotal += amount; this.experience >= 1.0F; this.experience /= (float) this.xpBarCap()) {
            this.experience = (this.experience - 1.0F) * (float) this.xpBarCap();
            this.addExperienceLevel(1);
        }
    }

    /**
     * Add experience levels to this player.
     */
    public void addExperienceLevel(int levels) {
        // A negative argument lowers the level and never plays the sound, since the sound needs
        // levels above 0.
        this.experienceLevel += levels;

        // Going below level zero resets the bar and the running total along with the level.
        if (this.experienceLevel < 0) {
            this.experienceLevel = 0;
            this.experience = 0.0F;
            this.experienceTotal = 0;
        }

        // The sound plays only when a gain lands on a multiple of 5, and at most once per 100
        // ticks. Volume scales with level up to 30, then holds: level 15 → 15/30 × 0.75 = 0.375.
        if (levels > 0 && this.experienceLevel % 5 == 0 && (float) this.levelUpSoundCooldown < (float) this.ticksExisted - 100.0F) {
            float f = this.experienceLevel > 30 ? 1.0F : (float) this.experienceLevel / 30.0F;

            this.world.playSoundAtEntity(this, "random.levelup", f * 0.75F, 1.0F);
            this.levelUpSoundCooldown = this.ticksExisted;
        }
    }

    public int xpBarCap() {
        // Points needed to fill the bar at the current level: 17 for levels 0–14, then 17 + 3 per
        // level above 15 (level 20 → 32), then 62 + 7 per level above 30 (level 32 → 76).
        return this.experienceLevel >= 30 ? 62 + (this.experienceLevel - 30) * 7 : (this.experienceLevel >= 15 ? 17 + (this.experienceLevel - 15) * 3 : 17);
    }

    /**
     * increases exhaustion level by supplied amount
     */
    public void addExhaustion(float amount) {
        if (!this.abilities.disableDamage && !this.world.isRemote) {
            // Exhaustion accrues only on the server, and never under disableDamage.
            this.foodStats.addExhaustion(amount);
        }
    }

    /**
     * Get the players current amount of hunger.
     */
    public FoodStats getFoodStats() {
        return this.foodStats;
    }

    /**
     * Returns whether the player may eat; forced eating ignores hunger.
     */
    public boolean canEat(boolean force) {
        // A forced meal still fails under disableDamage.
        return (force || this.foodStats.needFood()) && !this.abilities.disableDamage;
    }

    /**
     * Checks if the player's health is not full and not zero.
     */
    public boolean needsFood() {
        // True only while health is above 0 and below the maximum; foodStats is not consulted.
        return this.getHealth() > 0.0F && this.getHealth() < this.getMaxHealthValue();
    }

    public void setItemInUse(ItemStack stack, int duration) {
        // Setting the same stack again does not restart its countdown.
        if (stack != this.itemInUse) {
            this.itemInUse = stack;
            this.itemInUseCount = duration;

            if (!this.world.isRemote) {
                // The eating flag is set only on the server, matching clearItemInUse, which clears
                // it there.
                this.setEating(true);
            }
        }
    }

    /**
     * Returns if the PlayerEntity is allowed to edit the block at the specified coordinates based on what item he is
     * holding.
     */
    public boolean canMineBlock(int x, int y, int z) {
        if (this.abilities.allowEdit) {
            return true;
        } else {
            int id = this.world.getBlockId(x, y, z);

            // Block id 0 holds no block, so it always returns false here.
            if (id > 0) {
                Block block = Block.blocksList[id];

                if (block.blockMaterial.isAdventureModeExempt()) {
                    return true;
                }

                if (this.getCurrentItem() != null) {
                    ItemStack current = this.getCurrentItem();
                    // Without edit rights, mining needs an exempt material, or a held item that
                    // can harvest the block or is faster than the bare hand against it.
                    if (current.canHarvestBlock(block) || current.getBlockStrength(block) > 1.0F) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Returns if the player may place the given item at the specified position.
     *
     * @param x    The x coordinate
     * @param y    The y coordinate
     * @param z    The z coordinate
     * @param side The side to place on
     * @param item The ItemStack that is to be placed
     * @return The flag if the player has the permissions to place the block on specified coordinates
     */
    public boolean canPlaceOn(int x, int y, int z, int side, ItemStack item) {
        // Without edit rights, placement depends on the item; a null item is refused.
        return this.abilities.allowEdit ? true : (item != null ? item.isFull3D() : false);
    }

    /**
     * Returns the experience dropped on death.
     */
    @Override
    public int getExperienceValue(EntityPlayer attacker) {
        if (this.world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            return 0;
        } else {
            // Death drops 7 experience per level, capped at 100: level 14 → 98, level 15 → 100.
            int amount = this.experienceLevel * 7;
            return amount > 100 ? 100 : amount;
        }
    }

    /**
     * Returns if this entity is a PlayerEntity
     */
    @Override
    public boolean isPlayer() {
        return true;
    }

    /**
     * Gets the username of the PlayerEntity.
     */
    @Override
    public String getName() {
        return this.username;
    }

    @Override
    public boolean getAlwaysRenderNameTag() {
        return true;
    }

    /**
     * Copies inventory, experience and ender chest from another player; with copyAll also health and food.
     *
     * @param player
     */
    public void clonePlayer(EntityPlayer player, boolean copyAll) {
        // A full copy brings health, food, experience and score along with the inventory.
        // Otherwise only keepInventory carries the inventory and experience over.
        if (copyAll) {
            this.inventory.copyInventory(player.inventory);
            this.setHealthValue(player.getHealth());
            // The other player's FoodStats object itself is taken over, not copied, so both
            // players share it.
            this.foodStats = player.foodStats;
            this.experienceLevel = player.experienceLevel;
            this.experienceTotal = player.experienceTotal;
            this.experience = player.experience;
            this.setScore(player.getScore());
            this.renderYawOffsetSmoothing = player.renderYawOffsetSmoothing;
        } else if (this.world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            this.inventory.copyInventory(player.inventory);
            this.experienceLevel = player.experienceLevel;
            this.experienceTotal = player.experienceTotal;
            this.experience = player.experience;
            this.setScore(player.getScore());
        }

        // The ender chest is taken from the other player in every case.
        this.enderChest = player.enderChest;
    }

    @Override
    public boolean canTriggerWalking() {
        // Returns false while the abilities report flying; isPushedByWater uses the same check.
        return !this.abilities.isFlying();
    }

    public void sendPlayerAbilities() {
    }

    public void setGameType(EnumGameType gameType) {
    }

    @Override
    public String getCommandSenderName() {
        return this.username;
    }

    @Override
    public World getWorld() {
        return this.world;
    }

    public EnderChestInventory getEnderChestInventory() {
        return this.enderChest;
    }

    @Override
    public ItemStack getEquipmentInSlot(int slot) {
        // Slot 0 is the held item; slot n above 0 reads armorInventory[n − 1], so slot 1 reads
        // index 0.
        return slot == 0 ? this.inventory.getCurrentItem() : this.inventory.armorInventory[slot - 1];
    }

    @Override
    public ItemStack getHeldItem() {
        return this.inventory.getCurrentItem();
    }

    @Override
    public void setEquipment(int slot, ItemStack stack) {
        this.inventory.armorInventory[slot] = stack;
    }

    @Override
    public boolean isInvisibleToPlayer(EntityPlayer player) {
        if (!this.isInvisible()) {
            return false;
        } else {
            Element team = this.getTeam();
            // An invisible player stays hidden unless the viewer is on the same team and that team
            // shows friendly invisibles.
            return team != null && player != null && player.getTeam() == team && team.isEnabled() ? false : true;
        }
    }

    @Override
    public ItemStack[] getEquipment() {
        return this.inventory.armorInventory;
    }

    public boolean getHideCape() {
        return this.getPlayerFlag(1);
    }

    @Override
    public boolean isPushedByWater() {
        return !this.abilities.isFlying();
    }

    public Scoreboard getScoreboard() {
        return this.world.getScoreboard();
    }

    @Override
    public Element getTeam() {
        // The team is looked up by username on every call, with no cached value.
        return this.getScoreboard().getPlayerTeam(this.username);
    }

    @Override
    public String getDisplayName() {
        // The team, which may be null, and the username are handed to Element.decorate to build
        // the shown name.
        return Element.decorate(this.getTeam(), this.username);
    }

    @Override
    public void setAbsorptionAmount(float amount) {
        // Absorption is stored in watcher slot 17 and never goes below zero.
        if (amount < 0.0F) {
            amount = 0.0F;
        }

        this.getDataWatcher().updateObject(17, Float.valueOf(amount));
    }

    @Override
    public float getAbsorptionAmount() {
        return this.getDataWatcher().getWatchableObjectFloat(17);
    }
}
