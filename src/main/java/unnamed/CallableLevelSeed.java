/*
 * Wraps a WorldInfo so that call() returns its seed as decimal text, read each time call() runs
 * and not when the object is built.
 */
package unnamed;

import java.util.concurrent.Callable;

class CallableLevelSeed implements Callable {

    CallableLevelSeed(WorldInfo reporter) {
        reporter_ = reporter;
    }

    public String getValueString() {
        return String.valueOf(reporter_.getSeed());
    }

    @Override
    public Object call() {
        return getValueString();
    }

    final WorldInfo reporter_;
}
