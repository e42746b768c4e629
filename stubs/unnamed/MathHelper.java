package unnamed;

/**
 * Stand-in for the engine's maths helpers.
 */
public class MathHelper
{
	public static int roundToInt(double value)
	{
		return (int) (value + 0.5D);
	}
}
