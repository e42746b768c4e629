package unnamed;

/**
 * A predicate that never matches.
 */
class NoMatchPredicate extends TRP_530506246666177547750486527444
{
    final TRP_566578686070416748567258647154 owner;

    NoMatchPredicate(TRP_566578686070416748567258647154 owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean Func_49745676645515477654707771(TRP_4445566425954797674647798462 value)
    {
        // Rejects every value, null included, without looking at it.
        return false;
    }
}
