/*
 * Builds a structure piece with a plus-shaped open space and plank posts, one or two levels high,
 * that spawns neighbouring pieces off its sides. createPieceBox picks a footprint for a facing and
 * rejects it if it overlaps an existing piece. The constructor stores that box and marks the piece
 * tall when it is higher than three. addComponents then asks VillageGenerator for children at the
 * side openings, and generate clears and floors the space. Both depend on the random draws
 * happening in the written order, because each nextInt or nextBoolean call shifts what later
 * pieces receive.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CorridorPiece extends StructurePiece {
    /**
     * Chooses which three of the four sides get a child at floor level in addComponents; values
     * outside 0 to 3 add none there.
     */
    public final int variant;
    /**
     * True for the raised boxes, which get a second ring of openings and an extra cleared band.
     */
    public final boolean tall;

    public CorridorPiece(int genDepth, Random random, StructureBoundingBox box, int variant) {
        super(genDepth);
        this.variant = variant;
        this.boundingBox = box;
        // A box from createPieceBox is three blocks high, or seven after the one-in-four raise, so
        // this test separates the raised boxes from the plain ones.
        this.tall = box.getYSize() > 3;
    }

    /**
     * Returns a five-by-five footprint that extends away from (x, z) in the given direction, or
     * null when it overlaps any piece already in the list. For direction 0 at x=10, z=20 the box
     * spans x 9..13 and z 20..24. Direction 2 mirrors it to z 16..20, and directions 1 and 3
     * extend along x instead.
     */
    public static StructureBoundingBox createPieceBox(List pieces, Random random, int x, int y, int z, int direction) {
        StructureBoundingBox box = new StructureBoundingBox(x, y, z, x, y + 2, z);
        // One draw in four raises the top by four, so the box spans y to y+6.
        if (random.nextInt(4) == 0) {
            box.maxY += 4;
        }

        switch(direction) {
            // An unknown direction keeps the one-column box built above.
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

        // The overlap check runs after sizing, so a raised box can be rejected where a low one
        // would have fit.
        return StructurePiece.findIntersecting(pieces, box) != null ? null : box;
    }

    @Override
    public void addComponents(StructurePiece piece, List pieces, Random random) {
        // The value from getType is passed unchanged to every child as its depth.
        int genDepth = this.getType();
        // Each variant leaves out one side: 0 skips minZ (direction 2), 1 skips maxX (direction
        // 3), 2 skips maxZ (direction 0) and 3 skips minX (direction 1).
        switch (this.variant) {
            case 0:
                // Each child starts one block outside a box edge and one block in from the min
                // corner along that edge, at floor level.
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 1, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 3, genDepth);
                break;
            case 1:
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 1, genDepth);
                break;
            case 2:
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 1, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 3, genDepth);
                break;
            case 3:
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, genDepth);
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ + 1, 3, genDepth);
        }

        // Upper openings sit at minY+4, the bottom of the upper cleared band. Each side is a
        // separate coin flip, drawn in this fixed order.
        if (this.tall) {
            if (random.nextBoolean()) {
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY + 3 + 1, this.boundingBox.minZ - 1, 2, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + 3 + 1, this.boundingBox.minZ + 1, 1, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + 3 + 1, this.boundingBox.minZ + 1, 3, genDepth);
            }

            if (random.nextBoolean()) {
                VillageGenerator.generateNextComponent(piece, pieces, random, this.boundingBox.minX + 1, this.boundingBox.minY + 3 + 1, this.boundingBox.maxZ + 1, 0, genDepth);
            }
        }

    }

    @Override
    public boolean generate(World level, Random random, StructureBoundingBox bounds) {
        // Any liquid in the area cancels the whole piece before a block changes.
        if (this.isLiquidInBox(level, bounds)) {
            return false;
        } else {
            // Each pair of fills, one inset on x and one inset on z, clears a plus-shaped plan and
            // leaves the four corner columns untouched. Tall pieces clear the bottom three layers
            // and the top three layers this way, plus the inner layer at minY+3 between them.
            if (this.tall) {
                this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ, this.boundingBox.maxX - 1, this.boundingBox.minY + 3 - 1, this.boundingBox.maxZ, 0, 0, false);
                this.fillWithEdges(level, bounds, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ + 1, this.boundingBox.maxX, this.boundingBox.minY + 3 - 1, this.boundingBox.maxZ - 1, 0, 0, false);
                this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.maxY - 2, this.boundingBox.minZ, this.boundingBox.maxX - 1, this.boundingBox.maxY, this.boundingBox.maxZ, 0, 0, false);
                this.fillWithEdges(level, bounds, this.boundingBox.minX, this.boundingBox.maxY - 2, this.boundingBox.minZ + 1, this.boundingBox.maxX, this.boundingBox.maxY, this.boundingBox.maxZ - 1, 0, 0, false);
                this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.minY + 3, this.boundingBox.minZ + 1, this.boundingBox.maxX - 1, this.boundingBox.minY + 3, this.boundingBox.maxZ - 1, 0, 0, false);
            } else {
                this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ, this.boundingBox.maxX - 1, this.boundingBox.maxY, this.boundingBox.maxZ, 0, 0, false);
                this.fillWithEdges(level, bounds, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ + 1, this.boundingBox.maxX, this.boundingBox.maxY, this.boundingBox.maxZ - 1, 0, 0, false);
            }

            // Plank posts stand one block in from each corner for the full height, at the inner
            // corners of the plus shape.
            this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.minZ + 1, this.boundingBox.minX + 1, this.boundingBox.maxY, this.boundingBox.minZ + 1, Block.planks.blockID, 0, false);
            this.fillWithEdges(level, bounds, this.boundingBox.minX + 1, this.boundingBox.minY, this.boundingBox.maxZ - 1, this.boundingBox.minX + 1, this.boundingBox.maxY, this.boundingBox.maxZ - 1, Block.planks.blockID, 0, false);
            this.fillWithEdges(level, bounds, this.boundingBox.maxX - 1, this.boundingBox.minY, this.boundingBox.minZ + 1, this.boundingBox.maxX - 1, this.boundingBox.maxY, this.boundingBox.minZ + 1, Block.planks.blockID, 0, false);
            this.fillWithEdges(level, bounds, this.boundingBox.maxX - 1, this.boundingBox.minY, this.boundingBox.maxZ - 1, this.boundingBox.maxX - 1, this.boundingBox.maxY, this.boundingBox.maxZ - 1, Block.planks.blockID, 0, false);

            // In the layer under the floor, only cells holding id 0 are filled with planks; any
            // other block there is left as it is.
            for(int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
                for(int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
                    if (this.getBlockAt(level, x, this.boundingBox.minY - 1, z, bounds) == 0) {
                        this.placeBlock(level, Block.planks.blockID, 0, x, this.boundingBox.minY - 1, z, bounds);
                    }
                }
            }

            return true;
        }
    }
}
