package unnamed;

import java.util.Random;

/**
 * Grows a column of blocks on a disk of the configured soil, with an entity and a top block placed
 * above it.
 */
public class TreeGenerator extends TRP_62636649785067757073494955697763
{
    public int soilBlockId;

    public TreeGenerator(int soilBlockId)
    {
        this.soilBlockId = soilBlockId;
    }

    @Override
    public boolean Func_755143755079507837468716414743(TRP_478575556764439455560544763 world, Random random, int x, int y, int z)
    {
        // The target spot must pass the first check, and the block below it must be soil.
        if (world.Func_48507506151466097950577842(x, y, z) && world.Func_7060795758876776868756359487456(x, y - 1, z) == this.soilBlockId)
        {
            // Height ranges from 6 to 37 and radius from 1 to 4.
            final int height = random.nextInt(32) + 6;
            final int radius = random.nextInt(4) + 1;

            for (int x0 = x - radius; x0 <= x + radius; ++x0)
            {
                for (int z0 = z - radius; z0 <= z + radius; ++z0)
                {
                    int dx0 = x0 - x;
                    int dz0 = z0 - z;

                    // The radius squared plus 1 rounds the disk out: radius 1 gives the full 3 by
                    // 3 square. If any block under the disk is not soil, the method aborts before
                    // anything is placed.
                    if (dx0 * dx0 + dz0 * dz0 <= radius * radius + 1 && world.Func_7060795758876776868756359487456(x0, y - 1, z0) != this.soilBlockId)
                    {
                        return false;
                    }
                }
            }

            // The column stops below y 128 even if the chosen height would go higher.
            for (int y0 = y; y0 < y + height && y0 < 128; ++y0)
            {
                for (int x0 = x - radius; x0 <= x + radius; ++x0)
                {
                    for (int z0 = z - radius; z0 <= z + radius; ++z0)
                    {
                        int dx0 = x0 - x;
                        int dz0 = z0 - z;

                        if (dx0 * dx0 + dz0 * dz0 <= radius * radius + 1)
                            world.Func_6666663496642957771615967279(x0, y0, z0, TRP_585153456379495841435702765461.Field_777575948457555664547270435351.Field_735256500736935066665466667067, 0, 2);
                    }
                }
            }


            TRP_7256852576343504459546516572 entityTreeItem = new TRP_7256852576343504459546516572(world);
            // The entity is centred on the block at y + height, one above the last column layer,
            // with a random yaw from 0 to 360.
            entityTreeItem.Func_3529664423575371605572747755(x + 0.5F, y + height, z + 0.5F, random.nextFloat() * 360.0F, 0.0F);
            world.Func_7064784563754965454786047701(entityTreeItem);
            world.Func_6666663496642957771615967279(x, y + height, z, TRP_585153456379495841435702765461.Field_687744582578469762755636868.Field_735256500736935066665466667067, 0, 2);

            return true;
        }

        return false;
    }
}
