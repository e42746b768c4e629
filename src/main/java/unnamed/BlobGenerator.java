/*
 * Fills a squat cylinder around a water block with the configured block, overwriting only dirt and
 * grass, and reports false without changes when the center is not water. The radius is random and
 * capped by the constructor's first argument, and the cylinder spans five layers vertically.
 */
package unnamed;

import java.util.Random;

public class BlobGenerator extends WorldFeature {
	public int fillBlock;
	public int maxRadius;
	
	public BlobGenerator(int gen, int block) {
		this.fillBlock = block;
		this.maxRadius = gen;
	}
	
	@Override
	public boolean generate(World world, Random rand, int x, int y, int z) {
		if (world.getBlockMaterial(x, y, z) != Material.water) { return false; }
		
		//Determine our radius
		int radius = rand.nextInt(maxRadius-2) + 2;
		//Determine our height
		int height = 2;
		
		// The radius above falls in 2..maxRadius-1, and nextInt needs maxRadius above 2. The
		// square scanned here is cut down to a disc by the distance test below.
		for (int x2 = x - radius; x2 <= x + radius; x2++) {
			for (int z2 = z - radius; z2 <= z + radius; z2++) {
				int distX = (x2 - x);
				int distZ = (z2 - z);
				
				// Squared distances avoid a square root; with radius 2, the offset (1,1) gives 2
				// <= 4 and is filled, while (2,1) gives 5 and is skipped.
				if (((distX * distX) + (distZ * distZ)) <= (radius * radius)) {
					// With height 2 this covers y-2 through y+2, five layers.
					for (int y2 = y - height; y2 <= y + height; y2++) {
						//Only the two replaceable block types are overwritten
						int block = world.getBlockId(x2, y2, z2);
						if (block == Block.dirt.blockID || block == Block.grass.blockID) {
							world.setBlock(x2, y2, z2, fillBlock, 0, 2);
						}
					}
				}
			}
		}
		
		return true;
	}

}
