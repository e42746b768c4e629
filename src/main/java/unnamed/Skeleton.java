/*
 * Hostile undead mob with two variants, kept as a byte in data watcher slot 13 (0 or 1). Variant 1
 * is larger and fire-immune, withers targets it hits in melee, sets its arrows on fire and drops
 * coal and a skull. Its priority-4 combat goal is either the bow goal or the melee goal.
 * updateCombatTask chooses between them from the held item, and it runs again when slot 0 changes
 * on the server and after loading from NBT. In daylight under open sky it may catch fire unless it
 * wears a helmet, and the sun wears that helmet down.
 */
package unnamed;

import java.util.Calendar;

public class Skeleton extends EntityMob implements IRangedAttackMob {

    public EntityAIArrowAttack bowAttackGoal;
    public AIChaseTarget meleeAttackGoal;

    public Skeleton(World world) {
        super(world);
        bowAttackGoal = new EntityAIArrowAttack(this, 1.0, 20, 60, 15.0F);
        meleeAttackGoal = new AIChaseTarget(this, EntityPlayer.class, 1.2, false);
        goalSelector.addGoal(1, new EntityAISwimming(this));
        goalSelector.addGoal(2, new EntityAIRestrictSun(this));
        goalSelector.addGoal(3, new EntityAIFleeSun(this, 1.0));
        goalSelector.addGoal(5, new EntityAIWander(this, 1.0));
        goalSelector.addGoal(6, new EntityLookAI(this, EntityPlayer.class, 8F));
        goalSelector.addGoal(6, new BubbleEmitterGoal(this));
        targetSelector.addGoal(1, new SpreadingUpdater(this, false));
        targetSelector.addGoal(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));

