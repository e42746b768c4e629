/*
 * A 503 service error carrying how many seconds to wait before retrying.
 */
package unnamed;

public class RetryServiceError extends ExceptionMcoService {
	public final int delaySeconds;

	public RetryServiceError(int delaySeconds) {
		super(503, "Retry operation", -1);
		this.delaySeconds = delaySeconds;
	}
}
