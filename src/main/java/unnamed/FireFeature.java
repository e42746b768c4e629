/*
 * Scatters a given block id and metadata around a point. It first sinks y through air and the
 * leaves block, then makes 128 random tries nearby, placing where the cell exists and
 * canPlaceBlockAt allows; it always reports success.
 */
package unnamed;

import java.util.Random;

public class FireFeature extends WorldFeature {
	public int blockID;
	public int blockMeta = 0;

	public FireFeature(int id, int meta) {
		blockID = id;
		blockMeta = meta;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {	
		int id;
		while (((id = world.getBlockId(x, y, z)) == 0 || id == Block.leaves.blockID) && y > 0)
			--y;
		for (int attempts = 0; attempts < 128; ++attempts) {
			// Each difference of two draws ranges from -7 to 7 horizontally and from -3 to 3
			// vertically.
			int dx = x + random.nextInt(8) - random.nextInt(8);
			int dy = y + random.nextInt(4) - random.nextInt(4);
			int dz = z + random.nextInt(8) - random.nextInt(8);
			if (world.blockExists(dx, dy, dz) && Block.blocksList[this.blockID].canPlaceBlockAt(world, dx, dy, dz)) {
				world.setBlock(dx, dy, dz, this.blockID, this.blockMeta, 2);
			}
		}
		
		return true;
	}
}
