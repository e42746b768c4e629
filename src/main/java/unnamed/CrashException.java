package unnamed;

/**
 * Unchecked exception that carries the CrashReport built for the failure.
 */
public class CrashException extends RuntimeException {
    public final CrashReport report;

    public CrashException(CrashReport report, String message) {
        super(message);
        this.report = report;
    }
}
