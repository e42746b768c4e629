package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the engine's crash report: a description, the cause, named categories of details
 * and the details of the system, written out as one text.
 */
public class CrashReport {
    public final String description;
    public final Throwable cause;
    public final List categories = new ArrayList();
    /** The machine's and the game's details, written after the other sections. */
    public final CrashReportCategory systemDetails = new CrashReportCategory("System Details");

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
        // Only these four system details are kept here; the game's report also lists memory use
        // and more.
        systemDetails.addDetail("Operating System", new SystemInfoCallable(this));
        systemDetails.addDetail("Java Version", getJavaVersion(this));
        systemDetails.addDetail("Java VM", getJavaVm(this));
        systemDetails.addDetail("JVM Flags", new JvmArgsCallable(this));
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

    /**
     * The whole report: the description, the cause's stack trace, then each section with its
     * details and last the system details.
     */
    public String getCompleteReport() {
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        StringBuilder text = new StringBuilder("---- Crash report ----\n");
        text.append("Time: ").append(new SimpleDateFormat().format(new Date())).append("\n");
        text.append("Description: ").append(description).append("\n\n").append(trace);
        List all = new ArrayList(categories);
        all.add(systemDetails);
        for (Object category : all) {
            text.append("\n-- ").append(((CrashReportCategory) category).name).append(" --\nDetails:\n");
            text.append(new CrashCallable(this, (CrashReportCategory) category).call());
        }
        return text.toString();
    }

    public void saveToFile(File file) throws IOException {
        file.getParentFile().mkdirs();
        Writer out = new FileWriter(file);
        try {
            out.write(getCompleteReport());
        } finally {
            out.close();
        }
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
