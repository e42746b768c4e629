package unnamed;

/**
 * Stand-in for the engine's pair of chunk coordinates.
 */
public class ChunkCoordIntPair
{
	public final int x;
	public final int z;

	public ChunkCoordIntPair(int x, int z)
	{
		this.x = x;
		this.z = z;
	}

	/** One long for a pair: x in the low 32 bits, z in the high. */
	public static long toKey(int x, int z)
	{
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	public boolean equals(Object other)
	{
		return other instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) other).x == x && ((ChunkCoordIntPair) other).z == z;
	}

	public int hashCode()
	{
		return 1664525 * x + 1013904223 ^ 1664525 * (z ^ -559038737) + 1013904223;
	}

	/**
	 * The block at the middle of the chunk, at the given height.
	 */
	public ChunkPosition getChunkPosition(int y)
	{
		return new ChunkPosition((x << 4) + 8, y, (z << 4) + 8);
	}
}