        // The world may be null here. Goals are chosen only on the server, where the AI runs.
        if ( world != null && !world.isRemote) {
            updateCombatTask();
        }
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
        getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.25D);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Registers the variant slot with default 0, so a new skeleton is variant 0 until
        // setSkeletonType changes it.
        dataWatcher.addObject(13, (byte)0);
    }

    @Override
    public boolean isAIEnabled() {
        return true;
    }

    @Override
    public boolean isUndead() {
        return true;
    }

    @Override
    public String getAmbientSound() {
        return "mob.skeleton.say";
    }

    @Override
    public String getHurtSound() {
        return "mob.skeleton.hurt";
    }

    @Override
    public String getDeathSound() {
        return "mob.skeleton.death";
    }

    @Override
    public void playStepSound(int i, int i1, int i2, int i3) {
        playSound("mob.skeleton.step", 0.15F, 1.0F);
    }

    @Override
    public boolean attackEntityAsMob(Entity entity) {
        if (super.attackEntityAsMob(entity)) {
            // Wither (200) is applied only when the base attack landed, and only by variant 1.
            if (getSkeletonType() == 1 && entity instanceof LivingEntity) {
                ((LivingEntity)entity).addPotionEffect(new PotionEffect(Potion.wither.id, 200));
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public EnumCreatureAttribute getCreatureAttribute() {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public void onLivingUpdate() {
        if (world.isDaytime() && !world.isRemote) {
            float f = getBrightness(1.0F);

            // A burn check needs brightness above 0.5 and a sky view. At brightness 0.9 it passes
            // when rand*30 < 1.0, about once in 30 ticks.
            if (f > 0.5F && rand.nextFloat() * 30F < (f - 0.4F) * 2.0F && world.canSeeSky(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ))) {
                boolean flag = true;
                ItemStack helmet = getEquipmentInSlot(4);

                if (helmet != null) {
                    if (helmet.isItemStackDamageable()) {
                        // Any helmet prevents burning. A damageable one gains 0 or 1 damage per
                        // passed check and is removed once damage reaches its maximum.
                        helmet.setItemDamage(helmet.getItemDamage() + rand.nextInt(2));

                        if (helmet.getItemDamage() >= helmet.getMaxDamage()) {
                            renderBrokenItemStack(helmet);
                            setEquipment(4, null);
                        }
                    }

                    flag = false;
                }

                if (flag) {
                    setFire(8);
                }
            }
        }

        // The size is not carried by the watched byte, so the client reapplies the variant-1 size
        // from the synced type each tick.
        if (world.isRemote && getSkeletonType() == 1) {
            setSize(0.72F, 2.34F);
        }

        super.onLivingUpdate();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (ridingEntity instanceof PathfindingMob) {
            // Aligns the body with a PathfindingMob it rides.
            renderYawOffset = ((PathfindingMob)ridingEntity).renderYawOffset;
        }
    }

    @Override
    public void onDeath(DamageSource damagesource) {
        super.onDeath(damagesource);

        if (damagesource.getDirectEntity() instanceof EntityArrow && damagesource.getEntity() instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer)damagesource.getEntity();
            double d = entityplayer.posX - posX;
            double d1 = entityplayer.posZ - posZ;

            // 2500 is 50 squared: a player at horizontal offset (30, 40) is exactly 50 blocks away
            // and earns the achievement.
            if (d * d + d1 * d1 >= 2500D) {
                entityplayer.triggerAchievement(AchievementList.SHOOT_FAR);
            }
        }
    }

    @Override
    public int getDropItemId() {
        return Item.arrow.itemID;
    }

    @Override
    public void dropFewItems(boolean flag, int i) {
        int j;
        int k;
        if (getSkeletonType() == 1) {
            // nextInt(3 + i) - 1 ranges from -1 to 1 + i. A negative count drops nothing, so with
            // i = 0 this gives at most one coal.
            j = rand.nextInt(3 + i) - 1;

            for (k = 0; k < j; k++) {
                dropItem(Item.coal.itemID, 1);
            }
        } else {
            j = rand.nextInt(3 + i);

            for (k = 0; k < j; k++) {
                dropItem(Item.arrow.itemID, 1);
            }
        }

        // Bones are rolled for both variants, 0 to 2 + i.
        j = rand.nextInt(3 + i);

        for (k = 0; k < j; k++) {
            dropItem(Item.bone.itemID, 1);
        }
    }

    @Override
    public void dropRareItem(int i) {
        if (getSkeletonType() == 1) {
            // Variant 1 drops a skull with damage value 1.
            dropItemWithOffset(new ItemStack(Item.skull.itemID, 1, 1), 0F);
        }
    }

    @Override
    public void equipRandomArmor() {
        super.equipRandomArmor();
        // Always replaces slot 0 with a bow after the base armor roll. setEquipment then re-picks
        // the combat goal on the server.
        setEquipment(0, new ItemStack(Item.bow));
    }

    @Override
    public EntityLivingData applySpawnBonus(EntityLivingData spawnData) {
        spawnData = super.applySpawnBonus(spawnData);

        // nextInt(5) > 0 holds 4 times in 5, so most skeletons spawned in a NetherProvider world
        // become variant 1.
        if (world.provider instanceof NetherProvider && rand.nextInt(5) > 0) {
            goalSelector.addGoal(4, meleeAttackGoal);
            setSkeletonType(1);
            // On the server, setting slot 0 runs updateCombatTask, which removes both goals and
            // re-adds one for the new held item.
            setEquipment(0, new ItemStack(Item.SWORD));
            getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(4D);
        } else {
            goalSelector.addGoal(4, bowAttackGoal);
            equipRandomArmor();
            enchantEquipment();
        }

        // Loot pickup chance grows with local difficulty: at difficulty 1.0 it is 55%.
        setCanPickUpLoot(rand.nextFloat() < 0.55F * world.getLocalDifficulty(posX, posY, posZ));

        if (getEquipmentInSlot(4) == null) {
            Calendar calendar = world.getCalendar();

            // Calendar.MONTH is zero-based, hence the +1. The check matches one fixed day each
            // year and then passes 25% of the time.
            if (calendar.get(2) + 1 == 10 && calendar.get(5) == 31 && rand.nextFloat() < 0.25F) {
                setEquipment(4, new ItemStack(rand.nextFloat() < 0.1F ? Block.RARE : Block.COMMON));
                // A zero drop chance means the head placed here is never dropped.
                dropChances[4] = 0.0F;
            }
        }

        return spawnData;
    }

    public void updateCombatTask() {
        // Both goals are removed first, so at most one combat goal sits at priority 4. An empty
        // hand selects melee.
        goalSelector.removeTask(meleeAttackGoal);
        goalSelector.removeTask(bowAttackGoal);
        ItemStack heldItem = getHeldItem();

        if (heldItem != null && heldItem.itemID == Item.bow.itemID) {
            goalSelector.addGoal(4, bowAttackGoal);
        } else {
            goalSelector.addGoal(4, meleeAttackGoal);
        }
    }

    @Override
    public void attackEntityWithRangedAttack(LivingEntity entitylivingbase, float f) {
        // Inaccuracy falls with difficulty: 14 at difficulty 0, 2 at difficulty 3.
        EntityArrow EntityArrow = new EntityArrow(world, this, entitylivingbase, 1.6F, 14 - world.difficulty * 4);
        int i = EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_48.id, getHeldItem());
        int j = EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_49.id, getHeldItem());
        // Base damage is f*2 plus Gaussian noise (sd 0.25) plus difficulty*0.11. With f = 1 and
        // difficulty 2 this averages 2.22.
        EntityArrow.setDamage(f * 2.0F + rand.nextGaussian() * 0.25 + world.difficulty * 0.11F);

        if (i > 0) {
            // An ENCHANTMENT_48 level of 2 adds 1.5 damage.
            EntityArrow.setDamage(EntityArrow.getDamage() + i * 0.5 + 0.5);
        }

        if (j > 0) {
            EntityArrow.setKnockbackStrength(j);
        }

        // Variant 1 always fires burning arrows, whatever the bow's enchantments.
        if (EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_50.id, getHeldItem()) > 0 || getSkeletonType() == 1) {
            EntityArrow.setFire(100);
        }

        // The pitch ranges from about 0.83 to 1.25.
        playSound("random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
        world.spawnEntityInWorld(EntityArrow);
    }

    public int getSkeletonType() {
        return dataWatcher.getWatchableObjectByte(13);
    }

    public void setSkeletonType(int i) {
        dataWatcher.updateObject(13, (byte)i);
        // Only variant 1 is fire-immune. Every other value gets the standard 0.6 by 1.8 size.
        fireImmune = i == 1;

        if (i == 1) {
            setSize(0.72F, 2.34F);
        } else {
            setSize(0.6F, 1.8F);
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        super.readEntityFromNBT(nbttagcompound);

        // An absent key leaves the variant at its current value.
        if (nbttagcompound.contains("SkeletonType")) {
            setSkeletonType(nbttagcompound.getByte("SkeletonType"));
        }

        // Equipment has just been loaded, so the combat goal is re-picked to match it.
        updateCombatTask();
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.putByte("SkeletonType", (byte)getSkeletonType());
    }

    @Override
    public void setEquipment(int i, ItemStack itemstack) {
        super.setEquipment(i, itemstack);

        // Only slot 0 affects the combat goal, and goals change only on the server.
        if (!world.isRemote && i == 0) {
            updateCombatTask();
        }
    }

    @Override
    public float getEyeHeight() {
        // Eyes sit 0.5 below the inherited height.
        return super.getEyeHeight() - 0.5F;
    }
}
