package unnamed;

/**
 * Stand-in for the text helper the chat packet reads its line through: the line read is already
 * text, so it is handed back as it is.
 */
public class Utf8
{
	public static String decode(String text)
	{
		return text;
	}
}
