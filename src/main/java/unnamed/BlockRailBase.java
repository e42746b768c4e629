/*
 * Serves as the abstract base for blocks that stand on the block below and can be tied to one side
 * neighbour. Metadata drives both the bounds, which are refreshed before every ray trace, and the
 * support checks in onNeighborBlockChange. A failed check drops the block; otherwise control
 * passes to onRailNeighborChanged for subclasses. Placement goes through queueBlockUpdate, which
 * hands this block, the position and the world's power state to a WireSegment. When sticky is set,
 * direction tests in both onNeighborBlockChange and breakBlock use only the masked low bits.
 */
package unnamed;

import java.util.Random;

/**
 * Slab 0.125 high; metadata 2 to 5 raise it to 0.625 and tie it to one side neighbour. With
 * sticky, only the low three bits of metadata count.
 */
public abstract class BlockRailBase extends Block
{
    /**
     * Fixed at construction; it decides whether metadata is masked with 7 before direction tests.
     */
    public final boolean sticky;

    /**
     * Only the block id at the position is checked; metadata plays no part.
     */
    public static final boolean canSupportAt(World world, int x, int y, int z)
    {
        return isSupportingId(world.getBlockId(x, y, z));
    }

    /**
     * True only for the four ids listed; every other id gives false.
     */
    public static final boolean isSupportingId(int blockId)
    {
        // Worked example: an id equal to Block.railPowered.blockID makes one inequality false, so
        // the whole condition is false and the method returns true.
        return blockId != Block.rail.blockID && blockId != Block.railPowered.blockID && blockId != Block.railDetector.blockID && blockId != Block.railActivator.blockID ? false : true;
    }

    public BlockRailBase(int id, boolean isSticky)
    {
        super(id, Material.circuits);
        this.sticky = isSticky;
        // Starts as the low slab; setBlockBoundsBasedOnState replaces it per position.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        this.setCreativeTab(CreativeTabs.tabTransport);
    }

    public boolean isSticky()
    {
        return this.sticky;
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        // No collision box is ever returned, so entities pass through.
        return null;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Refreshes the bounds from this position's metadata before super reads them; otherwise the
     * bounds last set for another position would apply.
     */
    public TileOrEntityRef collisionRayTrace(World world, int x, int y, int z, Vec3Type start, Vec3Type end)
    {
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.collisionRayTrace(world, x, y, z, start, end);
    }

    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
    {
        // The raw metadata is read here, unmasked even when sticky. Metadata 3 gives the 0.625
        // height, while a sticky 10 gives the 0.125 slab even though onNeighborBlockChange treats
        // it as direction 2.
        int meta = access.getBlockMetadata(x, y, z);

        if (meta >= 2 && meta <= 5)
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
        }
        else
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        }
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public int getRenderType()
    {
        return 9;
    }

    /**
     * Exactly one item drops, whatever the random source.
     */
    public int quantityDropped(Random random)
    {
        return 1;
    }

    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        // Placement looks only at the block below; the side-neighbour tests apply later, in
        // onNeighborBlockChange.
        return world.isTopSolid(x, y - 1, z);
    }

    /**
     * Does nothing while the flag is set. Sticky instances also run the neighbour check at once
     * with their own id.
     */
    public void onBlockAdded(World world, int x, int y, int z)
    {
        if (!world.isRemote)
        {
            // Placement passes forceUpdate true, so the WireSegment is told to update even without
            // a change.
            this.queueBlockUpdate(world, x, y, z, true);

            if (this.sticky)
            {
                // Passing the block's own id lets the support checks and onRailNeighborChanged run
                // right after placement.
                this.onNeighborBlockChange(world, x, y, z, this.blockID);
            }
        }
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        if (!world.isRemote)
        {
            // The raw value is kept for onRailNeighborChanged, and a masked copy is used for the
            // side tests.
            int meta = world.getBlockMetadata(x, y, z);
            int direction = meta;

            // only the low three bits hold the direction here
            if (this.sticky)
            {
                direction = meta & 7;
            }

            boolean shouldDrop = false;

            // Any failing test sets the flag; the checks do not stop early, and the block below is
            // always tested.
            if (!world.isTopSolid(x, y - 1, z))
            {
                shouldDrop = true;
            }

            // Sticky metadata 10 masks to 2, so x+1 must pass; a non-sticky 10 matches no side and
            // only the block below counts.
            if (direction == 2 && !world.isTopSolid(x + 1, y, z))
            {
                shouldDrop = true;
            }

            if (direction == 3 && !world.isTopSolid(x - 1, y, z))
            {
                shouldDrop = true;
            }

            if (direction == 4 && !world.isTopSolid(x, y, z - 1))
            {
                shouldDrop = true;
            }

            if (direction == 5 && !world.isTopSolid(x, y, z + 1))
            {
                shouldDrop = true;
            }

            if (shouldDrop)
            {
                // The metadata is read again for the drop, and the last argument passed is 0; the
                // block is then replaced by air, so onRailNeighborChanged is skipped.
                this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
                world.setBlockToAir(x, y, z);
            }
            else
            {
                // Receives both the raw and the masked metadata; the base version is empty, so
                // subclasses decide what happens.
                this.onRailNeighborChanged(world, x, y, z, meta, direction, neighborId);
            }
        }
    }

    /**
     * Empty by default; subclasses override it to react when the rail survives a neighbour change.
     */
    public void onRailNeighborChanged(World world, int x, int y, int z, int meta, int direction, int neighborId) {}

    /**
     * Runs only when isRemote is false. The current indirect-power result and forceUpdate are
     * passed together to updateConnections.
     */
    public void queueBlockUpdate(World world, int x, int y, int z, boolean forceUpdate)
    {
        if (!world.isRemote)
        {
            (new WireSegment(this, world, x, y, z)).updateConnections(world.isBlockIndirectlyGettingPowered(x, y, z), forceUpdate);
        }
    }

    public int getMobilityFlag()
    {
        // Returns a constant 0 for every position and state.
        return 0;
    }

    public void breakBlock(World world, int x, int y, int z, int id, int meta)
    {
        int direction = meta;

        if (this.sticky)
        {
            direction = meta & 7;
        }

        // The superclass runs first; metadata 2 to 5 then also notify the block above, and sticky
        // instances notify this position and the one below.
        super.breakBlock(world, x, y, z, id, meta);

        if (direction == 2 || direction == 3 || direction == 4 || direction == 5)
        {
            // Only the block above gets this extra notice; the side neighbour the slab was tied to
            // is not notified here.
            world.notifyBlocksOfNeighborChange(x, y + 1, z, id);
        }

        if (this.sticky)
        {
            world.notifyBlocksOfNeighborChange(x, y, z, id);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, id);
        }
    }
}
