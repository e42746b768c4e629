/*
 * Implements a wooden chest block that can join one adjacent chest of the same block id into a
 * double chest. When a chest is placed, canPlaceBlockAt rejects spots that would touch two chests
 * or an existing pair. onBlockPlacedBy stores a facing in metadata from the player's yaw and
 * aligns a neighbouring half, and onBlockAdded runs updateConnection on the new chest and every
 * same-id neighbour to recompute facings from nearby opaque blocks. getInventory joins the tile
 * entities of joined halves into one inventory, or returns null when something blocks the lid;
 * both right-click opening and the comparator output use it. A chestType of 1 also makes the chest
 * emit redstone power equal to its viewer count.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public class ChestBlock extends BlockContainer
{
    /**
     * Used only by breakBlock, to randomise where dropped items appear, how large each dropped
     * stack is and how fast it moves.
     */
    public final Random random = new Random();
    /**
     * Only the value 1 is checked, in canProvidePower, to turn on redstone output.
     */
    public final int chestType;

    public ChestBlock(int id, int type)
    {
        super(id, Material.wood);
        this.chestType = type;
        this.setCreativeTab(CreativeTabs.tabDecorations);
        // The default box is inset 0.0625 (1/16) on each x and z side and is 0.875 (14/16) tall,
        // so an unjoined chest does not fill its cell.
        this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 22;
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
    {
        // If a same-id chest is next to this one, the box reaches the cell edge on that side so
        // the two halves meet. Sides are tested north, south, west, east, and only the first match
        // widens the box.
        boolean northConnected = blockAccess.getBlockId(x, y, z - 1) == this.blockID;
        boolean southConnected = blockAccess.getBlockId(x, y, z + 1) == this.blockID;
        boolean westConnected = blockAccess.getBlockId(x - 1, y, z) == this.blockID;
        boolean eastConnected = blockAccess.getBlockId(x + 1, y, z) == this.blockID;

        if (northConnected)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0F, 0.9375F, 0.875F, 0.9375F);
        }
        else if (southConnected)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 1.0F);
        }
        else if (westConnected)
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
        }
        else if (eastConnected)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 1.0F, 0.875F, 0.9375F);
        }
        else
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
        }
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        // Recomputing this chest and then each same-id neighbour means an existing chest also
        // updates its facing once it gains a partner.
        this.updateConnection(world, x, y, z);
        int northNeighbor = world.getBlockId(x, y, z - 1);
        int southNeighbor = world.getBlockId(x, y, z + 1);
        int westNeighbor = world.getBlockId(x - 1, y, z);
        int eastNeighbor = world.getBlockId(x + 1, y, z);

        if (northNeighbor == this.blockID)
        {
            this.updateConnection(world, x, y, z - 1);
        }

        if (southNeighbor == this.blockID)
        {
            this.updateConnection(world, x, y, z + 1);
        }

        if (westNeighbor == this.blockID)
        {
            this.updateConnection(world, x - 1, y, z);
        }

        if (eastNeighbor == this.blockID)
        {
            this.updateConnection(world, x + 1, y, z);
        }
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity entity, ItemStack stack)
    {
        int northNeighbor = world.getBlockId(x, y, z - 1);
        int southNeighbor = world.getBlockId(x, y, z + 1);
        int westNeighbor = world.getBlockId(x - 1, y, z);
        int eastNeighbor = world.getBlockId(x + 1, y, z);
        int facing = 0;
        // Turns yaw into a quarter-turn index 0..3, where the mask also covers negative yaw. For
        // example, yaw 90 gives floor(1.5) = 1, so facing is 5, and yaw -90 gives floor(-0.5) =
        // -1, and -1 & 3 = 3, so facing is 4.
        int direction = MathHelper.floorDouble((double)(entity.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;

        if (direction == 0)
        {
            facing = 2;
        }

        if (direction == 1)
        {
            facing = 5;
        }

        if (direction == 2)
        {
            facing = 3;
        }

        if (direction == 3)
        {
            facing = 4;
        }

        // A lone chest just takes the facing derived from the player.
        if (northNeighbor != this.blockID && southNeighbor != this.blockID && westNeighbor != this.blockID && eastNeighbor != this.blockID)
        {
            world.setBlockMetadataWithNotify(x, y, z, facing, 3);
        }
        else
        {
            // For a pair along the z axis, the facing is written to both halves only when it is 4
            // or 5, across the pair's axis. The x-axis branch below does the same with 2 or 3. If
            // the facing runs along the pair, this method writes no metadata.
            if ((northNeighbor == this.blockID || southNeighbor == this.blockID) && (facing == 4 || facing == 5))
            {
                if (northNeighbor == this.blockID)
                {
                    world.setBlockMetadataWithNotify(x, y, z - 1, facing, 3);
                }
                else
                {
                    world.setBlockMetadataWithNotify(x, y, z + 1, facing, 3);
                }

                world.setBlockMetadataWithNotify(x, y, z, facing, 3);
            }

            if ((westNeighbor == this.blockID || eastNeighbor == this.blockID) && (facing == 2 || facing == 3))
            {
                if (westNeighbor == this.blockID)
                {
                    world.setBlockMetadataWithNotify(x - 1, y, z, facing, 3);
                }
                else
                {
                    world.setBlockMetadataWithNotify(x + 1, y, z, facing, 3);
                }

                world.setBlockMetadataWithNotify(x, y, z, facing, 3);
            }
        }

        // Copies the item's custom name onto the new tile entity. The cast assumes that tile
        // entity already exists.
        if (stack.hasCustomName())
        {
            ((ChestEntity)world.getTileEntity(x, y, z)).setCustomName(stack.getDisplayName());
        }
    }

    public void updateConnection(World world, int x, int y, int z)
    {
        // Metadata is only recomputed on the server side. Clients skip the whole method.
        if (!world.isRemote)
        {
            int northNeighbor = world.getBlockId(x, y, z - 1);
            int southNeighbor = world.getBlockId(x, y, z + 1);
            int westNeighbor = world.getBlockId(x - 1, y, z);
            int eastNeighbor = world.getBlockId(x + 1, y, z);
            int facing = 3;

            // No same-id neighbour on the z axis. This branch handles either a single chest or a
            // pair joined along the x axis.
            if (northNeighbor != this.blockID && southNeighbor != this.blockID)
            {
                if (westNeighbor != this.blockID && eastNeighbor != this.blockID)
                {
                    // For a single chest, the default facing is 3 and it turns away from an opaque
                    // block on one side. Later tests win, so an opaque west block with an open
                    // east gives 5 even if the north block is also opaque.
                    facing = 3;

                    if (Block.opaqueCubeLookup[northNeighbor] && !Block.opaqueCubeLookup[southNeighbor])
                    {
                        facing = 3;
                    }

                    if (Block.opaqueCubeLookup[southNeighbor] && !Block.opaqueCubeLookup[northNeighbor])
                    {
                        facing = 2;
                    }

                    if (Block.opaqueCubeLookup[westNeighbor] && !Block.opaqueCubeLookup[eastNeighbor])
                    {
                        facing = 5;
                    }

                    if (Block.opaqueCubeLookup[eastNeighbor] && !Block.opaqueCubeLookup[westNeighbor])
                    {
                        facing = 4;
                    }
                }
                else
                {
                    // Reads the two blocks at z-1 and z+1 beside the partner, whichever side it is
                    // on, so that blocks in front of either half count.
                    int northwestNeighbor = world.getBlockId(westNeighbor == this.blockID ? x - 1 : x + 1, y, z - 1);
                    int southwestNeighbor = world.getBlockId(westNeighbor == this.blockID ? x - 1 : x + 1, y, z + 1);
                    facing = 3;
                    int oppositeFacing = 3;

                    if (westNeighbor == this.blockID)
                    {
                        oppositeFacing = world.getBlockMetadata(x - 1, y, z);
                    }
                    else
                    {
                        oppositeFacing = world.getBlockMetadata(x + 1, y, z);
                    }

                    // Starts from the partner's facing when that is 2, so both halves tend to
                    // agree. An opaque block on one side only, next to either half, then overrides
                    // it.
                    if (oppositeFacing == 2)
                    {
                        facing = 2;
                    }

                    if ((Block.opaqueCubeLookup[northNeighbor] || Block.opaqueCubeLookup[northwestNeighbor]) && !Block.opaqueCubeLookup[southNeighbor] && !Block.opaqueCubeLookup[southwestNeighbor])
                    {
                        facing = 3;
                    }

                    if ((Block.opaqueCubeLookup[southNeighbor] || Block.opaqueCubeLookup[southwestNeighbor]) && !Block.opaqueCubeLookup[northNeighbor] && !Block.opaqueCubeLookup[northwestNeighbor])
                    {
                        facing = 2;
                    }
                }
            }
            else
            {
                // Pair joined along the z axis. This mirrors the branch above, using the partner's
                // x-1 and x+1 blocks and choosing between 5 and 4.
                int westsouthNeighbor = world.getBlockId(x - 1, y, northNeighbor == this.blockID ? z - 1 : z + 1);
                int eastsouthNeighbor = world.getBlockId(x + 1, y, northNeighbor == this.blockID ? z - 1 : z + 1);
                facing = 5;
                int oppositeFacing = 3;

                if (northNeighbor == this.blockID)
                {
                    oppositeFacing = world.getBlockMetadata(x, y, z - 1);
                }
                else
                {
                    oppositeFacing = world.getBlockMetadata(x, y, z + 1);
                }

                if (oppositeFacing == 4)
                {
                    facing = 4;
                }

                if ((Block.opaqueCubeLookup[westNeighbor] || Block.opaqueCubeLookup[westsouthNeighbor]) && !Block.opaqueCubeLookup[eastNeighbor] && !Block.opaqueCubeLookup[eastsouthNeighbor])
                {
                    facing = 5;
                }

                if ((Block.opaqueCubeLookup[eastNeighbor] || Block.opaqueCubeLookup[eastsouthNeighbor]) && !Block.opaqueCubeLookup[westNeighbor] && !Block.opaqueCubeLookup[westsouthNeighbor])
                {
                    facing = 4;
                }
            }

            // Flag 3 is the same flag the placement code passes when it writes metadata.
            world.setBlockMetadataWithNotify(x, y, z, facing, 3);
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        int neighborCount = 0;

        if (world.getBlockId(x - 1, y, z) == this.blockID)
        {
            ++neighborCount;
        }

        if (world.getBlockId(x + 1, y, z) == this.blockID)
        {
            ++neighborCount;
        }

        if (world.getBlockId(x, y, z - 1) == this.blockID)
        {
            ++neighborCount;
        }

        if (world.getBlockId(x, y, z + 1) == this.blockID)
        {
            ++neighborCount;
        }

        // Rejects a spot with two or more same-id neighbours, or one whose neighbour already has a
        // partner. For example, with a pair at x=0 and x=1, placing at x=2 counts one neighbour,
        // but isConnectedNeighbor at x=1 is true, so the method returns false.
        return neighborCount > 1 ? false : (this.isConnectedNeighbor(world, x - 1, y, z) ? false : (this.isConnectedNeighbor(world, x + 1, y, z) ? false : (this.isConnectedNeighbor(world, x, y, z - 1) ? false : !this.isConnectedNeighbor(world, x, y, z + 1))));
    }

    public boolean isConnectedNeighbor(World world, int x, int y, int z)
    {
        // True only if the cell holds this block id and at least one of its four horizontal
        // neighbours holds it too.
        return world.getBlockId(x, y, z) != this.blockID ? false : (world.getBlockId(x - 1, y, z) == this.blockID ? true : (world.getBlockId(x + 1, y, z) == this.blockID ? true : (world.getBlockId(x, y, z - 1) == this.blockID ? true : world.getBlockId(x, y, z + 1) == this.blockID)));
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int metadata)
    {
        super.onNeighborBlockChange(world, x, y, z, metadata);
        // Tells the tile entity to refresh its own block data after any neighbour change. A
        // missing tile entity is skipped.
        ChestEntity tileEntity = (ChestEntity)world.getTileEntity(x, y, z);

        if (tileEntity != null)
        {
            tileEntity.updateContainingBlockInfo();
        }
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockID, int metadata)
    {
        // Each non-empty slot is dropped from one random point 0.1–0.9 inside the cell, split into
        // entities of 10 to 30 items. For example, 64 items might leave as 25, then 30, then the
        // remaining 9. The slot's stack is reduced in place until it reaches zero.
        ChestEntity tileEntity = (ChestEntity)world.getTileEntity(x, y, z);

        if (tileEntity != null)
        {
            for (int slotIndex = 0; slotIndex < tileEntity.getSizeInventory(); ++slotIndex)
            {
                ItemStack itemStack = tileEntity.getStackInSlot(slotIndex);

                if (itemStack != null)
                {
                    float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
                    float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
                    float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

                    while (itemStack.stackSize > 0)
                    {
                        int stackSize = this.random.nextInt(21) + 10;

                        if (stackSize > itemStack.stackSize)
                        {
                            stackSize = itemStack.stackSize;
                        }

                        itemStack.stackSize -= stackSize;
                        EntityItem itemEntity = new EntityItem(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), new ItemStack(itemStack.itemID, stackSize, itemStack.getItemDamage()));
                        float motionScale = 0.05F;
                        itemEntity.motionX = (double)((float)this.random.nextGaussian() * motionScale);
                        // A small Gaussian spread on every axis, plus a 0.2 upward push so items
                        // pop out of the block.
                        itemEntity.motionY = (double)((float)this.random.nextGaussian() * motionScale + 0.2F);
                        itemEntity.motionZ = (double)((float)this.random.nextGaussian() * motionScale);

                        if (itemStack.hasTagCompound())
                        {
                            // Each split stack gets its own copy of the tag data, so the pieces do
                            // not share one compound.
                            itemEntity.getEntityItem().setTagCompound((NBTTagCompound)itemStack.getTagCompound().copy());
                        }

                        world.spawnEntityInWorld(itemEntity);
                    }
                }
            }

            // Neighbours are notified before the superclass removes the block.
            world.notifyBlocksOfNeighborChange(x, y, z, blockID);
        }

        super.breakBlock(world, x, y, z, blockID, metadata);
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
    {
        // The client reports the click as handled without opening anything. The server opens the
        // chest screen only when getInventory returns an inventory, yet it still returns true when
        // the chest is blocked.
        if (world.isRemote)
        {
            return true;
        }
        else
        {
            EntryContainer inventory = this.getInventory(world, x, y, z);

            if (inventory != null)
            {
                entityPlayer.displayGUIChest(inventory);
            }

            return true;
        }
    }

    public EntryContainer getInventory(World world, int x, int y, int z)
    {
        // Declared as Object because it is later replaced by ConcatenatedSequence wrappers.
        Object inventory = (ChestEntity)world.getTileEntity(x, y, z);

        if (inventory == null)
        {
            return null;
        }
        else if (world.isBlockNormalCube(x, y + 1, z))
        {
            return null;
        }
        else if (isBlockedAbove(world, x, y, z))
        {
            return null;
        }
        else if (world.getBlockId(x - 1, y, z) == this.blockID && (world.isBlockNormalCube(x - 1, y + 1, z) || isBlockedAbove(world, x - 1, y, z)))
        {
            return null;
        }
        else if (world.getBlockId(x + 1, y, z) == this.blockID && (world.isBlockNormalCube(x + 1, y + 1, z) || isBlockedAbove(world, x + 1, y, z)))
        {
            return null;
        }
        else if (world.getBlockId(x, y, z - 1) == this.blockID && (world.isBlockNormalCube(x, y + 1, z - 1) || isBlockedAbove(world, x, y, z - 1)))
        {
            return null;
        }
        else if (world.getBlockId(x, y, z + 1) == this.blockID && (world.isBlockNormalCube(x, y + 1, z + 1) || isBlockedAbove(world, x, y, z + 1)))
        {
            return null;
        }
        else
        {
            // A west or north partner is placed first and an east or south partner second, so the
            // lower-coordinate half's slots come first. Each further same-id neighbour wraps the
            // result again.
            if (world.getBlockId(x - 1, y, z) == this.blockID)
            {
                inventory = new ConcatenatedSequence("container.chestDouble", (ChestEntity)world.getTileEntity(x - 1, y, z), (EntryContainer)inventory);
            }

            if (world.getBlockId(x + 1, y, z) == this.blockID)
            {
                inventory = new ConcatenatedSequence("container.chestDouble", (EntryContainer)inventory, (ChestEntity)world.getTileEntity(x + 1, y, z));
            }

            if (world.getBlockId(x, y, z - 1) == this.blockID)
            {
                inventory = new ConcatenatedSequence("container.chestDouble", (ChestEntity)world.getTileEntity(x, y, z - 1), (EntryContainer)inventory);
            }

            if (world.getBlockId(x, y, z + 1) == this.blockID)
            {
                inventory = new ConcatenatedSequence("container.chestDouble", (EntryContainer)inventory, (ChestEntity)world.getTileEntity(x, y, z + 1));
            }

            return (EntryContainer)inventory;
        }
    }

    @Override
    public TileEntity createTileEntity(World world)
    {
        return new ChestEntity();
    }

    @Override
    public boolean canProvidePower()
    {
        // Only chests whose type is 1 act as a redstone source.
        return this.chestType == 1;
    }

    @Override
    public int getWeakPower(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        if (!this.canProvidePower())
        {
            return 0;
        }
        else
        {
            // Uses the tile entity's viewer count limited to 0..15, the redstone range, so three
            // players viewing give power 3. The cast assumes the tile entity exists.
            int viewerCount = ((ChestEntity)blockAccess.getTileEntity(x, y, z)).viewers;
            return MathHelper.clamp(viewerCount, 0, 15);
        }
    }

    @Override
    public int getStrongPower(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // Strong power goes only through side 1 and equals the weak power. Every other side gets
        // 0.
        return side == 1 ? this.getWeakPower(blockAccess, x, y, z, side) : 0;
    }

    public static boolean isBlockedAbove(World world, int x, int y, int z)
    {
        // Checks the one-block box directly above the given cell for ocelots.
        Iterator iterator = world.getEntitiesWithinAABB(EntityOcelot.class, AxisAlignedBB.getPool().getAABB((double)x, (double)(y + 1), (double)z, (double)(x + 1), (double)(y + 2), (double)(z + 1))).iterator();
        EntityOcelot occupant;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            occupant = (EntityOcelot)iterator.next();
        }
        while (!occupant.isSitting());

        // Reached as soon as any ocelot in the box is sitting. Standing ocelots, or an empty box,
        // lead to false.
        return true;
    }

    @Override
    public boolean hasComparatorInput()
    {
        return true;
    }

    @Override
    public int getComparatorInputOverride(World world, int x, int y, int z, int side)
    {
        // The comparator reads the same combined inventory a player would open, so a blocked lid
        // yields whatever comparatorSignal returns for null.
        return ContainerMenu.comparatorSignal(this.getInventory(world, x, y, z));
    }

    @Override
    public void registerIcons(IconRegister iconRegister)
    {
        // The block icon comes from the "planks_oak" texture.
        this.blockIcon = iconRegister.getBlockByName("planks_oak");
    }
}
