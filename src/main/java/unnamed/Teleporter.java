/*
 * Places an entity at its destination after it passes through a portal. When the world provider's
 * dimension id is 1, it carves a fixed 5x5 obsidian-floored space at the entity and drops it
 * there. Otherwise placeInPortal tries placeInExistingPortal, and if no portal block is found it
 * calls createPortal and then placeInExistingPortal again. Found portal positions are shared
 * between portalCache, which is keyed by the entity's floored X/Z, and portalKeys, which lists the
 * same keys so that removeStalePortals can walk them. Each cache hit refreshes the entry's world
 * time, and entries left unused for more than 600 time units are dropped from both structures
 * together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class Teleporter {
    public final World world;
    public final Random random;
    /**
     * Maps a key from ChunkCoordIntPair.toKey of the entity's floored block X and Z to the
     * PortalPosition found from there; entries are added only in placeInExistingPortal and removed
     * only in removeStalePortals.
     */
    public final LongHashMap portalCache = new LongHashMap();
    /**
     * Holds the same keys as portalCache, each added once when its entry is first stored, so
     * removeStalePortals can iterate them and remove from both in step.
     */
    public final List portalKeys = new ArrayList();

    public Teleporter(World world) {
        this.world = world;
        // Seeding from the world seed makes createPortal's random starting direction repeat for
        // the same seed and the same sequence of calls.
        random = new Random(world.getSeed());
    }

    public void placeInPortal(Entity entity, double x, double y, double z, float yaw) {
        if(world.provider.dimensionId == 1) {
            int entityX = MathHelper.floorDouble(entity.posX);
            // One below the floored Y: the floor (height -1) is built at entityY - 1, and the
            // entity is set at entityY, standing on it.
            int entityY = MathHelper.floorDouble(entity.posY) - 1;
            int entityZ = MathHelper.floorDouble(entity.posZ);
            // Fixed orientation: width runs along X and side along -Z (blockZ = entityZ - side),
            // giving a 5x5 footprint from -2 to 2 on both axes.
            byte offsetX = 1;
            byte offsetZ = 0;

            // Build an obsidian platform with free space above it around the entity
            for(int side = -2; side <= 2; ++side) {
                for(int width = -2; width <= 2; ++width) {
                    for(int height = -1; height < 3; ++height) {
                        int blockX = entityX + width * offsetX + side * offsetZ;
                        int blockY = entityY + height;
                        int blockZ = entityZ + width * offsetZ - side * offsetX;
                        boolean isFloor = height < 0;
                        // Height -1 becomes obsidian and heights 0 to 2 become block id 0, so
                        // three layers are cleared above the floor.
                        world.setBlock(blockX, blockY, blockZ, isFloor ? Block.obsidian.blockID : 0);
                    }
                }
            }

            // Integer coordinates put the entity at the block corner rather than its centre; pitch
            // is reset to 0 and all motion cleared below.
            entity.setLocationAndAngles((double)entityX, (double)entityY, (double)entityZ, entity.rotationYaw, 0.0F);
            entity.motionX = entity.motionY = entity.motionZ = 0.0D;
        } else {
            // If no portal is in range, a new one is built within 16 blocks, so the second scan of
            // 128 blocks finds it; its result is not checked because createPortal always returns
            // true.
            if(!placeInExistingPortal(entity, x, y, z, yaw)) {
                createPortal(entity);
                placeInExistingPortal(entity, x, y, z, yaw);
            }

        }
    }
    public boolean placeInExistingPortal(Entity entity, double x, double y, double z, float yaw) {
        // 128 in each direction means 257 x 257 columns, each scanned over the full world height;
        // a cached key skips this scan entirely.
        int searchRadius = 128;
        // -1 marks "nothing found"; the cache branch sets it to 0 so the later >= 0 test still
        // passes.
        double closestDistance = -1.0D;
        int portalX = 0;
        int portalY = 0;
        int portalZ = 0;
        int entityX = MathHelper.floorDouble(entity.posX);
        int entityZ = MathHelper.floorDouble(entity.posZ);
        long chunkKey = ChunkCoordIntPair.toKey(entityX, entityZ);
        boolean isNewPosition = true;
        double distance;
        if(!portalCache.containsKey(chunkKey)) {
            for(int searchX = entityX - searchRadius; searchX <= entityX + searchRadius; ++searchX) {
                // Distances are measured from block centres (+0.5) to the entity's exact position,
                // and compared squared.
                double dx = (double) searchX + 0.5D - entity.posX;

                for(int searchZ = entityZ - searchRadius; searchZ <= entityZ + searchRadius; ++searchZ) {
                    double dz = (double)searchZ + 0.5D - entity.posZ;

                    // Scanning top down, with the inner loop stepping to the lowest portal block,
                    // each vertical run of portal blocks is measured only once, at its bottom
                    // block.
                    for(int searchY = world.getHeight() - 1; searchY >= 0; --searchY) {
                        if(world.getBlockId(searchX, searchY, searchZ) == Block.portal.blockID) {
                            // Move down to the lowest portal block of this column
                            while(world.getBlockId(searchX, searchY - 1, searchZ) == Block.portal.blockID) {
                                --searchY;
                            }

                            double dy = (double)searchY + 0.5D - entity.posY;
                            distance = dx * dx + dy * dy + dz * dz;
                            // The strict < keeps the first of equal distances: lowest X, then
                            // lowest Z, then highest Y in scan order.
                            if(closestDistance < 0.0D || distance < closestDistance) {
                                closestDistance = distance;
                                portalX = searchX;
                                portalY = searchY;
                                portalZ = searchZ;
                            }
                        }
                    }
                }
            }
        } else {
            PortalPosition cachedPosition = (PortalPosition)portalCache.get(chunkKey);
            closestDistance = 0.0D;
            portalX = cachedPosition.posX;
            portalY = cachedPosition.posY;
            portalZ = cachedPosition.posZ;
            // Refreshing the time on every hit keeps this entry from being dropped by
            // removeStalePortals.
            cachedPosition.lastUpdateTime = world.getWorldTime();
            isNewPosition = false;
        }

        if(closestDistance >= 0.0D) {
            if(isNewPosition) {
                portalCache.put(chunkKey, new PortalPosition(this, portalX, portalY, portalZ, world.getWorldTime()));
                portalKeys.add(Long.valueOf(chunkKey));
            }

            double targetX = (double)portalX + 0.5D;
            double targetY = (double)portalY + 0.5D;
            double targetZ = (double)portalZ + 0.5D;
            // Later checks override earlier ones: -X gives 2, +X gives 0, -Z gives 3, +Z gives 1,
            // so a Z neighbour wins over an X neighbour; -1 means no neighbouring portal block.
            int portalDirection = -1;
            if(world.getBlockId(portalX - 1, portalY, portalZ) == Block.portal.blockID) {
                portalDirection = 2;
            }

            if(world.getBlockId(portalX + 1, portalY, portalZ) == Block.portal.blockID) {
                portalDirection = 0;
            }

            if(world.getBlockId(portalX, portalY, portalZ - 1) == Block.portal.blockID) {
                portalDirection = 3;
            }

            if(world.getBlockId(portalX, portalY, portalZ + 1) == Block.portal.blockID) {
                portalDirection = 1;
            }

            int entityDirection = entity.getPortalDirection();
            if(portalDirection > -1) {
                // Front offsets come from Direction's tables for portalDirection, and side offsets
                // for the direction turnLeft maps it to.
                int sideDirection = Direction.turnLeft[portalDirection];
                int frontX = Direction.offsetX[portalDirection];
                int frontZ = Direction.offsetZ[portalDirection];
                int sideX = Direction.offsetX[sideDirection];
                int sideZ = Direction.offsetZ[sideDirection];
                // A side counts as blocked if either of the two blocks at the entity's standing
                // and head height is not air.
                boolean sideBlocked = !world.isAirBlock(portalX + frontX + sideX, portalY, portalZ + frontZ + sideZ) || !world.isAirBlock(portalX + frontX + sideX, portalY + 1, portalZ + frontZ + sideZ);
                boolean frontBlocked = !world.isAirBlock(portalX + frontX, portalY, portalZ + frontZ) || !world.isAirBlock(portalX + frontX, portalY + 1, portalZ + frontZ);
                // Both exits blocked: try the other side of the portal
                if(sideBlocked && frontBlocked) {
                    portalDirection = Direction.opposite[portalDirection];
                    sideDirection = Direction.opposite[sideDirection];
                    frontX = Direction.offsetX[portalDirection];
                    frontZ = Direction.offsetZ[portalDirection];
                    sideX = Direction.offsetX[sideDirection];
                    sideZ = Direction.offsetZ[sideDirection];
                    // After flipping, the base and target are shifted back by the new side offset,
                    // and both exits are tested again from there.
                    portalX -= sideX;
                    targetX -= (double)sideX;
                    portalZ -= sideZ;
                    targetZ -= (double)sideZ;
                    sideBlocked = !world.isAirBlock(portalX + frontX + sideX, portalY, portalZ + frontZ + sideZ) || !world.isAirBlock(portalX + frontX + sideX, portalY + 1, portalZ + frontZ + sideZ);
                    frontBlocked = !world.isAirBlock(portalX + frontX, portalY, portalZ + frontZ) || !world.isAirBlock(portalX + frontX, portalY + 1, portalZ + frontZ);
                }

                // Both offsets start at half a block. Example: side open and front blocked gives
                // sideOffset 1, so targetX = portalX + 0.5 + sideX + 0.5 * frontX. Both still
                // blocked drops frontOffset to 0.
                float sideOffset = 0.5F;
                float frontOffset = 0.5F;
                if(!sideBlocked && frontBlocked) {
                    sideOffset = 1.0F;
                } else if(sideBlocked && !frontBlocked) {
                    sideOffset = 0.0F;
                } else if(sideBlocked && frontBlocked) {
                    frontOffset = 0.0F;
                }

                targetX += (double)((float)sideX * sideOffset + frontOffset * (float)frontX);
                targetZ += (double)((float)sideZ * sideOffset + frontOffset * (float)frontZ);
                // Coefficients of a 2x2 rotation applied to horizontal motion; exactly one case
                // below sets them.
                float xToX = 0.0F;
                float zToZ = 0.0F;
                float xToZ = 0.0F;
                float zToX = 0.0F;
                // Rotate the entity's motion to match the exit direction
                if(portalDirection == entityDirection) {
                    xToX = 1.0F;
                    zToZ = 1.0F;
                } else if(portalDirection == Direction.opposite[entityDirection]) {
                    xToX = -1.0F;
                    zToZ = -1.0F;
                } else if(portalDirection == Direction.turnRight[entityDirection]) {
                    xToZ = 1.0F;
                    zToX = -1.0F;
                } else {
                    xToZ = -1.0F;
                    zToX = 1.0F;
                }

                double oldMotionX = entity.motionX;
                double oldMotionZ = entity.motionZ;
                entity.motionX = oldMotionX * (double)xToX + oldMotionZ * (double)zToX;
                entity.motionZ = oldMotionX * (double)xToZ + oldMotionZ * (double)zToZ;
                // Yaw turns 90 degrees per direction step. Example: yaw 10, entityDirection 1,
                // portalDirection 3 gives 10 - 90 + 270 = 190.
                entity.rotationYaw = yaw - (float)(entityDirection * 90) + (float)(portalDirection * 90);
            } else {
                // With no portal neighbour, all motion including vertical is cleared; the rotation
                // branch keeps motionY.
                entity.motionX = entity.motionY = entity.motionZ = 0.0D;
            }

            // The current pitch is kept; only position and yaw change.
            entity.setLocationAndAngles(targetX, targetY, targetZ, entity.rotationYaw, entity.rotationPitch);
            return true;
        } else {
            return false;
        }
    }

    public boolean createPortal(Entity entity) {
        // 16 in each direction means 33 x 33 columns searched.
        byte searchRadius = 16;
        double closestDistance = -1.0D;
        int entityX = MathHelper.floorDouble(entity.posX);
        int entityY = MathHelper.floorDouble(entity.posY);
        int entityZ = MathHelper.floorDouble(entity.posZ);
        int portalX = entityX;
        int portalY = entityY;
        int portalZ = entityZ;
        int portalDirection = 0;
        // Directions are tried from this random start, so among spots of equal distance the first
        // direction tried, which is random, is kept.
        int startDirection = random.nextInt(4);

        int x;
        double dx;
        int z;
        double dz;
        int y;
        int direction;
        double dy;
        double distance;
        int offsetX;
        int offsetZ;
        int side;
        int width;
        int height;
        int blockX;
        int blockY;
        int blockZ;
        for(x = entityX - searchRadius; x <= entityX + searchRadius; ++x) {
            dx = (double)x + 0.5D - entity.posX;

            for(z = entityZ - searchRadius; z <= entityZ + searchRadius; ++z) {
                dz = (double)z + 0.5D - entity.posZ;

                label273:
                for(y = world.getHeight() - 1; y >= 0; --y) {
                    if(world.isAirBlock(x, y, z)) {
                        // Drops y to the lowest air block of this run, so the solid block below
                        // becomes the candidate floor.
                        while(y > 0 && world.isAirBlock(x, y - 1, z)) {
                            --y;
                        }

                        // Look for room for a portal with free space on one side
                        for(direction = startDirection; direction < startDirection + 4; ++direction) {
                            // Maps direction to an axis. Example: 5 gives (1, 0) with 5 % 4 = 1,
                            // so no negation; 2 gives (0, 1), which is negated to (0, -1).
                            offsetX = direction % 2;
                            offsetZ = 1 - offsetX;
                            if(direction % 4 >= 2) {
                                offsetX = -offsetX;
                                offsetZ = -offsetZ;
                            }

                            // Checks a 3 (side) x 4 (width) x 5 (height -1 to 3) volume: the
                            // bottom layer must have solid material and the rest must be air. One
                            // failing block continues the y loop, skipping the remaining
                            // directions at this y as well.
                            for(side = 0; side < 3; ++side) {
                                for(width = 0; width < 4; ++width) {
                                    for(height = -1; height < 4; ++height) {
                                        blockX = x + (width - 1) * offsetX + side * offsetZ;
                                        blockY = y + height;
                                        blockZ = z + (width - 1) * offsetZ - side * offsetX;
                                        if(height < 0 && !world.getBlockMaterial(blockX, blockY, blockZ).isSolid() || height >= 0 && !world.isAirBlock(blockX, blockY, blockZ)) {
                                            continue label273;
                                        }
                                    }
                                }
                            }

                            dy = (double)y + 0.5D - entity.posY;
                            distance = dx * dx + dy * dy + dz * dz;
                            if(closestDistance < 0.0D || distance < closestDistance) {
                                closestDistance = distance;
                                portalX = x;
                                portalY = y;
                                portalZ = z;
                                // Stored as 0 to 3, and the frame offsets below decode it with the
                                // same formula.
                                portalDirection = direction % 4;
                            }
                        }
                    }
                }
            }
        }

        // Fall back to a spot that only fits the portal itself
        if(closestDistance < 0.0D) {
            for(x = entityX - searchRadius; x <= entityX + searchRadius; ++x) {
                dx = (double)x + 0.5D - entity.posX;

                for(z = entityZ - searchRadius; z <= entityZ + searchRadius; ++z) {
                    dz = (double)z + 0.5D - entity.posZ;

                    label217:
                    for(y = world.getHeight() - 1; y >= 0; --y) {
                        if(world.isAirBlock(x, y, z)) {
                            while(y > 0 && world.isAirBlock(x, y - 1, z)) {
                                --y;
                            }

                            // This pass tests only startDirection and startDirection + 1, without
                            // negation or side depth, so it needs just the 4 x 5 slab of the
                            // portal itself.
                            for(direction = startDirection; direction < startDirection + 2; ++direction) {
                                offsetX = direction % 2;
                                offsetZ = 1 - offsetX;

                                for(width = 0; width < 4; ++width) {
                                    for(height = -1; height < 4; ++height) {
                                        blockX = x + (width - 1) * offsetX;
                                        blockY = y + height;
                                        blockZ = z + (width - 1) * offsetZ;
                                        if(height < 0 && !world.getBlockMaterial(blockX, blockY, blockZ).isSolid() || height >= 0 && !world.isAirBlock(blockX, blockY, blockZ)) {
                                            continue label217;
                                        }
                                    }
                                }

                                dy = (double)y + 0.5D - entity.posY;
                                distance = dx * dx + dy * dy + dz * dz;
                                if(closestDistance < 0.0D || distance < closestDistance) {
                                    closestDistance = distance;
                                    portalX = x;
                                    portalY = y;
                                    portalZ = z;
                                    // Modulo 2 keeps this below 2, so the negation at the
                                    // frame-offset step never applies to a spot from this pass.
                                    portalDirection = direction % 2;
                                }
                            }
                        }
                    }
                }
            }
        }

        int baseX = portalX;
        int baseY = portalY;
        int baseZ = portalZ;
        int frameOffsetX = portalDirection % 2;
        int frameOffsetZ = 1 - frameOffsetX;
        if(portalDirection % 4 >= 2) {
            frameOffsetX = -frameOffsetX;
            frameOffsetZ = -frameOffsetZ;
        }

        boolean isFrame;
        int pass;
        // Neither pass found a spot, so the portal stays at the entity's floored X and Z with Y
        // clamped. Example: entity at Y 40 gives 70; with height 128, Y is capped at 118.
        if(closestDistance < 0.0D) {
            if(portalY < 70) {
                portalY = 70;
            }

            if(portalY > world.getHeight() - 10) {
                portalY = world.getHeight() - 10;
            }

            baseY = portalY;

            // No spot found: build an obsidian ledge with free space above it
            for(pass = -1; pass <= 1; ++pass) {
                for(width = 1; width < 3; ++width) {
                    for(height = -1; height < 3; ++height) {
                        blockX = baseX + (width - 1) * frameOffsetX + pass * frameOffsetZ;
                        blockY = baseY + height;
                        blockZ = baseZ + (width - 1) * frameOffsetZ - pass * frameOffsetX;
                        isFrame = height < 0;
                        world.setBlock(blockX, blockY, blockZ, isFrame ? Block.obsidian.blockID : 0);
                    }
                }
            }
        }

        // Each pass writes the whole 4-wide, 5-tall slab and then notifies neighbours; pass does
        // not enter the coordinates.
        for(pass = 0; pass < 4; ++pass) {
            for(width = 0; width < 4; ++width) {
                for(height = -1; height < 4; ++height) {
                    blockX = baseX + (width - 1) * frameOffsetX;
                    blockY = baseY + height;
                    blockZ = baseZ + (width - 1) * frameOffsetZ;
                    // Edges (width 0 or 3, height -1 or 3) are obsidian and the inner 2 x 3 is
                    // portal: 14 obsidian and 6 portal blocks out of 20.
                    isFrame = width == 0 || width == 3 || height == -1 || height == 3;
                    world.setBlock(blockX, blockY, blockZ, isFrame ? Block.obsidian.blockID : Block.portal.blockID, 0, 2);
                }
            }

            // Notifications run in a separate loop so every block of the slab is already written
            // when neighbours react.
            for(width = 0; width < 4; ++width) {
                for(height = -1; height < 4; ++height) {
                    blockX = baseX + (width - 1) * frameOffsetX;
                    blockY = baseY + height;
                    blockZ = baseZ + (width - 1) * frameOffsetZ;
                    world.notifyBlocksOfNeighborChange(blockX, blockY, blockZ, world.getBlockId(blockX, blockY, blockZ));
                }
            }
        }

        // Always true, even on the clamped fallback.
        return true;
    }

    public void removeStalePortals(long worldTime) {
        // Runs only when worldTime is a multiple of 100.
        if(worldTime % 100L == 0L) {
            Iterator iterator = portalKeys.iterator();
            // Cutoff is 600 before now. Example: at 1200 an entry updated at 599 is removed and
            // one updated at 600 is kept.
            worldTime -= 600L;

            while(iterator.hasNext()) {
                Long key = (Long)iterator.next();
                PortalPosition position = (PortalPosition)portalCache.get(key);
                // A key without a map entry is also dropped from the list.
                if(position == null || position.lastUpdateTime < worldTime) {
                    // Removing through the iterator keeps the list walk valid, and the map entry
                    // goes with it so both stay in step.
                    iterator.remove();
                    portalCache.remove(key);
                }
            }

        }
    }
}
