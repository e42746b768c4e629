/*
 * Defines one stronghold room. createPiece sizes an oriented 5 by 5 by 7 box and returns a piece
 * only if that box is valid and free of other pieces. The constructor fixes the rotation and the
 * entrance door, and addComponents attaches one more random piece. generate refuses boxes holding
 * liquid and otherwise builds the room inside the box it is given: an entrance at local z 0, an
 * opening at z 6, stone brick and slab fittings, and a loot chest placed at most once.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WellPiece extends ComponentStronghold {
    /**
     * These are the candidate chest contents; placeChest receives them with one enchanted-book
     * entry appended, picked for each chest.
     */
    public static final LootEntry[] PIECE_WEIGHTS = {
        new LootEntry(Item.BLOCK_01.itemID, 0, 1, 1, 10),
        new LootEntry(Item.BLOCK_02.itemID, 0, 1, 3, 3),
        new LootEntry(Item.BLOCK_03.itemID, 0, 1, 5, 10),
        new LootEntry(Item.BLOCK_04.itemID, 0, 1, 3, 5),
        new LootEntry(Item.BLOCK_05.itemID, 0, 4, 9, 5),
        new LootEntry(Item.BLOCK_06.itemID, 0, 1, 3, 15),
        new LootEntry(Item.BLOCK_07.itemID, 0, 1, 3, 15),
        new LootEntry(Item.BLOCK_08.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_09.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_10.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_11.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_12.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_13.itemID, 0, 1, 1, 5),
        new LootEntry(Item.BLOCK_14.itemID, 0, 1, 1, 1),
        new LootEntry(Item.BLOCK_15.itemID, 0, 1, 1, 1),
        new LootEntry(Item.BLOCK_16.itemID, 0, 1, 1, 1),
        new LootEntry(Item.BLOCK_17.itemID, 0, 1, 1, 1),
        new LootEntry(Item.BLOCK_18.itemID, 0, 1, 1, 1)};
    public final EnumDoor doorType;
    /**
     * This is set once the chest is placed, so later generate calls for other boxes skip it.
     */
    public boolean hasPlacedChest;

    public WellPiece(int level, Random random, StructureBoundingBox boundingBox, int type) {
        super(level);
        rotation = type;
        // The door is chosen at construction so every generate call builds the same entrance door.
        doorType = chooseDoorType(random);
        this.boundingBox = boundingBox;
    }

    @Override
    public void addComponents(StructurePiece start, List pieceList, Random random) {
        // start must be a ComponentStrongholdStairs2, or the cast throws.
        addRandomPiece((ComponentStrongholdStairs2)start, pieceList, random, 1, 1);
    }

    public static WellPiece createPiece(List pieceList, Random random, int x, int y, int z, int type, int level) {
        StructureBoundingBox boundingBox = StructureBoundingBox.orientedBox(x, y, z, -1, -1, 0, 5, 5, 7, type);
        // Returns null when the box is invalid or overlaps an existing piece, so callers must
        // check for null.
        return isBoxValid(boundingBox) && StructurePiece.findIntersecting(pieceList, boundingBox) == null ? new WellPiece(level, random, boundingBox, type) : null;
    }

    @Override
    public boolean generate(World world, Random random, StructureBoundingBox boundingBox) {
        if(isLiquidInBox(world, boundingBox)) {
            return false;
        } else {
            fillWithSelector(world, boundingBox, 0, 0, 0, 4, 4, 6, true, random, PieceTable.getEmptyInfo());
            placeDoor(world, random, boundingBox, doorType, 1, 1, 0);
            placeDoor(world, random, boundingBox, EnumDoor.OPENING, 1, 1, 6);
            fillWithEdges(world, boundingBox, 3, 1, 2, 3, 1, 4, Block.stoneBrick.blockID, Block.stoneBrick.blockID, false);
            placeBlock(world, Block.stoneSingleSlab.blockID, 5, 3, 1, 1, boundingBox);
            placeBlock(world, Block.stoneSingleSlab.blockID, 5, 3, 1, 5, boundingBox);
            placeBlock(world, Block.stoneSingleSlab.blockID, 5, 3, 2, 2, boundingBox);
            placeBlock(world, Block.stoneSingleSlab.blockID, 5, 3, 2, 4, boundingBox);

            for(int z = 2; z <= 4; ++z) {
                placeBlock(world, Block.stoneSingleSlab.blockID, 5, 2, 1, z, boundingBox);
            }

            // The chest is placed only once, and only when its spot lies inside the box being built
            if(!hasPlacedChest) {
                // Local (3, 2, 3) is mapped through the piece's rotation to world coordinates
                // before the containment check.
                int y = transformY(2);
                if(boundingBox.contains(transformX(3, 3), y, transformZ(3, 3))) {
                    hasPlacedChest = true;
                    // The last argument is 2 or 3, from 2 + nextInt(2).
                    placeChest(world, boundingBox, random, 3, 2, 3, LootEntry.concatEntries(PIECE_WEIGHTS, Item.enchantedBook.chooseRandom(random)), 2 + random.nextInt(2));
                }
            }

            return true;
        }
    }
}
