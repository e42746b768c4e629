/*
 * Builds the stair room. createPiece sizes and checks its box, addComponents asks the start piece
 * for a follow-on piece, and generate lays a floor, clears the inside, raises walls with fence
 * windows, builds a five-step stair along z 5 up to an upper floor at y 7, and closes with footing
 * columns. Later fills must run after the wide clearing and wall fills, or those would overwrite
 * them.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Room piece whose 7x11x7 box comes from createPiece and is only kept when it lies in valid bounds
 * and overlaps no existing piece.
 */
public class ComponentNetherBridgeStairs extends ComponentNetherBridgePiece
{
    public ComponentNetherBridgeStairs(int type, Random r, StructureBoundingBox box, int f)
    {
        super(type);

        // rotation and boundingBox are inherited fields, set directly here after the super call.
        rotation = f;
        boundingBox = box;
    }

    public void addComponents(StructurePiece piece, List list, Random r)
    {
        // Offsets 6 and 2 and the false flag go unchanged to the start piece's placement logic.
        getNextComponentZ((ComponentNetherBridgeStartPiece) piece, list, r, 6, 2, false);
    }

    public static ComponentNetherBridgeStairs createPiece(List list, Random r, int x, int y, int z, int facing, int type)
    {
        // The box is offset -2 across the facing and sized 7 wide, 11 high and 7 deep before being
        // turned to face the given direction.
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, -2, 0, 0, 7, 11, 7, facing);
        return isAboveGround(box) && StructurePiece.findIntersecting(list, box) == null ? new ComponentNetherBridgeStairs(type, r, box, facing) : null;
    }

    public boolean generate(World world, Random r, StructureBoundingBox bounds)
    {
        // A two-layer floor, y 0 and 1, across the 7x7 footprint.
        fillWithEdges(world, bounds, 0, 0, 0, 6, 1, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // The interior is cleared before the walls are drawn; the walls placed after this are not
        // erased by the clearing.
        fillWithEdges(world, bounds, 0, 2, 0, 6, 10, 6, 0, 0, false);
        // The front wall at z 0 leaves x 2..4 open, and lines 47 and 48 close it only from y 5 up,
        // leaving a 3x3 opening.
        fillWithEdges(world, bounds, 0, 2, 0, 1, 8, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 5, 2, 0, 6, 8, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // The side walls at x 0 and x 6 and the back wall at z 6 all rise from y 2 to 8.
        fillWithEdges(world, bounds, 0, 2, 1, 0, 8, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 6, 2, 1, 6, 8, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 1, 2, 6, 5, 8, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // The west side gets one window over z 2 to 4; the east side gets two single-column
        // windows at z 2 and z 4, each from y 3 to 5.
        fillWithEdges(world, bounds, 0, 3, 2, 0, 5, 4, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, bounds, 6, 3, 2, 6, 5, 2, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, bounds, 6, 3, 4, 6, 5, 4, Block.netherFence.blockID, Block.netherFence.blockID, false);
        placeBlock(world, Block.netherBrick.blockID, 0, 5, 2, 5, bounds);
        // Along z 5 the columns rise one block per step toward x 1: heights 1 (x 5), 2, 3, 4 and 5
        // (x 1).
        fillWithEdges(world, bounds, 4, 2, 5, 4, 3, 5, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 3, 2, 5, 3, 4, 5, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 2, 2, 5, 2, 5, 5, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 1, 2, 5, 1, 6, 5, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // An upper floor at y 7 over x 1 to 5, z 1 to 4. The tallest stair column at x 1 ends at y
        // 6, just under it.
        fillWithEdges(world, bounds, 1, 7, 1, 5, 7, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // This opening in the east wall must come after the wall fill on line 35, or that fill
        // would cover it.
        fillWithEdges(world, bounds, 6, 8, 2, 6, 8, 4, 0, 0, false);
        // Brick above the front opening from y 6 to 8, with a fence row under it at y 5.
        fillWithEdges(world, bounds, 2, 6, 0, 4, 8, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, bounds, 2, 5, 0, 4, 5, 0, Block.netherFence.blockID, Block.netherFence.blockID, false);

        // Calls fillColumnUp from local y -1 for each of the 49 cells of the 7x7 footprint.
        for (int k = 0; k <= 6; k++)
        {
            for (int l = 0; l <= 6; l++)
            {
                fillColumnUp(world, Block.netherBrick.blockID, 0, k, -1, l, bounds);
            }
        }

        return true;
    }
}
