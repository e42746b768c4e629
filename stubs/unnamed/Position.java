package unnamed;

/**
 * Stand-in for the engine's fixed point in a world (the spot a dispenser throws from).
 */
public class Position implements IPosition
{
	public final double x;
	public final double y;
	public final double z;

	public Position(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double getX()
	{
		return x;
	}

	@Override
	public double getY()
	{
		return y;
	}

	@Override
	public double getZ()
	{
		return z;
	}
}
