/*
 * Grows a glowstone cluster hanging under netherrack. generate fails without changes unless the
 * spot is air directly below netherrack. It then places glowstone there and makes 1500 random
 * tries below and around it. A try turns air into glowstone only when exactly one of that block's
 * six face neighbours is already glowstone, so growth always stays attached to the cluster.
 */
package unnamed;

import java.util.Random;

public class CaveFeature extends WorldFeature {

    public boolean generate(World world, Random rand, int xx, int yy, int zz) {
        if (!world.isAirBlock(xx, yy, zz)) {
            return false;
        } else if (world.getBlockId(xx, yy + 1, zz) != Block.netherrack.blockID) {
            return false;
        } else {
            world.setBlock(xx, yy, zz, Block.glowStone.blockID, 0, 2);

            for (int i = 0; i < 1500; ++i) {
                // The difference of two nextInt(8) calls spans −7 to 7 and favours offsets near 0;
                // Y only goes down, by 0 to 11.
                int randx = xx + rand.nextInt(8) - rand.nextInt(8);
                int randy = yy - rand.nextInt(12);
                int randz = zz + rand.nextInt(8) - rand.nextInt(8);

                if (world.getBlockId(randx, randy, randz) == 0) {
                    int neighborCount = 0;

                    // Each k checks one face: k 0 and 1 are ∓X, 2 and 3 are ∓Y, 4 and 5 are ∓Z.
                    for (int k = 0; k < 6; ++k) {
                        int neighborId = 0;

                        if (k == 0) {
                            neighborId = world.getBlockId(randx - 1, randy, randz);
                        }
                        if (k == 1) {
                            neighborId = world.getBlockId(randx + 1, randy, randz);
                        }
                        if (k == 2) {
                            neighborId = world.getBlockId(randx, randy - 1, randz);
                        }
                        if (k == 3) {
                            neighborId = world.getBlockId(randx, randy + 1, randz);
                        }
                        if (k == 4) {
                            neighborId = world.getBlockId(randx, randy, randz - 1);
                        }
                        if (k == 5) {
                            neighborId = world.getBlockId(randx, randy, randz + 1);
                        }
                        if (neighborId == Block.glowStone.blockID) {
                            ++neighborCount;
                        }
                    }

                    // A candidate touching two or more glowstone blocks is skipped, which keeps
                    // the strands thin rather than filling the box.
                    if (neighborCount == 1) {
                        world.setBlock(randx, randy, randz, Block.glowStone.blockID, 0, 2);
                    }
                }
            }

            return true;
        }
    }
}
