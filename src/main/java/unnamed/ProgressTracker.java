/*
 * Tracks one player's block breaking across server ticks and applies the result to the world.
 * start either finishes a break at once or records a pending position. tick then re-sends crack
 * progress in tenths whenever it changes. tryStop finishes the break if progress has reached 0.7;
 * if not, it hands the position to a reverting phase, and tick completes that phase once progress
 * reaches 1.0. complete removes the block through refresh and handles drops and tool wear, while
 * relink and tryPropagate run right-click item use. context must be assigned before setState or
 * any breaking call.
 */
package unnamed;

public class ProgressTracker {

    public World world;
    public ServerPlayer context;
    public EnumGameType state;
    /**
     * Set while a dig started by start is in progress at pendingX/Y/Z.
     */
    public boolean pending;
    public int startTick;
    public int pendingX;
    public int pendingY;
    public int pendingZ;
    public int tick;
    /**
     * Set when a dig ended early; tick keeps timing it and completes it at revertX/Y/Z.
     */
    public boolean reverting;
    public int revertX;
    public int revertY;
    public int revertZ;
    public int revertStart;
    /**
     * Last progress value sent; -1 means no crack overlay is shown.
     */
    public int lastProgress;

    public ProgressTracker(World world) {
        this.state = EnumGameType.NOT_SET;
        this.lastProgress = -1;
        this.world = world;
    }

    public void setState(EnumGameType playerinteractmanager_enumgamemode) {
        this.state = playerinteractmanager_enumgamemode;
        // Applies the mode's capabilities to the player and sends them, so context must be
        // non-null here.
        playerinteractmanager_enumgamemode.configurePlayerCapabilities(this.context.abilities);
        this.context.sendPlayerAbilities();
    }

    public EnumGameType getState() {
        return this.state;
    }

    public boolean isActive() {
        return this.state.isCreative();
    }

    /**
     * Keeps an already chosen mode and uses the argument only while the state is still NOT_SET,
     * but always re-sends abilities.
     */
    public void initState(EnumGameType playerinteractmanager_enumgamemode) {
        if (this.state == EnumGameType.NOT_SET) {
            this.state = playerinteractmanager_enumgamemode;
        }

        this.setState(this.state);
    }

    public void tick() {
        ++this.tick;
        int l;
        float f;
        int j1;

        // The reverting phase takes priority, so a pending dig is not advanced on a tick where a
        // revert is active.
        if (this.reverting) {
            f = (float) (this.tick - this.revertStart);
            l = this.world.getBlockId(this.revertX, this.revertY, this.revertZ);
            if (l == 0) {
                this.reverting = false;
            } else {
                // Progress is per-tick hardness times ticks elapsed plus one: hardness 0.05 after
                // 9 ticks gives 0.5, sent as 5.
                f = Block.blocksList[l].getPlayerRelativeBlockHardness(this.context, this.context.world, this.revertX, this.revertY, this.revertZ) * (f + 1.0F);
                j1 = (int) (f * 10.0F);
                if (j1 != this.lastProgress) {
                    this.world.sendBlockBreakProgress(this.context.entityId, this.revertX, this.revertY, this.revertZ, j1);
                    this.lastProgress = j1;
                }

                if (f >= 1.0F) {
                    this.reverting = false;
                    this.complete(this.revertX, this.revertY, this.revertZ);
                }
            }
        } else if (this.pending) {
            l = this.world.getBlockId(this.pendingX, this.pendingY, this.pendingZ);
            Block block = Block.blocksList[l];

            // An emptied position cancels the dig and clears the overlay with -1.
            if (block == null) {
                this.world.sendBlockBreakProgress(this.context.entityId, this.pendingX, this.pendingY, this.pendingZ, -1);
                this.lastProgress = -1;
                this.pending = false;
            } else {
                float f1 = (float) (this.tick - this.startTick);

                f1 = block.getPlayerRelativeBlockHardness(this.context, this.context.world, this.pendingX, this.pendingY, this.pendingZ) * (f1 + 1.0F);
                j1 = (int) (f1 * 10.0F);
                if (j1 != this.lastProgress) {
                    this.world.sendBlockBreakProgress(this.context.entityId, this.pendingX, this.pendingY, this.pendingZ, j1);
                    this.lastProgress = j1;
                }
            }
        }

    }

