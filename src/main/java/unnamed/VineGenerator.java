/*
 * Tries to grow short vine columns at random spots near a given point, where a spot must be air
 * beside water one level down. The method returns true whatever it places.
 */
package unnamed;

import java.util.Random;

public class VineGenerator extends WorldFeature {
	public boolean generate(World world, Random random, int x, int y,
			int z) {
		for (int attempt = 0; attempt < 20; ++attempt) {
			// Each offset ranges from -3 to 3, such as 3 - 0 = 3 or 0 - 3 = -3; y is not moved.
			int posX = x + random.nextInt(4) - random.nextInt(4);
			int posY = y;
			int posZ = z + random.nextInt(4) - random.nextInt(4);

			// Needs air at the spot and a water block one step along x or z, one level down.
			if (world.isAirBlock(posX, y, posZ)
					&& (world.getBlockMaterial(posX - 1, posY - 1, posZ) == Material.water
							|| world.getBlockMaterial(posX + 1, posY - 1, posZ) == Material.water
							|| world.getBlockMaterial(posX, posY - 1, posZ - 1) == Material.water || world
							.getBlockMaterial(posX, posY - 1, posZ + 1) == Material.water)) {
				// The inner roll gives a bound of 1 to 3, so height is 2 to 4; with inner 0 the
				// height is always 2.
				int height = 2 + random.nextInt(random.nextInt(3) + 1);

				for (int offset = 0; offset < height; ++offset) {
					// Each level is checked on its own, so a column can have gaps where a vine
					// cannot be placed.
					if (Block.vine.canPlaceBlockAt(world, posX, posY + offset,
							posZ)) {
						world.setBlock(posX, posY + offset, posZ, Block.vine.blockID, 0, 2);
					}
				}
			}
		}

		return true;
	}
}
