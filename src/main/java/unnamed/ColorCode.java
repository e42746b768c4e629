package unnamed;

/**
 * A chat colour code: the character after the section sign, shown as that two-character prefix.
 */
public class ColorCode
{
	public final char code;

	public ColorCode(char code)
	{
		this.code = code;
	}

	public char getCode()
	{
		return code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
