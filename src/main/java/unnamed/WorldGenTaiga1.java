package unnamed;

import java.util.Random;

public class WorldGenTaiga1 extends WorldFeature
{
    /**
     * Grows a tree at the given position. Returns false if there is no room or the block below is not an allowed
     * ground block.
     */
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // height is 7..11 and leafStart is height-3 or height-4. leafRadius runs from 1 up to the
        // number of leaf layers, so height 9 with leafStart 5 allows a radius of 1..5.
        int height = random.nextInt(5) + 7;
        int leafStart = height - random.nextInt(2) - 3;
        int leafRadius = 1 + random.nextInt(height - leafStart + 1);
        boolean canGrow = true;
        int i;
        int j;
        int k;

        // The tree must fit below height 128 with one spare layer above it.
        if (y >= 1 && y + height + 1 <= 128)
        {
            int radius;
            int l;

            // check that the space the tree needs is free
            for (i = y; i <= y + 1 + height && canGrow; ++i)
            {
                // The initial 1 is always overwritten. Layers below leafStart check only the trunk
                // column; higher layers check the full leafRadius square.
                radius = 1;

                if (i - y < leafStart)
                {
                    radius = 0;
                }
                else
                {
                    radius = leafRadius;
                }

                for (j = x - radius; j <= x + radius && canGrow; ++j)
                {
                    for (k = z - radius; k <= z + radius && canGrow; ++k)
                    {
                        if (i >= 0 && i < 128)
                        {
                            l = world.getBlockId(j, i, k);

                            // Only id 0 or the id later placed as leaves counts as free.
                            if (l != 0 && l != Block.leaves.blockID)
                            {
                                canGrow = false;
                            }
                        }
                        else
                        {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow)
            {
                return false;
            }
            else
            {
                i = world.getBlockId(x, y - 1, z);

                // This bound is stricter than the first one: y + height + 1 must be below 128, so
                // a value of exactly 128 passes the space check and fails here. Nothing in the
                // world changes until this passes.
                if ((i == Block.grass.blockID || i == Block.dirt.blockID) && y < 128 - height - 1)
                {
                    this.setBlock(world, x, y - 1, z, Block.dirt.blockID);
                    radius = 0;
                    int n;

                    // leaves, from the top down
                    for (n = y + height; n >= y + leafStart; --n)
                    {
                        for (k = x - radius; k <= x + radius; ++k)
                        {
                            l = k - x;

                            for (int m = z - radius; m <= z + radius; ++m)
                            {
                                j = m - z;

                                // Square corners are skipped unless radius is 0. Positions whose
                                // current id is flagged in the table are left alone.
                                if ((Math.abs(l) != radius || Math.abs(j) != radius || radius <= 0) && !Block.opaqueCubeLookup[world.getBlockId(k, n, m)])
                                {
                                    this.setBlock(world, k, n, m, Block.leaves.blockID, 1);
                                }
                            }
                        }

                        // Radius starts at 0 on the top layer, grows by one per layer down up to
                        // leafRadius, then drops by one for the lowest layer. Height 9, leafStart
                        // 5 and leafRadius 2 give widths 0,1,2,2,1 from y+9 down to y+5.
                        if (radius >= 1 && n == y + leafStart + 1)
                        {
                            --radius;
                        }
                        else if (radius < leafRadius)
                        {
                            ++radius;
                        }
                    }

                    // trunk
                    for (n = 0; n < height - 1; ++n)
                    {
                        k = world.getBlockId(x, y + n, z);

                        if (k == 0 || k == Block.leaves.blockID)
                        {
                            this.setBlock(world, x, y + n, z, Block.wood.blockID, 1);
                        }
                    }

                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }
}