    public void start(int i, int j, int k, int l) {
        // In adventure mode, blocks the player may not mine are ignored before anything else
        // happens.
        if (this.state.isAdventure() && !this.context.canMineBlock(i, j, k)) {
            return;
        }

        if (this.isActive()) {
            // In active mode the block breaks at once unless extinguishFire handled the click.
            if (!this.world.extinguishFire(null, i, j, k, l)) {
                this.complete(i, j, k);
            }
        } else {
            this.world.extinguishFire(null, i, j, k, l);
            this.startTick = this.tick;
            float f = 1.0F;
            int i1 = this.world.getBlockId(i, j, k);

            if (i1 > 0) {
                Block.blocksList[i1].onBlockClicked(this.world, i, j, k, this.context);
                f = Block.blocksList[i1].getPlayerRelativeBlockHardness(this.context, this.context.world, i, j, k);
            }

            // A first-tick progress of 1.0 or more breaks the block immediately. An empty position
            // keeps f at 1.0 but falls through to pending, sending progress 10.
            if (i1 > 0 && f >= 1.0F) {
                this.complete(i, j, k);
            } else {
                this.pending = true;
                this.pendingX = i;
                this.pendingY = j;
                this.pendingZ = k;
                int j1 = (int) (f * 10.0F);

                this.world.sendBlockBreakProgress(this.context.entityId, i, j, k, j1);
                this.lastProgress = j1;
            }
        }

    }

    /**
     * Only acts when the coordinates match the pending dig; other positions are ignored.
     */
    public void tryStop(int i, int j, int k) {
        if (i == this.pendingX && j == this.pendingY && k == this.pendingZ) {
            int l = this.tick - this.startTick;
            int i1 = this.world.getBlockId(i, j, k);

            if (i1 != 0) {
                Block block = Block.blocksList[i1];
                float f = block.getPlayerRelativeBlockHardness(this.context, this.context.world, i, j, k) * (float) (l + 1);

                // Finishing at 0.7 rather than 1.0 accepts a slightly early stop: hardness 0.1
                // after 6 ticks gives 0.1 * 7 = 0.7, which completes.
                if (f >= 0.7F) {
                    this.pending = false;
                    this.world.sendBlockBreakProgress(this.context.entityId, i, j, k, -1);
                    this.complete(i, j, k);
                } else if (!this.reverting) {
                    this.pending = false;
                    this.reverting = true;
                    this.revertX = i;
                    this.revertY = j;
                    this.revertZ = k;
                    // Reverting reuses the original start tick, so time already spent digging
                    // still counts.
                    this.revertStart = this.startTick;
                }
            }
        }

    }

    public void stop(int i, int j, int k) {
        this.pending = false;
        // Clears the overlay at the stored pending position rather than at the arguments.
        this.world.sendBlockBreakProgress(this.context.entityId, this.pendingX, this.pendingY, this.pendingZ, -1);
    }

    public boolean refresh(int i, int j, int k) {
        // The harvest hook runs before removal, and the destroyed hook only if setBlockToAir
        // reports success. The result tells whether the block was removed.
        Block block = Block.blocksList[this.world.getBlockId(i, j, k)];
        int l = this.world.getBlockMetadata(i, j, k);

        if (block != null) {
            block.onBlockHarvested(this.world, i, j, k, l, this.context);
        }

        boolean flag = this.world.setBlockToAir(i, j, k);

        if (block != null && flag) {
            block.onBlockDestroyedByPlayer(this.world, i, j, k, l);
        }

        return flag;
    }

