package unnamed;

public class LogBlock extends AbstractConnectedBlock
{
    public LogBlock(int id)
    {
        super(id, Material.WOOD);

        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public int getRenderType()
    {
        return 31;
    }

    @Override
    public Icon getIcon(int side)
    {
        // Every side reports the side icon regardless of the side asked for.
        return sideIcon;
    }

    @Override
    public void registerIcons(IconRegister iconRegister)
    {
        // Both icons come from the texture name plus a suffix.
        topIcon = iconRegister.registerIcon(getTextureName() + "_top");
        sideIcon = iconRegister.registerIcon(getTextureName() + "_side");
    }
}
