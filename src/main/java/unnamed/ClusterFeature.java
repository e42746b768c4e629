/*
 * Carves a randomly shaped pocket into the terrain: its lower half is filled with the given block
 * and its upper half is cleared to air. generate first scans down to the ground and then builds a
 * 16 x 16 x 8 mask from several random ellipsoids. It then checks the mask's one-cell shell
 * against the world and gives up before any write if the shell fails. Only after that does it
 * write the mask, turn sunlit dirt under cleared cells into a surface block, and run the extra
 * pass for leaves or water material.
 */
package unnamed;

import java.util.Random;

public class ClusterFeature extends WorldFeature
{
    public int blockId;

    public ClusterFeature(int blockId)
    {
        this.blockId = blockId;
    }

    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // The region spans x-8 to x+7 and z-8 to z+7 around the given position.
        x -= 8;
        z -= 8;

        // The scan stops on the first non-air block, or at y = 5 if everything above is air.
        while (y > 5 && world.isAirBlock(x, y, z))
        {
            --y;
        }

        // Because the scan never goes below 5, only a starting y of 4 or less reaches this branch.
        if (y <= 4)
        {
            return false;
        }
        else
        {
            // Layer dy = 4 is now the block the scan stopped on, so layers 0 to 3 lie below ground
            // and 4 to 7 lie at or above it.
            y -= 4;
            // 16 x 16 x 8 shape mask, indexed as (x * 16 + z) * 8 + y
            boolean[] filled = new boolean[2048];
            // Between 4 and 7 ellipsoids are drawn.
            int blobCount = random.nextInt(4) + 4;

            for (int blob = 0; blob < blobCount; ++blob)
            {
                double sizeX = random.nextDouble() * 6.0D + 3.0D;
                double sizeY = random.nextDouble() * 4.0D + 2.0D;
                double sizeZ = random.nextDouble() * 6.0D + 3.0D;
                // The center keeps the ellipsoid within 1 to 15; for example, sizeX = 9 gives a
                // center in [5.5, 10.5) and a half-width of 4.5.
                double centerX = random.nextDouble() * (16.0D - sizeX - 2.0D) + 1.0D + sizeX / 2.0D;
                // The factor turns negative when sizeY is above 4, but the center still lands
                // between 3 and 5; for example, sizeY = 2 gives [3, 5).
                double centerY = random.nextDouble() * (8.0D - sizeY - 4.0D) + 2.0D + sizeY / 2.0D;
                double centerZ = random.nextDouble() * (16.0D - sizeZ - 2.0D) + 1.0D + sizeZ / 2.0D;

                // The outermost cells are never filled, so every shell cell still has an index
                // inside the mask.
                for (int lx = 1; lx < 15; ++lx)
                {
                    for (int lz = 1; lz < 15; ++lz)
                    {
                        for (int ly = 1; ly < 7; ++ly)
                        {
                            double distX = ((double)lx - centerX) / (sizeX / 2.0D);
                            double distY = ((double)ly - centerY) / (sizeY / 2.0D);
                            double distZ = ((double)lz - centerZ) / (sizeZ / 2.0D);
                            // The value is below 1 only for points inside the ellipsoid scaled to
                            // half-sizes.
                            double distSq = distX * distX + distY * distY + distZ * distZ;

                            if (distSq < 1.0D)
                            {
                                filled[(lx * 16 + lz) * 8 + ly] = true;
                            }
                        }
                    }
                }
            }

            int dx;
            int dz;
            int dy;

            for (dx = 0; dx < 16; ++dx)
            {
                for (dz = 0; dz < 16; ++dz)
                {
                    for (dy = 0; dy < 8; ++dy)
                    {
                        // A shell cell is empty and touches a filled cell on one of its six faces;
                        // each bounds test stops a neighbour index from leaving the array.
                        boolean border = !filled[(dx * 16 + dz) * 8 + dy] && (dx < 15 && filled[((dx + 1) * 16 + dz) * 8 + dy] || dx > 0 && filled[((dx - 1) * 16 + dz) * 8 + dy] || dz < 15 && filled[(dx * 16 + dz + 1) * 8 + dy] || dz > 0 && filled[(dx * 16 + (dz - 1)) * 8 + dy] || dy < 7 && filled[(dx * 16 + dz) * 8 + dy + 1] || dy > 0 && filled[(dx * 16 + dz) * 8 + (dy - 1)]);

                        if (border)
                        {
                            Material material = world.getBlockMaterial(x + dx, y + dy, z + dz);

                            // Nothing has been written yet, so returning here leaves the world
                            // unchanged.
                            if (dy >= 4 && material.isLiquid())
                            {
                                return false;
                            }

                            if (dy < 4 && !material.isSolid() && world.getBlockId(x + dx, y + dy, z + dz) != this.blockId)
                            {
                                return false;
                            }
                        }
                    }
                }
            }

            for (dx = 0; dx < 16; ++dx)
            {
                for (dz = 0; dz < 16; ++dz)
                {
                    for (dy = 0; dy < 8; ++dy)
                    {
                        if (filled[(dx * 16 + dz) * 8 + dy])
                        {
                            // Filled cells in the upper half become air (id 0), and those in the
                            // lower half become the feature's block.
                            world.setBlock(x + dx, y + dy, z + dz, dy >= 4 ? 0 : this.blockId, 0, 2);
                        }
                    }
                }
            }

            for (dx = 0; dx < 16; ++dx)
            {
                for (dz = 0; dz < 16; ++dz)
                {
                    // Only the upper half is scanned, and the block tested is the one directly
                    // below each cell.
                    for (dy = 4; dy < 8; ++dy)
                    {
                        // Dirt under a cleared cell that has sky light becomes mycelium if that is
                        // the biome's top block, otherwise grass.
                        if (filled[(dx * 16 + dz) * 8 + dy] && world.getBlockId(x + dx, y + dy - 1, z + dz) == Block.dirt.blockID && world.getSavedLightValue(EnumSkyBlock.Sky, x + dx, y + dy, z + dz) > 0)
                        {
                            if (world.getBiomeGenForCoords(x + dx, z + dz).topBlockId == Block.mycelium.blockID)
                            {
                                world.setBlock(x + dx, y + dy - 1, z + dz, Block.mycelium.blockID, 0, 2);
                            }
                            else
                            {
                                world.setBlock(x + dx, y + dy - 1, z + dz, Block.grass.blockID, 0, 2);
                            }
                        }
                    }
                }
            }

            // For leaves material, solid shell cells become stone. This always happens in
            // the lower half, and with a 1 in 2 chance per cell in the upper half.
            if (Block.blocksList[this.blockId].blockMaterial == Material.leaves)
            {
                for (dx = 0; dx < 16; ++dx)
                {
                    for (dz = 0; dz < 16; ++dz)
                    {
                        for (dy = 0; dy < 8; ++dy)
                        {
                            boolean border = !filled[(dx * 16 + dz) * 8 + dy] && (dx < 15 && filled[((dx + 1) * 16 + dz) * 8 + dy] || dx > 0 && filled[((dx - 1) * 16 + dz) * 8 + dy] || dz < 15 && filled[(dx * 16 + dz + 1) * 8 + dy] || dz > 0 && filled[(dx * 16 + (dz - 1)) * 8 + dy] || dy < 7 && filled[(dx * 16 + dz) * 8 + dy + 1] || dy > 0 && filled[(dx * 16 + dz) * 8 + (dy - 1)]);

                            // Because of short-circuiting, a random number is drawn only for shell
                            // cells at dy 4 or above.
                            if (border && (dy < 4 || random.nextInt(2) != 0) && world.getBlockMaterial(x + dx, y + dy, z + dz).isSolid())
                            {
                                world.setBlock(x + dx, y + dy, z + dz, Block.stone.blockID, 0, 2);
                            }
                        }
                    }
                }
            }

            // For water material, only layer 4 is checked, and snow is placed wherever
            // canSnowAt holds.
            if (Block.blocksList[this.blockId].blockMaterial == Material.water)
            {
                for (dx = 0; dx < 16; ++dx)
                {
                    for (dz = 0; dz < 16; ++dz)
                    {
                        dy = 4;

                        if (world.canSnowAt(x + dx, y + dy, z + dz))
                        {
                            world.setBlock(x + dx, y + dy, z + dz, Block.snow.blockID, 0, 2);
                        }
                    }
                }
            }

            return true;
        }
    }
}
