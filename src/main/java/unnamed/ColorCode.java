/*
 * Wraps one formatting character. Each colour getter builds a new ChatColor from it on every call,
 * and toString gives the two-character prefix that string concatenation puts into chat text.
 */
package unnamed;

/**
 * A chat colour code: the character after the section sign, shown as that two-character prefix.
 */
public class ColorCode
{
	public char code;

	public ColorCode(char code)
	{
		this.code = code;
	}

	public char getCode()
	{
		return code;
	}

	public void setCode(char code)
	{
		this.code = code;
	}

	/** Red, green and blue (0 to 1) of the colour the font draws for this code. */
	public float getRed()
	{
		return new ChatColor(code).getRed();
	}

	public float getGreen()
	{
		return new ChatColor(code).getGreen();
	}

	public float getBlue()
	{
		return new ChatColor(code).getBlue();
	}

	/** The opaque 0xAARRGGBB colour the font draws for this code. */
	public int getRgb()
	{
		return new ChatColor(code).getRgb();
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
