package unnamed;

final class TameablePredicate implements EntityPredicate {
    @Override
    public boolean test(Entity entity) {
        // Null or non-Tameable entities fail the instanceof check.
        return entity instanceof Tameable && ((Tameable)entity).isTamed();
    }
}
