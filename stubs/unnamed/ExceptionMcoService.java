package unnamed;

/**
 * Stand-in for the Realms service client's error: a failed call, with its HTTP status, message
 * and the service's error code.
 */
public class ExceptionMcoService extends Exception
{
	public final int httpResultCode;
	public final int errorCode;

	public ExceptionMcoService(int httpResultCode, String message, int errorCode)
	{
		super(message);
		this.httpResultCode = httpResultCode;
		this.errorCode = errorCode;
	}
}
