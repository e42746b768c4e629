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
    public BlockTripWire(int var1)
    {
        super(var1, Material.circuits);
        // Default bounds are 0.15625 high, which is 2.5 sixteenths.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        this.setTickRandomly(true);
    }

    public int tickRate(World var1)
    {
        // Delay passed when updateTripState reschedules this block.
        return 10;
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World var1, int var2, int var3, int var4)
    {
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
    public void onNeighborBlockChange(World var1, int var2, int var3, int var4, int var5)
    {
        int var6 = var1.getBlockMetadata(var2, var3, var4);
        // Bit 2 stores the result of the below check from placement. When the current check
        // disagrees, both calls below are made for this position.
        boolean var7 = (var6 & 2) == 2;
        boolean var8 = !var1.isTopSolid(var2, var3 - 1, var4);

        if (var7 != var8)
        {
            dropBlockAsItem(var1, var2, var3, var4, var6, 0);
            var1.setBlockToAir(var2, var3, var4);
        }
    }

    public void setBlockBoundsBasedOnState(IBlockAccess var1, int var2, int var3, int var4)
    {
        int var5 = var1.getBlockMetadata(var2, var3, var4);
        boolean var6 = (var5 & 4) == 4;
        boolean var7 = (var5 & 2) == 2;

        // Without bit 2 the box is 0.09375 high. With bit 2 but not bit 4 it spans 0 to 0.5. With
        // both bits it spans 0.0625 to 0.15625.
        if (!var7)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        }
        else if (!var6)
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
    public void onBlockAdded(World var1, int var2, int var3, int var4)
    {
        boolean var5 = !var1.isTopSolid(var2, var3 - 1, var4);
        // Bit 2 is stored at placement so that a later neighbour change below can be detected.
        var1.setBlockMetadataWithNotify(var2, var3, var4, var5 ? 2 : 0, 3);
        this.notifyHooks(var1, var2, var3, var4, var5 ? 2 : 0);
    }

    public void breakBlock(World var1, int var2, int var3, int var4, int var5, int var6)
    {
        // Bit 1 is forced on in the value given to notifyHooks, whatever var6 held.
        this.notifyHooks(var1, var2, var3, var4, var6 | 1);
    }

    /**
     * Sets bit 8 of the metadata when the player holds the matching item.
     */
    public void onBlockHarvested(World var1, int var2, int var3, int var4, int var5, EntityPlayer var6)
    {
        // Acts only when isRemote is false and the held item matches. The
        // write uses flag 4, not the 3 used elsewhere.
        if (!var1.isRemote && var6.getCurrentItem() != null && var6.getCurrentItem().itemID == Item.shears.itemID)
        {
            var1.setBlockMetadataWithNotify(var2, var3, var4, var5 | 8, 4);
        }
    }

    /**
     * Walks along both axes, up to 41 blocks, over connected wire and notifies the first
     * facing hook block found.
     */
    public void notifyHooks(World par1World, int par2, int par3, int par4, int par5) {
        // Scans the two directions at index 0 and 1, at distances 1 to 41. The first block that is
        // not wire ends that direction. A hook is notified only when its low two bits equal
        // rotateOpposite[var6], and the distance var7 is passed with it.
        for(int var6 = 0; var6 < 2; ++var6) {
            for(int var7 = 1; var7 < 42; ++var7) {
                int var8 = par2 + var7 * Direction.offsetX[var6];
                int var10 = par4 + var7 * Direction.offsetZ[var6];
                int var14 = par1World.getBlockId(var8, par3, var10);

                if(var14 == tripWireSource.blockID) {
                    int newMetadata = par1World.getBlockMetadata(var8, par3, var10);

                    if((newMetadata & 3) == Direction.opposite[var6]) {
                        tripWireSource.updateConnections(par1World, var8, par3, var10, var14, newMetadata, true, var7, par5);
                    }
                    break;
                }

                if(var14 != tripWire.blockID) {
                    break;
                }
            }
        }
    }

    /**
     * Called when an Entity on the Block. Args: world, x, y, z, entity
     */
    public void onEntityCollidedWithBlock(World var1, int var2, int var3, int var4, Entity var5)
    {
        // Entity contact starts an update only while bit 1 is clear. Once bit 1 is set, scheduled
        // ticks take over.
        if (!var1.isRemote && (var1.getBlockMetadata(var2, var3, var4) & 1) != 1)
        {
            updateTripState(var1, var2, var3, var4);
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World var1, int var2, int var3, int var4, Random var5)
    {
        // Scheduled ticks act only while bit 1 is set, so the re-checks keep running until no
        // entity qualifies.
        if (!var1.isRemote && (var1.getBlockMetadata(var2, var3, var4) & 1) == 1)
        {
            updateTripState(var1, var2, var3, var4);
        }
    }

    public void updateTripState(World var1, int var2, int var3, int var4)
    {
        int var5 = var1.getBlockMetadata(var2, var3, var4);
        boolean var6 = (var5 & 1) == 1;
        boolean var7 = false;
        // Entities are collected within this block's current bounds, offset to var2, var3, var4.
        List var8 = var1.getEntitiesWithinAABBExcludingEntity((Entity)null, AxisAlignedBB.getPool().getAABB(var2 + this.minX, var3 + this.minY, var4 + this.minZ, var2 + this.maxX, var3 + this.maxY, var4 + this.maxZ));

        if (!var8.isEmpty())
        {
            Iterator var9 = var8.iterator();

            while (var9.hasNext())
            {
                Entity var10 = (Entity)var9.next();

                // The first entity for which doesEntityNotTriggerPressurePlate is false marks the
                // block occupied, and the rest are skipped.
                if (!var10.doesEntityNotTriggerPressurePlate())
                {
                    var7 = true;
                    break;
                }
            }
        }

        if (var7 && !var6)
        {
            var5 |= 1;
        }

        if (!var7 && var6)
        {
            // -2 clears only bit 1.
            var5 &= -2;
        }

        // The world write and hook notification happen only when bit 1 actually changes.
        if (var7 != var6)
        {
            var1.setBlockMetadataWithNotify(var2, var3, var4, var5, 3);
            this.notifyHooks(var1, var2, var3, var4, var5);
        }

        // While occupied, another tick is scheduled, so bit 1 is cleared on a later tick once
        // entities leave.
        if (var7)
        {
            var1.scheduleBlockUpdate(var2, var3, var4, this.blockID, this.tickRate(var1));
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int var1, Random var2, int var3)
    {
        return Item.silk.itemID;
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(World var1, int var2, int var3, int var4)
    {
        return Item.silk.itemID;
    }

    /**
     * Checks whether the neighbour in the given direction is a hook facing this way, or wire
     * with the same suspended bit.
     */
    public static boolean connectsTo(IBlockAccess var0, int var1, int var2, int var3, int var4, int var5)
    {
        // var5 selects the horizontal offset, and the y coordinate is unchanged.
        int var6 = var1 + Direction.offsetX[var5];
        int var7 = var3 + Direction.offsetZ[var5];
        int var8 = var0.getBlockId(var6, var2, var7);
        boolean var9 = (var4 & 2) == 2;

        if (var8 == Block.tripWireSource.blockID)
        {
            return (var0.getBlockMetadata(var6, var2, var7) & 3) == Direction.opposite[var5];
        }
        else if (var8 == Block.tripWire.blockID)
        {
            // Wire joins only wire with the same bit 2, so pieces with differing bit 2 never
            // connect.
            return var9 == ((var0.getBlockMetadata(var6, var2, var7) & 2) == 2);
        }
        else
        {
            return false;
        }
    }
}
