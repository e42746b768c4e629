/*
 * Chooses a block id and a count from a single random float.
 */
package unnamed;

import java.util.Random;

class RandomSpawnSetup extends StructurePieceBlockSelector {
    public RandomSpawnSetup() {
    }
    
    public void select(final Random rand, final int x, final int y, final int z, final boolean isSkylands) {
        if (isSkylands) {
            blockId = Block.stoneBrick.blockID;
            // With isSkylands set, f below 0.2 gives count 2, 0.2 to 0.5 gives count 1, 0.5 to
            // 0.55 gives silverfish with count 2, and anything higher gives 0; e.g. f = 0.52 picks
            // silverfish.
            final float f = rand.nextFloat();
            if (f < 0.2F)
                count = 2;
            else if (f < 0.5F)
                count = 1;
            else if (f < 0.55F) {
                blockId = Block.silverfish.blockID;
                count = 2;
            } else
                count = 0;
        } else {
            blockId = 0;
            count = 0;
        }
    }
}
