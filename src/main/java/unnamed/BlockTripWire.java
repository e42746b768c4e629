/*
 * Tripwire that tracks whether an entity stands on it and reports changes to hook blocks along its
 * line. Contact with an entity starts updateTripState while bit 1 is clear. Once the bit is set,
 * the method reschedules itself every tickRate ticks until nothing qualifies, then clears bit 1
 * again. Each change of bit 1, as well as placement and breaking, goes through notifyHooks, which
 * walks the wire in two directions and passes the distance and metadata to a facing hook.
 * Placement records whether the block below has a solid top, and a later mismatch breaks the wire.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Metadata bits: 1 is set while a qualifying entity is on it, 2 records the check on the block
 * below, 4 and 2 together select the bounds, and 8 is set by onBlockHarvested.
 */
public class BlockTripWire extends Block
{
    public BlockTripWire(int id)
    {
        super(id, Material.circuits);
        // Default bounds are 0.15625 high, which is 2.5 sixteenths.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        // Random ticks also reach updateTick, which acts only while bit 1 is set.
        this.setTickRandomly(true);
    }

    public int tickRate(World world)
    {
        // Delay passed when updateTripState reschedules this block.
        return 10;
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        // Returns null at every position, so the wire has no collision box; entities are found by
        // the box query in updateTripState instead.
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render
     * the shared face of two adjacent blocks and also whether the player can attach torches, redstone
     * wire, etc to this block.
     */
    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public int getRenderPass()
    {
        return 1;
    }

    public int getRenderType()
    {
        return 30;
    }

    /**
     * Called when a neighboring block was changed and marks that this state should be updated
     */
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        int meta = world.getBlockMetadata(x, y, z);
        // Bit 2 stores the result of the below check from placement. When the current check
        // disagrees, both calls below are made for this position.
        boolean wasSuspended = (meta & 2) == 2;
        // Suspended here means the block below lacks a solid top.
        boolean suspended = !world.isTopSolid(x, y - 1, z);

        if (wasSuspended != suspended)
        {
            dropBlockAsItem(world, x, y, z, meta, 0);
            world.setBlockToAir(x, y, z);
        }
    }

    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
    {
        int meta = access.getBlockMetadata(x, y, z);
        boolean connected = (meta & 4) == 4;
        boolean suspended = (meta & 2) == 2;

        // Without bit 2 the box is 0.09375 high. With bit 2 but not bit 4 it spans 0 to 0.5. With
        // both bits it spans 0.0625 to 0.15625.
        if (!suspended)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        }
        else if (!connected)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        else
        {
            setBlockBounds(0.0F, 0.0625F, 0.0F, 1.0F, 0.15625F, 1.0F);
        }
    }

    /**
     * Called when the block is placed in the world.
     */
    public void onBlockAdded(World world, int x, int y, int z)
    {
        boolean suspended = !world.isTopSolid(x, y - 1, z);
        // Bit 2 is stored at placement so that a later neighbour change below can be detected.
        world.setBlockMetadataWithNotify(x, y, z, suspended ? 2 : 0, 3);
        // Hooks receive the same value that was just written.
        this.notifyHooks(world, x, y, z, suspended ? 2 : 0);
    }

    public void breakBlock(World world, int x, int y, int z, int blockId, int meta)
    {
        // Bit 1 is forced on in the value given to notifyHooks, whatever meta held.
        this.notifyHooks(world, x, y, z, meta | 1);
    }

    /**
     * Sets bit 8 of the metadata when the player holds the matching item.
     */
    public void onBlockHarvested(World world, int x, int y, int z, int meta, EntityPlayer player)
    {
        // Acts only when isRemote is false and the held item matches. The
        // write uses flag 4, not the 3 used elsewhere.
        if (!world.isRemote && player.getCurrentItem() != null && player.getCurrentItem().itemID == Item.shears.itemID)
        {
            world.setBlockMetadataWithNotify(x, y, z, meta | 8, 4);
        }
    }

    /**
     * Walks along both axes, up to 41 blocks, over connected wire and notifies the first
     * facing hook block found.
     */
    public void notifyHooks(World world, int x, int y, int z, int meta) {
        // Scans the two directions at index 0 and 1, at distances 1 to 41. The first block that is
        // not wire ends that direction. A hook is notified only when its low two bits equal
        // Direction.opposite[direction], and the distance is passed with it.
        for(int direction = 0; direction < 2; ++direction) {
            // Example: with wire at distances 1 to 3 and a facing hook at 4, the hook is updated
            // with distance 4.
            for(int distance = 1; distance < 42; ++distance) {
                int targetX = x + distance * Direction.offsetX[direction];
                int targetZ = z + distance * Direction.offsetZ[direction];
                int blockId = world.getBlockId(targetX, y, targetZ);

                // The hook test comes before the wire test, because a hook is not wire and would
                // otherwise end the scan without being seen.
                if(blockId == tripWireSource.blockID) {
                    int newMetadata = world.getBlockMetadata(targetX, y, targetZ);

                    if((newMetadata & 3) == Direction.opposite[direction]) {
                        tripWireSource.updateConnections(world, targetX, y, targetZ, blockId, newMetadata, true, distance, meta);
                    }
                    // Any hook ends the scan in this direction, whether or not it faces the wire.
                    break;
                }

                if(blockId != tripWire.blockID) {
                    break;
                }
            }
        }
    }

    /**
     * Called when an Entity on the Block. Args: world, x, y, z, entity
     */
    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
    {
        // Entity contact starts an update only while bit 1 is clear. Once bit 1 is set, scheduled
        // ticks take over.
        if (!world.isRemote && (world.getBlockMetadata(x, y, z) & 1) != 1)
        {
            // Tripping is checked at once, without waiting for a scheduled tick.
            updateTripState(world, x, y, z);
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Scheduled ticks act only while bit 1 is set, so the re-checks keep running until no
        // entity qualifies.
        if (!world.isRemote && (world.getBlockMetadata(x, y, z) & 1) == 1)
        {
            updateTripState(world, x, y, z);
        }
    }

    public void updateTripState(World world, int x, int y, int z)
    {
        int meta = world.getBlockMetadata(x, y, z);
        boolean wasOccupied = (meta & 1) == 1;
        boolean occupied = false;
        // Entities are collected within this block's current bounds, offset to x, y, z.
        List entities = world.getEntitiesWithinAABBExcludingEntity((Entity)null, AxisAlignedBB.getPool().getAABB(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ));

        if (!entities.isEmpty())
        {
            Iterator iterator = entities.iterator();

            while (iterator.hasNext())
            {
                Entity entity = (Entity)iterator.next();

                // The first entity for which doesEntityNotTriggerPressurePlate is false marks the
                // block occupied, and the rest are skipped.
                if (!entity.doesEntityNotTriggerPressurePlate())
                {
                    occupied = true;
                    break;
                }
            }
        }

        if (occupied && !wasOccupied)
        {
            // Example: meta 2 (suspended, empty) becomes 3 when a qualifying entity arrives.
            meta |= 1;
        }

        if (!occupied && wasOccupied)
        {
            // -2 clears only bit 1.
            meta &= -2;
        }

        // The world write and hook notification happen only when bit 1 actually changes.
        if (occupied != wasOccupied)
        {
            // The new metadata is stored first, then passed to notifyHooks as its meta argument.
            world.setBlockMetadataWithNotify(x, y, z, meta, 3);
            this.notifyHooks(world, x, y, z, meta);
        }

        // While occupied, another tick is scheduled, so bit 1 is cleared on a later tick once
        // entities leave.
        if (occupied)
        {
            // With tickRate 10, a standing entity is checked again every 10 ticks. The first check
            // after it leaves clears bit 1 and schedules nothing more.
            world.scheduleBlockUpdate(x, y, z, this.blockID, this.tickRate(world));
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int meta, Random random, int fortune)
    {
        return Item.silk.itemID;
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(World world, int x, int y, int z)
    {
        // Gives the same item as the metadata-based overload, for queries by world position.
        return Item.silk.itemID;
    }

    /**
     * Checks whether the neighbour in the given direction is a hook facing this way, or wire
     * with the same suspended bit.
     */
    public static boolean connectsTo(IBlockAccess access, int x, int y, int z, int meta, int direction)
    {
        // direction selects the horizontal offset, and the y coordinate is unchanged.
        int neighborX = x + Direction.offsetX[direction];
        int neighborZ = z + Direction.offsetZ[direction];
        int neighborId = access.getBlockId(neighborX, y, neighborZ);
        // Only bit 2 of the given meta is used; the other bits play no part.
        boolean suspended = (meta & 2) == 2;

        if (neighborId == Block.tripWireSource.blockID)
        {
            // A hook connects only when its low two bits point back at this position, the same
            // test notifyHooks uses.
            return (access.getBlockMetadata(neighborX, y, neighborZ) & 3) == Direction.opposite[direction];
        }
        else if (neighborId == Block.tripWire.blockID)
        {
            // Wire joins only wire with the same bit 2, so pieces with differing bit 2 never
            // connect.
            return suspended == ((access.getBlockMetadata(neighborX, y, neighborZ) & 2) == 2);
        }
        else
        {
            // Any other block, air included, never connects.
            return false;
        }
    }
}
