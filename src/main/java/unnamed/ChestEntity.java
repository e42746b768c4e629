package unnamed;

import java.util.List;

public class ChestEntity extends TileEntity implements EntryContainer {
	
    public ItemStack[] items = new ItemStack[36];
    public boolean neighborsChecked;
    public ChestEntity northChest;
    public ChestEntity eastChest;
    public ChestEntity westChest;
    public ChestEntity southChest;
    public float lidAngle;
    public float prevLidAngle;
    public int viewers;
    public int ticks;
    public int chestType;
    public String customName;
    
    

    public ChestEntity() {
        chestType = -1;
    }

    public ChestEntity(int i) {
        chestType = i;
    }
    
    
    @Override
    public int getContainerSize() {
        return 27;
    }
    
    @Override
    public ItemStack getItem(int i) {
        return items[i];
    }
    
    @Override
    public ItemStack removeItem(int i, int amount) {
        if (items[i] != null) {
            // When the request covers the whole stack, the stored stack itself is handed back
            // rather than split.
            if (items[i].count <= amount) {
                ItemStack itemstack = items[i];
                items[i] = null;
                setChanged();
                return itemstack;
            }
            ItemStack split = items[i].splitStack(amount);
            if (items[i].count == 0)
                items[i] = null;
            setChanged();
            return split;
        }
        return null;
    }
    

    @Override
    public ItemStack removeItemNoUpdate(int i) {
        if (items[i] != null) {
            ItemStack itemstack = items[i];
            items[i] = null;
            return itemstack;
        }
        return null;
    }

    @Override
    public void setItem(int i, ItemStack itemstack) {
        items[i] = itemstack;
        // The stored stack is clamped in place to at most 64.
        if (itemstack != null && itemstack.count > getMaxStackSize())  itemstack.count = getMaxStackSize();
        setChanged();
    }

    @Override
    public String getName() {
        return hasCustomName() ? customName : "container.chest";
    }

    @Override
    public boolean hasCustomName() {
        // An empty name counts as no name.
        if (customName != null && customName.length() > 0) return true;
        return false;
    }

    public void setCustomName(String s) {
        customName = s;
    }

    @Override
    public void readNbt(TagCompound nbttagcompound) {
        super.readNbt(nbttagcompound);
        ListTag nbttaglist = nbttagcompound.getList("Items");
        items = new ItemStack[getContainerSize()];
        if (nbttagcompound.hasKey("CustomName")) customName = nbttagcompound.getString("CustomName");
        
        for (int i = 0; i < nbttaglist.size(); i++) {
            TagCompound nbttagcompound1 = (TagCompound) nbttaglist.get(i);
            // Masking reads the byte as unsigned (0-255) before the range check.
            int j = nbttagcompound1.getByte("Slot") & 0xff;
            if (j >= 0 && j < items.length) items[j] = ItemStack.load(nbttagcompound1);
        }

    }

