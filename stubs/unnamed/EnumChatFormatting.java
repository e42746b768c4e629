package unnamed;

/**
 * Stand-in for the engine's chat formatting codes: each one is the section sign followed by its
 * code character.
 */
public enum EnumChatFormatting
{
	DARK_PURPLE('5'),
	BLUE('9'),
	RED('c'),
	YELLOW('e'),
	UNDERLINE('n'),
	ITALIC('o'),
	OBFUSCATED('k'),
	BOLD('l'),
	RESET('r');

	public final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}

	/**
	 * Colours are the codes 0 to 9 and a to f; the others are styles.
	 */
	public boolean isColor()
	{
		return code >= '0' && code <= '9' || code >= 'a' && code <= 'f';
	}

	/**
	 * The text with every formatting code taken out.
	 */
	public static String format(String text)
	{
		// Any character after the sign goes too here; the engine removes only known codes.
		return text.replaceAll("\u00a7.", "");
	}
}
