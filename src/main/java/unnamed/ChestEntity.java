/*
 * Holds a chest's item slots and keeps them on disk as a tag list of slot-numbered entries. It
 * tracks same-type chests on its four horizontal sides to form pairs, and tracks how many players
 * are viewing it to animate and sound the lid. `openInventory` and `closeChest` adjust the viewer
 * count and broadcast it as block event 1, which `receiveClientEvent` applies. Each tick,
 * `updateEntity` refreshes the neighbour links, periodically recounts nearby viewers on the server
 * and moves the lid.
 */
package unnamed;

import java.util.List;

public class ChestEntity extends TileEntity implements EntryContainer {
	
    /**
     * Allocated with 36 entries, but `readFromNBT` replaces it with an array sized by
     * `getSizeInventory`, which is 27.
     */
    public ItemStack[] items = new ItemStack[36];
    /**
     * While true, `findNeighbors` keeps the cached side links; clearing it forces a rescan on the
     * next tick.
     */
    public boolean neighborsChecked;
    public ChestEntity northChest;
    public ChestEntity eastChest;
    public ChestEntity westChest;
    public ChestEntity southChest;
    /**
     * Lid openness from 0 (shut) to 1 (open); the previous value is kept each tick before the lid
     * moves.
     */
    public float lidAngle;
    public float prevLidAngle;
    /**
     * Number of players with the chest open; `openInventory` and `closeChest` change it, and the
     * server recount resets it.
     */
    public int viewers;
    public int ticks;
    /**
     * -1 means not yet resolved; `getChestType` fills it from the block.
     */
    public int chestType;
    public String customName;
    
    

    public ChestEntity() {
        chestType = -1;
    }

    public ChestEntity(int i) {
        chestType = i;
    }
    
    
    @Override
    public int getSizeInventory() {
        return 27;
    }
    
    @Override
    public ItemStack getStackInSlot(int i) {
        return items[i];
    }
    
    @Override
    public ItemStack decrStackSize(int i, int amount) {
        if (items[i] != null) {
            if (items[i].stackSize <= amount) {
                ItemStack itemstack = items[i];
                items[i] = null;
                markDirty();
                return itemstack;
            }
            ItemStack split = items[i].splitStack(amount);
            if (items[i].stackSize == 0)
                items[i] = null;
            markDirty();
            return split;
        }
        return null;
    }
    

    @Override
    public ItemStack removeStackFromSlot(int i) {
        if (items[i] != null) {
            ItemStack itemstack = items[i];
            items[i] = null;
            return itemstack;
        }
        return null;
    }

    @Override
    public void setInventorySlotContents(int i, ItemStack itemstack) {
        items[i] = itemstack;
        // Clamps the stored stack itself to the 64-item limit, so a stack of 80 becomes 64.
        if (itemstack != null && itemstack.stackSize > getInventoryStackLimit())  itemstack.stackSize = getInventoryStackLimit();
        markDirty();
    }

    @Override
    public String getInvName() {
        return hasCustomName() ? customName : "container.chest";
    }

    @Override
    public boolean hasCustomName() {
        if (customName != null && customName.length() > 0) return true;
        return false;
    }

    public void setCustomName(String s) {
        customName = s;
    }

    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        ListTag nbttaglist = nbttagcompound.getList("Items");
        items = new ItemStack[getSizeInventory()];
        if (nbttagcompound.contains("CustomName")) customName = nbttagcompound.getString("CustomName");
        
