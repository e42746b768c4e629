/*
 * World-generation feature that first descends from the given position to the first non-air block.
 * It then makes up to four random tries near the spot just above that block. The first try that is
 * air over a top-solid block gets a chest filled by LootEntry.fillChest. Each horizontal neighbour
 * of the chest that is also air over solid ground gets a torch. Returns true once a chest is
 * placed, and false if the start y is below 1 or no try fits.
 */
package unnamed;

import java.util.Random;

public class LootChestFeature extends WorldFeature {
    /**
     * Loot table passed to LootEntry.fillChest together with entryCount.
     */
    public final LootEntry[] entries;
    public final int entryCount;

    public LootChestFeature(LootEntry[] entries, int entryCount) {
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        int blockId;
        // Descend through empty space down to the first ground block
        while (((blockId = world.getBlockId(x, y, z)) == 0 || blockId == Block.air.blockID) && y > 1) {
            --y;
        }

        // The descent stops at y=1, so this only rejects a starting y below 1.
        if (y < 1) {
            return false;
        }

        ++y;

        for (int i = 0; i < 4; ++i) {
            // Each offset is the difference of two draws, weighted toward 0: x and z span -3..3,
            // and y spans -2..2.
            int offsetX = x + random.nextInt(4) - random.nextInt(4);
            int offsetY = y + random.nextInt(3) - random.nextInt(3);
            int offsetZ = z + random.nextInt(4) - random.nextInt(4);
            if (world.isAirBlock(offsetX, offsetY, offsetZ) && world.isTopSolid(offsetX, offsetY - 1, offsetZ)) {
                world.setBlock(offsetX, offsetY, offsetZ, Block.chest.blockID, 0, 2);
                ChestEntity chest = (ChestEntity)world.getTileEntity(offsetX, offsetY, offsetZ);
                // The chest is only filled when a tile entity exists at the new chest.
                if (chest != null && chest != null) {
                    LootEntry.fillChest(random, this.entries, chest, this.entryCount);
                }

                // Each of the four torches uses the same air-over-top-solid test as the chest
                // spot, applied to that neighbour.
                if (world.isAirBlock(offsetX - 1, offsetY, offsetZ) && world.isTopSolid(offsetX - 1, offsetY - 1, offsetZ)) {
                    world.setBlock(offsetX - 1, offsetY, offsetZ, Block.torchWood.blockID, 0, 2);
                }

                if (world.isAirBlock(offsetX + 1, offsetY, offsetZ) && world.isTopSolid(offsetX + 1, offsetY - 1, offsetZ)) {
                    world.setBlock(offsetX + 1, offsetY, offsetZ, Block.torchWood.blockID, 0, 2);
                }

                if (world.isAirBlock(offsetX, offsetY, offsetZ - 1) && world.isTopSolid(offsetX, offsetY - 1, offsetZ - 1)) {
                    world.setBlock(offsetX, offsetY, offsetZ - 1, Block.torchWood.blockID, 0, 2);
                }

                if (world.isAirBlock(offsetX, offsetY, offsetZ + 1) && world.isTopSolid(offsetX, offsetY - 1, offsetZ + 1)) {
                    world.setBlock(offsetX, offsetY, offsetZ + 1, Block.torchWood.blockID, 0, 2);
                }

                // Returns after the first chest is placed, whether or not any torch fit.
                return true;
            }
        }

        return false;
    }
}
