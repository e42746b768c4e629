package unnamed;

/**
 * Stand-in for the engine's 16x16x16 section of a chunk: block ids (low byte and optional high
 * nibble), metadata, block light and sky light.
 */
public class ExtendedBlockStorage
{
	public final int yBase;
	public int blockRefCount;
	public byte[] blockLSBArray = new byte[4096];
	public NibbleArray blockMSBArray;
	public NibbleArray blockMetadataArray = new NibbleArray(4096, 4);
	public NibbleArray blocklightArray = new NibbleArray(4096, 4);
	public NibbleArray skylightArray;

	public ExtendedBlockStorage(int yBase, boolean hasSky)
	{
		this.yBase = yBase;
		if (hasSky)
		{
			skylightArray = new NibbleArray(4096, 4);
		}
	}

	public int getExtBlockID(int x, int y, int z)
	{
		int id = blockLSBArray[y << 8 | z << 4 | x] & 255;
		return blockMSBArray != null ? blockMSBArray.get(x, y, z) << 8 | id : id;
	}

	public void setExtBlockID(int x, int y, int z, int id)
	{
		int old = getExtBlockID(x, y, z);
		if (old != 0) --blockRefCount;
		if (id != 0) ++blockRefCount;
		blockLSBArray[y << 8 | z << 4 | x] = (byte) (id & 255);
		if (id > 255)
		{
			if (blockMSBArray == null) blockMSBArray = new NibbleArray(4096, 4);
			blockMSBArray.set(x, y, z, (id & 3840) >> 8);
		}
		else if (blockMSBArray != null)
		{
			blockMSBArray.set(x, y, z, 0);
		}
	}

	public int getExtBlockMetadata(int x, int y, int z)
	{
		return blockMetadataArray.get(x, y, z);
	}

	public void setExtBlockMetadata(int x, int y, int z, int meta)
	{
		blockMetadataArray.set(x, y, z, meta);
	}

	public boolean isEmpty()
	{
		return blockRefCount == 0;
	}

	public int getYLocation()
	{
		return yBase;
	}

	public void setExtSkylightValue(int x, int y, int z, int value)
	{
		skylightArray.set(x, y, z, value);
	}

	public int getExtSkylightValue(int x, int y, int z)
	{
		return skylightArray.get(x, y, z);
	}

	public void setExtBlocklightValue(int x, int y, int z, int value)
	{
		blocklightArray.set(x, y, z, value);
	}

	public int getExtBlocklightValue(int x, int y, int z)
	{
		return blocklightArray.get(x, y, z);
	}

	/** Recounts the non-air blocks, after the arrays were filled directly. */
	public void removeInvalidBlocks()
	{
		blockRefCount = 0;
		for (int x = 0; x < 16; ++x)
			for (int y = 0; y < 16; ++y)
				for (int z = 0; z < 16; ++z)
					if (getExtBlockID(x, y, z) != 0) ++blockRefCount;
	}

	public byte[] getBlockLSBArray() { return blockLSBArray; }
	public NibbleArray getBlockMSBArray() { return blockMSBArray; }
	public NibbleArray getMetadataArray() { return blockMetadataArray; }
	public NibbleArray getBlocklightArray() { return blocklightArray; }
	public NibbleArray getSkylightArray() { return skylightArray; }
	public void clearMSBArray() { blockMSBArray = null; }
	public NibbleArray createBlockMSBArray() { return blockMSBArray = new NibbleArray(blockLSBArray.length, 4); }
	public void setBlockLSBArray(byte[] array) { blockLSBArray = array; }
	public void setBlockMSBArray(NibbleArray array) { blockMSBArray = array; }
	public void setBlockMetadataArray(NibbleArray array) { blockMetadataArray = array; }
	public void setBlocklightArray(NibbleArray array) { blocklightArray = array; }
	public void setSkylightArray(NibbleArray array) { skylightArray = array; }
}
