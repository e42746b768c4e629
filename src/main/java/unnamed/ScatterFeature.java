/*
 * World feature that scatters fire on netherrack around a point. It tries 64 random spots and
 * always reports success.
 */
package unnamed;

import java.util.Random;

public class ScatterFeature extends WorldFeature {

	/**
	 * Generates the feature when called.
	 */
	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int attempt = 0; attempt < 64; ++attempt) {
			// Horizontal offsets range from -7 to 7 and vertical offsets from -3 to 3, with values
			// near the centre more likely.
			int posX = x + random.nextInt(8) - random.nextInt(8);
			int posY = y + random.nextInt(4) - random.nextInt(4);
			int posZ = z + random.nextInt(8) - random.nextInt(8);

			if (world.isAirBlock(posX, posY, posZ) && world.getBlockId(posX, posY - 1, posZ) == Block.netherrack
					.blockID) {
				// Fire goes only into air directly above netherrack; positions that fail the check
				// are skipped, not retried.
				world.setBlock(posX, posY, posZ, Block.fire.blockID, 0, 2);
			}
		}

		return true;
	}
}
