/*
 * Unchecked exception that passes its message and cause to the superclass unchanged.
 */
package unnamed;

/**
 * Thrown by the mod's HTTP requests when one can't be made; the cause is kept.
 */
public class RequestException extends RuntimeException
{
	public RequestException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
