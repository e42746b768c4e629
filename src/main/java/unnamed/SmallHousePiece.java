package unnamed;

import java.util.List;
import java.util.Random;

public class SmallHousePiece extends StructurePiece
{
    public final EnumDoor doorType;

    public SmallHousePiece(int componentType, Random random, StructureBoundingBox boundingBox, int facing)
    {
        super(componentType);
        this.facing = facing;
        // The door type is chosen once at construction, so every later build places the same door.
        this.doorType = randomDoorType(random);
        this.boundingBox = boundingBox;
    }

    public void addComponentParts(StructurePiece component, List list, Random random)
    {
        // Precondition: the component must be a StartPiece, or the cast throws ClassCastException.
        generateHouse((ComponentStrongholdStairs2)component, list, random, 1, 1);
    }

    public static SmallHousePiece createPiece(List list, Random random, int x, int y, int z,
                                              int facing, int componentType) {
        // The offsets (-1, -1, 0) and the size 9 x 5 x 11 match the local range 0..8, 0..4, 0..10
        // that the fills below use.
        StructureBoundingBox boundingBox = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 9, 5, 11, facing);
        // Returns null when the box is invalid or overlaps a piece already in the list, so callers
        // must handle null.
        return isBoundingBoxValid(boundingBox) && StructurePiece.findIntersecting(list, boundingBox) == null ? new SmallHousePiece(componentType, random, boundingBox, facing) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox boundingBox)
    {
        // When blocking blocks are found, nothing is placed and false is returned.
        if (this.hasBlockingBlocks(world, boundingBox))
        {
            return false;
        }
        else
        {
            fillWithRandomBlocks(world, boundingBox, 0, 0, 0, 8, 4, 10, true, random,
                                 RandomSpawnSetup.defaultState());
            // The door is in the front wall at z = 0.
            placeDoor(world, random, boundingBox, this.doorType, 1, 1, 0);
            fillWithBlocks(world, boundingBox, 1, 1, 10, 3, 3, 10, 0, 0, false);
            // The x = 4 wall is filled only at z = 1, 3, 7 and 9 here; z = 2 and 8 get their own
            // blocks below.
            fillWithRandomBlocks(world, boundingBox, 4, 1, 1, 4, 3, 1, false, random,
                                 RandomSpawnSetup.defaultState());
            fillWithRandomBlocks(world, boundingBox, 4, 1, 3, 4, 3, 3, false, random,
                                 RandomSpawnSetup.defaultState());
            fillWithRandomBlocks(world, boundingBox, 4, 1, 7, 4, 3, 7, false, random,
                                 RandomSpawnSetup.defaultState());
            fillWithRandomBlocks(world, boundingBox, 4, 1, 9, 4, 3, 9, false, random,
                                 RandomSpawnSetup.defaultState());
            fillWithBlocks(world, boundingBox, 4, 1, 4, 4, 3, 6, Block.Primary.DEFAULT_STATE,
                           Block.Primary.DEFAULT_STATE, false);
            fillWithBlocks(world, boundingBox, 5, 1, 5, 7, 3, 5, Block.Primary.DEFAULT_STATE,
                           Block.Primary.DEFAULT_STATE, false);
            setBlock(world, Block.Primary.DEFAULT_STATE, 0, 4, 3, 2, boundingBox);
            setBlock(world, Block.Primary.DEFAULT_STATE, 0, 4, 3, 8, boundingBox);
            // Each of z = 2 and z = 8 pairs a y = 1 block with a y = 2 block whose meta is the
            // same facing value plus 8.
            setBlock(world, Block.Secondary.DEFAULT_STATE,
                     getMetaWithFacing(Block.Secondary.DEFAULT_STATE, 3), 4, 1, 2, boundingBox);
            setBlock(world, Block.Secondary.DEFAULT_STATE,
                     getMetaWithFacing(Block.Secondary.DEFAULT_STATE, 3) + 8, 4, 2, 2, boundingBox);
            setBlock(world, Block.Secondary.DEFAULT_STATE,
                     getMetaWithFacing(Block.Secondary.DEFAULT_STATE, 3), 4, 1, 8, boundingBox);
            setBlock(world, Block.Secondary.DEFAULT_STATE,
                     getMetaWithFacing(Block.Secondary.DEFAULT_STATE, 3) + 8, 4, 2, 8, boundingBox);
            return true;
        }
    }
}
