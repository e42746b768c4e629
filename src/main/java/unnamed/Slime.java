/*
 * A slime mob whose size, 1, 2 or 4 at construction, lives in data watcher slot 16 and sets its
 * hitbox, health, experience, attack, sounds, drops and particle count. onLivingUpdate detects
 * landing and takeoff to drive the squish values and splash effects, while incrementIdleTicks
 * counts down a grounded jump delay and steers toward a nearby player. A slime of size above 1
 * that dies at zero health splits into two to four half-size children. NBT stores the size minus
 * one.
 */
package unnamed;

public class Slime
extends AbstractMob
implements IMob {
    /**
     * Set to -0.5 on landing and 1.0 on takeoff, then shrunk by 0.6 every tick; squishAmount moves
     * halfway toward it each tick.
     */
    public float squishTarget;
    public float squishAmount;
    public float prevSquishAmount;
    /**
     * Ticks left before the next jump; it only counts down while on the ground.
     */
    public int jumpDelay;

    public Slime(World world) {
        super(world);
        // 1 << nextInt(3) yields 1, 2 or 4.
        int size = 1 << this.rand.nextInt(3);
        this.yOffset = 0.0f;
        this.jumpDelay = this.rand.nextInt(20) + 10;
        this.setSlimeSize(size);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Slot 16 must be registered here before setSlimeSize or getSlimeSize use it.
        this.dataWatcher.addObject(16, new Byte((byte)1));
    }

    /**
     * Example for size 4: hitbox 2.4 by 2.4, max health 16, health refilled to 16, experience 4.
     * The position is re-set so the new dimensions apply where the entity already stands.
     */
    public void setSlimeSize(int size) {
        this.dataWatcher.updateObject(16, new Byte((byte)size));
        this.setSize(0.6f * (float)size, 0.6f * (float)size);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(size * size);
        this.setHealthValue(this.getMaxHealthValue());
        this.experienceValue = size;
    }

    public int getSlimeSize() {
        return this.dataWatcher.getWatchableObjectByte(16);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        // Stored as size - 1 and read back with + 1, so a save round trip keeps the size; a stored
        // 0 means size 1.
        tag.putInt("Size", this.getSlimeSize() - 1);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        int storedSize = tag.getInt("Size");
        this.setSlimeSize(storedSize + 1);
    }

    public String getSlimeParticle() {
        return "slime";
    }

    public String getJumpSound() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    @Override
    public void onLivingUpdate() {
        if (!this.world.isRemote && this.world.difficulty == 0 && this.getSlimeSize() > 0) {
            // On the server at difficulty 0 the flag is set directly instead of calling setDead,
            // so no children are spawned.
            this.isDead = true;
        }
        this.squishAmount += (this.squishTarget - this.squishAmount) * 0.5f;
        this.prevSquishAmount = this.squishAmount;
        // Ground state before super's movement, compared afterwards to detect landing and takeoff.
        boolean wasOnGround = this.onGround;
        super.onLivingUpdate();
        if (this.onGround && !wasOnGround) {
            // landed: splash particles around the slime
            int size = this.getSlimeSize();
            // size * 8 particles on a ring of radius 0.25 * size to 0.5 * size; for size 4 that is
            // 32 particles 1 to 2 blocks out.
            for (int i = 0; i < size * 8; ++i) {
                float angle = this.rand.nextFloat() * 3.1415927f * 2.0f;
                float spread = this.rand.nextFloat() * 0.5f + 0.5f;
                float offsetX = MathHelper.sin(angle) * (float)size * 0.5f * spread;
                float offsetZ = MathHelper.cos(angle) * (float)size * 0.5f * spread;
                this.world.spawnParticle(this.getSlimeParticle(), this.posX + offsetX, this.boundingBox.minY, this.posZ + offsetZ, 0.0, 0.0, 0.0);
            }
            if (this.makesSoundOnLand()) {
                // Pitch is 0.8 to 1.2 divided by 0.8, so 1.0 to 1.5; only sizes above 2 make a
                // landing sound.
                this.playSound(this.getJumpSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f) / 0.8f);
            }
            this.squishTarget = -0.5f;
        } else if (!this.onGround && wasOnGround) {
            this.squishTarget = 1.0f;
        }
        this.decaySquish();
        if (this.world.isRemote) {
            // Clients only receive the size through slot 16, so the hitbox is rebuilt from it
            // every tick.
            int size = this.getSlimeSize();
            this.setSize(0.6f * (float)size, 0.6f * (float)size);
        }
    }

    @Override
    public void incrementIdleTicks() {
        this.despawnIfIdle();
        EntityPlayer target = this.world.getClosestPlayerToEntity(this, 16.0);
        if (target != null) {
            this.faceEntity(target, 10.0f, 20.0f);
        }
        // Post-decrement: a delay of 10 fires on the 11th grounded tick, when the value checked is
        // 0.
        if (this.onGround && this.jumpDelay-- <= 0) {
            this.jumpDelay = this.randomJumpDelay();
            if (target != null) {
                // With a player within 16 blocks the delay is a third, e.g. 24 becomes 8, so
                // slimes hop faster when chasing.
                this.jumpDelay /= 3;
            }
            this.isJumping = true;
            if (this.makesSoundOnJump()) {
                this.playSound(this.getJumpSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f) * 0.8f);
            }
            this.moveStrafing = 1.0f - this.rand.nextFloat() * 2.0f;
            this.moveForward = 1 * this.getSlimeSize();
        } else {
            this.isJumping = false;
            if (this.onGround) {
                // Clears movement once grounded so the slime doesn't slide between jumps.
                this.moveForward = this.moveStrafing = 0.0f;
            }
        }
    }

    public void decaySquish() {
        this.squishTarget *= 0.6f;
    }

    public int randomJumpDelay() {
        return this.rand.nextInt(20) + 10;
    }

    public Slime createInstance() {
        return new Slime(this.world);
    }

    @Override
    public void setDead() {
        int size = this.getSlimeSize();
        // Splits only on the server, for size above 1, and only when health has reached zero.
        if (!this.world.isRemote && size > 1 && this.getHealth() <= 0.0f) {
            // split into 2 to 4 smaller slimes
            int count = 2 + this.rand.nextInt(3);
            for (int i = 0; i < count; ++i) {
                // i % 2 and i / 2 place children on a 2 by 2 grid: i = 0 to 3 give offsets (-0.5,
                // -0.5), (0.5, -0.5), (-0.5, 0.5), (0.5, 0.5), times size / 4, so ±0.5 block for
                // size 4.
                float offsetX = ((float)(i % 2) - 0.5f) * (float)size / 4.0f;
                float offsetZ = ((float)(i / 2) - 0.5f) * (float)size / 4.0f;
                // Children come from createInstance, so a subclass that overrides it splits into
                // its own type; sizes halve, 4 to 2 and 2 to 1.
                Slime child = this.createInstance();
                child.setSlimeSize(size / 2);
                child.setLocationAndAngles(this.posX + (double)offsetX, this.posY + 0.5, this.posZ + (double)offsetZ, this.rand.nextFloat() * 360.0f, 0.0f);
                this.world.spawnEntityInWorld(child);
            }
        }
        super.setDead();
    }

    @Override
    public void onCollideWithPlayer(EntityPlayer player) {
        if (!this.canAttack()) {
            return;
        }
        int size = this.getSlimeSize();
        // Squared distance against (0.6 * size)^2: size 2 hits within 1.2 blocks, for damage equal
        // to its size.
        if (this.canEntityBeSeen(player) && this.getDistanceSqToEntity(player) < 0.6 * size * 0.6 * size && player.attackEntityFrom(DamageSource.causeMobDamage(this), this.getAttackStrength())) {
            this.playSound("mob.attack", 1.0f, (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f);
        }
    }

    public boolean canAttack() {
        return this.getSlimeSize() > 1;
    }

    public int getAttackStrength() {
        return this.getSlimeSize();
    }

    @Override
    public String getHurtSound() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    @Override
    public String getDeathSound() {
        return "mob.slime." + (this.getSlimeSize() > 1 ? "big" : "small");
    }

    @Override
    public int getDropItemId() {
        // Only size 1 returns the slime ball id; larger slimes return 0.
        return this.getSlimeSize() == 1 ? Item.slimeBall.itemID : 0;
    }

    @Override
    public boolean canSpawnHere() {
        Chunk chunk = this.world.getChunkFromBlockCoords(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posZ));
        // On flat worlds three of four attempts are rejected before any other test.
        if (this.world.getWorldInfo().getTerrainType() == WorldType.FLAT && this.rand.nextInt(4) != 1) {
            return false;
        }
        if (this.getSlimeSize() == 1 || this.world.difficulty > 0) {
            // swamp spawning, or rare spawning below y 40 in chunks chosen by the chunk's seeded random
            if (this.world.getBiomeGenForCoords(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posZ)) == BiomeGenBase.swampland && this.posY > 50.0 && this.posY < 70.0 && this.rand.nextFloat() < 0.5f && this.rand.nextFloat() < this.world.getMoonPhaseFactor() && this.world.getLightLevel(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ)) <= this.rand.nextInt(8)) {
                return super.canSpawnHere();
            }
            // The chunk random is seeded from the chunk and a fixed constant, so this test gives
            // the same answer on every attempt in that chunk; combined with the 1 in 10 roll, this
            // spawning happens only below y 40 in those chunks.
            if (this.rand.nextInt(10) == 0 && chunk.getRandomSeed(987234911L).nextInt(10) == 0 && this.posY < 40.0) {
                return super.canSpawnHere();
            }
            return false;
        }
        return false;
    }

    @Override
    public float getSoundVolume() {
        // Volume grows with size: 0.4 for size 1, 1.6 for size 4.
        return 0.4f * (float)this.getSlimeSize();
    }

    @Override
    public int getMaxPitchSpeed() {
        return 0;
    }

    public boolean makesSoundOnJump() {
        // Every slime with a positive size sounds on jumping, while landing sounds need size above
        // 2.
        return this.getSlimeSize() > 0;
    }

    public boolean makesSoundOnLand() {
        return this.getSlimeSize() > 2;
    }
}
