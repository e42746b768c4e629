package unnamed;

final class FlowUpdateHandler extends BaseFlowHandler
{
    /** Handler used for entries that cannot be stored in place */
    public final BaseFlowHandler scheduler = new BaseFlowHandler();

    /**
     * Checks the block next to the position in its facing direction.
     */
    @Override
    public FlowEntry update(final Position position, final FlowEntry entry)
    {
        final Offset offset = Facing.getOffset(position.getFacing());
        final World world = position.getWorld();

        final int x = position.getX() + offset.getX();
        final int y = position.getY() + offset.getY();
        final int z = position.getZ() + offset.getZ();

        final FlowKind kind = world.getKind(x, y, z);
        final int metadata = world.getMetadata(x, y, z);

        Outcome outcome;

        // Only blocks of these two kinds with metadata 0 are consumed. Every other block goes to
        // the base handler unchanged.
        if (FlowKind.SOURCE.equals(kind) && metadata == 0)
        {
            outcome = Outcome.SOURCE;
        }
        else if (FlowKind.FLOWING.equals(kind) && metadata == 0)
        {
            outcome = Outcome.FLOWING;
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
        else if (position.getOrder().compareTo(new FlowEntry(outcome)) < 0)
        {
            scheduler.schedule(position, new FlowEntry(outcome));
        }

        return entry;
    }
}
