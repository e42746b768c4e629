package unnamed;

/**
 * Stand-in for the engine's particle of a broken or trodden block: a crumb showing a piece of the
 * block's icon on the blocks atlas (the first-commit crumb of an item icon, drawn from the blocks
 * atlas instead), falling as the block's dust does.
 */
public class EntityDiggingFX extends BlockDustParticle
{
	public EntityDiggingFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Block block, int meta)
	{
		super(world, x, y, z, motionX, motionY, motionZ, Item.itemsList[block.blockID], meta);
		setTexture(block.getIcon(0, meta));
		gravity = 1.0F;
	}

	@Override
	public int getTextureMode()
	{
		return 1;
	}
}
