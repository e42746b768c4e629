package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoomPiece extends TRP_514173705695746650674177427466
{

    public StructureRoomPiece(int type, Random random, TRP_413676676347560504651446872 boundingBox, int coordBaseMode)
    {
        super(type, random, boundingBox, coordBaseMode);
    }

    @Override
    public void Func_765746554778417705546742734278(TRP_6938464797466435317461495165 start, List pieces, Random random)
    {
        // Values 2 and 3 take this branch. The build step tests the same values to put its opening
        // at x=4 instead of x=0, so change both together.
        if (this.Field_0546130467757476656754564768 == 2 || this.Field_0546130467757476656754564768 == 3)
        {
            this.Func_70757374719761488786746555557((TRP_677668695797954425044715027171)start, pieces, random, 1, 1);
        }
        else
        {
            this.Func_507969464351699271655356634745((TRP_677668695797954425044715027171)start, pieces, random, 1, 1);
        }
    }

    @Override
    public boolean Func_5243525853503435858541666643(TRP_478575556764439455560544763 world, Random random, TRP_413676676347560504651446872 boundingBox)
    {
        // Returns false without placing anything when Func_746843456378675863636763787844 holds
        // for the box, and true once built.
        if (this.Func_746843456378675863636763787844(world, boundingBox))
        {
            return false;
        }
        else
        {
            // Local corners 0,0,0 and 4,4,4 give a 5x5x5 cube. The calls after it run on top of
            // this fill.
            this.Func_72744779565065006837569687179(world, boundingBox, 0, 0, 0, 4, 4, 4, true, random, TRP_49456644147706606771457926973.Func_45415668364183626443447566());
            this.Func_5679356455496155635446574349(world, random, boundingBox, this.Field_51506144746355559696156635153, 1, 1, 0);

            if (this.Field_0546130467757476656754564768 != 2 && this.Field_0546130467757476656754564768 != 3)
            {
                // A slice one block thick at x=0, covering y and z from 1 to 3.
                this.Func_5556737256546633417343649341(world, boundingBox, 0, 1, 1, 0, 3, 3, 0, 0, false);
            }
            else
            {
                this.Func_5556737256546633417343649341(world, boundingBox, 4, 1, 1, 4, 3, 3, 0, 0, false);
            }

            return true;
        }
    }
}
