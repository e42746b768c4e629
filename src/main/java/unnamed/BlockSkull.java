package unnamed;

import java.util.Random;

public class BlockSkull extends BlockContainer
{
    public BlockSkull(int id)
    {
        super(id, Material.circuits);
        // The default floor box, the same as the switch default below.
        this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
    }

    /**
     * The type of render function that is called for this block
     */
    public int getRenderType()
    {
        // -1 keeps the standard block renderer from drawing this block.
        return -1;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Sets the block's bounds based on its current state. Args: world, x, y, z
     */
    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
    {
        // Only the low three bits choose the box. Bit 8 is the no-drop flag, so it must not change
        // the shape.
        switch (access.getBlockMetadata(x, y, z) & 7)
        {
            // Values 2 to 5 put a half-size box against one side wall. Case 2, for example, spans
            // z 0.5 to 1.0. Every other value falls to the floor box.
            case 2:
                this.setBlockBounds(0.25F, 0.25F, 0.5F, 0.75F, 0.75F, 1.0F);
                break;
            case 3:
                this.setBlockBounds(0.25F, 0.25F, 0.0F, 0.75F, 0.75F, 0.5F);
                break;
            case 4:
                this.setBlockBounds(0.5F, 0.25F, 0.25F, 1.0F, 0.75F, 0.75F);
                break;
            case 5:
                this.setBlockBounds(0.0F, 0.25F, 0.25F, 0.5F, 0.75F, 0.75F);
                break;
            default:
                this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
        }
    }

    /**
     * Returns a bounding box from the pool of bounding boxes.  Args: x, y, z
     */
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        // Bounds are kept on the shared block instance, so they are refreshed for this position
        // before the parent builds the box from them.
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.getCollisionBoundingBoxFromPool(world, x, y, z);
    }

