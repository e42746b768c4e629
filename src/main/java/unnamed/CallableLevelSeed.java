package unnamed;

import java.util.concurrent.Callable;

class CallableLevelSeed implements Callable {

    CallableLevelSeed(Reporter reporter) {
        reporter_ = reporter;
    }

    public String getValueString() {
        return String.valueOf(reporter_.getValue());
    }

    @Override
    public Object call() {
        return getValueString();
    }

    final Reporter reporter_;
}
