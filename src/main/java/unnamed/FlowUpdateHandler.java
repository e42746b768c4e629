package unnamed;

final class FlowUpdateHandler extends BowUseBehavior
{
    /** Handler used for entries that cannot be stored in place */
    public final BowUseBehavior scheduler = new BowUseBehavior();

    /**
     * Checks the block next to the position in its facing direction.
     */
    @Override
    public ItemStack update(final Position position, final ItemStack entry)
    {
        final EnumFacing offset = Facing.getOffset(position.getFacing());
        final World world = position.getWorld();

        final int x = position.getX() + offset.getX();
        final int y = position.getY() + offset.getY();
        final int z = position.getZ() + offset.getZ();

        final Material kind = world.getKind(x, y, z);
        final int metadata = world.getMetadata(x, y, z);

        Item outcome;

        // Only blocks of these two kinds with metadata 0 are consumed. Every other block goes to
        // the base handler unchanged.
        if (Material.SOURCE.equals(kind) && metadata == 0)
        {
            outcome = Item.SOURCE;
        }
        else if (Material.FLOWING.equals(kind) && metadata == 0)
        {
            outcome = Item.FLOWING;
        }
        else
        {
            return super.update(position, entry);
        }

        // The block is cleared before the counter check, so it is removed whether or not the entry
        // changes.
        world.clearBlock(x, y, z);

        // When the counter reaches zero, the entry becomes the outcome and restarts at 1.
        // Otherwise a separate entry is scheduled, but only when the position orders before it.
        if (--entry.counter == 0)
        {
            entry.value = outcome.value;
            entry.counter = 1;
        }
        else if (position.getOrder().compareTo(new ItemStack(outcome)) < 0)
        {
            scheduler.schedule(position, new ItemStack(outcome));
        }

        return entry;
    }
}
