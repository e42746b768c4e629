/*
 * Crash-report callable that returns the OS name, Java version and Java VM joined by commas.
 */
package unnamed;

import java.util.concurrent.Callable;

class SystemInfoCallable implements Callable {
    final CrashReport systemInfo;

    SystemInfoCallable(CrashReport systemInfo) {
        this.systemInfo = systemInfo;
    }

    public String getInfo() {
        // Each piece comes from a static CrashReport accessor and is built fresh on every call.
        return String.format("%s, %s, %s", CrashReport.getOsName(this.systemInfo), CrashReport.getJavaVersion(this.systemInfo), CrashReport.getJavaVm(this.systemInfo));
    }

    @Override
    public Object call() {
        return this.getInfo();
    }
}
