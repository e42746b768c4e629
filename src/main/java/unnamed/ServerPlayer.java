package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ServerPlayer extends EntityPlayer implements ICommandSender, WorldListener {
    public String language;
    public NetServerHandler connection;
    public MinecraftServer server;
    public ProgressTracker interactionManager;
    public double pendingX;
    public double pendingZ;
    public final List pendingChunks;
    public final List pendingSlots;
    public float lastHealthScore;
    public float lastHealth;
    public int lastFoodLevel;
    public boolean lastFoodSaturationZero;
    public int lastExperience;
    public int invulnerableTicks;
    public int viewDistance;
    public int chatVisibility;
    public boolean chatColors;
    public int nextWindowId;
    public boolean suppressSlotUpdates;
    public int unusedInt;
    public boolean hasSeenCredits;

    public ServerPlayer(MinecraftServer var1, World var2, String var3, ProgressTracker var4) {
        super(var2, var3);
        this.language = "en_US";
        this.pendingChunks = new LinkedList();
        this.pendingSlots = new LinkedList();
        this.lastHealthScore = Float.MIN_VALUE;
        this.lastHealth = -1.0E8F;
        this.lastFoodLevel = -99999999;
        this.lastFoodSaturationZero = true;
        this.lastExperience = -99999999;
        this.invulnerableTicks = 60;
        this.chatColors = true;
        var4.context = this;
        this.interactionManager = var4;
        this.viewDistance = var1.getConfigurationManager().getViewDistance();
        ChunkCoordinates var5 = var2.getSpawnPoint();
        int var6 = var5.x;
        int var7 = var5.z;
        int var8 = var5.y;
        if (!var2.worldInfo.hardcore && var2.getWorldInfo().getGameType() != EnumGameType.ADVENTURE) {
            int var9 = Math.max(5, var1.getSpawnProtectionSize() - 6);
            var6 += this.rand.nextInt(var9 * 2) - var9;
            var7 += this.rand.nextInt(var9 * 2) - var9;
            var8 = var2.getTopSolidOrLiquidBlock(var6, var7);
        }

        this.server = var1;
        this.stepHeight = 0.0F;
        this.yOffset = 0.0F;
        this.setLocationAndAngles((double)var6 + 0.5, (double)var8, (double)var7 + 0.5, 0.0F, 0.0F);

        // Move up until the player no longer collides with anything
        while(!var2.getCollidingBoundingBoxes(this, this.boundingBox).isEmpty()) {
            this.setPosition(this.posX, this.posY + (double)1.0F, this.posZ);
        }

    }

    @Override
    public void readEntityFromNBT(NBTTagCompound var1) {
        super.readEntityFromNBT(var1);
        if (var1.contains("playerGameType")) {
            if (MinecraftServer.getServer().isDemo()) {
                this.interactionManager.setState(MinecraftServer.getServer().getGameType());
            } else {
                this.interactionManager.setState(EnumGameType.getByID(var1.getInt("playerGameType")));
            }
        }

    }

    @Override
    public void writeEntityToNBT(NBTTagCompound var1) {
        super.writeEntityToNBT(var1);
        var1.putInt("playerGameType", this.interactionManager.getState().getID());
    }

    @Override
    public void addExperienceLevel(int var1) {
        super.addExperienceLevel(var1);
        this.lastExperience = -1;
    }

    public void addOpenContainerListener() {
        this.currentAbility.addListener(this);
    }

    @Override
    public void resetEyeHeight() {
        this.yOffset = 0.0F;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    @Override
    public void onUpdate() {
        this.interactionManager.tick();
        --this.invulnerableTicks;
        this.currentAbility.refreshOutputs();
        if (!this.world.isRemote && !this.currentAbility.isUsableBy(this)) {
            this.resetAbility();
            this.currentAbility = this.defaultAbility;
        }

        // Send queued ids in batches of at most 127
        int[] var3;
        while(!this.pendingSlots.isEmpty()) {
            int var1 = Math.min(this.pendingSlots.size(), 127);
            var3 = new int[var1];
            Iterator var2 = this.pendingSlots.iterator();
            int var4 = 0;

            while(var2.hasNext() && var4 < var1) {
                var3[var4++] = (Integer)var2.next();
                var2.remove();
            }

            this.connection.sendPacket(new Packet29DestroyEntity(var3));
        }

        // Send at most 5 loaded chunks per tick
        if (!this.pendingChunks.isEmpty()) {
            ArrayList var9 = new ArrayList();
            Iterator var10 = this.pendingChunks.iterator();
            ArrayList var11 = new ArrayList();

            while(var10.hasNext() && var9.size() < 5) {
                ChunkCoordIntPair var12 = (ChunkCoordIntPair)var10.next();
                var10.remove();
                if (var12 != null && this.world.blockExists(var12.x << 4, 0, var12.z << 4)) {
                    var9.add(this.world.getChunkFromChunkCoords(var12.x, var12.z));
                    var11.addAll(((WorldServer)this.world).getTileEntitiesInChunk(var12.x * 16, 0, var12.z * 16, var12.x * 16 + 16, 256, var12.z * 16 + 16));
                }
            }

            if (!var9.isEmpty()) {
                this.connection.sendPacket(new Packet56MapChunks(var9));

                for(TileEntity var13 : (ArrayList<TileEntity>)var11) {
                    this.sendChunkUpdate(var13);
                }

                for(Chunk var14 : (ArrayList<Chunk>)var9) {
                    this.getServerController().getEntityTracker().updateVisibility(this, var14);
                }
            }
        }

    }

    public void tick() {
        try {
            super.onUpdate();

            for(int var1 = 0; var1 < this.inventory.getSizeInventory(); ++var1) {
                ItemStack var2 = this.inventory.getStackInSlot(var1);
                if (var2 != null && Item.itemsList[var2.itemID].isFood() && this.connection.packetSize() <= 5) {
                    PacketType var3 = ((ItemMapBase)Item.itemsList[var2.itemID]).onItemUse(var2, this.world, this);
                    if (var3 != null) {
                        this.connection.sendPacket(var3);
                    }
                }
            }

            if (this.getHealth() != this.lastHealth || this.lastFoodLevel != this.foodStats.getFoodLevel() || this.foodStats.getSaturation() == 0.0F != this.lastFoodSaturationZero) {
                this.connection.sendPacket(new Packet8UpdateHealth(this.getHealth(), this.foodStats.getFoodLevel(), this.foodStats.getSaturation()));
                this.lastHealth = this.getHealth();
                this.lastFoodLevel = this.foodStats.getFoodLevel();
                this.lastFoodSaturationZero = this.foodStats.getSaturation() == 0.0F;
            }

            if (this.getHealth() + this.getAbsorptionAmount() != this.lastHealthScore) {
                this.lastHealthScore = this.getHealth() + this.getAbsorptionAmount();

                for(ScoreObjective var4 : (Collection<ScoreObjective>)this.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.HEALTH)) {
                    this.getScoreboard().getOrCreateScore(this.getName(), var4).setScorePoints(Arrays.asList(new EntityPlayer[]{this}));
                }
            }

            if (this.experienceTotal != this.lastExperience) {
                this.lastExperience = this.experienceTotal;
                this.connection.sendPacket(new Packet43Experience(this.experience, this.experienceLevel, this.experienceTotal));
            }

        } catch (Throwable var5) {
            CrashReport var7 = CrashReport.makeCrashReport(var5, "Ticking player");
            CrashReportCategory var6 = var7.makeCategory("Player being ticked");
            this.addEntityCrashInfo(var6);
            throw new ReportedException(var7);
        }
    }

    @Override
    public void onDeath(DamageSource var1) {
        this.server.getConfigurationManager().sendChatMsg(this.getCombatTracker().getDeathMessage());
        if (!this.world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            this.inventory.dropAllItems();
        }

        for(ScoreObjective var3 : (Collection<ScoreObjective>)this.world.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.DEATHS)) {
            Score var2 = this.getScoreboard().getOrCreateScore(this.getName(), var3);
            var2.increaseScore();
        }

        LivingEntity var5 = this.getAttackingEntity();
        if (var5 != null) {
            var5.addToPlayerScore(this, this.scoreValue);
        }

        this.addStat(StatList.deathCount, 1);
    }

    @Override
    public boolean attackEntityFrom(DamageSource var1, float var2) {
        if (this.isInvulnerable()) {
            return false;
        } else {
            boolean var3 = this.server.isDedicatedServer() && this.server.isPVPEnabled() && "fall".equals(var1.damageType);
            if (!var3 && this.invulnerableTicks > 0 && var1 != DamageSource.outOfWorld) {
                return false;
            } else {
                if (var1 instanceof EntityDamageSource) {
                    Entity var4 = var1.getEntity();
                    if (var4 instanceof EntityPlayer && !this.canAttackPlayer((EntityPlayer)var4)) {
                        return false;
                    }

                    if (var4 instanceof EntityArrow) {
                        EntityArrow var5 = (EntityArrow)var4;
                        if (var5.shootingEntity instanceof EntityPlayer && !this.canAttackPlayer((EntityPlayer)var5.shootingEntity)) {
                            return false;
                        }
                    }
                }

                return super.attackEntityFrom(var1, var2);
            }
        }
    }

    @Override
    public boolean canAttackPlayer(EntityPlayer var1) {
        return !this.server.isPVPEnabled() ? false : super.canAttackPlayer(var1);
    }

    @Override
    public void travelToDimension(int var1) {
        if (this.dimension == 1 && var1 == 1) {
            this.triggerAchievement(AchievementList.LEAVE_CREDITS);
            this.world.removeEntity(this);
            this.hasSeenCredits = true;
            this.connection.sendPacket(new Packet70GameEvent(4, 0));
        } else {
            if (this.dimension == 0 && var1 == 1) {
                this.triggerAchievement(AchievementList.ENTER_CREDITS);
                ChunkCoordinates var2 = this.server.worldServerForDimension(var1).getEntrancePortalLocation();
                if (var2 != null) {
                    this.connection.setPlayerLocation(var2.x, var2.y, var2.z, 0.0F, 0.0F);
                }

                var1 = 1;
            } else {
                this.triggerAchievement(AchievementList.NONE);
            }

            this.server.getConfigurationManager().sendPlayerAction(this, var1);
            this.lastExperience = -1;
            this.lastHealth = -1.0F;
            this.lastFoodLevel = -1;
        }

    }

    public void sendChunkUpdate(TileEntity var1) {
        if (var1 != null) {
            PacketType var2 = var1.getDescriptionPacket();
            if (var2 != null) {
                this.connection.sendPacket(var2);
            }

        }
    }

    @Override
    public void onItemPickup(Entity var1, int var2) {
        super.onItemPickup(var1, var2);
        this.currentAbility.refreshOutputs();
    }

    @Override
    public EnumStatus trySleep(int var1, int var2, int var3) {
        EnumStatus var4 = super.trySleep(var1, var2, var3);
        if (var4 == EnumStatus.OK) {
            EntityStatusPacket var5 = new EntityStatusPacket(this, 0, var1, var2, var3);
            this.getServerController().getEntityTracker().sendToAllTracking(this, var5);
            this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            this.connection.sendPacket(var5);
        }

        return var4;
    }

    @Override
    public void wakeUpPlayer(boolean var1, boolean var2, boolean var3) {
        if (this.isPlayerSleeping()) {
            this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(this, 3));
        }

        super.wakeUpPlayer(var1, var2, var3);
        if (this.connection != null) {
            this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }

    }

    /**
     * Moves the player, keeping its facing, through its connection.
     */
    public void setPositionAndUpdate(double x, double y, double z) {
        this.connection.setPlayerLocation(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    @Override
    public void mountEntity(Entity var1) {
        super.mountEntity(var1);
        this.connection.sendPacket(new Packet39AttachEntity(0, this, this.ridingEntity));
        this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
    }

    // Fall state is updated through updateFallStateSuper instead
    @Override
    public void updateFallState(double var1, boolean var3) {
    }

    public void updateFallStateSuper(double var1, boolean var3) {
        super.updateFallState(var1, var3);
    }

    @Override
    public void displayGUIEditSign(TileEntity var1) {
        if (var1 instanceof TileEntitySign) {
            ((TileEntitySign)var1).setCustomer(this);
            this.connection.sendPacket(new PositionPacket(0, var1.xCoord, var1.yCoord, var1.zCoord));
        }

    }

    public void incrementWindowId() {
        this.nextWindowId = this.nextWindowId % 100 + 1;
    }

    @Override
    public void displayGUIWorkbench(int var1, int var2, int var3) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 1, "Crafting", 9, true));
        this.currentAbility = new ContainerWorkbench(this.inventory, this.world, var1, var2, var3);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIEnchantment(int var1, int var2, int var3, String var4) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 4, var4 == null ? "" : var4, 9, var4 != null));
        this.currentAbility = new EnchantContainer(this.inventory, this.world, var1, var2, var3);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIAnvil(int var1, int var2, int var3) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 8, "Repairing", 9, true));
        this.currentAbility = new ContainerRepair(this.inventory, this.world, var1, var2, var3, this);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIChest(EntryContainer var1) {
        if (this.currentAbility != this.defaultAbility) {
            this.resetAbility();
        }

        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 0, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new ContainerChest(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIHopper(Hopper var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 9, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new ContainerHopper(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIHopperMinecart(EntityMinecartHopper var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 9, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new ContainerHopper(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIFurnace(TileEntityFurnace var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 2, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new ContainerFurnace(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIDispenser(TileEntityDispenser var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, var1 instanceof TileEntityDropper ? 10 : 3, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new ContainerDispenser(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIBrewingStand(TileEntityBrewingStand var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 5, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new InventoryMenu(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIBeacon(TileEntityBeacon var1) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 7, var1.getInvName(), var1.getSizeInventory(), var1.hasCustomName()));
        this.currentAbility = new FurnaceContainer(this.inventory, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIMerchant(IMerchant var1, String var2) {
        this.incrementWindowId();
        this.currentAbility = new PlayerContainer(this.inventory, var1, this.world);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
        InventoryMerchant var3 = ((PlayerContainer)this.currentAbility).getCraftMatrix();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 6, var2 == null ? "" : var2, var3.getSizeInventory(), var2 != null));
        RecipeList var4 = var1.getTradeList();
        if (var4 != null) {
            try {
                ByteArrayOutputStream var5 = new ByteArrayOutputStream();
                DataOutputStream var6 = new DataOutputStream(var5);
                var6.writeInt(this.nextWindowId);
                var4.write(var6);
                this.connection.sendPacket(new PayloadPacket("MC|TrList", var5.toByteArray()));
            } catch (IOException var7) {
                var7.printStackTrace();
            }
        }

    }

    @Override
    public void displayGUIHorse(EntityHorse var1, EntryContainer var2) {
        if (this.currentAbility != this.defaultAbility) {
            this.resetAbility();
        }

        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 11, var2.getInvName(), var2.getSizeInventory(), var2.hasCustomName(), var1.entityId));
        this.currentAbility = new ContainerHorseInventory(this.inventory, var2, var1);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void onSlotSet(ContainerMenu var1, int var2, ItemStack var3) {
        if (!(var1.getSlot(var2) instanceof EnchantResultSlot) && !this.suppressSlotUpdates) {
            this.connection.sendPacket(new Packet103SetSlot(var1.counter, var2, var3));
        }
    }

    public void sendContainerAndContents(ContainerMenu var1) {
        this.onItemsChanged(var1, var1.getStacks());
    }

    @Override
    public void onItemsChanged(ContainerMenu var1, List var2) {
        this.connection.sendPacket(new Packet104WindowItems(var1.counter, var2));
        this.connection.sendPacket(new Packet103SetSlot(-1, -1, this.inventory.getHeld()));
    }

    @Override
    public void onSlotUpdate(ContainerMenu var1, int var2, int var3) {
        this.connection.sendPacket(new PackedPosition(var1.counter, var2, var3));
    }

    @Override
    public void resetAbility() {
        this.connection.sendPacket(new ByteTag(this.currentAbility.counter));
        this.closeOpenContainerNow();
    }

    public void sendCursorReset() {
        if (!this.suppressSlotUpdates) {
            this.connection.sendPacket(new Packet103SetSlot(-1, -1, this.inventory.getHeld()));
        }

    }

    public void closeOpenContainerNow() {
        this.currentAbility.returnHeldStack(this);
        this.currentAbility = this.defaultAbility;
    }

    public void setPlayerInput(float var1, float var2, boolean var3, boolean var4) {
        if (this.ridingEntity != null) {
            if (var1 >= -1.0F && var1 <= 1.0F) {
                this.moveStrafing = var1;
            }

            if (var2 >= -1.0F && var2 <= 1.0F) {
                this.moveForward = var2;
            }

            this.isJumping = var3;
            this.setSneaking(var4);
        }

    }

    @Override
    public void addStat(Stat var1, int var2) {
        if (var1 != null) {
            if (!var1.achievement) {
                this.connection.sendPacket(new Packet200Statistic(var1.id, var2));
            }

        }
    }

    public void updateRidingState() {
        if (this.riddenBy != null) {
            this.riddenBy.mountEntity(this);
        }

        if (this.sleeping) {
            this.wakeUpPlayer(true, false, false);
        }

    }

    public void resetLastHealth() {
        this.lastHealth = -1.0E8F;
    }

    @Override
    public void addChatMessage(String var1) {
        this.connection.sendPacket(new Packet3Chat(ChatComponent.ofText(var1)));
    }

    @Override
    public void onItemUseFinish() {
        this.connection.sendPacket(new Packet38EntityStatus(this, (byte)9));
        super.onItemUseFinish();
    }

    @Override
    public void setItemInUse(ItemStack var1, int var2) {
        super.setItemInUse(var1, var2);
        if (var1 != null && var1.getItem() != null && var1.getItem().getItemUseAction(var1) == EnumAction.eat) {
            this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(this, 5));
        }

    }

    @Override
    public void clonePlayer(EntityPlayer var1, boolean var2) {
        super.clonePlayer(var1, var2);
        this.lastExperience = -1;
        this.lastHealth = -1.0F;
        this.lastFoodLevel = -1;
        this.pendingSlots.addAll(((ServerPlayer)var1).pendingSlots);
    }

    @Override
    public void onNewPotionEffect(PotionEffect var1) {
        super.onNewPotionEffect(var1);
        this.connection.sendPacket(new Packet41EntityEffect(this.entityId, var1));
    }

    @Override
    public void onChangedPotionEffect(PotionEffect var1, boolean var2) {
        super.onChangedPotionEffect(var1, var2);
        this.connection.sendPacket(new Packet41EntityEffect(this.entityId, var1));
    }

    @Override
    public void onFinishedPotionEffect(PotionEffect var1) {
        super.onFinishedPotionEffect(var1);
        this.connection.sendPacket(new Packet42RemoveEntityEffect(this.entityId, var1));
    }

    public void setPositionUpdate(double var1, double var3, double var5) {
        this.connection.setPlayerLocation(var1, var3, var5, this.rotationYaw, this.rotationPitch);
    }

    @Override
    public void onCriticalHit(Entity var1) {
        this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(var1, 6));
    }

    @Override
    public void onEnchantmentCritical(Entity var1) {
        this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(var1, 7));
    }

    @Override
    public void sendPlayerAbilities() {
        if (this.connection != null) {
            this.connection.sendPacket(new Packet202PlayerAbilities(this.abilities));
        }

    }

    public WorldServer getServerController() {
        return (WorldServer)this.world;
    }

    @Override
    public void setGameType(EnumGameType var1) {
        this.interactionManager.setState(var1);
        this.connection.sendPacket(new Packet70GameEvent(3, var1.getID()));
    }

    public void sendChatText(ChatComponent var1) {
        this.connection.sendPacket(new Packet3Chat(var1));
    }

    @Override
    public void setWorldListener(WorldListener var1) {
    }

    @Override
    public boolean handleInput(int var1, String var2) {
        if ("seed".equals(var2) && !this.server.isDedicatedServer()) {
            return true;
        } else if (!"tell".equals(var2) && !"help".equals(var2) && !"me".equals(var2)) {
            return this.server.getConfigurationManager().isOp(this.username) ? this.server.getOpPermissionLevel() >= var1 : false;
        } else {
            return true;
        }
    }

    public String getIpAddress() {
        String var1 = this.connection.netManager.getRemoteAddress().toString();
        var1 = var1.substring(var1.indexOf("/") + 1);
        var1 = var1.substring(0, var1.indexOf(":"));
        return var1;
    }

    public void handleClientSettings(SlotPacket var1) {
        this.language = var1.getName();
        int var2 = 256 >> var1.getSlot();
        if (var2 > 3 && var2 < 15) {
            this.viewDistance = var2;
        }

        this.chatVisibility = var1.getLevel();
        this.chatColors = var1.isEnabled();
        if (this.server.isSinglePlayer() && this.server.getServerOwner().equals(this.username)) {
            this.server.setDifficultyForAllWorlds(var1.getCount());
        }

        this.setPlayerFlag(1, !var1.isVisible());
    }

    public int getChatVisibility() {
        return this.chatVisibility;
    }

    public void sendTexturePackInfo(String var1, int var2) {
        String var3 = var1 + "\u0000" + var2;
        this.connection.sendPacket(new PayloadPacket("MC|TPack", var3.getBytes()));
    }

    @Override
    public ChunkCoordinates getProfiler() {
        return new ChunkCoordinates(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY + (double)0.5F), MathHelper.floorDouble(this.posZ));
    }
}
