package unnamed;

import java.util.Random;

public class ScatterFeature extends TRP_62636649785067757073494955697763 {

	/**
	 * Generates the feature when called.
	 */
	@Override
	public boolean Func_755143755079507837468716414743(TRP_478575556764439455560544763 world, Random random, int x, int y, int z) {
		// Makes 64 tries. Offsets range from -7 to 7 on x and z and from -3 to 3 on y, favouring
		// spots near the origin. The method always returns true.
		for (int attempt = 0; attempt < 64; ++attempt) {
			int posX = x + random.nextInt(8) - random.nextInt(8);
			int posY = y + random.nextInt(4) - random.nextInt(4);
			int posZ = z + random.nextInt(8) - random.nextInt(8);

			if (world.Func_48507506151466097950577842(posX, posY, posZ) && world.Func_7060795758876776868756359487456(posX, posY - 1, posZ) == TRP_585153456379495841435702765461.Field_494354576475572545065694734441
					.Field_735256500736935066665466667067) {
				world.Func_6666663496642957771615967279(posX, posY, posZ, TRP_585153456379495841435702765461.Field_65866445042616907570456251961.Field_735256500736935066665466667067, 0, 2);
			}
		}

		return true;
	}
}
