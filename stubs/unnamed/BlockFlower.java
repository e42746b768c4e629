package unnamed;

/**
 * Stand-in for the engine's small plant block: of the plant material, ticked at random, not a
 * full cube and in nobody's way.
 */
public class BlockFlower extends Block
{
	public BlockFlower(int id, Material material)
	{
		super(id, material);
		setTickRandomly(true);
	}

	public BlockFlower(int id)
	{
		this(id, Material.plants);
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int getRenderType()
	{
		return 1;
	}
}
