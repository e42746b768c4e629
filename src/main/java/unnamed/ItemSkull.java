package unnamed;

import java.util.List;

public class ItemSkull extends Item
{
    /** The ID of the block this Item is associated with. */
    public int blockId;

    /** Tile entity read from NBT, or null if none was read. */
    public TileEntity entityTag = null;

    public ItemSkull(int id)
    {
        super(id);
        // The placed block's ID is this item's constructor id plus 256.
        this.blockId = id + 256;
    }

	/**
     * Gets the associated block ID
     */
	public int getBlockId()
    {
        return this.blockId;
    }

    /**
     * Returns the number of render passes/layers this item has.
     */
    @Override
	public int getSpriteNumber()
    {
        // Returns 1 when the block names a tile entity type, otherwise 0.
        return Block.blocksList[this.blockId].getTileEntityName() != null ? 1 : 0;
    }

    @Override
    public TileEntity createTileEntity(int meta)
    {
        // A tile entity read from NBT is reused as is. Otherwise the block makes a fresh one with
        // 1, and meta is ignored.
        return entityTag != null ? entityTag : Block.blocksList[this.blockId].createTileEntity(1);
    }

    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return True if something happen and false if it don't. This is for ITEMS, not BLOCKS !
     */
    @Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        final int targetBlockId = world.getBlockId(x, y, z);

        // A snow whose low three metadata bits are 0 is placed into directly, treated as its
        // top face. vine, tallGrass and deadBush are also replaced in place. Any other target
        // places on the neighbour across the clicked side.
        if (targetBlockId == Block.snow.blockID && (world.getBlockMetadata(x, y, z) & 7) < 1) {
            side = 1;
        }
        else if (targetBlockId != Block.vine.blockID && targetBlockId != Block.tallGrass.blockID && targetBlockId != Block.deadBush.blockID)
        {
            // Sides 0 to 5 are -y, +y, -z, +z, -x and +x; any other value leaves the position
            // unchanged.
            if (side == 0) {
                --y;
            }

            if (side == 1) {
                ++y;
            }

            if (side == 2) {
                --z;
            }

            if (side == 3) {
                ++z;
            }

            if (side == 4) {
                --x;
            }

            if (side == 5) {
                ++x;
            }
        }

        if (stack.stackSize == 0)
        {
            return false;
        }
        else if (!player.canPlaceOn(x, y, z, side, stack))
        {
            return false;
        }
        else if (y == 255 && Block.blocksList[this.blockId].blockMaterial.isSolid())
        {
            return false;
        }
        else if (world.canPlaceEntityOnSide(this.blockId, x, y, z, false, side, player, stack))
        {
            final Block block = Block.blocksList[this.blockId];
            final int itemMeta = this.getMetadata(stack.getItemDamage());
            final int placedMeta = Block.blocksList[this.blockId].onBlockPlaced(world, x, y, z, side, hitX, hitY, hitZ, itemMeta);

            if (world.setBlock(x, y, z, this.blockId, placedMeta, 3))
            {
                // setBlock can succeed yet leave a different block there, so placement callbacks
                // run only when this block is actually present.
                if (world.getBlockId(x, y, z) == this.blockId)
                {
                    Block.blocksList[this.blockId].onBlockPlacedBy(world, x, y, z, player, stack);
                    Block.blocksList[this.blockId].onSetBlockIDWithMetaData(world, x, y, z, placedMeta);
                }

                // Volume is averaged with full volume, and pitch is lowered by a fifth.
                world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, block.stepSound.getStepName(), (block.stepSound.getFirst() + 1.0F) / 2.0F, block.stepSound.getSecond() * 0.8F);
                // An item is used only when setBlock succeeded, but true is returned either way
                // once placement was allowed.
                --stack.stackSize;
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack)
    {
        final int targetBlockId = world.getBlockId(x, y, z);

        // Unlike onItemUse, snow is taken whatever its metadata, and no player is passed to the
        // check.
        if (targetBlockId == Block.snow.blockID) {
            side = 1;
        }
        else if (targetBlockId != Block.vine.blockID && targetBlockId != Block.tallGrass.blockID && targetBlockId != Block.deadBush.blockID)
        {
            if (side == 0) {
                --y;
            }

            if (side == 1) {
                ++y;
            }

            if (side == 2) {
                --z;
            }

            if (side == 3) {
                ++z;
            }

            if (side == 4) {
                --x;
            }

            if (side == 5) {
                ++x;
            }
        }

        return world.canPlaceEntityOnSide(getBlockId(), x, y, z, false, side, null, stack);
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    @Override
	public String getUnlocalizedName(ItemStack stack)
    {
        return Block.blocksList[this.blockId].getUnlocalizedName();
    }

    /**
     * Returns the unlocalized name of this item.
     */
    @Override
	public String getUnlocalizedName()
    {
        return Block.blocksList[this.blockId].getUnlocalizedName();
    }

    @Override
	public CreativeTabs getCreativeTab()
    {
        return Block.blocksList[this.blockId].getCreativeTab();
    }

    @Override
	public void getSubItems(int itemId, CreativeTabs tab, List list)
    {
        Block.blocksList[this.blockId].getSubBlocks(itemId, tab, list);
    }

    @Override
	public void readTileEntity(NBTTagCompound nbt)
    {
        final String typeName = Block.blocksList[this.blockId].getTileEntityName();

        // With no tile entity type, entityTag keeps whatever it held before.
        if (typeName != null)
        {
            this.entityTag = nbt.loadTileEntity(typeName);
        }
    }
}
