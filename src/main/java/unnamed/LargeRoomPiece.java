/*
 * Builds a stronghold library room: a 14-wide, 15-deep room that is 11 blocks tall when there is
 * space and 6 blocks tall otherwise. The static create method picks the box and returns null if
 * neither height fits. The constructor records the height as the tall flag, and generate reads
 * that flag to decide whether to add an upper gallery, ladder, hanging fence-and-torch fixture and
 * second chest. The door variant is drawn from the Random in the constructor, and the remaining
 * random draws happen during generate.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece extends ComponentStronghold {

    /**
     * Base loot list shared by both chests. Each placeChest call appends its own enchanted-book
     * entries via concatEntries, so the two chests do not share book draws.
     */
    public static final LootEntry[] TEMPLATES = {
            new LootEntry(Item.ROOM_1.itemID, 0, 1, 3, 20),
            new LootEntry(Item.ROOM_2.itemID, 0, 2, 7, 20),
            new LootEntry(Item.ROOM_3.itemID, 0, 1, 1, 1),
            new LootEntry(Item.ROOM_4.itemID, 0, 1, 1, 1)
    };

    /**
     * Chosen once from the Random at construction and passed to placeDoor at local (4,1,0), so
     * regenerating the piece keeps the same door.
     */
    public final EnumDoor variant;
    public final boolean tall;

    /**
     * Reads the Random once, in chooseDoorType, so construction order affects every later draw
     * from the same Random.
     */
    public LargeRoomPiece(int id, Random random, StructureBoundingBox box, int dir) {
        super(id);
        rotation = dir;
        variant = chooseDoorType(random);
        this.boundingBox = box;
        // A Y size of 11 gives true and a Y size of 6 gives false, which matches the two boxes
        // built by create.
        tall = box.getYSize() > 6;
    }

    /**
     * Tries the 11-high box first, offset -4 in x and -1 in y from the entrance point and rotated
     * by facing. It falls back to the 6-high box, and returns null if that one is also invalid or
     * overlaps an existing piece.
     */
    public static LargeRoomPiece create(List pieces, Random random, int x, int y, int z, int facing, int id) {
        StructureBoundingBox bb = StructureBoundingBox.orientedBox(x, y, z, -4, -1, 0, 14, 11, 15, facing);
        // fall back to the low variant when the tall box does not fit
        if (!isBoxValid(bb) || StructurePiece.findIntersecting(pieces, bb) != null) {
            bb = StructureBoundingBox.orientedBox(x, y, z, -4, -1, 0, 14, 6, 15, facing);
            if (!isBoxValid(bb) || StructurePiece.findIntersecting(pieces, bb) != null) {
                return null;
            }
        }
        return new LargeRoomPiece(id, random, bb, facing);
    }

    @Override
    public boolean generate(World reader, Random random, StructureBoundingBox bounds) {
        // Returns false before placing any block when isLiquidInBox reports liquid in the bounds.
        if (isLiquidInBox(reader, bounds)) {
            return false;
        }

        int totalHeight = 11;
        if (!tall) {
            totalHeight = 6;
        }

        // Fills the full room volume; the y limit is totalHeight - 1, so local y runs 0..10 for a
        // tall room and 0..5 for a short one.
        fillWithSelector(reader, bounds, 0, 0, 0, 13, totalHeight - 1, 14, true, random, PieceTable.getEmptyInfo());

        placeDoor(reader, random, bounds, variant, 4, 1, 0);
        // Randomly scatters cobblestone over x 2..11, y 1..4, z 1..13 with a chance value of 0.07,
        // and this consumes Random draws.
        randomFillWithEdges(reader, bounds, random, 0.07f, 2, 1, 1, 11, 4, 13, Block.cobblestone.blockID, Block.cobblestone.blockID, false);

        int baseY = 1;
        int variety = 1;
        for (int z = 1; z <= 13; z++) {
            // True for z = 1, 5, 9 and 13. At those rows the side walls get plank posts with
            // torches at x 2 and 11, y 3. Every other row gets bookshelf columns at y 1..4, plus y
            // 6..9 in a tall room.
            if ((z - 1) % 4 == 0) {
                fillWithEdges(reader, bounds, 1, baseY, z, 1, baseY + 3, z, Block.planks.blockID, Block.planks.blockID, false);
                fillWithEdges(reader, bounds, 12, baseY, z, 12, baseY + 3, z, Block.planks.blockID, Block.planks.blockID, false);

                placeBlock(reader, Block.torchWood.blockID, 0, 2, baseY + 2, z, bounds);
                placeBlock(reader, Block.torchWood.blockID, 0, 11, baseY + 2, z, bounds);

                if (tall) {
                    fillWithEdges(reader, bounds, 1, baseY + 5, z, 1, baseY + 8, z, Block.planks.blockID, Block.planks.blockID, false);
                    fillWithEdges(reader, bounds, 12, baseY + 5, z, 12, baseY + 8, z, Block.planks.blockID, Block.planks.blockID, false);
                }
            } else {
                fillWithEdges(reader, bounds, 1, baseY, z, 1, baseY + 3, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
                fillWithEdges(reader, bounds, 12, baseY, z, 12, baseY + 3, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);

                if (tall) {
                    fillWithEdges(reader, bounds, 1, baseY + 5, z, 1, baseY + 8, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
                    fillWithEdges(reader, bounds, 12, baseY + 5, z, 12, baseY + 8, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
                }
            }
        }

        // Builds free-standing shelf rows at z = 3, 5, 7, 9 and 11, in three two-block pairs (x
        // 3-4, 6-7, 9-10), each three blocks high.
        for (int z = 3; z < 12; z += 2) {
            fillWithEdges(reader, bounds, 3, baseY, z, 4, baseY + 2, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
            fillWithEdges(reader, bounds, 6, baseY, z, 7, baseY + 2, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
            fillWithEdges(reader, bounds, 9, baseY, z, 10, baseY + 2, z, Block.bookShelf.blockID, Block.bookShelf.blockID, false);
        }

        if (tall) {
            // The gallery floor at y 5 is a ring: strips along both side walls plus end strips at
            // z 1..2 and 12..13, which leaves the middle open.
            fillWithEdges(reader, bounds, 1, 5, 1, 3, 5, 13, Block.planks.blockID, Block.planks.blockID, false);
            fillWithEdges(reader, bounds, 10, 5, 1, 12, 5, 13, Block.planks.blockID, Block.planks.blockID, false);
            fillWithEdges(reader, bounds, 4, 5, 1, 9, 5, 2, Block.planks.blockID, Block.planks.blockID, false);
            fillWithEdges(reader, bounds, 4, 5, 12, 9, 5, 13, Block.planks.blockID, Block.planks.blockID, false);

            // These three planks extend the gallery floor at the corner near (9,11), where the
            // fence rows at y 6 stop short.
            placeBlock(reader, Block.planks.blockID, 0, 9, 5, 11, bounds);
            placeBlock(reader, Block.planks.blockID, 0, 8, 5, 11, bounds);
            placeBlock(reader, Block.planks.blockID, 0, 9, 5, 10, bounds);

            // Fence rows at y 6 run along the inner edge of the gallery floor. The row at x 10
            // ends at z 10 and the row at z 12 ends at x 8, leaving a gap by the corner fill
            // blocks.
            fillWithEdges(reader, bounds, 3, 6, 2, 3, 6, 12, Block.fence.blockID, Block.fence.blockID, false);
            fillWithEdges(reader, bounds, 10, 6, 2, 10, 6, 10, Block.fence.blockID, Block.fence.blockID, false);
            fillWithEdges(reader, bounds, 4, 6, 2, 9, 6, 2, Block.fence.blockID, Block.fence.blockID, false);
            fillWithEdges(reader, bounds, 4, 6, 12, 8, 6, 12, Block.fence.blockID, Block.fence.blockID, false);

            placeBlock(reader, Block.fence.blockID, 0, 9, 6, 11, bounds);
            placeBlock(reader, Block.fence.blockID, 0, 8, 6, 11, bounds);
            placeBlock(reader, Block.fence.blockID, 0, 9, 6, 10, bounds);

            // orientation data for the vertical column at x = 10
            int side = adjustMeta(Block.ladder.blockID, 3);

            // Ladder at x 10, z 13 from y 1 to 7, climbing past the gallery floor at y 5. Its
            // metadata comes from adjustMeta with value 3, computed once above.
            placeBlock(reader, Block.ladder.blockID, side, 10, 1, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 2, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 3, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 4, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 5, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 6, 13, bounds);
            placeBlock(reader, Block.ladder.blockID, side, 10, 7, 13, bounds);

            int plateX = 7;
            int plateZ = 7;

            // Hanging fixture centred on x 6..7, z 7: a two-wide fence column at y 7..9, widened
            // at y 7 into a cross of six extra fences.
            placeBlock(reader, Block.fence.blockID, 0, plateX - 1, 9, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX, 9, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX - 1, 8, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX, 8, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX - 1, 7, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX, 7, plateZ, bounds);

            placeBlock(reader, Block.fence.blockID, 0, plateX - 2, 7, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX + 1, 7, plateZ, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX - 1, 7, plateZ - 1, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX - 1, 7, plateZ + 1, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX, 7, plateZ - 1, bounds);
            placeBlock(reader, Block.fence.blockID, 0, plateX, 7, plateZ + 1, bounds);

            // Each torch sits at y 8 directly on top of one of the six cross-arm fences placed at
            // y 7.
            placeBlock(reader, Block.torchWood.blockID, 0, plateX - 2, 8, plateZ, bounds);
            placeBlock(reader, Block.torchWood.blockID, 0, plateX + 1, 8, plateZ, bounds);
            placeBlock(reader, Block.torchWood.blockID, 0, plateX - 1, 8, plateZ - 1, bounds);
            placeBlock(reader, Block.torchWood.blockID, 0, plateX - 1, 8, plateZ + 1, bounds);
            placeBlock(reader, Block.torchWood.blockID, 0, plateX, 8, plateZ - 1, bounds);
            placeBlock(reader, Block.torchWood.blockID, 0, plateX, 8, plateZ + 1, bounds);
        }

        // Ground-floor chest at local (3,3,5). It holds loot drawn 1 + nextInt(4) times, so from 1
        // to 4.
        placeChest(
                reader,
                bounds,
                random,
                3,
                3,
                5,
                LootEntry.concatEntries(TEMPLATES, Item.enchantedBook.chooseRandom(random, 1, 5, 2)),
                1 + random.nextInt(4)
        );

        if (tall) {
            // Places block id 0 at (12,9,1), directly above the gallery chest at (12,8,1), before
            // that chest is placed.
            placeBlock(reader, 0, 0, 12, 9, 1, bounds);
            placeChest(
                    reader,
                    bounds,
                    random,
                    12,
                    8,
                    1,
                    LootEntry.concatEntries(TEMPLATES, Item.enchantedBook.chooseRandom(random, 1, 5, 2)),
                    1 + random.nextInt(4)
            );
        }

        return true;
    }

}
