package unnamed;

final class ScoreAccumulator implements
        IEnchantmentModifier
{
    public int total;
    public DamageSource multiplier;
    
    public ScoreAccumulator()
    {
    }
    
    /**
     * Adds the value computed by the given source to the total.
     */
    @Override
    public void calculateModifier(
            Enchantment source, int value)
    {
        this.total += source.calcModifierDamage(value,
                this.multiplier);
    }
    
    ScoreAccumulator(
            EnchantmentHelper1 damageSourceComparerWrapper)
    {
        this();
    }
}
