/*
 * Gives a structure piece a box with a random orientation, then moves that box up or down to the
 * average surface height of the columns it covers inside a given area. The constructor fixes the
 * sizes, picks the rotation and builds an inclusive box. offsetToAverageGroundLevel must succeed
 * before any placement that depends on the ground. groundLevel records that success, so the box is
 * shifted at most once.
 */
package unnamed;

import java.util.Random;

abstract class ComponentScatteredFeature extends StructurePiece {

    public final int sizeX;
    public final int sizeY;
    public final int sizeZ;
    /**
     * Holds -1 until offsetToAverageGroundLevel finds at least one column, then holds the averaged
     * height.
     */
    public int groundLevel;

    /**
     * i, j and k give the minimum corner, and l, i1 and j1 give the X, Y and Z sizes before
     * rotation.
     */
    public ComponentScatteredFeature(Random random, int i, int j, int k, int l, int i1,
            int j1) {
        super(0);
        groundLevel = -1;
        sizeX = l;
        sizeY = i1;
        sizeZ = j1;
        // Orientation is random, and the shape of the box depends on it.
        rotation = random.nextInt(4);
        // Orientations 1 and 3 swap the X and Z extents
        switch (rotation) {
            case 0:
            case 2:
                // Bounds are inclusive, e.g. i=10 and l=5 span x 10 to 14.
                boundingBox = new StructureBoundingBox(i, j, k, (i + l) - 1, (j + i1) - 1, (k + j1) - 1);
                break;

            default:
                // For rotations 1 and 3, l=5 and j1=7 give an X span of 7 and a Z span of 5.
                boundingBox = new StructureBoundingBox(i, j, k, (i + j1) - 1, (j + i1) - 1, (k + l) - 1);
                break;
        }
    }

    /**
     * The ground level is computed once. Later calls return true without changing the box.
     */
    public boolean offsetToAverageGroundLevel(World world, StructureBoundingBox structureboundingbox, int i) {
        if (groundLevel >= 0) {
            return true;
        }
        // Average the surface height over the part of the box inside the given area
        int j = 0;
        int k = 0;
        for (int l = boundingBox.minZ; l <= boundingBox.maxZ; l++) {
            for (int i1 = boundingBox.minX; i1 <= boundingBox.maxX; i1++) {
                // Only X and Z matter for this containment check, and 64 is just a height inside
                // the range.
                if (!structureboundingbox.contains(i1, 64, l)) {
                    continue;
                }
                // Each column counts at least the height given by the world field.
                j += Math.max(world.getTopY(i1, l), world.provider.getAverageGroundLevel());
                k++;
            }

        }

        // No column lies inside the area, so groundLevel stays -1 and a later call can try again.
        if (k == 0) {
            return false;
        }
        // Integer division truncates, so heights 64, 65 and 65 sum to 194 and average 64.
        groundLevel = j / k;
        // Moves the box vertically so its bottom sits at the average plus i.
        boundingBox.offset(0, (groundLevel - boundingBox.minY) + i, 0);
        return true;
    }
}
