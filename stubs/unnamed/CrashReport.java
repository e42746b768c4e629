package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's crash report: a description, the cause and named categories of
 * details.
 */
public class CrashReport {
    public final String description;
    public final Throwable cause;
    public final List categories = new ArrayList();

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public static CrashReport makeCrashReport(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    /**
     * The second argument is not used by this stand-in.
     */
    public CrashReportCategory addCategory(String name, int stackSkip) {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }

    public CrashReportCategory makeCategory(String name) {
        return addCategory(name, 1);
    }

    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return description;
    }

    // The system facts a report describes; read from the running JVM here.
    public static String getOsName(CrashReport report) {
        return System.getProperty("os.name");
    }

    public static String getJavaVersion(CrashReport report) {
        return System.getProperty("java.version");
    }

    public static String getJavaVm(CrashReport report) {
        return System.getProperty("java.vm.name");
    }
}
