/*
 * Builds a straight passage one 5x5 cross-section at a time along the local z axis: stone-brick
 * floor, ceiling and side walls, with the 3x3 interior set to block id 0. findPosition computes a
 * shortened box for the passage, and the constructor turns the box length into a section count
 * that generate loops over.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece extends ComponentStronghold {

    /**
     * Number of cross-sections generate places. It equals the box length along the local z axis,
     * which is Z size for rotations 0 and 2 and X size otherwise.
     */
    public final int sections;

    public SmallRoomPiece(int id, Random random, StructureBoundingBox box, int dir) {
        super(id);
        rotation = dir;
        this.boundingBox = box;
        if (dir == 2 || dir == 0) {
            sections = box.getZSize();
        } else {
            sections = box.getXSize();
        }
    }

    /**
     * Returns null when the full 4-long box hits nothing, and also when the colliding piece's minY
     * differs from the box's minY. Otherwise it tries lengths 2, 1, 0 and returns a box one longer
     * than the first length that clears the colliding piece. For example, if the length-2 box
     * clears, a length-3 box is returned.
     */
    public static StructureBoundingBox findPosition(List pieces, Random random, int x, int y, int z, int facing) {
        int w = 1;
        StructureBoundingBox box;

        // With w = 1 the box starts one block left of and below the given point, and the 5x5
        // cross-section is centred on the entrance.
        box = StructureBoundingBox.orientedBox(x, y, z, -w, -w, 0, 5, 5, 4, facing);
        StructurePiece piece = StructurePiece.findIntersecting(pieces, box);
        if (piece == null) {
            return null;
        }
        // shorten the box until it no longer overlaps the colliding piece
        if (piece.getBoundingBox().minY == box.minY) {
            for (int i = 3; i >= 1; i--) {
                box = StructureBoundingBox.orientedBox(x, y, z, -w, -w, 0, 5, 5, i - 1, facing);
                if (!piece.getBoundingBox().intersects(box)) {
                    return StructureBoundingBox.orientedBox(x, y, z, -w, -w, 0, 5, 5, i, facing);
                }
            }
        }
        return null;
    }

    @Override
    public boolean generate(World reader, Random random, StructureBoundingBox bounds) {
        if (isLiquidInBox(reader, bounds)) {
            return false;
        }

        // Each iteration fills local z = i only, so the passage length is exactly sections.
        for (int i = 0; i < sections; i++) {
            placeBlock(reader, Block.stoneBrick.blockID, 0, 0, 0, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 1, 0, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 2, 0, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 3, 0, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 4, 0, i, bounds);
            // Rows y 1..3 get brick at x 0 and 4 with id 0 between them, which clears the passage
            // interior.
            for (int j = 1; j <= 3; j++) {
                placeBlock(reader, Block.stoneBrick.blockID, 0, 0, j, i, bounds);
                placeBlock(reader, 0, 0, 1, j, i, bounds);
                placeBlock(reader, 0, 0, 2, j, i, bounds);
                placeBlock(reader, 0, 0, 3, j, i, bounds);
                placeBlock(reader, Block.stoneBrick.blockID, 0, 4, j, i, bounds);
            }
            placeBlock(reader, Block.stoneBrick.blockID, 0, 0, 4, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 1, 4, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 2, 4, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 3, 4, i, bounds);
            placeBlock(reader, Block.stoneBrick.blockID, 0, 4, 4, i, bounds);
        }

        return true;
    }

}
