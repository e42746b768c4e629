/*
 * Builds a sandstone structure on a 21 by 15 by 21 region requested from
 * ComponentScatteredFeature: stepped rings, two corner blocks capped at height 10, a front entry
 * block with passages, patterned side and front faces, and a chamber dug below the centre. The
 * constructor fixes the origin height at 64 and allocates four placement flags. generate issues a
 * long sequence of fill and place calls, each passing the caller's box, in which later calls
 * overwrite cells laid by earlier ones, so their order matters. It ends by trying one chest per
 * direction index and recording each success in placed, so a repeated generate call retries only
 * the slots that failed.
 */
package unnamed;

import java.util.Random;

public class RoomPiece extends ComponentScatteredFeature {
    /**
     * Indexed by the same 0..3 direction index as the chest loop at the end of generate; an entry
     * becomes true only when placeChest reports success, and nothing here resets it.
     */
    public boolean[] placed;
    /**
     * Shared by every instance and built once in the static initializer; each chest gets it
     * extended with one random enchanted book.
     */
    public static final LootEntry[] ENTRIES;

    /**
     * Passes a fixed y of 64 and extents 21, 15 and 21 to the superclass; the four flags start
     * false, so the first generate call attempts every chest.
     */
    public RoomPiece(Random random, int originX, int originZ) {
        super(random, originX, 64, originZ, 21, 15, 21);
        placed = new boolean[4];
    }

