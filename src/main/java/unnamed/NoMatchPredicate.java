/*
 * Container menu bound to a sheep whose usability check rejects every player without looking at
 * its arguments.
 */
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
    public boolean isUsableBy(EntityPlayer value)
    {
        return false;
    }
}
