package unnamed;

/**
 * Stand-in for the engine's box of blocks a structure or one of its pieces takes up, corners
 * included.
 */
public class StructureBoundingBox
{
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int maxY;
	public int maxZ;

	public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/**
	 * The box of a piece sizeX wide, sizeY high and sizeZ long whose local corner (offX, offY,
	 * offZ) from (x, y, z) is laid out along facing (0 +z, 1 -x, 2 -z, 3 +x); local x runs along
	 * world z for facings 1 and 3, matching the piece's coordinate transforms.
	 */
	public static StructureBoundingBox orientedBox(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int facing)
	{
		switch (facing)
		{
			case 1:
				return new StructureBoundingBox(x - offZ - sizeZ + 1, y + offY, z + offX, x - offZ, y + offY + sizeY - 1, z + offX + sizeX - 1);
			case 2:
				return new StructureBoundingBox(x + offX, y + offY, z - offZ - sizeZ + 1, x + offX + sizeX - 1, y + offY + sizeY - 1, z - offZ);
			case 3:
				return new StructureBoundingBox(x + offZ, y + offY, z + offX, x + offZ + sizeZ - 1, y + offY + sizeY - 1, z + offX + sizeX - 1);
			default:
				return new StructureBoundingBox(x + offX, y + offY, z + offZ, x + offX + sizeX - 1, y + offY + sizeY - 1, z + offZ + sizeZ - 1);
		}
	}

	public void offset(int dx, int dy, int dz)
	{
		minX += dx;
		minY += dy;
		minZ += dz;
		maxX += dx;
		maxY += dy;
		maxZ += dz;
	}

	public int getXSize()
	{
		return maxX - minX + 1;
	}

	public int getYSize()
	{
		return maxY - minY + 1;
	}

	public int getZSize()
	{
		return maxZ - minZ + 1;
	}

	public int getMinX()
	{
		return minX;
	}

	public int getMinY()
	{
		return minY;
	}

	public int getMinZ()
	{
		return minZ;
	}

	public boolean intersects(StructureBoundingBox box)
	{
		return maxX >= box.minX && minX <= box.maxX && maxY >= box.minY && minY <= box.maxY && maxZ >= box.minZ && minZ <= box.maxZ;
	}

	public boolean contains(int x, int y, int z)
	{
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}
}
