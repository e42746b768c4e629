/*
 * Builds one small nether fortress room, 5 by 7 by 5, with brick walls, fence windows and a chance
 * of a chest; create validates placement, and generate places blocks clipped to the box it is
 * given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoom extends ComponentNetherBridgePiece
{
    public boolean hasExtra;

    public SmallRoom(int i, Random random, StructureBoundingBox box, int orientation)
    {
        super(i);
        rotation = orientation;
        boundingBox = box;
        // nextInt(3) yields 0, 1 or 2, so about one room in three is marked to hold a chest.
        this.hasExtra = random.nextInt(3) == 0;
    }

    public void addComponents(StructurePiece world, List pieces, Random random)
    {
        getNextComponentX((ComponentNetherBridgeStartPiece)world, pieces, random, 0, 1, true);
    }

    public static SmallRoom create(List pieces, Random random, int x, int y, int z, int orientation, int depth)
    {
        // The box is shifted one block back on the first horizontal axis before rotation; null
        // means the box is not above ground or overlaps an existing piece.
        StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        return (isAboveGround(box)) && (StructurePiece.findIntersecting(pieces, box) == null) ? new SmallRoom(depth, random, box, orientation) : null;
    }

    public boolean generate(World world, Random random, StructureBoundingBox box)
    {
        fillWithEdges(world, box, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 2, 0, 4, 5, 4, 0, 0, false);
        fillWithEdges(world, box, 4, 2, 0, 4, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 4, 3, 1, 4, 4, 1, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, box, 4, 3, 3, 4, 4, 3, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, box, 0, 2, 0, 0, 5, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 0, 2, 4, 3, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 1, 3, 4, 1, 4, 4, Block.netherFence.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, box, 3, 3, 4, 3, 4, 4, Block.netherFence.blockID, Block.netherBrick.blockID, false);

        if (this.hasExtra)
        {
            int y = transformY(2);

            // The chest goes in only when its spot lies inside the box being generated; clearing
            // hasExtra then stops a later call from adding another. The item count is 2 plus 0 to
            // 3.
            if (box.contains(transformX(3, 3), y, transformZ(3, 3)))
            {
                this.hasExtra = false;
                placeChest(world, box, random, 3, 2, 3, chestLoot, 2 + random.nextInt(4));
            }
        }

        fillWithEdges(world, box, 0, 6, 0, 4, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);

        for (int x = 0; x <= 4; ++x)
        {
            for (int z = 0; z <= 4; ++z)
            {
                // Runs fillColumnUp at local height -1 under each of the 25 footprint cells.
                fillColumnUp(world, Block.netherBrick.blockID, 0, x, -1, z, box);
            }
        }

        return true;
    }
}
