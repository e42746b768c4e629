package unnamed;

/**
 * Stand-in for the engine's axis-aligned box: a min and a max corner, with the offsets and clips
 * that movement and collision work with.
 */
public class AxisAlignedBB
{
	/**
	 * One pool shared by all threads, unlike the engine, which keeps a pool per thread; this
	 * class's own methods always make new boxes and never take one from it.
	 */
	private static final ObjectPool pool = new ObjectPool(300, 2000);

	public double minX;
	public double minY;
	public double minZ;
	public double maxX;
	public double maxY;
	public double maxZ;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * A new empty box, to be given its bounds by setBounds.
	 */
	public static AxisAlignedBB create()
	{
		return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
	}

	public static ObjectPool getPool()
	{
		return pool;
	}

	public AxisAlignedBB setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		return this;
	}

	public void setBB(AxisAlignedBB other)
	{
		setBounds(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
	}

	public AxisAlignedBB copy()
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * A new box stretched by the given move: a negative amount lowers the min side, a positive
	 * one raises the max side.
	 */
	public AxisAlignedBB addCoord(double x, double y, double z)
	{
		double x0 = minX, y0 = minY, z0 = minZ, x1 = maxX, y1 = maxY, z1 = maxZ;
		if (x < 0.0D) x0 += x; else x1 += x;
		if (y < 0.0D) y0 += y; else y1 += y;
		if (z < 0.0D) z0 += z; else z1 += z;
		return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
	}

	/**
	 * A new box grown by the given amounts on both sides of each axis.
	 */
	public AxisAlignedBB expand(double x, double y, double z)
	{
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	/**
	 * A new box shrunk by the given amounts on both sides of each axis.
	 */
	public AxisAlignedBB contract(double x, double y, double z)
	{
		return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX - x, maxY - y, maxZ - z);
	}

	/**
	 * The smallest new box holding this box and the other one.
	 */
	public AxisAlignedBB union(AxisAlignedBB other)
	{
		return new AxisAlignedBB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ), Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
	}

	public AxisAlignedBB getOffsetBoundingBox(double x, double y, double z)
	{
		return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	/**
	 * Moves this box in place.
	 */
	public AxisAlignedBB offset(double x, double y, double z)
	{
		minX += x;
		minY += y;
		minZ += z;
		maxX += x;
		maxY += y;
		maxZ += z;
		return this;
	}

	/**
	 * How far the other box may move along X before it enters this one. The amount is cut only
	 * when the boxes overlap on Y and Z and the other box is entirely on one side of this one.
	 */
	public double calculateXOffset(AxisAlignedBB other, double dx)
	{
		if (other.maxY <= minY || other.minY >= maxY || other.maxZ <= minZ || other.minZ >= maxZ)
		{
			return dx;
		}
		if (dx > 0.0D && other.maxX <= minX)
		{
			dx = Math.min(dx, minX - other.maxX);
		}
		else if (dx < 0.0D && other.minX >= maxX)
		{
			dx = Math.max(dx, maxX - other.minX);
		}
		return dx;
	}

	public double calculateYOffset(AxisAlignedBB other, double dy)
	{
		if (other.maxX <= minX || other.minX >= maxX || other.maxZ <= minZ || other.minZ >= maxZ)
		{
			return dy;
		}
		if (dy > 0.0D && other.maxY <= minY)
		{
			dy = Math.min(dy, minY - other.maxY);
		}
		else if (dy < 0.0D && other.minY >= maxY)
		{
			dy = Math.max(dy, maxY - other.minY);
		}
		return dy;
	}

	public double calculateZOffset(AxisAlignedBB other, double dz)
	{
		if (other.maxX <= minX || other.minX >= maxX || other.maxY <= minY || other.minY >= maxY)
		{
			return dz;
		}
		if (dz > 0.0D && other.maxZ <= minZ)
		{
			dz = Math.min(dz, minZ - other.maxZ);
		}
		else if (dz < 0.0D && other.minZ >= maxZ)
		{
			dz = Math.max(dz, maxZ - other.minZ);
		}
		return dz;
	}

	/**
	 * True when the point lies strictly inside the box.
	 */
	public boolean isVecInside(Vec3Type vec)
	{
		return vec.xCoord > minX && vec.xCoord < maxX && vec.yCoord > minY && vec.yCoord < maxY && vec.zCoord > minZ && vec.zCoord < maxZ;
	}

	/**
	 * True when the boxes overlap with a volume; boxes that only touch do not intersect.
	 */
	public boolean intersectsWith(AxisAlignedBB other)
	{
		return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
	}

	/**
	 * Where the line from start to end first meets the box: the point and the face it came in
	 * through (0 bottom, 1 top, 2 to 5 the sides), or null when it misses.
	 */
	public TileOrEntityRef calculateIntercept(Vec3Type start, Vec3Type end)
	{
		double dx = end.xCoord - start.xCoord;
		double dy = end.yCoord - start.yCoord;
		double dz = end.zCoord - start.zCoord;
		double best = Double.MAX_VALUE;
		int side = -1;
		double[] planes = {minX, maxX, minY, maxY, minZ, maxZ};
		int[] sides = {4, 5, 0, 1, 2, 3};

		for (int i = 0; i < 6; ++i)
		{
			int axis = i / 2;
			double d = axis == 0 ? dx : (axis == 1 ? dy : dz);
			double s = axis == 0 ? start.xCoord : (axis == 1 ? start.yCoord : start.zCoord);

			if (d * d < 1.0E-7D)
			{
				continue;
			}
			double t = (planes[i] - s) / d;

			if (t < 0.0D || t > 1.0D || t >= best)
			{
				continue;
			}
			double x = start.xCoord + dx * t;
			double y = start.yCoord + dy * t;
			double z = start.zCoord + dz * t;
			boolean inside = (axis == 0 || x >= minX && x <= maxX) && (axis == 1 || y >= minY && y <= maxY) && (axis == 2 || z >= minZ && z <= maxZ);

			if (inside)
			{
				best = t;
				side = sides[i];
			}
		}
		if (side < 0)
		{
			return null;
		}
		return new TileOrEntityRef(0, 0, 0, side, start.addVector(dx * best, dy * best, dz * best));
	}

	public double getAverageEdgeLength()
	{
		return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0D;
	}

	public String toString()
	{
		return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
