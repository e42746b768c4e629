/*
 * Builds a vertical obsidian column with a roughly round cross-section, capped with bedrock and
 * topped by an ender crystal. generate first requires air at the origin and the soil id under the
 * whole footprint. Only then does it fill the column, then spawn the crystal and place the cap. If
 * any check fails it returns false having placed nothing.
 */
package unnamed;

import java.util.Random;

public class TreeGenerator extends WorldFeature
{
    public int soilBlockId;

    public TreeGenerator(int soilBlockId)
    {
        this.soilBlockId = soilBlockId;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        if (world.isAirBlock(x, y, z) && world.getBlockId(x, y - 1, z) == this.soilBlockId)
        {
            // height ranges 6 to 37 and radius 1 to 4.
            final int height = random.nextInt(32) + 6;
            final int radius = random.nextInt(4) + 1;

            for (int x0 = x - radius; x0 <= x + radius; ++x0)
            {
                for (int z0 = z - radius; z0 <= z + radius; ++z0)
                {
                    int dx0 = x0 - x;
                    int dz0 = z0 - z;

                    // The footprint keeps offsets with dx²+dz² ≤ r²+1. Radius 1 (limit 2) covers
                    // the full 3x3. Radius 2 (limit 5) accepts (2,1) but not the corner (2,2),
                    // which gives 8.
                    if (dx0 * dx0 + dz0 * dz0 <= radius * radius + 1 && world.getBlockId(x0, y - 1, z0) != this.soilBlockId)
                    {
                        return false;
                    }
                }
            }

            // Filling stops below y 128 even when height would reach higher.
            for (int y0 = y; y0 < y + height && y0 < 128; ++y0)
            {
                for (int x0 = x - radius; x0 <= x + radius; ++x0)
                {
                    for (int z0 = z - radius; z0 <= z + radius; ++z0)
                    {
                        int dx0 = x0 - x;
                        int dz0 = z0 - z;

                        if (dx0 * dx0 + dz0 * dz0 <= radius * radius + 1)
                            world.setBlock(x0, y0, z0, Block.obsidian.blockID, 0, 2);
                    }
                }
            }


            EntityEnderCrystal entityTreeItem = new EntityEnderCrystal(world);
            // The crystal and the bedrock cap both sit at y+height, directly above the last layer
            // when the column is not clipped.
            entityTreeItem.setLocationAndAngles(x + 0.5F, y + height, z + 0.5F, random.nextFloat() * 360.0F, 0.0F);
            world.spawnEntityInWorld(entityTreeItem);
            world.setBlock(x, y + height, z, Block.bedrock.blockID, 0, 2);

            return true;
        }

        return false;
    }
}
