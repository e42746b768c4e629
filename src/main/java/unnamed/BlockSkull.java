package unnamed;

import java.util.Random;

public class BlockSkull extends BlockContainer
{
    public BlockSkull(int p_i6448_1_)
    {
        super(p_i6448_1_, Material.circuits);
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
    public void setBlockBoundsBasedOnState(IBlockAccess p_71900_1_, int p_71900_2_, int p_71900_3_, int p_71900_4_)
    {
        // Only the low three bits choose the box. Bit 8 is the no-drop flag, so it must not change
        // the shape.
        switch (p_71900_1_.getBlockMetadata(p_71900_2_, p_71900_3_, p_71900_4_) & 7)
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
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World p_71872_1_, int p_71872_2_, int p_71872_3_, int p_71872_4_)
    {
        // Bounds are kept on the shared block instance, so they are refreshed for this position
        // before the parent builds the box from them.
        this.setBlockBoundsBasedOnState(p_71872_1_, p_71872_2_, p_71872_3_, p_71872_4_);
        return super.getCollisionBoundingBoxFromPool(p_71872_1_, p_71872_2_, p_71872_3_, p_71872_4_);
    }

    /**
     * Called when the block is placed by a living entity; stores the facing from its yaw. Args: World, X, Y, Z, placer, stack
     */
    public void onBlockPlacedBy(World p_71861_1_, int p_71861_2_, int p_71861_3_, int p_71861_4_, LivingEntity p_71861_5_, ItemStack p_71861_6_)
    {
        // Converts yaw into four quarter turns, 0 to 3. For example, yaw 0 gives floor(2.5) = 2,
        // yaw 90 gives floor(3.5) = 3, and yaw 180 gives floor(4.5) = 4, which masks to 0. The
        // mask also maps negative yaw into range: yaw -90 gives floor(1.5) = 1.
        int facing = MathHelper.floorDouble((double)(p_71861_5_.rotationYaw * 4.0F / 360.0F) + 2.5D) & 3;
        p_71861_1_.setBlockMetadataWithNotify(p_71861_2_, p_71861_3_, p_71861_4_, facing, 2);
    }

    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
    public TileEntity createTileEntity(World p_72274_1_)
    {
        return new TileEntitySkull();
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(World p_71885_1_, int p_71885_2_, int p_71885_3_, int p_71885_4_)
    {
        return Item.skull.itemID;
    }

    /**
     * Gets equivalent item damage value for the block given input meta value
     */
    public int getDamageValue(World p_76249_1_, int p_76249_2_, int p_76249_3_, int p_76249_4_)
    {
        TileEntity tileEntity = p_76249_1_.getTileEntity(p_76249_2_, p_76249_3_, p_76249_4_);
        // Falls back to the parent value when no skull tile entity is present.
        return tileEntity != null && tileEntity instanceof TileEntitySkull ? ((TileEntitySkull)tileEntity).getSkullType() : super.getDamageValue(p_76249_1_, p_76249_2_, p_76249_3_, p_76249_4_);
    }

    public int damageDropped(int p_72269_1_)
    {
        // The metadata is passed through unchanged as the damage value.
        return p_72269_1_;
    }

    /**
     * Drops the block items with a specified chance of dropping the specified items
     */
    public void dropBlockAsItemWithChance(World p_71897_1_, int p_71897_2_, int p_71897_3_, int p_71897_4_, int p_71897_5_, float p_71897_6_, int p_71897_7_) {}

    /**
     * Called when the block is attempted to be harvested
     */
    public void onBlockHarvested(World p_71856_1_, int p_71856_2_, int p_71856_3_, int p_71856_4_, int p_71856_5_, EntityPlayer p_71856_6_)
    {
        if (p_71856_6_.abilities.isCreativeMode)
        {
            // In creative mode, bit 8 is set so that breakBlock skips the item drop.
            p_71856_5_ |= 8;
            p_71856_1_.setBlockMetadataWithNotify(p_71856_2_, p_71856_3_, p_71856_4_, p_71856_5_, 4);
        }

        // Receives the metadata with bit 8 already added.
        super.onBlockHarvested(p_71856_1_, p_71856_2_, p_71856_3_, p_71856_4_, p_71856_5_, p_71856_6_);
    }

    /**
     * Called when the block is broken; drops the skull item (with its owner, if any) unless the no-drop flag (8) is set.
     * Params: world, x, y, z, metaData, extra
     */
    public void breakBlock(World p_71914_1_, int p_71914_2_, int p_71914_3_, int p_71914_4_, int p_71914_5_, int p_71914_6_)
    {
        // On the client nothing runs, not even the parent breakBlock.
        if (!p_71914_1_.isRemote)
        {
            // Bit 8 suppresses the drop. It is set by creative harvesting and by the wither build
            // below.
            if ((p_71914_5_ & 8) == 0)
            {
                ItemStack skullStack = new ItemStack(Item.skull.itemID, 1, this.getDamageValue(p_71914_1_, p_71914_2_, p_71914_3_, p_71914_4_));
                // Read before super.breakBlock below, while the skull tile entity is still in
                // place.
                TileEntitySkull skull = (TileEntitySkull)p_71914_1_.getTileEntity(p_71914_2_, p_71914_3_, p_71914_4_);

                // Only type 3 carries an owner name. A null or empty name gives a plain stack with
                // no tag.
                if (skull.getSkullType() == 3 && skull.getExtraType() != null && skull.getExtraType().length() > 0)
                {
                    skullStack.setTagCompound(new NBTTagCompound());
                    skullStack.getTagCompound().putString("SkullOwner", skull.getExtraType());
                }

                this.dropStack(p_71914_1_, p_71914_2_, p_71914_3_, p_71914_4_, skullStack);
            }

            super.breakBlock(p_71914_1_, p_71914_2_, p_71914_3_, p_71914_4_, p_71914_5_, p_71914_6_);
        }
    }

    /**
     * Returns the item ID dropped by this block.
     */
    public int idDropped(int p_71885_1_, Random p_71885_2_, int p_71885_3_)
    {
        return Item.skull.itemID;
    }

    /**
     * Spawns a wither if three wither skulls sit on a T of soul sand, first checking along Z, then along X.
     */
    public void trySpawnWither(World p_72272_1_, int p_72272_2_, int p_72272_3_, int p_72272_4_, TileEntitySkull p_72272_5_)
    {
        // The build needs a skull of type 1, y of at least 2 so both layers below exist, a
        // difficulty above 0, and the server side.
        if (p_72272_5_.getSkullType() == 1 && p_72272_3_ >= 2 && p_72272_1_.difficulty > 0 && !p_72272_1_.isRemote)
        {
            int soulSandId = Block.soulSand.blockID;

            // Offsets -2 to 0 let the placed skull be any of the three in the row. For a skull at
            // z = 10, the rows z 8-10, 9-11 and 10-12 are tried.
            for (int offset = -2; offset <= 0; ++offset)
            {
                // Three soul sand at y-1, one at y-2 under the middle, and three type-1 skulls on
                // top.
                if (p_72272_1_.getBlockId(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset) == soulSandId && p_72272_1_.getBlockId(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 1) == soulSandId && p_72272_1_.getBlockId(p_72272_2_, p_72272_3_ - 2, p_72272_4_ + offset + 1) == soulSandId && p_72272_1_.getBlockId(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 2) == soulSandId && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset, 1) && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 1, 1) && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 2, 1))
                {
                    // The no-drop bit is set before the skulls are cleared, so their breakBlock
                    // gives no items.
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset, 8, 2);
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 1, 8, 2);
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 2, 8, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 1, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 2, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 1, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 2, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_, p_72272_3_ - 2, p_72272_4_ + offset + 1, 0, 0, 2);

