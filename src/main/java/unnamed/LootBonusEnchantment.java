/*
 * Defines an enchantment with levels 1 to 3, named lootBonusDigger when built for the digger type.
 * Its minimum enchantability is 15 at level 1 and adds 9 per level, so level 3 needs 33.
 */
package unnamed;

public class LootBonusEnchantment extends Enchantment {

    public LootBonusEnchantment(int i, int j, EnumEnchantmentType k) {
        super(i, j, k);
        setName("lootBonus");
        
        if (k == EnumEnchantmentType.digger) {
            setName("lootBonusDigger");
        }
    }

    public int getMinEnchantability(int i) {
        return 15 + (i - 1) * 9;
    }

    public int getMaxEnchantability(int i) {
        // The upper bound adds 50 to the parent's minimum, not to the value computed above.
        return super.getMinEnchantability(i) + 50;
    }

    public int getMaxLevel() {
        return 3;
    }

    public boolean canApplyTogether(Enchantment e) {
        // Besides the parent's check, this rejects any e whose id
        // equals that of silkTouch.
        return super.canApplyTogether(e) && e.id != ENCHANTMENT_33.id;
    }
}
