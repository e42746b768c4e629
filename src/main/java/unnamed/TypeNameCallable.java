package unnamed;

import java.util.concurrent.Callable;

class TypeNameCallable implements Callable {

    final TRP_62654273524396649426424156667 target;

    TypeNameCallable(TRP_62654273524396649426424156667 target) {
        this.target = target;
    }

    public String describe() {
        // Prints the looked-up name, then the canonical class name, which is null for anonymous or
        // local classes.
        return TRP_62654273524396649426424156667.Func_704187366574365458551415871().get(target.getClass()) + " // " + target.getClass().getCanonicalName();
    }

    public Object call() {
        return describe();
    }
}
