/*
 * Sets up a rock-material block in the block creative tab, and passes the id straight to the
 * superclass.
 */
package unnamed;

/**
 * Adds only a constructor; all behaviour comes from the superclass.
 */
public class BlockNetherrack extends Block
{
    public BlockNetherrack(int id)
    {
        super(id, Material.rock);
        this.setCreativeTab(CreativeTabs.tabBlock);
    }
}
