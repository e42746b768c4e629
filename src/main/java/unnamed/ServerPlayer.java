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
    public final List destroyedEntityIds;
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

    public ServerPlayer(MinecraftServer minecraftServer, World worldIn, String playerName, ProgressTracker manager) {
        super(worldIn, playerName);
        this.language = "en_US";
        this.pendingChunks = new LinkedList();
        this.destroyedEntityIds = new LinkedList();
        this.lastHealthScore = Float.MIN_VALUE;
        this.lastHealth = -1.0E8F;
        this.lastFoodLevel = -99999999;
        this.lastFoodSaturationZero = true;
        this.lastExperience = -99999999;
        this.invulnerableTicks = 60;
        this.chatColors = true;
        manager.context = this;
        this.interactionManager = manager;
        this.viewDistance = minecraftServer.getConfigurationManager().getViewDistance();
        ChunkCoordinates spawnPoint = worldIn.getSpawnPoint();
        int spawnX = spawnPoint.x;
        int spawnZ = spawnPoint.z;
        int spawnY = spawnPoint.y;
        if (!worldIn.worldInfo.hardcore && worldIn.getWorldInfo().getGameType() != EnumGameType.ADVENTURE) {
            int spawnRadius = Math.max(5, minecraftServer.getSpawnProtectionSize() - 6);
            spawnX += this.rand.nextInt(spawnRadius * 2) - spawnRadius;
            spawnZ += this.rand.nextInt(spawnRadius * 2) - spawnRadius;
            spawnY = worldIn.getTopSolidOrLiquidBlock(spawnX, spawnZ);
        }

        this.server = minecraftServer;
        this.stepHeight = 0.0F;
        this.yOffset = 0.0F;
        this.setLocationAndAngles((double)spawnX + 0.5, (double)spawnY, (double)spawnZ + 0.5, 0.0F, 0.0F);

        // Move up until the player no longer collides with anything
        while(!worldIn.getCollidingBoundingBoxes(this, this.boundingBox).isEmpty()) {
            this.setPosition(this.posX, this.posY + (double)1.0F, this.posZ);
        }

    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        if (tag.contains("playerGameType")) {
            if (MinecraftServer.getServer().isDemo()) {
                this.interactionManager.setState(MinecraftServer.getServer().getGameType());
            } else {
                this.interactionManager.setState(EnumGameType.getByID(tag.getInt("playerGameType")));
            }
        }

    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.putInt("playerGameType", this.interactionManager.getState().getID());
    }

    @Override
    public void addExperienceLevel(int levels) {
        super.addExperienceLevel(levels);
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
        int[] entityIds;
        while(!this.destroyedEntityIds.isEmpty()) {
            int batchSize = Math.min(this.destroyedEntityIds.size(), 127);
            entityIds = new int[batchSize];
            Iterator idIterator = this.destroyedEntityIds.iterator();
            int index = 0;

            while(idIterator.hasNext() && index < batchSize) {
                entityIds[index++] = (Integer)idIterator.next();
                idIterator.remove();
            }

            this.connection.sendPacket(new Packet29DestroyEntity(entityIds));
        }

        // Send at most 5 loaded chunks per tick
        if (!this.pendingChunks.isEmpty()) {
            ArrayList chunks = new ArrayList();
            Iterator chunkIterator = this.pendingChunks.iterator();
            ArrayList tileEntities = new ArrayList();

            while(chunkIterator.hasNext() && chunks.size() < 5) {
                ChunkCoordIntPair chunkPos = (ChunkCoordIntPair)chunkIterator.next();
                chunkIterator.remove();
                if (chunkPos != null && this.world.blockExists(chunkPos.x << 4, 0, chunkPos.z << 4)) {
                    chunks.add(this.world.getChunkFromChunkCoords(chunkPos.x, chunkPos.z));
                    tileEntities.addAll(((WorldServer)this.world).getTileEntitiesInChunk(chunkPos.x * 16, 0, chunkPos.z * 16, chunkPos.x * 16 + 16, 256, chunkPos.z * 16 + 16));
                }
            }

            if (!chunks.isEmpty()) {
                this.connection.sendPacket(new Packet56MapChunks(chunks));

                for(TileEntity tileEntity : (ArrayList<TileEntity>)tileEntities) {
                    this.sendChunkUpdate(tileEntity);
                }

                for(Chunk chunk : (ArrayList<Chunk>)chunks) {
                    this.getServerController().getEntityTracker().updateVisibility(this, chunk);
                }
            }
        }

    }

    public void tick() {
        try {
            super.onUpdate();

            for(int slot = 0; slot < this.inventory.getSizeInventory(); ++slot) {
                ItemStack stack = this.inventory.getStackInSlot(slot);
                if (stack != null && Item.itemsList[stack.itemID].isMap() && this.connection.packetSize() <= 5) {
                    PacketType packet = ((ItemMapBase)Item.itemsList[stack.itemID]).onItemUse(stack, this.world, this);
                    if (packet != null) {
                        this.connection.sendPacket(packet);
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

                for(ScoreObjective objective : (Collection<ScoreObjective>)this.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.HEALTH)) {
                    this.getScoreboard().getOrCreateScore(this.getName(), objective).setScorePoints(Arrays.asList(new EntityPlayer[]{this}));
                }
            }

            if (this.experienceTotal != this.lastExperience) {
                this.lastExperience = this.experienceTotal;
                this.connection.sendPacket(new Packet43Experience(this.experience, this.experienceLevel, this.experienceTotal));
            }

        } catch (Throwable error) {
            CrashReport crashReport = CrashReport.makeCrashReport(error, "Ticking player");
            CrashReportCategory category = crashReport.makeCategory("Player being ticked");
            this.addEntityCrashInfo(category);
            throw new ReportedException(crashReport);
        }
    }

    @Override
    public void onDeath(DamageSource source) {
        this.server.getConfigurationManager().sendChatMsg(this.getCombatTracker().getDeathMessage());
        if (!this.world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            this.inventory.dropAllItems();
        }

        for(ScoreObjective objective : (Collection<ScoreObjective>)this.world.getScoreboard().getObjectivesForCriteria(ScoreObjectiveCriteria.DEATHS)) {
            Score score = this.getScoreboard().getOrCreateScore(this.getName(), objective);
            score.increaseScore();
        }

        LivingEntity attacker = this.getAttackingEntity();
        if (attacker != null) {
            attacker.addToPlayerScore(this, this.scoreValue);
        }

        this.addStat(StatList.deathCount, 1);
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isInvulnerable()) {
            return false;
        } else {
            boolean pvpFall = this.server.isDedicatedServer() && this.server.isPVPEnabled() && "fall".equals(source.damageType);
            if (!pvpFall && this.invulnerableTicks > 0 && source != DamageSource.outOfWorld) {
                return false;
            } else {
                if (source instanceof EntityDamageSource) {
                    Entity attacker = source.getEntity();
                    if (attacker instanceof EntityPlayer && !this.canAttackPlayer((EntityPlayer)attacker)) {
                        return false;
                    }

                    if (attacker instanceof EntityArrow) {
                        EntityArrow arrow = (EntityArrow)attacker;
                        if (arrow.shootingEntity instanceof EntityPlayer && !this.canAttackPlayer((EntityPlayer)arrow.shootingEntity)) {
                            return false;
                        }
                    }
                }

                return super.attackEntityFrom(source, amount);
            }
        }
    }

    @Override
    public boolean canAttackPlayer(EntityPlayer other) {
        return !this.server.isPVPEnabled() ? false : super.canAttackPlayer(other);
    }

    @Override
    public void travelToDimension(int targetDimension) {
        if (this.dimension == 1 && targetDimension == 1) {
            this.triggerAchievement(AchievementList.LEAVE_CREDITS);
            this.world.removeEntity(this);
            this.hasSeenCredits = true;
            this.connection.sendPacket(new Packet70GameEvent(4, 0));
        } else {
            if (this.dimension == 0 && targetDimension == 1) {
                this.triggerAchievement(AchievementList.ENTER_CREDITS);
                ChunkCoordinates entrance = this.server.worldServerForDimension(targetDimension).getEntrancePortalLocation();
                if (entrance != null) {
                    this.connection.setPlayerLocation(entrance.x, entrance.y, entrance.z, 0.0F, 0.0F);
                }

                targetDimension = 1;
            } else {
                this.triggerAchievement(AchievementList.NONE);
            }

            this.server.getConfigurationManager().sendPlayerAction(this, targetDimension);
            this.lastExperience = -1;
            this.lastHealth = -1.0F;
            this.lastFoodLevel = -1;
        }

    }

    public void sendChunkUpdate(TileEntity tileEntity) {
        if (tileEntity != null) {
            PacketType packet = tileEntity.getDescriptionPacket();
            if (packet != null) {
                this.connection.sendPacket(packet);
            }

        }
    }

    @Override
    public void onItemPickup(Entity entity, int count) {
        super.onItemPickup(entity, count);
        this.currentAbility.refreshOutputs();
    }

    @Override
    public EnumStatus trySleep(int x, int y, int z) {
        EnumStatus status = super.trySleep(x, y, z);
        if (status == EnumStatus.OK) {
            EntityStatusPacket sleepPacket = new EntityStatusPacket(this, 0, x, y, z);
            this.getServerController().getEntityTracker().sendToAllTracking(this, sleepPacket);
            this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            this.connection.sendPacket(sleepPacket);
        }

        return status;
    }

    @Override
    public void wakeUpPlayer(boolean resetTimer, boolean updateSleepFlag, boolean setSpawn) {
        if (this.isPlayerSleeping()) {
            this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(this, 3));
        }

        super.wakeUpPlayer(resetTimer, updateSleepFlag, setSpawn);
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
    public void mountEntity(Entity entity) {
        super.mountEntity(entity);
        this.connection.sendPacket(new Packet39AttachEntity(0, this, this.ridingEntity));
        this.connection.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
    }

    // Fall state is updated through updateFallStateSuper instead
    @Override
    public void updateFallState(double dy, boolean landed) {
    }

    public void updateFallStateSuper(double dy, boolean landed) {
        super.updateFallState(dy, landed);
    }

    @Override
    public void displayGUIEditSign(TileEntity sign) {
        if (sign instanceof TileEntitySign) {
            ((TileEntitySign)sign).setCustomer(this);
            this.connection.sendPacket(new PositionPacket(0, sign.xCoord, sign.yCoord, sign.zCoord));
        }

    }

    public void incrementWindowId() {
        this.nextWindowId = this.nextWindowId % 100 + 1;
    }

    @Override
    public void displayGUIWorkbench(int x, int y, int z) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 1, "Crafting", 9, true));
        this.currentAbility = new ContainerWorkbench(this.inventory, this.world, x, y, z);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIEnchantment(int x, int y, int z, String customName) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 4, customName == null ? "" : customName, 9, customName != null));
        this.currentAbility = new EnchantContainer(this.inventory, this.world, x, y, z);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIAnvil(int x, int y, int z) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 8, "Repairing", 9, true));
        this.currentAbility = new ContainerRepair(this.inventory, this.world, x, y, z, this);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIChest(EntryContainer chestInventory) {
        if (this.currentAbility != this.defaultAbility) {
            this.resetAbility();
        }

        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 0, chestInventory.getInvName(), chestInventory.getSizeInventory(), chestInventory.hasCustomName()));
        this.currentAbility = new ContainerChest(this.inventory, chestInventory);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIHopper(Hopper hopper) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 9, hopper.getInvName(), hopper.getSizeInventory(), hopper.hasCustomName()));
        this.currentAbility = new ContainerHopper(this.inventory, hopper);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIHopperMinecart(EntityMinecartHopper minecart) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 9, minecart.getInvName(), minecart.getSizeInventory(), minecart.hasCustomName()));
        this.currentAbility = new ContainerHopper(this.inventory, minecart);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIFurnace(TileEntityFurnace furnace) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 2, furnace.getInvName(), furnace.getSizeInventory(), furnace.hasCustomName()));
        this.currentAbility = new ContainerFurnace(this.inventory, furnace);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIDispenser(TileEntityDispenser dispenser) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, dispenser instanceof TileEntityDropper ? 10 : 3, dispenser.getInvName(), dispenser.getSizeInventory(), dispenser.hasCustomName()));
        this.currentAbility = new ContainerDispenser(this.inventory, dispenser);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIBrewingStand(TileEntityBrewingStand brewingStand) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 5, brewingStand.getInvName(), brewingStand.getSizeInventory(), brewingStand.hasCustomName()));
        this.currentAbility = new InventoryMenu(this.inventory, brewingStand);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIBeacon(TileEntityBeacon beacon) {
        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 7, beacon.getInvName(), beacon.getSizeInventory(), beacon.hasCustomName()));
        this.currentAbility = new FurnaceContainer(this.inventory, beacon);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void displayGUIMerchant(IMerchant merchant, String title) {
        this.incrementWindowId();
        this.currentAbility = new PlayerContainer(this.inventory, merchant, this.world);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
        InventoryMerchant merchantInventory = ((PlayerContainer)this.currentAbility).getCraftMatrix();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 6, title == null ? "" : title, merchantInventory.getSizeInventory(), title != null));
        RecipeList recipes = merchant.getTradeList();
        if (recipes != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(bytes);
                output.writeInt(this.nextWindowId);
                recipes.write(output);
                this.connection.sendPacket(new PayloadPacket("MC|TrList", bytes.toByteArray()));
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

    }

    @Override
    public void displayGUIHorse(EntityHorse horse, EntryContainer horseInventory) {
        if (this.currentAbility != this.defaultAbility) {
            this.resetAbility();
        }

        this.incrementWindowId();
        this.connection.sendPacket(new Packet100OpenWindow(this.nextWindowId, 11, horseInventory.getInvName(), horseInventory.getSizeInventory(), horseInventory.hasCustomName(), horse.entityId));
        this.currentAbility = new ContainerHorseInventory(this.inventory, horseInventory, horse);
        this.currentAbility.counter = this.nextWindowId;
        this.currentAbility.addListener(this);
    }

    @Override
    public void onSlotSet(ContainerMenu container, int slotIndex, ItemStack stack) {
        if (!(container.getSlot(slotIndex) instanceof EnchantResultSlot) && !this.suppressSlotUpdates) {
            this.connection.sendPacket(new Packet103SetSlot(container.counter, slotIndex, stack));
        }
    }

    public void sendContainerAndContents(ContainerMenu container) {
        this.onItemsChanged(container, container.getStacks());
    }

    @Override
    public void onItemsChanged(ContainerMenu container, List items) {
        this.connection.sendPacket(new Packet104WindowItems(container.counter, items));
        this.connection.sendPacket(new Packet103SetSlot(-1, -1, this.inventory.getHeld()));
    }

    @Override
    public void onSlotUpdate(ContainerMenu container, int property, int value) {
        this.connection.sendPacket(new PackedPosition(container.counter, property, value));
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

    public void setPlayerInput(float strafe, float forward, boolean jumping, boolean sneaking) {
        if (this.ridingEntity != null) {
            if (strafe >= -1.0F && strafe <= 1.0F) {
                this.moveStrafing = strafe;
            }

            if (forward >= -1.0F && forward <= 1.0F) {
                this.moveForward = forward;
            }

            this.isJumping = jumping;
            this.setSneaking(sneaking);
        }

    }

    @Override
    public void addStat(Stat stat, int amount) {
        if (stat != null) {
            if (!stat.achievement) {
                this.connection.sendPacket(new Packet200Statistic(stat.id, amount));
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
    public void addChatMessage(String message) {
        this.connection.sendPacket(new Packet3Chat(ChatComponent.ofText(message)));
    }

    @Override
    public void onItemUseFinish() {
        this.connection.sendPacket(new Packet38EntityStatus(this, (byte)9));
        super.onItemUseFinish();
    }

    @Override
    public void setItemInUse(ItemStack stack, int duration) {
        super.setItemInUse(stack, duration);
        if (stack != null && stack.getItem() != null && stack.getItem().getItemUseAction(stack) == EnumAction.eat) {
            this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(this, 5));
        }

    }

    @Override
    public void clonePlayer(EntityPlayer player, boolean copyAll) {
        super.clonePlayer(player, copyAll);
        this.lastExperience = -1;
        this.lastHealth = -1.0F;
        this.lastFoodLevel = -1;
        this.destroyedEntityIds.addAll(((ServerPlayer)player).destroyedEntityIds);
    }

    @Override
    public void onNewPotionEffect(PotionEffect effect) {
        super.onNewPotionEffect(effect);
        this.connection.sendPacket(new Packet41EntityEffect(this.entityId, effect));
    }

    @Override
    public void onChangedPotionEffect(PotionEffect effect, boolean reapplyModifiers) {
        super.onChangedPotionEffect(effect, reapplyModifiers);
        this.connection.sendPacket(new Packet41EntityEffect(this.entityId, effect));
    }

    @Override
    public void onFinishedPotionEffect(PotionEffect effect) {
        super.onFinishedPotionEffect(effect);
        this.connection.sendPacket(new Packet42RemoveEntityEffect(this.entityId, effect));
    }

    public void setPositionUpdate(double x, double y, double z) {
        this.connection.setPlayerLocation(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    @Override
    public void onCriticalHit(Entity target) {
        this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(target, 6));
    }

    @Override
    public void onEnchantmentCritical(Entity target) {
        this.getServerController().getEntityTracker().sendToAllAssociatedPlayers(this, new Packet18Animation(target, 7));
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
    public void setGameType(EnumGameType gameType) {
        this.interactionManager.setState(gameType);
        this.connection.sendPacket(new Packet70GameEvent(3, gameType.getID()));
    }

    public void sendChatText(ChatComponent message) {
        this.connection.sendPacket(new Packet3Chat(message));
    }

    @Override
    public void setWorldListener(WorldListener listener) {
    }

    @Override
    public boolean handleInput(int permissionLevel, String commandName) {
        if ("seed".equals(commandName) && !this.server.isDedicatedServer()) {
            return true;
        } else if (!"tell".equals(commandName) && !"help".equals(commandName) && !"me".equals(commandName)) {
            return this.server.getConfigurationManager().isOp(this.username) ? this.server.getOpPermissionLevel() >= permissionLevel : false;
        } else {
            return true;
        }
    }

    public String getIpAddress() {
        String address = this.connection.netManager.getRemoteAddress().toString();
        address = address.substring(address.indexOf("/") + 1);
        address = address.substring(0, address.indexOf(":"));
        return address;
    }

    public void handleClientSettings(SlotPacket packet) {
        this.language = packet.getName();
        int distance = 256 >> packet.getSlot();
        if (distance > 3 && distance < 15) {
            this.viewDistance = distance;
        }

        this.chatVisibility = packet.getLevel();
        this.chatColors = packet.isEnabled();
        if (this.server.isSinglePlayer() && this.server.getServerOwner().equals(this.username)) {
            this.server.setDifficultyForAllWorlds(packet.getCount());
        }

        this.setPlayerFlag(1, !packet.isVisible());
    }

    public int getChatVisibility() {
        return this.chatVisibility;
    }

    public void sendTexturePackInfo(String url, int size) {
        String payload = url + "\u0000" + size;
        this.connection.sendPacket(new PayloadPacket("MC|TPack", payload.getBytes()));
    }

    @Override
    public ChunkCoordinates getProfiler() {
        return new ChunkCoordinates(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY + (double)0.5F), MathHelper.floorDouble(this.posZ));
    }
}
