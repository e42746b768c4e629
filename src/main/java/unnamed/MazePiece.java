/*
 * Builds one nether-brick structure piece in a box 13 blocks wide, 14 tall and 13 deep. create
 * derives that box from a position and orientation and returns a piece only when the box passes
 * isAboveGround and meets no piece already in the list. The constructor stores the orientation and
 * box in the inherited rotation and boundingBox fields. addComponents then asks the start piece
 * for two neighbours, and generate places every block in local coordinates, passing its bounds
 * argument to each helper.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MazePiece extends ComponentNetherBridgePiece {
    public MazePiece(int type, Random random, StructureBoundingBox bounds, int orientation) {
        super(type);
        this.rotation = orientation;
        this.boundingBox = bounds;
    }

    public void addComponents(StructurePiece start, List pieces, Random random) {
        // Both calls differ only in the fifth argument (3, then 11); the start registry must be a
        // ComponentNetherBridgeStartPiece or the cast throws.
        this.getNextComponentX((ComponentNetherBridgeStartPiece)start, pieces, random, 5, 3, true);
        this.getNextComponentX((ComponentNetherBridgeStartPiece)start, pieces, random, 5, 11, true);
    }

    public static MazePiece create(List pieces, Random random, int x, int y, int z, int orientation, int type) {
        // The offsets -5, -3, 0 shift the corner from (x, y, z), and 13, 14, 13 is the size,
        // matching generate's local ranges of 0 to 12 horizontally and 0 to 13 vertically.
        StructureBoundingBox bounds = StructureBoundingBox.orientedBox(x, y, z, -5, -3, 0, 13, 14, 13, orientation);
        // Returns null if the box fails isAboveGround or overlaps an existing piece, so callers
        // must expect null.
        return isAboveGround(bounds) && StructurePiece.findIntersecting(pieces, bounds) == null ? new MazePiece(type, random, bounds, orientation) : null;
    }

    public boolean generate(World level, Random random, StructureBoundingBox bounds) {
        // Later fills overwrite earlier ones, so the order of these calls shapes the result. This
        // solid slab fills the whole footprint at y 3 to 4.
        this.fillWithEdges(level, bounds, 0, 3, 0, 12, 4, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Fills the interior above the slab with block id 0 before the walls go up, so that the
        // walls end up replacing it.
        this.fillWithEdges(level, bounds, 0, 5, 0, 12, 13, 12, 0, 0, false);
        this.fillWithEdges(level, bounds, 0, 5, 0, 1, 12, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 11, 5, 0, 12, 12, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // The z 12 wall here and the z 0 wall below cover x 2 to 4 and 8 to 10 from y 5, and x 5
        // to 7 only from y 9. That leaves a gap three wide and four tall in each of these walls.
        this.fillWithEdges(level, bounds, 2, 5, 11, 4, 12, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 8, 5, 11, 10, 12, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 5, 9, 11, 7, 12, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 2, 5, 0, 4, 12, 1, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 8, 5, 0, 10, 12, 1, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 5, 9, 0, 7, 12, 1, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Ceiling over x 2 to 10 and z 2 to 10 at y 11 to 12. The stair pass below later cuts
        // through it.
        this.fillWithEdges(level, bounds, 2, 11, 2, 10, 12, 10, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        int i;
        // Odd i from 1 to 11 gives six openings per side at y 10 to 11, and alternating nether brick and
        // nether fence blocks along the top edge at y 13 (i + 1 covers the even positions 2 to 12).
        for(i = 1; i <= 11; i += 2) {
            this.fillWithEdges(level, bounds, i, 10, 0, i, 11, 0, Block.netherFence.blockID, Block.netherFence.blockID, false);
            this.fillWithEdges(level, bounds, i, 10, 12, i, 11, 12, Block.netherFence.blockID, Block.netherFence.blockID, false);
            this.fillWithEdges(level, bounds, 0, 10, i, 0, 11, i, Block.netherFence.blockID, Block.netherFence.blockID, false);
            this.fillWithEdges(level, bounds, 12, 10, i, 12, 11, i, Block.netherFence.blockID, Block.netherFence.blockID, false);
            this.placeBlock(level, Block.netherBrick.blockID, 0, i, 13, 0, bounds);
            this.placeBlock(level, Block.netherBrick.blockID, 0, i, 13, 12, bounds);
            this.placeBlock(level, Block.netherBrick.blockID, 0, 0, 13, i, bounds);
            this.placeBlock(level, Block.netherBrick.blockID, 0, 12, 13, i, bounds);
            this.placeBlock(level, Block.netherFence.blockID, 0, i + 1, 13, 0, bounds);
            this.placeBlock(level, Block.netherFence.blockID, 0, i + 1, 13, 12, bounds);
            this.placeBlock(level, Block.netherFence.blockID, 0, 0, 13, i + 1, bounds);
            this.placeBlock(level, Block.netherFence.blockID, 0, 12, 13, i + 1, bounds);
        }

        this.placeBlock(level, Block.netherFence.blockID, 0, 0, 13, 0, bounds);
        this.placeBlock(level, Block.netherFence.blockID, 0, 0, 13, 12, bounds);
        this.placeBlock(level, Block.netherFence.blockID, 0, 0, 13, 0, bounds);
        this.placeBlock(level, Block.netherFence.blockID, 0, 12, 13, 0, bounds);

        // Puts fences into the solid x 1 and x 11 walls at y 7 to 8, for z 3, 5, 7 and 9.
        for(i = 3; i <= 9; i += 2) {
            this.fillWithEdges(level, bounds, 1, 7, i, 1, 8, i, Block.netherFence.blockID, Block.netherFence.blockID, false);
            this.fillWithEdges(level, bounds, 11, 7, i, 11, 8, i, Block.netherFence.blockID, Block.netherFence.blockID, false);
        }

        // Reuses i as the metadata for every stair block in the next two loops.
        i = adjustMeta(Block.ROOF.blockID, 3);

        int j;
        // Each pass j raises the step by one and advances it by one. For example, j = 3 gives z 7
        // with ROOF blocks at y 8 across x 5 to 7.
        for(j = 0; j <= 6; ++j) {
            int z = j + 4;

            int x;
            for(x = 5; x <= 7; ++x) {
                this.placeBlock(level, Block.ROOF.blockID, i, x, 5 + j, z, bounds);
            }

            // Fills brick under the step. For z 5 to 8 it runs from y 5 up to j + 4, so j = 3
            // fills y 5 to 7. For z 9 to 10 it starts at y 8 instead. At z 4 (j = 0) there is no
            // fill.
            if (z >= 5 && z <= 8) {
                this.fillWithEdges(level, bounds, 5, 5, z, 7, j + 4, z, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
            } else if (z >= 9 && z <= 10) {
                this.fillWithEdges(level, bounds, 5, 8, z, 7, j + 4, z, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
            }

            // Clears y 6 + j to 9 + j above each step except the first. For j = 3 that is y 9 to
            // 12, which opens the ceiling at y 11 to 12 and gives headroom.
            if (j >= 1) {
                this.fillWithEdges(level, bounds, 5, 6 + j, z, 7, 9 + j, z, 0, 0, false);
            }
        }

        // Caps the run with a row at y 12, z 11, one step past the last pass (y 11, z 10).
        for(j = 5; j <= 7; ++j) {
            this.placeBlock(level, Block.ROOF.blockID, i, j, 12, 11, bounds);
        }

        // Replaces the outer blocks of the brick support at z 7 with fences at x 5 and x 7 for y 6
        // to 7, leaving x 6 as brick.
        this.fillWithEdges(level, bounds, 5, 6, 7, 5, 7, 7, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(level, bounds, 7, 6, 7, 7, 7, 7, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(level, bounds, 5, 13, 12, 7, 13, 12, 0, 0, false);
        this.fillWithEdges(level, bounds, 2, 5, 2, 3, 5, 3, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 2, 5, 9, 3, 5, 10, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 2, 5, 4, 2, 5, 8, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 9, 5, 2, 10, 5, 3, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 9, 5, 9, 10, 5, 10, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 10, 5, 4, 10, 5, 8, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Reuses j as a second metadata value. meta goes at x 4 and j at x 8, both at y 5 for z 2,
        // 3, 9 and 10.
        j = adjustMeta(Block.ROOF.blockID, 0);
        int meta = adjustMeta(Block.ROOF.blockID, 1);
        this.placeBlock(level, Block.ROOF.blockID, meta, 4, 5, 2, bounds);
        this.placeBlock(level, Block.ROOF.blockID, meta, 4, 5, 3, bounds);
        this.placeBlock(level, Block.ROOF.blockID, meta, 4, 5, 9, bounds);
        this.placeBlock(level, Block.ROOF.blockID, meta, 4, 5, 10, bounds);
        this.placeBlock(level, Block.ROOF.blockID, j, 8, 5, 2, bounds);
        this.placeBlock(level, Block.ROOF.blockID, j, 8, 5, 3, bounds);
        this.placeBlock(level, Block.ROOF.blockID, j, 8, 5, 9, bounds);
        this.placeBlock(level, Block.ROOF.blockID, j, 8, 5, 10, bounds);
        // Puts PILLAR blocks at y 4 and TRIM blocks at y 5 over two strips, x 3 to 4 and x 8 to 9,
        // each spanning z 4 to 8.
        this.fillWithEdges(level, bounds, 3, 4, 4, 4, 4, 8, Block.PILLAR.blockID, Block.PILLAR.blockID, false);
        this.fillWithEdges(level, bounds, 8, 4, 4, 9, 4, 8, Block.PILLAR.blockID, Block.PILLAR.blockID, false);
        this.fillWithEdges(level, bounds, 3, 5, 4, 4, 5, 8, Block.TRIM.blockID, Block.TRIM.blockID, false);
        this.fillWithEdges(level, bounds, 8, 5, 4, 9, 5, 8, Block.TRIM.blockID, Block.TRIM.blockID, false);
        // Lays a cross-shaped floor at y 2 made of two strips, x 4 to 8 along all of z and z 4 to
        // 8 along all of x. Below it, y 0 to 1 is filled under the four arm ends.
        this.fillWithEdges(level, bounds, 4, 2, 0, 8, 2, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 0, 2, 4, 12, 2, 8, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 4, 0, 0, 8, 1, 3, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 4, 0, 9, 8, 1, 12, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 0, 0, 4, 3, 1, 8, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(level, bounds, 9, 0, 4, 12, 1, 8, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        int z;
        // Calls fillColumnUp at local y -1 for every column under the arm ends on the z sides: x 4
        // to 8 with z 0 to 2 and the mirrored z 12 - z, which is 10 to 12.
        for(int x = 4; x <= 8; ++x) {
            for(z = 0; z <= 2; ++z) {
                this.fillColumnUp(level, Block.netherBrick.blockID, 0, x, -1, z, bounds);
                this.fillColumnUp(level, Block.netherBrick.blockID, 0, x, -1, 12 - z, bounds);
            }
        }

        // Does the same for the x sides: x 0 to 2 and the mirrored x 10 to 12, over z 4 to 8.
        for(int x = 0; x <= 2; ++x) {
            for(z = 4; z <= 8; ++z) {
                this.fillColumnUp(level, Block.netherBrick.blockID, 0, x, -1, z, bounds);
                this.fillColumnUp(level, Block.netherBrick.blockID, 0, 12 - x, -1, z, bounds);
            }
        }

        return true;
    }
}
