/*
 * Builds a four-way crossing of nether-brick walkways inside a 19×10×19 box, one corridor along
 * each horizontal axis. A piece is made either directly, with a random rotation at height 64, or
 * through createPiece. createPiece orients the box and returns null when isAboveGround fails or
 * another piece in the list already intersects it. addComponents then asks for a neighbour off
 * three of its ends, and generate lays the blocks, clipped to the box it is given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CrossPiece extends ComponentNetherBridgePiece {
    public CrossPiece(int depth, Random random, StructureBoundingBox box, int orientation) {
        super(depth);
        super.rotation = orientation;
        super.boundingBox = box;
    }

    /**
     * Every rotation value falls through to the default case, so the box is always x..x+18, y
     * 64..73, z..z+18 whatever rotation was drawn; only the stored rotation differs.
     */
    public CrossPiece(Random random, int x, int z) {
        super(0);
        super.rotation = random.nextInt(4);

        switch(super.rotation) {
        case 0:
        case 2:
        default:
            super.boundingBox = new StructureBoundingBox(x, 64, z, (x + 19) - 1, 73, (z + 19) - 1);
            break;

        }
    }

    /**
     * Each branch is given the start cast to ComponentNetherBridgeStartPiece, so this throws if the start is any other
     * type.
     */
    public void addComponents(StructurePiece start, List list, Random random) {
        // Asks for one continuation from each of three ends, passing false to every call; all
        // three draw from the same random source, so their order changes which pieces follow.
        getNextComponentNormal((ComponentNetherBridgeStartPiece) start, list, random, 8, 3, false);
        getNextComponentX((ComponentNetherBridgeStartPiece) start, list, random, 3, 8, false);
        getNextComponentZ((ComponentNetherBridgeStartPiece) start, list, random, 3, 8, false);
    }

    public static CrossPiece createPiece(List list, Random random, int x,
            int y, int z, int orientation, int depth) {
        // The −8, −3, 0 offsets and the 19×10×19 size go to orientedBox together with the
        // orientation; a null return tells the caller no crossing fits here.
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, -8, -3, 0, 19, 10, 19, orientation);
        return isAboveGround(box) && StructurePiece.findIntersecting(list, box) == null ? new CrossPiece(depth, random, box, orientation) : null;
    }

    public boolean generate(World world, Random random, StructureBoundingBox box) {
        // Decks at layers 3–4: one runs along z at x 7–11, the other along x at z 7–11, and the
        // two overlap in a 5×5 centre.
        fillWithEdges(world, box, 7, 3, 0, 11, 4, 18, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 3, 7, 18, 4, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Layers 5–7 of each corridor's inner three columns are written with id 0 after the decks
        // are laid.
        fillWithEdges(world, box, 8, 5, 0, 10, 7, 18, 0, 0, false);
        fillWithEdges(world, box, 0, 5, 8, 18, 7, 10, 0, 0, false);
        // Single-block rails at layer 5 on each corridor's outer columns stop at 7 and resume at
        // 11, leaving the crossing open; for example, the rail at x=7 covers z 0–7 and 11–18.
        fillWithEdges(world, box, 7, 5, 0, 7, 5, 7, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 7, 5, 11, 7, 5, 18, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 11, 5, 0, 11, 5, 7, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 11, 5, 11, 11, 5, 18, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 5, 7, 7, 5, 7, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 11, 5, 7, 18, 5, 7, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 5, 11, 7, 5, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 11, 5, 11, 18, 5, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Supports under the z-axis ends: a layer-2 slab for z 0–5 and 13–18, then pillars at
        // layers 0–1 for z 0–3 and 15–18.
        fillWithEdges(world, box, 7, 2, 0, 11, 2, 5, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 7, 2, 13, 11, 2, 18, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 7, 0, 0, 11, 1, 3, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 7, 0, 15, 11, 1, 18, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        int x;
        int z;
        // Layer −1 lies below the box floor; mirroring with 18 − z fills both ends in one pass, so
        // z=2 writes rows 2 and 16.
        for (x = 7; x <= 11; x++) {
            for (z = 0; z <= 2; z++) {
                placeBlock(world, Block.netherBrick.blockID, 0, x, -1, z, box);
                placeBlock(world, Block.netherBrick.blockID, 0, x, -1, 18 - z, box);
            }

        }

        // The same supports for the x-axis ends, with x and z swapped.
        fillWithEdges(world, box, 0, 2, 7, 5, 2, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 13, 2, 7, 18, 2, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 0, 7, 3, 1, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 15, 0, 7, 18, 1, 11, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        for (x = 0; x <= 2; x++) {
            for (z = 7; z <= 11; z++) {
                placeBlock(world, Block.netherBrick.blockID, 0, x, -1, z, box);
                placeBlock(world, Block.netherBrick.blockID, 0, 18 - x, -1, z, box);
            }

        }

        return true;
    }

    
}
