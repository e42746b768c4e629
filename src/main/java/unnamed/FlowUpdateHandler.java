package unnamed;

final class FlowUpdateHandler extends BowUseBehavior
{
    /** Handler used for entries that cannot be stored in place */
    public final BowUseBehavior scheduler = new BowUseBehavior();

    /**
     * Checks the block next to the position in its facing direction.
     */
    @Override
    public ItemStack shootArrow(final Box position, final ItemStack entry)
    {
        final EnumFacing offset = DispenserBlock.getFacingFromMeta(position.getLevel());
        final World world = position.getWorld();

        final int x = position.getSizeX() + offset.getFrontOffsetX();
        final int y = position.getSizeY() + offset.getFrontOffsetY();
        final int z = position.getSizeZ() + offset.getFrontOffsetZ();

        final Material kind = world.getBlockMaterial(x, y, z);
        final int metadata = world.getBlockMetadata(x, y, z);

        Item outcome;

        // Only blocks of these two kinds with metadata 0 are consumed. Every other block goes to
        // the base handler unchanged.
        if (Material.water.equals(kind) && metadata == 0)
        {
            outcome = Item.bucketWater;
        }
        else if (Material.lava.equals(kind) && metadata == 0)
        {
            outcome = Item.bucketLava;
        }
        else
        {
            return super.shootArrow(position, entry);
        }

        // The block is cleared before the counter check, so it is removed whether or not the entry
        // changes.
        world.setBlockToAir(x, y, z);

        // When the counter reaches zero, the entry becomes the outcome and restarts at 1.
        // Otherwise a separate stack goes into the dispenser, and is dispensed only when it doesn't fit.
        if (--entry.stackSize == 0)
        {
            entry.itemID = outcome.itemID;
            entry.stackSize = 1;
        }
        else if (((TileEntityDispenser) position.getMaterial()).addItem(new ItemStack(outcome)) < 0)
        {
            scheduler.onItemRightClick(position, new ItemStack(outcome));
        }

        return entry;
    }
}
