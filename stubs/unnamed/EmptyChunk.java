package unnamed;

/**
 * Stand-in for the engine's empty chunk: the placeholder a client's chunk cache hands out for a
 * chunk it has not been sent. It holds no blocks, keeps none set in it and says it is empty.
 */
public class EmptyChunk extends Chunk
{
	public EmptyChunk(World world, int chunkX, int chunkZ)
	{
		super(world, chunkX, chunkZ);
	}

	public boolean isChunkEmpty()
	{
		return true;
	}

	public boolean setBlock(int x, int y, int z, int blockId, int blockMeta)
	{
		return false;
	}

	public boolean setMeta(int x, int y, int z, int meta)
	{
		return false;
	}
}
