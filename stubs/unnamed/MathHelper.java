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

	/**
	 * The sine is exact here, unlike the game's MathHelper, which reads it from a table of 65536
	 * steps, so results can differ slightly.
	 */
	public static float sin(float value)
	{
		return (float) Math.sin(value);
	}

	/**
	 * The cosine is exact, unlike the game's, which reads the same sine table a quarter turn on.
	 */
	public static float cos(float value)
	{
		return (float) Math.cos(value);
	}

	public static float sqrt(float value)
	{
		return (float) Math.sqrt(value);
	}

	public static float sqrt(double value)
	{
		return (float) Math.sqrt(value);
	}

	public static int floorDouble(double value)
	{
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static int floorFloat(float value)
	{
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static int ceiling(float value)
	{
		int i = (int) value;
		return value > i ? i + 1 : i;
	}

	/**
	 * The number in value, or defaultValue when it is not one; never less than max.
	 */
	public static int parseIntWithDefaultAndMax(String value, int defaultValue, int max)
	{
		int result;
		try
		{
			result = Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			result = defaultValue;
		}
		return result < max ? max : result;
	}

	public static double parseDoubleWithDefault(String value, double defaultValue)
	{
		try
		{
			return Double.parseDouble(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/**
	 * The number in value, or defaultValue when it is not one; never less than max.
	 */
	public static double parseDoubleWithDefault(String value, double defaultValue, double max)
	{
		double result = parseDoubleWithDefault(value, defaultValue);
		return result < max ? max : result;
	}

	public static float abs(float value)
	{
		return value >= 0.0F ? value : -value;
	}

	public static int clamp(int value, int min, int max)
	{
		return value < min ? min : value > max ? max : value;
	}

	public static float wrapDegrees(float angle)
	{
		angle %= 360.0F;
		if (angle >= 180.0F) angle -= 360.0F;
		if (angle < -180.0F) angle += 360.0F;
		return angle;
	}

	public static double wrapAngleTo180(double angle)
	{
		angle %= 360.0D;
		if (angle >= 180.0D) angle -= 360.0D;
		if (angle < -180.0D) angle += 360.0D;
		return angle;
	}

	public static float clamp(float value, float min, float max)
	{
		return value < min ? min : value > max ? max : value;
	}

	public static int ceil(float value)
	{
		int i = (int) value;
		return value > i ? i + 1 : i;
	}

	/**
	 * The larger of the two magnitudes.
	 */
	/**
	 * A random int from min to max, both included; min when max is not above it.
	 */
	public static int randomBetween(java.util.Random random, int min, int max)
	{
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** A random whole number from min to max, both included. */
	public static int randomInt(double min, double max)
	{
		int low = (int) Math.ceil(min);
		return low + (int) (Math.random() * ((int) Math.floor(max) - low + 1));
	}

	public static double absMax(double first, double second)
	{
		return Math.max(Math.abs(first), Math.abs(second));
	}
}
