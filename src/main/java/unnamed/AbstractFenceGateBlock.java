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
    
    public AbstractFenceGateBlock(int id, boolean isInWall, Material material)
    {
        super(id, material);
        this.inWall = isInWall;

        // When inWall is set, this id's entry in opaqueCubeLookup is flagged.
        // Otherwise the default bounds are the lower half, 0 to 0.5 high.
        if (isInWall)
        {
            this.opaqueCubeLookup[id] = true;
        }
        else
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }

        this.setLightOpacity(255);
    }

    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
    {
        if (inWall)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            // When bit 8 of the metadata is set, the box is the upper half (0.5 to 1.0). When it
            // is clear, the box is the lower half.
            boolean upperHalf = (access.getBlockMetadata(x, y, z) & 8) != 0;

            if (upperHalf)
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

    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        // Bounds are refreshed from this position's metadata first, so the super call sees the
        // half that is actually placed.
        setBlockBoundsBasedOnState(world, x, y, z);
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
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
    public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        if (this.inWall)
        {
            return meta;
        }
        else
        {
            // Side 1 keeps meta and side 0 always adds bit 8. Other sides add bit 8 only when hitY
            // is above 0.5, so side = 2 with hitY = 0.7 gives meta | 8.
            return side != 0 && (side == 1 || hitY <= 0.5D) ? meta : meta | 8;
        }
    }

    public int quantityDropped(Random random)
    {
        return this.inWall ? 2 : 1;
    }

    public int damageDropped(int meta)
    {
        // Only the low three bits are kept, so bit 8 is dropped. For example, 13 gives 5.
        return meta & 7;
    }

    public boolean renderAsNormalBlock()
    {
        return this.inWall;
    }

    public boolean shouldSideBeRendered(IBlockAccess access, int x, int y, int z, int side)
    {
        if (this.inWall)
        {
            return super.shouldSideBeRendered(access, x, y, z, side);
        }
        else if (side != 1 && side != 0 && !super.shouldSideBeRendered(access, x, y, z, side))
        {
            return false;
        }
        else
        {
            // Reads the metadata of the block reached through index
            // OPPOSITES[side] in the three offset tables.
            int oppositeMeta = access.getBlockMetadata(x + Facing.X_OFFSETS[Facing.OPPOSITES[side]], y + Facing.Y_OFFSETS[Facing.OPPOSITES[side]], z + Facing.Z_OFFSETS[Facing.OPPOSITES[side]]);
            boolean oppositeUpperHalf = (oppositeMeta & 8) != 0;
            // If that block has bit 8 set, side 0 is always true, and side 1 is true when super
            // is. Any other case is true unless the block at x, y, z passes
            // isSingleBlockId and also has bit 8 set. The clear-bit branch mirrors this with sides
            // 0 and 1 swapped and the bit test inverted.
            return oppositeUpperHalf ? (side == 0 ? true : (side == 1 && super.shouldSideBeRendered(access, x, y, z, side) ? true : !isSingleBlockId(access.getBlockId(x, y, z)) || (access.getBlockMetadata(x, y, z) & 8) == 0)) : (side == 1 ? true : (side == 0 && super.shouldSideBeRendered(access, x, y, z, side) ? true : !isSingleBlockId(access.getBlockId(x, y, z)) || (access.getBlockMetadata(x, y, z) & 8) != 0));
        }
    }

    /**
     * True only for the ids of stoneSingleSlab and
     * woodSingleSlab.
     */
    public static boolean isSingleBlockId(int blockId)
    {
        return blockId == Block.stoneSingleSlab.blockID || blockId == Block.woodSingleSlab.blockID;
    }

    public abstract String getVariantName(int meta);

    public int getDamageValue(World world, int x, int y, int z)
    {
        // Bit 8 is stripped, so the half flag never reaches the caller.
        return super.getDamageValue(world, x, y, z) & 7;
    }

    public int idDropped(World world, int x, int y, int z)
    {
        // An id passing isSingleBlockId maps to itself. stoneDoubleSlab maps to
        // stoneSingleSlab, and woodDoubleSlab maps to
        // woodSingleSlab. Any other id falls back to
        // stoneSingleSlab.
        return isSingleBlockId(this.blockID) ? this.blockID : (this.blockID == Block.stoneDoubleSlab.blockID ? Block.stoneSingleSlab.blockID : (this.blockID == Block.woodDoubleSlab.blockID ? Block.woodSingleSlab.blockID : Block.stoneSingleSlab.blockID));
    }
}