    @Override
    public boolean generate(World world, Random random, StructureBoundingBox box) {
        // floor and wall hold the same block id, so the names only mark a call's role; trim is
        // used only for the layer at y -13.
        int floor = Block.sandStone.blockID;
        int wall = Block.sandStone.blockID;
        int trim = Block.tnt.blockID;
        // Four stair metadata values from adjustMeta with 3, 2, 0 and 1; each goes on one side of
        // a cap, e.g. cornerA on the z 0 side and cornerD on the x 4 side.
        int cornerA = this.adjustMeta(Block.stairsSandStone.blockID, 3);
        int cornerB = this.adjustMeta(Block.stairsSandStone.blockID, 2);
        int cornerC = this.adjustMeta(Block.stairsSandStone.blockID, 0);
        int cornerD = this.adjustMeta(Block.stairsSandStone.blockID, 1);
        // Both are cloth metadata: floorTile is used only on the centre cell (10, 0, 10),
        // floorBridge on every other cloth cell.
        int floorTile = 11;
        int floorBridge = 1;
        // Solid base from y -4 to 0; the shaft carved later at x and z 9..11 cuts through its
        // lower four layers but leaves y 0 for the cloth pattern.
        this.fillWithEdges(world, box, 0, -4, 0, this.sizeX - 1, 0, this.sizeZ - 1, floor, floor, false);

        int ceiling;
        // Each level c lays a floor ring inset c from every side, then fills the area inset c + 1
        // with id 0, leaving a one-block rim. With sizeX 21, level 1 rims x 1..19 and level 9 rims
        // x 9..11 around a single emptied cell at 10.
        for(ceiling = 1; ceiling <= 9; ++ceiling) {
            this.fillWithEdges(world, box, ceiling, ceiling, ceiling, this.sizeX - 1 - ceiling, ceiling, this.sizeZ - 1 - ceiling, floor, floor, false);
            this.fillWithEdges(world, box, ceiling + 1, ceiling, ceiling + 1, this.sizeX - 2 - ceiling, ceiling, this.sizeZ - 2 - ceiling, 0, 0, false);
        }

        // ceiling is reused as the x index; the nested loops place one sandstone block at y -5
        // under every x and z of the footprint.
        for(ceiling = 0; ceiling < this.sizeX; ++ceiling) {
            for(int k = 0; k < this.sizeZ; ++k) {
                this.placeBlock(world, Block.sandStone.blockID, 0, ceiling, -5, k, box);
            }
        }

        // Left corner block at x 0..4, y 0..9, z 0..4 with wall and id 0 as its block arguments,
        // then a 3 by 3 cap at y 10 with one stair on each side.
        this.fillWithEdges(world, box, 0, 0, 0, 4, 9, 4, wall, 0, false);
        this.fillWithEdges(world, box, 1, 10, 1, 3, 10, 3, wall, wall, false);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, 2, 10, 0, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerB, 2, 10, 4, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerC, 0, 10, 2, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerD, 4, 10, 2, box);
        // Same shape at the far x end; each side keeps its stair metadata because only x is
        // shifted.
        this.fillWithEdges(world, box, this.sizeX - 5, 0, 0, this.sizeX - 1, 9, 4, wall, 0, false);
        this.fillWithEdges(world, box, this.sizeX - 4, 10, 1, this.sizeX - 2, 10, 3, wall, wall, false);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, this.sizeX - 3, 10, 0, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerB, this.sizeX - 3, 10, 4, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerC, this.sizeX - 5, 10, 2, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerD, this.sizeX - 1, 10, 2, box);
        // Entry block at x 8..12, y 0..4, z 0..4. The next fill opens x 9..11, y 1..3 through its
        // whole depth, and the seven placements line that opening at z 1, leaving x 10, y 1..2
        // open.
        this.fillWithEdges(world, box, 8, 0, 0, 12, 4, 4, wall, 0, false);
        this.fillWithEdges(world, box, 9, 1, 0, 11, 3, 4, 0, 0, false);
        this.placeBlock(world, Block.sandStone.blockID, 2, 9, 1, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 9, 2, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 9, 3, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 10, 3, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 11, 3, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 11, 2, 1, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 11, 1, 1, box);
        // Passages at z 1..3 link the corner blocks to the entry block, x 4..8 and 12..16; each is
        // hollowed only along z 2 at y 1..2.
        this.fillWithEdges(world, box, 4, 1, 1, 8, 3, 3, wall, 0, false);
        this.fillWithEdges(world, box, 4, 1, 2, 8, 2, 2, 0, 0, false);
        this.fillWithEdges(world, box, 12, 1, 1, 16, 3, 3, wall, 0, false);
        this.fillWithEdges(world, box, 12, 1, 2, 16, 2, 2, 0, 0, false);
        // Floor at y 4 inset five from each side, with a 3 by 3 opening at x and z 9..11 over the
        // cloth centre; four pillars at y 1..3 stand just diagonally outside it.
        this.fillWithEdges(world, box, 5, 4, 5, this.sizeX - 6, 4, this.sizeZ - 6, floor, floor, false);
        this.fillWithEdges(world, box, 9, 4, 9, 11, 4, 11, 0, 0, false);
        this.fillWithEdgesMeta(world, box, 8, 1, 8, 8, 3, 8, floor, 2, floor, 2, false);
        this.fillWithEdgesMeta(world, box, 12, 1, 8, 12, 3, 8, floor, 2, floor, 2, false);
        this.fillWithEdgesMeta(world, box, 8, 1, 12, 8, 3, 12, floor, 2, floor, 2, false);
        this.fillWithEdgesMeta(world, box, 12, 1, 12, 12, 3, 12, floor, 2, floor, 2, false);
        // Solid masses at y 1..4, z 5..11 against both side walls; later stairs and the fill at x
        // 3..4 cut into them.
        this.fillWithEdges(world, box, 1, 1, 5, 4, 4, 11, floor, floor, false);
        this.fillWithEdges(world, box, this.sizeX - 5, 1, 5, this.sizeX - 2, 4, 11, floor, floor, false);
        // A floor row at y 7 and a metadata-2 wall at x 5, mirrored; the three id 0 cells at z 10
        // then open a gap through them.
        this.fillWithEdges(world, box, 6, 7, 9, 6, 7, 11, floor, floor, false);
        this.fillWithEdges(world, box, this.sizeX - 7, 7, 9, this.sizeX - 7, 7, 11, floor, floor, false);
        this.fillWithEdgesMeta(world, box, 5, 5, 9, 5, 7, 11, floor, 2, floor, 2, false);
        this.fillWithEdgesMeta(world, box, this.sizeX - 6, 5, 9, this.sizeX - 6, 7, 11, floor, 2, floor, 2, false);
        this.placeBlock(world, 0, 0, 5, 5, 10, box);
        this.placeBlock(world, 0, 0, 5, 6, 10, box);
        this.placeBlock(world, 0, 0, 6, 6, 10, box);
        this.placeBlock(world, 0, 0, this.sizeX - 6, 5, 10, box);
        this.placeBlock(world, 0, 0, this.sizeX - 6, 6, 10, box);
        this.placeBlock(world, 0, 0, this.sizeX - 7, 6, 10, box);
        // Opens x 2 and its mirror at y 4..6 in the z 4 wall and sets cornerA stairs at (2, 4, 5)
        // and (2, 3, 4).
        this.fillWithEdges(world, box, 2, 4, 4, 2, 6, 4, 0, 0, false);
        this.fillWithEdges(world, box, this.sizeX - 3, 4, 4, this.sizeX - 3, 6, 4, 0, 0, false);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, 2, 4, 5, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, 2, 3, 4, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, this.sizeX - 3, 4, 5, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerA, this.sizeX - 3, 3, 4, box);
        // A wall row at z 3, x 1..2, y 1..2 in each corner block; at z 2 come a stair with
        // metadata 0, a slab with metadata 1 above it, and cornerD or cornerC on the inner x.
        this.fillWithEdges(world, box, 1, 1, 3, 2, 2, 3, wall, wall, false);
        this.fillWithEdges(world, box, this.sizeX - 3, 1, 3, this.sizeX - 2, 2, 3, wall, wall, false);
        this.placeBlock(world, Block.stairsSandStone.blockID, 0, 1, 1, 2, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, 0, this.sizeX - 2, 1, 2, box);
        this.placeBlock(world, Block.stoneSingleSlab.blockID, 1, 1, 2, 2, box);
        this.placeBlock(world, Block.stoneSingleSlab.blockID, 1, this.sizeX - 2, 2, 2, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerD, 2, 1, 2, box);
        this.placeBlock(world, Block.stairsSandStone.blockID, cornerC, this.sizeX - 3, 1, 2, box);
        // Ledges at y 3 along x 4 (z 5..18) and sizeX - 5 (z 5..17); the next fills empty x 3..4
        // and its mirror at y 1..2, z 5..16, below them.
        this.fillWithEdges(world, box, 4, 3, 5, 4, 3, 18, floor, floor, false);
        this.fillWithEdges(world, box, this.sizeX - 5, 3, 5, this.sizeX - 5, 3, 17, floor, floor, false);
        this.fillWithEdges(world, box, 3, 1, 5, 4, 2, 16, 0, 0, false);
        this.fillWithEdges(world, box, this.sizeX - 6, 1, 5, this.sizeX - 5, 2, 16, 0, 0, false);

        int wallRound;
        // ceiling now walks z over 5, 7, ..., 17, seven steps, putting metadata-2 sandstone at y 1
        // and metadata-1 at y 2 on x 4 and sizeX - 5, inside the emptied strips.
        for(ceiling = 5; ceiling <= 17; ceiling += 2) {
            this.placeBlock(world, Block.sandStone.blockID, 2, 4, 1, ceiling, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, 4, 2, ceiling, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, this.sizeX - 5, 1, ceiling, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, this.sizeX - 5, 2, ceiling, box);
        }

        // Twelve floorBridge cells around (10, 10): eight on the lines x = 10 and z = 10 and four
        // diagonals; floorTile goes on the centre last.
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 10, 0, 7, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 10, 0, 8, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 9, 0, 9, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 11, 0, 9, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 8, 0, 10, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 12, 0, 10, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 7, 0, 10, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 13, 0, 10, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 9, 0, 11, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 11, 0, 11, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 10, 0, 12, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 10, 0, 13, box);
        this.placeBlock(world, Block.cloth.blockID, floorTile, 10, 0, 10, box);

        // wallRound takes 0 and then sizeX - 1, and the next step passes the bound, so both side
        // faces get the same z 1..3, y 2..8 pattern: sandstone with metadata 2 or 1 alternating
        // with cloth, a full cloth row at y 7 and a sandstone row at y 8.
        for(wallRound = 0; wallRound <= this.sizeX - 1; wallRound += this.sizeX - 1) {
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 2, 1, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 2, 2, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 2, 3, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 3, 1, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 3, 2, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 3, 3, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 4, 1, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, wallRound, 4, 2, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 4, 3, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 5, 1, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 5, 2, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 5, 3, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 6, 1, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, wallRound, 6, 2, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 6, 3, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 7, 1, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 7, 2, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 7, 3, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 8, 1, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 8, 2, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 8, 3, box);
        }

        // Steps by sizeX - 5 from 2, so with sizeX 21 the passes are x 2 and 18, the centres of
        // the corner blocks; the same pattern goes on face z 0 across x - 1..x + 1.
        for(wallRound = 2; wallRound <= this.sizeX - 3; wallRound += this.sizeX - 3 - 2) {
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound - 1, 2, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 2, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound + 1, 2, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound - 1, 3, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 3, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound + 1, 3, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound - 1, 4, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, wallRound, 4, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound + 1, 4, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound - 1, 5, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 5, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound + 1, 5, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound - 1, 6, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 1, wallRound, 6, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound + 1, 6, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound - 1, 7, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound, 7, 0, box);
            this.placeBlock(world, Block.cloth.blockID, floorBridge, wallRound + 1, 7, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound - 1, 8, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound, 8, 0, box);
            this.placeBlock(world, Block.sandStone.blockID, 2, wallRound + 1, 8, 0, box);
        }

        // Front panel on the entry block at z 0, x 8..12, y 4..6; its top corners are set to id 0
        // and y 5 gets a cloth, sandstone, cloth row.
        this.fillWithEdgesMeta(world, box, 8, 4, 0, 12, 6, 0, floor, 2, floor, 2, false);
        this.placeBlock(world, 0, 0, 8, 6, 0, box);
        this.placeBlock(world, 0, 0, 12, 6, 0, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 9, 5, 0, box);
        this.placeBlock(world, Block.sandStone.blockID, 1, 10, 5, 0, box);
        this.placeBlock(world, Block.cloth.blockID, floorBridge, 11, 5, 0, box);
        // Chamber under the centre at x and z 8..12: metadata 2 at y -14..-11 and -9, metadata 1
        // at y -10.
        this.fillWithEdgesMeta(world, box, 8, -14, 8, 12, -11, 12, floor, 2, floor, 2, false);
        this.fillWithEdgesMeta(world, box, 8, -10, 8, 12, -10, 12, floor, 1, floor, 1, false);
        this.fillWithEdgesMeta(world, box, 8, -9, 8, 12, -9, 12, floor, 2, floor, 2, false);

        int roofId;
        // Walls at y -8..-1 join the chamber to the base; the next fill empties x and z 9..11 from
        // y -11 to -1, so it must follow these fills to cut through all of them.
        this.fillWithEdges(world, box, 8, -8, 8, 12, -1, 12, wall, wall, false);

        this.fillWithEdges(world, box, 9, -11, 9, 11, -1, 11, 0, 0, false);
        // The plate sits on the centre of the y -12 layer, the lowest one the shaft fill leaves;
        // the next fill rewrites y -13 at x and z 9..11 with trim and id 0 as its block arguments.
        this.placeBlock(world, Block.pressurePlateStone.blockID, 0, 10, -11, 10, box);
        this.fillWithEdges(world, box, 9, -13, 9, 11, -13, 11, trim, 0, false);
        // Four recesses at y -11..-10: x 8 and 12 on z 10, z 8 and 12 on x 10, each backed by
        // metadata 1 and 2 sandstone one block further out; the chest loop targets these cells.
        this.placeBlock(world, 0, 0, 8, -11, 10, box);
        this.placeBlock(world, 0, 0, 8, -10, 10, box);
        this.placeBlock(world, Block.sandStone.blockID, 1, 7, -10, 10, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 7, -11, 10, box);
        this.placeBlock(world, 0, 0, 12, -11, 10, box);
        this.placeBlock(world, 0, 0, 12, -10, 10, box);
        this.placeBlock(world, Block.sandStone.blockID, 1, 13, -10, 10, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 13, -11, 10, box);
        this.placeBlock(world, 0, 0, 10, -11, 8, box);
        this.placeBlock(world, 0, 0, 10, -10, 8, box);
        this.placeBlock(world, Block.sandStone.blockID, 1, 10, -10, 7, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 10, -11, 7, box);
        this.placeBlock(world, 0, 0, 10, -11, 12, box);
        this.placeBlock(world, 0, 0, 10, -10, 12, box);
        this.placeBlock(world, Block.sandStone.blockID, 1, 10, -10, 13, box);
        this.placeBlock(world, Block.sandStone.blockID, 2, 10, -11, 13, box);

        // one random placement per direction; the flag keeps it from repeating
        for(roofId = 0; roofId < 4; ++roofId) {
            // A true slot is skipped, so its loot list and count are not built and random is not
            // drawn for it.
            if (!this.placed[roofId]) {
                // The target is 10 plus twice the direction offset; offsets of -1, 0 or 1 give 8,
                // 10 or 12, the recess cells at y -11.
                int x = Direction.offsetX[roofId] * 2;
                int z = Direction.offsetZ[roofId] * 2;
                // The loot list is ENTRIES plus one book from chooseRandom, and 2 + nextInt(5)
                // gives a count argument from 2 to 6; placeChest's boolean result becomes the
                // slot's flag.
                this.placed[roofId] = this.placeChest(world, box, random, 10 + x, -11, 10 + z, LootEntry.concatEntries(ENTRIES, Item.enchantedBook.chooseRandom(random)), 2 + random.nextInt(5));
            }
        }
        // Returns true however many chests were placed.
        return true;
    }

    static {
        // Ten entries, each built from an item id, 0 and three further numbers passed to
        // LootEntry.
        ENTRIES = new LootEntry[] { new LootEntry(Item.MATERIAL_0.itemID, 0, 1, 3, 3), new LootEntry(Item.MATERIAL_1.itemID, 0, 1, 5, 10), new LootEntry(Item.MATERIAL_2.itemID, 0, 2, 7, 15), new LootEntry(Item.MATERIAL_3.itemID, 0, 1, 3, 2), new LootEntry(Item.MATERIAL_4.itemID, 0, 4, 6, 20), new LootEntry(Item.MATERIAL_5.itemID, 0, 3, 7, 16), new LootEntry(Item.MATERIAL_6.itemID, 0, 1, 1, 3), new LootEntry(Item.MATERIAL_7.itemID, 0, 1, 1, 1), new LootEntry(Item.MATERIAL_8.itemID, 0, 1, 1, 1), new LootEntry(Item.MATERIAL_9.itemID, 0, 1, 1, 1) };
    }
}
