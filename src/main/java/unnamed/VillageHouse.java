/*
 * Builds a 5 by 7 by 5 nether-brick room as a nether bridge piece. createPiece sizes and rotates
 * its box and returns a piece only where that box is above ground and overlaps no listed
 * component. addComponents requests three adjoining pieces through the inherited getNextComponent
 * helpers, and generate lays the floor, corner pillars, roof and a foundation row below.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHouse extends ComponentNetherBridgePiece
{
    public VillageHouse(int componentType, Random rand, StructureBoundingBox boundingBox, int coordBaseMode)
    {
        super(componentType);
        this.rotation = coordBaseMode;
        this.boundingBox = boundingBox;
    }

    /**
     * Adds the adjoining pieces to the structure.
     */
    public void addComponents(StructurePiece start, List list, Random rand)
    {
        // Requires start to be a ComponentNetherBridgeStartPiece, otherwise the cast throws.
        getNextComponentNormal((ComponentNetherBridgeStartPiece)start, list, rand, 1, 0, true);
        getNextComponentX((ComponentNetherBridgeStartPiece)start, list, rand, 0, 1, true);
        getNextComponentZ((ComponentNetherBridgeStartPiece)start, list, rand, 0, 1, true);
    }

    public static VillageHouse createPiece(List components, Random rand, int x, int y, int z, int coordBaseMode, int componentType)
    {
        // Relative to x, y, z, the box starts one block back along the first axis and spans 5
        // wide, 7 high and 5 deep, turned by coordBaseMode.
        StructureBoundingBox boundingBox = StructureBoundingBox.orientedBox(x, y, z, -1, 0, 0, 5, 7, 5, coordBaseMode);
        // Returns null when the box is not above ground or overlaps any existing component, so
        // callers must check before adding it.
        return isAboveGround(boundingBox) && StructurePiece.findIntersecting(components, boundingBox) == null ? new VillageHouse(componentType, rand, boundingBox, coordBaseMode) : null;
    }

    public boolean generate(World world, Random rand, StructureBoundingBox boundingBox)
    {
        fillWithEdges(world, boundingBox, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Fills the inside above the floor, y 2 to 5, with block id 0 before the corner pillars go
        // in.
        fillWithEdges(world, boundingBox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        fillWithEdges(world, boundingBox, 0, 2, 0, 0, 5, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingBox, 4, 2, 0, 4, 5, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingBox, 0, 2, 4, 0, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingBox, 4, 2, 4, 4, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingBox, 0, 6, 0, 4, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        // Places brick at relative y -1 under all 25 floor cells, one layer below the box's
        // bottom.
        for (int i = 0; i <= 4; ++i)
        {
            for (int j = 0; j <= 4; ++j)
            {
                this.placeBlock(world, Block.netherBrick.blockID, 0, i, -1, j, boundingBox);
            }
        }

        return true;
    }
}