    public boolean complete(int i, int j, int k) {
        if (this.state.isAdventure() && !this.context.canMineBlock(i, j, k)) {
            return false;
        } else if (this.state.isCreative() && this.context.getHeldItem() != null && this.context.getHeldItem().getItem() instanceof ItemSword) {
            return false;
        } else {
            // Id and metadata are read before refresh clears the block, because drops and the
            // effect below still need them.
            int id = this.world.getBlockId(i, j, k);
            int data = this.world.getBlockMetadata(i, j, k);

            // The effect value packs metadata above the block id: id 4 with metadata 2 gives 4 +
            // (2 << 12) = 8196.
            this.world.playAuxSFXAtEntity(this.context, 2001, i, j, k, id + (this.world.getBlockMetadata(i, j, k) << 12));
            boolean flag = this.refresh(i, j, k);

            if (this.isActive()) {
                this.context.connection.sendPacket(new PistonMovingPiece(i, j, k, this.world));
            } else {
                ItemStack itemstack = this.context.getCurrentItem();
                boolean flag1 = this.context.canHarvestBlock(Block.blocksList[id]);

                if (itemstack != null) {
                    itemstack.onBlockDestroyed(this.world, id, i, j, k, this.context);
                    if (itemstack.stackSize == 0) {
                        this.context.destroyCurrentItem();
                    }
                }

                // Drops happen only if the block was actually removed and the player can harvest
                // it. Tool wear applies either way.
                if (flag && flag1) {
                    Block.blocksList[id].harvestBlock(this.world, this.context, i, j, k, data);
                }
            }

            return flag;
        }
    }

    /**
     * Runs the item's right-click use and stores the result in the held slot when anything
     * changed. That covers a different stack object, a changed count or damage, or a positive use
     * duration. In active mode the count and damage are put back so nothing is consumed, and a
     * stack at zero empties the slot. Returns true only when the slot was rewritten.
     */
    public boolean relink(EntityPlayer entityhuman, World world, ItemStack itemstack) {
        int i = itemstack.stackSize;
        int j = itemstack.getItemDamage();
        ItemStack newItem = itemstack.onItemRightClick(world, entityhuman);

        if (newItem != itemstack || (newItem != null && (newItem.stackSize != i || newItem.getMaxItemUseDuration() > 0 || newItem.getItemDamage() != j))) {
            entityhuman.inventory.itemStacks[entityhuman.inventory.currentItem] = newItem;
            if (this.isActive()) {
                newItem.stackSize = i;

                if (newItem.isItemStackDamageable()) {
                    newItem.setItemDamage(j);
                }
            }

            if (newItem.stackSize == 0) {
                entityhuman.inventory.itemStacks[entityhuman.inventory.currentItem] = null;
            }

            // The inventory is re-sent unless the player is still using the item.
            if (!entityhuman.isUsingItem()) {
                ((ServerPlayer) entityhuman).sendContainerAndContents(entityhuman.defaultAbility);
            }

            return true;
        }
        return false;
    }

    public boolean tryPropagate(EntityPlayer entityhuman, World world, ItemStack itemstack, int x, int y, int z, int face, float xOffset, float yOffset, float zOffset) {
        int data;
        boolean result;

        // The clicked block gets the first chance to react unless the player sneaks while holding
        // something; if it reacts, the item is not used.
        if (!entityhuman.isSneaking() || entityhuman.getHeldItem() == null) {
            data = world.getBlockId(x, y, z);
            if (data > 0 && Block.blocksList[data].onBlockActivated(world, x, y, z, entityhuman, face, xOffset, yOffset, zOffset)) {
                return true;
            }
        }

        if (itemstack == null) {
            return false;
        } else if (this.isActive()) {
            // Active mode restores damage and count after use, so using or placing the item costs
            // nothing.
            data = itemstack.getItemDamage();
            int oldCount = itemstack.stackSize;

            result = itemstack.onItemUse(entityhuman, world, x, y, z, face, xOffset, yOffset, zOffset);
            itemstack.setItemDamage(data);
            itemstack.stackSize = oldCount;
            return result;
        } else {
            return itemstack.onItemUse(entityhuman, world, x, y, z, face,
                    xOffset, yOffset, zOffset);
        }
    }

    public void setWorld(WorldServer worldserver) {
        this.world = worldserver;
    }
}
