package unnamed;

/**
 * Adds only a constructor; all behaviour comes from the superclass.
 */
public class BlockNetherrack extends Block
{
    public BlockNetherrack(int var1)
    {
        super(var1, Material.rock);
        this.setCreativeTab(CreativeTabs.tabBlock);
    }
}
