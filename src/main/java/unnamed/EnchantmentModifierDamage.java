/*
 * Visitor that adds calcModifierDamage for each enchantment it sees to total, passing the
 * DamageSource stored in multiplier; getProtectionValue resets both fields before each armor walk
 * and reads total afterwards.
 */
package unnamed;

final class EnchantmentModifierDamage implements
        IEnchantmentModifier
{
    public int total;
    public DamageSource multiplier;
    
    public EnchantmentModifierDamage()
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
    
    EnchantmentModifierDamage(
            EnchantmentHelper1 damageSourceComparerWrapper)
    {
        this();
    }
}
