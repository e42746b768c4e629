package unnamed;

/**
 * Stand-in for the engine's liquid block: how full a liquid block is from its metadata (0 full,
 * 7 lowest; 8 and up fall and count as full).
 */
public class BlockFluid extends Block
{
	public BlockFluid(int id, Material material)
	{
		super(id, material);
	}

	public static float getFluidHeightPercent(int meta)
	{
		if (meta >= 8)
		{
			meta = 0;
		}
		return (float) (meta + 1) / 9.0F;
	}
}
