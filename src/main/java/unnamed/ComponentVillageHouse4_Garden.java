package unnamed;

import java.util.List;
import java.util.Random;

public class ComponentVillageHouse4_Garden extends ComponentVillage {
    public int groundY = -1;
    public final boolean mirrored;

    
    public ComponentVillageHouse4_Garden(VillagePiece level, int genDepth, Random random, StructureBoundingBox boundingBox, int orientation) {
        super(level, genDepth);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
        // Drawn once at construction so that every generate call builds the same variant.
        this.mirrored = random.nextBoolean();
    }

    public static ComponentVillageHouse4_Garden create(VillagePiece level, List<StructurePiece> blocker, Random random, int x, int y, int z, int y2, int genDepth) {
        // The 5x6x5 extent matches the 0..4 loops over x and z and the rim at y 5.
        StructureBoundingBox box = StructureBoundingBox.createBox(x, y, z, 0, 0, 0, 5, 6, 5, y2);
        // Returns null when the box overlaps any piece in blocker, so callers must handle null.
        return StructurePiece.findCollision(blocker, box) != null ? null : new ComponentVillageHouse4_Garden(level, genDepth, random, box, y2);
    }

    @Override
    public boolean generate(World level, Random random, StructureBoundingBox box) {
        // A negative groundY means no ground was found yet, so every call retries until a level is
        // found.
        if (this.groundY < 0) {
            this.groundY = this.findGroundLevel(level, box);
            if (this.groundY < 0) {
                // Nothing is placed, and groundY stays negative, so a later call tries again.
                return true;
            }

            // Runs only once, since groundY is now set; a worked case is minY 64, groundY 70,
            // giving a shift of 11, so minY becomes 75 (groundY + 5).
            this.boundingBox.offset(0, this.groundY - this.boundingBox.minY + 6 - 1, 0);
        }

        fillWithBlocks(level, box, 0, 0, 0, 4, 0, 4, Block.OUTER_WALL.block, Block.OUTER_WALL.block, false);
        fillWithBlocks(level, box, 0, 4, 0, 4, 4, 4, Block.INNER_WALL.block, Block.INNER_WALL.block, false);
        fillWithBlocks(level, box, 1, 4, 1, 3, 4, 3, Block.FLOOR.block, Block.FLOOR.block, false);

        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 1, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 2, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 3, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 1, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 2, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 3, 0, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 1, 4, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 2, 4, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 0, 3, 4, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 1, 4, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 2, 4, box);
        placeBlock(level, Block.OUTER_WALL.block, 0, 4, 3, 4, box);
        fillWithBlocks(level, box, 0, 1, 1, 0, 3, 3, Block.FLOOR.block, Block.FLOOR.block, false);
        fillWithBlocks(level, box, 4, 1, 1, 4, 3, 3, Block.FLOOR.block, Block.FLOOR.block, false);
        fillWithBlocks(level, box, 1, 1, 4, 3, 3, 4, Block.FLOOR.block, Block.FLOOR.block, false);

        placeBlock(level, Block.ROOF.block, 0, 0, 2, 2, box);
        placeBlock(level, Block.ROOF.block, 0, 2, 2, 4, box);
        placeBlock(level, Block.ROOF.block, 0, 4, 2, 2, box);
        placeBlock(level, Block.FLOOR.block, 0, 1, 1, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 1, 2, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 1, 3, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 2, 3, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 3, 3, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 3, 2, 0, box);
        placeBlock(level, Block.FLOOR.block, 0, 3, 1, 0, box);
        // The door is placed only when probe reads 0 at the doorway and non-zero just below it.
        if (this.probe(level, 2, 0, -1, box) == 0 && this.probe(level, 2, -1, -1, box) != 0) {
            placeBlock(level, Block.DOOR.block, rotate(Block.DOOR.block, 3), 2, 0, -1, box);
        }

        // Must follow the wall and floor fills; it empties x, y and z 1..3, so the y 4 floor
        // stays.
        fillWithBlocks(level, box, 1, 1, 1, 3, 3, 3, 0, 0, false);
        if (this.mirrored) {
            placeBlock(level, Block.TOWER.block, 0, 0, 5, 0, box);
            placeBlock(level, Block.TOWER.block, 0, 1, 5, 0, box);
            placeBlock(level, Block.TOWER.block, 0, 2, 5, 0, box);
            placeBlock(level, Block.TOWER.block, 0, 3, 5, 0, box);
            placeBlock(level, Block.TOWER.block, 0, 4, 5, 0, box);
            placeBlock(level, Block.TOWER.block, 0, 0, 5, 4, box);
            placeBlock(level, Block.TOWER.block, 0, 1, 5, 4, box);
            placeBlock(level, Block.TOWER.block, 0, 2, 5, 4, box);
            placeBlock(level, Block.TOWER.block, 0, 3, 5, 4, box);
            placeBlock(level, Block.TOWER.block, 0, 4, 5, 4, box);
            placeBlock(level, Block.TOWER.block, 0, 4, 5, 1, box);
            placeBlock(level, Block.TOWER.block, 0, 4, 5, 2, box);
            placeBlock(level, Block.TOWER.block, 0, 4, 5, 3, box);
            placeBlock(level, Block.TOWER.block, 0, 0, 5, 1, box);
            placeBlock(level, Block.TOWER.block, 0, 0, 5, 2, box);
            placeBlock(level, Block.TOWER.block, 0, 0, 5, 3, box);
        }

        if (this.mirrored) {
            // The pillar at 3,3 rises through y 4 and replaces the floor block there.
            int id = rotate(Block.PILLAR.block, 3);
            placeBlock(level, Block.PILLAR.block, id, 3, 1, 3, box);
            placeBlock(level, Block.PILLAR.block, id, 3, 2, 3, box);
            placeBlock(level, Block.PILLAR.block, id, 3, 3, 3, box);
            placeBlock(level, Block.PILLAR.block, id, 3, 4, 3, box);
        }

        placeBlock(level, Block.LAMP.block, 0, 2, 3, 1, box);

        // Every cell of the 5x5 footprint gets a column from y 6 and outer wall running down from
        // y -1.
        for(int x = 0; x < 5; ++x) {
            for(int z = 0; z < 5; ++z) {
                fillColumn(level, z, 6, x, box);
                fillColumnBelow(level, Block.OUTER_WALL.block, 0, z, -1, x, box);
            }
        }

        placeFinal(level, box, 1, 1, 2, 1);
        return true;
    }
}
