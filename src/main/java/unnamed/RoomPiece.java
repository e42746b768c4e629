package unnamed;

import java.util.Random;

public class RoomPiece extends ComponentScatteredFeature {
    public boolean[] placed;
    public static final LootEntry[] ENTRIES;

    public RoomPiece(Random random, int originX, int originZ) {
        super(random, originX, 64, originZ, 21, 15, 21);
        // One flag per direction index 0..3, matching the indices the final loop uses with
        // Offsets.X_OFFSETS and Z_OFFSETS.
        placed = new boolean[4];
    }

    @Override
    public boolean place(World world, Random random, StructureBoundingBox box) {
        int floor = Block.PLAIN.BLOCK;
        int wall = Block.PLAIN.BLOCK;
        int trim = Block.TRIM.BLOCK;
        // Four values from the same block with arguments 3, 2, 0 and 1. Each is used on the
        // matching side of the corner tops and the side openings.
        int cornerA = this.findIndex(Block.FILL.BLOCK, 3);
        int cornerB = this.findIndex(Block.FILL.BLOCK, 2);
        int cornerC = this.findIndex(Block.FILL.BLOCK, 0);
        int cornerD = this.findIndex(Block.FILL.BLOCK, 1);
        int floorTile = 11;
        int floorBridge = 1;
        // Floor slab from y -4 to 0 over the whole footprint. The loop below adds a further layer
        // at y -5 through placeBlock.
        this.fillBox(world, box, 0, -4, 0, this.width - 1, 0, this.depth - 1, floor, floor, false);

        int ceiling;
        // Stepped shell: each level fills a rectangle inset by the level number and then clears
        // the part inset one more. For width 21, level 1 fills x 1..19 and clears 2..18, while
        // level 9 fills x 9..11 and clears only x 10.
        for(ceiling = 1; ceiling <= 9; ++ceiling) {
            this.fillBox(world, box, ceiling, ceiling, ceiling, this.width - 1 - ceiling, ceiling, this.depth - 1 - ceiling, floor, floor, false);
            this.fillBox(world, box, ceiling + 1, ceiling, ceiling + 1, this.width - 2 - ceiling, ceiling, this.depth - 2 - ceiling, 0, 0, false);
        }

        for(ceiling = 0; ceiling < this.width; ++ceiling) {
            for(int k = 0; k < this.depth; ++k) {
                this.placeBlock(world, Block.PLAIN.BLOCK, 0, ceiling, -5, k, box);
            }
        }

        this.fillBox(world, box, 0, 0, 0, 4, 9, 4, wall, 0, false);
        this.fillBox(world, box, 1, 10, 1, 3, 10, 3, wall, wall, false);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, 2, 10, 0, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerB, 2, 10, 4, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerC, 0, 10, 2, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerD, 4, 10, 2, box);
        // Mirror of the corner block at lines 40-45 on the x = width - 1 side. A change to one
        // corner needs the same change to the other.
        this.fillBox(world, box, this.width - 5, 0, 0, this.width - 1, 9, 4, wall, 0, false);
        this.fillBox(world, box, this.width - 4, 10, 1, this.width - 2, 10, 3, wall, wall, false);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, this.width - 3, 10, 0, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerB, this.width - 3, 10, 4, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerC, this.width - 5, 10, 2, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerD, this.width - 1, 10, 2, box);
        // The hard-coded columns here and below centre on x = 10, which is the middle only when
        // width is 21. A different size would shift the entrance, cross and shaft off centre.
        this.fillBox(world, box, 8, 0, 0, 12, 4, 4, wall, 0, false);
        this.fillBox(world, box, 9, 1, 0, 11, 3, 4, 0, 0, false);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 9, 1, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 9, 2, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 9, 3, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 10, 3, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 11, 3, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 11, 2, 1, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 11, 1, 1, box);
        this.fillBox(world, box, 4, 1, 1, 8, 3, 3, wall, 0, false);
        this.fillBox(world, box, 4, 1, 2, 8, 2, 2, 0, 0, false);
        this.fillBox(world, box, 12, 1, 1, 16, 3, 3, wall, 0, false);
        this.fillBox(world, box, 12, 1, 2, 16, 2, 2, 0, 0, false);
        this.fillBox(world, box, 5, 4, 5, this.width - 6, 4, this.depth - 6, floor, floor, false);
        this.fillBox(world, box, 9, 4, 9, 11, 4, 11, 0, 0, false);
        this.fillRandomBox(world, box, 8, 1, 8, 8, 3, 8, floor, 2, floor, 2, false);
        this.fillRandomBox(world, box, 12, 1, 8, 12, 3, 8, floor, 2, floor, 2, false);
        this.fillRandomBox(world, box, 8, 1, 12, 8, 3, 12, floor, 2, floor, 2, false);
        this.fillRandomBox(world, box, 12, 1, 12, 12, 3, 12, floor, 2, floor, 2, false);
        this.fillBox(world, box, 1, 1, 5, 4, 4, 11, floor, floor, false);
        this.fillBox(world, box, this.width - 5, 1, 5, this.width - 2, 4, 11, floor, floor, false);
        this.fillBox(world, box, 6, 7, 9, 6, 7, 11, floor, floor, false);
        this.fillBox(world, box, this.width - 7, 7, 9, this.width - 7, 7, 11, floor, floor, false);
        this.fillRandomBox(world, box, 5, 5, 9, 5, 7, 11, floor, 2, floor, 2, false);
        this.fillRandomBox(world, box, this.width - 6, 5, 9, this.width - 6, 7, 11, floor, 2, floor, 2, false);
        this.setBlock(world, 0, 0, 5, 5, 10, box);
        this.setBlock(world, 0, 0, 5, 6, 10, box);
        this.setBlock(world, 0, 0, 6, 6, 10, box);
        this.setBlock(world, 0, 0, this.width - 6, 5, 10, box);
        this.setBlock(world, 0, 0, this.width - 6, 6, 10, box);
        this.setBlock(world, 0, 0, this.width - 7, 6, 10, box);
        this.fillBox(world, box, 2, 4, 4, 2, 6, 4, 0, 0, false);
        this.fillBox(world, box, this.width - 3, 4, 4, this.width - 3, 6, 4, 0, 0, false);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, 2, 4, 5, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, 2, 3, 4, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, this.width - 3, 4, 5, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerA, this.width - 3, 3, 4, box);
        this.fillBox(world, box, 1, 1, 3, 2, 2, 3, wall, wall, false);
        this.fillBox(world, box, this.width - 3, 1, 3, this.width - 2, 2, 3, wall, wall, false);
        this.setBlock(world, Block.FILL.BLOCK, 0, 1, 1, 2, box);
        this.setBlock(world, Block.FILL.BLOCK, 0, this.width - 2, 1, 2, box);
        this.setBlock(world, Block.ROOF.BLOCK, 1, 1, 2, 2, box);
        this.setBlock(world, Block.ROOF.BLOCK, 1, this.width - 2, 2, 2, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerD, 2, 1, 2, box);
        this.setBlock(world, Block.FILL.BLOCK, cornerC, this.width - 3, 1, 2, box);
        this.fillBox(world, box, 4, 3, 5, 4, 3, 18, floor, floor, false);
        this.fillBox(world, box, this.width - 5, 3, 5, this.width - 5, 3, 17, floor, floor, false);
        this.fillBox(world, box, 3, 1, 5, 4, 2, 16, 0, 0, false);
        this.fillBox(world, box, this.width - 6, 1, 5, this.width - 5, 2, 16, 0, 0, false);

        int wallRound;
        // z = 5, 7, ... 17, seven posts per side wall, alternating metadata 2 and 1 by height.
        for(ceiling = 5; ceiling <= 17; ceiling += 2) {
            this.setBlock(world, Block.PLAIN.BLOCK, 2, 4, 1, ceiling, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, 4, 2, ceiling, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, this.width - 5, 1, ceiling, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, this.width - 5, 2, ceiling, box);
        }

        // Cross of bridge tiles around the floor centre (10, 0, 10). The centre keeps a different
        // tile because it is set last, at line 122.
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 10, 0, 7, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 10, 0, 8, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 9, 0, 9, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 11, 0, 9, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 8, 0, 10, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 12, 0, 10, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 7, 0, 10, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 13, 0, 10, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 9, 0, 11, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 11, 0, 11, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 10, 0, 12, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 10, 0, 13, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorTile, 10, 0, 10, box);

        // The step is width - 1, so this runs only for the two outer walls, x = 0 and x = width -
        // 1. It needs width > 1, because a step of zero would never end the loop.
        for(wallRound = 0; wallRound <= this.width - 1; wallRound += this.width - 1) {
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 2, 1, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 2, 2, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 2, 3, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 3, 1, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 3, 2, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 3, 3, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 4, 1, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, wallRound, 4, 2, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 4, 3, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 5, 1, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 5, 2, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 5, 3, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 6, 1, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, wallRound, 6, 2, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 6, 3, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 7, 1, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 7, 2, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 7, 3, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 8, 1, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 8, 2, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 8, 3, box);
        }

        // Runs for x = 2 and x = width - 3, since the step is their difference. For width 21 the
        // step is 16, giving 2, then 18, then exit. It needs width > 5 for the step to be
        // positive.
        for(wallRound = 2; wallRound <= this.width - 3; wallRound += this.width - 3 - 2) {
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound - 1, 2, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 2, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound + 1, 2, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound - 1, 3, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 3, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound + 1, 3, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound - 1, 4, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, wallRound, 4, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound + 1, 4, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound - 1, 5, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 5, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound + 1, 5, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound - 1, 6, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 1, wallRound, 6, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound + 1, 6, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound - 1, 7, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound, 7, 0, box);
            this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, wallRound + 1, 7, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound - 1, 8, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound, 8, 0, box);
            this.setBlock(world, Block.PLAIN.BLOCK, 2, wallRound + 1, 8, 0, box);
        }

        // Random fill of the front wall above the entrance. Lines 173-177 then cut and decorate
        // parts of it, so those lines must stay after this one.
        this.fillRandomBox(world, box, 8, 4, 0, 12, 6, 0, floor, 2, floor, 2, false);
        this.setBlock(world, 0, 0, 8, 6, 0, box);
        this.setBlock(world, 0, 0, 12, 6, 0, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 9, 5, 0, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 1, 10, 5, 0, box);
        this.setBlock(world, Block.FLOOR.BLOCK, floorBridge, 11, 5, 0, box);
        this.fillRandomBox(world, box, 8, -14, 8, 12, -11, 12, floor, 2, floor, 2, false);
        this.fillRandomBox(world, box, 8, -10, 8, 12, -10, 12, floor, 1, floor, 1, false);
        this.fillRandomBox(world, box, 8, -9, 8, 12, -9, 12, floor, 2, floor, 2, false);

        int roofId;
        // Order matters below: the solid block is cleared next, the pillar is set inside the
        // cleared space, and the trim layer at y -13 overwrites part of the random fill from y
        // -14..-11.
        this.fillBox(world, box, 8, -8, 8, 12, -1, 12, wall, wall, false);

        this.fillBox(world, box, 9, -11, 9, 11, -1, 11, 0, 0, false);
        this.setBlock(world, Block.PILLAR.BLOCK, 0, 10, -11, 10, box);
        this.fillBox(world, box, 9, -13, 9, 11, -13, 11, trim, 0, false);
        // Each side of the shaft at y -11 and -10 is opened to block 0. The block just outside
        // then gets a different metadata per height, forming the four openings the loop below
        // fills.
        this.setBlock(world, 0, 0, 8, -11, 10, box);
        this.setBlock(world, 0, 0, 8, -10, 10, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 1, 7, -10, 10, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 7, -11, 10, box);
        this.setBlock(world, 0, 0, 12, -11, 10, box);
        this.setBlock(world, 0, 0, 12, -10, 10, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 1, 13, -10, 10, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 13, -11, 10, box);
        this.setBlock(world, 0, 0, 10, -11, 8, box);
        this.setBlock(world, 0, 0, 10, -10, 8, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 1, 10, -10, 7, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 10, -11, 7, box);
        this.setBlock(world, 0, 0, 10, -11, 12, box);
        this.setBlock(world, 0, 0, 10, -10, 12, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 1, 10, -10, 13, box);
        this.setBlock(world, Block.PLAIN.BLOCK, 2, 10, -11, 13, box);

        // one random placement per direction; the flag keeps it from repeating
        for(roofId = 0; roofId < 4; ++roofId) {
            // Each flag is set only when placeRandomBlock returns true, and the array lives on the
            // piece, so a later call to place() with another box retries only the directions that
            // have not succeeded yet and never places one twice.
            if (!this.placed[roofId]) {
                int x = Direction.X_OFFSETS[roofId] * 2;
                int z = Direction.Z_OFFSETS[roofId] * 2;
                // Spots are two blocks out from the centre column (10, 10) at y -11, the cells
                // opened to block 0 just above. The count is 2 + nextInt(5), so from 2 to 6.
                this.placed[roofId] = this.placeRandomBlock(world, box, random, 10 + x, -11, 10 + z, LootEntry.pickWeighted(ENTRIES, Item.PICKER.nextChoice(random)), 2 + random.nextInt(5));
            }
        }
        return true;
    }

    static {
        // Filled once when the class loads, before any place() call can read it.
        ENTRIES = new LootEntry[] { new LootEntry(Item.MATERIAL_0.BLOCK, 0, 1, 3, 3), new LootEntry(Item.MATERIAL_1.BLOCK, 0, 1, 5, 10), new LootEntry(Item.MATERIAL_2.BLOCK, 0, 2, 7, 15), new LootEntry(Item.MATERIAL_3.BLOCK, 0, 1, 3, 2), new LootEntry(Item.MATERIAL_4.BLOCK, 0, 4, 6, 20), new LootEntry(Item.MATERIAL_5.BLOCK, 0, 3, 7, 16), new LootEntry(Item.MATERIAL_6.BLOCK, 0, 1, 1, 3), new LootEntry(Item.MATERIAL_7.BLOCK, 0, 1, 1, 1), new LootEntry(Item.MATERIAL_8.BLOCK, 0, 1, 1, 1), new LootEntry(Item.MATERIAL_9.BLOCK, 0, 1, 1, 1) };
    }
}
