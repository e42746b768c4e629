package unnamed;

/**
 * Stand-in for the engine's array of 4-bit values, two to a byte, indexed by x, y and z of a
 * 16-block cube.
 */
public class NibbleArray
{
	public final byte[] data;
	public final int depthBits;
	public final int depthBitsPlusFour;

	public NibbleArray(int size, int depthBits)
	{
		this(new byte[size >> 1], depthBits);
	}

	public NibbleArray(byte[] data, int depthBits)
	{
		this.data = data;
		this.depthBits = depthBits;
		this.depthBitsPlusFour = depthBits + 4;
	}

	public int get(int x, int y, int z)
	{
		int index = y << depthBitsPlusFour | z << depthBits | x;
		int b = data[index >> 1];
		return (index & 1) == 0 ? b & 15 : b >> 4 & 15;
	}

	public void set(int x, int y, int z, int value)
	{
		int index = y << depthBitsPlusFour | z << depthBits | x;
		int i = index >> 1;
		if ((index & 1) == 0)
		{
			data[i] = (byte) (data[i] & 240 | value & 15);
		}
		else
		{
			data[i] = (byte) (data[i] & 15 | (value & 15) << 4);
		}
	}
}
