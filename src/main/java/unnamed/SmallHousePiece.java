/*
 * Builds a 9 by 5 by 11 structure piece. createPiece sizes an oriented box and constructs the
 * piece only when the box is valid and meets no piece already in the list. The constructor draws
 * the entrance door type from the random source, and generate fills the box, adds that door, a
 * back-wall opening, and a divider at x = 4 with iron fences and two iron doors.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallHousePiece extends ComponentStronghold
{
    public final EnumDoor doorType;

    public SmallHousePiece(int componentType, Random random, StructureBoundingBox boundingBox, int facing)
    {
        super(componentType);
        this.rotation = facing;
        this.doorType = chooseDoorType(random);
        this.boundingBox = boundingBox;
    }

    /**
     * component must be a ComponentStrongholdStairs2, or the cast throws ClassCastException.
     */
    public void addComponents(StructurePiece component, List list, Random random)
    {
        addRandomPiece((ComponentStrongholdStairs2)component, list, random, 1, 1);
    }

    public static SmallHousePiece createPiece(List list, Random random, int x, int y, int z,
                                              int facing, int componentType) {
        // The box is offset by (-1, -1, 0) from x, y, z and spans 9 wide, 5 high and 11 deep,
        // oriented by facing; null is returned when it is invalid or overlaps an existing piece.
        StructureBoundingBox boundingBox = StructureBoundingBox.orientedBox(x, y, z, -1, -1, 0, 9, 5, 11, facing);
        return isBoxValid(boundingBox) && StructurePiece.findIntersecting(list, boundingBox) == null ? new SmallHousePiece(componentType, random, boundingBox, facing) : null;
    }

    @Override
    public boolean generate(World world, Random random, StructureBoundingBox boundingBox)
    {
        // When liquid lies in the box nothing is placed and generate reports false.
        if (this.isLiquidInBox(world, boundingBox))
        {
            return false;
        }
        else
        {
            fillWithSelector(world, boundingBox, 0, 0, 0, 8, 4, 10, true, random,
                                 PieceTable.getEmptyInfo());
            placeDoor(world, random, boundingBox, this.doorType, 1, 1, 0);
            // Fills x 1 to 3, y 1 to 3 of the back wall at z = 10 with block id 0.
            fillWithEdges(world, boundingBox, 1, 1, 10, 3, 3, 10, 0, 0, false);
            // Single columns at x = 4, z = 1, 3, 7 and 9, each three high, leave gaps at z = 2 and
            // 8 for the doors and z = 4 to 6 for the fence.
            fillWithSelector(world, boundingBox, 4, 1, 1, 4, 3, 1, false, random,
                                 PieceTable.getEmptyInfo());
            fillWithSelector(world, boundingBox, 4, 1, 3, 4, 3, 3, false, random,
                                 PieceTable.getEmptyInfo());
            fillWithSelector(world, boundingBox, 4, 1, 7, 4, 3, 7, false, random,
                                 PieceTable.getEmptyInfo());
            fillWithSelector(world, boundingBox, 4, 1, 9, 4, 3, 9, false, random,
                                 PieceTable.getEmptyInfo());
            fillWithEdges(world, boundingBox, 4, 1, 4, 4, 3, 6, Block.fenceIron.blockID,
                           Block.fenceIron.blockID, false);
            fillWithEdges(world, boundingBox, 5, 1, 5, 7, 3, 5, Block.fenceIron.blockID,
                           Block.fenceIron.blockID, false);
            placeBlock(world, Block.fenceIron.blockID, 0, 4, 3, 2, boundingBox);
            placeBlock(world, Block.fenceIron.blockID, 0, 4, 3, 8, boundingBox);
            // Each door takes two blocks: the one at y = 1 gets adjustMeta's value and the one at
            // y = 2 the same value plus 8.
            placeBlock(world, Block.doorIron.blockID,
                     adjustMeta(Block.doorIron.blockID, 3), 4, 1, 2, boundingBox);
            placeBlock(world, Block.doorIron.blockID,
                     adjustMeta(Block.doorIron.blockID, 3) + 8, 4, 2, 2, boundingBox);
            placeBlock(world, Block.doorIron.blockID,
                     adjustMeta(Block.doorIron.blockID, 3), 4, 1, 8, boundingBox);
            placeBlock(world, Block.doorIron.blockID,
                     adjustMeta(Block.doorIron.blockID, 3) + 8, 4, 2, 8, boundingBox);
            return true;
        }
    }
}
