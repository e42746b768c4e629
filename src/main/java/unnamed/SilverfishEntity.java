/*
 * A small hostile mob whose server-side idle logic does two jobs. Damage from an entity or from
 * magic arms a 20-tick countdown in attackEntityFrom. When incrementIdleTicks runs it down to
 * zero, nearby infested blocks are destroyed or restored and their destroy handler is triggered.
 * With neither target nor path, the mob tries to hide by turning one random adjacent stone-type
 * block into an infested block and removing itself; otherwise it wanders.
 */
package unnamed;

public class SilverfishEntity extends EntityMob {

    public int infestTimer;

    public SilverfishEntity(World worldIn) {
        super(worldIn);
        this.setSize(0.3F, 0.7F);
    }

    public void initAttributes() {
        super.initAttributes();
        this.getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(8.0D);
        this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.6000000238418579D);
        this.getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(1.0D);
    }

    public boolean canDespawnNow() {
        // The despawn check never lets this mob despawn.
        return false;
    }

    public Entity findFleeTarget() {
        // Returns the nearest player within 8 blocks, or null.
        return this.world.getClosestPlayerToEntity(this, 8.0D);
    }

    public String getAmbientSound() {
        return "mob.silverfish.say";
    }

    public String getHurtSound() {
        return "mob.silverfish.hit";
    }

    public String getDeathSound() {
        return "mob.silverfish.kill";
    }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        if(this.isInvulnerable()) {
            return false;
        } else {
            // The timer is armed only when it is not already counting, so repeated hits within 20
            // ticks do not postpone it. Other damage sources do not arm it.
            if(this.infestTimer <= 0 && (source instanceof EntityDamageSource || source == DamageSource.magic)) {
                this.infestTimer = 20;
            }

            return super.attackEntityFrom(source, amount);
        }
    }

    public void avoidTarget(Entity target, float distance) {
        // Attacks only when the cooldown has expired, the distance is under 1.2, and the two
        // bounding boxes overlap vertically; each attack restarts a 20-tick cooldown.
        if(this.attackTime <= 0 && distance < 1.2F && target.boundingBox.maxY > this.boundingBox.minY && target.boundingBox.minY < this.boundingBox.maxY) {
            this.attackTime = 20;
            this.attackEntityAsMob(target);
        }

    }

    public void playStepSound(int x, int y, int z, int blockIn) {
        this.playSound("mob.silverfish.step", 0.15F, 1.0F);
    }

    public int getXpDrop() {
        return 0;
    }

    public void onEntityUpdate() {
        // Keeps the body yaw equal to rotationYaw before the shared update runs.
        this.renderYawOffset = this.rotationYaw;
        super.onEntityUpdate();
    }

    public void incrementIdleTicks() {
        super.incrementIdleTicks();
        // Everything below runs only on the server side.
        if(!this.world.isRemote) {
            if(this.infestTimer > 0) {
                --this.infestTimer;
                if(this.infestTimer == 0) {
                    int x = MathHelper.floorDouble(this.posX);
                    int y = MathHelper.floorDouble(this.posY);
                    int z = MathHelper.floorDouble(this.posZ);
                    boolean found = false;

                    // Search outward from the centre, alternating 0, 1, -1, 2, -2, ...
                    for(int dy = 0; !found && dy <= 5 && dy >= -5; dy = dy <= 0?1 - dy:0 - dy) {
                        for(int dx = 0; !found && dx <= 10 && dx >= -10; dx = dx <= 0?1 - dx:0 - dx) {
                            for(int dz = 0; !found && dz <= 10 && dz >= -10; dz = dz <= 0?1 - dz:0 - dz) {
                                if(this.world.getBlockId(x + dx, y + dy, z + dz) == Block.silverfish.blockID) {
                                    // With mobGriefing on, the block is broken without drops.
                                    // Otherwise it is replaced by metadata: 1 gives cobblestone, 2
                                    // gives stone brick, anything else gives stone.
                                    if(this.world.getGameRules().getGameRuleBooleanValue("mobGriefing")) {
                                        this.world.destroyBlock(x + dx, y + dy, z + dz, false);
                                    } else {
                                        int meta = this.world.getBlockMetadata(x + dx, y + dy, z + dz);
                                        Block replacement = Block.stone;
                                        if (meta == 1) {
                                            replacement = Block.cobblestone;
                                        }

                                        if (meta == 2) {
                                            replacement = Block.stoneBrick;
                                        }

                                        this.world.setBlock(x + dx, y + dy, z + dz, replacement.blockID, 0, 3);
                                    }

                                    // In both branches the infested block's destroy handler then
                                    // runs at that position with metadata 0.
                                    Block.silverfish.onBlockDestroyedByPlayer(this.world, x + dx, y + dy, z + dz, 0);
                                    if(this.rand.nextBoolean()) {
                                        found = true;
                                        // break leaves only the dz loop; found ends the dx and dy
                                        // loops through their conditions. Each hit stops the
                                        // search with a one-in-two chance, so the number of blocks
                                        // woken varies.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if(this.target == null && !this.hasPath()) {
                int x = MathHelper.floorDouble(this.posX);
                int y = MathHelper.floorDouble(this.posY + 0.5D);
                int z = MathHelper.floorDouble(this.posZ);
                // Picks one of the six neighbouring faces at random, measured from the block at
                // half a block above the feet.
                int side = this.rand.nextInt(6);
                int blockId = this.world.getBlockId(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side]);
                if(StoneBlock.isStoneBlockId(blockId)) {
                    // The variant index is stored as metadata, which is what the restore branch
                    // above reads: 1 for cobblestone, 2 for stone brick.
                    this.world.setBlock(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], Block.silverfish.blockID, StoneBlock.getVariantIndex(blockId), 3);
                    this.spawnExplosionParticles();
                    this.setDead();
                } else {
                    this.wander();
                }
            } else if(this.target != null && !this.hasPath()) {
                // A target with no path is dropped, so a later tick can hide or wander instead.
                this.target = null;
            }

        }
    }

    public float getBlockPathWeight(int x, int y, int z) {
        // Positions standing on stone weigh 10, so pathing prefers stone floors.
        return this.world.getBlockId(x, y - 1, z) == Block.stone.blockID?10.0F:super.getBlockPathWeight(x, y, z);
    }

    public boolean isAIEnabled() {
        return true;
    }

    public boolean canSpawnHere() {
        if(super.canSpawnHere()) {
            EntityPlayer player = this.world.getClosestPlayerToEntity(this, 5.0D);
            // Spawning is refused whenever a player is within 5 blocks.
            return player == null;
        } else {
            return false;
        }
    }

    public EnumCreatureAttribute getCreatureAttribute() {
        return EnumCreatureAttribute.ARTHROPOD;
    }
}
