/*
 * Holds a WorldInfo reference and hands call() off to callLevelTime, so both times are read when
 * call() runs, not when the object is built.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that renders the world's game time and day time as one text line when invoked.
 */
class CallableLevelTime implements Callable
{
    final WorldInfo worldInfo;
    
    CallableLevelTime(final WorldInfo world) {
        this.worldInfo = world;
    }
    
    public String callLevelTime() {
        // Both values go through %d; for example, totals of 24000 and 6000 give "24000 game time,
        // 6000 day time".
        return String.format("%d game time, %d day time", this.worldInfo.getWorldTotalTime(), this.worldInfo.getWorldTime());
    }
    
    @Override
    public Object call() {
        return this.callLevelTime();
    }
}
