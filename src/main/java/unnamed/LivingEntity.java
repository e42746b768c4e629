package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class LivingEntity extends Entity {

    public static final UUID SPRINTING_SPEED_BOOST_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");

    public static final AttributeModifier SPRINTING_SPEED_BOOST = (new AttributeModifier(SPRINTING_SPEED_BOOST_ID, "Sprinting speed boost", 0.30000001192092896D, 2)).setSaved(false);

    public BaseAttributeMap attributeMap;
    public final CombatTracker combatTracker = new CombatTracker(this);
    public final HashMap activePotions = new HashMap();

    /** The equipment this mob was previously wearing, used for syncing. */
    public final ItemStack[] lastEquipment = new ItemStack[5];

    public boolean isSwinging;
    public int swingProgressInt;

    public int stingerTimer;

    public float prevHealth;

    public int hurtTime;
    public int maxHurtTime;
    public float attackedAtYaw;
    public int deathTime;
    public int attackTime;
    public float prevSwingProgress;
    public float swingProgress;

    public float prevLimbSwingAmount;
    public float limbSwingAmount;
    public float limbSwing;
    public int maxInvulnerableTime = 20;

    public float prevCameraPitch;
    public float cameraPitch;
    public float randomOffset;
    public float randomSpeed;
    public float renderYawOffset;
    public float prevRenderYawOffset;
    public float rotationYawHead;
    public float prevRotationYawHead;
    public float renderYawOffsetSmoothing;
    public float maxRotationSpeed;
    public int maxHealthValue;

    /** Movement factor used while not on the ground. */
    public float airborneSpeed = 0.02F;

    /** The most recent player that has attacked this entity, cleared once attackingPlayerTimer runs out. */
    public EntityPlayer attackingPlayer;

    public int attackingPlayerTimer;

    public boolean deathHandled;

    public int idleTicks;

    public float prevOnGroundSpeedFactor;
    public float onGroundSpeedFactor;
    public float movedDistance;
    public float prevMovedDistance;

    public float spareFloat;

    /** Points handed to the attacking entity when this entity dies. */
    public int scoreValue;

    /** The highest damage taken while still invulnerable from a previous hit. */
    public float recentMaxDamage;
    public boolean isJumping;
    public float moveStrafing;
    public float moveForward;
    public float moveVertical;

    public int interpSteps;
    public double interpX;
    public double interpY;
    public double interpZ;
    public double interpYaw;
    public double interpPitch;

    public boolean needsEffectSync = true;

    public LivingEntity revengeTarget;
    public int revengeTimer;

    public LivingEntity lastAttackedEntity;
    public int lastAttackedEntityTime;

    public float aiMoveSpeed;
    public int jumpTicks;
    public float absorptionAmount;

    public LivingEntity(World worldIn) {
        super(worldIn);
        this.initAttributes();
        this.setHealthValue(this.getMaxHealthValue());
        this.preventEntitySpawning = true;
        this.randomSpeed = (float) (Math.random() + 1.0D) * 0.01F;
        this.setPosition(this.posX, this.posY, this.posZ);
        this.randomOffset = (float) Math.random() * 12398.0F;
        this.rotationYaw = (float) (Math.random() * Math.PI * 2.0D);
        this.rotationYawHead = this.rotationYaw;
        this.stepHeight = 0.5F;
    }

    @Override
    public void entityInit() {
        this.dataWatcher.addObject(7, Integer.valueOf(0));
        this.dataWatcher.addObject(8, Byte.valueOf((byte) 0));
        this.dataWatcher.addObject(9, Byte.valueOf((byte) 0));
        this.dataWatcher.addObject(6, Float.valueOf(1.0F));
    }

    public void initAttributes() {
        this.getAttributeMap().registerAttribute(SharedMonsterAttributes.maxHealth);
        this.getAttributeMap().registerAttribute(SharedMonsterAttributes.knockbackResistance);
        this.getAttributeMap().registerAttribute(SharedMonsterAttributes.MOVEMENT_SPEED);

        if (!this.isAIEnabled()) {
            this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.10000000149011612D);
        }
    }

    @Override
    public void updateFallState(double dy, boolean landed) {
        if (!this.isInWater()) {
            this.handleWaterMovement();
        }

        if (landed && this.fallDistance > 0.0F) {
            int x = MathHelper.floorDouble(this.posX);
            int y = MathHelper.floorDouble(this.posY - 0.20000000298023224D - this.yOffset);
            int z = MathHelper.floorDouble(this.posZ);
            int blockId = this.world.getBlockId(x, y, z);

            if (blockId == 0) {
                int renderType = this.world.blockGetRenderType(x, y - 1, z);

                if (renderType == 11 || renderType == 32 || renderType == 21) {
                    blockId = this.world.getBlockId(x, y - 1, z);
                }
            }

            if (blockId > 0) {
                Block.blocksList[blockId].onFallenUpon(this.world, x, y, z, this, this.fallDistance);
            }
        }

        super.updateFallState(dy, landed);
    }

    public boolean canBreatheUnderwater() {
        return false;
    }

    @Override
    public void onEntityUpdate() {
        this.prevSwingProgress = this.swingProgress;
        super.onEntityUpdate();
        this.world.profiler.startSection("livingEntityBaseTick");

        if (this.isAlive() && this.isEntityInsideOpaqueBlock()) {
            this.attackEntityFrom(DamageSource.inWall, 1.0F);
        }

        if (this.isImmuneToFire() || this.world.isRemote) {
            this.extinguish();
        }

        boolean damageDisabled = this instanceof EntityPlayer && ((EntityPlayer) this).abilities.disableDamage;

        if (this.isAlive() && this.isInMaterial(Material.water)) {
            if (!this.canBreatheUnderwater() && !this.isPotionActive(Potion.waterBreathing.id) && !damageDisabled) {
                this.setAir(this.decreaseAir(this.getAir()));

                if (this.getAir() == -20) {
                    this.setAir(0);

                    for (int i = 0; i < 8; ++i) {
                        float dx = this.rand.nextFloat() - this.rand.nextFloat();
                        float dy = this.rand.nextFloat() - this.rand.nextFloat();
                        float dz = this.rand.nextFloat() - this.rand.nextFloat();
                        this.world.spawnParticle("bubble", this.posX + (double) dx, this.posY + (double) dy, this.posZ + (double) dz, this.motionX, this.motionY, this.motionZ);
                    }

                    this.attackEntityFrom(DamageSource.drown, 2.0F);
                }
            }

            this.extinguish();

            if (!this.world.isRemote && this.isRiding() && this.ridingEntity instanceof LivingEntity) {
                this.mountEntity(null);
            }
        } else {
            this.setAir(300);
        }

        this.prevCameraPitch = this.cameraPitch;

        if (this.attackTime > 0) {
            --this.attackTime;
        }

        if (this.hurtTime > 0) {
            --this.hurtTime;
        }

        if (this.hurtResistantTime > 0) {
            --this.hurtResistantTime;
        }

        if (this.getHealth() <= 0.0F) {
            this.onDeathUpdate();
        }

        if (this.attackingPlayerTimer > 0) {
            --this.attackingPlayerTimer;
        } else {
            this.attackingPlayer = null;
        }

        if (this.lastAttackedEntity != null && !this.lastAttackedEntity.isAlive()) {
            this.lastAttackedEntity = null;
        }

        if (this.revengeTarget != null && !this.revengeTarget.isAlive()) {
            this.setRevengeTarget(null);
        }

        this.updatePotionEffects();
        this.prevMovedDistance = this.movedDistance;
        this.prevRenderYawOffset = this.renderYawOffset;
        this.prevRotationYawHead = this.rotationYawHead;
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
        this.world.profiler.endSection();
    }

    public boolean isChild() {
        return false;
    }

    public void onDeathUpdate() {
        ++this.deathTime;

        if (this.deathTime == 20) {
            int value;

            if (!this.world.isRemote && (this.attackingPlayerTimer > 0 || this.isPlayer()) && !this.isChild() && this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
                int experience = this.getExperienceValue(this.attackingPlayer);

                while (experience > 0) {
                    value = ExperienceOrb.roundToTier(experience);
                    experience -= value;
                    this.world.spawnEntityInWorld(new ExperienceOrb(this.world, this.posX, this.posY, this.posZ, value));
                }
            }

            this.setDead();

            for (value = 0; value < 20; ++value) {
                double velocityX = this.rand.nextGaussian() * 0.02D;
                double velocityY = this.rand.nextGaussian() * 0.02D;
                double velocityZ = this.rand.nextGaussian() * 0.02D;
                this.world.spawnParticle("explode", this.posX + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, this.posY + (double) (this.rand.nextFloat() * this.height), this.posZ + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, velocityX, velocityY, velocityZ);
            }
        }
    }

    /**
     * Decrements the entity's air supply when underwater
     */
    public int decreaseAir(int air) {
        int enchantLevel = EnchantmentHelper.getEnchantThreeLevel(this);
        return enchantLevel > 0 && this.rand.nextInt(enchantLevel + 1) > 0 ? air : air - 1;
    }

    /**
     * Get number of experience points to drop
     *
     * @param player The player that caused this entity to drop loot
     *
     * @return The number of points to drop
     */
    public int getExperienceValue(EntityPlayer player) {
        return 0;
    }

    public boolean isPlayer() {
        return false;
    }

    public Random getRandom() {
        return rand;
    }

    public LivingEntity getRevengeTarget() {
        return revengeTarget;
    }

    public int getRevengeTimer() {
        return revengeTimer;
    }

    public void setRevengeTarget(LivingEntity target) {
        revengeTarget = target;
        revengeTimer = ticksExisted;
    }

    public LivingEntity getLastAttackedEntity() {
        return lastAttackedEntity;
    }

    public int getLastAttackedEntityTime() {
        return lastAttackedEntityTime;
    }

    public void setLastAttackedEntity(Entity entity) {
        if (entity instanceof LivingEntity) {
            lastAttackedEntity = (LivingEntity) entity;
        } else {
            lastAttackedEntity = null;
        }

        lastAttackedEntityTime = ticksExisted;
    }

    public int getIdleTicks() {
        return idleTicks;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        tag.putFloat("HealF", this.getHealth());
        tag.putShort("Health", (short) (int) Math.ceil(this.getHealth()));
        tag.putShort("HurtTime", (short) this.hurtTime);
        tag.putShort("DeathTime", (short) this.deathTime);
        tag.putShort("AttackTime", (short) this.attackTime);
        tag.putFloat("AbsorptionAmount", this.getAbsorptionAmount());
        ItemStack[] equipment = this.getEquipment();
        int count = equipment.length;
        int i;
        ItemStack stack;

        for (i = 0; i < count; ++i) {
            stack = equipment[i];

            if (stack != null) {
                this.attributeMap.removeAttributeModifiers(stack.getAttributeModifiers());
            }
        }

        tag.put("Attributes", SharedMonsterAttributes.writeBaseAttributeMapToNBT(this.getAttributeMap()));
        equipment = this.getEquipment();
        count = equipment.length;

        for (i = 0; i < count; ++i) {
            stack = equipment[i];

            if (stack != null) {
                this.attributeMap.applyAttributeModifiers(stack.getAttributeModifiers());
            }
        }

        if (!this.activePotions.isEmpty()) {
            ListTag effectList = new ListTag();
            Iterator iterator = this.activePotions.values().iterator();

            while (iterator.hasNext()) {
                PotionEffect effect = (PotionEffect) iterator.next();
                effectList.add(effect.writeCustomPotionEffectToNBT(new NBTTagCompound()));
            }

            tag.put("ActiveEffects", effectList);
        }
    }

    /**
     * Reads this entity's data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        this.setAbsorptionAmount(tag.getFloat("AbsorptionAmount"));

        if (tag.contains("Attributes") && this.world != null && !this.world.isRemote) {
            SharedMonsterAttributes.loadAttributesFromNBT(this.getAttributeMap(), tag.getList("Attributes"), this.world == null ? null : this.world.getWorldLogAgent());
        }

        if (tag.contains("ActiveEffects")) {
            ListTag effectList = tag.getList("ActiveEffects");

            for (int i = 0; i < effectList.size(); ++i) {
                NBTTagCompound effectTag = (NBTTagCompound) effectList.get(i);
                PotionEffect effect = PotionEffect.readCustomPotionEffectFromNBT(effectTag);
                this.activePotions.put(Integer.valueOf(effect.getPotionID()), effect);
            }
        }

        if (tag.contains("HealF")) {
            this.setHealthValue(tag.getFloat("HealF"));
        } else {
            NBTBase healthTag = tag.getTag("Health");

            if (healthTag == null) {
                this.setHealthValue(this.getMaxHealthValue());
            } else if (healthTag.getId() == 5) {
                this.setHealthValue(((NBTTagFloat) healthTag).data);
            } else if (healthTag.getId() == 2) {
                this.setHealthValue(((ShortTag) healthTag).value);
            }
        }

        this.hurtTime = tag.getShort("HurtTime");
        this.deathTime = tag.getShort("DeathTime");
        this.attackTime = tag.getShort("AttackTime");
    }

    public void updatePotionEffects() {
        Iterator iterator = this.activePotions.keySet().iterator();

        while (iterator.hasNext()) {
            Integer potionId = (Integer) iterator.next();
            PotionEffect effect = (PotionEffect) this.activePotions.get(potionId);

            if (!effect.onUpdate(this)) {
                if (!this.world.isRemote) {
                    iterator.remove();
                    this.onFinishedPotionEffect(effect);
                }
            } else if (effect.getDuration() % 600 == 0) {
                this.onChangedPotionEffect(effect, false);
            }
        }

        if (this.needsEffectSync) {
            if (!this.world.isRemote) {
                if (this.activePotions.isEmpty()) {
                    this.dataWatcher.updateObject(8, Byte.valueOf((byte) 0));
                    this.dataWatcher.updateObject(7, Integer.valueOf(0));
                    this.setInvisible(false);
                } else {
                    int color = PotionHelper.calcPotionLiquidColor(this.activePotions.values());
                    this.dataWatcher.updateObject(8, Byte.valueOf((byte) (PotionHelper.getAreAmbient(this.activePotions.values()) ? 1 : 0)));
                    this.dataWatcher.updateObject(7, Integer.valueOf(color));
                    this.setInvisible(this.isPotionActive(Potion.invisibility.id));
                }
            }

            this.needsEffectSync = false;
        }

        int color = this.dataWatcher.getWatchableObjectInt(7);
        boolean ambient = this.dataWatcher.getWatchableObjectByte(8) > 0;

        if (color > 0) {
            boolean showParticles = false;

            if (!this.isInvisible()) {
                showParticles = this.rand.nextBoolean();
            } else {
                showParticles = this.rand.nextInt(15) == 0;
            }

            if (ambient) {
                showParticles &= this.rand.nextInt(5) == 0;
            }

            if (showParticles && color > 0) {
                double red = (double) (color >> 16 & 255) / 255.0D;
                double green = (double) (color >> 8 & 255) / 255.0D;
                double blue = (double) (color >> 0 & 255) / 255.0D;
                this.world.spawnParticle(ambient ? "mobSpellAmbient" : "mobSpell", this.posX + (this.rand.nextDouble() - 0.5D) * this.width, this.posY + this.rand.nextDouble() * this.height - (double) this.yOffset, this.posZ + (this.rand.nextDouble() - 0.5D) * this.width, red, green, blue);
            }
        }
    }

    /**
     * Removes all potion effects from this entity.
     */
    public void clearActivePotions() {
        Iterator iterator = this.activePotions.keySet().iterator();

        while (iterator.hasNext()) {
            Integer potionId = (Integer) iterator.next();
            PotionEffect effect = (PotionEffect) this.activePotions.get(potionId);

            if (!this.world.isRemote) {
                iterator.remove();
                this.onFinishedPotionEffect(effect);
            }
        }
    }

    public Collection getActivePotionEffects() {
        return this.activePotions.values();
    }

    public boolean isPotionActive(int potionId) {
        return this.activePotions.containsKey(Integer.valueOf(potionId));
    }

    public boolean isPotionActive(Potion potion) {
        return this.activePotions.containsKey(Integer.valueOf(potion.id));
    }

    public PotionEffect getActivePotionEffect(Potion potion) {
        return (PotionEffect) this.activePotions.get(Integer.valueOf(potion.id));
    }

    /**
     * adds a PotionEffect to the entity
     */
    public void addPotionEffect(PotionEffect effect) {
        if (this.isPotionApplicable(effect)) {
            if (this.activePotions.containsKey(Integer.valueOf(effect.getPotionID()))) {
                ((PotionEffect) this.activePotions.get(Integer.valueOf(effect.getPotionID()))).combine(effect);
                this.onChangedPotionEffect((PotionEffect) this.activePotions.get(Integer.valueOf(effect.getPotionID())), true);
            } else {
                this.activePotions.put(Integer.valueOf(effect.getPotionID()), effect);
                this.onNewPotionEffect(effect);
            }
        }
    }

    /**
     * Returns false for the two effects that undead entities cannot receive.
     */
    public boolean isPotionApplicable(PotionEffect effect) {
        if (this.getCreatureAttribute() == EnumCreatureAttribute.UNDEAD) {
            int potionId = effect.getPotionID();

            if (potionId == Potion.regeneration.id || potionId == Potion.poison.id) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if this entity is undead.
     */
    public boolean isUndead() {
        return this.getCreatureAttribute() == EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Remove the specified potion effect from this entity.
     */
    public void removePotionEffect(int potionId) {
        this.activePotions.remove(Integer.valueOf(potionId));
    }

    /**
     * Remove the specified potion effect from this entity and undo its effects.
     */
    public void removePotionEffectAndNotify(int potionId) {
        PotionEffect effect = (PotionEffect) this.activePotions.remove(Integer.valueOf(potionId));

        if (effect != null) {
            this.onFinishedPotionEffect(effect);
        }
    }

    public void onNewPotionEffect(PotionEffect effect) {
        this.needsEffectSync = true;

        if (!this.world.isRemote) {
            Potion.potionTypes[effect.getPotionID()].applyAttributesModifiersToEntity(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    public void onChangedPotionEffect(PotionEffect effect, boolean reapply) {
        this.needsEffectSync = true;

        if (reapply && !this.world.isRemote) {
            Potion.potionTypes[effect.getPotionID()].removeAttributesModifiersFromEntity(this, this.getAttributeMap(), effect.getAmplifier());
            Potion.potionTypes[effect.getPotionID()].applyAttributesModifiersToEntity(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    public void onFinishedPotionEffect(PotionEffect effect) {
        this.needsEffectSync = true;

        if (!this.world.isRemote) {
            Potion.potionTypes[effect.getPotionID()].removeAttributesModifiersFromEntity(this, this.getAttributeMap(), effect.getAmplifier());
        }
    }

    /**
     * Heals this entity by the given amount if it is still alive.
     */
    public void heal(float amount) {
        float health = this.getHealth();

        if (health > 0.0F) {
            this.setHealthValue(health + amount);
        }
    }

    public final float getHealth() {
        return this.dataWatcher.getWatchableObjectFloat(6);
    }

    public void setHealthValue(float health) {
        float previous = this.getHealth();
        this.dataWatcher.updateObject(6, Float.valueOf(MathHelper.clamp(health, 0.0F, this.getMaxHealthValue())));

        if (previous > health && ModuleList.health.isEnabled() && ModuleList.health.getMode(0) > (int) health && this == Minecraft.getMinecraft().thePlayer) {
            ClientMain.processCommand(ModuleList.health.getString(0));
        }
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isInvulnerable()) {
            return false;
        } else if (this.world.isRemote) {
            return false;
        } else {
            this.idleTicks = 0;

            if (this.getHealth() <= 0.0F) {
                return false;
            } else if (source.isFireDamage() && this.isPotionActive(Potion.fireResistance)) {
                return false;
            } else {
                if ((source == DamageSource.anvil || source == DamageSource.fallingBlock) && this.getEquipmentInSlot(4) != null) {
                    this.getEquipmentInSlot(4).damageItem((int) (amount * 4.0F + this.rand.nextFloat() * amount * 2.0F), this);
                    amount *= 0.75F;
                }

                this.limbSwingAmount = 1.5F;
                boolean newHit = true;

                if ((float) this.hurtResistantTime > (float) this.maxInvulnerableTime / 2.0F) {
                    if (amount <= this.recentMaxDamage) {
                        return false;
                    }

                    this.applyDamage(source, amount - this.recentMaxDamage);
                    this.recentMaxDamage = amount;
                    newHit = false;
                } else {
                    this.recentMaxDamage = amount;
                    this.prevHealth = this.getHealth();
                    this.hurtResistantTime = this.maxInvulnerableTime;
                    this.applyDamage(source, amount);
                    this.maxHurtTime = 10;
                    this.hurtTime = this.maxHurtTime;
                }

                this.attackedAtYaw = 0.0F;
                Entity attacker = source.getEntity();

                if (attacker != null) {
                    if (attacker instanceof LivingEntity) {
                        this.setRevengeTarget((LivingEntity) attacker);
                    }

                    if (attacker instanceof EntityPlayer) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = (EntityPlayer) attacker;
                    } else if (attacker instanceof EntityWolf && ((EntityWolf) attacker).isTamed()) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = null;
                    }
                }

                if (newHit) {
                    this.world.setEntityState(this, (byte) 2);

                    if (source != DamageSource.drown) {
                        this.setBeenAttacked();
                    }

                    if (attacker != null) {
                        double dx = attacker.posX - this.posX;

                        double dz;

                        for (dz = attacker.posZ - this.posZ; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D) {
                            dx = (Math.random() - Math.random()) * 0.01D;
                        }

                        this.attackedAtYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - this.rotationYaw;
                        this.applyKnockback(attacker, amount, dx, dz);
                    } else {
                        this.attackedAtYaw = (float) ((int) (Math.random() * 2.0D) * 180);
                    }
                }

                if (this.getHealth() <= 0.0F) {
                    if (newHit) {
                        this.playSound(this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
                    }

                    this.onDeath(source);
                } else if (newHit) {
                    this.playSound(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
                }

                return true;
            }
        }
    }

    @Override
    public abstract void setEquipment(int slot, ItemStack stack);

    /**
     * Plays the break sound and spawns broken item particles for the given itemstack
     */
    public void renderBrokenItemStack(ItemStack stack) {
        this.playSound("random.break", 0.8F, 0.8F + this.world.rand.nextFloat() * 0.4F);

        for (int i = 0; i < 5; ++i) {
            Vec3Type velocity = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
            velocity.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
            velocity.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
            Vec3Type position = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.3D, (double) (-this.rand.nextFloat()) * 0.6D - 0.3D, 0.6D);
            position.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
            position.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
            position = position.addVector(this.posX, this.posY + (double) this.getEyeHeight(), this.posZ);
            this.world.spawnParticle("iconcrack_" + stack.getItem().itemID, position.xCoord, position.yCoord, position.zCoord, velocity.xCoord, velocity.yCoord + 0.05D, velocity.zCoord);
        }
    }

    public void onDeath(DamageSource source) {
        Entity killer = source.getEntity();
        LivingEntity attacker = this.getAttackingEntity();

        if (this.scoreValue >= 0 && attacker != null) {
            attacker.addToPlayerScore(this, this.scoreValue);
        }

        if (killer != null) {
            killer.onKillEntity(this);
        }

        this.deathHandled = true;

        if (!this.world.isRemote) {
            int lootingLevel = 0;

            if (killer instanceof EntityPlayer) {
                lootingLevel = EnchantmentHelper.getEnchantSevenLevel((LivingEntity) killer);
            }

            if (!this.isChild() && this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
                this.dropLoot(this.attackingPlayerTimer > 0, lootingLevel);
                this.dropFewItems(this.attackingPlayerTimer > 0, lootingLevel);

                if (this.attackingPlayerTimer > 0) {
                    int rareRoll = this.rand.nextInt(200) - lootingLevel;

                    if (rareRoll < 5) {
                        this.dropRareItem(rareRoll <= 0 ? 1 : 0);
                    }
                }
            }
        }

        this.world.setEntityState(this, (byte) 3);
    }

    public void dropFewItems(boolean recentlyHit, int lootingLevel) {
    }

    /**
     * knocks back this entity
     */
    public void applyKnockback(Entity attacker, float strength, double dx, double dz) {
        if (this.rand.nextDouble() >= this.getAttributeInstance(SharedMonsterAttributes.knockbackResistance).getAttributeValue()) {
            this.isAirBorne = true;
            float distance = MathHelper.sqrt(dx * dx + dz * dz);
            float knockback = 0.4F;
            this.motionX /= 2.0D;
            this.motionY /= 2.0D;
            this.motionZ /= 2.0D;
            this.motionX -= dx / (double) distance * (double) knockback;
            this.motionY += (double) knockback;
            this.motionZ -= dz / (double) distance * (double) knockback;

            if (this.motionY > 0.4000000059604645D) {
                this.motionY = 0.4000000059604645D;
            }
        }
    }

    public String getHurtSound() {
        return "damage.hit";
    }

    public String getDeathSound() {
        return "damage.hit";
    }

    public void dropRareItem(int bonus) {
    }

    public void dropLoot(boolean recentlyHit, int lootingLevel) {
    }

    /**
     * Returns true if the block at the entity's feet is one of the two climbable blocks.
     */
    public boolean isOnLadder() {
        int x = MathHelper.floorDouble(this.posX);
        int y = MathHelper.floorDouble(this.boundingBox.minY);
        int z = MathHelper.floorDouble(this.posZ);
        int blockId = this.world.getBlockId(x, y, z);
        return blockId == Block.ladder.blockID || blockId == Block.vine.blockID;
    }

    /**
     * Returns true if this entity is alive.
     */
    @Override
    public boolean isAlive() {
        return !this.isDead && this.getHealth() > 0.0F;
    }

    @Override
    public void propagateFallDistance(float distance) {
        super.propagateFallDistance(distance);
        PotionEffect jumpBoost = this.getActivePotionEffect(Potion.jump);
        float jumpReduction = jumpBoost != null ? (float) (jumpBoost.getAmplifier() + 1) : 0.0F;
        int damage = MathHelper.ceil(distance - 3.0F - jumpReduction);

        if (damage > 0) {
            if (damage > 4) {
                this.playSound("damage.fallbig", 1.0F, 1.0F);
            } else {
                this.playSound("damage.fallsmall", 1.0F, 1.0F);
            }

            this.attackEntityFrom(DamageSource.fall, (float) damage);
            int blockId = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY - 0.20000000298023224D - this.yOffset), MathHelper.floorDouble(this.posZ));

            if (blockId > 0) {
                StepSound sound = Block.blocksList[blockId].stepSound;
                this.playSound(sound.getStepName(), sound.getFirst() * 0.5F, sound.getSecond() * 0.75F);
            }
        }
    }

    @Override
    public void performHurtAnimation() {
        this.maxHurtTime = 10;
        this.hurtTime = this.maxHurtTime;
        this.attackedAtYaw = 0.0F;
    }

    public int getTotalEnchantmentProtection() {
        int total = 0;
        ItemStack[] equipment = this.getEquipment();
        int count = equipment.length;

        for (int i = 0; i < count; ++i) {
            ItemStack stack = equipment[i];

            if (stack != null && stack.getItem() instanceof ItemArmor) {
                total += ((ItemArmor) stack.getItem()).damageReduceAmount;
            }
        }

        return total;
    }

    public void damageArmor(float damage) {
    }

    /**
     * Reduces damage, depending on armor
     */
    public float applyArmor(DamageSource source, float amount) {
        if (!source.isUnblockable()) {
            int factor = 25 - this.getTotalEnchantmentProtection();
            float scaled = amount * factor;
            this.damageArmor(amount);
            amount = scaled / 25.0F;
        }

        return amount;
    }

    /**
     * Reduces damage, depending on potions and equipment enchantments
     */
    public float applyPotionDamageReduction(DamageSource source, float amount) {
        if (this instanceof EntityZombie) {
            ;
        }

        if (this.isPotionActive(Potion.resistance) && source != DamageSource.outOfWorld) {
            int resistance = (this.getActivePotionEffect(Potion.resistance).getAmplifier() + 1) * 5;
            int factor = 25 - resistance;
            float scaled = amount * factor;
            amount = scaled / 25.0F;
        }

        if (amount <= 0.0F) {
            return 0.0F;
        } else {
            int protection = EnchantmentHelper.getProtectionValue(this.getEquipment(), source);

            if (protection > 20) {
                protection = 20;
            }

            if (protection > 0 && protection <= 20) {
                int factor = 25 - protection;
                float scaled = amount * factor;
                amount = scaled / 25.0F;
            }

            return amount;
        }
    }

    /**
     * Deals damage after armor and potion reduction, taking it from the absorption amount first.
     */
    public void applyDamage(DamageSource source, float amount) {
        if (!this.isInvulnerable()) {
            amount = this.applyArmor(source, amount);
            amount = this.applyPotionDamageReduction(source, amount);
            float unabsorbed = amount;
            amount = Math.max(amount - this.getAbsorptionAmount(), 0.0F);
            this.setAbsorptionAmount(this.getAbsorptionAmount() - (unabsorbed - amount));

            if (amount != 0.0F) {
                float health = this.getHealth();
                this.setHealthValue(health - amount);
                this.getCombatTracker().trackDamage(source, health, amount);
                this.setAbsorptionAmount(this.getAbsorptionAmount() - amount);
            }
        }
    }

    public CombatTracker getCombatTracker() {
        return this.combatTracker;
    }

    public LivingEntity getAttackingEntity() {
        return this.combatTracker.getBestAttacker() != null ? this.combatTracker.getBestAttacker() : (this.attackingPlayer != null ? this.attackingPlayer : (this.revengeTarget != null ? this.revengeTarget : null));
    }

    public final float getMaxHealthValue() {
        return (float) this.getAttributeInstance(SharedMonsterAttributes.maxHealth).getAttributeValue();
    }

    public final int getStingerCount() {
        return this.dataWatcher.getWatchableObjectByte(9);
    }

    public final void setStingerCount(int count) {
        this.dataWatcher.updateObject(9, Byte.valueOf((byte) count));
    }

    public int getArmSwingAnimationEnd() {
        return this.isPotionActive(Potion.digSpeed) ? 6 - (1 + this.getActivePotionEffect(Potion.digSpeed).getAmplifier()) * 1 : (this.isPotionActive(Potion.digSlowdown) ? 6 + (1 + this.getActivePotionEffect(Potion.digSlowdown).getAmplifier()) * 2 : 6);
    }

    public void startSwing() {
        if (!this.isSwinging || this.swingProgressInt >= this.getArmSwingAnimationEnd() / 2 || this.swingProgressInt < 0) {
            this.swingProgressInt = -1;
            this.isSwinging = true;

            if (this.world instanceof WorldServer) {
                ((WorldServer) this.world).getEntityTracker().sendToAllTracking(this, new Packet38EntityStatus(this, 1));
            }
        }
    }

    @Override
    public void setEntityState(byte state) {
        if (state == 2) {
            this.limbSwingAmount = 1.5F;
            this.hurtResistantTime = this.maxInvulnerableTime;
            this.maxHurtTime = 10;
            this.hurtTime = this.maxHurtTime;
            this.attackedAtYaw = 0.0F;
            this.playSound(this.getHurtSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.attackEntityFrom(DamageSource.generic, 0.0F);
        } else if (state == 3) {
            this.playSound(this.getDeathSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.setHealthValue(0.0F);
            this.onDeath(DamageSource.generic);
        } else {
            super.setEntityState(state);
        }
    }

    @Override
    public void kill() {
        this.attackEntityFrom(DamageSource.outOfWorld, 4.0F);
    }

    public void updateSwingProgress() {
        int animationEnd = this.getArmSwingAnimationEnd();

        if (this.isSwinging) {
            ++this.swingProgressInt;

            if (this.swingProgressInt >= animationEnd) {
                this.swingProgressInt = 0;
                this.isSwinging = false;
            }
        } else {
            this.swingProgressInt = 0;
        }

        this.swingProgress = (float) this.swingProgressInt / (float) animationEnd;
    }

    public AttributeInstance getAttributeInstance(Property attribute) {
        return this.getAttributeMap().getAttributeInstance(attribute);
    }

    public BaseAttributeMap getAttributeMap() {
        if (this.attributeMap == null) {
            this.attributeMap = new ServersideAttributeMap();
        }

        return this.attributeMap;
    }

    /**
     * Returns this creature's type.
     */
    public EnumCreatureAttribute getCreatureAttribute() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Returns the item that this EntityLiving is holding, if any.
     */
    public abstract ItemStack getHeldItem();

    /**
     * 0 = item, 1-n is armor
     */
    public abstract ItemStack getEquipmentInSlot(int slot);

    @Override
    public void setSprinting(boolean sprinting) {
        if (sprinting || !ModuleList.sprint.isEnabled()) {

            super.setSprinting(sprinting);
            AttributeInstance speed = this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED);

            if (speed.getModifier(SPRINTING_SPEED_BOOST_ID) != null) {
                speed.removeModifier(SPRINTING_SPEED_BOOST);
            }

            if (sprinting) {
                speed.applyModifier(SPRINTING_SPEED_BOOST);
            }
        }
    }

    @Override
    public abstract ItemStack[] getEquipment();

    public float getSoundVolume() {
        return 1.0F;
    }

    public float getSoundPitch() {
        return this.isChild() ? (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.5F : (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
    }

    public boolean isDead() {
        return this.getHealth() <= 0.0F;
    }

    public boolean isPlayerSleeping() {
        return false;
    }

    public void moveToPos(double x, double y, double z) {
        this.setLocationAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    /**
     * Moves this entity to a free spot beside the given entity, preferring one with solid ground.
     */
    public void dismountEntity(Entity target) {
        double destX = target.posX;
        double destY = target.boundingBox.minY + target.height;
        double destZ = target.posZ;

        for (double dX = -1.5D; dX < 2.0D; dX += 1.0D) {
            for (double dZ = -1.5D; dZ < 2.0D; dZ += 1.0D) {
                if ((dX != 0.0D) || (dZ != 0.0D)) {
                    int X = (int) (this.posX + dX);
                    int Z = (int) (this.posZ + dZ);

                    AxisAlignedBB bounding = this.boundingBox.getOffsetBoundingBox(dX, 1.0D, dZ);

                    if (this.world.getCollidingBlockBounds(bounding).isEmpty()) {
                        if (this.world.isTopSolid(X, (int) this.posY, Z)) {
                            this.moveToPos(this.posX + dX, this.posY + 1.0D, this.posZ + dZ);
                            return;
                        }

                        if ((this.world.isTopSolid(X, (int) this.posY - 1, Z)) || (this.world.getBlockMaterial(X, (int) this.posY - 1, Z) == Material.water)) {
                            destX = this.posX + dX;
                            destY = this.posY + 1.0D;
                            destZ = this.posZ + dZ;
                        }
                    }
                }
            }
        }

        this.moveToPos(destX, destY, destZ);
    }

    public boolean canMoveToward() {
        return false;
    }

    public Icon getItemForSlot(ItemStack itemstack, int index) {
        return itemstack.getItemType();
    }

    public void jump() {
        this.motionY = 0.41999998688697815D;
        if (this.isPotionActive(Potion.jump)) {
            this.motionY += (this.getActivePotionEffect(Potion.jump).getAmplifier() + 1) * 0.1F;
        }

        if (ModuleList.highjump.isEnabled() && this == Minecraft.getMinecraft().thePlayer) {
            // Fast enough to rise the set height in blocks against the gravity of 0.08 a tick.
            this.motionY = Math.sqrt(2.0D * 0.08D * ModuleList.highjump.getAmount(0));
        }

        if (this.isSprinting() && !ModuleList.sprint.isEnabled()) {
            float boost = 0.2F;
            float yawRadians = this.rotationYaw * 0.017453292F;
            this.motionX -= (MathHelper.sin(yawRadians) * boost);
            this.motionZ += (MathHelper.cos(yawRadians) * boost);
        }

        this.isAirBorne = true;
    }

    /**
     * Moves the entity by its strafe and forward input, handling water, lava, ground friction and ladders.
     */
    public void moveEntityWithHeading(float strafe, float forward) {
        if (this.isInWater() && (!(this instanceof EntityPlayer) || !((EntityPlayer) this).abilities.isFlying())) {
            double startY = this.posY;
            float friction = 0.8F;
            float speed = 0.02F;

            if (this.isAIEnabled()) {
                speed = 0.04F;
            }

            this.moveFlying(strafe, forward, speed);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= friction;
            this.motionY *= friction;
            this.motionZ *= friction;
            this.motionY -= 0.02D;

            if (this.isCollidedHorizontally && this.isSpaceClear(this.motionX, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionZ)) {
                this.motionY = 0.30000001192092896D;
            }
        } else if (this.isOverlappingLava() && (!(this instanceof EntityPlayer) || !((EntityPlayer) this).abilities.isFlying())) {
            double startY = this.posY;
            float friction = 0.5F;
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= friction;
            this.motionY *= friction;
            this.motionZ *= friction;
            this.motionY -= 0.02D;

            if (this.isCollidedHorizontally && this.isSpaceClear(this.motionX, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionZ)) {
                this.motionY = 0.30000001192092896D;
            }
        } else {
            float friction = 0.91F;
            boolean creative = ModuleList.fly.isEnabled() && ModuleList.fly.getMode(0) == 0 && this == Minecraft.getMinecraft().thePlayer;

            if (this.onGround || creative) {
                friction = 0.54600006F;
                int blockId = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (blockId > 0) {
                    friction = Block.blocksList[blockId].slipperiness * 0.91F;
                }
            }

            float groundFactor = 0.16277136F / (friction * friction * friction);
            float speed;

            if (creative) {
                speed = ModuleList.fly.getAmount(0) / 10.0F;
            } else if (this.onGround) {
                speed = this.getAIMoveSpeed() * groundFactor;
            } else {
                speed = this.airborneSpeed;
            }

            this.moveFlying(strafe, forward, speed);
            friction = 0.91F;

            if (this.onGround || creative) {
                friction = 0.54600006F;
                int blockId = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (blockId > 0) {
                    friction = Block.blocksList[blockId].slipperiness * 0.91F;
                }
            }

            if (this.isOnLadder() || ModuleList.spider.isEnabled()) {
                float climbLimit = 0.15F;

                if (this.motionX < -climbLimit) {
                    this.motionX = -climbLimit;
                }

                if (this.motionX > climbLimit) {
                    this.motionX = climbLimit;
                }

                if (this.motionZ < -climbLimit) {
                    this.motionZ = -climbLimit;
                }

                if (this.motionZ > climbLimit) {
                    this.motionZ = climbLimit;
                }

                this.fallDistance = 0.0F;

                if (this.motionY < -0.15D) {
                    this.motionY = -0.15D;
                }

                boolean sneaking = this.isSneaking() && this instanceof EntityPlayer;

                if (sneaking && this.motionY < 0.0D) {
                    this.motionY = 0.0D;
                }
            }

            this.moveEntity(this.motionX, this.motionY, this.motionZ);

            if (this.isCollidedHorizontally && (this.isOnLadder() || ModuleList.spider.isEnabled())) {
                this.motionY = 0.2D;
            }

            if (this.world.isRemote && (!this.world.blockExists((int) this.posX, 0, (int) this.posZ) || this.world.getChunkFromBlockCoords((int) this.posX, (int) this.posZ).unloaded)) {
                if (this.posY > 0.0D) {
                    this.motionY = -0.1D;
                } else {
                    this.motionY = 0.0D;
                }
            } else {
                this.motionY -= 0.08D;
            }

            this.motionY *= 0.9800000190734863D;
            this.motionX *= friction;
            this.motionZ *= friction;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float limbSpeed = MathHelper.sqrt(dx * dx + dz * dz) * 4.0F;

        if (limbSpeed > 1.0F) {
            limbSpeed = 1.0F;
        }

        this.limbSwingAmount += (limbSpeed - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    /**
     * Returns true if the newer AI code should be run
     */
    public boolean isAIEnabled() {
        return false;
    }

    public float getAIMoveSpeed() {
        return this.isAIEnabled() ? this.aiMoveSpeed : 0.1F;
    }

    public void setAIMoveSpeed(float speed) {
        this.aiMoveSpeed = speed;
    }

    public boolean attackEntityAsMob(Entity entity) {
        this.setLastAttackedEntity(entity);
        return false;
    }

    public boolean isWaterRelated() {
        return false;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (!this.world.isRemote) {
            int stingers = this.getStingerCount();

            if (stingers > 0) {
                if (this.stingerTimer <= 0) {
                    this.stingerTimer = 20 * (30 - stingers);
                }

                --this.stingerTimer;

                if (this.stingerTimer <= 0) {
                    this.setStingerCount(stingers - 1);
                }
            }

            for (int slot = 0; slot < 5; ++slot) {
                ItemStack previous = this.lastEquipment[slot];
                ItemStack current = this.getEquipmentInSlot(slot);

                if (!ItemStack.areItemStacksEqual(current, previous)) {
                    if (this.world instanceof WorldServer) {
                        ((WorldServer) this.world).getEntityTracker().sendToAllTracking(this, new Packet5PlayerInventory(this.entityId, slot, current));
                    }

                    if (previous != null) {
                        this.attributeMap.removeAttributeModifiers(previous.getAttributeModifiers());
                    }

                    if (current != null) {
                        this.attributeMap.applyAttributeModifiers(current.getAttributeModifiers());
                    }

                    this.lastEquipment[slot] = current == null ? null : current.copy();
                }
            }
        }

        this.onLivingUpdate();
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float distanceSq = (float) (dx * dx + dz * dz);
        float yawOffset = this.renderYawOffset;
        float moveAmount = 0.0F;
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        float groundFactor = 0.0F;

        if (distanceSq > 0.0025000002F) {
            groundFactor = 1.0F;
            moveAmount = (float) Math.sqrt(distanceSq) * 3.0F;
            yawOffset = (float) Math.atan2(dz, dx) * 180.0F / 3.1415927F - 90.0F;
        }

        if (this.swingProgress > 0.0F) {
            yawOffset = this.rotationYaw;
        }

        if (!this.onGround) {
            groundFactor = 0.0F;
        }

        this.onGroundSpeedFactor += (groundFactor - this.onGroundSpeedFactor) * 0.3F;
        this.world.profiler.startSection("headTurn");
        float moved = this.updateHeadTurn(yawOffset, moveAmount);
        this.world.profiler.endSection();
        this.world.profiler.startSection("rangeChecks");

        while (this.rotationYaw - this.prevRotationYaw < -180.0F) {
            this.prevRotationYaw -= 360.0F;
        }

        while (this.rotationYaw - this.prevRotationYaw >= 180.0F) {
            this.prevRotationYaw += 360.0F;
        }

        while (this.renderYawOffset - this.prevRenderYawOffset < -180.0F) {
            this.prevRenderYawOffset -= 360.0F;
        }

        while (this.renderYawOffset - this.prevRenderYawOffset >= 180.0F) {
            this.prevRenderYawOffset += 360.0F;
        }

        while (this.rotationPitch - this.prevRotationPitch < -180.0F) {
            this.prevRotationPitch -= 360.0F;
        }

        while (this.rotationPitch - this.prevRotationPitch >= 180.0F) {
            this.prevRotationPitch += 360.0F;
        }

        while (this.rotationYawHead - this.prevRotationYawHead < -180.0F) {
            this.prevRotationYawHead -= 360.0F;
        }

        while (this.rotationYawHead - this.prevRotationYawHead >= 180.0F) {
            this.prevRotationYawHead += 360.0F;
        }

        this.world.profiler.endSection();
        this.movedDistance += moved;
    }

    public float updateHeadTurn(float targetYaw, float amount) {
        float yawDelta = MathHelper.wrapDegrees(targetYaw - this.renderYawOffset);
        this.renderYawOffset += yawDelta * 0.3F;
        float headDelta = MathHelper.wrapDegrees(this.rotationYaw - this.renderYawOffset);
        boolean backwards = headDelta < -90.0F || headDelta >= 90.0F;

        if (headDelta < -75.0F) {
            headDelta = -75.0F;
        }

        if (headDelta >= 75.0F) {
            headDelta = 75.0F;
        }

        this.renderYawOffset = this.rotationYaw - headDelta;

        if (headDelta * headDelta > 2500.0F) {
            this.renderYawOffset += headDelta * 0.2F;
        }

        if (backwards) {
            amount *= -1.0F;
        }

        return amount;
    }

    public void onLivingUpdate() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }

        if (this.interpSteps > 0) {
            double newX = this.posX + (this.interpX - this.posX) / (double) this.interpSteps;
            double newY = this.posY + (this.interpY - this.posY) / (double) this.interpSteps;
            double newZ = this.posZ + (this.interpZ - this.posZ) / (double) this.interpSteps;

            double yawDelta = MathHelper.wrapAngleTo180(this.interpYaw - this.rotationYaw);
            this.rotationYaw = (float) (this.rotationYaw + yawDelta / (double) this.interpSteps);
            this.rotationPitch = (float) (this.rotationPitch + (this.interpPitch - this.rotationPitch) / (double) this.interpSteps);
            --this.interpSteps;
            this.setPosition(newX, newY, newZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        } else if (!this.isServerWorld()) {
            this.motionX *= 0.98D;
            this.motionY *= 0.98D;
            this.motionZ *= 0.98D;
        }

        if (Math.abs(this.motionX) < 0.005D) {
            this.motionX = 0.0D;
        }

        if (Math.abs(this.motionY) < 0.005D) {
            this.motionY = 0.0D;
        }

        if (Math.abs(this.motionZ) < 0.005D) {
            this.motionZ = 0.0D;
        }

        this.world.profiler.startSection("ai");

        if (this.isDead()) {
            this.isJumping = false;
            this.moveStrafing = 0.0F;
            this.moveForward = 0.0F;
            this.moveVertical = 0.0F;
        } else if (this.isServerWorld()) {
            if (this.isAIEnabled()) {
                this.world.profiler.startSection("newAi");
                this.updateAiTick();
                this.world.profiler.endSection();
            } else {
                this.world.profiler.startSection("oldAi");
                this.incrementIdleTicks();
                this.world.profiler.endSection();
                this.rotationYawHead = this.rotationYaw;
            }
        }

        this.world.profiler.endSection();
        this.world.profiler.startSection("jump");

        if (this.isJumping) {
            if ((this.isInWater() || this.isOverlappingLava())) {
                this.motionY += 0.03999999910593033D;
            } else if (this.onGround && this.jumpTicks == 0) {
                this.jump();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }

        this.world.profiler.endSection();
        this.world.profiler.startSection("travel");
        this.moveStrafing *= 0.98F;
        this.moveForward *= 0.98F;
        this.moveVertical *= 0.9F;
        this.moveEntityWithHeading(this.moveStrafing, this.moveForward);
        this.world.profiler.endSection();
        this.world.profiler.startSection("push");

        if (!this.world.isRemote) {
            this.collideWithNearbyEntities();
        }

        this.world.profiler.endSection();
    }

    public void updateAiTick() {
    }

    public void collideWithNearbyEntities() {
        List list = this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));

        if (list != null && !list.isEmpty()) {
            for (int j = 0; j < list.size(); ++j) {
                Entity entity = (Entity) list.get(j);

                if (entity.canBePushed()) {
                    this.collideWithEntity(entity);
                }
            }
        }
    }

    public void collideWithEntity(Entity entity) {
        entity.applyEntityCollision(this);
    }

    @Override
    public void updateRidden() {
        super.updateRidden();
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        this.onGroundSpeedFactor = 0.0F;
        this.fallDistance = 0.0F;
    }

    @Override
    public void setPositionAndRotationSafe(double x, double y, double z, float yaw, float pitch, int increments) {
        this.yOffset = 0.0F;
        this.interpX = x;
        this.interpY = y;
        this.interpZ = z;
        this.interpYaw = yaw;
        this.interpPitch = pitch;
        this.interpSteps = increments;
    }

    public void updateAiState() {
    }

    public void incrementIdleTicks() {
        ++this.idleTicks;
    }

    public void setJumping(boolean jump) {
        this.isJumping = jump;
    }

    public void notifyAttackedEntity(Entity e, int i) {
        if (!e.isDead && !world.isRemote) {
            EntityTracker tracker = ((WorldServer) world).getEntityTracker();
            if (e instanceof EntityItem)
                tracker.sendToAllTracking(e, new Packet22Collect(e.entityId, entityId));
            if (e instanceof EntityArrow)
                tracker.sendToAllTracking(e, new Packet22Collect(e.entityId, entityId));
            if (e instanceof ExperienceOrb)
                tracker.sendToAllTracking(e, new Packet22Collect(e.entityId, entityId));
        }
    }

    public boolean canEntityBeSeen(Entity e) {
        return world.rayTraceBlocks(world.getWorldVec3Pool().obtain(posX, posY + getEyeHeight(), posZ), world.getWorldVec3Pool().obtain(e.posX, e.posY + e.getEyeHeight(), e.posZ)) == null;
    }

    @Override
    public Vec3Type getLookVec() {
        return this.getLook(1.0F);
    }

    public Vec3Type getLook(float partialTicks) {
        float a;
        float b;
        float c;
        float d;

        if (partialTicks == 1.0F) {
            a = MathHelper.cos(-this.rotationYaw * 0.017453292F - (float) Math.PI);
            b = MathHelper.sin(-this.rotationYaw * 0.017453292F - (float) Math.PI);
            c = -MathHelper.cos(-this.rotationPitch * 0.017453292F);
            d = MathHelper.sin(-this.rotationPitch * 0.017453292F);
            return this.world.getWorldVec3Pool().obtain((double) (b * c), (double) d, (double) (a * c));
        } else {
            a = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * partialTicks;
            b = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * partialTicks;
            c = MathHelper.cos(-b * 0.017453292F - (float) Math.PI);
            d = MathHelper.sin(-b * 0.017453292F - (float) Math.PI);
            float cosPitch = -MathHelper.cos(-a * 0.017453292F);
            float sinPitch = MathHelper.sin(-a * 0.017453292F);
            return this.world.getWorldVec3Pool().obtain((double) (d * cosPitch), (double) sinPitch, (double) (c * cosPitch));
        }
    }

    public float getSwingProgress(float partialTicks) {
        float delta = this.swingProgress - this.prevSwingProgress;

        if (delta < 0.0F) {
            ++delta;
        }

        return this.prevSwingProgress + delta * partialTicks;
    }

    public Vec3Type getPositionInterp(float partialTicks) {
        if (partialTicks == 1.0F) {
            return this.world.getWorldVec3Pool().obtain(this.posX, this.posY, this.posZ);
        } else {
            double x = this.prevPosX + (this.posX - this.prevPosX) * partialTicks;
            double y = this.prevPosY + (this.posY - this.prevPosY) * partialTicks;
            double z = this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks;
            return this.world.getWorldVec3Pool().obtain(x, y, z);
        }
    }

    public TileOrEntityRef rayTrace(double distance, float partialTicks) {
        Vec3Type start = this.getPositionInterp(partialTicks);
        Vec3Type look = this.getLook(partialTicks);
        Vec3Type end = start.addVector(look.xCoord * distance, look.yCoord * distance, look.zCoord * distance);
        return this.world.rayTraceBlocks(start, end);
    }

    public boolean isServerWorld() {
        return !this.world.isRemote;
    }

    @Override
    public boolean canBeAttacked() {
        return !this.isDead;
    }

    @Override
    public boolean canBePushed() {
        return !this.isDead;
    }

    @Override
    public float getEyeHeight() {
        return this.height * 0.85F;
    }

    @Override
    public void setBeenAttacked() {
        this.velocityChanged = this.rand.nextDouble() >= this.getAttributeInstance(SharedMonsterAttributes.knockbackResistance).getAttributeValue();
    }

    @Override
    public float getRotationYawHead() {
        return this.rotationYawHead;
    }

    @Override
    public void setRotationYawHead(float yaw) {
        this.rotationYawHead = yaw;
    }

    public float getAbsorptionAmount() {
        return this.absorptionAmount;
    }

    public void setAbsorptionAmount(float amount) {
        if (amount < 0.0F) {
            amount = 0.0F;
        }

        this.absorptionAmount = amount;
    }

    public Team getTeam() {
        return null;
    }

    /**
     * Returns whether this Entity is on the same team as the given Entity.
     */
    public boolean isOnSameTeam(LivingEntity other) {
        return this.isOnTeam(other.getTeam());
    }

    /**
     * Returns whether the entity is on the given scoreboard team.
     */
    public boolean isOnTeam(Team team) {
        return this.getTeam() != null ? this.getTeam().isSameTeam(team) : false;
    }
}