    @Override
    public void writeNbt(TagCompound nbttagcompound) {
        super.writeNbt(nbttagcompound);
        ListTag nbttaglist = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                TagCompound nbttagcompound1 = new TagCompound();
                nbttagcompound1.setByte("Slot", (byte) i);
                items[i].save(nbttagcompound1);
                nbttaglist.add(nbttagcompound1);
            }
        }

        nbttagcompound.setTag("Items", nbttaglist);
        if (hasCustomName()) nbttagcompound.setString("CustomName", customName);
    }

    @Override
    public int getMaxStackSize() {
        return 64;
    }

    @Override
    public boolean canUse(EntityPlayer entityplayer) {
        // Use needs this entity to still occupy its block and the player to be within 8 blocks of
        // its centre (64 = 8 squared).
        return world.getBlockEntity(x, y, z) != this ? false : entityplayer.distanceSq((double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D) <= 64D;
    }

    @Override
    public void startOpen() {
        super.startOpen();
        neighborsChecked = false;
    }

    /**
     * The i argument is the side this chest faces the caller from. For example, the northern chest
     * gets 0 and compares against its southChest. A mismatch or an invalid caller forces a fresh
     * lookup on the next tick.
     */
    public void checkNeighbor(ChestEntity tileentitychest, int i) {
        if (tileentitychest.isInvalid())  neighborsChecked = false;
        else if (neighborsChecked)
            switch (i) {
                default:
                break;

            case 0:
                if (southChest != tileentitychest) neighborsChecked = false;
                break;
                

            case 1:
                if (westChest != tileentitychest) neighborsChecked = false;
                break;

            case 2:
                if (northChest != tileentitychest) neighborsChecked = false;
                break;

            case 3:
                if (eastChest != tileentitychest) neighborsChecked = false;
                break;
            }
    }
    
    public void findNeighbors() {
        if (!neighborsChecked) {
            neighborsChecked = true;
            // Every link is cleared before probing, so a neighbour that has gone is dropped.
            northChest = null;
            eastChest = null;
            westChest = null;
            southChest = null;
            if (isChestAt(x - 1, y, z)) westChest = (ChestEntity) world.getBlockEntity(x - 1, y, z);
            if (isChestAt(x + 1, y, z))  eastChest = (ChestEntity) world.getBlockEntity(x + 1, y, z);
            if (isChestAt(x, y, z - 1)) northChest = (ChestEntity) world.getBlockEntity(x, y, z - 1);
            if (isChestAt(x, y, z + 1)) southChest = (ChestEntity) world.getBlockEntity(x, y, z + 1);
            if (northChest != null)northChest.checkNeighbor(this, 0);
            if (southChest != null) southChest.checkNeighbor(this, 2);
            if (eastChest != null) eastChest.checkNeighbor(this, 1);
            if (westChest != null) westChest.checkNeighbor(this, 3);
        }
    }

    public boolean isChestAt(int i, int j, int k) {
        Block block = Block.BLOCKS[world.getBlockId(i, j, k)];
        // Only a chest of the same type counts as a neighbour.
        return block != null && block instanceof ChestBlock ? ((ChestBlock) block).chestType == getChestType() : false;
    }
    
    @Override
    public void tick() {
        super.tick();
        findNeighbors();
        ticks++;
        // The recount runs on the server only, every 200 ticks while someone is viewing. Adding x
        // + y + z spreads chests across different ticks so they do not all recount together.
        if (!world.isClientSide && viewers != 0 && (ticks + x + y + z) % 200 == 0) {
            viewers = 0;
            float radius = 5F;

            // Periodically recount the players that have this chest open
            for (EntityPlayer entityplayer : (List<EntityPlayer>) world.getEntities(EntityPlayer.class, AxisAlignedBB.getInstance().createBounds(x - radius, y - radius, z - radius, x + 1 + radius, y + 1 + radius, z + 1 + radius))) 
                if (entityplayer.holder instanceof ContainerChest) {
                	EntryContainer iinventory = ((ContainerChest) entityplayer.holder).getInventory();
                    if (iinventory == this || iinventory instanceof ConcatenatedSequence && ((ConcatenatedSequence) iinventory).isOpenedBy(this)) viewers++;
                }
        }
        prevLidAngle = lidAngle;
        // At 0.1 per tick, the lid takes 10 ticks to go from fully shut to fully open.
        float step = 0.1F;
        double d1;
        // Only the chest with no north or west neighbour plays the sound, so a double chest sounds
        // once. The position shifts 0.5 toward a south or east neighbour, the centre of the pair.
        if (viewers > 0 && lidAngle == 0.0F && northChest == null && westChest == null) {
            double x1 = (double) x + 0.5D;
            d1 = (double) z + 0.5D;
            if (southChest != null) d1 += 0.5D;
            if (eastChest != null) x1 += 0.5D;
            world.playSound(x1, (double) y + 0.5D, d1, "random.chestopen", 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
        }
        if (viewers == 0 && lidAngle > 0.0F || viewers > 0 && lidAngle < 1.0F) {
            float oldLidAngle = lidAngle;
            if (viewers > 0) lidAngle += step;
            else lidAngle -= step;
            if (lidAngle > 1.0F) lidAngle = 1.0F;
            float halfAngle = 0.5F;
            // The closing sound plays on the tick the lid falls below halfway, so it sounds only
            // once per close.
            if (lidAngle < halfAngle && oldLidAngle >= halfAngle && northChest == null && westChest == null) {
                d1 = (double) x + 0.5D;
                double z1 = (double) z + 0.5D;
                if (southChest != null) z1 += 0.5D;
                if (eastChest != null) d1 += 0.5D;
                world.playSound(d1, (double) y + 0.5D, z1, "random.chestclosed", 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
            }
            if (lidAngle < 0.0F) lidAngle = 0.0F;
        }
    }

    @Override
    public boolean triggerEvent(int i, int j) {
        if (i == 1) {
            // Event 1 carries the viewer count, so the lid animates on the receiving side.
            viewers = j;
            return true;
        }
        return super.triggerEvent(i, j);
    }

    @Override
    public void animateOpen() {
        // Clamping stops a stray close from leaving the count below zero before an open.
        if (viewers < 0) viewers = 0;
        viewers++;
        world.addBlockEvent(x, y, z, getBlock().blockType, 1, viewers);
        world.notifyNeighbors(x, y, z, getBlock().blockType);
        world.notifyNeighbors(x, y - 1, z, getBlock().blockType);
    }

    @Override
    public void animateClose() {
        // The decrement only happens while the block is still a chest.
        if (getBlock() != null && getBlock() instanceof ChestBlock) {
            viewers--;
            world.addBlockEvent(x, y, z, getBlock().blockType, 1, viewers);
            world.notifyNeighbors(x, y, z, getBlock().blockType);
            world.notifyNeighbors(x, y - 1, z, getBlock().blockType);
        }
    }

    @Override
    public boolean canPlaceItem(int i, ItemStack itemstack) {
        return true;
    }
    
    @Override
    public void onLoad() {
        super.onLoad();
        startOpen();
        findNeighbors();
    }

    public int getChestType() {
        // -1 means the type is not yet resolved. Without a world or chest block, 0 is returned and
        // nothing is cached.
        if (chestType == -1) {
            if (world == null || !(getBlock() instanceof ChestBlock)) return 0;
            chestType = ((ChestBlock) getBlock()).chestType;
        }
        return chestType;
    }
}
