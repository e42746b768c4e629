package unnamed;

/**
 * Class for a block with separate front, top and side textures
 */
public class DirectionalBlock extends Block
{
	public Icon topIcon;
	public Icon frontIcon;

	public DirectionalBlock(int id)
	{
		super(id, Material.wood);
		setCreativeTab(CreativeTabs.tabDecorations);
	}

	@Override
	public Icon getIcon(int side, int meta)
	{
		// Side 1 is top, side 0 borrows MaterialBlock.PLAIN's icon, sides 2 and 4 show the front,
		// and any other value gets blockIcon.
		return (side == 1 ? topIcon : (side == 0 ? Block.planks.getBlockTextureFromSide(side) : (side == 2 || side == 4 ? frontIcon : blockIcon)));
	}

	@Override
	public void registerIcons(IconRegister register)
	{
		blockIcon = register.getBlockByName(getTextureName() + "_side");
		topIcon = register.getBlockByName(getTextureName() + "_top");
		frontIcon = register.getBlockByName(getTextureName() + "_front");
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Both sides report the click as handled; only the non-remote side sends the update.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			player.displayGUIWorkbench(x, y, z);
			return true;
		}
	}
}
