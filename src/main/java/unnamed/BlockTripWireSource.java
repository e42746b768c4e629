/*
 * Implements a wall-mounted endpoint that keeps its facing in bits 0-1 and two state flags in bits
 * 4 and 8. It links to a same-type block that faces back toward it along a straight run of
 * tripWire blocks up to 41 steps long. onBlockAdded and updateTick both run updateConnections,
 * which scans the run, writes the flags on both ends and bit 4 on the blocks in between, plays a
 * click and notifies neighbours. onNeighborBlockChange and checkCanStay drop the block when its
 * support goes, and breakBlock re-runs the scan with id 0 to release the partner. Redstone output
 * is read straight from bit 8.
 */
package unnamed;

import java.util.Random;

/**
 * Wall-attached block. Metadata bits 0-1 hold the facing (a Direction index), bit 4 marks the line
 * as connected and bit 8 marks it as powered.
 */
public class BlockTripWireSource extends Block
{

    public BlockTripWireSource(int i)
    {
        super(i, Material.circuits);
        setCreativeTab(CreativeTabs.tabRedstone);
        // Random ticks also reach updateTick, so the line state is rechecked from stored metadata
        // even when no update was scheduled.
        setTickRandomly(true);
    }

    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
    public TileEntity createTileEntity(int metadata)
    {
        return null;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    /**
     * The type of render function that is called for this block
     */
    public int getRenderType()
    {
        return 29;
    }

    /**
     * How many world ticks before ticking
     */
    public int tickRate(World world)
    {
        // updateConnections uses this as the delay when it schedules a recheck at the overridden
        // step.
        return 10;
    }

    /**
     * Only the horizontal sides 2-5 can succeed, and each needs a solid block on the opposite
     * side. For example, side 2 checks k + 1. Sides 0 and 1 always return false.
     */
    public boolean canPlaceBlockOnSide(World world, int i, int j, int k, int l)
    {
        if (l == 2 && world.isBlockNormalCube(i, j, k + 1))
        {
            return true;
        }

        if (l == 3 && world.isBlockNormalCube(i, j, k - 1))
        {
            return true;
        }

        if (l == 4 && world.isBlockNormalCube(i + 1, j, k))
        {
            return true;
        }

        return l == 5 && world.isBlockNormalCube(i - 1, j, k);
    }

    /**
     * Any solid horizontal neighbour counts here, not only the block the facing points away from.
     */
    public boolean hasSupport(World world, int i, int j, int k)
    {
        if (world.isBlockNormalCube(i - 1, j, k))
        {
            return true;
        }

        
        if (world.isBlockNormalCube(i + 1, j, k))
        {
            return true;
        }

        if (world.isBlockNormalCube(i, j, k - 1))
        {
            return true;
        }

        if (world.isBlockNormalCube(i, j, k + 1))
        {
            return true;
        }

        return false;
    }

    /**
     * Maps the clicked side to a facing: 2 to 2, 3 to 0, 4 to 1 and 5 to 3. If the block behind is
     * not solid on that side, the facing falls back to 0.
     */
    public int onBlockPlaced(World world, int i, int j, int k, int l, float f,float f1,float f2, int metadata)
    {
        int i1 = 0;

        if (l == 2 && world.isSolidOnSide(i, j, k + 1,  true))
        {
            i1 = 2;
        }

        if (l == 3 && world.isSolidOnSide(i, j, k - 1, true))
        {
            i1 = 0;
        }

        if (l == 4 && world.isSolidOnSide(i + 1, j, k, true))
        {
            i1 = 1;
        }

        if (l == 5 && world.isSolidOnSide(i - 1, j, k, true))
        {
            i1 = 3;
        }

        // The incoming metadata argument is ignored and only facing bits are returned, so bits 4
        // and 8 always start clear on a new block.
        return i1;
    }

    /**
     * Called whenever the block is added into the world. Args: world, x, y, z
     */
    public void onBlockAdded(World world, int i, int j, int k)
    {
        // Runs the scan with no override and notify false, so a waiting partner links at once
        // without the extra notifyWireNeighbors call for this position.
        updateConnections(world, i, j, k, blockID, world.getBlockMetadata(i, j, k), false, -1, 0);
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor blockID
     */
    public void onNeighborBlockChange(World world, int i, int j, int k, int l)
    {
        // Changes caused by this same block id are ignored, so updates between linked blocks
        // cannot remove them.
        if (l != blockID)
        {
            // checkCanStay may already have dropped and removed the block, in which case nothing
            // more is checked.
            if (checkCanStay(world, i, j, k))
            {
                int i1 = world.getBlockMetadata(i, j, k);
                // Each check below pairs a facing with the block it rests on: 3 with x-1, 1 with
                // x+1, 0 with z-1 and 2 with z+1.
                int j1 = i1 & 3;
                boolean flag = false;

                // The block is removed only when the block behind its own facing has stopped being
                // solid.
                if (!world.isBlockNormalCube(i - 1, j, k) && j1 == 3)
                {
                    flag = true;
                }

                if (!world.isBlockNormalCube(i + 1, j, k) && j1 == 1)
                {
                    flag = true;
                }

                if (!world.isBlockNormalCube(i, j, k - 1) && j1 == 0)
                {
                    flag = true;
                }

                if (!world.isBlockNormalCube(i, j, k + 1) && j1 == 2)
                {
                    flag = true;
                }

                if (flag)
                {
                    // Uses the metadata read before removal, so the drop sees the block's last
                    // state.
                    dropBlockAsItem(world, i, j, k, i1, 0);
                    world.setBlockToAir(i, j, k);
                }
            }
        }
    }

    /**
     * Updates this block's state and the line of blocks in front of it up to a facing block of the same type.
     */
    public void updateConnections(World world, int i, int j, int k, int blockId, int metadata, boolean notify, int overrideStep,
                                  int overrideMeta)
    {
        // cameFrom is the facing. The scan walks along Direction.offsetX/offsetZ for that facing.
        int cameFrom = metadata & 3;
        // oldStrong holds bit 4 and oldOn holds bit 8. Both are passed to playWireSound so it can
        // compare them with the new values.
        boolean oldStrong = (metadata & 4) == 4;
        boolean oldOn = (metadata & 8) == 8;
        // allWire starts true only when blockId equals Block.tripWireSource.blockID, so breakBlock's call
        // with 0 can never switch the line on.
        boolean allWire = blockId == Block.tripWireSource.blockID;
        boolean anyPowered = false;
        // Each block in between must have its bit 2 equal to this flag: 0 over a normal cube, 1
        // otherwise.
        int expectedFlag = world.isBlockNormalCube(i, j - 1, k) ? 0 : 1;
        // The offsets give a unit step along one horizontal axis, so every scanned position lies
        // on one straight line at height j.
        int dx = Direction.offsetX[cameFrom];
        int dz = Direction.offsetZ[cameFrom];
        int check = 0;
        // Indexed by step from 1 to 41. A value of -1 marks a position outside the line, which is
        // skipped when the line is rewritten.
        int[] motions = new int[42];

        // The scan stops at the first tripWireSource block within 41 steps. check stays 0 unless
        // that block faces back toward this one.
        for (int step = 1; step < 42; step++)
        {
            int targetX = i + dx * step;
            int targetZ = k + dz * step;
            int maybeWire = world.getBlockId(targetX, j, targetZ);

            if (maybeWire == Block.tripWireSource.blockID)
            {
                int side = world.getBlockMetadata(targetX, j, targetZ) & 3;

                if (side == Direction.opposite[cameFrom])
                {
                    check = step;
                }

                break;
            }

            // overrideStep substitutes overrideMeta for the block at that step. Passing -1
            // disables it, because step starts at 1.
            if (maybeWire != Block.tripWire.blockID && step != overrideStep)
            {
                motions[step] = -1;
                // A single gap anywhere before the end clears allWire, and nothing sets it back,
                // so the line stays off.
                allWire = false;
            }
            else
            {
                int wiremeta = step == overrideStep ? overrideMeta : world.getBlockMetadata(targetX, j, targetZ);
                // power is true when bit 8 of the block in between is clear.
                boolean power = (wiremeta & 8) != 8;
                boolean flag3 = (wiremeta & 1) == 1;
                // Example: over a normal cube expectedFlag is 0, so a wiremeta of 2 or 3 clears
                // allWire while 0 or 1 keeps it.
                allWire &= ((wiremeta & 2) == 2 ? 1 : 0) == expectedFlag;
                // anyPowered turns true when any block in the run has bit 1 set and bit 8 clear.
                // For example, wiremeta 1 qualifies and 9 does not.
                anyPowered |= power && flag3;
                motions[step] = wiremeta;

                if (step == overrideStep)
                {
                    // Reaching the overridden position schedules a tick of this block after
                    // tickRate, which is 10.
                    world.scheduleBlockUpdate(i, j, k, blockId, tickRate(world));
                    // At the override step, a block with bit 8 set also switches the whole line
                    // off.
                    allWire &= power;
                }
            }
        }

        // Because > binds tighter than &, this reads allWire & (check > 1). At least one block
        // must lie between the two ends.
        boolean on = allWire & check > 1;
        // strong can only be true when on is true, so bit 8 is never written without bit 4.
        boolean strong = anyPowered & on;
        // For example, facing 2 with on true and strong false gives 2 | 4 = 6.
        int newMetadata = cameFrom | (on ? 4 : 0) | (strong ? 8 : 0);

        // The partner block gets the same bits 4 and 8, but keeps its own facing.
        if (check > 0)
        {
            int endX = i + dx * check;
            int endZ = k + dz * check;
            int opposite = Direction.opposite[cameFrom];
            // The partner gets the opposite facing, so its own stored facing still points back
            // along this same line.
            world.setBlockMetadataWithNotify(endX, j, endZ, opposite | (on ? 4 : 0) | (strong ? 8 : 0), 3);
            notifyWireNeighbors(world, endX, j, endZ, opposite);
            // The partner's sound compares against this block's old bits, not the partner's own.
            playWireSound(world, endX, j, endZ, on, strong, oldStrong, oldOn);
        }

        playWireSound(world, i, j, k, on, strong, oldStrong, oldOn);

        // When blockId is 0 (from breakBlock), this position's metadata is not written.
        if (blockId > 0)
        {
            world.setBlockMetadataWithNotify(i, j, k, newMetadata, 3);

            if (notify)
            {
                // Only updateTick passes notify true, so the block behind this one is notified on
                // ticks but not when the block is first added.
                notifyWireNeighbors(world, i, j, k, cameFrom);
            }
        }

        // Blocks in between are rewritten only when the old bit 8 differs from the new on state.
        if (oldStrong != on)
        {
            // Covers only the positions strictly between the two ends. When check is 0, no
            // position is rewritten.
            for (int step = 1; step < check; step++)
            {
                int temp = i + dx * step;
                int temp2 = k + dz * step;
                int metadata2 = motions[step];

                if (metadata2 < 0)
                {
                    continue;
                }

                if (on)
                {
                    // Example: metadata 1 becomes 5.
                    metadata2 |= 4;
                }
                else
                {
                    // Clears bit 4 and keeps every other bit. For example, 13 becomes 9.
                    metadata2 &= 0xfffffffb;
                }

                world.setBlockMetadataWithNotify(temp, j, temp2, metadata2, 3);
            }
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int i, int j, int k, Random random)
    {
        int i1 = world.getBlockMetadata(i, j, k);
        // Re-reads the stored metadata, so the scan compares against the state left by the last
        // write.
        updateConnections(world, i, j, k, blockID, i1, true, -1, 0);
    }

    /**
     * The arguments after the position are, in order: new on, new strong, old strong, old on. At
     * most one sound plays, and none plays when nothing changed.
     */
    public void playWireSound(World world, int i, int j, int k, boolean flag, boolean flag1, boolean flag2,
                              boolean flag3)
    {
        // flag3 came from bit 8 and flag2 from bit 4, so each branch compares a new value with the
        // stored bit it writes. Strong changes are checked first, and when both change only the
        // strong sound plays.
        if (flag1 && !flag3)
        {
            world.playSoundEffect((double)i + 0.5D, (double)j + 0.10000000000000001D, (double)k + 0.5D, "random.click", 0.4F, 0.6F);
        }
        else if (!flag1 && flag3)
        {
            world.playSoundEffect((double)i + 0.5D, (double)j + 0.10000000000000001D, (double)k + 0.5D, "random.click", 0.4F, 0.5F);
        }
        else if (flag && !flag2)
        {
            world.playSoundEffect((double)i + 0.5D, (double)j + 0.10000000000000001D, (double)k + 0.5D, "random.click", 0.4F, 0.7F);
        }
        else if (!flag && flag2)
        {
            // The pitch varies randomly between about 1.09 and 1.33.
            world.playSoundEffect((double)i + 0.5D, (double)j + 0.10000000000000001D, (double)k + 0.5D, "random.bowhit", 0.4F, 1.2F / (world.rand.nextFloat() * 0.2F + 0.9F));
        }
    }

    /**
     * Notifies this position and the block behind its facing.
     */
    public void notifyWireNeighbors(World world, int i, int j, int k, int l)
    {
        // The mapping from l to an offset matches the support check in onNeighborBlockChange, so
        // the second call reaches the block this one rests on.
        world.notifyBlocksOfNeighborChange(i, j, k, blockID);

        if (l == 3)
        {
            world.notifyBlocksOfNeighborChange(i - 1, j, k, blockID);
        }
        else if (l == 1)
        {
            world.notifyBlocksOfNeighborChange(i + 1, j, k, blockID);
        }
        else if (l == 0)
        {
            world.notifyBlocksOfNeighborChange(i, j, k - 1, blockID);
        }
        else if (l == 2)
        {
            world.notifyBlocksOfNeighborChange(i, j, k + 1, blockID);
        }
    }

    /**
     * Drops and removes the block when hasSupport finds no solid horizontal neighbour, using the
     * metadata still in place, and returns false so the caller stops.
     */
    public boolean checkCanStay(World world, int i, int j, int k)
    {
        if (!hasSupport(world, i, j, k))
        {
            dropBlockAsItem(world, i, j, k, world.getBlockMetadata(i, j, k), 0);
            world.setBlockToAir(i, j, k);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Sets the block's bounds from the direction stored in its metadata
     */
    public void setBlockBoundsBasedOnState(IBlockAccess iblockaccess, int i, int j, int k)
    {
        int l = iblockaccess.getBlockMetadata(i, j, k) & 3;
        // f is 0.1875. The box is 0.375 wide, spans heights 0.2 to 0.8 and sits against the side
        // the facing points away from.
        float f = 3F / 16F;

        if (l == 3)
        {
            // For facing 3 the box spans x 0 to 0.375 and z 0.3125 to 0.6875, against the x-1
            // side.
            setBlockBounds(0.0F, 0.2F, 0.5F - f, f * 2.0F, 0.8F, 0.5F + f);
        }
        else if (l == 1)
        {
            setBlockBounds(1.0F - f * 2.0F, 0.2F, 0.5F - f, 1.0F, 0.8F, 0.5F + f);
        }
        else if (l == 0)
        {
            setBlockBounds(0.5F - f, 0.2F, 0.0F, 0.5F + f, 0.8F, f * 2.0F);
        }
        else if (l == 2)
        {
            setBlockBounds(0.5F - f, 0.2F, 1.0F - f * 2.0F, 0.5F + f, 0.8F, 1.0F);
        }
    }

    /**
     * Releases the connected line and notifies neighbors when an attached or powered block is removed.
     */
    public void breakBlock(World world, int i, int j, int k, int blockId, int metadata)
    {
        // flag is bit 4 and flag1 is bit 8 of the metadata the block had when it was broken.
        boolean flag = (metadata & 4) == 4;
        boolean flag1 = (metadata & 8) == 8;

        // Re-runs the scan with blockId 0, so the partner and the blocks in between are recomputed
        // as not connected.
        if (flag || flag1)
        {
            updateConnections(world, i, j, k, 0, metadata, false, -1, 0);
        }

        // Only a block with bit 8 set notifies. It repeats the notifyWireNeighbors mapping using
        // the facing from the old metadata.
        if (flag1)
        {
            world.notifyBlocksOfNeighborChange(i, j, k, blockID);
            int j1 = metadata & 3;

            if (j1 == 3)
            {
                world.notifyBlocksOfNeighborChange(i - 1, j, k, blockID);
            }
            else if (j1 == 1)
            {
                world.notifyBlocksOfNeighborChange(i + 1, j, k, blockID);
            }
            else if (j1 == 0)
            {
                world.notifyBlocksOfNeighborChange(i, j, k - 1, blockID);
            }
            else if (j1 == 2)
            {
                world.notifyBlocksOfNeighborChange(i, j, k + 1, blockID);
            }
        }

        // The superclass call runs last, after the line has been recomputed.
        super.breakBlock(world, i, j, k, blockId, metadata);
    }

    /**
     * Returns the indirect/weak redstone power emitted on the specified side. Args: World, X, Y, Z, side.
     */
    public int getWeakPower(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
        // Weak power is the same on every side: 15 while bit 8 is set.
        return (iblockaccess.getBlockMetadata(i, j, k) & 8) == 8 ? 15 : 0;
    }

    /**
     * Returns the direct/strong redstone power emitted on the specified side. Args: World, X, Y, Z,
     * side. Note that the side is reversed - eg it is 1 (up) when checking the bottom of the block.
     */
    public int getStrongPower(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
        int i1 = iblockaccess.getBlockMetadata(i, j, k);

        if ((i1 & 8) != 8)
        {
            return 0;
        }
        
        // Strong power is given only on the side matching Direction.dirToSide of the facing.
        int j1 = i1 & 3;
        if (j1 == 2 && l == 2)
        {
            return 15;
        }

        if (j1 == 0 && l == 3)
        {
            return 15;
        }

        if (j1 == 1 && l == 4)
        {
            return 15;
        }
        
        // Example: metadata 11 has bit 8 set and facing 3, so only side 5 gets 15.
        return j1 != 3 || l != 5 ? 0 : 15;
    }

    /**
     * Can this block provide power.
     */
    public boolean canProvidePower()
    {
        return true;
    }
}
