/*
 * Defines a flat, full-width plant block 1/64 of a block high that can only sit on still water and
 * that boats pass through. It reuses its own bounds as a solid collision box, and every colour
 * query returns the same fixed value.
 */
package unnamed;

import java.util.List;

public class ThinPlateBlock extends BlockFlower
{

    public ThinPlateBlock(int i)
    {
        super(i);
        float f = 0.5F;
        // With f at 0.5, the box spans the whole cell horizontally.
        setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.015625F, 0.5F + f);
        setCreativeTab(CreativeTabs.DEFAULT);
    }

    public int getRenderType()
    {
        return 23;
    }

    public void addCollisionBoxesToList(World world, int i, int j, int k, AxisAlignedBB box, List list, 
            Entity entity)
    {
        // Boats get no collision boxes, while a null entity still collides like any other.
        if(entity == null || !(entity instanceof BoatEntity))
        {
            super.addCollisionBoxesToList(world, i, j, k, box, list, entity);
        }
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int i, int j, int k)
    {
        // Offsets the block bounds by the cell position so the thin plate has a solid collision
        // box.
        return AxisAlignedBB.getBoundingBox(i + minX, j + minY, k + minZ, i + maxX, j + maxY, k + maxZ);
    }

    public int getColor()
    {
        return 2129968;
    }

    public int getColorForSide(int i)
    {
        return 2129968;
    }

    public int colorMultiplier(IBlockAccess blockaccess, int i, int j, int k)
    {
        return 2129968;
    }

    public boolean canPlaceOn(int i)
    {
        // Only the still-water block id qualifies as a base.
        if(i == Block.waterStill.blockID)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public boolean canPlaceBlockAt(World world, int i, int j, int k)
    {
        // Rejects y outside 0..255. The block below must be still water (water with metadata 0).
        if(j >= 0 && j < 256)
        {
            return world.getBlockMaterial(i, j - 1, k) == Material.water && world.getBlockMetadata(i, j - 1, k) == 0;
        } else
        {
            return false;
        }
    }
}
