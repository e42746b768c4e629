package unnamed;

/**
 * A predicate that never matches.
 */
class NoMatchPredicate extends ContainerMenu
{
    final EntitySheep owner;

    NoMatchPredicate(EntitySheep owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean canInteractWith(EntityPlayer value)
    {
        // Rejects every value, null included, without looking at it.
        return false;
    }
}
