package unnamed;

public class TRP_61524373262514963453635465075 extends TRP_444243587161776957168227560
{
    public TRP_61524373262514963453635465075(final int i, final int j) {
        // Applies to bow items only, with the given id and weight.
        super(i, j, TRP_64785651706636534874656447770.bow);
        this.Func_6474567363594164747366125875("arrowKnockback");
    }
    
    @Override
    public int Func_5260675252580664668676337(final int i) {
        // Level 1 needs 12, level 2 needs 32.
        return 12 + (i - 1) * 20;
    }
    
    @Override
    public int Func_6342434448735564373477050703(final int i) {
        // Window is 25 wide above the minimum.
        return this.Func_5260675252580664668676337(i) + 25;
    }
    
    @Override
    public int Func_9545877655847555465787373503() {
        return 2;
    }
}
