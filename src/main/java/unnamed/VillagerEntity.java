package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VillagerEntity extends Animal implements IMerchant, INpc {

    public int restockTimer;
    public boolean flagA;
    public boolean flagB;
    Village village;
    public EntityPlayer customer;
    public RecipeList offers;
    public int restockCountdown;
    public boolean shouldRestock;
    public int riches;
    public String customerName;
    public boolean pendingHappy;
    public float demand;

    public VillagerEntity(World level) {
        this(level, 0);
    }

    public VillagerEntity(World level, int profession) {
        super(level);
        this.setProfession(profession);
        this.setSize(0.6F, 1.8F);
        this.getNavigation().setCanOpenDoors(true);
        this.getNavigation().setAvoidsWater(true);
        this.goalSelector.addGoal(0, new EntityAISwimming(this));
        this.goalSelector.addGoal(1, new EntityAIAvoidEntity(this, EntityZombie.class, 8.0F, 0.6D, 0.6D));
        this.goalSelector.addGoal(1, new EntityAITradePlayer(this));
        this.goalSelector.addGoal(1, new EntityAILookAtTradePlayer(this));
        this.goalSelector.addGoal(2, new WanderGoal(this));
        this.goalSelector.addGoal(3, new ApproachGoal(this));
        this.goalSelector.addGoal(4, new EntityAIOpenDoor(this, true));
        this.goalSelector.addGoal(5, new WanderGoal(this, 0.6D));
        this.goalSelector.addGoal(6, new RescueTask(this));
        this.goalSelector.addGoal(7, new PickupItemGoal(this));
        this.goalSelector.addGoal(8, new AiAttackTarget(this, 0.32D));
        this.goalSelector.addGoal(9, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(9, new EntityAIWatchClosest2(this, VillagerEntity.class, 5.0F, 0.02F));
        this.goalSelector.addGoal(9, new EntityAIWander(this, 0.6D));
        this.goalSelector.addGoal(10, new EntityLookAI(this, AbstractMob.class, 8.0F));
    }

    @Override
    public void registerAttributes() {
        super.registerAttributes();
        this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.5D);
    }

    @Override
    public boolean canLeash() {
        return true;
    }

    @Override
    public void updateTick() {
        // Despite its name, this timer paces the village refresh and lookup, not trade restocks.
        // It is re-armed to 70 to 119 ticks.
        if(--this.restockTimer <= 0) {
            this.level.villages.refreshVillages(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ));
            this.restockTimer = 70 + this.random.nextInt(50);
            // Searches within 32 of the villager's floored block position. With no village in
            // range, the villager becomes a wanderer.
            this.village = this.level.villages.getNearestVillage(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ), 32);
            if(this.village == null) {
                this.makeWanderer();
            } else {
                ChunkCoordinates center = this.village.getCenter();
                // The home area is 60% of the village radius, truncated toward zero; a radius of
                // 32 gives 19.
                this.restrictTo(center.x, center.y, center.z, (int)((float)this.village.getRadius() * 0.6F));
                // The pending flag is used up only when a village is found, so it stays set across
                // lookups that find none.
                if(this.pendingHappy) {
                    this.pendingHappy = false;
                    this.village.decayAggression(5);
                }
            }
        }

        // The countdown only moves while nobody is trading, so a restock always waits until the
        // trade session has ended.
        if(!this.hasCustomer() && this.restockCountdown > 0) {
            --this.restockCountdown;
            if(this.restockCountdown <= 0) {
                if(this.shouldRestock) {
                    // Existing recipes are restocked only when more than one offer exists. With a
                    // single offer, only a new trade is added.
                    if(this.offers.size() > 1) {
                        for(Object element : this.offers) {
                            TradeOffer recipe = (TradeOffer)element;
                            if(recipe.needsRestock()) {
                                // Two rolls of 0 to 5 plus 2 give 2 to 12, with 7 the most likely
                                // value.
                                recipe.restock(this.random.nextInt(6) + this.random.nextInt(6) + 2);
                            }
                        }
                    }

                    this.populateTrades(1);
                    this.shouldRestock = false;
                    if(this.village != null && this.customerName != null) {
                        // Status 14 is shown as happyVillager particles by handleStatusUpdate.
                        this.level.broadcastEntityEvent(this, (byte)14);
                        this.village.modifyReputation(this.customerName, 1);
                    }
                }

                this.addEffect(new PotionEffect(Potion.EFFECT_A.id, 200, 0));
            }
        }

        super.updateTick();
    }

    @Override
    public boolean interact(EntityPlayer player) {
        ItemStack heldItem = player.inventory.getCurrentItem();
        // Holding this item passes the click to the superclass instead of opening trade.
        boolean holdsBlockedItem = heldItem != null && heldItem.itemId == Item.ITEM_62.id;
        if(!holdsBlockedItem && this.isReadyToTrade() && !this.hasCustomer() && !this.isAngry()) {
            // The customer is set only on the server. The client still returns true so that the
            // click is consumed on both sides.
            if(!this.level.isClientSide) {
                this.setCustomer(player);
                player.startTrading(this, this.getTradeTime());
            }

            return true;
        } else {
            return super.interact(player);
        }
    }

    @Override
    public void initDataWatcher() {
        super.initDataWatcher();
        // Slot 16 holds the profession and starts at 0. The profession has no field of its own;
        // setProfession and getProfession go through this slot.
        this.dataWatcher.define(16, 0);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setInteger("Profession", this.getProfession());
        tag.setInteger("Riches", this.riches);
        if(this.offers != null) {
            tag.setTag("Offers", this.offers.createTag());
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        this.setProfession(tag.getInteger("Profession"));
        this.riches = tag.getInteger("Riches");
        // Without an Offers tag the current list is left as it is; for a new entity that means
        // null until getOffers fills it.
        if(tag.hasKey("Offers")) {
            NBTTagCompound offersTag = tag.getCompoundTag("Offers");
            this.offers = new RecipeList(offersTag);
        }

    }

    @Override
    public boolean canDespawn() {
        return false;
    }

    @Override
    public String getAmbientSound() {
        return this.hasCustomer() ? "mob.villager.haggle" : "mob.villager.idle";
    }

    @Override
    public String getHurtSound() {
        return "mob.villager.hit";
    }

    @Override
    public String getDeathSound() {
        return "mob.villager.death";
    }

    public void setProfession(int profession) {
        this.dataWatcher.setInt(16, profession);
    }

    public int getProfession() {
        return this.dataWatcher.getInt(16);
    }

    public boolean isFlagA() {
        return this.flagA;
    }

    public void setFlagA(boolean value) {
        this.flagA = value;
    }

    public void setFlagB(boolean value) {
        this.flagB = value;
    }

    public boolean isFlagB() {
        return this.flagB;
    }

    @Override
    public void onHurt(Entity attacker) {
        super.onHurt(attacker);
        if(this.village != null && attacker != null) {
            this.village.addAttacker(attacker);
            if(attacker instanceof EntityPlayer) {
                int reputationChange = -1;
                if(this.isAngry()) {
                    reputationChange = -3;
                }

                // A hit costs 1 reputation, or 3 if the villager is already angry.
                this.village.modifyReputation(((EntityPlayer)attacker).getName(), reputationChange);
                if(this.isReadyToTrade()) {
                    // Status 13 is shown as angryVillager particles.
                    this.level.broadcastEntityEvent(this, (byte)13);
                }
            }
        }

    }

    @Override
    public void onDeath(DamageSource source) {
        if(this.village != null) {
            LivingEntity killer = source.getSourceEntity();
            if(killer != null) {
                if(killer instanceof EntityPlayer) {
                    // A player kill costs 2 reputation, one more than a plain hit.
                    this.village.modifyReputation(((EntityPlayer)killer).getName(), -2);
                } else if(killer instanceof EntityZombie) {
                    this.village.addAttackerPenalty();
                }
            } else if(killer == null && this.level.getClosestPlayer(this, 16.0D) != null) {
                this.village.addAttackerPenalty();
            }
        }

        super.onDeath(source);
    }

    @Override
    public void setCustomer(EntityPlayer player) {
        this.customer = player;
    }

    @Override
    public EntityPlayer getCustomer() {
        return this.customer;
    }

    public boolean hasCustomer() {
        return this.customer != null;
    }

    @Override
    public void onTrade(TradeOffer recipe) {
        recipe.increaseUses();
        // Resets the ambient sound timer so the accept sound is not followed at once by an idle or
        // haggle sound.
        this.soundTimer = -this.getTalkInterval();
        this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
        // Using the newest offer schedules a restock with a fresh trade
        if(recipe.matches((TradeOffer)this.offers.get(this.offers.size() - 1))) {
            this.restockCountdown = 40;
            this.shouldRestock = true;
            if(this.customer != null) {
                // The name is kept so the restock can credit this player's reputation after the
                // customer has left.
                this.customerName = this.customer.getName();
            } else {
                this.customerName = null;
            }
        }

        // Only a recipe whose first buy item is the currency adds to riches, by that stack's
        // amount.
        if(recipe.getFirstBuyItem().itemId == Item.CURRENCY.id) {
            this.riches += recipe.getFirstBuyItem().amount;
        }

    }

    @Override
    public void playHaggleSound(ItemStack stack) {
        // Throttles repeated sounds. It plays only on the server, and only after soundTimer has
        // risen more than 20 above the value that this method and onTrade reset it to.
        if(!this.level.isClientSide && this.soundTimer > -this.getTalkInterval() + 20) {
            this.soundTimer = -this.getTalkInterval();
            if(stack != null) {
                this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
            } else {
                this.playSound("mob.villager.no", this.getSoundVolume(), this.getSoundPitch());
            }
        }

    }

    @Override
    public RecipeList getOffers(EntityPlayer player) {
        // Offers are created lazily on first request, so a villager loaded without an Offers tag
        // gets a fresh single trade here.
        if(this.offers == null) {
            this.populateTrades(1);
        }

        return this.offers;
    }

    // Adds the current demand to a chance; totals above 0.9 are mirrored back below it
    public float adjustChance(float chance) {
        float adjusted = chance + this.demand;
        // A total above 0.9 is reflected back down by its excess, so 0.9 plus a demand of 0.2
        // gives 0.7, not 1.1. A total of exactly 0.9 is kept.
        return adjusted > 0.9F?0.9F - (adjusted - 0.9F):adjusted;
    }

    public void populateTrades(int count) {
        if(this.offers != null) {
            // Demand is 0 while there are no offers yet, so the first set of trades uses the base
            // chances unchanged.
            this.demand = MathHelper.randomInt(this.offers.size()) * 0.2F;
        } else {
            this.demand = 0.0F;
        }

        RecipeList trades = new RecipeList();
        switch(this.getProfession()) {
            case 0:
                addRandomTrade(trades, Item.ITEM_17.id, this.random, this.adjustChance(0.9F));
                addRandomTrade(trades, Block.GROUP_01.id, this.random, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_12.id, this.random, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_13.id, this.random, this.adjustChance(0.4F));
                addRandomDeltaTrade(trades, Item.ITEM_43.id, this.random, this.adjustChance(0.9F));
                addRandomDeltaTrade(trades, Item.ITEM_44.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_45.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_46.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_20.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_19.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_58.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_59.id, this.random, this.adjustChance(0.5F));
                if(this.random.nextFloat() < this.adjustChance(0.5F)) {
                    // The third stack's count is 4 or 5.
                    trades.add(new TradeOffer(new ItemStack(Block.GROUP_05, 10), new ItemStack(Item.CURRENCY), new ItemStack(Item.ITEM_60.id, 4 + this.random.nextInt(2), 0)));
                }
                break;
            case 1:
                addRandomTrade(trades, Item.ITEM_05.id, this.random, this.adjustChance(0.8F));
                addRandomTrade(trades, Item.ITEM_06.id, this.random, this.adjustChance(0.8F));
                addRandomTrade(trades, Item.ITEM_07.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Block.GROUP_03.id, this.random, this.adjustChance(0.8F));
                addRandomDeltaTrade(trades, Block.GROUP_02.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_54.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_55.id, this.random, this.adjustChance(0.2F));
                if(this.random.nextFloat() < this.adjustChance(0.07F)) {
                    Enchantment enchantment = Enchantment.ENCHANTMENTS[this.random.nextInt(Enchantment.ENCHANTMENTS.length)];
                    // The level is drawn between the enchantment's own minimum and maximum levels.
                    int enchantLevel = MathHelper.randomInRange(this.random, enchantment.getMinLevel(), enchantment.getMaxLevel());
                    ItemStack book = Item.ENCHANTED_BOOK.createStack(new EnchantmentData(enchantment, enchantLevel));
                    // The price grows with level. Level 1 gives 2 + 0..14 + 3 = 5 to 19, and level
                    // 3 gives 2 + 0..34 + 9 = 11 to 45.
                    int price = 2 + this.random.nextInt(5 + enchantLevel * 10) + 3 * enchantLevel;
                    trades.add(new TradeOffer(new ItemStack(Item.ITEM_06), new ItemStack(Item.CURRENCY, price), book));
                }
                break;
            case 2:
                addRandomDeltaTrade(trades, Item.ITEM_09.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_52.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_53.id, this.random, this.adjustChance(0.4F));
                addRandomDeltaTrade(trades, Block.GROUP_04.id, this.random, this.adjustChance(0.3F));
                int[] enchantableIds = new int[]{Item.ITEM_21.id, Item.ITEM_22.id, Item.ITEM_35.id, Item.ITEM_36.id, Item.ITEM_23.id, Item.ITEM_24.id, Item.ITEM_25.id, Item.ITEM_26.id};
                int idCount = enchantableIds.length;

                for(int index = 0; index < idCount; ++index) {
                    int itemId = enchantableIds[index];
                    // Each of the eight items is rolled on its own, so a single pass can offer
                    // several of them or none.
                    if(this.random.nextFloat() < this.adjustChance(0.05F)) {
                        // The player hands over a plain copy of the item plus 2 to 4 currency and
                        // receives the same item enchanted with a level of 5 to 19.
                        trades.add(new TradeOffer(new ItemStack(itemId, 1, 0), new ItemStack(Item.CURRENCY, 2 + this.random.nextInt(3), 0), EnchantmentHelper.enchantStack(this.random, new ItemStack(itemId, 1, 0), 5 + this.random.nextInt(15))));
                    }
                }
                break;
            case 3:
                addRandomTrade(trades, Item.ITEM_01.id, this.random, this.adjustChance(0.7F));
                addRandomTrade(trades, Item.ITEM_02.id, this.random, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_03.id, this.random, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_04.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_21.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_22.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_23.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_24.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_25.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_26.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_27.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_28.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_29.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_30.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_31.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_32.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_33.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_34.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_35.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_36.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_37.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_38.id, this.random, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_39.id, this.random, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_40.id, this.random, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_41.id, this.random, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_42.id, this.random, this.adjustChance(0.1F));
                break;
            case 4:
                addRandomTrade(trades, Item.ITEM_01.id, this.random, this.adjustChance(0.7F));
                addRandomTrade(trades, Item.ITEM_10.id, this.random, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_11.id, this.random, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_51.id, this.random, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_47.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_48.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_49.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_50.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_56.id, this.random, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_57.id, this.random, this.adjustChance(0.3F));
        }

        // This fallback passes chance 1.0, and nextFloat() is always below 1.0, so there is always
        // at least one candidate trade.
        if(trades.isEmpty()) {
            addRandomTrade(trades, Item.ITEM_03.id, this.random, 1.0F);
        }

        // The list is shuffled before only the first count entries are taken, so which candidates
        // become offers is random and not fixed by the order of the switch.
        Collections.shuffle(trades);
        if(this.offers == null) {
            this.offers = new RecipeList();
        }

        // Adds at most count recipes, and fewer when there are fewer candidates.
        for(int index = 0; index < count && index < trades.size(); ++index) {
            this.offers.addRecipe((TradeOffer)trades.get(index));
        }

    }

    @Override
    public void setRecipes(RecipeList list) {
    }

    public static void addRandomTrade(RecipeList list, int itemId, Random random, float chance) {
        // The item stack comes first and the currency second, so the player gives a counted stack
        // for one currency. This is the reverse of a positive-delta trade.
        if(random.nextFloat() < chance) {
            list.add(new TradeOffer(randomStack(itemId, random), Item.CURRENCY));
        }

    }

    public static ItemStack randomStack(int itemId, Random random) {
        return new ItemStack(itemId, randomCount(itemId, random), 0);
    }

    public static int randomCount(int itemId, Random random) {
        Pair range = (Pair)PRICE_RANGES.get(itemId);
        // Counts fall in [min, max) because nextInt excludes its bound, so IntRange(16, 24) gives
        // 16 to 23. A range with min at or above max, such as (1, 1), always gives min, and an
        // item with no entry gives 1.
        return range == null?1:((Integer)range.getMin()).intValue() >= ((Integer)range.getMax()).intValue()?((Integer)range.getMin()).intValue():((Integer)range.getMin()).intValue() + random.nextInt(((Integer)range.getMax()).intValue() - ((Integer)range.getMin()).intValue());
    }

    // A negative delta means one currency buys several items, a positive one that one item costs several currency
    public static void addRandomDeltaTrade(RecipeList list, int itemId, Random random, float chance) {
        if(random.nextFloat() < chance) {
            int delta = randomDelta(itemId, random);
            ItemStack buyStack;
            ItemStack sellStack;
            // Example: a delta of -3 trades 1 currency for 3 items, and a delta of 9 trades 9
            // currency for 1 item.
            if(delta < 0) {
                buyStack = new ItemStack(Item.CURRENCY.id, 1, 0);
                sellStack = new ItemStack(itemId, -delta, 0);
            } else {
                buyStack = new ItemStack(Item.CURRENCY.id, delta, 0);
                sellStack = new ItemStack(itemId, 1, 0);
            }

            list.add(new TradeOffer(buyStack, sellStack));
        }

    }

    public static int randomDelta(int itemId, Random random) {
        Pair range = (Pair)PRICE_DELTA_RANGES.get(itemId);
        // Same rule as randomCount, applied to the delta table. IntRange(-4, -2) gives -4 or -3,
        // and IntRange(7, 11) gives 7 to 10; an item with no entry gets delta 1.
        return range == null?1:((Integer)range.getMin()).intValue() >= ((Integer)range.getMax()).intValue()?((Integer)range.getMin()).intValue():((Integer)range.getMin()).intValue() + random.nextInt(((Integer)range.getMax()).intValue() - ((Integer)range.getMin()).intValue());
    }

    @Override
    public void handleStatusUpdate(byte status) {
        if(status == 12) {
            this.spawnParticles("heart");
        } else if(status == 13) {
            this.spawnParticles("angryVillager");
        } else if(status == 14) {
            this.spawnParticles("happyVillager");
        } else {
            super.handleStatusUpdate(status);
        }

    }

    public void spawnParticles(String particle) {
        for(int index = 0; index < 5; ++index) {
            double velocityX = this.random.nextGaussian() * 0.02D;
            double velocityY = this.random.nextGaussian() * 0.02D;
            double velocityZ = this.random.nextGaussian() * 0.02D;
            // Spreads the particles over plus or minus width on x and z, and from 1 to 1 + height
            // above posY. Each particle has a small Gaussian velocity with a deviation of 0.02.
            this.level.addParticle(particle, this.posX + (double)(this.random.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 1.0D + (double)(this.random.nextFloat() * this.height), this.posZ + (double)(this.random.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ);
        }

    }

    @Override
    public EntityLivingData onInitialSpawn(EntityLivingData data) {
        EntityLivingData result = super.onInitialSpawn(data);
        // Rolls 0 to 4, which matches the five cases in populateTrades. Any other profession read
        // from NBT falls through the switch and gets only the fallback trade.
        this.setProfession(this.level.random.nextInt(5));
        return result;
    }

    public void markPendingHappy() {
        this.pendingHappy = true;
    }

    public VillagerEntity newChild(Animal partner) {
        VillagerEntity child = new VillagerEntity(this.level);
        // The child rolls its own profession through onInitialSpawn, independent of either parent.
        child.onInitialSpawn((EntityLivingData)null);
        return child;
    }

    @Override
    public boolean canBreed() {
        return false;
    }

    @Override
    public Animal createChild(Animal partner) {
        return this.newChild(partner);
    }

    /**
     * These are raw maps keyed by autoboxed item ids. Lookups pass an int id, which boxes to an
     * equal Integer. The upper bound of every range is exclusive when rolled.
     */
    public static final Map PRICE_RANGES = new HashMap();
    public static final Map PRICE_DELTA_RANGES = new HashMap();

    static {
        PRICE_RANGES.put(Item.ITEM_01.id, new Pair(16, 24));
        PRICE_RANGES.put(Item.ITEM_02.id, new Pair(8, 10));
        PRICE_RANGES.put(Item.ITEM_03.id, new Pair(8, 10));
        PRICE_RANGES.put(Item.ITEM_04.id, new Pair(4, 6));
        PRICE_RANGES.put(Item.ITEM_05.id, new Pair(24, 36));
        PRICE_RANGES.put(Item.ITEM_06.id, new Pair(11, 13));
        PRICE_RANGES.put(Item.ITEM_07.id, new Pair(1, 1));
        PRICE_RANGES.put(Item.ITEM_08.id, new Pair(3, 4));
        PRICE_RANGES.put(Item.ITEM_09.id, new Pair(2, 3));
        PRICE_RANGES.put(Item.ITEM_10.id, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_11.id, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_12.id, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_13.id, new Pair(9, 13));
        PRICE_RANGES.put(Item.ITEM_14.id, new Pair(34, 48));
        PRICE_RANGES.put(Item.ITEM_15.id, new Pair(30, 38));
        PRICE_RANGES.put(Item.ITEM_16.id, new Pair(30, 38));
        PRICE_RANGES.put(Item.ITEM_17.id, new Pair(18, 22));
        PRICE_RANGES.put(Block.GROUP_01.id, new Pair(14, 22));
        PRICE_RANGES.put(Item.ITEM_18.id, new Pair(36, 64));
        PRICE_DELTA_RANGES.put(Item.ITEM_19.id, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_20.id, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_21.id, new Pair(7, 11));
        PRICE_DELTA_RANGES.put(Item.ITEM_22.id, new Pair(12, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_23.id, new Pair(6, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_24.id, new Pair(9, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_25.id, new Pair(7, 9));
        PRICE_DELTA_RANGES.put(Item.ITEM_26.id, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_27.id, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_28.id, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_29.id, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_30.id, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_31.id, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_32.id, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_33.id, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_34.id, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_35.id, new Pair(10, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_36.id, new Pair(16, 19));
        PRICE_DELTA_RANGES.put(Item.ITEM_37.id, new Pair(8, 10));
        PRICE_DELTA_RANGES.put(Item.ITEM_38.id, new Pair(11, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_39.id, new Pair(5, 7));
        PRICE_DELTA_RANGES.put(Item.ITEM_40.id, new Pair(5, 7));
        PRICE_DELTA_RANGES.put(Item.ITEM_41.id, new Pair(11, 15));
        PRICE_DELTA_RANGES.put(Item.ITEM_42.id, new Pair(9, 11));
        // Negative ranges mark trades in which one currency buys several items.
        PRICE_DELTA_RANGES.put(Item.ITEM_43.id, new Pair(-4, -2));
        PRICE_DELTA_RANGES.put(Item.ITEM_44.id, new Pair(-8, -4));
        PRICE_DELTA_RANGES.put(Item.ITEM_45.id, new Pair(-8, -4));
        PRICE_DELTA_RANGES.put(Item.ITEM_46.id, new Pair(-10, -7));
        PRICE_DELTA_RANGES.put(Block.GROUP_02.id, new Pair(-5, -3));
        PRICE_DELTA_RANGES.put(Block.GROUP_03.id, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_47.id, new Pair(4, 5));
        PRICE_DELTA_RANGES.put(Item.ITEM_48.id, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_49.id, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_50.id, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_51.id, new Pair(6, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_52.id, new Pair(-4, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_53.id, new Pair(-4, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_54.id, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_55.id, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Block.GROUP_04.id, new Pair(-3, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_56.id, new Pair(-7, -5));
        PRICE_DELTA_RANGES.put(Item.ITEM_57.id, new Pair(-7, -5));
        PRICE_DELTA_RANGES.put(Item.ITEM_58.id, new Pair(-8, -6));
        PRICE_DELTA_RANGES.put(Item.ITEM_09.id, new Pair(7, 11));
        PRICE_DELTA_RANGES.put(Item.ITEM_59.id, new Pair(-12, -8));
    }
}
