/*
 * Defines a block that sits on a solid top surface and holds at most one plant item, with the
 * item's kind encoded in the block metadata. Right-clicking the block while it is empty (metadata
 * 0) stores the held item's code through getOutputCount and consumes one item outside creative
 * mode. createEntry maps a code back to a stack, which is used for the reported drop id, the
 * damage value and the extra drop on breaking. When the block below stops being solid on top, the
 * block drops its items and becomes air.
 */
package unnamed;

import java.util.Random;

public class FlatPlantBlock extends Block
{
    public FlatPlantBlock(int id)
    {
        super(id, Material.circuits);
        setBlockBoundsForItemRender();
    }

    /**
     * Sets the bounds to a centered box 0.375 wide and 0.375 high.
     */
    public void setBlockBoundsForItemRender()
    {
        // Half-width 0.1875 gives x and z from 0.3125 to 0.6875, while y runs from 0 to 0.375.
        float f = 0.375F;
        float f1 = f / 2.0F;
        setBlockBounds(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, f, 0.5F + f1);
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public int getRenderType()
    {
        return 33;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ)
    {
        ItemStack entry = player.inventory.getCurrentItem();

        // An empty hand cannot fill the block, so the click is not handled.
        if (entry == null) return false;

        // Nonzero metadata means an entry is already stored, so a second one is refused.
        if (world.getBlockMetadata(x, y, z) != 0)
        {
            return false;
        }

        // A result of 0 means the held item has no code, and the click falls through to false.
        int count = getOutputCount(entry);

        if (count > 0)
        {
            // Stores the code as metadata; for example, a sapling with damage 2 stores 5.
            world.setBlockMetadataWithNotify(x, y, z, count, 2);

            if (!player.abilities.isCreativeMode)
            {
                // Consumes one held item, and a stack that reaches zero is cleared from the
                // current slot rather than left at size 0.
                --entry.stackSize;

                if (entry.stackSize <= 0)
                {
                    player.inventory.setInventorySlotContents(
                        player.inventory.currentItem, null);
                }
            }

            return true;
        }

        return false;
    }

    public int idDropped(World world, int x, int y, int z)
    {
        // Reports the stored entry's item id, or the pot item's id when metadata holds no entry.
        ItemStack type = createEntry(world.getBlockMetadata(x, y, z));

        return type == null ? Item.flowerPot.itemID : type.itemID;
    }

    public int getDamageValue(World world, int x, int y, int z)
    {
        ItemStack type = createEntry(world.getBlockMetadata(x, y, z));

        // With an entry stored, this reports its damage; for example, metadata 5 gives sapling
        // damage 2.
        return type == null ? Item.flowerPot.itemID : type.getItemDamage();
    }

    public boolean isFlowerPot()
    {
        return true;
    }

    /**
     * Requires the base check to pass and a suitable block underneath.
     */
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        // Placement also needs the block below to be solid on top, and the ternary only restates
        // the combined condition.
        return super.canPlaceBlockAt(world, x, y, z) && world.isTopSolid(x, y - 1, z) ? true : false;
    }

    /**
     * Drops and removes the block once the block underneath no longer supports it.
     */
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        if (!world.isTopSolid(x, y - 1, z))
        {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockToAir(x, y, z);
        }
    }

    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chance, int fortune)
    {
        super.dropBlockAsItemWithChance(world, x, y, z, metadata, chance, fortune);

        // Metadata 0 holds nothing, so only the base drop happens.
        if (metadata > 0)
        {
            ItemStack type = createEntry(metadata);

            if (type != null)
            {
                dropBlockAsItem(world, x, y, z, type);
            }
        }
    }

    public int idDropped(int meta, Random random, int fortune)
    {
        // The base drop is the pot item regardless of metadata, because the stored entry is
        // dropped separately in dropBlockAsItemWithChance.
        return Item.flowerPot.itemID;
    }

    /**
     * Builds the entry stored under the given metadata value, or null for none.
     */
    public static ItemStack createEntry(int id)
    {
        // Codes 3 to 6 are sapling damages 0 to 3, and 11 is tall grass with damage 2; any other
        // value, including 0, yields null.
        switch (id)
        {
            case 1:
                return new ItemStack(Block.plantRed);
            case 2:
                return new ItemStack(Block.plantYellow);
            case 3:
                return new ItemStack(Block.sapling, 1, 0);
            case 4:
                return new ItemStack(Block.sapling, 1, 1);
            case 5:
                return new ItemStack(Block.sapling, 1, 2);
            case 6:
                return new ItemStack(Block.sapling, 1, 3);
            case 7:
                return new ItemStack(Block.mushroomRed);
            case 8:
                return new ItemStack(Block.mushroomBrown);
            case 9:
                return new ItemStack(Block.cactus);
            case 10:
                return new ItemStack(Block.deadBush);
            case 11:
                return new ItemStack(Block.tallGrass, 1, 2);
            default:
                return null;
        }
    }

    /**
     * Maps an entry to the metadata value it is stored under, 0 if it cannot be stored.
     */
    public static int getOutputCount(ItemStack entry)
    {
        // Acts as the inverse of createEntry, matching on item id, and only saplings and tall
        // grass also check damage. For example, a sapling with damage 4 or tall grass with damage
        // 1 falls through to 0.
        int id = entry.getItem().itemID;

        if (id == Block.plantRed.blockID)
        {
            return 1;
        }
        else if (id == Block.plantYellow.blockID)
        {
            return 2;
        }
        else if (id == Block.cactus.blockID)
        {
            return 9;
        }
        else if (id == Block.mushroomBrown.blockID)
        {
            return 8;
        }
        else if (id == Block.mushroomRed.blockID)
        {
            return 7;
        }
        else if (id == Block.deadBush.blockID)
        {
            return 10;
        }
        else if (id == Block.sapling.blockID)
        {
            switch (entry.getItemDamage())
            {
                case 0:
                    return 3;
                case 1:
                    return 4;
                case 2:
                    return 5;
                case 3:
                    return 6;
            }
        }

        if (id == Block.tallGrass.blockID)
        {
            switch (entry.getItemDamage())
            {
                case 2:
                    return 11;
            }
        }

        return 0;
    }
}
