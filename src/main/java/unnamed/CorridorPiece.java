package unnamed;

import java.util.List;
import java.util.Random;

public class CorridorPiece extends StructurePiece {
    public final int variant;
    public final boolean tall;

    public CorridorPiece(int genDepth, Random random, StructureBoundingBox box, int variant) {
        super(genDepth);
        this.variant = variant;
        this.box = box;
        // Only a box whose maxY was raised in createPieceBox passes this test. A plain 3-row box
        // never does.
        this.tall = box.getYSpan() > 3;
    }

    /**
     * Returns null when the box overlaps an existing piece, so callers must handle null. Direction
     * picks which way the 5x5 footprint extends from (x, z): for direction 0 at x=10, z=20 it
     * spans x 9..13 and z 20..24. Any other direction leaves a one-column box.
     */
    public static StructureBoundingBox createPieceBox(List pieces, Random random, int x, int y, int z, int direction) {
        StructureBoundingBox box = new StructureBoundingBox(x, y, z, x, y + 2, z);
        // One in four boxes gets 4 extra rows (y..y+6 instead of y..y+2), and that is what later
        // makes the piece tall.
        if (random.nextInt(4) == 0) {
            box.maxY += 4;
        }

        switch(direction) {
            default:
                break;
            case 0:
                box.minX = x - 1;
                box.maxX = x + 3;
                box.maxZ = z + 4;
                break;
            case 1:
                box.minX = x - 4;
                box.minZ = z - 1;
                box.maxZ = z + 3;
                break;
            case 2:
                box.minX = x - 1;
                box.maxX = x + 3;
                box.minZ = z - 4;
                break;
            case 3:
                box.maxX = x + 4;
                box.minZ = z - 1;
                box.maxZ = z + 3;
        }

        // The box is only built to be tested. On overlap it is dropped rather than shrunk.
        return StructurePiece.findCollisionPiece(pieces, box) != null ? null : box;
    }

    @Override
    public void addChildren(StructurePiece piece, List pieces, Random random) {
        int genDepth = this.getGenDepth();
        // Each variant leaves out one of the four sides: variant 0 skips direction 2, 1 skips 3, 2
        // skips 0 and 3 skips 1. Every branch starts one block outside the box and one block in
        // from its corner.
        switch (this.variant) {
            case 0:
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.maxZ + 1, 0, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX - 1, this.box.minY, this.box.minZ + 1, 1, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.maxX + 1, this.box.minY, this.box.minZ + 1, 3, genDepth);
                break;
            case 1:
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.minZ - 1, 2, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.maxZ + 1, 0, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX - 1, this.box.minY, this.box.minZ + 1, 1, genDepth);
                break;
            case 2:
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.minZ - 1, 2, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX - 1, this.box.minY, this.box.minZ + 1, 1, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.maxX + 1, this.box.minY, this.box.minZ + 1, 3, genDepth);
                break;
            case 3:
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.minZ - 1, 2, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY, this.box.maxZ + 1, 0, genDepth);
                VillageGenerator.addBranch(piece, pieces, random, this.box.maxX + 1, this.box.minY, this.box.minZ + 1, 3, genDepth);
        }

        // Upper-level exits start at minY + 4, each with an independent 50% chance. The four
        // nextBoolean calls run in this fixed order, so reordering them changes the layout
        // produced from the same seed.
        if (this.tall) {
            if (random.nextBoolean()) {
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY + 3 + 1, this.box.minZ - 1, 2, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX - 1, this.box.minY + 3 + 1, this.box.minZ + 1, 1, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.addBranch(piece, pieces, random, this.box.maxX + 1, this.box.minY + 3 + 1, this.box.minZ + 1, 3, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.addBranch(piece, pieces, random, this.box.minX + 1, this.box.minY + 3 + 1, this.box.maxZ + 1, 0, genDepth);
            }
        }

    }

    @Override
    public boolean postProcess(World level, Random random, StructureBoundingBox bounds) {
        // A blocked piece places nothing and reports false.
        if (this.isBlocked(level, bounds)) {
            return false;
        } else {
            // The two overlapping boxes clear a plus-shaped area that leaves the four corner
            // columns untouched. Tall pieces do this for a lower band and an upper band, then the
            // layer at minY + 3.
            if (this.tall) {
                this.generateBox(level, bounds, this.box.minX + 1, this.box.minY, this.box.minZ, this.box.maxX - 1, this.box.minY + 3 - 1, this.box.maxZ, 0, 0, false);
                this.generateBox(level, bounds, this.box.minX, this.box.minY, this.box.minZ + 1, this.box.maxX, this.box.minY + 3 - 1, this.box.maxZ - 1, 0, 0, false);
                this.generateBox(level, bounds, this.box.minX + 1, this.box.maxY - 2, this.box.minZ, this.box.maxX - 1, this.box.maxY, this.box.maxZ, 0, 0, false);
                this.generateBox(level, bounds, this.box.minX, this.box.maxY - 2, this.box.minZ + 1, this.box.maxX, this.box.maxY, this.box.maxZ - 1, 0, 0, false);
                this.generateBox(level, bounds, this.box.minX + 1, this.box.minY + 3, this.box.minZ + 1, this.box.maxX - 1, this.box.minY + 3, this.box.maxZ - 1, 0, 0, false);
            } else {
                this.generateBox(level, bounds, this.box.minX + 1, this.box.minY, this.box.minZ, this.box.maxX - 1, this.box.maxY, this.box.maxZ, 0, 0, false);
                this.generateBox(level, bounds, this.box.minX, this.box.minY, this.box.minZ + 1, this.box.maxX, this.box.maxY, this.box.maxZ - 1, 0, 0, false);
            }

            // Corner columns one block in from each corner, running the full height.
            this.generateBox(level, bounds, this.box.minX + 1, this.box.minY, this.box.minZ + 1, this.box.minX + 1, this.box.maxY, this.box.minZ + 1, Block.BLOCKS.DEFAULT_STATE, 0, false);
            this.generateBox(level, bounds, this.box.minX + 1, this.box.minY, this.box.maxZ - 1, this.box.minX + 1, this.box.maxY, this.box.maxZ - 1, Block.BLOCKS.DEFAULT_STATE, 0, false);
            this.generateBox(level, bounds, this.box.maxX - 1, this.box.minY, this.box.minZ + 1, this.box.maxX - 1, this.box.maxY, this.box.minZ + 1, Block.BLOCKS.DEFAULT_STATE, 0, false);
            this.generateBox(level, bounds, this.box.maxX - 1, this.box.minY, this.box.maxZ - 1, this.box.maxX - 1, this.box.maxY, this.box.maxZ - 1, Block.BLOCKS.DEFAULT_STATE, 0, false);

            // Only positions under the footprint whose block id is 0 get filled. Existing blocks
            // there are kept.
            for(int x = this.box.minX; x <= this.box.maxX; ++x) {
                for(int z = this.box.minZ; z <= this.box.maxZ; ++z) {
                    if (this.getBlockId(level, x, this.box.minY - 1, z, bounds) == 0) {
                        this.placeBlock(level, Block.BLOCKS.DEFAULT_STATE, 0, x, this.box.minY - 1, z, bounds);
                    }
                }
            }

            return true;
        }
    }
}
