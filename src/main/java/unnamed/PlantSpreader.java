/*
 * Fluid-derived block whose behaviour depends on whether its material is Material.SPREADING. Only
 * that kind sets the flag, refuses spawning and grows plants in growPlants. When the block is
 * added, a position that still holds this id is switched to the id one below it.
 */
package unnamed;

import java.util.Random;

public class PlantSpreader extends BlockFluid {
    public PlantSpreader(int id, Material kind) {
        super(id, kind);
        setFlag(false);
        if (kind == Material.SPREADING) {
            setFlag(true);
        }
    }

    public boolean canSpawnAt(IBlockAccess blocks, int x, int y, int z) {
        if (kind != Material.SPREADING) {
            return true;
        } else {
            return false;
        }
    }

    public void onBlockAdded(World world, int x, int y, int z, int changedId) {
        super.onBlockAdded(world, x, y, z, changedId);
        // Swaps only if the position still holds this id after super.onBlockAdded has run.
        if (world.getBlockId(x, y, z) == blockId) {
            replaceWithSpecial(world, x, y, z);
        }
    }

    public void replaceWithSpecial(World world, int x, int y, int z) {
        int i = world.getMeta(x, y, z);
        // Keeps the current metadata while switching the position to blockId − 1.
        world.setMeta(x, y, z, blockId - 1, i, 2);
        world.setBiome(x, y, z, blockId - 1, getBiome(world));
    }

    public void growPlants(World world, int x, int y, int z, Random random) {
        if (kind == Material.SPREADING) {
            // Walks 0–2 steps, each moving one block up and up to one block sideways on x and z;
            // for example, two steps from (5,10,5) can end at (6,12,4).
            int amount = random.nextInt(3);
            for (int i1 = 0; i1 < amount; i1++) {
                x += random.nextInt(3) - 1;
                y++;
                z += random.nextInt(3) - 1;
                int belowId = world.getBlockId(x, y, z);
                // A position with id 0 gets a plant only if one of its six neighbours is solid,
                // and growth then stops. A replaceable material also stops the walk, while any
                // other block lets it continue.
                if (belowId == 0) {
                    if (isSolidAt(world, x - 1, y, z) || isSolidAt(world, x + 1, y, z) || isSolidAt(world, x, y, z - 1) || isSolidAt(world, x, y, z + 1) || isSolidAt(world, x, y - 1, z) || isSolidAt(world, x, y + 1, z)) {
                        world.setBlock(x, y, z, Block.PLANT.blockId);
                        return;
                    }
                } else if (Block.BLOCKS[belowId].kind.isReplaceable()) {
                    return;
                }
            }

            // Runs only when no steps were taken, so x and z are still the start. It makes three
            // tries at y+1 next to the start, each needing air there and a solid block beneath.
            if (amount == 0) {
                int x1 = x;
                int z1 = z;
                for (int i1 = 0; i1 < 3; i1++) {
                    int newX = x1 + random.nextInt(3) - 1;
                    int newZ = z1 + random.nextInt(3) - 1;
                    if (world.isAir(newX, y + 1, newZ) && isSolidAt(world, newX, y, newZ)) {
                        world.setBlock(newX, y + 1, newZ, Block.PLANT.blockId);
                    }
                }

            }
        }
    }

    public boolean isSolidAt(World world, int x, int y, int z) {
        return world.getBlock(x, y, z).isSolid();
    }
}
