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

    public LivingEntity(World par1World) {
        super(par1World);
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
    public void updateFallState(double par1, boolean par3) {
        if (!this.isInWater()) {
            this.handleWaterMovement();
        }

        if (par3 && this.fallDistance > 0.0F) {
            int var4 = MathHelper.floorDouble(this.posX);
            int var5 = MathHelper.floorDouble(this.posY - 0.20000000298023224D - this.yOffset);
            int var6 = MathHelper.floorDouble(this.posZ);
            int var7 = this.world.getBlockId(var4, var5, var6);

            if (var7 == 0) {
                int var8 = this.world.blockGetRenderType(var4, var5 - 1, var6);

                if (var8 == 11 || var8 == 32 || var8 == 21) {
                    var7 = this.world.getBlockId(var4, var5 - 1, var6);
                }
            }

            if (var7 > 0) {
                Block.blocksList[var7].onFallenUpon(this.world, var4, var5, var6, this, this.fallDistance);
            }
        }

        super.updateFallState(par1, par3);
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

        boolean var1 = this instanceof EntityPlayer && ((EntityPlayer) this).abilities.disableDamage;

        if (this.isAlive() && this.isInMaterial(Material.water)) {
            if (!this.canBreatheUnderwater() && !this.isPotionActive(Potion.waterBreathing.id) && !var1) {
                this.setAir(this.decreaseAir(this.getAir()));

                if (this.getAir() == -20) {
                    this.setAir(0);

                    for (int var2 = 0; var2 < 8; ++var2) {
                        float var3 = this.rand.nextFloat() - this.rand.nextFloat();
                        float var4 = this.rand.nextFloat() - this.rand.nextFloat();
                        float var5 = this.rand.nextFloat() - this.rand.nextFloat();
                        this.world.spawnParticle("bubble", this.posX + (double) var3, this.posY + (double) var4, this.posZ + (double) var5, this.motionX, this.motionY, this.motionZ);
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
            int var2;

            if (!this.world.isRemote && (this.attackingPlayerTimer > 0 || this.isPlayer()) && !this.isChild() && this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
                int var1 = this.getExperienceValue(this.attackingPlayer);

                while (var1 > 0) {
                    var2 = ExperienceOrb.roundToTier(var1);
                    var1 -= var2;
                    this.world.spawnEntityInWorld(new ExperienceOrb(this.world, this.posX, this.posY, this.posZ, var2));
                }
            }

            this.setDead();

            for (var2 = 0; var2 < 20; ++var2) {
                double var3 = this.rand.nextGaussian() * 0.02D;
                double var5 = this.rand.nextGaussian() * 0.02D;
                double var7 = this.rand.nextGaussian() * 0.02D;
                this.world.spawnParticle("explode", this.posX + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, this.posY + (double) (this.rand.nextFloat() * this.height), this.posZ + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, var3, var5, var7);
            }
        }
    }

    /**
     * Decrements the entity's air supply when underwater
     */
    public int decreaseAir(int par1) {
        int var3 = EnchantmentHelper.getEnchantThreeLevel(this);
        return var3 > 0 && this.rand.nextInt(var3 + 1) > 0 ? par1 : par1 - 1;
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

    public void setRevengeTarget(LivingEntity par1EntityLivingBase) {
        revengeTarget = par1EntityLivingBase;
        revengeTimer = ticksExisted;
    }

    public LivingEntity getLastAttackedEntity() {
        return lastAttackedEntity;
    }

    public int getLastAttackedEntityTime() {
        return lastAttackedEntityTime;
    }

    public void setLastAttackedEntity(Entity par1Entity) {
        if (par1Entity instanceof LivingEntity) {
            lastAttackedEntity = (LivingEntity) par1Entity;
        } else {
            lastAttackedEntity = null;
        }

        lastAttackedEntityTime = ticksExisted;
    }

    public int getIdleTicks() {
        return idleTicks;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound par1NBTTagCompound) {
        par1NBTTagCompound.putFloat("HealF", this.getHealth());
        par1NBTTagCompound.putShort("Health", (short) (int) Math.ceil(this.getHealth()));
        par1NBTTagCompound.putShort("HurtTime", (short) this.hurtTime);
        par1NBTTagCompound.putShort("DeathTime", (short) this.deathTime);
        par1NBTTagCompound.putShort("AttackTime", (short) this.attackTime);
        par1NBTTagCompound.putFloat("AbsorptionAmount", this.getAbsorptionAmount());
        ItemStack[] var2 = this.getEquipment();
        int var3 = var2.length;
        int var4;
        ItemStack var5;

        for (var4 = 0; var4 < var3; ++var4) {
            var5 = var2[var4];

            if (var5 != null) {
                this.attributeMap.removeAttributeModifiers(var5.getAttributeModifiers());
            }
        }

        par1NBTTagCompound.put("Attributes", SharedMonsterAttributes.writeBaseAttributeMapToNBT(this.getAttributeMap()));
        var2 = this.getEquipment();
        var3 = var2.length;

        for (var4 = 0; var4 < var3; ++var4) {
            var5 = var2[var4];

            if (var5 != null) {
                this.attributeMap.applyAttributeModifiers(var5.getAttributeModifiers());
            }
        }

        if (!this.activePotions.isEmpty()) {
            ListTag var8 = new ListTag();
            Iterator var9 = this.activePotions.values().iterator();

            while (var9.hasNext()) {
                PotionEffect var10 = (PotionEffect) var9.next();
                var8.add(var10.writeCustomPotionEffectToNBT(new NBTTagCompound()));
            }

            par1NBTTagCompound.put("ActiveEffects", var8);
        }
    }

    /**
     * Reads this entity's data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound par1NBTTagCompound) {
        this.setAbsorptionAmount(par1NBTTagCompound.getFloat("AbsorptionAmount"));

        if (par1NBTTagCompound.contains("Attributes") && this.world != null && !this.world.isRemote) {
            SharedMonsterAttributes.loadAttributesFromNBT(this.getAttributeMap(), par1NBTTagCompound.getList("Attributes"), this.world == null ? null : this.world.getWorldLogAgent());
        }

        if (par1NBTTagCompound.contains("ActiveEffects")) {
            ListTag var2 = par1NBTTagCompound.getList("ActiveEffects");

            for (int var3 = 0; var3 < var2.size(); ++var3) {
                NBTTagCompound var4 = (NBTTagCompound) var2.get(var3);
                PotionEffect var5 = PotionEffect.readCustomPotionEffectFromNBT(var4);
                this.activePotions.put(Integer.valueOf(var5.getPotionID()), var5);
            }
        }

        if (par1NBTTagCompound.contains("HealF")) {
            this.setHealthValue(par1NBTTagCompound.getFloat("HealF"));
        } else {
            NBTBase var6 = par1NBTTagCompound.getTag("Health");

            if (var6 == null) {
                this.setHealthValue(this.getMaxHealthValue());
            } else if (var6.getId() == 5) {
                this.setHealthValue(((NBTTagFloat) var6).data);
            } else if (var6.getId() == 2) {
                this.setHealthValue(((ShortTag) var6).value);
            }
        }

        this.hurtTime = par1NBTTagCompound.getShort("HurtTime");
        this.deathTime = par1NBTTagCompound.getShort("DeathTime");
        this.attackTime = par1NBTTagCompound.getShort("AttackTime");
    }

    public void updatePotionEffects() {
        Iterator var1 = this.activePotions.keySet().iterator();

        while (var1.hasNext()) {
            Integer var2 = (Integer) var1.next();
            PotionEffect var3 = (PotionEffect) this.activePotions.get(var2);

            if (!var3.onUpdate(this)) {
                if (!this.world.isRemote) {
                    var1.remove();
                    this.onFinishedPotionEffect(var3);
                }
            } else if (var3.getDuration() % 600 == 0) {
                this.onChangedPotionEffect(var3, false);
            }
        }

        if (this.needsEffectSync) {
            if (!this.world.isRemote) {
                if (this.activePotions.isEmpty()) {
                    this.dataWatcher.updateObject(8, Byte.valueOf((byte) 0));
                    this.dataWatcher.updateObject(7, Integer.valueOf(0));
                    this.setInvisible(false);
                } else {
                    int var6 = PotionHelper.calcPotionLiquidColor(this.activePotions.values());
                    this.dataWatcher.updateObject(8, Byte.valueOf((byte) (PotionHelper.getAreAmbient(this.activePotions.values()) ? 1 : 0)));
                    this.dataWatcher.updateObject(7, Integer.valueOf(var6));
                    this.setInvisible(this.isPotionActive(Potion.invisibility.id));
                }
            }

            this.needsEffectSync = false;
        }

        int var6 = this.dataWatcher.getWatchableObjectInt(7);
        boolean var7 = this.dataWatcher.getWatchableObjectByte(8) > 0;

        if (var6 > 0) {
            boolean var4 = false;

            if (!this.isInvisible()) {
                var4 = this.rand.nextBoolean();
            } else {
                var4 = this.rand.nextInt(15) == 0;
            }

            if (var7) {
                var4 &= this.rand.nextInt(5) == 0;
            }

            if (var4 && var6 > 0) {
                double var5 = (double) (var6 >> 16 & 255) / 255.0D;
                double var8 = (double) (var6 >> 8 & 255) / 255.0D;
                double var10 = (double) (var6 >> 0 & 255) / 255.0D;
                this.world.spawnParticle(var7 ? "mobSpellAmbient" : "mobSpell", this.posX + (this.rand.nextDouble() - 0.5D) * this.width, this.posY + this.rand.nextDouble() * this.height - (double) this.yOffset, this.posZ + (this.rand.nextDouble() - 0.5D) * this.width, var5, var8, var10);
            }
        }
    }

    /**
     * Removes all potion effects from this entity.
     */
    public void clearActivePotions() {
        Iterator var1 = this.activePotions.keySet().iterator();

        while (var1.hasNext()) {
            Integer var2 = (Integer) var1.next();
            PotionEffect var3 = (PotionEffect) this.activePotions.get(var2);

            if (!this.world.isRemote) {
                var1.remove();
                this.onFinishedPotionEffect(var3);
            }
        }
    }

    public Collection getActivePotionEffects() {
        return this.activePotions.values();
    }

    public boolean isPotionActive(int par1) {
        return this.activePotions.containsKey(Integer.valueOf(par1));
    }

    public boolean isPotionActive(Potion par1Potion) {
        return this.activePotions.containsKey(Integer.valueOf(par1Potion.id));
    }

    public PotionEffect getActivePotionEffect(Potion par1Potion) {
        return (PotionEffect) this.activePotions.get(Integer.valueOf(par1Potion.id));
    }

    /**
     * adds a PotionEffect to the entity
     */
    public void addPotionEffect(PotionEffect par1PotionEffect) {
        if (this.isPotionApplicable(par1PotionEffect)) {
            if (this.activePotions.containsKey(Integer.valueOf(par1PotionEffect.getPotionID()))) {
                ((PotionEffect) this.activePotions.get(Integer.valueOf(par1PotionEffect.getPotionID()))).combine(par1PotionEffect);
                this.onChangedPotionEffect((PotionEffect) this.activePotions.get(Integer.valueOf(par1PotionEffect.getPotionID())), true);
            } else {
                this.activePotions.put(Integer.valueOf(par1PotionEffect.getPotionID()), par1PotionEffect);
                this.onNewPotionEffect(par1PotionEffect);
            }
        }
    }

    /**
     * Returns false for the two effects that undead entities cannot receive.
     */
    public boolean isPotionApplicable(PotionEffect par1PotionEffect) {
        if (this.getCreatureAttribute() == EnumCreatureAttribute.UNDEAD) {
            int var2 = par1PotionEffect.getPotionID();

            if (var2 == Potion.regeneration.id || var2 == Potion.poison.id) {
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
    public void removePotionEffect(int par1) {
        this.activePotions.remove(Integer.valueOf(par1));
    }

    /**
     * Remove the specified potion effect from this entity and undo its effects.
     */
    public void removePotionEffectAndNotify(int par1) {
        PotionEffect var2 = (PotionEffect) this.activePotions.remove(Integer.valueOf(par1));

        if (var2 != null) {
            this.onFinishedPotionEffect(var2);
        }
    }

    public void onNewPotionEffect(PotionEffect par1PotionEffect) {
        this.needsEffectSync = true;

        if (!this.world.isRemote) {
            Potion.potionTypes[par1PotionEffect.getPotionID()].applyAttributesModifiersToEntity(this, this.getAttributeMap(), par1PotionEffect.getAmplifier());
        }
    }

    public void onChangedPotionEffect(PotionEffect par1PotionEffect, boolean par2) {
        this.needsEffectSync = true;

        if (par2 && !this.world.isRemote) {
            Potion.potionTypes[par1PotionEffect.getPotionID()].removeAttributesModifiersFromEntity(this, this.getAttributeMap(), par1PotionEffect.getAmplifier());
            Potion.potionTypes[par1PotionEffect.getPotionID()].applyAttributesModifiersToEntity(this, this.getAttributeMap(), par1PotionEffect.getAmplifier());
        }
    }

    public void onFinishedPotionEffect(PotionEffect par1PotionEffect) {
        this.needsEffectSync = true;

        if (!this.world.isRemote) {
            Potion.potionTypes[par1PotionEffect.getPotionID()].removeAttributesModifiersFromEntity(this, this.getAttributeMap(), par1PotionEffect.getAmplifier());
        }
    }

    /**
     * Heals this entity by the given amount if it is still alive.
     */
    public void heal(float par1) {
        float var2 = this.getHealth();

        if (var2 > 0.0F) {
            this.setHealthValue(var2 + par1);
        }
    }

    public final float getHealth() {
        return this.dataWatcher.getWatchableObjectFloat(6);
    }

    public void setHealthValue(float par1) {
        float previous = this.getHealth();
        this.dataWatcher.updateObject(6, Float.valueOf(MathHelper.clamp(par1, 0.0F, this.getMaxHealthValue())));

        if (previous > par1 && ModuleList.health.isEnabled() && ModuleList.health.getMode(0) > (int) par1 && this == Minecraft.getMinecraft().thePlayer) {
            ClientMain.processCommand(ModuleList.health.getString(0));
        }
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean attackEntityFrom(DamageSource par1DamageSource, float par2) {
        if (this.isInvulnerable()) {
            return false;
        } else if (this.world.isRemote) {
            return false;
        } else {
            this.idleTicks = 0;

            if (this.getHealth() <= 0.0F) {
                return false;
            } else if (par1DamageSource.isFireDamage() && this.isPotionActive(Potion.fireResistance)) {
                return false;
            } else {
                if ((par1DamageSource == DamageSource.anvil || par1DamageSource == DamageSource.fallingBlock) && this.getEquipmentInSlot(4) != null) {
                    this.getEquipmentInSlot(4).damageItem((int) (par2 * 4.0F + this.rand.nextFloat() * par2 * 2.0F), this);
                    par2 *= 0.75F;
                }

                this.limbSwingAmount = 1.5F;
                boolean var4 = true;

                if ((float) this.hurtResistantTime > (float) this.maxInvulnerableTime / 2.0F) {
                    if (par2 <= this.recentMaxDamage) {
                        return false;
                    }

                    this.applyDamage(par1DamageSource, par2 - this.recentMaxDamage);
                    this.recentMaxDamage = par2;
                    var4 = false;
                } else {
                    this.recentMaxDamage = par2;
                    this.prevHealth = this.getHealth();
                    this.hurtResistantTime = this.maxInvulnerableTime;
                    this.applyDamage(par1DamageSource, par2);
                    this.maxHurtTime = 10;
                    this.hurtTime = this.maxHurtTime;
                }

                this.attackedAtYaw = 0.0F;
                Entity var9 = par1DamageSource.getEntity();

                if (var9 != null) {
                    if (var9 instanceof LivingEntity) {
                        this.setRevengeTarget((LivingEntity) var9);
                    }

                    if (var9 instanceof EntityPlayer) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = (EntityPlayer) var9;
                    } else if (var9 instanceof EntityWolf && ((EntityWolf) var9).isTamed()) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = null;
                    }
                }

                if (var4) {
                    this.world.setEntityState(this, (byte) 2);

                    if (par1DamageSource != DamageSource.drown) {
                        this.setBeenAttacked();
                    }

                    if (var9 != null) {
                        double var5 = var9.posX - this.posX;

                        double var7;

                        for (var7 = var9.posZ - this.posZ; var5 * var5 + var7 * var7 < 1.0E-4D; var7 = (Math.random() - Math.random()) * 0.01D) {
                            var5 = (Math.random() - Math.random()) * 0.01D;
                        }

                        this.attackedAtYaw = (float) (Math.atan2(var7, var5) * 180.0D / Math.PI) - this.rotationYaw;
                        this.applyKnockback(var9, par2, var5, var7);
                    } else {
                        this.attackedAtYaw = (float) ((int) (Math.random() * 2.0D) * 180);
                    }
                }

                if (this.getHealth() <= 0.0F) {
                    if (var4) {
                        this.playSound(this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
                    }

                    this.onDeath(par1DamageSource);
                } else if (var4) {
                    this.playSound(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
                }

                return true;
            }
        }
    }

    @Override
    public abstract void setEquipment(int slot, ItemStack par2ItemStack);

    /**
     * Plays the break sound and spawns broken item particles for the given itemstack
     */
    public void renderBrokenItemStack(ItemStack par1ItemStack) {
        this.playSound("random.break", 0.8F, 0.8F + this.world.rand.nextFloat() * 0.4F);

        for (int var2 = 0; var2 < 5; ++var2) {
            Vec3Type var3 = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
            var3.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
            var3.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
            Vec3Type var4 = this.world.getWorldVec3Pool().obtain(((double) this.rand.nextFloat() - 0.5D) * 0.3D, (double) (-this.rand.nextFloat()) * 0.6D - 0.3D, 0.6D);
            var4.rotateAroundX(-this.rotationPitch * (float) Math.PI / 180.0F);
            var4.rotateAroundY(-this.rotationYaw * (float) Math.PI / 180.0F);
            var4 = var4.addVector(this.posX, this.posY + (double) this.getEyeHeight(), this.posZ);
            this.world.spawnParticle("iconcrack_" + par1ItemStack.getItem().itemID, var4.xCoord, var4.yCoord, var4.zCoord, var3.xCoord, var3.yCoord + 0.05D, var3.zCoord);
        }
    }

    public void onDeath(DamageSource par1DamageSource) {
        Entity var2 = par1DamageSource.getEntity();
        LivingEntity var3 = this.getAttackingEntity();

        if (this.scoreValue >= 0 && var3 != null) {
            var3.addToPlayerScore(this, this.scoreValue);
        }

        if (var2 != null) {
            var2.onKillEntity(this);
        }

        this.deathHandled = true;

        if (!this.world.isRemote) {
            int var4 = 0;

            if (var2 instanceof EntityPlayer) {
                var4 = EnchantmentHelper.getEnchantSevenLevel((LivingEntity) var2);
            }

            if (!this.isChild() && this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
                this.dropLoot(this.attackingPlayerTimer > 0, var4);
                this.dropFewItems(this.attackingPlayerTimer > 0, var4);

                if (this.attackingPlayerTimer > 0) {
                    int var5 = this.rand.nextInt(200) - var4;

                    if (var5 < 5) {
                        this.dropRareItem(var5 <= 0 ? 1 : 0);
                    }
                }
            }
        }

        this.world.setEntityState(this, (byte) 3);
    }

    public void dropFewItems(boolean par1, int par2) {
    }

    /**
     * knocks back this entity
     */
    public void applyKnockback(Entity par1Entity, float par2, double par3, double par5) {
        if (this.rand.nextDouble() >= this.getAttributeInstance(SharedMonsterAttributes.knockbackResistance).getAttributeValue()) {
            this.isAirBorne = true;
            float var7 = MathHelper.sqrt(par3 * par3 + par5 * par5);
            float var8 = 0.4F;
            this.motionX /= 2.0D;
            this.motionY /= 2.0D;
            this.motionZ /= 2.0D;
            this.motionX -= par3 / (double) var7 * (double) var8;
            this.motionY += (double) var8;
            this.motionZ -= par5 / (double) var7 * (double) var8;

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

    public void dropRareItem(int par1) {
    }

    public void dropLoot(boolean par1, int par2) {
    }

    /**
     * Returns true if the block at the entity's feet is one of the two climbable blocks.
     */
    public boolean isOnLadder() {
        int var2 = MathHelper.floorDouble(this.posX);
        int var3 = MathHelper.floorDouble(this.boundingBox.minY);
        int var4 = MathHelper.floorDouble(this.posZ);
        int var5 = this.world.getBlockId(var2, var3, var4);
        return var5 == Block.ladder.blockID || var5 == Block.vine.blockID;
    }

    /**
     * Returns true if this entity is alive.
     */
    @Override
    public boolean isAlive() {
        return !this.isDead && this.getHealth() > 0.0F;
    }

    @Override
    public void propagateFallDistance(float par1) {
        super.propagateFallDistance(par1);
        PotionEffect var2 = this.getActivePotionEffect(Potion.jump);
        float var3 = var2 != null ? (float) (var2.getAmplifier() + 1) : 0.0F;
        int var4 = MathHelper.ceil(par1 - 3.0F - var3);

        if (var4 > 0) {
            if (var4 > 4) {
                this.playSound("damage.fallbig", 1.0F, 1.0F);
            } else {
                this.playSound("damage.fallsmall", 1.0F, 1.0F);
            }

            this.attackEntityFrom(DamageSource.fall, (float) var4);
            int var5 = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY - 0.20000000298023224D - this.yOffset), MathHelper.floorDouble(this.posZ));

            if (var5 > 0) {
                StepSound var6 = Block.blocksList[var5].stepSound;
                this.playSound(var6.getStepName(), var6.getFirst() * 0.5F, var6.getSecond() * 0.75F);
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
        int var1 = 0;
        ItemStack[] var2 = this.getEquipment();
        int var3 = var2.length;

        for (int var4 = 0; var4 < var3; ++var4) {
            ItemStack var5 = var2[var4];

            if (var5 != null && var5.getItem() instanceof ItemArmor) {
                var1 += ((ItemArmor) var5.getItem()).damageReduceAmount;
            }
        }

        return var1;
    }

    public void damageArmor(float par1) {
    }

    /**
     * Reduces damage, depending on armor
     */
    public float applyArmor(DamageSource par1DamageSource, float par2) {
        if (!par1DamageSource.isUnblockable()) {
            int var3 = 25 - this.getTotalEnchantmentProtection();
            float var4 = par2 * var3;
            this.damageArmor(par2);
            par2 = var4 / 25.0F;
        }

        return par2;
    }

    /**
     * Reduces damage, depending on potions and equipment enchantments
     */
    public float applyPotionDamageReduction(DamageSource par1DamageSource, float par2) {
        if (this instanceof EntityZombie) {
            ;
        }

        if (this.isPotionActive(Potion.resistance) && par1DamageSource != DamageSource.outOfWorld) {
            int var3 = (this.getActivePotionEffect(Potion.resistance).getAmplifier() + 1) * 5;
            int var4 = 25 - var3;
            float var5 = par2 * var4;
            par2 = var5 / 25.0F;
        }

        if (par2 <= 0.0F) {
            return 0.0F;
        } else {
            int var6 = EnchantmentHelper.getProtectionValue(this.getEquipment(), par1DamageSource);

            if (var6 > 20) {
                var6 = 20;
            }

            if (var6 > 0 && var6 <= 20) {
                int var7 = 25 - var6;
                float var8 = par2 * var7;
                par2 = var8 / 25.0F;
            }

            return par2;
        }
    }

    /**
     * Deals damage after armor and potion reduction, taking it from the absorption amount first.
     */
    public void applyDamage(DamageSource par1DamageSource, float par2) {
        if (!this.isInvulnerable()) {
            par2 = this.applyArmor(par1DamageSource, par2);
            par2 = this.applyPotionDamageReduction(par1DamageSource, par2);
            float var3 = par2;
            par2 = Math.max(par2 - this.getAbsorptionAmount(), 0.0F);
            this.setAbsorptionAmount(this.getAbsorptionAmount() - (var3 - par2));

            if (par2 != 0.0F) {
                float var4 = this.getHealth();
                this.setHealthValue(var4 - par2);
                this.getCombatTracker().trackDamage(par1DamageSource, var4, par2);
                this.setAbsorptionAmount(this.getAbsorptionAmount() - par2);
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

    public final void setStingerCount(int par1) {
        this.dataWatcher.updateObject(9, Byte.valueOf((byte) par1));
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
    public void setEntityState(byte par1) {
        if (par1 == 2) {
            this.limbSwingAmount = 1.5F;
            this.hurtResistantTime = this.maxInvulnerableTime;
            this.maxHurtTime = 10;
            this.hurtTime = this.maxHurtTime;
            this.attackedAtYaw = 0.0F;
            this.playSound(this.getHurtSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.attackEntityFrom(DamageSource.generic, 0.0F);
        } else if (par1 == 3) {
            this.playSound(this.getDeathSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.setHealthValue(0.0F);
            this.onDeath(DamageSource.generic);
        } else {
            super.setEntityState(par1);
        }
    }

    @Override
    public void kill() {
        this.attackEntityFrom(DamageSource.outOfWorld, 4.0F);
    }

    public void updateSwingProgress() {
        int var1 = this.getArmSwingAnimationEnd();

        if (this.isSwinging) {
            ++this.swingProgressInt;

            if (this.swingProgressInt >= var1) {
                this.swingProgressInt = 0;
                this.isSwinging = false;
            }
        } else {
            this.swingProgressInt = 0;
        }

        this.swingProgress = (float) this.swingProgressInt / (float) var1;
    }

    public AttributeInstance getAttributeInstance(Property par1Attribute) {
        return this.getAttributeMap().getAttributeInstance(par1Attribute);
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
    public void setSprinting(boolean par1) {
        if (par1 || !ModuleList.sprint.isEnabled()) {

            super.setSprinting(par1);
            AttributeInstance var2 = this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED);

            if (var2.getModifier(SPRINTING_SPEED_BOOST_ID) != null) {
                var2.removeModifier(SPRINTING_SPEED_BOOST);
            }

            if (par1) {
                var2.applyModifier(SPRINTING_SPEED_BOOST);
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

    public void moveToPos(double par1, double par3, double par5) {
        this.setLocationAndAngles(par1, par3, par5, this.rotationYaw, this.rotationPitch);
    }

    /**
     * Moves this entity to a free spot beside the given entity, preferring one with solid ground.
     */
    public void dismountEntity(Entity target) {
        double var2 = target.posX;
        double var4 = target.boundingBox.minY + target.height;
        double var6 = target.posZ;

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
                            var2 = this.posX + dX;
                            var4 = this.posY + 1.0D;
                            var6 = this.posZ + dZ;
                        }
                    }
                }
            }
        }

        this.moveToPos(var2, var4, var6);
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
            float var1 = 0.2F;
            float var2 = this.rotationYaw * 0.017453292F;
            this.motionX -= (MathHelper.sin(var2) * var1);
            this.motionZ += (MathHelper.cos(var2) * var1);
        }

        this.isAirBorne = true;
    }

    /**
     * Moves the entity by its strafe and forward input, handling water, lava, ground friction and ladders.
     */
    public void moveEntityWithHeading(float par1, float par2) {
        if (this.isInWater() && (!(this instanceof EntityPlayer) || !((EntityPlayer) this).abilities.isFlying())) {
            double var3 = this.posY;
            float var5 = 0.8F;
            float var6 = 0.02F;

            if (this.isAIEnabled()) {
                var6 = 0.04F;
            }

            this.moveFlying(par1, par2, var6);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= var5;
            this.motionY *= var5;
            this.motionZ *= var5;
            this.motionY -= 0.02D;

            if (this.isCollidedHorizontally && this.isSpaceClear(this.motionX, this.motionY + 0.6000000238418579D - this.posY + var3, this.motionZ)) {
                this.motionY = 0.30000001192092896D;
            }
        } else if (this.isOverlappingLava() && (!(this instanceof EntityPlayer) || !((EntityPlayer) this).abilities.isFlying())) {
            double var3 = this.posY;
            float var5 = 0.5F;
            this.moveFlying(par1, par2, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= var5;
            this.motionY *= var5;
            this.motionZ *= var5;
            this.motionY -= 0.02D;

            if (this.isCollidedHorizontally && this.isSpaceClear(this.motionX, this.motionY + 0.6000000238418579D - this.posY + var3, this.motionZ)) {
                this.motionY = 0.30000001192092896D;
            }
        } else {
            float var16 = 0.91F;
            boolean creative = ModuleList.fly.isEnabled() && ModuleList.fly.getMode(0) == 0 && this == Minecraft.getMinecraft().thePlayer;

            if (this.onGround || creative) {
                var16 = 0.54600006F;
                int var4 = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (var4 > 0) {
                    var16 = Block.blocksList[var4].slipperiness * 0.91F;
                }
            }

            float var18 = 0.16277136F / (var16 * var16 * var16);
            float var7;

            if (creative) {
                var7 = ModuleList.fly.getAmount(0) / 10.0F;
            } else if (this.onGround) {
                var7 = this.getAIMoveSpeed() * var18;
            } else {
                var7 = this.airborneSpeed;
            }

            this.moveFlying(par1, par2, var7);
            var16 = 0.91F;

            if (this.onGround || creative) {
                var16 = 0.54600006F;
                int var8 = this.world.getBlockId(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.boundingBox.minY) - 1, MathHelper.floorDouble(this.posZ));

                if (var8 > 0) {
                    var16 = Block.blocksList[var8].slipperiness * 0.91F;
                }
            }

            if (this.isOnLadder() || ModuleList.spider.isEnabled()) {
                float var9 = 0.15F;

                if (this.motionX < -var9) {
                    this.motionX = -var9;
                }

                if (this.motionX > var9) {
                    this.motionX = var9;
                }

                if (this.motionZ < -var9) {
                    this.motionZ = -var9;
                }

                if (this.motionZ > var9) {
                    this.motionZ = var9;
                }

                this.fallDistance = 0.0F;

                if (this.motionY < -0.15D) {
                    this.motionY = -0.15D;
                }

                boolean var10 = this.isSneaking() && this instanceof EntityPlayer;

                if (var10 && this.motionY < 0.0D) {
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
            this.motionX *= var16;
            this.motionZ *= var16;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double var15 = this.posX - this.prevPosX;
        double var14 = this.posZ - this.prevPosZ;
        float var16 = MathHelper.sqrt(var15 * var15 + var14 * var14) * 4.0F;

        if (var16 > 1.0F) {
            var16 = 1.0F;
        }

        this.limbSwingAmount += (var16 - this.limbSwingAmount) * 0.4F;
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

    public void setAIMoveSpeed(float par1) {
        this.aiMoveSpeed = par1;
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
            int var1 = this.getStingerCount();

            if (var1 > 0) {
                if (this.stingerTimer <= 0) {
                    this.stingerTimer = 20 * (30 - var1);
                }

                --this.stingerTimer;

                if (this.stingerTimer <= 0) {
                    this.setStingerCount(var1 - 1);
                }
            }

            for (int var2 = 0; var2 < 5; ++var2) {
                ItemStack var3 = this.lastEquipment[var2];
                ItemStack var4 = this.getEquipmentInSlot(var2);

                if (!ItemStack.areItemStacksEqual(var4, var3)) {
                    if (this.world instanceof WorldServer) {
                        ((WorldServer) this.world).getEntityTracker().sendToAllTracking(this, new Packet5PlayerInventory(this.entityId, var2, var4));
                    }

                    if (var3 != null) {
                        this.attributeMap.removeAttributeModifiers(var3.getAttributeModifiers());
                    }

                    if (var4 != null) {
                        this.attributeMap.applyAttributeModifiers(var4.getAttributeModifiers());
                    }

                    this.lastEquipment[var2] = var4 == null ? null : var4.copy();
                }
            }
        }

        this.onLivingUpdate();
        double var5 = this.posX - this.prevPosX;
        double var7 = this.posZ - this.prevPosZ;
        float var9 = (float) (var5 * var5 + var7 * var7);
        float var10 = this.renderYawOffset;
        float var11 = 0.0F;
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        float var12 = 0.0F;

        if (var9 > 0.0025000002F) {
            var12 = 1.0F;
            var11 = (float) Math.sqrt(var9) * 3.0F;
            var10 = (float) Math.atan2(var7, var5) * 180.0F / 3.1415927F - 90.0F;
        }

        if (this.swingProgress > 0.0F) {
            var10 = this.rotationYaw;
        }

        if (!this.onGround) {
            var12 = 0.0F;
        }

        this.onGroundSpeedFactor += (var12 - this.onGroundSpeedFactor) * 0.3F;
        this.world.profiler.startSection("headTurn");
        float var22 = this.updateHeadTurn(var10, var11);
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
        this.movedDistance += var22;
    }

    public float updateHeadTurn(float par1, float par2) {
        float var3 = MathHelper.wrapDegrees(par1 - this.renderYawOffset);
        this.renderYawOffset += var3 * 0.3F;
        float var4 = MathHelper.wrapDegrees(this.rotationYaw - this.renderYawOffset);
        boolean var5 = var4 < -90.0F || var4 >= 90.0F;

        if (var4 < -75.0F) {
            var4 = -75.0F;
        }

        if (var4 >= 75.0F) {
            var4 = 75.0F;
        }

        this.renderYawOffset = this.rotationYaw - var4;

        if (var4 * var4 > 2500.0F) {
            this.renderYawOffset += var4 * 0.2F;
        }

        if (var5) {
            par2 *= -1.0F;
        }

        return par2;
    }

    public void onLivingUpdate() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }

        if (this.interpSteps > 0) {
            double var1 = this.posX + (this.interpX - this.posX) / (double) this.interpSteps;
            double var3 = this.posY + (this.interpY - this.posY) / (double) this.interpSteps;
            double var5 = this.posZ + (this.interpZ - this.posZ) / (double) this.interpSteps;

            double var7 = MathHelper.wrapAngleTo180(this.interpYaw - this.rotationYaw);
            this.rotationYaw = (float) (this.rotationYaw + var7 / (double) this.interpSteps);
            this.rotationPitch = (float) (this.rotationPitch + (this.interpPitch - this.rotationPitch) / (double) this.interpSteps);
            --this.interpSteps;
            this.setPosition(var1, var3, var5);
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
                Entity var3 = (Entity) list.get(j);

                if (var3.canBePushed()) {
                    this.collideWithEntity(var3);
                }
            }
        }
    }

    public void collideWithEntity(Entity par1Entity) {
        par1Entity.applyEntityCollision(this);
    }

    @Override
    public void updateRidden() {
        super.updateRidden();
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        this.onGroundSpeedFactor = 0.0F;
        this.fallDistance = 0.0F;
    }

    @Override
    public void setPositionAndRotationSafe(double par1, double par3, double par5, float par7, float par8, int par9) {
        this.yOffset = 0.0F;
        this.interpX = par1;
        this.interpY = par3;
        this.interpZ = par5;
        this.interpYaw = par7;
        this.interpPitch = par8;
        this.interpSteps = par9;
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

    public Vec3Type getLook(float par1) {
        float var2;
        float var3;
        float var4;
        float var5;

        if (par1 == 1.0F) {
            var2 = MathHelper.cos(-this.rotationYaw * 0.017453292F - (float) Math.PI);
            var3 = MathHelper.sin(-this.rotationYaw * 0.017453292F - (float) Math.PI);
            var4 = -MathHelper.cos(-this.rotationPitch * 0.017453292F);
            var5 = MathHelper.sin(-this.rotationPitch * 0.017453292F);
            return this.world.getWorldVec3Pool().obtain((double) (var3 * var4), (double) var5, (double) (var2 * var4));
        } else {
            var2 = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * par1;
            var3 = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * par1;
            var4 = MathHelper.cos(-var3 * 0.017453292F - (float) Math.PI);
            var5 = MathHelper.sin(-var3 * 0.017453292F - (float) Math.PI);
            float var6 = -MathHelper.cos(-var2 * 0.017453292F);
            float var7 = MathHelper.sin(-var2 * 0.017453292F);
            return this.world.getWorldVec3Pool().obtain((double) (var5 * var6), (double) var7, (double) (var4 * var6));
        }
    }

    public float getSwingProgress(float par1) {
        float var2 = this.swingProgress - this.prevSwingProgress;

        if (var2 < 0.0F) {
            ++var2;
        }

        return this.prevSwingProgress + var2 * par1;
    }

    public Vec3Type getPositionInterp(float par1) {
        if (par1 == 1.0F) {
            return this.world.getWorldVec3Pool().obtain(this.posX, this.posY, this.posZ);
        } else {
            double var2 = this.prevPosX + (this.posX - this.prevPosX) * par1;
            double var4 = this.prevPosY + (this.posY - this.prevPosY) * par1;
            double var6 = this.prevPosZ + (this.posZ - this.prevPosZ) * par1;
            return this.world.getWorldVec3Pool().obtain(var2, var4, var6);
        }
    }

    public TileOrEntityRef rayTrace(double par1, float par3) {
        Vec3Type var4 = this.getPositionInterp(par3);
        Vec3Type var5 = this.getLook(par3);
        Vec3Type var6 = var4.addVector(var5.xCoord * par1, var5.yCoord * par1, var5.zCoord * par1);
        return this.world.rayTraceBlocks(var4, var6);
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
    public void setRotationYawHead(float par1) {
        this.rotationYawHead = par1;
    }

    public float getAbsorptionAmount() {
        return this.absorptionAmount;
    }

    public void setAbsorptionAmount(float par1) {
        if (par1 < 0.0F) {
            par1 = 0.0F;
        }

        this.absorptionAmount = par1;
    }

    public Team getTeam() {
        return null;
    }

    /**
     * Returns whether this Entity is on the same team as the given Entity.
     */
    public boolean isOnSameTeam(LivingEntity par1EntityLivingBase) {
        return this.isOnTeam(par1EntityLivingBase.getTeam());
    }

    /**
     * Returns whether the entity is on the given scoreboard team.
     */
    public boolean isOnTeam(Team par1ScoreboardTeam) {
        return this.getTeam() != null ? this.getTeam().isSameTeam(par1ScoreboardTeam) : false;
    }
}
