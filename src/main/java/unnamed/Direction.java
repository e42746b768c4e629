/*
 * Lookup tables for four horizontal directions, indexed 0 to 3 as SOUTH, WEST, NORTH and EAST. The
 * tables give each direction's x and z step, its opposite, its turns, and its mapping to and from
 * side numbers. Sides 0 and 1 map to -1 because they have no direction here.
 */
package unnamed;

public class Direction
    {
        public static final int offsetX[] = {0,-1,0,1};
        public static final int offsetZ[] = {1,0,-1,0};
        public static final String dirNames[] = {"SOUTH","WEST","NORTH","EAST"};
        public static final int dirToSide[] = {3,4,2,5};
        public static final int sideToDir[] = {-1,-1,2,0,1,3};
        public static final int opposite[] = {2,3,0,1};
        public static final int turnRight[] = {1,2,3,0};
        public static final int turnLeft[] = {3,0,1,2};
        public static final int rotations[][] = {
            {
                1, 0, 3, 2, 5, 4
            }, {
                1, 0, 5, 4, 2, 3
            }, {
                1, 0, 2, 3, 4, 5
            }, {
                1, 0, 4, 5, 3, 2
            }
        };

        public Direction()
        {
        }

        public static int getDirectionFromOffset(double d, double d1)
        {
            // The larger absolute component decides the axis, and a tie goes to d1. Positive d
            // gives 1 (WEST), whose offsetX is -1. For example, d=3 and d1=1 give 1, while d=1 and
            // d1=-2 give 0 (SOUTH).
            return MathHelper.abs((float)d) > MathHelper.abs((float)d1) ? d > 0.0D ? 1 : 3 : d1 > 0.0D ? 2 : 0;
        }
    }
