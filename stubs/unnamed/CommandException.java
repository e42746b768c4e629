package unnamed;

/**
 * Stand-in for the engine's error of a server command: a translation key and its inserts.
 */
public class CommandException extends RuntimeException
{
	public final Object[] errorObjects;

	public CommandException(String message, Object... errorObjects)
	{
		super(message);
		this.errorObjects = errorObjects;
	}
}
