/*
 * Bow enchantment named "arrowKnockback" with two levels, whose windows are 12..37 and 32..57;
 * getAvailableEnchantments keeps level 2 where they overlap, at 32..37.
 */
package unnamed;

public class EnchantmentArrowKnockback extends Enchantment
{
    public EnchantmentArrowKnockback(final int i, final int j) {
        // Applies to bow items only, with the given id and weight.
        super(i, j, EnumEnchantmentType.bow);
        this.setName("arrowKnockback");
    }
    
    @Override
    public int getMinEnchantability(final int i) {
        // Level 1 needs 12, level 2 needs 32.
        return 12 + (i - 1) * 20;
    }
    
    @Override
    public int getMaxEnchantability(final int i) {
        // Window is 25 wide above the minimum.
        return this.getMinEnchantability(i) + 25;
    }
    
    @Override
    public int getMaxLevel() {
        return 2;
    }
}
