/*
 * A rock block that is not drawn as opaque and creates a SpawnerBlock tile entity for its
 * position. When broken, it drops no item (id 0 and quantity 0) but releases a random amount of
 * experience.
 */
package unnamed;

import java.util.Random;

public class BlockSpawner extends BlockContainer
{

	public BlockSpawner(int i)
	{
	    super(i, Material.rock);
	}

    public TileEntity createTileEntity(World world)
    {
        return new SpawnerBlock();
    }

    public int idDropped(int meta, Random random, int fortune)
    {
        return 0;
    }

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}
	
	public void dropBlockAsItemWithChance(World world, int i, int j, int k, int metadata, float f, int fortune)
    {
        super.dropBlockAsItemWithChance(world, i, j, k, metadata, f, fortune);
        // Each nextInt(15) gives 0 to 14, so the experience ranges from 15 to 43. For example,
        // rolls of 3 and 10 give 28.
        int j1 = 15 + world.rand.nextInt(15) + world.rand.nextInt(15);
        dropXpOnBlockBreak(world, i, j, k, j1);
    }
	
	public boolean isOpaqueCube()
	{
    	return false;
	}
	
    public int getDropMeta(World world, int i, int j, int k)
    {
        return 0;
    }

}
