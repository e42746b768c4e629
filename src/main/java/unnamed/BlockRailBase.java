package unnamed;

import java.util.Random;

/**
 * Slab 0.125 high; metadata 2 to 5 raise it to 0.625 and tie it to one side neighbour. With
 * sticky, only the low three bits of metadata count.
 */
public abstract class BlockRailBase extends Block
{
    public final boolean sticky;

    public static final boolean canSupportAt(World var0, int var1, int var2, int var3)
    {
        return isSupportingId(var0.getBlockId(var1, var2, var3));
    }

    /**
     * True only for the four ids listed; every other id gives false.
     */
    public static final boolean isSupportingId(int var0)
    {
        return var0 != Block.rail.blockID && var0 != Block.railPowered.blockID && var0 != Block.railDetector.blockID && var0 != Block.railActivator.blockID ? false : true;
    }

    public BlockRailBase(int var1, boolean var2)
    {
        super(var1, Material.circuits);
        this.sticky = var2;
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        this.setCreativeTab(CreativeTabs.tabTransport);
    }

    public boolean isSticky()
    {
        return this.sticky;
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World var1, int var2, int var3, int var4)
    {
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
    public TileOrEntityRef collisionRayTrace(World var1, int var2, int var3, int var4, Vec3Type var5, Vec3Type var6)
    {
        this.setBlockBoundsBasedOnState(var1, var2, var3, var4);
        return super.collisionRayTrace(var1, var2, var3, var4, var5, var6);
    }

    public void setBlockBoundsBasedOnState(IBlockAccess var1, int var2, int var3, int var4)
    {
        int var5 = var1.getBlockMetadata(var2, var3, var4);

        if (var5 >= 2 && var5 <= 5)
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

    public int quantityDropped(Random var1)
    {
        return 1;
    }

    public boolean canPlaceBlockAt(World var1, int var2, int var3, int var4)
    {
        return var1.isTopSolid(var2, var3 - 1, var4);
    }

    /**
     * Does nothing while the flag is set. Sticky instances also run the neighbour check at once
     * with their own id.
     */
    public void onBlockAdded(World var1, int var2, int var3, int var4)
    {
        if (!var1.isRemote)
        {
            this.queueBlockUpdate(var1, var2, var3, var4, true);

            if (this.sticky)
            {
                this.onNeighborBlockChange(var1, var2, var3, var4, this.blockID);
            }
        }
    }

    public void onNeighborBlockChange(World var1, int var2, int var3, int var4, int var5)
    {
        if (!var1.isRemote)
        {
            int var6 = var1.getBlockMetadata(var2, var3, var4);
            int var7 = var6;

            // only the low three bits hold the direction here
            if (this.sticky)
            {
                var7 = var6 & 7;
            }

            boolean var8 = false;

            // Any failing test sets the flag; the checks do not stop early, and the block below is
            // always tested.
            if (!var1.isTopSolid(var2, var3 - 1, var4))
            {
                var8 = true;
            }

            // Sticky metadata 10 masks to 2, so x+1 must pass; a non-sticky 10 matches no side and
            // only the block below counts.
            if (var7 == 2 && !var1.isTopSolid(var2 + 1, var3, var4))
            {
                var8 = true;
            }

            if (var7 == 3 && !var1.isTopSolid(var2 - 1, var3, var4))
            {
                var8 = true;
            }

            if (var7 == 4 && !var1.isTopSolid(var2, var3, var4 - 1))
            {
                var8 = true;
            }

            if (var7 == 5 && !var1.isTopSolid(var2, var3, var4 + 1))
            {
                var8 = true;
            }

            if (var8)
            {
                this.dropBlockAsItem(var1, var2, var3, var4, var1.getBlockMetadata(var2, var3, var4), 0);
                var1.setBlockToAir(var2, var3, var4);
            }
            else
            {
                // Receives both the raw and the masked metadata; the base version is empty, so
                // subclasses decide what happens.
                this.onRailNeighborChanged(var1, var2, var3, var4, var6, var7, var5);
            }
        }
    }

    public void onRailNeighborChanged(World var1, int var2, int var3, int var4, int var5, int var6, int var7) {}

    public void queueBlockUpdate(World var1, int var2, int var3, int var4, boolean var5)
    {
        if (!var1.isRemote)
        {
            (new WireSegment(this, var1, var2, var3, var4)).updateConnections(var1.isBlockIndirectlyGettingPowered(var2, var3, var4), var5);
        }
    }

    public int getMobilityFlag()
    {
        return 0;
    }

    public void breakBlock(World var1, int var2, int var3, int var4, int var5, int var6)
    {
        int var7 = var6;

        if (this.sticky)
        {
            var7 = var6 & 7;
        }

        // The superclass runs first; metadata 2 to 5 then also notify the block above, and sticky
        // instances notify this position and the one below.
        super.breakBlock(var1, var2, var3, var4, var5, var6);

        if (var7 == 2 || var7 == 3 || var7 == 4 || var7 == 5)
        {
            var1.notifyBlocksOfNeighborChange(var2, var3 + 1, var4, var5);
        }

        if (this.sticky)
        {
            var1.notifyBlocksOfNeighborChange(var2, var3, var4, var5);
            var1.notifyBlocksOfNeighborChange(var2, var3 - 1, var4, var5);
        }
    }
}
