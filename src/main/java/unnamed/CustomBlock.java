/*
 * A wooden container block that keeps one record item in a TileEntityRecordPlayer, with metadata 1
 * meaning a record is held and 0 meaning empty. insertRecord stores a copy of a stack. Activating
 * a loaded block, or breaking it, ejects the record as a dropped item. Insertion and ejection
 * change state only when world.isRemote is false. Comparators read a number derived from the held
 * record's item ID.
 */
package unnamed;

public class CustomBlock extends BlockContainer
{
    public Icon topIcon;

    public CustomBlock(int id)
    {
        super(id, Material.wood);
        setCreativeTab(CreativeTabs.tabDecorations);
    }

    @Override
    public Icon getIcon(int side, int meta)
    {
        // Side 1 shows topIcon; every other side shows blockIcon, and registerIcons sets both.
        return side == 1 ? this.topIcon : this.blockIcon;
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Empty blocks return false so the interaction is not consumed; a loaded block returns
        // true even on the client, where ejectRecord does nothing.
        if (world.getBlockMetadata(x, y, z) == 0)
        {
            return false;
        }
        else
        {
            ejectRecord(world, x, y, z);
            return true;
        }
    }

    public void insertRecord(World world, int x, int y, int z, ItemStack stack)
    {
        if (!world.isRemote)
        {
            TileEntityRecordPlayer tile = (TileEntityRecordPlayer)world.getTileEntity(x, y, z);

            if (tile != null)
            {
                // A copy is stored, so later changes to the caller's stack do not reach the tile;
                // metadata goes to 1 with flag 2.
                tile.setRecord(stack.copy());
                world.setBlockMetadataWithNotify(x, y, z, 1, 2);
            }
        }
    }

    public void ejectRecord(World world, int x, int y, int z)
    {
        if (!world.isRemote)
        {
            TileEntityRecordPlayer tile = (TileEntityRecordPlayer)world.getTileEntity(x, y, z);

            if (tile != null)
            {
                ItemStack stack = tile.getRecord();

                if (stack != null)
                {
                    // Playback is stopped, the tile cleared and metadata reset to 0 before the
                    // item is spawned.
                    world.playAuxSFX(1005, x, y, z, 0);
                    world.playRecord(null, x, y, z);
                    tile.setRecord(null);
                    world.setBlockMetadataWithNotify(x, y, z, 0, 2);
                    float scale = 0.7F;
                    // With scale 0.7, dx and dz fall in [0.15, 0.85) and dy in [0.66, 1.36) above
                    // the block's corner.
                    double dx = (double)(world.rand.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
                    double dy = (double)(world.rand.nextFloat() * scale) + (double)(1.0F - scale) * 0.2D + 0.6D;
                    double dz = (double)(world.rand.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
                    ItemStack copy = stack.copy();
                    EntityItem entity = new EntityItem(world, (double)x + dx, (double)y + dy, (double)z + dz, copy);
                    // The dropped copy cannot be picked up for a delay of 10.
                    entity.delayBeforeCanPickup = 10;
                    world.spawnEntityInWorld(entity);
                }
            }
        }
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta)
    {
        // Ejection runs before super so the tile entity still exists to read the record from.
        ejectRecord(world, x, y, z);
        super.breakBlock(world, x, y, z, blockId, meta);
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int blockId, float chance, int fortune)
    {
        if (!world.isRemote)
        {
            // Drops only on the server, with fortune forced to 0.
            super.dropBlockAsItemWithChance(world, x, y, z, blockId, chance, 0);
        }
    }

    @Override
    public TileEntity createTileEntity(World world)
    {
        return new TileEntityRecordPlayer();
    }

    @Override
    public void registerIcons(IconRegister register)
    {
        this.blockIcon = register.getBlockByName(this.getTextureName() + "_side");
        this.topIcon = register.getBlockByName(this.getTextureName() + "_top");
    }

    @Override
    public boolean hasComparatorInput()
    {
        return true;
    }

    @Override
    public int getComparatorInputOverride(World world, int x, int y, int z, int side)
    {
        TileEntityRecordPlayer tile = (TileEntityRecordPlayer)world.getTileEntity(x, y, z);
        ItemStack stack = tile.getRecord();
        // Empty gives 0; otherwise the ID offset from record13 plus 1, so record13 gives 1 and an
        // item two IDs later gives 3.
        return stack == null ? 0 : stack.itemID + 1 - Item.record13.itemID;
    }
}
