/*
 * An immutable record of one damage event: its source, an index, a plain and a squared distance, a
 * name and a range, with helpers that read the source's entity.
 */
package unnamed;

public class CombatEntry
{
    public final DamageSource type;
    public final int index;
    public final float distance;
    public final float distanceSq;
    public final String name;
    public final float range;

    public CombatEntry(DamageSource type, final int index, final float distance, final float distanceSq, final String name, final float range)
    {
        this.type = type;
        this.index = index;
        // Fields are set by name, so callers must pass distance before distanceSq; nothing checks
        // that one is the square of the other.
        this.distanceSq = distanceSq;
        this.distance = distance;
        this.name = name;
        this.range = range;
    }

    public DamageSource getType()
    {
        return type;
    }

    public float getDistanceSq()
    {
        return this.distanceSq;
    }

    public boolean isEntity()
    {
        // instanceof is false for null, so a missing entity counts as not an entity.
        return type.getEntity() instanceof Entity;
    }

    public String getName()
    {
        return name;
    }

    public String getEntityName()
    {
        // A null entity gives a null name instead of throwing.
        return getType().getEntity() == null ? null : getType().getEntity().getName();
    }

    /**
     * A miss reports Float.MAX_VALUE, so any real hit compares as nearer.
     */
    public float getEffectiveRange()
    {
        return type == DamageSource.MISS ? Float.MAX_VALUE : range;
    }
}
