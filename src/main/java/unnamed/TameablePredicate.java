/*
 * Entity filter matching only EntityTameable instances whose isTamed() is true.
 */
package unnamed;

final class TameablePredicate implements IEntitySelector {
    @Override
    public boolean isEntityApplicable(Entity entity) {
        return entity instanceof EntityTameable && ((EntityTameable)entity).isTamed();
    }
}
