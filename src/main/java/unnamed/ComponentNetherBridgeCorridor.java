package unnamed;

import java.util.List;
import java.util.Random;

public class ComponentNetherBridgeCorridor extends ComponentNetherBridgePiece
{

    public boolean needsExtra;


    public ComponentNetherBridgeCorridor(int i, Random random, StructureBoundingBox boundingbox, int j)
    {
        super(i);
        rotation = j;
        boundingBox = boundingbox;
        // One piece in three, on average, is flagged for the extra chest.
        needsExtra = random.nextInt(3) == 0;
    }

    public void addComponents(StructurePiece structurestart, List list, Random random)
    {
        getNextComponentZ((ComponentNetherBridgeStartPiece)structurestart, list, random, 0, 1, true);
    }

    public static ComponentNetherBridgeCorridor createPiece(List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Returns null when the 5x7x5 box fails the bounds check or overlaps an existing piece. l
        // goes both to orientedBox and to the new piece's rotation.
        StructureBoundingBox boundingbox = StructureBoundingBox.orientedBox(i, j, k, -1, 0, 0, 5, 7, 5, l);
        return isAboveGround(boundingbox) && StructurePiece.findIntersecting(list, boundingbox) == null ? new ComponentNetherBridgeCorridor(i1, random, boundingbox, l) : null;
    }

    public boolean generate(World world, Random random, StructureBoundingBox boundingbox)
    {
        fillWithEdges(world, boundingbox, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Clears the interior above the floor to air. The wall fills that follow overwrite parts
        // of it, so this must run first.
        fillWithEdges(world, boundingbox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        fillWithEdges(world, boundingbox, 0, 2, 0, 0, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingbox, 0, 3, 1, 0, 4, 1, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, boundingbox, 0, 3, 3, 0, 4, 3, Block.netherFence.blockID, Block.netherFence.blockID, false);
        fillWithEdges(world, boundingbox, 4, 2, 0, 4, 5, 0, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingbox, 1, 2, 4, 4, 5, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingbox, 1, 3, 4, 1, 4, 4, Block.netherFence.blockID, Block.netherBrick.blockID, false);
        fillWithEdges(world, boundingbox, 3, 3, 4, 3, 4, 4, Block.netherFence.blockID, Block.netherBrick.blockID, false);
        if(needsExtra)
        {
            int i = transformY(2);
            if(boundingbox.contains(transformX(1, 3), i, transformZ(1, 3)))
            {
                // The flag is cleared before placing, so the chest is placed only once across
                // repeated calls. The contains check lets only the call whose box holds the
                // chest place it.
                needsExtra = false;
                placeChest(world, boundingbox, random, 1, 2, 3, chestLoot, 2 + random.nextInt(4));
            }
        }
        fillWithEdges(world, boundingbox, 0, 6, 0, 4, 6, 4, Block.netherBrick.blockID, Block.netherBrick.blockID, false);
        // Fills each of the 25 columns under the floor slab down from y = -1 to the ground.
        for(int i = 0; i <= 4; i++)
        {
            for(int j = 0; j <= 4; j++)
            {
                fillColumnUp(world, Block.netherBrick.blockID, 0, i, -1, j, boundingbox);
            }
        }

        return true;
    }
}
