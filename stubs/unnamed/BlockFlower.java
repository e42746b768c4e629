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

	/** Whether a plant of this kind may stand on the block of the id: the grounds plants take here. */
	public boolean canPlaceOn(int id)
	{
		// The engine's plant takes grass, dirt and farmland, while this list has sand and mycelium
		// and no farmland.
		return id == grass.blockID || id == dirt.blockID || id == sand.blockID || id == mycelium.blockID;
	}

	@Override
	public int getRenderType()
	{
		return 1;
	}
}
