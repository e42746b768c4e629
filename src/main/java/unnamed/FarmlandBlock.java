package unnamed;

import java.util.Random;

/**
 * Tilled ground that stores moisture 0 to 7 in its metadata. It turns back to dirt when it dries
 * out with nothing planted, when it is trampled, or when a solid block sits above it.
 */
public class FarmlandBlock extends Block
{
    public Icon wetIcon;
    public Icon dryIcon;

    public FarmlandBlock(int id)
    {
        super(id, Material.ground);
        this.setTickRandomly(true);
        // The top is at 15/16 so the block looks slightly lower than a full cube. The collision
        // box below stays a full cube.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
        this.setLightOpacity(255);
    }

    /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z)
    {
        // Collision always uses a full 1x1x1 cube, whatever the rendered bounds.
        return AxisAlignedBB.getPool().getAABB((double)(x + 0), (double)(y + 0), (double)(z + 0), (double)(x + 1), (double)(y + 1), (double)(z + 1));
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?
     */
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public Icon getIcon(int side, int metadata)
    {
        // Only the top face (side 1) shows farmland, and any metadata above 0 picks the wet
        // texture. The other faces borrow the dirt icon.
        return side == 1 ? (metadata > 0 ? this.wetIcon : this.dryIcon) : Block.dirt.getBlockTextureFromSide(side);
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Water nearby or a solid block above resets moisture to 7. Otherwise moisture drops by
        // one per random tick, and at 0 the block becomes dirt unless a crop is above.
        if (!this.hasWaterNearby(world, x, y, z) && !world.isBlockNormalCube(x, y + 1, z))
        {
            int moisture = world.getBlockMetadata(x, y, z);

            if (moisture > 0)
            {
                world.setBlockMetadataWithNotify(x, y, z, moisture - 1, 2);
            }
            else if (!this.hasCropAbove(world, x, y, z))
            {
                world.setBlock(x, y, z, Block.dirt.blockID);
            }
        }
        else
        {
            world.setBlockMetadataWithNotify(x, y, z, 7, 2);
        }
    }

    /**
     * Called when an entity falls onto the block. Args: world, x, y, z, entity, fall distance
     */
    public void onFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance)
    {
        // The chance of trampling is fallDistance - 0.5. A fall of 1.0 tramples half the time, 1.5
        // or more always does, and 0.5 or less never does.
        if (!world.isRemote && world.rand.nextFloat() < fallDistance - 0.5F)
        {
            // Players trample regardless of mobGriefing; other entities trample only when that
            // rule is on.
            if (!(entity instanceof EntityPlayer) && !world.getGameRules().getGameRuleBooleanValue("mobGriefing"))
            {
                return;
            }

            world.setBlock(x, y, z, Block.dirt.blockID);
        }
    }

    /**
     * Returns true if there is a plant directly above this block.
     */
    public boolean hasCropAbove(World world, int x, int y, int z)
    {
        // With range 0 the loops check only the single block directly above.
        int range = 0;

        for (int checkX = x - range; checkX <= x + range; ++checkX)
        {
            for (int checkZ = z - range; checkZ <= z + range; ++checkZ)
            {
                int blockId = world.getBlockId(checkX, y + 1, checkZ);

                if (blockId == Block.CROP_1.blockID || blockId == Block.CROP_2.blockID || blockId == Block.CROP_3.blockID || blockId == Block.CROP_4.blockID || blockId == Block.CROP_5.blockID)
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true if there is water near enough to this block.
     */
    public boolean hasWaterNearby(World world, int x, int y, int z)
    {
        // Searches a 9x9 area (x and z within 4) on this level and the one above.
        for (int checkX = x - 4; checkX <= x + 4; ++checkX)
        {
            for (int checkY = y; checkY <= y + 1; ++checkY)
            {
                for (int checkZ = z - 4; checkZ <= z + 4; ++checkZ)
                {
                    if (world.getBlockMaterial(checkX, checkY, checkZ) == Material.water)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        super.onNeighborBlockChange(world, x, y, z, neighborId);
        // Any solid material above turns this block into dirt at once, not on a later tick.
        boolean solidAbove = world.getBlockMaterial(x, y + 1, z).isSolid();

        if (solidAbove)
        {
            world.setBlock(x, y, z, Block.dirt.blockID);
        }
    }

    /**
     * Returns the id of the item to drop on block destruction.
     */
    public int idDropped(int metadata, Random random, int fortune)
    {
        // Always drops what ordinary dirt drops.
        return Block.dirt.idDropped(0, random, fortune);
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(World world, int x, int y, int z)
    {
        return Block.dirt.blockID;
    }

    /**
     * Registers the wet and dry top icons.
     */
    public void registerIcons(IconRegister iconRegister)
    {
        this.wetIcon = iconRegister.getBlockByName(this.getTextureName() + "_wet");
        this.dryIcon = iconRegister.getBlockByName(this.getTextureName() + "_dry");
    }
}
