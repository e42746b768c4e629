/*
 * Entity filter accepting exactly the entities whose isAlive returns true.
 */
package unnamed;

final class EntitySelectorAlive implements IEntitySelector {
   public boolean isEntityApplicable(Entity entity) {
      return entity.isAlive();
   }
}
