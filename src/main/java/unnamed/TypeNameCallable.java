/*
 * Gives a crash-report line naming a tile entity: the name registered for its class, then " // "
 * and the class's canonical name.
 */
package unnamed;

import java.util.concurrent.Callable;

class TypeNameCallable implements Callable {

    final TileEntity target;

    TypeNameCallable(TileEntity target) {
        this.target = target;
    }

    public String describe() {
        return TileEntity.getClassToNameMap().get(target.getClass()) + " // " + target.getClass().getCanonicalName();
    }

    public Object call() {
        return describe();
    }
}
