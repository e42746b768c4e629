/*
 * Potion effect whose modifier removal also lowers health when health now exceeds the reduced
 * maximum.
 */
package unnamed;

public class CappedSection
    extends Potion {

    public CappedSection(int id, boolean b, int i) {
        super(id, b, i);
    }

    public void removeAttributesModifiersFromEntity(LivingEntity container, BaseAttributeMap context, int arg) {
        super.removeAttributesModifiersFromEntity(container, context, arg);
        // Removing a modifier can shrink the maximum, so health is clamped down to it.
        if (container.getHealth() > container.getMaxHealthValue())
            container.setHealthValue(container.getMaxHealthValue());
    }
}
