/*
 * Builds one straight corridor segment of a nether fortress. createPiece computes the oriented 5
 * by 7 by 5 box and returns a piece only if that box passes isAboveGround and meets no existing
 * piece. addComponents has the start piece attach what comes next, and generate places the blocks
 * inside the box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class NetherBridgeCorridorPiece extends ComponentNetherBridgePiece
{
    public NetherBridgeCorridorPiece(int type, Random random, StructureBoundingBox boundingBox, int orientation)
    {
        // rotation comes from the same orientation that createPiece used to lay out the box, so
        // the local coordinates in generate line up with that box.
        super(type);
        this.rotation = orientation;
        this.boundingBox = boundingBox;
    }

    public void addComponents(StructurePiece component, List pieces, Random random)
    {
        // Passes 1, 0 and true to the inherited helper. The cast throws ClassCastException if
        // component is not of that type.
        this.getNextComponentNormal((ComponentNetherBridgeStartPiece)component, pieces, random, 1, 0, true);
    }

    /**
     * type is passed through to the constructor and on to super. x, y and z are the point the box
     * is laid out from.
     */
    public static NetherBridgeCorridorPiece createPiece(List pieces, Random random, int x, int y, int z, int orientation, int type)
    {
        // A 5 by 7 by 5 box placed with offsets -1, 0, 0 from (x, y, z) and turned by orientation.
        StructureBoundingBox structureboundingbox = StructureBoundingBox.orientedBox(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        // Returns null when the box fails the static check or overlaps a piece already in pieces;
        // callers must handle null.
        return isAboveGround(structureboundingbox) && StructurePiece.findIntersecting(pieces, structureboundingbox) == null ? new NetherBridgeCorridorPiece(type, random, structureboundingbox, orientation) : null;
    }

    public boolean generate(World world, Random random, StructureBoundingBox boundingBox)
    {
        // Coordinates are local to this piece and clipped to boundingBox. Order matters because
        // later fills overwrite earlier ones: layers 0 to 1 first, then 2 to 5 filled with 0, then
        // the x = 0 and x = 4 sides, the z = 1 and z = 3 blocks at heights 3 to 4, and the layer
        // at 6.
        this.fillWithEdges(world, boundingBox, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, boundingBox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        this.fillWithEdges(world, boundingBox, 0, 2, 0, 0, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        this.fillWithEdges(world, boundingBox, 4, 2, 0, 4, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // These four fills overwrite brick that the side fills placed. Each side wall gets two
        // fence columns, two blocks tall, at z = 1 and z = 3.
        this.fillWithEdges(world, boundingBox, 0, 3, 1, 0, 4, 1, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, boundingBox, 0, 3, 3, 0, 4, 3, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, boundingBox, 4, 3, 1, 4, 4, 1, Block.netherFence.blockID, Block.netherFence.blockID, false);
        this.fillWithEdges(world, boundingBox, 4, 3, 3, 4, 4, 3, Block.netherFence.blockID, Block.netherFence.blockID, false);
        // The roof sits at local height 6, the top layer of the 7-high box.
        this.fillWithEdges(world, boundingBox, 0, 6, 0, 4, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        // Targets y = -1 under each of the 5 by 5 columns, with i and j from 0 to 4 inclusive.
        for (int i = 0; i <= 4; ++i)
        {
            for (int j = 0; j <= 4; ++j)
            {
                this.fillColumnUp(world, Block.netherBrick.blockID, 0, i, -1, j, boundingBox);
            }
        }

        // Always reports success.
        return true;
    }
}
