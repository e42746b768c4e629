package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's dungeon room; no dungeons are built.
 */
public class WorldGenDungeons extends WorldFeature
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		return false;
	}
}
