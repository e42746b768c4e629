package unnamed;

/**
 * Stand-in for the engine's base of the generators that carve into a new chunk's block array
 * (caves, ravines) or lay out structures; the base carves nothing.
 */
public class MapGenBase
{
	public World worldObj;

	public void generate(WorldView provider, World world, int chunkX, int chunkZ, byte[] blocks)
	{
		// The engine's base walks every chunk within its range of the new one and carves from
		// each; this only records the world.
		worldObj = world;
	}
}
