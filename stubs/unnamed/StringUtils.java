package unnamed;

/**
 * Stand-in for the engine's string helpers.
 */
public class StringUtils
{
	/**
	 * Drops formatting codes (the section sign and the character after it) and every character
	 * outside printable ASCII.
	 */
	public static String stripNonAscii(String text)
	{
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			if (c == '\u00a7')
			{
				++i;
			}
			else if (c >= 32 && c < 127)
			{
				out.append(c);
			}
		}
		return out.toString();
	}
}
