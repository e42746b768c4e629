/*
 * Implements a villager mob that trades with players, follows its nearest village and keeps its
 * own list of trade offers. Each AI tick looks up the village on a random timer. After a trade on
 * the newest offer, and once the customer has left, it refills sold-out offers and adds one new
 * trade. Interacting sets the customer and opens the merchant screen, onTrade records each
 * completed trade, and populateTrades draws new offers from per-profession candidate tables whose
 * quantities come from the two static range maps. The profession sits in data-watcher slot 16,
 * offers and riches go through NBT, and attacks and deaths change village reputation.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VillagerEntity extends Animal implements IMerchant, INpc {

    /**
     * Ticks until the next village lookup; after each lookup it is reset to a random value from 70
     * to 119.
     */
    public int restockTimer;
    public boolean mating;
    public boolean playing;
    /**
     * Nearest village found by the last lookup within 32 blocks, or null; reputation changes,
     * aggressors and golem timers are only touched while it is set.
     */
    Village village;
    /**
     * Player currently trading; while non-null it pauses the restock countdown, blocks new
     * interactions and switches the ambient sound.
     */
    public EntityPlayer customer;
    /**
     * Trade offers shown to the customer; null until getTradeList, populateTrades or loading from
     * NBT fills it.
     */
    public RecipeList offers;
    /**
     * Ticks left before a pending restock runs; onTrade sets it to 40 and it only counts down
     * while there is no customer.
     */
    public int restockCountdown;
    /**
     * Set by onTrade when the newest offer is used; tells the countdown to refill sold-out offers
     * and draw one extra trade.
     */
    public boolean shouldRestock;
    /**
     * Sum of CURRENCY stack sizes received through trades whose buy side is CURRENCY; saved under
     * "Riches".
     */
    public int riches;
    /**
     * Name of the customer when the restock was scheduled, so the +1 reputation reward still
     * reaches that player after they stop trading.
     */
    public String customerName;
    /**
     * Set by markPendingHappy and consumed at the next village lookup that finds a village,
     * raising every reputation there by 5; it stays set while no village is found.
     */
    public boolean pendingHappy;
    /**
     * Extra chance added to every candidate in populateTrades; it grows with the square root of
     * the current offer count.
     */
    public float demand;

    /**
     * Creates a villager with profession 0.
     */
    public VillagerEntity(World world) {
        this(world, 0);
    }

    public VillagerEntity(World world, int profession) {
        super(world);
        this.setProfession(profession);
        this.setSize(0.6F, 1.8F);
        // Navigation may path through doors and water, matching the door-opening and swimming
        // goals registered below.
        this.getNavigator().setCanOpenDoors(true);
        this.getNavigator().setCanSwim(true);
        // Each goal is registered with a priority number; several goals share priority 1 and
        // priority 9.
        this.goalSelector.addGoal(0, new EntityAISwimming(this));
        this.goalSelector.addGoal(1, new EntityAIAvoidEntity(this, EntityZombie.class, 8.0F, 0.6D, 0.6D));
        this.goalSelector.addGoal(1, new EntityAITradePlayer(this));
        this.goalSelector.addGoal(1, new EntityAILookAtTradePlayer(this));
        this.goalSelector.addGoal(2, new WanderGoal(this));
        this.goalSelector.addGoal(3, new ApproachGoal(this));
        this.goalSelector.addGoal(4, new EntityAIOpenDoor(this, true));
        this.goalSelector.addGoal(5, new MoveToPositionTask(this, 0.6D));
        this.goalSelector.addGoal(6, new RescueTask(this));
        this.goalSelector.addGoal(7, new PickupItemGoal(this));
        this.goalSelector.addGoal(8, new AiAttackTarget(this, 0.32D));
        this.goalSelector.addGoal(9, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(9, new EntityAIWatchClosest2(this, VillagerEntity.class, 5.0F, 0.02F));
        this.goalSelector.addGoal(9, new EntityAIWander(this, 0.6D));
        this.goalSelector.addGoal(10, new EntityLookAI(this, AbstractMob.class, 8.0F));
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
        // Only movement speed is changed from the parent's attributes, to a base of 0.5.
        this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.5D);
    }

    @Override
    public boolean isAIEnabled() {
        return true;
    }

    @Override
    public boolean canBeLeashed() {
        return true;
    }

    @Override
    public void updateAiTick() {
        // Pre-decrement means a villager with a timer of 0, such as a freshly loaded one, does its
        // lookup on the very first tick.
        if(--this.restockTimer <= 0) {
            // Village data around the floored position is refreshed before the nearest-village
            // query so that query sees current data.
            this.world.villages.refreshVillages(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
            this.restockTimer = 70 + this.rand.nextInt(50);
            this.village = this.world.villages.getNearestVillage(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ), 32);
            if(this.village == null) {
                this.clearHome();
            } else {
                ChunkCoordinates center = this.village.getCenter();
                // The home radius is 60% of the village radius, truncated: a radius of 32 gives
                // 19.2, stored as 19.
                this.setHome(center.x, center.y, center.z, (int)((float)this.village.getRadius() * 0.6F));
                if(this.pendingHappy) {
                    this.pendingHappy = false;
                    this.village.changeAllReputations(5);
                }
            }
        }

        // A trade sets the countdown to 40, but it stays at 40 until the customer is gone, so
        // restocking never happens mid-trade.
        if(!this.hasCustomer() && this.restockCountdown > 0) {
            --this.restockCountdown;
            if(this.restockCountdown <= 0) {
                if(this.shouldRestock) {
                    // Sold-out offers gain 2 to 12 extra uses (two nextInt(6) rolls plus 2), and
                    // only when the list holds more than one offer.
                    if(this.offers.size() > 1) {
                        for(Object element : this.offers) {
                            TradeOffer recipe = (TradeOffer)element;
                            if(recipe.isOutOfStock()) {
                                recipe.addMaxUses(this.rand.nextInt(6) + this.rand.nextInt(6) + 2);
                            }
                        }
                    }

                    // One new offer is then drawn; addOrUpdate may merge it into an existing offer
                    // rather than grow the list.
                    this.populateTrades(1);
                    this.shouldRestock = false;
                    // The reward needs both a village and a remembered name; status 14 makes
                    // clients show happy particles.
                    if(this.village != null && this.customerName != null) {
                        this.world.setEntityState(this, (byte)14);
                        this.village.changeReputation(this.customerName, 1);
                    }
                }

                // This 200-tick effect at amplifier 0 is applied every time the countdown reaches
                // zero, whether or not a restock was pending.
                this.addPotionEffect(new PotionEffect(Potion.EFFECT_A.id, 200, 0));
            }
        }

        super.updateAiTick();
    }

    @Override
    public boolean onInteract(EntityPlayer player) {
        ItemStack heldItem = player.inventory.getCurrentItem();
        // Holding monsterPlacer, or the villager being dead, a child or already trading, sends the
        // interaction to the parent instead.
        boolean holdsBlockedItem = heldItem != null && heldItem.itemID == Item.monsterPlacer.itemID;
        if(!holdsBlockedItem && this.isAlive() && !this.hasCustomer() && !this.isChild()) {
            // Only the server sets the customer and opens the screen, but both sides return true
            // so the click counts as handled.
            if(!this.world.isRemote) {
                this.setCustomer(player);
                player.displayGUIMerchant(this, this.getCustomName());
            }

            return true;
        } else {
            return super.onInteract(player);
        }
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Slot 16 holds the profession as an Integer starting at 0; setProfession and
        // getProfession read and write only this slot.
        this.dataWatcher.addObject(16, Integer.valueOf(0));
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.putInt("Profession", this.getProfession());
        tag.putInt("Riches", this.riches);
        // Offers are written only once generated, so a villager nobody has opened saves without an
        // "Offers" tag.
        if(this.offers != null) {
            tag.put("Offers", this.offers.save());
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        this.setProfession(tag.getInt("Profession"));
        this.riches = tag.getInt("Riches");
        // Without an "Offers" tag the field keeps its current value, and getTradeList will
        // generate a first trade on demand.
        if(tag.contains("Offers")) {
            NBTTagCompound offersTag = tag.getCompound("Offers");
            this.offers = new RecipeList(offersTag);
        }

    }

    @Override
    public boolean canDespawnNow() {
        // Villagers never despawn on their own.
        return false;
    }

    @Override
    public String getAmbientSound() {
        // The haggle sound replaces the idle sound for as long as a customer is set.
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
        this.dataWatcher.updateObject(16, Integer.valueOf(profession));
    }

    public int getProfession() {
        return this.dataWatcher.getWatchableObjectInt(16);
    }

    public boolean isMating() {
        return this.mating;
    }

    public void setMating(boolean value) {
        this.mating = value;
    }

    public void setPlaying(boolean value) {
        this.playing = value;
    }

    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    public void setRevengeTarget(LivingEntity attacker) {
        super.setRevengeTarget(attacker);
        // Without a village, or when the attacker is null, only the parent's revenge handling
        // runs.
        if(this.village != null && attacker != null) {
            this.village.addAggressor(attacker);
            if(attacker instanceof EntityPlayer) {
                // A player attacker loses 1 reputation, or 3 when the villager is a child; status
                // 13 shows angry particles only while the villager is still alive.
                int reputationChange = -1;
                if(this.isChild()) {
                    reputationChange = -3;
                }

                this.village.changeReputation(((EntityPlayer)attacker).getName(), reputationChange);
                if(this.isAlive()) {
                    this.world.setEntityState(this, (byte)13);
                }
            }
        }

    }

    @Override
    public void onDeath(DamageSource source) {
        // Reputation and golem effects apply only while the villager knows its village, and they
        // run before the parent's death handling.
        if(this.village != null) {
            Entity killer = source.getEntity();
            if(killer != null) {
                // A player killer loses 2 reputation and a zombie killer resets the golem spawn
                // timer; a death with no entity source resets the timer only when a player is
                // within 16 blocks.
                if(killer instanceof EntityPlayer) {
                    this.village.changeReputation(((EntityPlayer)killer).getName(), -2);
                } else if(killer instanceof EntityZombie) {
                    this.village.resetGolemSpawnTimer();
                }
            } else if(killer == null && this.world.getClosestPlayerToEntity(this, 16.0D) != null) {
                this.village.resetGolemSpawnTimer();
            }
        }

        super.onDeath(source);
    }

    public void setCustomer(EntityPlayer player) {
        this.customer = player;
    }

    public EntityPlayer getCustomer() {
        return this.customer;
    }

    public boolean hasCustomer() {
        return this.customer != null;
    }

    /**
    * The trade goes on while this player is the customer and the villager is alive and within
    * range of the given point.
    */
    @Override
    public boolean canUse(EntityPlayer player, Vec3Type target, float range) {
        // Squared distances are compared to avoid a square root: a range of 8 allows a squared
        // distance of up to 64.
        return this.customer == player && this.isAlive() && target.squareDistanceTo(this.posX, this.posY, this.posZ) <= (double)(range * range);
    }

    public void onTrade(TradeOffer recipe) {
        recipe.incrementUses();
        // ambientSoundTime is set to minus the ambient interval, the same reset value that
        // playHaggleSound checks, so haggle sounds stay silent until it has risen more than 20
        // above that value.
        this.ambientSoundTime = -this.getAmbientSoundInterval();
        this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
        // Using the newest offer schedules a restock with a fresh trade
        if(recipe.isSameAs((TradeOffer)this.offers.get(this.offers.size() - 1))) {
            this.restockCountdown = 40;
            this.shouldRestock = true;
            // The name is captured now because the customer field may be cleared before the
            // countdown finishes.
            if(this.customer != null) {
                this.customerName = this.customer.getName();
            } else {
                this.customerName = null;
            }
        }

        // Riches grow by the paid stack size: a buy side of 7 CURRENCY adds 7.
        if(recipe.getBuy().itemID == Item.CURRENCY.itemID) {
            this.riches += recipe.getBuy().stackSize;
        }

    }

    public void playHaggleSound(ItemStack stack) {
        // Runs on the server only, and only after ambientSoundTime has risen more than 20 above
        // its reset value; resetting it again throttles repeated calls, and a null stack plays the
        // refusal sound.
        if(!this.world.isRemote && this.ambientSoundTime > -this.getAmbientSoundInterval() + 20) {
            this.ambientSoundTime = -this.getAmbientSoundInterval();
            if(stack != null) {
                this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
            } else {
                this.playSound("mob.villager.no", this.getSoundVolume(), this.getSoundPitch());
            }
        }

    }

    @Override
    public RecipeList getTradeList() {
        // The first request on a villager without offers generates a list with one random trade.
        if(this.offers == null) {
            this.populateTrades(1);
        }

        return this.offers;
    }

    // Adds the current demand to a chance; totals above 0.9 are mirrored back below it
    public float adjustChance(float chance) {
        float adjusted = chance + this.demand;
        // With chance 0.9 and demand 0.2 the sum 1.1 becomes 0.7; with 25 offers demand is 1.0, so
        // 0.9 becomes 1.9 and then -0.1, which no nextFloat roll can beat.
        return adjusted > 0.9F?0.9F - (adjusted - 0.9F):adjusted;
    }

    public void populateTrades(int count) {
        if(this.offers != null) {
            // Demand is set before any candidate is rolled because adjustChance reads it: 4 offers
            // give 0.4, 9 give 0.6, and a null list gives 0.
            this.demand = MathHelper.sqrt(this.offers.size()) * 0.2F;
        } else {
            this.demand = 0.0F;
        }

        // A fresh candidate list is built on each call, and each candidate is rolled on its own
        // against its adjusted chance, so its length varies.
        RecipeList trades = new RecipeList();
        // Professions outside 0 to 4 add no candidates and end up with only the fallback trade
        // below.
        switch(this.getProfession()) {
            case 0:
                addRandomTrade(trades, Item.ITEM_17.itemID, this.rand, this.adjustChance(0.9F));
                addRandomTrade(trades, Block.GROUP_01.blockID, this.rand, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_12.itemID, this.rand, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_13.itemID, this.rand, this.adjustChance(0.4F));
                addRandomDeltaTrade(trades, Item.ITEM_43.itemID, this.rand, this.adjustChance(0.9F));
                addRandomDeltaTrade(trades, Item.ITEM_44.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_45.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_46.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_20.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_19.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_58.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_59.itemID, this.rand, this.adjustChance(0.5F));
                // This extra candidate pairs 10 GROUP_05 and one CURRENCY with 4 or 5 ITEM_60.
                if(this.rand.nextFloat() < this.adjustChance(0.5F)) {
                    trades.add(new TradeOffer(new ItemStack(Block.GROUP_05, 10), new ItemStack(Item.CURRENCY), new ItemStack(Item.ITEM_60.itemID, 4 + this.rand.nextInt(2), 0)));
                }
                break;
            case 1:
                addRandomTrade(trades, Item.ITEM_05.itemID, this.rand, this.adjustChance(0.8F));
                addRandomTrade(trades, Item.ITEM_06.itemID, this.rand, this.adjustChance(0.8F));
                addRandomTrade(trades, Item.ITEM_07.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Block.GROUP_03.blockID, this.rand, this.adjustChance(0.8F));
                addRandomDeltaTrade(trades, Block.GROUP_02.blockID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_54.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_55.itemID, this.rand, this.adjustChance(0.2F));
                if(this.rand.nextFloat() < this.adjustChance(0.07F)) {
                    // The enchantment is chosen uniformly from ENCHANTMENTS, and its level comes
                    // from randomBetween over that enchantment's minimum and maximum.
                    Enchantment enchantment = Enchantment.ENCHANTMENTS[this.rand.nextInt(Enchantment.ENCHANTMENTS.length)];
                    int enchantLevel = MathHelper.randomBetween(this.rand, enchantment.getMinLevel(), enchantment.getMaxLevel());
                    ItemStack book = Item.enchantedBook.getEnchantedBook(new EnchantmentData(enchantment, enchantLevel));
                    // The price is 2 + nextInt(5 + 10L) + 3L: level 1 gives 5 to 19 and level 3
                    // gives 11 to 45, paired with one ITEM_06 for the book.
                    int price = 2 + this.rand.nextInt(5 + enchantLevel * 10) + 3 * enchantLevel;
                    trades.add(new TradeOffer(new ItemStack(Item.ITEM_06), new ItemStack(Item.CURRENCY, price), book));
                }
                break;
            case 2:
                addRandomDeltaTrade(trades, Item.ITEM_09.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_52.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_53.itemID, this.rand, this.adjustChance(0.4F));
                addRandomDeltaTrade(trades, Block.GROUP_04.blockID, this.rand, this.adjustChance(0.3F));
                // Each of these eight ids is rolled at an adjusted 0.05; a hit offers the plain
                // item plus 2 to 4 CURRENCY for a copy enchanted at level 5 to 19.
                int[] enchantableIds = new int[]{Item.ITEM_21.itemID, Item.ITEM_22.itemID, Item.ITEM_35.itemID, Item.ITEM_36.itemID, Item.ITEM_23.itemID, Item.ITEM_24.itemID, Item.ITEM_25.itemID, Item.ITEM_26.itemID};
                int idCount = enchantableIds.length;

                for(int index = 0; index < idCount; ++index) {
                    int itemId = enchantableIds[index];
                    if(this.rand.nextFloat() < this.adjustChance(0.05F)) {
                        trades.add(new TradeOffer(new ItemStack(itemId, 1, 0), new ItemStack(Item.CURRENCY, 2 + this.rand.nextInt(3), 0), EnchantmentHelper.enchantItem(this.rand, new ItemStack(itemId, 1, 0), 5 + this.rand.nextInt(15))));
                    }
                }
                break;
            case 3:
                addRandomTrade(trades, Item.ITEM_01.itemID, this.rand, this.adjustChance(0.7F));
                addRandomTrade(trades, Item.ITEM_02.itemID, this.rand, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_03.itemID, this.rand, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_04.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_21.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_22.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_23.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_24.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_25.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_26.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_27.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_28.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_29.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_30.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_31.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_32.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_33.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_34.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_35.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_36.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_37.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_38.itemID, this.rand, this.adjustChance(0.2F));
                addRandomDeltaTrade(trades, Item.ITEM_39.itemID, this.rand, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_40.itemID, this.rand, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_41.itemID, this.rand, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_42.itemID, this.rand, this.adjustChance(0.1F));
                break;
            case 4:
                addRandomTrade(trades, Item.ITEM_01.itemID, this.rand, this.adjustChance(0.7F));
                addRandomTrade(trades, Item.ITEM_10.itemID, this.rand, this.adjustChance(0.5F));
                addRandomTrade(trades, Item.ITEM_11.itemID, this.rand, this.adjustChance(0.5F));
                addRandomDeltaTrade(trades, Item.ITEM_51.itemID, this.rand, this.adjustChance(0.1F));
                addRandomDeltaTrade(trades, Item.ITEM_47.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_48.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_49.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_50.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_56.itemID, this.rand, this.adjustChance(0.3F));
                addRandomDeltaTrade(trades, Item.ITEM_57.itemID, this.rand, this.adjustChance(0.3F));
        }

        // The fallback uses chance 1.0, which nextFloat always stays below, so at least one
        // candidate always exists.
        if(trades.isEmpty()) {
            addRandomTrade(trades, Item.ITEM_03.itemID, this.rand, 1.0F);
        }

        // Shuffling makes the offers taken below a random pick among the candidates that passed
        // their rolls.
        Collections.shuffle(trades);
        if(this.offers == null) {
            this.offers = new RecipeList();
        }

        // At most count candidates are taken, fewer if the list is shorter, and each is merged
        // into offers through addOrUpdate.
        for(int index = 0; index < count && index < trades.size(); ++index) {
            this.offers.addOrUpdate((TradeOffer)trades.get(index));
        }

    }

    public void setRecipes(RecipeList list) {
    }

    /**
     * Adds, at the given chance, an offer built from randomStack of the item and CURRENCY.
     */
    public static void addRandomTrade(RecipeList list, int itemId, Random random, float chance) {
        if(random.nextFloat() < chance) {
            list.add(new TradeOffer(randomStack(itemId, random), Item.CURRENCY));
        }

    }

    public static ItemStack randomStack(int itemId, Random random) {
        return new ItemStack(itemId, randomCount(itemId, random), 0);
    }

    public static int randomCount(int itemId, Random random) {
        Pair range = (Pair)PRICE_RANGES.get(itemId);
        // A missing id yields 1 and an equal pair yields its first value; otherwise the upper
        // bound is exclusive: (16, 24) yields 16 to 23 and (1, 1) yields 1.
        return range == null?1:((Integer)range.getFirst()).intValue() >= ((Integer)range.getSecond()).intValue()?((Integer)range.getFirst()).intValue():((Integer)range.getFirst()).intValue() + random.nextInt(((Integer)range.getSecond()).intValue() - ((Integer)range.getFirst()).intValue());
    }

    // A negative delta means one currency buys several items, a positive one that one item costs several currency
    public static void addRandomDeltaTrade(RecipeList list, int itemId, Random random, float chance) {
        if(random.nextFloat() < chance) {
            // ITEM_43 with (-4, -2) gives -4 or -3, meaning 4 or 3 items for one CURRENCY; ITEM_21
            // with (7, 11) gives 7 to 10 CURRENCY for one item.
            int delta = randomDelta(itemId, random);
            ItemStack buyStack;
            ItemStack sellStack;
            if(delta < 0) {
                buyStack = new ItemStack(Item.CURRENCY.itemID, 1, 0);
                sellStack = new ItemStack(itemId, -delta, 0);
            } else {
                buyStack = new ItemStack(Item.CURRENCY.itemID, delta, 0);
                sellStack = new ItemStack(itemId, 1, 0);
            }

            list.add(new TradeOffer(buyStack, sellStack));
        }

    }

    public static int randomDelta(int itemId, Random random) {
        Pair range = (Pair)PRICE_DELTA_RANGES.get(itemId);
        // Same rules as randomCount but on PRICE_DELTA_RANGES; a missing id yields 1, which means
        // one CURRENCY for one item.
        return range == null?1:((Integer)range.getFirst()).intValue() >= ((Integer)range.getSecond()).intValue()?((Integer)range.getFirst()).intValue():((Integer)range.getFirst()).intValue() + random.nextInt(((Integer)range.getSecond()).intValue() - ((Integer)range.getFirst()).intValue());
    }

    @Override
    public void setEntityState(byte status) {
        // Status 13 comes from setRevengeTarget and 14 from a completed restock; other codes go to
        // the parent.
        if(status == 12) {
            this.spawnParticles("heart");
        } else if(status == 13) {
            this.spawnParticles("angryVillager");
        } else if(status == 14) {
            this.spawnParticles("happyVillager");
        } else {
            super.setEntityState(status);
        }

    }

    public void spawnParticles(String particle) {
        // Five particles spawn within one width of the villager horizontally and between 1 and 1
        // plus its height above posY, each with Gaussian velocity of standard deviation 0.02.
        for(int index = 0; index < 5; ++index) {
            double velocityX = this.rand.nextGaussian() * 0.02D;
            double velocityY = this.rand.nextGaussian() * 0.02D;
            double velocityZ = this.rand.nextGaussian() * 0.02D;
            this.world.spawnParticle(particle, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 1.0D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ);
        }

    }

    @Override
    public EntityLivingData applySpawnBonus(EntityLivingData data) {
        EntityLivingData result = super.applySpawnBonus(data);
        // The profession is redrawn from 0 to 4 using the world's random source, replacing the
        // value set in the constructor.
        this.setProfession(this.world.rand.nextInt(5));
        return result;
    }

    public void markPendingHappy() {
        this.pendingHappy = true;
    }

    public VillagerEntity newChild(Animal partner) {
        // The partner is not used; the child gets a random profession through applySpawnBonus with
        // null data.
        VillagerEntity child = new VillagerEntity(this.world);
        child.applySpawnBonus((EntityLivingData)null);
        return child;
    }

    public boolean canBreed() {
        return false;
    }

    @Override
    public Animal spawnCopy(Animal partner) {
        return this.newChild(partner);
    }

    /**
     * Maps item or block ids to a Pair whose first value is the inclusive lower bound and second
     * the exclusive upper bound, unless the two are equal.
     */
    public static final Map PRICE_RANGES = new HashMap();
    /**
     * Same layout as PRICE_RANGES; negative pairs mean several items are sold for one CURRENCY,
     * and positive ones mean that many CURRENCY for one item.
     */
    public static final Map PRICE_DELTA_RANGES = new HashMap();

    static {
        // Static initializers run in textual order, so both maps already exist when these puts
        // run.
        PRICE_RANGES.put(Item.ITEM_01.itemID, new Pair(16, 24));
        PRICE_RANGES.put(Item.ITEM_02.itemID, new Pair(8, 10));
        PRICE_RANGES.put(Item.ITEM_03.itemID, new Pair(8, 10));
        PRICE_RANGES.put(Item.ITEM_04.itemID, new Pair(4, 6));
        PRICE_RANGES.put(Item.ITEM_05.itemID, new Pair(24, 36));
        PRICE_RANGES.put(Item.ITEM_06.itemID, new Pair(11, 13));
        PRICE_RANGES.put(Item.ITEM_07.itemID, new Pair(1, 1));
        PRICE_RANGES.put(Item.ITEM_08.itemID, new Pair(3, 4));
        PRICE_RANGES.put(Item.ITEM_09.itemID, new Pair(2, 3));
        PRICE_RANGES.put(Item.ITEM_10.itemID, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_11.itemID, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_12.itemID, new Pair(14, 18));
        PRICE_RANGES.put(Item.ITEM_13.itemID, new Pair(9, 13));
        PRICE_RANGES.put(Item.ITEM_14.itemID, new Pair(34, 48));
        PRICE_RANGES.put(Item.ITEM_15.itemID, new Pair(30, 38));
        PRICE_RANGES.put(Item.ITEM_16.itemID, new Pair(30, 38));
        PRICE_RANGES.put(Item.ITEM_17.itemID, new Pair(18, 22));
        PRICE_RANGES.put(Block.GROUP_01.blockID, new Pair(14, 22));
        PRICE_RANGES.put(Item.ITEM_18.itemID, new Pair(36, 64));
        PRICE_DELTA_RANGES.put(Item.ITEM_19.itemID, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_20.itemID, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_21.itemID, new Pair(7, 11));
        PRICE_DELTA_RANGES.put(Item.ITEM_22.itemID, new Pair(12, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_23.itemID, new Pair(6, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_24.itemID, new Pair(9, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_25.itemID, new Pair(7, 9));
        PRICE_DELTA_RANGES.put(Item.ITEM_26.itemID, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_27.itemID, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_28.itemID, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_29.itemID, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_30.itemID, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_31.itemID, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_32.itemID, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_33.itemID, new Pair(4, 6));
        PRICE_DELTA_RANGES.put(Item.ITEM_34.itemID, new Pair(7, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_35.itemID, new Pair(10, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_36.itemID, new Pair(16, 19));
        PRICE_DELTA_RANGES.put(Item.ITEM_37.itemID, new Pair(8, 10));
        PRICE_DELTA_RANGES.put(Item.ITEM_38.itemID, new Pair(11, 14));
        PRICE_DELTA_RANGES.put(Item.ITEM_39.itemID, new Pair(5, 7));
        PRICE_DELTA_RANGES.put(Item.ITEM_40.itemID, new Pair(5, 7));
        PRICE_DELTA_RANGES.put(Item.ITEM_41.itemID, new Pair(11, 15));
        PRICE_DELTA_RANGES.put(Item.ITEM_42.itemID, new Pair(9, 11));
        PRICE_DELTA_RANGES.put(Item.ITEM_43.itemID, new Pair(-4, -2));
        PRICE_DELTA_RANGES.put(Item.ITEM_44.itemID, new Pair(-8, -4));
        PRICE_DELTA_RANGES.put(Item.ITEM_45.itemID, new Pair(-8, -4));
        PRICE_DELTA_RANGES.put(Item.ITEM_46.itemID, new Pair(-10, -7));
        PRICE_DELTA_RANGES.put(Block.GROUP_02.blockID, new Pair(-5, -3));
        PRICE_DELTA_RANGES.put(Block.GROUP_03.blockID, new Pair(3, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_47.itemID, new Pair(4, 5));
        PRICE_DELTA_RANGES.put(Item.ITEM_48.itemID, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_49.itemID, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_50.itemID, new Pair(2, 4));
        PRICE_DELTA_RANGES.put(Item.ITEM_51.itemID, new Pair(6, 8));
        PRICE_DELTA_RANGES.put(Item.ITEM_52.itemID, new Pair(-4, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_53.itemID, new Pair(-4, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_54.itemID, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Item.ITEM_55.itemID, new Pair(10, 12));
        PRICE_DELTA_RANGES.put(Block.GROUP_04.blockID, new Pair(-3, -1));
        PRICE_DELTA_RANGES.put(Item.ITEM_56.itemID, new Pair(-7, -5));
        PRICE_DELTA_RANGES.put(Item.ITEM_57.itemID, new Pair(-7, -5));
        PRICE_DELTA_RANGES.put(Item.ITEM_58.itemID, new Pair(-8, -6));
        PRICE_DELTA_RANGES.put(Item.ITEM_09.itemID, new Pair(7, 11));
        PRICE_DELTA_RANGES.put(Item.ITEM_59.itemID, new Pair(-12, -8));
    }
}
