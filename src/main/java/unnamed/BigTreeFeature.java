/*
 * Tries to place a small tree with its trunk base at (x, y, z) and returns true only if it placed
 * one. It first checks that the space is clear, then turns the ground block into dirt. It then
 * places a leaf canopy and a trunk, and, when vinesGrow is set, vines on the trunk and leaves and
 * a chance of cocoa pods. All placement goes through the inherited setBlock, and all randomness
 * comes from the caller's Random, so the same seed and world give the same tree.
 */
package unnamed;

import java.util.Random;

public class BigTreeFeature extends WorldFeature
{
    /** The minimum height of a generated tree. */
    public final int minTreeHeight;
    /**
     * Turns on three extra steps after the trunk is placed: vines on the trunk sides, hanging
     * vines from the canopy, and the cocoa pod roll.
     */
    public final boolean vinesGrow;

    /** The metadata value of the wood to use in tree generation. */
    public final int metaWood;

    /** The metadata value of the leaves to use in tree generation. */
    public final int metaLeaves;

    /**
     * Uses a minimum height of 4, wood and leaf metadata 0, and no vines.
     */
    public BigTreeFeature(boolean signal)
    {
        this(signal, 4, 0, 0, false);
    }

    public BigTreeFeature(boolean signal, int minTreeHeight, int metaWood, int metaLeaves, boolean vinesGrow)
    {
        super(signal);
        this.minTreeHeight = minTreeHeight;
        this.metaWood = metaWood;
        this.metaLeaves = metaLeaves;
        this.vinesGrow = vinesGrow;
    }

