package unnamed;

/**
 * Stand-in for the engine's read access to blocks in a world (the world itself, or the copy of a
 * few chunks the chunk renderer reads from).
 */
public interface IBlockAccess
{
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	TileEntity getTileEntity(int x, int y, int z);

	Material getBlockMaterial(int x, int y, int z);

	BiomeGenBase getBiomeGenForCoords(int x, int z);

	boolean isAirBlock(int x, int y, int z);

	boolean isBlockNormalCube(int x, int y, int z);

	boolean isTopSolid(int x, int y, int z);

	ElementPool getWorldVec3Pool();

	/** Sky light in bits 20 and up, block light (at least minBlockLight) in bits 4 and up. */
	int getLightBrightnessForSkyBlocks(int x, int y, int z, int minBlockLight);

	float getLightBrightness(int x, int y, int z);

	/** Whether the access holds no blocks at all. */
	default boolean isEmpty()
	{
		return false;
	}

	default float getBrightness(int x, int y, int z, int minLight)
	{
		return getLightBrightness(x, y, z);
	}

	default boolean isSolidBlock(int x, int y, int z)
	{
		Block block = Block.blocksList[getBlockId(x, y, z)];
		return block != null && block.isOpaqueCube();
	}

	/** The strong power the block at the place gives towards the side. */
	default int isBlockProvidingPowerTo(int x, int y, int z, int side)
	{
		int id = getBlockId(x, y, z);
		return id == 0 ? 0 : Block.blocksList[id].getStrongPower(this, x, y, z, side);
	}

	default int getMaxHeight()
	{
		return 256;
	}

	/** The light the block there gives off. */
	default int getLightEmission(int x, int y, int z, int light)
	{
		int id = getBlockId(x, y, z);
		return id == 0 ? 0 : Block.blocksList[id].getLightEmission(this, x, y, z, light);
	}
}
