package unnamed;

import java.util.Random;

abstract class TRP_65947551837164775074861647 extends TRP_6938464797466435317461495165 {

    public final int sizeX;
    public final int sizeY;
    public final int sizeZ;
    public int groundLevel;

    public TRP_65947551837164775074861647(Random random, int i, int j, int k, int l, int i1,
            int j1) {
        super(0);
        groundLevel = -1;
        sizeX = l;
        sizeY = i1;
        sizeZ = j1;
        // Orientation is random, and the shape of the box depends on it.
        orientation = random.nextInt(4);
        // Orientations 1 and 3 swap the X and Z extents
        switch (orientation) {
            case 0:
            case 2:
                // Bounds are inclusive, e.g. i=10 and l=5 span x 10 to 14.
                boundingBox = new TRP_413676676347560504651446872(i, j, k, (i + l) - 1, (j + i1) - 1, (k + j1) - 1);
                break;

            default:
                boundingBox = new TRP_413676676347560504651446872(i, j, k, (i + j1) - 1, (j + i1) - 1, (k + l) - 1);
                break;
        }
    }

    /**
     * The ground level is computed once. Later calls return true without changing the box.
     */
    public boolean Func_7663464655670654497415645(TRP_478575556764439455560544763 world, TRP_413676676347560504651446872 structureboundingbox, int i) {
        if (groundLevel >= 0) {
            return true;
        }
        // Average the surface height over the part of the box inside the given area
        int j = 0;
        int k = 0;
        for (int l = boundingBox.Field_70343651524785570457566745369; l <= boundingBox.Field_505470537069760729755768674156; l++) {
            for (int i1 = boundingBox.Field_66717049776684937451676442578; i1 <= boundingBox.Field_626741466851535764564779576648; i1++) {
                // Only X and Z matter for this containment check, and 64 is just a height inside
                // the range.
                if (!structureboundingbox.Func_477116556856637560787849505179(i1, 64, l)) {
                    continue;
                }
                // Each column counts at least the height given by the world field.
                j += Math.max(world.Func_7354736525142464376746863155(i1, l), world.Field_538577852667078758785056724953.Func_5346741544758856455742550());
                k++;
            }

        }

        // No column lies inside the area, so groundLevel stays -1 and a later call can try again.
        if (k == 0) {
            return false;
        }
        groundLevel = j / k;
        // Moves the box vertically so its bottom sits at the average plus i.
        boundingBox.Func_705442784674471747166433537666(0, (groundLevel - boundingBox.Field_4874765466715759491968727349) + i, 0);
        return true;
    }
}
