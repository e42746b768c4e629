package unnamed;

/**
 * Stand-in for the engine's cobweb: nothing stands on it or is stopped by it, and what is in it
 * is slowed (the first-commit Entity.setInWeb, each tick it is in the web).
 */
public class BlockWeb extends Block
{
	public BlockWeb(int id)
	{
		super(id, Material.plants);
	}

	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
	{
		entity.setInWeb();
	}
}
