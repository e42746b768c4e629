package unnamed;

class ContainerFilter
    implements IEntitySelector {

    ContainerFilter(EntityAINearestAttackableTarget matcher, IEntitySelector filter) {
        this.matcher = matcher;
        this.filter = filter;
    }

    /**
     * Non-living entities fail first; a null filter skips the extra check, leaving the matcher to
     * decide.
     */
    public boolean isEntityApplicable(Entity item) {
        if (!(item instanceof LivingEntity))
            return false;
        if (filter != null && !filter.isEntityApplicable(item))
            return false;
        else
            return matcher.matches((LivingEntity) item, false);
    }

    final IEntitySelector filter;
    final EntityAINearestAttackableTarget matcher;
}
