/*
 * Targeting goal that stays idle once the owner is tamed; before that, the inherited
 * shouldExecute, built with the given class, radius and flag, decides.
 */
package unnamed;

public class EntityAITargetNonTamed extends EntityAINearestAttackableTarget {

  public EntityTameable owner;

  public EntityAITargetNonTamed(final EntityTameable horseOwner, final Class classToAvoid, final int maxRadius, final boolean sprint) {
    super(horseOwner, classToAvoid, maxRadius, sprint);
    owner = horseOwner;
  }

  @Override
  public boolean shouldExecute() {
    // Refuses while the owner's check returns true; otherwise the parent's condition decides.
    return !owner.isTamed() && super.shouldExecute();
  }
}
