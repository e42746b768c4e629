/*
 * Unchecked exception that carries a CrashReport along with its message.
 */
package unnamed;

public class ReportedException extends RuntimeException {
    public final CrashReport report;

    public ReportedException(CrashReport report, String message) {
        super(message);
        this.report = report;
    }
}
