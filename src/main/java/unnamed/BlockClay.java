/*
 * Rock-material block that names the pickaxe as its harvest tool and overrides both the drop id
 * and the drop count, ignoring the random source and fortune.
 */
package unnamed;

import java.util.Random;

public class BlockClay extends Block
{

    public BlockClay(int i)
    {
        super(i, Material.rock);
        setHarvestTool(Tools.PICKAXE);
    }

    /**
     * Always drops cobblestone, four per block.
     */
    public int idDropped(int i, Random random, int j)
    {
        return Block.cobblestone.blockID;
    }

    public int quantityDropped(Random random)
    {
        return 4;
    }
}
