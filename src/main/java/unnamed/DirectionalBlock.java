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
		super(id, Material.DEFAULT);
		setCreativeTab(CreativeTabs.DEFAULT);
	}

	@Override
	public Icon getIcon(int side, int meta)
	{
		// Side 1 is top, side 0 borrows MaterialBlock.PLAIN's icon, sides 2 and 4 show the front,
		// and any other value gets sideIcon.
		return (side == 1 ? topIcon : (side == 0 ? Block.PLAIN.getIcon(side) : (side == 2 || side == 4 ? frontIcon : sideIcon)));
	}

	@Override
	public void registerIcons(IconRegister register)
	{
		sideIcon = register.registerIcon(getTextureName() + "_side");
		topIcon = register.registerIcon(getTextureName() + "_top");
		frontIcon = register.registerIcon(getTextureName() + "_front");
	}

	@Override
	public boolean onBlockClicked(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Both sides report the click as handled; only the non-remote side sends the update.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			player.sendBlockUpdate(x, y, z);
			return true;
		}
	}
}
