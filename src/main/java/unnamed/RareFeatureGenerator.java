/*
 * Sets up a biome with no spawnable creatures, sand for both top and filler blocks, and adjusted
 * decoration settings. After the normal decoration, about one call in 1000 places a desert well on
 * the surface.
 */
package unnamed;

import java.util.Random;

public class RareFeatureGenerator extends BiomeGenBase {

	public RareFeatureGenerator(final int scaleX) {
		super(scaleX);
		spawnableCreatureList.clear();
		topBlockId = (byte) Block.sand.blockID;
		fillerBlock = (byte) Block.sand.blockID;
		settings.treesPerChunk = -999;
		settings.scale = 2;
		settings.maxValue = 50;
		settings.spacing = 10;
	}

	@Override
	public void decorate(final World world, final Random random, final int x, final int z) {
		super.decorate(world, random, x, z);
		if (random.nextInt(1000) == 0) {
			// Both offsets run from 8 to 23 from the given corner, and the well goes one block
			// above that column's height value.
			final int xCoord = x + random.nextInt(16) + 8;
			final int zCoord = z + random.nextInt(16) + 8;
			final WorldGenDesertWells surfaceFeature = new WorldGenDesertWells();
			surfaceFeature.generate(world, random, xCoord, world.getHeightValue(xCoord, zCoord) + 1, zCoord);
		}
	}
}
