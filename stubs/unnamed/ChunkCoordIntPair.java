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

	/**
	 * The block at the middle of the chunk, at the given height.
	 */
	public ChunkPosition getChunkPosition(int y)
	{
		return new ChunkPosition((x << 4) + 8, y, (z << 4) + 8);
	}
}
