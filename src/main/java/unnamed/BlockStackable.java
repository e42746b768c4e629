/*
 * Defines a cactus-like block that grows upward on random ticks, using its metadata as a growth
 * counter from 0 to 15. updateTick places a new block above once the counter reaches 15, then runs
 * the neighbor check on it. canBlockStay is shared by placement, neighbor updates and that check,
 * and it rejects any spot with a solid horizontal neighbor or with neither cactus nor sand below.
 * registerIcons fills the three icons that getIcon picks by side.
 */
package unnamed;

import java.util.Random;

public class BlockStackable extends Block
{
    public Icon topIcon;

    public Icon bottomIcon;

    public BlockStackable(int id)
    {
        super(id, Material.cactus);
        setTickRandomly(true);
        this.setCreativeTab(CreativeTabs.tabDecorations);
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Growth needs empty space above; otherwise the counter is left unchanged.
        if (!world.isAirBlock(x, y + 1, z))
        {
            return;
        }

        // Count how many blocks of this kind are stacked below, including this one
        int distance = 1;

        while (world.getBlockId(x, y - distance, z) == blockID)
        {
            distance++;
        }

        // distance is 1 for a lone block and 3 when two like blocks lie below, so growth stops
        // once a column is three high.
        if (distance < 3)
        {
            int meta = world.getBlockMetadata(x, y, z);

            // The counter goes from 0 to 15 over fifteen ticks, and the sixteenth qualifying tick
            // places a block above and restarts this one at 0.
            if (meta == 15)
            {
                world.setBlock(x, y + 1, z, blockID);
                world.setBlockMetadataWithNotify(x, y, z, 0, 4);
                // The new block is checked at once and destroyed, with drops, if it cannot stay
                // there.
                onNeighborBlockChange(world, x, y + 1, z, blockID);
            }
            else
            {
                world.setBlockMetadataWithNotify(x, y, z, meta + 1, 4);
            }
        }
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        float offset = 0.0625F;
        // Sides are inset by 1/16, and the top sits 1/16 below the full height used by
        // getSelectedBoundingBox.
        return AxisAlignedBB.create().setBounds(x + offset, y, z + offset, x + 1 - offset, y + 1 - offset, z + 1 - offset);
    }

    @Override
    public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z)
    {
        float offset = 0.0625F;
        return AxisAlignedBB.create().setBounds(x + offset, y, z + offset, x + 1 - offset, y + 1, z + 1 - offset);
    }

    @Override
    public Icon getIcon(int side, int meta)
    {
        // Side 1 is the top and side 0 the bottom; the four sides share blockIcon.
        return side == 1 ? topIcon : side == 0 ? bottomIcon : blockIcon;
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
        return 13;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        if (!super.canPlaceBlockAt(world, x, y, z))
        {
            return false;
        }

        // Placement also requires the neighbor and ground rules of canBlockStay.
        return canBlockStay(world, x, y, z);
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int blockId)
    {
        if (!canBlockStay(world, x, y, z))
        {
            world.destroyBlock(x, y, z, true);
        }
    }

    @Override
    public boolean canBlockStay(World world, int x, int y, int z)
    {
        // Solid material on any of the four horizontal sides makes the spot invalid; the space
        // above is not checked.
        if (world.getBlockMaterial(x - 1, y, z).isSolid())
        {
            return false;
        }

        if (world.getBlockMaterial(x + 1, y, z).isSolid())
        {
            return false;
        }

        if (world.getBlockMaterial(x, y, z - 1).isSolid())
        {
            return false;
        }

        if (world.getBlockMaterial(x, y, z + 1).isSolid())
        {
            return false;
        }

        int below = world.getBlockId(x, y - 1, z);

        if (below != Block.cactus.blockID && below != Block.sand.blockID)
        {
            return false;
        }

        return true;
    }

    @Override
    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity player)
    {
        // Every colliding entity takes 1.0 cactus damage, whatever its type.
        player.attackEntityFrom(DamageSource.cactus, 1.0F);
    }

    @Override
    public void registerIcons(IconRegister register)
    {
        // Icon names add _side, _top and _bottom to the texture name.
        blockIcon = register.getBlockByName(getTextureName() + "_side");
        topIcon = register.getBlockByName(getTextureName() + "_top");
        bottomIcon = register.getBlockByName(getTextureName() + "_bottom");
    }
}
