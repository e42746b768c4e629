package unnamed;

public class LootBonusEnchantment extends TRP_444243587161776957168227560 {

    public LootBonusEnchantment(int i, int j, TRP_64785651706636534874656447770 k) {
        super(i, j, k);
        Func_6474567363594164747366125875("lootBonus");
        
        // The digger kind also passes "lootBonusDigger", after "lootBonus", so it is the last name
        // given.
        if (k == TRP_64785651706636534874656447770.digger) {
            Func_6474567363594164747366125875("lootBonusDigger");
        }
    }

    public int Func_5260675252580664668676337(int i) {
        // The value starts at 15 and rises by 9 per level: level 1 gives 15, level 3 gives 33.
        return 15 + (i - 1) * 9;
    }

    public int Func_6342434448735564373477050703(int i) {
        // This calls the parent's version of the method above, not the override, and adds 50 to
        // it.
        return super.Func_5260675252580664668676337(i) + 50;
    }

    public int Func_9545877655847555465787373503() {
        return 3;
    }

    public boolean Func_66527458575862775348747774715660(TRP_444243587161776957168227560 e) {
        // Besides the parent's check, this rejects any e whose Field_4264769477845206672778595744
        // equals that of Field_7471615941674549415185665637741.
        return super.Func_66527458575862775348747774715660(e) && e.Field_4264769477845206672778595744 != Field_7471615941674549415185665637741.Field_4264769477845206672778595744;
    }
}
