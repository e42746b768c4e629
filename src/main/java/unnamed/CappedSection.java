package unnamed;

public class CappedSection
    extends Potion {

    public CappedSection(int id, boolean b, int i) {
        super(id, b, i);
    }

    public void update(LivingEntity container, BaseAttributeMap context, int arg) {
        // Clamp runs after the base update, so the count never ends above the maximum.
        super.update(container, context, arg);
        if (container.getCount() > container.getMax())
            container.setCount(container.getMax());
    }
}
