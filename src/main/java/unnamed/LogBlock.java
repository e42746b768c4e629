/*
 * Wood block in the block creative tab with render type 31. registerIcons loads the "_side"
 * texture into blockIcon, which getIconByIndex returns for every side, and loads "_top" into icon.
 */
package unnamed;

public class LogBlock extends AbstractConnectedBlock
{
    public LogBlock(int id)
    {
        super(id, Material.wood);

        setCreativeTab(CreativeTabs.tabBlock);
    }

    @Override
    public int getRenderType()
    {
        return 31;
    }

    @Override
    public Icon getIconByIndex(int side)
    {
        return blockIcon;
    }

    @Override
    public void registerIcons(IconRegister iconRegister)
    {
        icon = iconRegister.getBlockByName(getTextureName() + "_top");
        blockIcon = iconRegister.getBlockByName(getTextureName() + "_side");
    }
}