    /**
     * Called when the block is placed by a living entity; stores the facing from its yaw. Args: World, X, Y, Z, placer, stack
     */
    public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity placer, ItemStack stack)
    {
        // Converts yaw into four quarter turns, 0 to 3. For example, yaw 0 gives floor(2.5) = 2,
        // yaw 90 gives floor(3.5) = 3, and yaw 180 gives floor(4.5) = 4, which masks to 0. The
        // mask also maps negative yaw into range: yaw -90 gives floor(1.5) = 1.
        int facing = MathHelper.floorDouble((double)(placer.rotationYaw * 4.0F / 360.0F) + 2.5D) & 3;
        world.setBlockMetadataWithNotify(x, y, z, facing, 2);
    }

    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
    public TileEntity createTileEntity(World world)
    {
        return new TileEntitySkull();
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(World world, int x, int y, int z)
    {
        return Item.skull.itemID;
    }

    /**
     * Gets equivalent item damage value for the block given input meta value
     */
    public int getDamageValue(World world, int x, int y, int z)
    {
        TileEntity tileEntity = world.getTileEntity(x, y, z);
        // Falls back to the parent value when no skull tile entity is present.
        return tileEntity != null && tileEntity instanceof TileEntitySkull ? ((TileEntitySkull)tileEntity).getSkullType() : super.getDamageValue(world, x, y, z);
    }

    public int damageDropped(int meta)
    {
        // The metadata is passed through unchanged as the damage value.
        return meta;
    }

    /**
     * Drops the block items with a specified chance of dropping the specified items
     */
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {}

    /**
     * Called when the block is attempted to be harvested
     */
    public void onBlockHarvested(World world, int x, int y, int z, int meta, EntityPlayer player)
    {
        if (player.abilities.isCreativeMode)
        {
            // In creative mode, bit 8 is set so that breakBlock skips the item drop.
            meta |= 8;
            world.setBlockMetadataWithNotify(x, y, z, meta, 4);
        }

        // Receives the metadata with bit 8 already added.
        super.onBlockHarvested(world, x, y, z, meta, player);
    }

    /**
     * Called when the block is broken; drops the skull item (with its owner, if any) unless the no-drop flag (8) is set.
     * Params: world, x, y, z, id, meta
     */
    public void breakBlock(World world, int x, int y, int z, int id, int meta)
    {
        // On the client nothing runs, not even the parent breakBlock.
        if (!world.isRemote)
        {
            // Bit 8 suppresses the drop. It is set by creative harvesting and by the wither build
            // below.
            if ((meta & 8) == 0)
            {
                ItemStack skullStack = new ItemStack(Item.skull.itemID, 1, this.getDamageValue(world, x, y, z));
                // Read before super.breakBlock below, while the skull tile entity is still in
                // place.
                TileEntitySkull skull = (TileEntitySkull)world.getTileEntity(x, y, z);

                // Only type 3 carries an owner name. A null or empty name gives a plain stack with
                // no tag.
                if (skull.getSkullType() == 3 && skull.getExtraType() != null && skull.getExtraType().length() > 0)
                {
                    skullStack.setTagCompound(new NBTTagCompound());
                    skullStack.getTagCompound().putString("SkullOwner", skull.getExtraType());
                }

                this.dropStack(world, x, y, z, skullStack);
            }

            super.breakBlock(world, x, y, z, id, meta);
        }
    }

    /**
     * Returns the item ID dropped by this block.
     */
    public int idDropped(int meta, Random random, int fortune)
    {
        return Item.skull.itemID;
    }

    /**
     * Spawns a wither if three wither skulls sit on a T of soul sand, first checking along Z, then along X.
     */
    public void trySpawnWither(World world, int x, int y, int z, TileEntitySkull placedSkull)
    {
        // The build needs a skull of type 1, y of at least 2 so both layers below exist, a
        // difficulty above 0, and the server side.
        if (placedSkull.getSkullType() == 1 && y >= 2 && world.difficulty > 0 && !world.isRemote)
        {
            int soulSandId = Block.soulSand.blockID;

            // Offsets -2 to 0 let the placed skull be any of the three in the row. For a skull at
            // z = 10, the rows z 8-10, 9-11 and 10-12 are tried.
            for (int offset = -2; offset <= 0; ++offset)
            {
                // Three soul sand at y-1, one at y-2 under the middle, and three type-1 skulls on
                // top.
                if (world.getBlockId(x, y - 1, z + offset) == soulSandId && world.getBlockId(x, y - 1, z + offset + 1) == soulSandId && world.getBlockId(x, y - 2, z + offset + 1) == soulSandId && world.getBlockId(x, y - 1, z + offset + 2) == soulSandId && this.isSkullOnSoulSand(world, x, y - 0, z + offset, 1) && this.isSkullOnSoulSand(world, x, y - 0, z + offset + 1, 1) && this.isSkullOnSoulSand(world, x, y - 0, z + offset + 2, 1))
                {
                    // The no-drop bit is set before the skulls are cleared, so their breakBlock
                    // gives no items.
                    world.setBlockMetadataWithNotify(x, y - 0, z + offset, 8, 2);
                    world.setBlockMetadataWithNotify(x, y - 0, z + offset + 1, 8, 2);
                    world.setBlockMetadataWithNotify(x, y - 0, z + offset + 2, 8, 2);
                    world.setBlock(x, y - 0, z + offset, 0, 0, 2);
                    world.setBlock(x, y - 0, z + offset + 1, 0, 0, 2);
                    world.setBlock(x, y - 0, z + offset + 2, 0, 0, 2);
                    world.setBlock(x, y - 1, z + offset, 0, 0, 2);
                    world.setBlock(x, y - 1, z + offset + 1, 0, 0, 2);
                    world.setBlock(x, y - 1, z + offset + 2, 0, 0, 2);
                    world.setBlock(x, y - 2, z + offset + 1, 0, 0, 2);

                    if (!world.isRemote)
                    {
                        EntityWither wither = new EntityWither(world);
                        // Centered on the middle column (z + offset + 1.5). It faces yaw 90 along
                        // a Z row, and the X row below uses yaw 0.
                        wither.setLocationAndAngles((double)x + 0.5D, (double)y - 1.45D, (double)(z + offset) + 1.5D, 90.0F, 0.0F);
                        wither.renderYawOffset = 90.0F;
                        wither.startGrowingIn();
                        world.spawnEntityInWorld(wither);
                    }

                    // 120 puffs spread over a 1 by 3.9 column starting at y-2 around the middle
                    // column.
                    for (int particle = 0; particle < 120; ++particle)
                    {
                        world.spawnParticle("snowballpoof", (double)x + world.rand.nextDouble(), (double)(y - 2) + world.rand.nextDouble() * 3.9D, (double)(z + offset + 1) + world.rand.nextDouble(), 0.0D, 0.0D, 0.0D);
                    }

                    // Neighbors are told only after all eight blocks are gone, so they see the
                    // final state.
                    world.notifyBlocksOfNeighborChange(x, y - 0, z + offset, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 0, z + offset + 1, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 0, z + offset + 2, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 1, z + offset, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 1, z + offset + 1, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 1, z + offset + 2, 0);
                    world.notifyBlocksOfNeighborChange(x, y - 2, z + offset + 1, 0);
                    // Stops at the first match, so one call builds at most one wither.
                    return;
                }
            }

            // The X direction is tried only when no Z row matched.
            for (int offset = -2; offset <= 0; ++offset)
            {
                if (world.getBlockId(x + offset, y - 1, z) == soulSandId && world.getBlockId(x + offset + 1, y - 1, z) == soulSandId && world.getBlockId(x + offset + 1, y - 2, z) == soulSandId && world.getBlockId(x + offset + 2, y - 1, z) == soulSandId && this.isSkullOnSoulSand(world, x + offset, y - 0, z, 1) && this.isSkullOnSoulSand(world, x + offset + 1, y - 0, z, 1) && this.isSkullOnSoulSand(world, x + offset + 2, y - 0, z, 1))
                {
                    world.setBlockMetadataWithNotify(x + offset, y - 0, z, 8, 2);
                    world.setBlockMetadataWithNotify(x + offset + 1, y - 0, z, 8, 2);
                    world.setBlockMetadataWithNotify(x + offset + 2, y - 0, z, 8, 2);
                    world.setBlock(x + offset, y - 0, z, 0, 0, 2);
                    world.setBlock(x + offset + 1, y - 0, z, 0, 0, 2);
                    world.setBlock(x + offset + 2, y - 0, z, 0, 0, 2);
                    world.setBlock(x + offset, y - 1, z, 0, 0, 2);
                    world.setBlock(x + offset + 1, y - 1, z, 0, 0, 2);
                    world.setBlock(x + offset + 2, y - 1, z, 0, 0, 2);
                    world.setBlock(x + offset + 1, y - 2, z, 0, 0, 2);

                    if (!world.isRemote)
                    {
                        EntityWither wither = new EntityWither(world);
                        wither.setLocationAndAngles((double)(x + offset) + 1.5D, (double)y - 1.45D, (double)z + 0.5D, 0.0F, 0.0F);
                        wither.startGrowingIn();
                        world.spawnEntityInWorld(wither);
                    }

                    for (int particle = 0; particle < 120; ++particle)
                    {
                        world.spawnParticle("snowballpoof", (double)(x + offset + 1) + world.rand.nextDouble(), (double)(y - 2) + world.rand.nextDouble() * 3.9D, (double)z + world.rand.nextDouble(), 0.0D, 0.0D, 0.0D);
                    }

                    world.notifyBlocksOfNeighborChange(x + offset, y - 0, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset + 1, y - 0, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset + 2, y - 0, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset, y - 1, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset + 1, y - 1, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset + 2, y - 1, z, 0);
                    world.notifyBlocksOfNeighborChange(x + offset + 1, y - 2, z, 0);
                    return;
                }
            }
        }
    }

    /**
     * True only when this block sits here and its skull tile entity has the given type. Any other
     * block, or a missing tile entity, gives false.
     */
    public boolean isSkullOnSoulSand(World world, int x, int y, int z, int skullType)
    {
        if (world.getBlockId(x, y, z) != this.blockID)
        {
            return false;
        }
        else
        {
            TileEntity tileEntity = world.getTileEntity(x, y, z);
            return tileEntity != null && tileEntity instanceof TileEntitySkull ? ((TileEntitySkull)tileEntity).getSkullType() == skullType : false;
        }
    }

    @Override
    public void registerIcons(IconRegister iconRegister)
    {

    }

    @Override
    public Icon getIcon(int side, int meta)
    {
        // Every side and metadata value borrows the soul sand icon, so registerIcons registers
        // nothing.
        return Block.soulSand.getBlockTextureFromSide(side);
    }

    /**
     * Gets the itemName of the block in its current state.
     */
    public String getItemName()
    {
        // Always uses the name of the first skull type, whatever the state.
        return this.getUnlocalizedName() + "_" + ItemSkullType.skullTypes[0];
    }
}
