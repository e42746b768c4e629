/*
 * A structure piece whose generate builds a five-block cube with a door on one face and a strip on
 * a side wall, unless liquid is found in the box. addComponents asks for the next piece with
 * offsets 1 and 1. The same call is made for every rotation.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoomPiece extends ComponentStrongholdLeftTurn
{

    public StructureRoomPiece(int type, Random random, StructureBoundingBox boundingBox, int coordBaseMode)
    {
        super(type, random, boundingBox, coordBaseMode);
    }

    @Override
    public void addComponents(StructurePiece start, List pieces, Random random)
    {
        if (this.rotation == 2 || this.rotation == 3)
        {
            // start must be a ComponentStrongholdStairs2, or the cast throws ClassCastException.
            this.getNextComponentZ((ComponentStrongholdStairs2)start, pieces, random, 1, 1);
        }
        else
        {
            this.getNextComponentZ((ComponentStrongholdStairs2)start, pieces, random, 1, 1);
        }
    }

    @Override
    public boolean generate(World world, Random random, StructureBoundingBox boundingBox)
    {
        // Returns false without placing anything when isLiquidInBox holds
        // for the box, and true once built.
        if (this.isLiquidInBox(world, boundingBox))
        {
            return false;
        }
        else
        {
            // Coordinates 0 through 4 on each axis give a 5×5×5 volume.
            this.fillWithSelector(world, boundingBox, 0, 0, 0, 4, 4, 4, true, random, PieceTable.getEmptyInfo());
            this.placeDoor(world, random, boundingBox, this.entryDoor, 1, 1, 0);

            // Rotations 2 and 3 put the strip on the x=4 wall; all others put it on x=0. In both
            // cases it spans y 1–3 and z 1–3.
            if (this.rotation != 2 && this.rotation != 3)
            {
                this.fillWithEdges(world, boundingBox, 0, 1, 1, 0, 3, 3, 0, 0, false);
            }
            else
            {
                this.fillWithEdges(world, boundingBox, 4, 1, 1, 4, 3, 3, 0, 0, false);
            }

            return true;
        }
    }
}
