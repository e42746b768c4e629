package unnamed;

/**
 * Adds the context's value for a fixed source on every update. The total starts at 0 and is never
 * reset here.
 */
final class Accumulator implements Updatable
{
    public float total;
    public DamageSource source;

    public Accumulator() {}

    /**
     * Adds the context's value for the given index and source to the total.
     */
    public void update(Enchantment context, int index)
    {
        this.total += context.getValue(index, this.source);
    }
}
