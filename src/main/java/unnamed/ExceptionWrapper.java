package unnamed;

public class ExceptionWrapper extends RuntimeException {
	public final ErrorInfo info;

	public ExceptionWrapper(ErrorInfo info) {
		this.info = info;
	}

	public ErrorInfo getInfo() {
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
