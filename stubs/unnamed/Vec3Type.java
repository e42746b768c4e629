package unnamed;

/**
 * Stand-in for the engine's double-precision vector. A vector made by a pool (ElementPool) makes
 * its results from the same pool.
 */
public class Vec3Type
{
	public final ElementPool myVec3LocalPool;
	public double xCoord;
	public double yCoord;
	public double zCoord;

	public Vec3Type(ElementPool pool, double x, double y, double z)
	{
		this.myVec3LocalPool = pool;
		setComponents(x, y, z);
	}

	public static Vec3Type createVectorHelper(double x, double y, double z)
	{
		return new Vec3Type(null, x, y, z);
	}

	public Vec3Type setComponents(double x, double y, double z)
	{
		// -0.0 is stored as 0.0.
		if (x == -0.0D) x = 0.0D;
		if (y == -0.0D) y = 0.0D;
		if (z == -0.0D) z = 0.0D;
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
		return this;
	}

	private Vec3Type make(double x, double y, double z)
	{
		return myVec3LocalPool == null ? new Vec3Type(null, x, y, z) : myVec3LocalPool.obtain(x, y, z);
	}

	public Vec3Type addVector(double x, double y, double z)
	{
		return make(xCoord + x, yCoord + y, zCoord + z);
	}

	public double dotProduct(Vec3Type other)
	{
		return xCoord * other.xCoord + yCoord * other.yCoord + zCoord * other.zCoord;
	}

	/**
	 * A vector of length one in the same direction, or the zero vector for a very short one.
	 */
	public Vec3Type normalize()
	{
		double length = Math.sqrt(xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
		return length < 1.0E-4D ? make(0.0D, 0.0D, 0.0D) : make(xCoord / length, yCoord / length, zCoord / length);
	}

	public double squareDistanceTo(Vec3Type other)
	{
		return squareDistanceTo(other.xCoord, other.yCoord, other.zCoord);
	}

	public double squareDistanceTo(double x, double y, double z)
	{
		double dx = x - xCoord;
		double dy = y - yCoord;
		double dz = z - zCoord;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceTo(Vec3Type other)
	{
		double dx = other.xCoord - xCoord;
		double dy = other.yCoord - yCoord;
		double dz = other.zCoord - zCoord;
		// Kept in double precision here, while the engine's vector rounds this length to a float.
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Turns the vector in place about the X axis by the given angle in radians.
	 */
	public void rotateAroundX(float angle)
	{
		// Uses exact Math sine and cosine, while the engine's vector reads them from its lookup
		// table, so results can differ slightly.
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double y = yCoord * cos + zCoord * sin;
		double z = zCoord * cos - yCoord * sin;
		yCoord = y;
		zCoord = z;
	}

	/**
	 * Turns the vector in place about the Y axis by the given angle in radians.
	 */
	public void rotateAroundY(float angle)
	{
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double x = xCoord * cos + zCoord * sin;
		double z = zCoord * cos - xCoord * sin;
		xCoord = x;
		zCoord = z;
	}

	public String toString()
	{
		return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")";
	}
}