                    if (!p_72272_1_.isRemote)
                    {
                        EntityWither wither = new EntityWither(p_72272_1_);
                        // Centered on the middle column (z + offset + 1.5). It faces yaw 90 along
                        // a Z row, and the X row below uses yaw 0.
                        wither.setLocationAndAngles((double)p_72272_2_ + 0.5D, (double)p_72272_3_ - 1.45D, (double)(p_72272_4_ + offset) + 1.5D, 90.0F, 0.0F);
                        wither.renderYawOffset = 90.0F;
                        wither.func_82206_m();
                        p_72272_1_.spawnEntityInWorld(wither);
                    }

                    // 120 puffs spread over a 1 by 3.9 column starting at y-2 around the middle
                    // column.
                    for (int particle = 0; particle < 120; ++particle)
                    {
                        p_72272_1_.spawnParticle("snowballpoof", (double)p_72272_2_ + p_72272_1_.rand.nextDouble(), (double)(p_72272_3_ - 2) + p_72272_1_.rand.nextDouble() * 3.9D, (double)(p_72272_4_ + offset + 1) + p_72272_1_.rand.nextDouble(), 0.0D, 0.0D, 0.0D);
                    }

                    // Neighbors are told only after all eight blocks are gone, so they see the
                    // final state.
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 1, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 0, p_72272_4_ + offset + 2, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 1, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 1, p_72272_4_ + offset + 2, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_, p_72272_3_ - 2, p_72272_4_ + offset + 1, 0);
                    // Stops at the first match, so one call builds at most one wither.
                    return;
                }
            }

            // The X direction is tried only when no Z row matched.
            for (int offset = -2; offset <= 0; ++offset)
            {
                if (p_72272_1_.getBlockId(p_72272_2_ + offset, p_72272_3_ - 1, p_72272_4_) == soulSandId && p_72272_1_.getBlockId(p_72272_2_ + offset + 1, p_72272_3_ - 1, p_72272_4_) == soulSandId && p_72272_1_.getBlockId(p_72272_2_ + offset + 1, p_72272_3_ - 2, p_72272_4_) == soulSandId && p_72272_1_.getBlockId(p_72272_2_ + offset + 2, p_72272_3_ - 1, p_72272_4_) == soulSandId && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_ + offset, p_72272_3_ - 0, p_72272_4_, 1) && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_ + offset + 1, p_72272_3_ - 0, p_72272_4_, 1) && this.isSkullOnSoulSand(p_72272_1_, p_72272_2_ + offset + 2, p_72272_3_ - 0, p_72272_4_, 1))
                {
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_ + offset, p_72272_3_ - 0, p_72272_4_, 8, 2);
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_ + offset + 1, p_72272_3_ - 0, p_72272_4_, 8, 2);
                    p_72272_1_.setBlockMetadataWithNotify(p_72272_2_ + offset + 2, p_72272_3_ - 0, p_72272_4_, 8, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset, p_72272_3_ - 0, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset + 1, p_72272_3_ - 0, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset + 2, p_72272_3_ - 0, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset, p_72272_3_ - 1, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset + 1, p_72272_3_ - 1, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset + 2, p_72272_3_ - 1, p_72272_4_, 0, 0, 2);
                    p_72272_1_.setBlock(p_72272_2_ + offset + 1, p_72272_3_ - 2, p_72272_4_, 0, 0, 2);

                    if (!p_72272_1_.isRemote)
                    {
                        EntityWither wither = new EntityWither(p_72272_1_);
                        wither.setLocationAndAngles((double)(p_72272_2_ + offset) + 1.5D, (double)p_72272_3_ - 1.45D, (double)p_72272_4_ + 0.5D, 0.0F, 0.0F);
                        wither.func_82206_m();
                        p_72272_1_.spawnEntityInWorld(wither);
                    }

                    for (int particle = 0; particle < 120; ++particle)
                    {
                        p_72272_1_.spawnParticle("snowballpoof", (double)(p_72272_2_ + offset + 1) + p_72272_1_.rand.nextDouble(), (double)(p_72272_3_ - 2) + p_72272_1_.rand.nextDouble() * 3.9D, (double)p_72272_4_ + p_72272_1_.rand.nextDouble(), 0.0D, 0.0D, 0.0D);
                    }

                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset, p_72272_3_ - 0, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset + 1, p_72272_3_ - 0, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset + 2, p_72272_3_ - 0, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset, p_72272_3_ - 1, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset + 1, p_72272_3_ - 1, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset + 2, p_72272_3_ - 1, p_72272_4_, 0);
                    p_72272_1_.notifyBlocksOfNeighborChange(p_72272_2_ + offset + 1, p_72272_3_ - 2, p_72272_4_, 0);
                    return;
                }
            }
        }
    }

    /**
     * True only when this block sits here and its skull tile entity has the given type. Any other
     * block, or a missing tile entity, gives false.
     */
    public boolean isSkullOnSoulSand(World p_72273_1_, int p_72273_2_, int p_72273_3_, int p_72273_4_, int p_72273_5_)
    {
        if (p_72273_1_.getBlockId(p_72273_2_, p_72273_3_, p_72273_4_) != this.blockID)
        {
            return false;
        }
        else
        {
            TileEntity tileEntity = p_72273_1_.getTileEntity(p_72273_2_, p_72273_3_, p_72273_4_);
            return tileEntity != null && tileEntity instanceof TileEntitySkull ? ((TileEntitySkull)tileEntity).getSkullType() == p_72273_5_ : false;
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
