package unnamed;

import java.util.List;
import java.util.Random;

public class ComponentNetherBridgeCorridor extends StructurePiece
{

    public boolean needsExtra;


    public ComponentNetherBridgeCorridor(int i, Random random, BoundingBox boundingbox, int j)
    {
        super(i);
        genDepth = j;
        boundingBox = boundingbox;
        // One piece in three, on average, is flagged for the extra door.
        needsExtra = random.nextInt(3) == 0;
    }

    public void addComponents(StructureStart structurestart, List list, Random random)
    {
        buildRoom((StartPiece)structurestart, list, random, 0, 1, true);
    }

    public static ComponentNetherBridgeCorridor createPiece(List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Returns null when the 5x7x5 box fails the bounds check or overlaps an existing piece. l
        // goes both to createBox and to the new piece's genDepth.
        BoundingBox boundingbox = BoundingBox.createBox(i, j, k, -1, 0, 0, 5, 7, 5, l);
        return isValidBounds(boundingbox) && StructureStart.findIntersecting(list, boundingbox) == null ? new ComponentNetherBridgeCorridor(i1, random, boundingbox, l) : null;
    }

    public boolean addComponentParts(World world, Random random, BoundingBox boundingbox)
    {
        fillWithBlocks(world, boundingbox, 0, 0, 0, 4, 1, 4, Blocks.DEFAULT.id, Blocks.DEFAULT.id, false);
        // Clears the interior above the floor to air. The wall fills that follow overwrite parts
        // of it, so this must run first.
        fillWithBlocks(world, boundingbox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        fillWithBlocks(world, boundingbox, 0, 2, 0, 0, 5, 4, Blocks.DEFAULT.id, Blocks.DEFAULT.id, false);
        fillWithBlocks(world, boundingbox, 0, 3, 1, 0, 4, 1, Blocks.ALT.id, Blocks.ALT.id, false);
        fillWithBlocks(world, boundingbox, 0, 3, 3, 0, 4, 3, Blocks.ALT.id, Blocks.ALT.id, false);
        fillWithBlocks(world, boundingbox, 4, 2, 0, 4, 5, 0, Blocks.DEFAULT.id, Blocks.DEFAULT.id, false);
        fillWithBlocks(world, boundingbox, 1, 2, 4, 4, 5, 4, Blocks.DEFAULT.id, Blocks.DEFAULT.id, false);
        fillWithBlocks(world, boundingbox, 1, 3, 4, 1, 4, 4, Blocks.ALT.id, Blocks.DEFAULT.id, false);
        fillWithBlocks(world, boundingbox, 3, 3, 4, 3, 4, 4, Blocks.ALT.id, Blocks.DEFAULT.id, false);
        if(needsExtra)
        {
            int i = getYOffset(2);
            if(boundingbox.containsPoint(getXOffset(1, 3), i, getZOffset(1, 3)))
            {
                // The flag is cleared before placing, so the door is placed only once across
                // repeated calls. The containsPoint check lets only the call whose box holds the
                // door place it.
                needsExtra = false;
                placeDoor(world, boundingbox, random, 1, 2, 3, doorBlock, 2 + random.nextInt(4));
            }
        }
        fillWithBlocks(world, boundingbox, 0, 6, 0, 4, 6, 4, Blocks.DEFAULT.id, Blocks.DEFAULT.id, false);
        // Fills the 5x5 layer at y = -1, under the floor slab.
        for(int i = 0; i <= 4; i++)
        {
            for(int j = 0; j <= 4; j++)
            {
                placeBlock(world, Blocks.DEFAULT.id, 0, i, -1, j, boundingbox);
            }
        }

        return true;
    }
}
