/*
 * Village piece that builds a stone tower 5 wide, 12 high and 9 deep. createPiece makes one only
 * where its oriented box is valid and overlaps no piece already in the list. The first generate
 * finds the ground level and moves the box vertically onto it, and later calls reuse that stored
 * level. Generation then clears the rooms, builds cobblestone walls and floors, adds stairs,
 * glass, torches, a ladder and a door, and finishes with two column passes over the whole
 * footprint.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoom extends ComponentVillage {
    /**
     * Ground level found on the first generate; -1 means not yet found, and it stays negative
     * while findGroundLevel fails.
     */
    public int entranceIndex = -1;

    public StructureRoom(VillagePiece context, int index, Random rand, StructureBoundingBox box, int variant) {
        super(context, index);
        this.rotation = variant;
        this.boundingBox = box;
    }

    public static StructureRoom createPiece(VillagePiece context, List list, Random rand, int x, int y, int z, int orientation, int index) {
        // The box is 5 by 12 by 9 blocks with its corner at (x, y, z), turned by orientation.
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, 0, 0, 0, 5, 12, 9, orientation);
        // Returns null when the box is invalid or intersects a piece already in list.
        return isBoxValid(box) && StructurePiece.findIntersecting(list, box) == null ? new StructureRoom(context, index, rand, box, orientation) : null;
    }

    @Override
    public boolean generate(World world, Random rand, StructureBoundingBox box) {
        if (this.entranceIndex < 0) {
            this.entranceIndex = findGroundLevel(world, box);
            if (this.entranceIndex < 0) {
                // Returns success with nothing placed; since entranceIndex is still negative, the
                // next call searches for the ground again.
                return true;
            }

            // The new maxY is entranceIndex + 11 whatever it was before, so the 12-high box starts
            // at entranceIndex, e.g. entrance 70 gives maxY 81 and minY 70.
            this.boundingBox.offset(0, this.entranceIndex - this.boundingBox.maxY + 12 - 1, 0);
        }

        int blockA = Block.cobblestone.blockID;
        int blockB = Block.stairsCobblestone.blockID;
        int blockC = Block.glass.blockID;
        int blockD = Block.torchWood.blockID;
        int blockE = Block.ladder.blockID;
        int blockF = Block.doorWood.blockID;
        // The two fills with block 0 clear the ground room (x 1-3, y 1-3, z 1-7) and the upper
        // room (y 5-9, z 1-3) before the walls go in.
        fillWithEdges(world, box, 1, 1, 1, 3, 3, 7, 0, 0, false);
        fillWithEdges(world, box, 1, 5, 1, 3, 9, 3, 0, 0, false);
        // Cobblestone shell: the floor, the front wall, the tower's side walls up to y 10, the
        // lower side and back walls, and the full 5 by 5 slabs at y 4 and y 9.
        fillWithEdges(world, box, 1, 0, 0, 3, 0, 8, blockA, blockA, false);
        fillWithEdges(world, box, 1, 1, 0, 3, 10, 0, blockA, blockA, false);
        fillWithEdges(world, box, 0, 1, 1, 0, 10, 3, blockA, blockA, false);
        fillWithEdges(world, box, 4, 1, 1, 4, 10, 3, blockA, blockA, false);
        fillWithEdges(world, box, 0, 0, 4, 0, 4, 7, blockA, blockA, false);
        fillWithEdges(world, box, 4, 0, 4, 4, 4, 7, blockA, blockA, false);
        fillWithEdges(world, box, 1, 1, 8, 3, 4, 8, blockA, blockA, false);
        fillWithEdges(world, box, 1, 5, 4, 3, 10, 4, blockA, blockA, false);
        fillWithEdges(world, box, 1, 5, 5, 3, 5, 7, blockA, blockA, false);
        fillWithEdges(world, box, 0, 9, 0, 4, 9, 4, blockA, blockA, false);
        fillWithEdges(world, box, 0, 4, 0, 4, 4, 4, blockA, blockA, false);
        // Four cobblestone blocks at y 11, one centred on each edge of the tower top.
        placeBlock(world, blockA, 0, 0, 11, 2, box);
        placeBlock(world, blockA, 0, 4, 11, 2, box);
        placeBlock(world, blockA, 0, 2, 11, 0, box);
        placeBlock(world, blockA, 0, 2, 11, 4, box);
        // Cobblestone and stair blocks at y 1 and 2 fill the back of the ground room, z 5 to 7.
        placeBlock(world, blockA, 0, 1, 1, 6, box);
        placeBlock(world, blockA, 0, 1, 1, 7, box);
        placeBlock(world, blockA, 0, 2, 1, 7, box);
        placeBlock(world, blockA, 0, 3, 1, 6, box);
        placeBlock(world, blockA, 0, 3, 1, 7, box);
        placeBlock(world, blockB, adjustMeta(blockB, 3), 1, 1, 5, box);
        placeBlock(world, blockB, adjustMeta(blockB, 3), 2, 1, 6, box);
        placeBlock(world, blockB, adjustMeta(blockB, 3), 3, 1, 5, box);
        placeBlock(world, blockB, adjustMeta(blockB, 1), 1, 2, 7, box);
        placeBlock(world, blockB, adjustMeta(blockB, 0), 3, 2, 7, box);
        placeBlock(world, blockC, 0, 0, 2, 2, box);
        placeBlock(world, blockC, 0, 0, 3, 2, box);
        placeBlock(world, blockC, 0, 4, 2, 2, box);
        placeBlock(world, blockC, 0, 4, 3, 2, box);
        placeBlock(world, blockC, 0, 0, 6, 2, box);
        placeBlock(world, blockC, 0, 0, 7, 2, box);
        placeBlock(world, blockC, 0, 4, 6, 2, box);
        placeBlock(world, blockC, 0, 4, 7, 2, box);
        placeBlock(world, blockC, 0, 2, 6, 0, box);
        placeBlock(world, blockC, 0, 2, 7, 0, box);
        placeBlock(world, blockC, 0, 2, 6, 4, box);
        placeBlock(world, blockC, 0, 2, 7, 4, box);
        placeBlock(world, blockC, 0, 0, 3, 6, box);
        placeBlock(world, blockC, 0, 4, 3, 6, box);
        placeBlock(world, blockC, 0, 2, 3, 8, box);
        placeBlock(world, blockD, 0, 2, 4, 7, box);
        placeBlock(world, blockD, 0, 1, 4, 6, box);
        placeBlock(world, blockD, 0, 3, 4, 6, box);
        placeBlock(world, blockD, 0, 2, 4, 5, box);
        // Computed once, since every ladder block shares the same metadata.
        int ladderOrientation = adjustMeta(blockE, 4);

        // ladderZ is passed as the height, so the ladder climbs the column at x 3, z 3 from y 1 to
        // y 9.
        for (int ladderZ = 1; ladderZ <= 9; ++ladderZ) {
            placeBlock(world, blockE, ladderOrientation, 3, ladderZ, 3, box);
        }

        // The doorway at x 2, z 0 is set to block 0 on y 1 and 2 before placeSpecial puts the door
        // at its base.
        placeBlock(world, 0, 0, 2, 1, 0, box);
        placeBlock(world, 0, 0, 2, 2, 0, box);
        placeSpecial(world, box, rand, 2, 1, 0, adjustMeta(blockF, 1));
        // A stair goes in front of the door only when that spot is block 0 and the block beneath
        // it is not.
        if (getBlockAt(world, 2, 0, -1, box) == 0 && getBlockAt(world, 2, -1, -1, box) != 0) {
            placeBlock(world, blockB, adjustMeta(blockB, 3), 2, 0, -1, box);
        }

        // The inner variable y walks the 5-wide axis and the outer x the 9-deep axis, matching the
        // 5 by 9 footprint.
        for (int x = 0; x < 9; ++x) {
            for (int y = 0; y < 5; ++y) {
                fillColumnDown(world, y, 12, x, box);
                fillColumnUp(world, blockA, 0, y, -1, x, box);
            }
        }

        placeDecorations(world, box, 2, 1, 2, 1);
        return true;
    }

    @Override
    public int getLimit(int count) {
        return 2;
    }
}
