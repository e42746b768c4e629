package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that renders the world's game time and day time as one text line when invoked.
 */
class TRP_61524760655556546686247546673 implements Callable
{
    final TRP_067617255615371765049726056666 Field_4967635346416551546968653675679;
    
    TRP_61524760655556546686247546673(final TRP_067617255615371765049726056666 world) {
        this.Field_4967635346416551546968653675679 = world;
    }
    
    public String Func_72949505470504435975966567573() {
        return String.format("%d game time, %d day time", TRP_067617255615371765049726056666.Func_786954367454725174279506742(this.Field_4967635346416551546968653675679), TRP_067617255615371765049726056666.Func_172263546188746958462474860(this.Field_4967635346416551546968653675679));
    }
    
    @Override
    public Object call() {
        return this.Func_72949505470504435975966567573();
    }
}
