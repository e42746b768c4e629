package unnamed;

/**
 * Stand-in for the engine's base of the pressure plates: a thin block with a texture name that
 * watches the space just above it.
 */
public abstract class BlockBasePressurePlate extends Block
{
	public BlockBasePressurePlate(int id, String texture, Material material)
	{
		super(id, material);
		this.textureName = texture;
	}

	/** How strongly what is on the plate at the place presses it (0 to 15); nothing here. */
	public int getPlateState(World world, int x, int y, int z)
	{
		return 0;
	}

	/** The metadata the plate keeps for a pressing strength. */
	public int getMetaFromWeight(int weight)
	{
		return weight;
	}

	/** The power the plate gives out for the metadata it keeps. */
	public int getPowerSupply(int meta)
	{
		return meta;
	}

	/** The space above the plate where things are looked for. */
	public AxisAlignedBB getSensitiveAABB(int x, int y, int z)
	{
		return AxisAlignedBB.getBoundingBox(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D);
	}
}
