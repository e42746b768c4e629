/*
 * One static check that turns away null messages and messages made only of formatting codes and
 * whitespace.
 */
package unnamed;

/**
 * Decides which incoming chat messages the chat overlay takes.
 */
public class ChatFilter
{
	/**
	 * A message counts when something is left of it once its formatting codes and spaces are
	 * taken out.
	 */
	public static boolean isValid(String message)
	{
		// The regex drops each section sign along with the one character after it before trimming.
		return message != null && message.replaceAll("\u00a7.", "").trim().length() > 0;
	}
}
