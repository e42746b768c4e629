/*
 * Implements a dust-like wire that stores its power level, 0 to 15, in metadata.
 * calculateCurrentChanges sets the new level from the source position, from neighbouring wires on
 * the same level or diagonally one level up or down, and from indirect power read while emission
 * is off. If the level changes, it writes the metadata and queues this position and its six
 * neighbours in blocksNeedingUpdate. updateAndPropagateCurrentStrength empties that queue by
 * notifying each position, which re-enters onNeighborBlockChange on nearby wires until the levels
 * stop changing. onBlockAdded and breakBlock also notify the diagonal wires the calculation reads.
 * Output is gated by the instance flag wiresProvidePower and aimed by the static connection tests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class BlockRedstoneWire extends Block
{
    /** Tells whether or not the dust wire should emit power. */
    public boolean wiresProvidePower = true;

    /**
     * The set of blocks that need to be updated when power output is changed.
     */
    public Set blocksNeedingUpdate = new HashSet();

    /** The icon for the cross texture */
    public Icon iconCross;

    /** The icon for the line texture */
    public Icon iconLine;

    /** The icon for the cross texture overlay */
    public Icon iconCrossOverlay;

    /** The icon for the line texture overlay */
    public Icon iconLineOverlay;

    public BlockRedstoneWire(int blockId)
    {
        // The block uses the circuits material.
        super(blockId, Material.circuits);
        // The bounds are a full block wide and 1/16 (0.0625) high.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        // Always null, so this block never supplies a box.
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * If this returns true, then comparators facing away from this block will use the value from
     * getComparatorInputOverride instead of the actual redstone signal strength.
     */
    @Override
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    /**
     * How many world ticks before ticking
     */
    @Override
    public int getRenderType()
    {
        // Five world ticks.
        return 5;
    }

    /**
     * Only the render type 31 should use this method to get the wire's color multiplier for rendering based on a the
     * strength of the power.
     */
    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
    {
        // This is a fixed value, regardless of position and power.
        return 8388608;
    }

    /**
     * Returns whether the wire can stay at the given position, judged by the block below it.
     */
    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        // The wire may stay when the block below passes the world check, or when it is the
        // specific block compared against.
        return !world.isTopSolid(x, y - 1, z) && world.getBlockId(x, y - 1, z) != Block.glowStone.blockID ? false : true;
    }

    /**
     * Recalculates the power of this wire and notifies every block queued for an update.
     */
    public void updateAndPropagateCurrentStrength(World world, int x, int y, int z)
    {
        // The power is recalculated first, then the queue is copied and cleared before any
        // notification. If a notification leads back into this method, new entries go into the
        // emptied set rather than into the list being iterated.
        this.calculateCurrentChanges(world, x, y, z, x, y, z);
        // The copy is iterated by index, so entries added to the real set during notifications are
        // not reached in this pass.
        ArrayList pending = new ArrayList(this.blocksNeedingUpdate);
        this.blocksNeedingUpdate.clear();

        // Each queued position is notified once, with this block's id as the changed neighbour.
        for (int index = 0; index < pending.size(); ++index)
        {
            ChunkPosition position = (ChunkPosition)pending.get(index);
            world.notifyBlocksOfNeighborChange(position.x, position.y, position.z, this.blockID);
        }
    }

    /**
     * calculates the strength of the redstone current (each block reduces by 1 unless directly powered) around the
     * initial location and turns any redstone wire it finds to that value. Parameters: world, x,y,z, and the
     * coordinates of the block the update came from
     */
    public void calculateCurrentChanges(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ)
    {
        // Read before anything is written, so the final comparison detects a real change.
        int oldPower = world.getBlockMetadata(x, y, z);
        // With 0 as the running maximum, this returns the source's stored level if the source is
        // this wire, else 0. The callers shown pass this position as the source, so power starts
        // as this wire's own level.
        int power = this.getMaxCurrentStrength(world, sourceX, sourceY, sourceZ, 0);
        // Emission is switched off while this reading is taken, so that the wire's own output does
        // not count as incoming power. The flag lives on the block instance and is shared by every
        // wire of this type, so it must be set back to true before the method returns.
        this.wiresProvidePower = false;
        int indirectPower = world.getStrongestIndirectPower(x, y, z);
        this.wiresProvidePower = true;

        // Indirect power only replaces the source reading when it exceeds that reading minus one,
        // and only when it is positive.
        if (indirectPower > 0 && indirectPower > power - 1)
        {
            power = indirectPower;
        }

        int neighborPower = 0;

        // Directions 0 to 3 step to x-1, x+1, z-1 and z+1; y stays fixed.
        for (int direction = 0; direction < 4; ++direction)
        {
            int neighborX = x;
            int neighborZ = z;

            if (direction == 0)
            {
                neighborX = x - 1;
            }

            if (direction == 1)
            {
                ++neighborX;
            }

            if (direction == 2)
            {
                neighborZ = z - 1;
            }

            if (direction == 3)
            {
                ++neighborZ;
            }

            // The source position is skipped, because its power was already read into power. Only
            // x and z are compared; y is not.
            if (neighborX != sourceX || neighborZ != sourceZ)
            {
                // neighborPower is a running maximum carried across all four directions and every
                // level checked.
                neighborPower = this.getMaxCurrentStrength(world, neighborX, y, neighborZ, neighborPower);
            }

            // When the check holds for the side block and fails for the block above this wire, the
            // wire one level up on that side is read. This only happens when the update did not
            // come from below this wire.
            if (world.isBlockNormalCube(neighborX, y, neighborZ) && !world.isBlockNormalCube(x, y + 1, z))
            {
                if ((neighborX != sourceX || neighborZ != sourceZ) && y >= sourceY)
                {
                    neighborPower = this.getMaxCurrentStrength(world, neighborX, y + 1, neighborZ, neighborPower);
                }
            }
            else if (!world.isBlockNormalCube(neighborX, y, neighborZ) && (neighborX != sourceX || neighborZ != sourceZ) && y <= sourceY)
            {
                // The wire below a side is read only when the side block fails the check and the
                // update did not come from above (y <= sourceY).
                neighborPower = this.getMaxCurrentStrength(world, neighborX, y - 1, neighborZ, neighborPower);
            }
        }

        // Worked example: with a neighbouring wire at 12 and power at 10, the result is 11. If no
        // neighbour beats power, power drops by one (10 becomes 9). It never goes below 0.
        if (neighborPower > power)
        {
            power = neighborPower - 1;
        }
        else if (power > 0)
        {
            --power;
        }
        else
        {
            power = 0;
        }

        // Indirect power is applied again after the decrement, so the wire keeps the full level it
        // receives. Indirect 15 stays 15 rather than becoming 14.
        if (indirectPower > power - 1)
        {
            power = indirectPower;
        }

        // Nothing is written or queued when the power is unchanged. This is what ends the
        // recursion between neighbouring wires.
        if (oldPower != power)
        {
            // The new level is written with flag 2 before any neighbour is queued.
            world.setBlockMetadataWithNotify(x, y, z, power, 2);
            // This position is queued along with its six neighbours, so the wire itself is
            // notified as well.
            this.blocksNeedingUpdate.add(new ChunkPosition(x, y, z));
            this.blocksNeedingUpdate.add(new ChunkPosition(x - 1, y, z));
            this.blocksNeedingUpdate.add(new ChunkPosition(x + 1, y, z));
            this.blocksNeedingUpdate.add(new ChunkPosition(x, y - 1, z));
            this.blocksNeedingUpdate.add(new ChunkPosition(x, y + 1, z));
            this.blocksNeedingUpdate.add(new ChunkPosition(x, y, z - 1));
            this.blocksNeedingUpdate.add(new ChunkPosition(x, y, z + 1));
        }
    }

    /**
     * If the block at the given position is this wire, notifies it and all of its neighbours in all 3 axes
     */
    public void notifyWireNeighborsOfNeighborChange(World world, int x, int y, int z)
    {
        // Does nothing unless the block at the position is this wire.
        if (world.getBlockId(x, y, z) == this.blockID)
        {
            world.notifyBlocksOfNeighborChange(x, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, this.blockID);
        }
    }

    /**
     * Called when the block is placed in the world.
     */
    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        // The superclass runs first, and everything else is skipped when isRemote is true.
        super.onBlockAdded(world, x, y, z);

        if (!world.isRemote)
        {
            // This position is recalculated first, so the neighbours notified afterwards see its
            // new power.
            this.updateAndPropagateCurrentStrength(world, x, y, z);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockID);
            this.notifyWireNeighborsOfNeighborChange(world, x - 1, y, z);
            this.notifyWireNeighborsOfNeighborChange(world, x + 1, y, z);
            this.notifyWireNeighborsOfNeighborChange(world, x, y, z - 1);
            this.notifyWireNeighborsOfNeighborChange(world, x, y, z + 1);

            // For each side, if the check holds the diagonal wire above is notified, otherwise the
            // one below. This matches where the power calculation looks.
            if (world.isBlockNormalCube(x - 1, y, z))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x - 1, y + 1, z);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x - 1, y - 1, z);
            }

            if (world.isBlockNormalCube(x + 1, y, z))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x + 1, y + 1, z);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x + 1, y - 1, z);
            }

            if (world.isBlockNormalCube(x, y, z - 1))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y + 1, z - 1);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y - 1, z - 1);
            }

            if (world.isBlockNormalCube(x, y, z + 1))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y + 1, z + 1);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y - 1, z + 1);
            }
        }
    }

    /**
     * Called when the block is broken; notifies neighbours of the update, as appropriate
     */
    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int metadata)
    {
        // The superclass runs before any notification, so the recalculation below sees this
        // position after removal.
        super.breakBlock(world, x, y, z, blockId, metadata);

        if (!world.isRemote)
        {
            // The six neighbours are notified first, and then this position is recalculated, which
            // queues its own updates if the power changed.
            world.notifyBlocksOfNeighborChange(x, y + 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, this.blockID);
            this.updateAndPropagateCurrentStrength(world, x, y, z);
            this.notifyWireNeighborsOfNeighborChange(world, x - 1, y, z);
            this.notifyWireNeighborsOfNeighborChange(world, x + 1, y, z);
            this.notifyWireNeighborsOfNeighborChange(world, x, y, z - 1);
            this.notifyWireNeighborsOfNeighborChange(world, x, y, z + 1);

            if (world.isBlockNormalCube(x - 1, y, z))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x - 1, y + 1, z);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x - 1, y - 1, z);
            }

            if (world.isBlockNormalCube(x + 1, y, z))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x + 1, y + 1, z);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x + 1, y - 1, z);
            }

            if (world.isBlockNormalCube(x, y, z - 1))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y + 1, z - 1);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y - 1, z - 1);
            }

            if (world.isBlockNormalCube(x, y, z + 1))
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y + 1, z + 1);
            }
            else
            {
                this.notifyWireNeighborsOfNeighborChange(world, x, y - 1, z + 1);
            }
        }
    }

    /**
     * Returns the larger of the given power and the power of the wire at the given position, if there is wire there.
     */
    public int getMaxCurrentStrength(World world, int x, int y, int z, int currentPower)
    {
        // A block that is not this wire leaves the running maximum unchanged.
        if (world.getBlockId(x, y, z) != this.blockID)
        {
            // Non-wire blocks, including air, leave the running maximum as it was.
            return currentPower;
        }
        else
        {
            // The wire's metadata is its level, so a neighbour at 12 against a maximum of 9
            // returns 12.
            int wirePower = world.getBlockMetadata(x, y, z);
            return wirePower > currentPower ? wirePower : currentPower;
        }
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor blockID
     */
    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborBlockId)
    {
        // Runs only when the world's isRemote is false.
        if (!world.isRemote)
        {
            // The same test as placement decides whether the wire stays: a block below that passes
            // isTopSolid, or glowstone.
            if (this.canPlaceBlockAt(world, x, y, z))
            {
                this.updateAndPropagateCurrentStrength(world, x, y, z);
            }
            else
            {
                // The wire cannot stay, so it is processed with metadata 0 and then the position
                // is passed to the world for removal.
                this.dropBlockAsItem(world, x, y, z, 0, 0);
                world.setBlockToAir(x, y, z);
            }

            // The superclass hook runs after either branch, even after the wire was replaced by
            // air.
            super.onNeighborBlockChange(world, x, y, z, neighborBlockId);
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    @Override
    public int idDropped(int metadata, Random random, int fortune)
    {
        // Both the drop here and the pick in idDropped(World...) give the redstone item.
        return Item.redstone.itemID;
    }

    /**
     * Returns true if the block is emitting indirect/weak redstone power on the specified side. If isBlockNormalCube
     * returns true, standard redstone propagation rules will apply instead and this will not be called. Args: World, X,
     * Y, Z, side. Note that the side is reversed - eg it is 1 (up) when checking the bottom of the block.
     */
    @Override
    public int getStrongPower(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // Weak output always equals strong output, and both drop to 0 while emission is switched
        // off.
        return !this.wiresProvidePower ? 0 : this.getWeakPower(blockAccess, x, y, z, side);
    }

    /**
     * Returns true if the block is emitting direct/strong redstone power on the specified side. Args: World, X, Y, Z,
     * side. Note that the side is reversed - eg it is 1 (up) when checking the bottom of the block.
     */
    @Override
    public int getWeakPower(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        if (!this.wiresProvidePower)
        {
            return 0;
        }
        else
        {
            // The metadata is the level returned on the sides that count.
            int power = blockAccess.getBlockMetadata(x, y, z);

            // An unpowered wire gives nothing on any side, including side 1.
            if (power == 0)
            {
                return 0;
            }
            else if (side == 1)
            {
                // Worked example: metadata 7 returns 7 on side 1, regardless of connections.
                return power;
            }
            else
            {
                // A side counts as connected on the same level, or one level down when the check
                // fails for the side block.
                boolean connectsWest = isPoweredOrRepeater(blockAccess, x - 1, y, z, 1) || !blockAccess.isBlockNormalCube(x - 1, y, z) && isPoweredOrRepeater(blockAccess, x - 1, y - 1, z, -1);
                boolean connectsEast = isPoweredOrRepeater(blockAccess, x + 1, y, z, 3) || !blockAccess.isBlockNormalCube(x + 1, y, z) && isPoweredOrRepeater(blockAccess, x + 1, y - 1, z, -1);
                boolean connectsNorth = isPoweredOrRepeater(blockAccess, x, y, z - 1, 2) || !blockAccess.isBlockNormalCube(x, y, z - 1) && isPoweredOrRepeater(blockAccess, x, y - 1, z - 1, -1);
                boolean connectsSouth = isPoweredOrRepeater(blockAccess, x, y, z + 1, 0) || !blockAccess.isBlockNormalCube(x, y, z + 1) && isPoweredOrRepeater(blockAccess, x, y - 1, z + 1, -1);

                // Connections one level up are only counted when the check fails for the block
                // above this wire.
                if (!blockAccess.isBlockNormalCube(x, y + 1, z))
                {
                    if (blockAccess.isBlockNormalCube(x - 1, y, z) && isPoweredOrRepeater(blockAccess, x - 1, y + 1, z, -1))
                    {
                        connectsWest = true;
                    }

                    if (blockAccess.isBlockNormalCube(x + 1, y, z) && isPoweredOrRepeater(blockAccess, x + 1, y + 1, z, -1))
                    {
                        connectsEast = true;
                    }

                    if (blockAccess.isBlockNormalCube(x, y, z - 1) && isPoweredOrRepeater(blockAccess, x, y + 1, z - 1, -1))
                    {
                        connectsNorth = true;
                    }

                    if (blockAccess.isBlockNormalCube(x, y, z + 1) && isPoweredOrRepeater(blockAccess, x, y + 1, z + 1, -1))
                    {
                        connectsSouth = true;
                    }
                }

                // A wire connected to nothing outputs on all four horizontal sides. Otherwise it
                // only outputs on the side it points straight at. For example, a wire connected
                // only to the north gives power on side 2 and 0 on side 4. Side 0 always gives 0.
                return !connectsNorth && !connectsEast && !connectsWest && !connectsSouth && side >= 2 && side <= 5 ? power : (side == 2 && connectsNorth && !connectsWest && !connectsEast ? power : (side == 3 && connectsSouth && !connectsWest && !connectsEast ? power : (side == 4 && connectsWest && !connectsNorth && !connectsSouth ? power : (side == 5 && connectsEast && !connectsNorth && !connectsSouth ? power : 0))));
            }
        }
    }

    /**
     * Can this block provide power. Only wire currently seems to have this change based on its state.
     */
    @Override
    public boolean canProvidePower()
    {
        // Follows the flag, so this reports false during the indirect reading in
        // calculateCurrentChanges.
        return this.wiresProvidePower;
    }

    /**
     * Spawns redstone dust particles while the wire is powered.
     */
    @Override
    public void randomDisplayTick(World world, int x, int y, int z, Random random)
    {
        // The level is taken from metadata; at 0 nothing spawns.
        int power = world.getBlockMetadata(x, y, z);

        if (power > 0)
        {
            // The particle is jittered by at most 0.1 around the block centre, and raised 1/16 so
            // it sits on the wire's top face.
            double particleX = (double)x + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D;
            double particleY = (double)((float)y + 0.0625F);
            double particleZ = (double)z + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D;
            // Worked example: power 15 gives strength 1.0, so red is 1.0, green 0.2 and blue 0
            // (-0.1 clamped to 0). Power 1 gives red of about 0.44, with green and blue clamped to
            // 0.
            float strength = (float)power / 15.0F;
            float red = strength * 0.6F + 0.4F;

            if (power == 0)
            {
                red = 0.0F;
            }

            // Green and blue grow with the square of strength, so they appear only at high power
            // and are clamped below.
            float green = strength * strength * 0.7F - 0.5F;
            float blue = strength * strength * 0.6F - 0.7F;

            if (green < 0.0F)
            {
                green = 0.0F;
            }

            if (blue < 0.0F)
            {
                blue = 0.0F;
            }

            world.spawnParticle("reddust", particleX, particleY, particleZ, (double)red, (double)green, (double)blue);
        }
    }

    /**
     * Returns whether redstone wire connects to the block at the given position from the given direction.
     */
    public static boolean isPowerProviderOrWire(IBlockAccess blockAccess, int x, int y, int z, int direction)
    {
        // Only the block id and, for the compared id, its metadata are read.
        int blockId = blockAccess.getBlockId(x, y, z);

        // Other wire always connects, from any direction and level.
        if (blockId == Block.redstoneWire.blockID)
        {
            return true;
        }
        else if (blockId == 0)
        {
            // Id 0 never connects.
            return false;
        }
        else if (!Block.redstoneRepeaterIdle.isPistonId(blockId))
        {
            // Callers pass direction -1 for positions one level up or down, so other
            // power-providing blocks only connect on the same level.
            return Block.blocksList[blockId].canProvidePower() && direction != -1;
        }
        else
        {
            // Worked example: metadata 6 gives 6 & 3 = 2, so the test passes for direction 2 or
            // for Direction.opposite[2]; higher bits are ignored.
            int metadata = blockAccess.getBlockMetadata(x, y, z);
            // Only the low two bits of the metadata are used, giving an index from 0 to 3 into the
            // table.
            return direction == (metadata & 3) || direction == Direction.opposite[metadata & 3];
        }
    }

    /**
     * Like the check above, but also connects to the block compared against below when it faces the given direction.
     */
    public static boolean isPoweredOrRepeater(IBlockAccess blockAccess, int x, int y, int z, int direction)
    {
        // Any match from the broader test is accepted first, before the single-facing check below.
        if (isPowerProviderOrWire(blockAccess, x, y, z, direction))
        {
            return true;
        }
        else if (blockAccess.getBlockId(x, y, z) == Block.redstoneRepeaterActive.blockID)
        {
            // Only the low two bits of that block's metadata are compared with the direction.
            int facing = blockAccess.getBlockMetadata(x, y, z) & 3;
            // Worked example: metadata 5 gives facing 1, so only direction 1 connects; -1 never
            // matches.
            return direction == facing;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the ID of the item picked for this block.
     */
    @Override
    public int idDropped(World world, int x, int y, int z)
    {
        return Item.redstone.itemID;
    }

    @Override
    public void registerIcons(IconRegister iconRegister)
    {
        // Each icon name is the texture name followed by an underscore and a fixed suffix.
        this.iconCross = iconRegister.getBlockByName(this.getTextureName() + "_" + "cross");
        this.iconLine = iconRegister.getBlockByName(this.getTextureName() + "_" + "line");
        this.iconCrossOverlay = iconRegister.getBlockByName(this.getTextureName() + "_" + "cross_overlay");
        this.iconLineOverlay = iconRegister.getBlockByName(this.getTextureName() + "_" + "line_overlay");
        // The cross icon is used as the default icon.
        this.blockIcon = this.iconCross;
    }

    /**
     * Returns the wire icon with the given name, or null if the name is unknown
     */
    public static Icon getRedstoneWireIcon(String name)
    {
        // The name is matched exactly. A null name throws NullPointerException.
        return name.equals("cross") ? Block.redstoneWire.iconCross : (name.equals("line") ? Block.redstoneWire.iconLine : (name.equals("cross_overlay") ? Block.redstoneWire.iconCrossOverlay : (name.equals("line_overlay") ? Block.redstoneWire.iconLineOverlay : null)));
    }
}
