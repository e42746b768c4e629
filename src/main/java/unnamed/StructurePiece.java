/*
 * Base for one piece of a generated structure, holding a world-space bounding box, a rotation and
 * a type. Its helpers take local coordinates, turn them into world positions with transformX,
 * transformY and transformZ, and read or write a World only where the caller's clipping box
 * contains the result. The fill helpers walk an inclusive local range in y, then x, then z order
 * and pass each cell to placeBlock, which writes metadata as given. adjustMeta remaps metadata for
 * a rotation, and placeDispenser is the only helper here that calls it. Subclasses implement
 * generate.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class StructurePiece {
    /**
     * World-space box of the piece; the transforms anchor local coordinates to its minimum corner,
     * and for rotations 1 and 2 to maxX or maxZ. The constructor leaves it null, findIntersecting
     * passes over pieces whose box is null, and getMinCorner and isLiquidInBox need it set.
     */
    public StructureBoundingBox boundingBox;
    /**
     * Orientation read by the transforms and adjustMeta. The constructor's -1 makes transformX,
     * transformY and transformZ return coordinates unchanged, so local coordinates are then world
     * coordinates.
     */
    public int rotation;
    /**
     * Stored from the constructor and only read back through getType here.
     */
    public int type;

    public StructurePiece(int type) {
        this.type = type;
        this.rotation = -1;
    }

    /**
     * Does nothing at this level: parent, list and rand are ignored, so a piece that does not
     * override it leaves list untouched.
     */
    public void addComponents(StructurePiece parent, List list, Random rand) {
    }

    /**
     * box is the clipping region that each placing helper below tests world positions against.
     */
    public abstract boolean generate(World world, Random rand, StructureBoundingBox box);

    public StructureBoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Linear scan in list order that returns the first piece whose bounding box intersects box. It
     * returns null when none does or the list is empty. Each element is cast to StructurePiece, so
     * a non-null element of another type throws ClassCastException.
     */
    public static StructurePiece findIntersecting(List list, StructureBoundingBox box) {
        for(Object obj : list) {
            StructurePiece piece = (StructurePiece)obj;
            if (piece.getBoundingBox() != null && piece.getBoundingBox().intersects(box)) {
                return piece;
            }
        }

        return null;
    }

    /**
     * Builds a new ChunkPosition from the box's minimum corner on every call.
     */
    public ChunkPosition getMinCorner() {
        return new ChunkPosition(this.boundingBox.getMinX(), this.boundingBox.getMinY(), this.boundingBox.getMinZ());
    }

    // Checks the faces of the box, grown by one block and clipped to the given box, for liquid blocks.
    public boolean isLiquidInBox(World world, StructureBoundingBox box) {
        // Example: a piece with minX 10 checked against a box with minX 12 starts at max(9, 12) =
        // 12. If clipping leaves any min above its max, the loops run zero times and the result is
        // false.
        int minX = Math.max(this.boundingBox.minX - 1, box.minX);
        int minY = Math.max(this.boundingBox.minY - 1, box.minY);
        int minZ = Math.max(this.boundingBox.minZ - 1, box.minZ);
        int maxX = Math.min(this.boundingBox.maxX + 1, box.maxX);
        int maxY = Math.min(this.boundingBox.maxY + 1, box.maxY);
        int maxZ = Math.min(this.boundingBox.maxZ + 1, box.maxZ);

        int x;
        int y;
        int id;
        // First pass covers the bottom and top faces; despite its name, y holds the z coordinate
        // here. Id 0 is skipped before the table lookup, and the first liquid found returns at
        // once, so later faces are not read.
        for(x = minX; x <= maxX; ++x) {
            for(y = minZ; y <= maxZ; ++y) {
                id = world.getBlockId(x, minY, y);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }

                id = world.getBlockId(x, maxY, y);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }
            }
        }

        // Second pass covers the faces at minZ and maxZ across x and height. Cells on the shared
        // edges are read again.
        for(x = minX; x <= maxX; ++x) {
            for(y = minY; y <= maxY; ++y) {
                id = world.getBlockId(x, y, minZ);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }

                id = world.getBlockId(x, y, maxZ);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }
            }
        }

        // Third pass covers the minX and maxX faces; here x carries the z coordinate and y the
        // height.
        for(x = minZ; x <= maxZ; ++x) {
            for(y = minY; y <= maxY; ++y) {
                id = world.getBlockId(minX, y, x);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }

                id = world.getBlockId(maxX, y, x);
                if (id > 0 && Block.blocksList[id].blockMaterial.isLiquid()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Rotations 0 and 2 offset from minX by x, rotation 1 counts back from maxX by z, rotation 3
     * offsets from minX by z, and any other value returns x as is. Example with minX 10, maxX 14
     * and local (2, 3): 12 under rotation 0, 11 under rotation 1, 13 under rotation 3.
     */
    public int transformX(int x, int z) {
        switch(this.rotation) {
            case 0:
            case 2:
                return this.boundingBox.minX + x;
            case 1:
                return this.boundingBox.maxX - z;
            case 3:
                return this.boundingBox.minX + z;
            default:
                return x;
        }
    }

    /**
     * Height never turns; it is offset by minY for every rotation except -1, e.g. local 2 with
     * minY 64 becomes 66.
     */
    public int transformY(int y) {
        return this.rotation == -1 ? y : y + this.boundingBox.minY;
    }

    /**
     * Rotation 0 offsets from minZ by z, rotations 1 and 3 offset from minZ by x, and rotation 2
     * counts back from maxZ by z. Example with minZ 20, maxZ 26 and local (2, 3): 23, 22, 23 and
     * 22 for rotations 0, 1, 2 and 3. Rotations 1 and 3 differ only in X, so they mirror each
     * other across the box.
     */
    public int transformZ(int x, int z) {
        switch(this.rotation) {
            case 0:
                return this.boundingBox.minZ + z;
            case 1:
            case 3:
                return this.boundingBox.minZ + x;
            case 2:
                return this.boundingBox.maxZ - z;
            default:
                return z;
        }
    }

    // Rotates a block's metadata to match this piece's orientation.
    public int adjustMeta(int blockId, int meta) {
        // Each branch maps meta only for the listed rotations and values; every other combination
        // falls through to return meta unchanged, which includes all of rotation 2 apart from
        // rails.
        if (blockId == Block.rail.blockID) {
            if (this.rotation == 1 || this.rotation == 3) {
                // For rails under rotation 1 or 3, meta 1 becomes 0 and any other meta becomes 1.
                if (meta == 1) {
                    return 0;
                }

                return 1;
            }
        } else if (blockId == Block.doorWood.blockID || blockId == Block.doorIron.blockID) {
            // Doors under rotation 0 swap only metas 0 and 2; 1, 3 and higher values pass through.
            if (this.rotation == 0) {
                if (meta == 2) {
                    return 0;
                }

                if (meta == 0) {
                    return 2;
                }
            } else {
                if (this.rotation == 1) {
                    // (meta + 1) & 3 steps the low two bits forward and drops any higher bits,
                    // e.g. 3 becomes 0 and 5 becomes 2.
                    return meta + 1 & 3;
                }

                if (this.rotation == 3) {
                    // Adding 3 under the mask steps back by one: 0 becomes 3 and 2 becomes 1.
                    return meta + 3 & 3;
                }
            }
        } else if (blockId != Block.stairsWoodOak.blockID && blockId != Block.stairsCobblestone.blockID && blockId != Block.stairsBrick.blockID && blockId != Block.stairsStoneBrick.blockID && blockId != Block.stairsSandStone.blockID) {
            // Reached for every block that is not one of the five stair types; stairs skip this
            // whole block and use the rotation branches at the end of the chain.
            if (blockId == Block.ladder.blockID) {
                // Ladders: rotation 0 swaps 2 and 3. Rotations 1 and 3 move 2 and 3 onto 4 and 5
                // in opposite order, and both send 4 and 5 back to 2 and 3. Values outside 2 to 5
                // pass unchanged.
                if (this.rotation == 0) {
                    if (meta == 2) {
                        return 3;
                    }

                    if (meta == 3) {
                        return 2;
                    }
                } else if (this.rotation == 1) {
                    if (meta == 2) {
                        return 4;
                    }

                    if (meta == 3) {
                        return 5;
                    }

                    if (meta == 4) {
                        return 2;
                    }

                    if (meta == 5) {
                        return 3;
                    }
                } else if (this.rotation == 3) {
                    if (meta == 2) {
                        return 5;
                    }

                    if (meta == 3) {
                        return 4;
                    }

                    if (meta == 4) {
                        return 2;
                    }

                    if (meta == 5) {
                        return 3;
                    }
                }
            } else if (blockId == Block.stoneButton.blockID) {
                // Buttons: rotation 0 swaps 3 and 4. Rotations 1 and 3 both send 2 to 3 and 1 to
                // 4, but send 3 and 4 to 1 and 2 in opposite order. Meta 0 and values above 4 pass
                // unchanged.
                if (this.rotation == 0) {
                    if (meta == 3) {
                        return 4;
                    }

                    if (meta == 4) {
                        return 3;
                    }
                } else if (this.rotation == 1) {
                    if (meta == 3) {
                        return 1;
                    }

                    if (meta == 4) {
                        return 2;
                    }

                    if (meta == 2) {
                        return 3;
                    }

                    if (meta == 1) {
                        return 4;
                    }
                } else if (this.rotation == 3) {
                    if (meta == 3) {
                        return 2;
                    }

                    if (meta == 4) {
                        return 1;
                    }

                    if (meta == 2) {
                        return 3;
                    }

                    if (meta == 1) {
                        return 4;
                    }
                }
            } else if (blockId != Block.tripWireSource.blockID && (Block.blocksList[blockId] == null || !(Block.blocksList[blockId] instanceof BlockContainer) || blockId == Block.furnaceIdle.blockID || blockId == Block.furnaceBurning.blockID || blockId == Block.chest.blockID || blockId == Block.dispenser.blockID)) {
                // This block is entered for blocks other than the tripwire source that are
                // unregistered, not a BlockContainer, or one of the furnace, chest or dispenser
                // ids. Only those four ids are remapped here; any other block that gets this far
                // keeps its meta.
                if (blockId == Block.furnaceIdle.blockID || blockId == Block.furnaceBurning.blockID || blockId == Block.chest.blockID || blockId == Block.dispenser.blockID) {
                    if (this.rotation == 0) {
                        // Under rotation 0 only 2 and 3 go through the Facing.OPPOSITES table; 4
                        // and 5 stay as they are.
                        if (meta == 2 || meta == 3) {
                            return Facing.OPPOSITES[meta];
                        }
                    } else if (this.rotation == 1) {
                        // Rotation 1 uses the same mapping as ladders under rotation 1, and
                        // rotation 3 below matches the ladder mapping for rotation 3.
                        if (meta == 2) {
                            return 4;
                        }

                        if (meta == 3) {
                            return 5;
                        }

                        if (meta == 4) {
                            return 2;
                        }

                        if (meta == 5) {
                            return 3;
                        }
                    } else if (this.rotation == 3) {
                        if (meta == 2) {
                            return 5;
                        }

                        if (meta == 3) {
                            return 4;
                        }

                        if (meta == 4) {
                            return 2;
                        }

                        if (meta == 5) {
                            return 3;
                        }
                    }
                }
            } else if (this.rotation == 0) {
                // Reached for the tripwire source and for BlockContainer blocks other than
                // furnaces, chests and dispensers. Under rotation 0 only metas 0 and 2 go through
                // Direction.opposite; 1 and 3 stay.
                if (meta == 0 || meta == 2) {
                    return Direction.opposite[meta];
                }
            } else if (this.rotation == 1) {
                // Rotation 1 maps 0, 1, 2, 3 to 3, 2, 1, 0, and rotation 3 below maps them to 1,
                // 2, 3, 0. The two differ only for 0 and 2.
                if (meta == 2) {
                    return 1;
                }

                if (meta == 0) {
                    return 3;
                }

                if (meta == 1) {
                    return 2;
                }

                if (meta == 3) {
                    return 0;
                }
            } else if (this.rotation == 3) {
                if (meta == 2) {
                    return 3;
                }

                if (meta == 0) {
                    return 1;
                }

                if (meta == 1) {
                    return 2;
                }

                if (meta == 3) {
                    return 0;
                }
            }
        } else if (this.rotation == 0) {
            // Stairs only: rotation 0 swaps 2 and 3 and leaves 0 and 1.
            if (meta == 2) {
                return 3;
            }

            if (meta == 3) {
                return 2;
            }
        } else if (this.rotation == 1) {
            // Rotation 1 maps 0, 1, 2, 3 to 2, 3, 0, 1, and rotation 3 below maps them to 2, 3, 1,
            // 0, so the two agree except for 2 and 3. Higher stair metas are returned unchanged.
            if (meta == 0) {
                return 2;
            }

            if (meta == 1) {
                return 3;
            }

            if (meta == 2) {
                return 0;
            }

            if (meta == 3) {
                return 1;
            }
        } else if (this.rotation == 3) {
            if (meta == 0) {
                return 2;
            }

            if (meta == 1) {
                return 3;
            }

            if (meta == 2) {
                return 1;
            }

            if (meta == 3) {
                return 0;
            }
        }

        // Rotation -1 and any value outside 0 to 3 also end here, so unrotated pieces keep their
        // metadata.
        return meta;
    }

    /**
     * Writes only when box contains the transformed position, so calls outside the clip region are
     * dropped without notice. id and meta are written as given; callers that need rotated metadata
     * pass in adjustMeta's result.
     */
    public void placeBlock(World world, int id, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (box.contains(wX, wY, wZ)) {
            world.setBlock(wX, wY, wZ, id, meta, 2);
        }

    }

    /**
     * A position outside box reports 0, the same as air, so the skipAir checks in the fill methods
     * leave such cells alone.
     */
    public int getBlockAt(World world, int x, int y, int z, StructureBoundingBox box) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (!box.contains(wX, wY, wZ)) {
            return 0;
        } else {
            return world.getBlockId(wX, wY, wZ);
        }
    }

    /**
     * Writes id 0 with meta 0 over the inclusive local range; a min above its max on any axis
     * writes nothing.
     */
    public void fillBox(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    this.placeBlock(world, 0, 0, x, y, z, box);
                }
            }
        }

    }

    /**
     * Cells on any of the six faces of the inclusive range get edgeId and the rest get contentId,
     * both with meta 0. With skipAir set, only cells that now hold a non-air block inside box are
     * replaced. Example: a 3 by 3 by 3 range has one interior cell and 26 edge cells, and a range
     * two wide on any axis has no interior.
     */
    public void fillWithEdges(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeId, int contentId, boolean skipAir) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    if (!skipAir || this.getBlockAt(world, x, y, z, box) != 0) {
                        if (y != minY && y != maxY && x != minX && x != maxX && z != minZ && z != maxZ) {
                            this.placeBlock(world, contentId, 0, x, y, z, box);
                        } else {
                            this.placeBlock(world, edgeId, 0, x, y, z, box);
                        }
                    }
                }
            }
        }

    }

    /**
     * Same shell and interior split as fillWithEdges, with its own meta for each part.
     */
    public void fillWithEdgesMeta(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeId, int edgeMeta, int contentId, int contentMeta, boolean skipAir) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    if (!skipAir || this.getBlockAt(world, x, y, z, box) != 0) {
                        if (y != minY && y != maxY && x != minX && x != maxX && z != minZ && z != maxZ) {
                            this.placeBlock(world, contentId, contentMeta, x, y, z, box);
                        } else {
                            this.placeBlock(world, edgeId, edgeMeta, x, y, z, box);
                        }
                    }
                }
            }
        }

    }

    /**
     * For each cell that passes the skipAir test, select gets rand and whether the cell lies on a
     * face of the range. getId and getMeta are read right after, so each placement uses the choice
     * made for that cell.
     */
    public void fillWithSelector(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean skipAir, Random rand, StructurePieceBlockSelector selector) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    if (!skipAir || this.getBlockAt(world, x, y, z, box) != 0) {
                        selector.select(rand, x, y, z, y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ);
                        this.placeBlock(world, selector.getId(), selector.getMeta(), x, y, z, box);
                    }
                }
            }
        }

    }

    /**
     * nextFloat is drawn for every cell before the skipAir test, so the random sequence advances
     * the same way whatever the world holds. The test is <=, so an f of 1.0 places every eligible
     * cell, while an f of 0 places only on an exact 0 draw.
     */
    public void randomFillWithEdges(World world, StructureBoundingBox box, Random rand, float f, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeId, int contentId, boolean skipAir) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    if (rand.nextFloat() <= f && (!skipAir || this.getBlockAt(world, x, y, z, box) != 0)) {
                        if (y != minY && y != maxY && x != minX && x != maxX && z != minZ && z != maxZ) {
                            this.placeBlock(world, contentId, 0, x, y, z, box);
                        } else {
                            this.placeBlock(world, edgeId, 0, x, y, z, box);
                        }
                    }
                }
            }
        }

    }

    /**
     * The strict < means an f of 0 never places and an f of 1.0 always does, with one nextFloat
     * drawn per call either way.
     */
    public void maybePlace(World world, StructureBoundingBox box, Random rand, float f, int x, int y, int z, int contentId, int contentMeta) {
        if (rand.nextFloat() < f) {
            this.placeBlock(world, contentId, contentMeta, x, y, z, box);
        }

    }

    /**
     * Fills a dome: dy runs from 0 at minY to just under 1 at maxY, so the shape is widest at the
     * bottom and narrows upward. dx and dz are measured from a centre half a block past the middle
     * cell, e.g. minX 0 and maxX 4 give centerX 2.5, so x 0 scores -1 but x 4 scores 0.6.
     */
    public void fillEllipsoid(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int contentId, boolean skipAir) {
        float sizeX = (float)(maxX - minX + 1);
        float sizeY = (float)(maxY - minY + 1);
        float sizeZ = (float)(maxZ - minZ + 1);
        float centerX = (float)minX + sizeX / 2.0F;
        float centerZ = (float)minZ + sizeZ / 2.0F;

        for(int y = minY; y <= maxY; ++y) {
            float dy = (float)(y - minY) / sizeY;

            for(int x = minX; x <= maxX; ++x) {
                float dx = ((float)x - centerX) / (sizeX * 0.5F);

                for(int z = minZ; z <= maxZ; ++z) {
                    float dz = ((float)z - centerZ) / (sizeZ * 0.5F);
                    if (!skipAir || this.getBlockAt(world, x, y, z, box) != 0) {
                        float dist = dx * dx + dy * dy + dz * dz;
                        // The 1.05 limit lets in cells just past the unit surface. Example for a
                        // range of 0 to 4 in x and z with minY 0: the cell at x 0, y 0, z 2 gives
                        // 1 + 0 + 0.04 = 1.04 and is placed.
                        if (dist <= 1.05F) {
                            this.placeBlock(world, contentId, 0, x, y, z, box);
                        }
                    }
                }
            }
        }

    }

    // Clears blocks upwards from the position until air or the world top is reached.
    public void fillColumnDown(World world, int x, int y, int z, StructureBoundingBox box) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (box.contains(wX, wY, wZ)) {
            // Only the starting cell is tested against box; cells above it are cleared whatever
            // box holds. The loop stops at the first air cell or once wY reaches 255, so a block
            // at height 255 is left in place.
            while(!world.isAirBlock(wX, wY, wZ) && wY < 255) {
                world.setBlock(wX, wY, wZ, 0, 0, 2);
                ++wY;
            }

        }
    }

    // Places the block downwards from the position while the spot is air or liquid.
    public void fillColumnUp(World world, int id, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (box.contains(wX, wY, wZ)) {
            // As above, only the starting cell is checked against box. Filling stops when wY
            // reaches 1, so heights 1 and below are never written, and meta is not passed through
            // adjustMeta.
            while((world.isAirBlock(wX, wY, wZ) || world.getBlockMaterial(wX, wY, wZ).isLiquid()) && wY > 1) {
                world.setBlock(wX, wY, wZ, id, meta, 2);
                --wY;
            }

        }
    }

    public boolean placeChest(World world, StructureBoundingBox box, Random rand, int x, int y, int z, LootEntry[] chestContent, int chestSize) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        // A spot that already holds a chest is left alone, so a repeated call neither
        // replaces nor refills it. The return value is true only when a block was placed.
        if (box.contains(wX, wY, wZ) && world.getBlockId(wX, wY, wZ) != Block.chest.blockID) {
            // The chest gets meta 0, and its tile entity is cast to ChestEntity. If no tile entity
            // is found, the chest stays empty but true is still returned.
            world.setBlock(wX, wY, wZ, Block.chest.blockID, 0, 2);
            ChestEntity tile = (ChestEntity)world.getTileEntity(wX, wY, wZ);
            if (tile != null) {
                LootEntry.fillChest(rand, chestContent, tile, chestSize);
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean placeDispenser(World world, StructureBoundingBox box, Random rand, int x, int y, int z, int facing, LootEntry[] chestContent, int chestSize) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (box.contains(wX, wY, wZ) && world.getBlockId(wX, wY, wZ) != Block.dispenser.blockID) {
            // The facing goes through the same rotation mapping as other dispenser placements.
            world.setBlock(wX, wY, wZ, Block.dispenser.blockID, this.adjustMeta(Block.dispenser.blockID, facing), 2);
            // Filled through LootEntry.fillContainer rather than the chest routine; a missing tile
            // entity leaves the dispenser empty and still counts as placed.
            TileEntityDispenser tile = (TileEntityDispenser)world.getTileEntity(wX, wY, wZ);
            if (tile != null) {
                LootEntry.fillContainer(rand, chestContent, tile, chestSize);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * psType goes straight to ItemDoor.setBlockWithMeta with the wooden door block, without
     * adjustMeta, and only when the transformed position lies inside box.
     */
    public void placeSpecial(World world, StructureBoundingBox box, Random rand, int x, int y, int z, int psType) {
        int wX = this.transformX(x, z);
        int wY = this.transformY(y);
        int wZ = this.transformZ(x, z);
        if (box.contains(wX, wY, wZ)) {
            ItemDoor.setBlockWithMeta(world, wX, wY, wZ, psType, Block.doorWood);
        }

    }
}
