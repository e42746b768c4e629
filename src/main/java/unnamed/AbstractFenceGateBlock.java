package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Base for blocks whose shape depends on inWall: a full cube when inWall is set, otherwise a
 * half-height box whose vertical half is chosen by metadata bit 8.
 */
public abstract class AbstractFenceGateBlock extends Block
{
    public final boolean inWall;
    
    public AbstractFenceGateBlock(int var1, boolean var2, Material var3)
    {
        super(var1, var3);
        this.inWall = var2;

        // When inWall is set, this id's entry in opaqueCubeLookup is flagged.
        // Otherwise the default bounds are the lower half, 0 to 0.5 high.
        if (var2)
        {
            this.opaqueCubeLookup[var1] = true;
        }
        else
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }

        this.setLightOpacity(255);
    }

    public void setBlockBoundsBasedOnState(IBlockAccess var1, int var2, int var3, int var4)
    {
        if (inWall)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            // When bit 8 of the metadata is set, the box is the upper half (0.5 to 1.0). When it
            // is clear, the box is the lower half.
            boolean var5 = (var1.getBlockMetadata(var2, var3, var4) & 8) != 0;

            if (var5)
            {
                setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
            else
            {
                setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
            }
        }
    }

    /**
     * No world metadata is available here, so the non-inWall case always gets the lower half.
     */
    public void setBlockBoundsForItemRender()
    {
        if (this.inWall)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    public void addCollisionBoxesToList(World var1, int var2, int var3, int var4, AxisAlignedBB var5, List var6, Entity var7)
    {
        // Bounds are refreshed from this position's metadata first, so the super call sees the
        // half that is actually placed.
        setBlockBoundsBasedOnState(var1, var2, var3, var4);
        super.addCollisionBoxesToList(var1, var2, var3, var4, var5, var6, var7);
    }

    /**
     * Is this block (a) opaque and (b) a full 1m
     * cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches,
     * redstone wire, etc to this block.
     */
    public boolean isOpaqueCube()
    {
        return this.inWall;
    }

    /**
     * Called when the block is placed in the world.
     */
    public int onBlockPlaced(World var1, int var2, int var3, int var4, int var5, float var6, float var7, float var8, int var9)
    {
        if (this.inWall)
        {
            return var9;
        }
        else
        {
            // Side 1 keeps var9 and side 0 always adds bit 8. Other sides add bit 8 only when var7
            // is above 0.5, so var5 = 2 with var7 = 0.7 gives var9 | 8.
            return var5 != 0 && (var5 == 1 || var7 <= 0.5D) ? var9 : var9 | 8;
        }
    }

    public int quantityDropped(Random var1)
    {
        return this.inWall ? 2 : 1;
    }

    public int damageDropped(int var1)
    {
        // Only the low three bits are kept, so bit 8 is dropped. For example, 13 gives 5.
        return var1 & 7;
    }

    public boolean renderAsNormalBlock()
    {
        return this.inWall;
    }

    public boolean shouldSideBeRendered(IBlockAccess var1, int var2, int var3, int var4, int var5)
    {
        if (this.inWall)
        {
            return super.shouldSideBeRendered(var1, var2, var3, var4, var5);
        }
        else if (var5 != 1 && var5 != 0 && !super.shouldSideBeRendered(var1, var2, var3, var4, var5))
        {
            return false;
        }
        else
        {
            // Reads the metadata of the block reached through index
            // OPPOSITES[var5] in the three offset tables.
            int var6 = var1.getBlockMetadata(var2 + Facing.X_OFFSETS[Facing.OPPOSITES[var5]], var3 + Facing.Y_OFFSETS[Facing.OPPOSITES[var5]], var4 + Facing.Z_OFFSETS[Facing.OPPOSITES[var5]]);
            boolean var7 = (var6 & 8) != 0;
            // If that block has bit 8 set, side 0 is always true, and side 1 is true when super
            // is. Any other case is true unless the block at var2, var3, var4 passes
            // isSingleBlockId and also has bit 8 set. The clear-bit branch mirrors this with sides
            // 0 and 1 swapped and the bit test inverted.
            return var7 ? (var5 == 0 ? true : (var5 == 1 && super.shouldSideBeRendered(var1, var2, var3, var4, var5) ? true : !isSingleBlockId(var1.getBlockId(var2, var3, var4)) || (var1.getBlockMetadata(var2, var3, var4) & 8) == 0)) : (var5 == 1 ? true : (var5 == 0 && super.shouldSideBeRendered(var1, var2, var3, var4, var5) ? true : !isSingleBlockId(var1.getBlockId(var2, var3, var4)) || (var1.getBlockMetadata(var2, var3, var4) & 8) != 0));
        }
    }

    /**
     * True only for the ids of stoneSingleSlab and
     * woodSingleSlab.
     */
    public static boolean isSingleBlockId(int var0)
    {
        return var0 == Block.stoneSingleSlab.blockID || var0 == Block.woodSingleSlab.blockID;
    }

    public abstract String getVariantName(int var1);

    public int getDamageValue(World var1, int var2, int var3, int var4)
    {
        // Bit 8 is stripped, so the half flag never reaches the caller.
        return super.getDamageValue(var1, var2, var3, var4) & 7;
    }

    public int idDropped(World var1, int var2, int var3, int var4)
    {
        // An id passing isSingleBlockId maps to itself. stoneDoubleSlab maps to
        // stoneSingleSlab, and woodDoubleSlab maps to
        // woodSingleSlab. Any other id falls back to
        // stoneSingleSlab.
        return isSingleBlockId(this.blockID) ? this.blockID : (this.blockID == Block.stoneDoubleSlab.blockID ? Block.stoneSingleSlab.blockID : (this.blockID == Block.woodDoubleSlab.blockID ? Block.woodSingleSlab.blockID : Block.stoneSingleSlab.blockID));
    }
}
