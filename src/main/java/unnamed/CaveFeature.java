package unnamed;

import java.util.Random;

public class CaveFeature extends TRP_62636649785067757073494955697763 {

    /**
     * Needs the first check to pass at the start and the given block directly above. Otherwise
     * nothing is placed and false is returned.
     */
    public boolean Func_755143755079507837468716414743(TRP_478575556764439455560544763 world, Random rand, int xx, int yy, int zz) {
        if (!world.Func_48507506151466097950577842(xx, yy, zz)) {
            return false;
        } else if (world.Func_7060795758876776868756359487456(xx, yy + 1, zz) != TRP_585153456379495841435702765461.Field_494354576475572545065694734441.Field_735256500736935066665466667067) {
            return false;
        } else {
            world.Func_6666663496642957771615967279(xx, yy, zz, TRP_585153456379495841435702765461.Field_48555973516460653724415374261.Field_735256500736935066665466667067, 0, 2);

            // 1500 tries, with x and z offsets of -7..7 (most often near 0) and y from 0 to 11
            // below the start.
            for (int i = 0; i < 1500; ++i) {
                int randx = xx + rand.nextInt(8) - rand.nextInt(8);
                int randy = yy - rand.nextInt(12);
                int randz = zz + rand.nextInt(8) - rand.nextInt(8);

                // Only positions whose id is 0 are filled.
                if (world.Func_7060795758876776868756359487456(randx, randy, randz) == 0) {
                    int neighborCount = 0;

                    for (int k = 0; k < 6; ++k) {
                        int neighborId = 0;

                        if (k == 0) {
                            neighborId = world.Func_7060795758876776868756359487456(randx - 1, randy, randz);
                        }
                        if (k == 1) {
                            neighborId = world.Func_7060795758876776868756359487456(randx + 1, randy, randz);
                        }
                        if (k == 2) {
                            neighborId = world.Func_7060795758876776868756359487456(randx, randy - 1, randz);
                        }
                        if (k == 3) {
                            neighborId = world.Func_7060795758876776868756359487456(randx, randy + 1, randz);
                        }
                        if (k == 4) {
                            neighborId = world.Func_7060795758876776868756359487456(randx, randy, randz - 1);
                        }
                        if (k == 5) {
                            neighborId = world.Func_7060795758876776868756359487456(randx, randy, randz + 1);
                        }
                        if (neighborId == TRP_585153456379495841435702765461.Field_48555973516460653724415374261.Field_735256500736935066665466667067) {
                            ++neighborCount;
                        }
                    }

                    // A spot is filled only if it touches exactly one placed block. Two or more
                    // neighbours reject it. Later tries see earlier placements.
                    if (neighborCount == 1) {
                        world.Func_6666663496642957771615967279(randx, randy, randz, TRP_585153456379495841435702765461.Field_48555973516460653724415374261.Field_735256500736935066665466667067, 0, 2);
                    }
                }
            }

            return true;
        }
    }
}