        for (int i = 0; i < nbttaglist.size(); i++) {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.get(i);
            // Masking reads the slot byte as 0 to 255; slots at or past the array length, such as
            // 30, are dropped.
            int j = nbttagcompound1.getByte("Slot") & 0xff;
            if (j >= 0 && j < items.length) items[j] = ItemStack.loadFromNBT(nbttagcompound1);
        }

    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound) {
        super.writeToNBT(nbttagcompound);
        ListTag nbttaglist = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.putByte("Slot", (byte) i);
                items[i].writeToNBT(nbttagcompound1);
                nbttaglist.add(nbttagcompound1);
            }
        }

        nbttagcompound.put("Items", nbttaglist);
        if (hasCustomName()) nbttagcompound.putString("CustomName", customName);
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer entityplayer) {
        // Requires this entity to still be the one at its position and the player within squared
        // distance 64 (8 blocks) of the block centre.
        return worldObj.getTileEntity(xCoord, yCoord, zCoord) != this ? false : entityplayer.getDistanceSqToPos((double) xCoord + 0.5D, (double) yCoord + 0.5D, (double) zCoord + 0.5D) <= 64D;
    }

    @Override
    public void updateContainingBlockInfo() {
        super.updateContainingBlockInfo();
        neighborsChecked = false;
    }

    /**
     * Called by a neighbour, with `i` saying which side the caller is on; an invalid caller or a
     * stale cached link clears the flag so this chest rescans.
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
            // Set before the scan; the `checkNeighbor` calls below only change the neighbours'
            // flags.
            neighborsChecked = true;
            northChest = null;
            eastChest = null;
            westChest = null;
            southChest = null;
            if (isChestAt(xCoord - 1, yCoord, zCoord)) westChest = (ChestEntity) worldObj.getTileEntity(xCoord - 1, yCoord, zCoord);
            if (isChestAt(xCoord + 1, yCoord, zCoord))  eastChest = (ChestEntity) worldObj.getTileEntity(xCoord + 1, yCoord, zCoord);
            if (isChestAt(xCoord, yCoord, zCoord - 1)) northChest = (ChestEntity) worldObj.getTileEntity(xCoord, yCoord, zCoord - 1);
            if (isChestAt(xCoord, yCoord, zCoord + 1)) southChest = (ChestEntity) worldObj.getTileEntity(xCoord, yCoord, zCoord + 1);
            // Each code matches the side from the neighbour's view, so the north neighbour checks
            // its `southChest` (case 0).
            if (northChest != null)northChest.checkNeighbor(this, 0);
            if (southChest != null) southChest.checkNeighbor(this, 2);
            if (eastChest != null) eastChest.checkNeighbor(this, 1);
            if (westChest != null) westChest.checkNeighbor(this, 3);
        }
    }

    public boolean isChestAt(int i, int j, int k) {
        Block block = Block.blocksList[worldObj.getBlockId(i, j, k)];
        // Only chest blocks of the same type count as neighbours.
        return block != null && block instanceof ChestBlock ? ((ChestBlock) block).chestType == getChestType() : false;
    }
    
    @Override
    public void updateEntity() {
        super.updateEntity();
        findNeighbors();
        ticks++;
        // Recounts only on the server, only while viewers is nonzero, and every 200 ticks; adding
        // the coordinates makes different chests recount on different ticks.
        if (!worldObj.isRemote && viewers != 0 && (ticks + xCoord + yCoord + zCoord) % 200 == 0) {
            viewers = 0;
            float radius = 5F;

            // Periodically recount the players that have this chest open
            for (EntityPlayer entityplayer : (List<EntityPlayer>) worldObj.getEntitiesWithinAABB(EntityPlayer.class, AxisAlignedBB.getPool().getAABB(xCoord - radius, yCoord - radius, zCoord - radius, xCoord + 1 + radius, yCoord + 1 + radius, zCoord + 1 + radius))) 
                if (entityplayer.currentAbility instanceof ContainerChest) {
                	EntryContainer iinventory = ((ContainerChest) entityplayer.currentAbility).getInventory();
                    // A paired view counts too, when its combined inventory reports this chest as
                    // one of its parts.
                    if (iinventory == this || iinventory instanceof ConcatenatedSequence && ((ConcatenatedSequence) iinventory).isOpenedBy(this)) viewers++;
                }
        }
        prevLidAngle = lidAngle;
        float step = 0.1F;
        double d1;
        // Only the chest with no north or west neighbour plays the sound, so a pair sounds once,
        // at the midpoint shifted 0.5 toward its south or east partner.
        if (viewers > 0 && lidAngle == 0.0F && northChest == null && westChest == null) {
            double x1 = (double) xCoord + 0.5D;
            d1 = (double) zCoord + 0.5D;
            if (southChest != null) d1 += 0.5D;
            if (eastChest != null) x1 += 0.5D;
            worldObj.playSoundEffect(x1, (double) yCoord + 0.5D, d1, "random.chestopen", 0.5F, worldObj.rand.nextFloat() * 0.1F + 0.9F);
        }
        if (viewers == 0 && lidAngle > 0.0F || viewers > 0 && lidAngle < 1.0F) {
            float oldLidAngle = lidAngle;
            // A step of 0.1 means about 10 ticks to go from shut to fully open.
            if (viewers > 0) lidAngle += step;
            else lidAngle -= step;
            if (lidAngle > 1.0F) lidAngle = 1.0F;
            float halfAngle = 0.5F;
            // The close sound plays on the tick the lid drops below half, e.g. from 0.5 to 0.4,
            // again only from the chest with no north or west neighbour.
            if (lidAngle < halfAngle && oldLidAngle >= halfAngle && northChest == null && westChest == null) {
                d1 = (double) xCoord + 0.5D;
                double z1 = (double) zCoord + 0.5D;
                if (southChest != null) z1 += 0.5D;
                if (eastChest != null) d1 += 0.5D;
                worldObj.playSoundEffect(d1, (double) yCoord + 0.5D, z1, "random.chestclosed", 0.5F, worldObj.rand.nextFloat() * 0.1F + 0.9F);
            }
            if (lidAngle < 0.0F) lidAngle = 0.0F;
        }
    }

    @Override
    public boolean receiveClientEvent(int i, int j) {
        // Event id 1 carries the viewer count sent by `openInventory` and `closeChest`.
        if (i == 1) {
            viewers = j;
            return true;
        }
        return super.receiveClientEvent(i, j);
    }

    @Override
    public void openInventory() {
        // Pulls a negative count back to 0 before adding this viewer.
        if (viewers < 0) viewers = 0;
        viewers++;
        worldObj.addBlockEvent(xCoord, yCoord, zCoord, getBlockType().blockID, 1, viewers);
        // Neighbour updates at this position and the one below follow each change in viewer count.
        worldObj.notifyBlocksOfNeighborChange(xCoord, yCoord, zCoord, getBlockType().blockID);
        worldObj.notifyBlocksOfNeighborChange(xCoord, yCoord - 1, zCoord, getBlockType().blockID);
    }

    @Override
    public void closeChest() {
        // Decrements only when the block here is still a chest.
        if (getBlockType() != null && getBlockType() instanceof ChestBlock) {
            viewers--;
            worldObj.addBlockEvent(xCoord, yCoord, zCoord, getBlockType().blockID, 1, viewers);
            worldObj.notifyBlocksOfNeighborChange(xCoord, yCoord, zCoord, getBlockType().blockID);
            worldObj.notifyBlocksOfNeighborChange(xCoord, yCoord - 1, zCoord, getBlockType().blockID);
        }
    }

    @Override
    public boolean isItemValidForSlot(int i, ItemStack itemstack) {
        return true;
    }
    
    @Override
    public void invalidate() {
        super.invalidate();
        // Clearing the flag lets `findNeighbors` run, and neighbours then see this invalid caller
        // and reset their own links.
        updateContainingBlockInfo();
        findNeighbors();
    }

    public int getChestType() {
        if (chestType == -1) {
            // Returns 0 without caching when there is no world or the block is not a chest, so a
            // later call can still resolve the type.
            if (worldObj == null || !(getBlockType() instanceof ChestBlock)) return 0;
            chestType = ((ChestBlock) getBlockType()).chestType;
        }
        return chestType;
    }
}
