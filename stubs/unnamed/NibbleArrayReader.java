package unnamed;

/**
 * Stand-in for the engine's reader of an older region chunk's 4-bit values (block data and light),
 * two to a byte, indexed x, then z, then y, for a chunk 1 << depthBits blocks high.
 */
public class NibbleArrayReader
{
	public final byte[] data;
	public final int depthBits;
	public final int depthBitsPlusFour;

	public NibbleArrayReader(byte[] data, int depthBits)
	{
		this.data = data;
		this.depthBits = depthBits;
		this.depthBitsPlusFour = depthBits + 4;
	}

	public int get(int x, int y, int z)
	{
		int index = x << depthBitsPlusFour | z << depthBits | y;
		int b = data[index >> 1];
		return (index & 1) == 0 ? b & 15 : b >> 4 & 15;
	}
}
