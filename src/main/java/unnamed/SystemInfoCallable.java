package unnamed;

import java.util.concurrent.Callable;

/**
 * Describes OS name, Java version and VM in one string; call returns it.
 */
class SystemInfoCallable implements Callable {
    final SystemInfo systemInfo;

    SystemInfoCallable(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public String getInfo() {
        return StringUtil.format(SystemInfo.getOsName(this.systemInfo), SystemInfo.getJavaVersion(this.systemInfo), SystemInfo.getJavaVm(this.systemInfo));
    }

    @Override
    public Object call() {
        return this.getInfo();
    }
}
