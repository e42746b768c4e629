package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's jungle temple piece: a hollow block of plain and mossy cobblestone
 * picked by the first-commit stone picker (StructureScatteredFeatureStones), 12 wide, 10 high
 * and 15 deep, set on the ground with a doorway in its front wall.
 */
public class ComponentScatteredFeaturePieces2 extends ComponentScatteredFeature
{
	public static final StructureScatteredFeatureStones stones = new StructureScatteredFeatureStones();

	public ComponentScatteredFeaturePieces2(Random random, int x, int z)
	{
		super(random, x, 64, z, 12, 10, 15);
	}

	@Override
	public boolean generate(World world, Random random, StructureBoundingBox box)
	{
		if (!offsetToAverageGroundLevel(world, box, 0))
		{
			return false;
		}
		// Only a shell with a doorway is built; the engine's temple adds stairs, traps, levers and
		// chests.
		fillWithSelector(world, box, 0, 0, 0, sizeX - 1, sizeY - 1, sizeZ - 1, false, random, stones);
		fillWithEdges(world, box, 1, 1, 1, sizeX - 2, sizeY - 2, sizeZ - 2, 0, 0, false);
		fillWithEdges(world, box, 5, 1, 0, 6, 3, 0, 0, 0, false);
		return true;
	}
}
