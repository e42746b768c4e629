/*
 * Builds a small 5 by 5 village building. It has a cobblestone floor, corner pillars and plank
 * walls with glass, a wood and plank layer at y 4, and an optional fence rim with a ladder. create
 * rejects a footprint that collides with existing pieces, and the constructor draws the variant.
 * generate first moves the box to the ground, once a ground level can be found, and then places
 * every block relative to the box, passing the given area to each placement.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ComponentVillageHouse4_Garden extends ComponentVillage {
    /**
     * Stays negative until findGroundLevel returns a non-negative level; once it is set, generate
     * never shifts the box again.
     */
    public int groundY = -1;
    /**
     * Decides whether the fence rim at y 5 and the ladder at x 3, z 3 are built.
     */
    public final boolean mirrored;

    
    public ComponentVillageHouse4_Garden(VillagePiece level, int genDepth, Random random, StructureBoundingBox boundingBox, int orientation) {
        super(level, genDepth);
        this.rotation = orientation;
        this.boundingBox = boundingBox;
        // Drawn once at construction so that every generate call builds the same variant.
        this.mirrored = random.nextBoolean();
    }

    public static ComponentVillageHouse4_Garden create(VillagePiece level, List<StructurePiece> blocker, Random random, int x, int y, int z, int y2, int genDepth) {
        // The 5x6x5 extent matches the 0..4 loops over x and z and the rim at y 5.
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, 0, 0, 0, 5, 6, 5, y2);
        // Returns null when the box overlaps any piece in blocker, so callers must handle null.
        return StructurePiece.findIntersecting(blocker, box) != null ? null : new ComponentVillageHouse4_Garden(level, genDepth, random, box, y2);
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

            // Runs only once, since groundY is now set; a worked case is maxY 69, groundY 70,
            // giving a shift of 6, so maxY becomes 75 (groundY + 5) and minY 70.
            this.boundingBox.offset(0, this.groundY - this.boundingBox.maxY + 6 - 1, 0);
        }

        // The wood fill covers the whole y 4 layer and the plank fill then overwrites its inner 3
        // by 3, leaving a wood ring.
        fillWithEdges(level, box, 0, 0, 0, 4, 0, 4, Block.cobblestone.blockID, Block.cobblestone.blockID, false);
        fillWithEdges(level, box, 0, 4, 0, 4, 4, 4, Block.wood.blockID, Block.wood.blockID, false);
        fillWithEdges(level, box, 1, 4, 1, 3, 4, 3, Block.planks.blockID, Block.planks.blockID, false);

        // Cobblestone pillars stand at the four corners, from y 1 to y 3.
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 1, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 2, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 3, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 1, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 2, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 3, 0, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 1, 4, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 2, 4, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 0, 3, 4, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 1, 4, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 2, 4, box);
        placeBlock(level, Block.cobblestone.blockID, 0, 4, 3, 4, box);
        // Plank walls fill the x 0, x 4 and z 4 sides between the pillars; the z 0 side is built
        // separately below.
        fillWithEdges(level, box, 0, 1, 1, 0, 3, 3, Block.planks.blockID, Block.planks.blockID, false);
        fillWithEdges(level, box, 4, 1, 1, 4, 3, 3, Block.planks.blockID, Block.planks.blockID, false);
        fillWithEdges(level, box, 1, 1, 4, 3, 3, 4, Block.planks.blockID, Block.planks.blockID, false);

        // Glass replaces the middle block at y 2 of each of those three walls.
        placeBlock(level, Block.glass.blockID, 0, 0, 2, 2, box);
        placeBlock(level, Block.glass.blockID, 0, 2, 2, 4, box);
        placeBlock(level, Block.glass.blockID, 0, 4, 2, 2, box);
        // The z 0 wall is planked around x 2, y 1 to 2, which no fill touches, so that gap forms
        // the doorway.
        placeBlock(level, Block.planks.blockID, 0, 1, 1, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 1, 2, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 1, 3, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 2, 3, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 3, 3, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 3, 2, 0, box);
        placeBlock(level, Block.planks.blockID, 0, 3, 1, 0, box);
        // The door is placed only when probe reads 0 at the doorway and non-zero just below it.
        if (this.getBlockAt(level, 2, 0, -1, box) == 0 && this.getBlockAt(level, 2, -1, -1, box) != 0) {
            // The step goes at z -1, one block in front of the doorway and outside the piece's own
            // box; adjustMeta turns the stair to match the piece's rotation.
            placeBlock(level, Block.stairsCobblestone.blockID, adjustMeta(Block.stairsCobblestone.blockID, 3), 2, 0, -1, box);
        }

        // Must follow the wall and floor fills; it empties x, y and z 1..3, so the y 4 floor
        // stays.
        fillWithEdges(level, box, 1, 1, 1, 3, 3, 3, 0, 0, false);
        // The rim runs along all four edges on top of the y 4 layer.
        if (this.mirrored) {
            placeBlock(level, Block.fence.blockID, 0, 0, 5, 0, box);
            placeBlock(level, Block.fence.blockID, 0, 1, 5, 0, box);
            placeBlock(level, Block.fence.blockID, 0, 2, 5, 0, box);
            placeBlock(level, Block.fence.blockID, 0, 3, 5, 0, box);
            placeBlock(level, Block.fence.blockID, 0, 4, 5, 0, box);
            placeBlock(level, Block.fence.blockID, 0, 0, 5, 4, box);
            placeBlock(level, Block.fence.blockID, 0, 1, 5, 4, box);
            placeBlock(level, Block.fence.blockID, 0, 2, 5, 4, box);
            placeBlock(level, Block.fence.blockID, 0, 3, 5, 4, box);
            placeBlock(level, Block.fence.blockID, 0, 4, 5, 4, box);
            placeBlock(level, Block.fence.blockID, 0, 4, 5, 1, box);
            placeBlock(level, Block.fence.blockID, 0, 4, 5, 2, box);
            placeBlock(level, Block.fence.blockID, 0, 4, 5, 3, box);
            placeBlock(level, Block.fence.blockID, 0, 0, 5, 1, box);
            placeBlock(level, Block.fence.blockID, 0, 0, 5, 2, box);
            placeBlock(level, Block.fence.blockID, 0, 0, 5, 3, box);
        }

        if (this.mirrored) {
            // The pillar at 3,3 rises through y 4 and replaces the floor block there.
            int id = adjustMeta(Block.ladder.blockID, 3);
            placeBlock(level, Block.ladder.blockID, id, 3, 1, 3, box);
            placeBlock(level, Block.ladder.blockID, id, 3, 2, 3, box);
            placeBlock(level, Block.ladder.blockID, id, 3, 3, 3, box);
            placeBlock(level, Block.ladder.blockID, id, 3, 4, 3, box);
        }

        // Placed after the interior clearing fill, so that fill does not remove it.
        placeBlock(level, Block.torchWood.blockID, 0, 2, 3, 1, box);

        // Every cell of the 5x5 footprint gets a column from y 6 and outer wall running down from
        // y -1.
        for(int x = 0; x < 5; ++x) {
            for(int z = 0; z < 5; ++z) {
                // Both loops run 0 to 4, so passing z in the x position and x in the z position
                // still covers all 25 cells.
                fillColumnDown(level, z, 6, x, box);
                fillColumnUp(level, Block.cobblestone.blockID, 0, z, -1, x, box);
            }
        }

        placeDecorations(level, box, 1, 1, 2, 1);
        // Returns true on every path, including the early return when no ground is found.
        return true;
    }
}