    /**
     * Generates a tree with the given position and world.
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // The height is minTreeHeight plus 0 to 2, so with the default of 4 the trunk is 4, 5 or 6
        // blocks tall.
        int height = random.nextInt(3) + minTreeHeight;
        boolean canGenerate = true;

        // y must be at least 1 because the ground block at y - 1 is read later. The space above
        // the canopy, at y + height + 1, must still fit below 256.
        if (y >= 1 && y + height + 1 <= 256)
        {
            // Scans the space the tree will fill. The base layer is only the trunk cell (radius 0)
            // and the trunk layers are 3x3. The top three layers are 5x5. For example, with y = 64
            // and height 5, layers 68, 69 and 70 get radius 2.
            for (int currentY = y; currentY <= y + 1 + height; ++currentY)
            {
                byte radius = 1;

                if (currentY == y)
                {
                    radius = 0;
                }

                if (currentY >= y + 1 + height - 2)
                {
                    radius = 2;
                }

                // The x and z loops stop as soon as one cell fails. The outer y loop keeps running
                // but does no more checks.
                for (int currentX = x - radius; currentX <= x + radius && canGenerate; ++currentX)
                {
                    for (int currentZ = z - radius; currentZ <= z + radius && canGenerate; ++currentZ)
                    {
                        if (currentY >= 0 && currentY < 256)
                        {
                            int block = world.getBlockId(currentX, currentY, currentZ);

                            // Only air (id 0), leaves, grass, dirt and wood may be overwritten or
                            // grown through. Any other block blocks the tree.
                            if (block != 0 && block != Block.leaves.blockID && block != Block.grass.blockID && block != Block.dirt.blockID && block != Block.wood.blockID)
                            {
                                canGenerate = false;
                            }
                        }
                        else
                        {
                            canGenerate = false;
                        }
                    }
                }
            }

            if (!canGenerate)
            {
                return false;
            }
            else
            {
                int belowBlock = world.getBlockId(x, y - 1, z);

                // The tree needs grass or dirt underneath. This height bound is one stricter than
                // the earlier one, so a tree whose top would sit exactly at 255 passes the scan
                // but is refused here.
                if ((belowBlock == Block.grass.blockID || belowBlock == Block.dirt.blockID) && y < 256 - height - 1)
                {
                    // Ground grass is turned into dirt before anything is placed above it.
                    this.setBlock(world, x, y - 1, z, Block.dirt.blockID);
                    final int leavesHalfHeight = 3;

                    // The canopy is four layers, from y + height - 3 to y + height. Java division
                    // truncates toward zero, so deltaY -3 and -2 give a spread of 2 (5x5), and
                    // deltaY -1 and 0 give a spread of 1 (3x3).
                    for (int iteratorY = y - leavesHalfHeight + height; iteratorY <= y + height; ++iteratorY)
                    {
                        int deltaY = iteratorY - (y + height);
                        int horizontalSpread = 1 - deltaY / 2;

                        for (int iteratorX = x - horizontalSpread; iteratorX <= x + horizontalSpread; ++iteratorX)
                        {
                            int maxSpreadX = iteratorX - x;

                            for (int iteratorZ = z - horizontalSpread; iteratorZ <= z + horizontalSpread; ++iteratorZ)
                            {
                                int maxSpreadZ = iteratorZ - z;

                                // && binds tighter than ||, so a cell is skipped only when it is a
                                // corner of the layer. On the top layer (deltaY 0) corners are
                                // always skipped; on lower layers each corner is kept with a 1 in
                                // 2 chance. random.nextInt is only called for corners, so the
                                // random sequence depends on how many corners are visited.
                                if (Math.abs(maxSpreadX) != horizontalSpread || Math.abs(maxSpreadZ) != horizontalSpread || random.nextInt(2) != 0 && deltaY != 0)
                                {
                                    int blockID = world.getBlockId(iteratorX, iteratorY, iteratorZ);

                                    // Leaves only replace air or existing leaves, so they never
                                    // overwrite solid blocks or the ground.
                                    if (blockID == 0 || blockID == Block.leaves.blockID)
                                    {
                                        this.setBlock(world, iteratorX, iteratorY, iteratorZ, Block.leaves.blockID, this.metaLeaves);
                                    }
                                }
                            }
                        }
                    }

                    // The trunk fills y up to y + height - 1. The top canopy layer keeps a leaf
                    // over the trunk. Trunk blocks may replace leaves, so the lower canopy layers
                    // get wood in their centre.
                    for (int iteratorY = 0; iteratorY < height; ++iteratorY)
                    {
                        int blockID = world.getBlockId(x, y + iteratorY, z);

                        if (blockID == 0 || blockID == Block.leaves.blockID)
                        {
                            this.setBlock(world, x, y + iteratorY, z, Block.wood.blockID, this.metaWood);

                            // The base trunk block never gets vines. Each side uses its own
                            // metadata value (8, 2, 1, 4), the same value the canopy pass uses for
                            // vines on that side.
                            if (this.vinesGrow && iteratorY > 0)
                            {
                                // Each side of each trunk block gets a vine with a 2 in 3 chance,
                                // but only if that neighbour is air.
                                if (random.nextInt(3) > 0 && world.isAirBlock(x - 1, y + iteratorY, z))
                                {
                                    this.setBlock(world, x - 1, y + iteratorY, z, Block.vine.blockID, 8);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(x + 1, y + iteratorY, z))
                                {
                                    this.setBlock(world, x + 1, y + iteratorY, z, Block.vine.blockID, 2);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(x, y + iteratorY, z - 1))
                                {
                                    this.setBlock(world, x, y + iteratorY, z - 1, Block.vine.blockID, 1);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(x, y + iteratorY, z + 1))
                                {
                                    this.setBlock(world, x, y + iteratorY, z + 1, Block.vine.blockID, 4);
                                }
                            }
                        }
                    }

                    if (this.vinesGrow)
                    {
                        // Goes over the same four layers as the canopy, one block wider (spreads
                        // 3, 3, 2, 2). Only cells that are leaves are used, so the extra ring
                        // matters only if leaves are already there.
                        for (int iteratorY = y - 3 + height; iteratorY <= y + height; ++iteratorY)
                        {
                            int deltaY = iteratorY - (y + height);
                            int vineSpread = 2 - deltaY / 2;

                            for (int iteratorX = x - vineSpread; iteratorX <= x + vineSpread; ++iteratorX)
                            {
                                for (int iteratorZ = z - vineSpread; iteratorZ <= z + vineSpread; ++iteratorZ)
                                {
                                    if (world.getBlockId(iteratorX, iteratorY, iteratorZ) == Block.leaves.blockID)
                                    {
                                        // Each air side of a leaf block starts a hanging vine with
                                        // a 1 in 4 chance; growVines then extends it downward.
                                        if (random.nextInt(4) == 0 && world.getBlockId(iteratorX - 1, iteratorY, iteratorZ) == 0)
                                        {
                                            this.growVines(world, iteratorX - 1, iteratorY, iteratorZ, 8);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockId(iteratorX + 1, iteratorY, iteratorZ) == 0)
                                        {
                                            this.growVines(world, iteratorX + 1, iteratorY, iteratorZ, 2);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockId(iteratorX, iteratorY, iteratorZ - 1) == 0)
                                        {
                                            this.growVines(world, iteratorX, iteratorY, iteratorZ - 1, 1);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockId(iteratorX, iteratorY, iteratorZ + 1) == 0)
                                        {
                                            this.growVines(world, iteratorX, iteratorY, iteratorZ + 1, 4);
                                        }
                                    }
                                }
                            }
                        }

                        // Cocoa is tried only on trees taller than 5, with a 1 in 5 chance. It is
                        // tried on the two trunk layers at y + height - 5 and y + height - 4.
                        if (random.nextInt(5) == 0 && height > 5)
                        {
                            for (int layer = 0; layer < 2; ++layer)
                            {
                                for (int facing = 0; facing < 4; ++facing)
                                {
                                    // On the lower layer each of the four facings gets a pod with
                                    // a 1 in 4 chance, and on the upper layer with a 1 in 3
                                    // chance.
                                    if (random.nextInt(4 - layer) == 0)
                                    {
                                        int age = random.nextInt(3);
                                        // Metadata packs the age (0 to 2) above the two low facing
                                        // bits; for example, age 2 and facing 3 give 2 << 2 | 3 =
                                        // 11. The position is a one-block step from the trunk,
                                        // taken from the Direction offsets for the opposite of
                                        // facing.
                                        this.setBlock(world, x + Direction.offsetX[Direction.opposite[facing]], y + height - 5 + layer, z + Direction.offsetZ[Direction.opposite[facing]], Block.cocoa.blockID, age << 2 | facing);
                                    }
                                }
                            }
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

    /**
     * Grows vines downward from the given block for a maximum length of 4 with the given metadata.
     */
    public void growVines(World world, int x, int y, int z, int metadata)
    {
        // The first vine is placed without a check, because callers have already tested that this
        // cell is air. After it, up to 4 more are placed straight down while the blocks below are
        // air, so a vine is at most 5 blocks long.
        this.setBlock(world, x, y, z, Block.vine.blockID, metadata);
        int remaining = 4;

        while (true)
        {
            --y;

            if (world.getBlockId(x, y, z) != 0 || remaining <= 0)
            {
                return;
            }

            this.setBlock(world, x, y, z, Block.vine.blockID, metadata);
            --remaining;
        }
    }
}
