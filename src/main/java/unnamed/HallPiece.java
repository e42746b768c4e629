/*
 * Models a village piece shaped as a descending passage three blocks wide and nine long.
 * createPiece computes its world box from an anchor and facing and rejects it if it overlaps a
 * piece already in the list. addComponents asks VillageGenerator for the next piece just beyond
 * the box on the side the rotation points to, and generate carves the passage unless the box holds
 * liquid.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class HallPiece extends StructurePiece
{
    public HallPiece(int type, Random r, StructureBoundingBox box, int f)
    {
        super(type);

        this.rotation = f;
        this.boundingBox = box;
    }

    public static StructureBoundingBox createPiece(List list, Random r, int x, int y, int z, int facing)
    {
        // The box starts as one column eight blocks tall, five below y and two above; the switch
        // stretches it along the facing, e.g. facing 1 at x 20 gives minX 12 and maxX 20, while
        // any other facing leaves the single column.
        StructureBoundingBox box = new StructureBoundingBox(x, y - 5, z, x, y + 2, z);

        switch (facing)
        {
            case 0:
                box.maxX = x + 2;
                box.maxZ = z + 8;
                break;
            case 1:
                box.minX = x - 8;
                box.maxZ = z + 2;
                break;
            case 2:
                box.maxX = x + 2;
                box.minZ = z - 8;
                break;
            case 3:
                box.maxX = x + 8;
                box.maxZ = z + 2;
                break;
        }

        // Returns null when the box overlaps an existing piece, so the caller gets no piece rather
        // than an overlapping one.
        return StructurePiece.findIntersecting(list, box) != null ? null : box;
    }

    public void addComponents(StructurePiece piece, List list, Random random)
    {
        int side = this.getType();

        // Each case anchors the next piece one block past the matching face at floor level,
        // passing on this piece's own type; a rotation outside 0 to 3 adds nothing.
        switch (this.rotation)
        {
            case 0:
                VillageGenerator.generateNextComponent(piece, list, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, side);
                break;
            case 1:
                VillageGenerator.generateNextComponent(piece, list, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ, 1, side);
                break;
            case 2:
                VillageGenerator.generateNextComponent(piece, list, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, side);
                break;
            case 3:
                VillageGenerator.generateNextComponent(piece, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ, 3, side);
        }
    }

    public boolean generate(World world, Random r, StructureBoundingBox bounds)
    {
        // Returns false before touching any block when isLiquidInBox reports liquid for bounds.
        if (this.isLiquidInBox(world, bounds))
        {
            return false;
        }
        else
        {
            // Fills with block id 0 in local coordinates: first the top landing at y 5 to 7 over z
            // 0 to 1, then the bottom landing at y 0 to 2 over z 7 to 8.
            this.fillWithEdges(world, bounds, 0, 5, 0, 2, 7, 1, 0, 0, false);
            this.fillWithEdges(world, bounds, 0, 0, 7, 2, 2, 8, 0, 0, false);

            for (int k = 0; k < 5; ++k)
            {
                // Steps down one row per slice: k 0 clears y 4 to 7 at z 2, k 3 clears y 1 to 4 at
                // z 5, and k 4 drops the extra row to clear y 1 to 3 at z 6.
                this.fillWithEdges(world, bounds, 0, 5 - k - (k < 4 ? 1 : 0), 2 + k, 2, 7 - k, 2 + k, 0, 0, false);
            }

            return true;
        }
    }
}
