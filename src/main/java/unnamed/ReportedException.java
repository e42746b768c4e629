/*
 * Unchecked exception that carries a CrashReport and reports that report's cause and message in
 * place of its own.
 */
package unnamed;

public class ReportedException extends RuntimeException {
	public final CrashReport info;

	public ReportedException(CrashReport info) {
		// info must be non-null, because getCause and getMessage call it directly.
		this.info = info;
	}

	public CrashReport getInfo() {
		return this.info;
	}

	/**
	 * The cause and message come from info, not from the superclass.
	 */
	public Throwable getCause() {
		return this.info.getCause();
	}

	public String getMessage() {
		return this.info.getMessage();
	}
}
