/*
 * Builds one straight mine corridor piece: findCorridorBox picks a free box 3 wide, 3 high and 5
 * to 20 blocks long. The constructor rolls rails or spiders and takes the segment count from that
 * box. addComponents asks VillageGenerator to attach pieces at the far end and along the sides,
 * and generate carves and decorates the blocks. generate works in local coordinates, with the
 * corridor running along z from 0 to length*5-1, and the inherited transform methods map those
 * into the world by rotation. spawnerPlaced lives across generate calls, so once a spawner is
 * placed no later call on the same piece places another.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MineshaftCorridor extends StructurePiece {
    /**
     * Set on a 1-in-3 roll; generate then lays rails on the middle lane.
     */
    public final boolean hasRails;
    /**
     * Only possible without rails, on a further 1-in-23 roll, so a corridor never has both; it
     * enables the cobweb fill and the cave spider spawner.
     */
    public final boolean hasSpiders;
    /**
     * Set only when the spawner block is actually placed, not when it is merely attempted.
     */
    public boolean spawnerPlaced;
    /**
     * Number of 5-block segments, each getting one support frame in generate.
     */
    public int length;

    public MineshaftCorridor(int depth, Random rand, StructureBoundingBox bounds, int orientation) {
        super(depth);
        this.rotation = orientation;
        this.boundingBox = bounds;
        this.hasRails = rand.nextInt(3) == 0;
        this.hasSpiders = !this.hasRails && rand.nextInt(23) == 0;

        // Rotations 0 and 2 run along Z, and 1 and 3 along X. A box 15 long gives length 3, and
        // integer division drops any remainder.
        if (this.rotation == 2 || this.rotation == 0) { // runs along Z
            this.length = bounds.getZSize() / 5;
        } else { // runs along X
            this.length = bounds.getXSize() / 5;
        }
    }

    public static StructureBoundingBox findCorridorBox(List components, Random random, int minX, int minY, int minZ, int orientation) {
        // Starts as a single column 3 tall; the switch then stretches it 3 wide and j long, toward
        // +Z for 0, -X for 1, -Z for 2 and +X for 3.
        StructureBoundingBox boundingbox = new StructureBoundingBox(minX, minY, minZ, minX, minY + 3 - 1, minZ);

        int i;
        // Tries the longest length first, starting at 2 to 4 segments and shrinking one segment at
        // a time until the box hits no existing piece; a start of i=4 tries 20, then 15, 10 and 5
        // blocks.
        for (i = random.nextInt(3) + 2; i > 0; --i) {
            int j = i * 5;
            switch (orientation) {
                case 0:
                    boundingbox.maxX = minX + 3 - 1;
                    boundingbox.maxZ = minZ + j - 1;
                    break;
                case 1:
                    boundingbox.minX = minX - (j - 1);
                    boundingbox.maxZ = minZ + 3 - 1;
                    break;
                case 2:
                    boundingbox.maxX = minX + 3 - 1;
                    boundingbox.minZ = minZ - (j - 1);
                    break;
                case 3:
                    boundingbox.maxX = minX + (j - 1);
                    boundingbox.maxZ = minZ + 3 - 1;
            }

            if (StructurePiece.findIntersecting(components, boundingbox) == null) {
                break;
            }
        }

        // i reaches 0 only when every length collided, so null means no corridor fits here.
        return i > 0 ? boundingbox : null;
    }

    @Override
    public void addComponents(StructurePiece componentIn, List listIn, Random rand) {
        // This value goes unchanged to the piece at the far end and plus one to side branches, and
        // side branches stop once it reaches 8.
        int i = this.getType();
        // A j of 0 or 1, half the time, continues straight past the far end; 2 and 3 turn to one
        // side or the other near the far end. The new piece's base y is shifted by -1, 0 or +1.
        int j = rand.nextInt(4);

        switch (this.rotation) {
            case 0:
                if (j <= 1) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.maxZ + 1, this.rotation, i);
                } else if (j == 2) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.maxZ - 3, 1, i);
                } else {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.maxZ - 3, 3, i);
                }
                break;
            case 1:
                if (j <= 1) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ, this.rotation, i);
                } else if (j == 2) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ - 1, 2, i);
                } else {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.maxZ + 1, 0, i);
                }
                break;
            case 2:
                if (j <= 1) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ - 1, this.rotation, i);
                } else if (j == 2) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ, 1, i);
                } else {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ, 3, i);
                }
                break;
            case 3:
                if (j <= 1) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ, this.rotation, i);
                } else if (j == 2) {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.minZ - 1, 2, i);
                } else {
                    VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + rand.nextInt(3), this.boundingBox.maxZ + 1, 0, i);
                }
        }

        // Side branches start 3 blocks in and step 5 while 3 more blocks fit; for a run from 0 to
        // 14 they are tried at 3 and 8. Each spot rolls once: 1 in 5 for one side, 1 in 5 for the
        // other, never both, and always at floor level.
        if (i < 8) {
            // Rotations 1 and 3 run along X, so their branches leave along Z; the else part
            // handles Z runs with branches along X.
            if (this.rotation != 2 && this.rotation != 0) {
                for (int k = this.boundingBox.minX + 3; k + 3 <= this.boundingBox.maxX; k += 5) {
                    int l = rand.nextInt(5);

                    if (l == 0) {
                        VillageGenerator.generateNextComponent(componentIn, listIn, rand, k, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, i + 1);
                    } else if (l == 1) {
                        VillageGenerator.generateNextComponent(componentIn, listIn, rand, k, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, i + 1);
                    }
                }
            } else {
                for (int i1 = this.boundingBox.minZ + 3; i1 + 3 <= this.boundingBox.maxZ; i1 += 5) {
                    int j1 = rand.nextInt(5);

                    if (j1 == 0) {
                        VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.minX - 1, this.boundingBox.minY, i1, 1, i + 1);
                    } else if (j1 == 1) {
                        VillageGenerator.generateNextComponent(componentIn, listIn, rand, this.boundingBox.maxX + 1, this.boundingBox.minY, i1, 3, i + 1);
                    }
                }
            }
        }
    }

    @Override
    public boolean placeChest(World worldIn, StructureBoundingBox structureBoundingBoxIn, Random rand, int x, int y, int z, LootEntry[] linkedListIn, int i) {
        // Local coordinates are mapped to world ones by this piece's rotation before any test.
        int worldX = this.transformX(x, z);
        int worldY = this.transformY(y);
        int worldZ = this.transformZ(x, z);

        // Places only when the spot lies in the box being generated now and holds id 0, the id
        // used to dig out the corridor; otherwise nothing changes and false is returned.
        if (structureBoundingBoxIn.contains(worldX, worldY, worldZ) && worldIn.getBlockId(worldX, worldY, worldZ) == 0) {
            // A rail goes under the cart, its meta chosen at random between 0 and 1 and passed
            // through adjustMeta.
            worldIn.setBlock(worldX, worldY, worldZ, Block.rail.blockID, adjustMeta(Block.rail.blockID, rand.nextBoolean() ? 1 : 0), 2);

            // The 0.5 offsets centre the chest cart in the block, and it is filled through
            // LootEntry.fillChest with count i before it enters the world.
            EntityMinecartChest chest = new EntityMinecartChest(worldIn, (float) worldX + 0.5F, (float) worldY + 0.5F, (float) worldZ + 0.5F);
            LootEntry.fillChest(rand, linkedListIn, chest, i);
            worldIn.spawnEntityInWorld(chest);

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean generate(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        // Any liquid in the box stops the piece before a single block is changed.
        if (this.isLiquidInBox(worldIn, structureBoundingBoxIn)) {
            return false;
        }

        final int MIN = 0, MAX = 2, TOP = 2;
        int minX = 0, minY = 1, minZ = 0, maxX = 2, maxY = 1, maxZ = 0;
        // The last local z: length 3 gives 14, so z runs from 0 to 14, the 15 blocks of the box.
        int zLen = this.length * 5 - 1;

        // Dig out area
        this.fillWithEdges(worldIn, structureBoundingBoxIn, minX, minY - 1, minZ, maxX, maxY, zLen, 0, 0, false);

        // Randomly clear the top layer
        this.randomFillWithEdges(worldIn, structureBoundingBoxIn, randomIn, 0.8F, minX, TOP, MIN, MAX, TOP, zLen, 0, 0, false);

        // Generate occasional cobwebs
        if (this.hasSpiders) {
            // With spiders, 60% of the walkable space is filled with cobwebs over the space just
            // dug.
            this.randomFillWithEdges(worldIn, structureBoundingBoxIn, randomIn, 0.6F, minX, minY - 1, minZ, maxX, maxY, zLen, Block.web.blockID, 0, false);
        }

        int k;
        // One support frame per segment, at local z 2, 7, 12 and on, the middle of each 5-block
        // segment.
        for (k = 0; k < this.length; ++k) {
            int l = 2 + k * 5;
            // Fence posts stand in the outer lanes, x 0 and 2, from y 0 to 1.
            this.fillWithEdges(worldIn, structureBoundingBoxIn, minX, minY - 1, l, 0, minY, l, Block.fence.blockID, 0, false);
            this.fillWithEdges(worldIn, structureBoundingBoxIn, MAX, minY - 1, l, MAX, minY, l, Block.fence.blockID, 0, false);

            // One time in four the frame gets only wooden caps on each post at y 2; otherwise a
            // beam spans all three lanes.
            if (randomIn.nextInt(4) == 0) {
                this.fillWithEdges(worldIn, structureBoundingBoxIn, minX, 2, l, minX, TOP, l, Block.wood.blockID, 0, false);
                this.fillWithEdges(worldIn, structureBoundingBoxIn, MAX, 2, l, MAX, TOP, l, Block.wood.blockID, 0, false);
            } else {
                this.fillWithEdges(worldIn, structureBoundingBoxIn, minX, 2, l, MAX, TOP, l, Block.wood.blockID, 0, false);
            }

            int x = minX; // precalculated relative x-values for a fence post
            int y = 2;    // Ceiling
            int z = l - 1;  // precalculated relative z-value for a fence post

            // Randomly place cobwebs next to the fence posts
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.1F, x, y, z, Block.web.blockID, 0);
            x = MAX;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.1F, x, y, z, Block.web.blockID, 0);
            x = minX;
            z = l + 1;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.1F, x, y, z, Block.web.blockID, 0);
            x = MAX;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.1F, x, y, z, Block.web.blockID, 0);
            x = minX;
            z = l - 2;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.web.blockID, 0);
            x = MAX;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.web.blockID, 0);
            x = minX;
            z = l + 2;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.web.blockID, 0);
            x = MAX;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.web.blockID, 0);

            // Gravel may hang in the middle of the ceiling just before and after the beam.
            x = MIN + 1;
            z = l - 1;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.gravel.blockID, 0);
            x = MIN + 1;
            z = l + 1;
            this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.05F, x, y, z, Block.gravel.blockID, 0);

            // Each side of the frame has its own 1-in-100 chest roll, at local (2,0,l-1) and
            // (0,0,l+1). The loot joins VillageGenerator's list with a choice from
            // Item.enchantedBook, and the count is 3 to 6.
            if (randomIn.nextInt(100) == 0) {
                this.placeChest(worldIn, structureBoundingBoxIn, randomIn, 2, 0, l - 1, LootEntry.concatEntries(VillageGenerator.getLoot(), Item.enchantedBook.chooseRandom(randomIn)), 3 + randomIn.nextInt(4));
            }

            if (randomIn.nextInt(100) == 0) {
                this.placeChest(worldIn, structureBoundingBoxIn, randomIn, 0, 0, l + 1, LootEntry.concatEntries(VillageGenerator.getLoot(), Item.enchantedBook.chooseRandom(randomIn)), 3 + randomIn.nextInt(4));
            }

            if (this.hasSpiders && !this.spawnerPlaced) {
                int i1 = this.transformY(0);
                // Local z is picked from l-1 to l+1, in the middle lane at floor height.
                int j1 = l - 1 + randomIn.nextInt(3);
                int k1 = this.transformX(1, j1);
                int l1 = this.transformZ(1, j1);

                // Only a spot inside the current box counts. Otherwise the flag stays false, so a
                // later segment or a later generate call over another box can still place the
                // spawner.
                if (structureBoundingBoxIn.contains(k1, i1, l1)) {
                    this.spawnerPlaced = true;
                    worldIn.setBlock(k1, i1, l1, Block.mobSpawner.blockID, 0, 2);
                    SpawnerBlock spawner = (SpawnerBlock) worldIn.getTileEntity(k1, i1, l1);
                    // The entity type is set only if the tile entity read back is present.
                    if (spawner != null) spawner.getSpawnerLogic().setEntityType("CaveSpider");
                }
            }
        }

        // Under every floor block of the three lanes, an id 0 at y -1 is handed to fillColumnUp
        // with wood. This runs before the rail pass, which reads the same y -1 layer and so sees
        // these supports.
        for (k = 0; k <= 2; ++k) {
            for (int i2 = 0; i2 <= zLen; ++i2) {
                int j2 = i2;
                if (getBlockAt(worldIn, k, -1, j2, structureBoundingBoxIn) == 0) {
                    this.fillColumnUp(worldIn, Block.wood.blockID, 0, k, -1, j2, structureBoundingBoxIn);
                }
            }
        }

        if (this.hasRails) {
            for (int l2 = 0; l2 <= zLen; ++l2) {
                int i3 = getBlockAt(worldIn, 1, -1, l2, structureBoundingBoxIn);
                // Rails go only on the middle lane, over a nonzero block marked opaque, each with
                // a 70% chance.
                if (i3 > 0 && Block.opaqueCubeLookup[i3]) {
                    this.maybePlace(worldIn, structureBoundingBoxIn, randomIn, 0.7F, 1, 0, l2, Block.rail.blockID, adjustMeta(Block.rail.blockID, 0));
                }
            }
        }

        // Reached whenever no liquid was found, whatever the random rolls placed.
        return true;
    }
}
