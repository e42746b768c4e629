/*
 * Wraps a crash-report category so that its detail text is fetched only when call is invoked, not
 * when the wrapper is built.
 */
package unnamed;

import java.util.concurrent.Callable;

class CrashCallable implements Callable {
    final CrashReportCategory category;
    final CrashReport report;

    CrashCallable(final CrashReport report, final CrashReportCategory category) {
        this.report = report;
        this.category = category;
    }

    public String getDetail() {
        return category.getDetails();
    }

    public Object call() {
        return getDetail();
    }
}
