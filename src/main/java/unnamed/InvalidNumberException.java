/*
 * Command error for an invalid number, defaulting to the generic message key.
 */
package unnamed;

public class InvalidNumberException extends CommandException
{

	public InvalidNumberException()
	{
		this("commands.generic.num.invalid");
	}

	public InvalidNumberException(String messageID, Object... inserts)
	{
		super(messageID, inserts);
	}
}
