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

	public static float sin(float value)
	{
		return (float) Math.sin(value);
	}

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
}
