/*
 * Builds one 7 by 7 nether-brick bridge piece with a solid floor, corner pillars and a three-wide
 * opening on each side. createPiece checks the oriented box before constructing, addComponents
 * requests three further pieces, and generate lays the blocks.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoofPiece extends ComponentNetherBridgePiece
{
    public RoofPiece(int type, Random random, StructureBoundingBox box, int rotation)
    {
        super(type);
        this.rotation = rotation;
        this.boundingBox = box;
    }

    /**
     * Asks the start piece for one piece ahead with offsets (2,0) and one on each of the X and Z
     * sides with offsets (0,2).
     */
    public void addComponents(StructurePiece start, List pieces, Random random)
    {
        this.getNextComponentNormal((ComponentNetherBridgeStartPiece)start, pieces, random, 2, 0, false);
        this.getNextComponentX((ComponentNetherBridgeStartPiece)start, pieces, random, 0, 2, false);
        this.getNextComponentZ((ComponentNetherBridgeStartPiece)start, pieces, random, 0, 2, false);
    }

    /**
     * Creates a new piece, or returns null if it can't be placed.
     */
    public static RoofPiece createPiece(List pieces, Random random, int x, int y, int z, int rotation, int type)
    {
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, -2, 0, 0, 7, 9, 7, rotation);
        // The box is offset by -2, 0, 0 and sized 7 by 9 by 7, both turned by rotation. Null comes
        // back when it fails the ground test or overlaps any listed piece, so callers must check
        // for null.
        return isAboveGround(box) && StructurePiece.findIntersecting(pieces, box) == null ? new RoofPiece(type, random, box, rotation) : null;
    }

    public boolean generate(World world, Random random, StructureBoundingBox box)
    {
        this.fillWithEdges(world, box, 0, 0, 0, 6, 1, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Overwrites the whole y 2 to 7 volume with id 0 before any walls, so the wall calls that
        // follow lay their blocks into it.
        this.fillWithEdges(world, box, 0, 2, 0, 6, 7, 6, 0, 0, false);
        // These eight calls build 2-block L-shaped corner pillars from y 2 to 6, leaving 2 to 4
        // open along every side.
        this.fillWithEdges(world, box, 0, 2, 0, 1, 6, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 0, 2, 6, 1, 6, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 5, 2, 0, 6, 6, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 5, 2, 6, 6, 6, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 0, 2, 0, 0, 6, 1, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 0, 2, 5, 0, 6, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 6, 2, 0, 6, 6, 1, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 6, 2, 5, 6, 6, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Each side's gap gets a brick lintel at y 6 above a fence row at y 5, so the opening
        // stays clear from y 2 to 4.
        this.fillWithEdges(world, box, 2, 6, 0, 4, 6, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 2, 5, 0, 4, 5, 0, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, box, 2, 6, 6, 4, 6, 6, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 2, 5, 6, 4, 5, 6, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, box, 0, 6, 2, 0, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 0, 5, 2, 0, 5, 4, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, box, 6, 6, 2, 6, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, box, 6, 5, 2, 6, 5, 4, Block.netherFence.blockID, Block.netherFence.blockID, false);
        int x;
        int z;

        // Places 49 bricks at y -1, one under each cell of the floor laid first.
        for (x = 0; x <= 6; ++x)
        {
            for (z = 0; z <= 6; ++z)
            {
                this.placeBlock(world, Block.netherBrick.blockID, 0, x, -1, z, box);
            }
        }

        return true;
    }
}
