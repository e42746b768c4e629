/*
 * Tracks one village as a list of door records, from which it derives a center (the integer
 * average of door coordinates held in doorSum) and a radius, along with per-player reputations and
 * recent aggressors. An owner calls tick with the current time; each call prunes missing or stale
 * doors and expired aggressors, recounts villagers and iron golems inside the village box on a
 * fixed schedule, and may spawn a golem near the center. addDoor and updateDoors both keep
 * doorSum, center and radius in step with the door list. readNBT and writeNBT save and restore
 * this state under matching keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class Village {
    /**
     * Must be set, by the constructor or setWorld, before tick or any lookup runs, since those
     * read world.rand, entities and blocks.
     */
    public World world;
    public final List doors;
    /**
     * Running sum of every door's x, y and z; dividing it by the door count gives center, so each
     * door added or removed must adjust it.
     */
    public final ChunkCoordinates doorSum;
    public final ChunkCoordinates center;
    /**
     * Squared, it bounds isNearCenter and getDoorAt; it is also the x and z half-width of the box
     * used to count villagers and golems.
     */
    public int radius;
    public int stable; // timestamp of the last added door
    /**
     * Last time value passed to tick, used as the clock for aggressor expiry, door staleness and
     * the golem timer.
     */
    public int tick;
    public int popSize; // villager count
    /**
     * Tick of the last resetGolemSpawnTimer call; zero means unset, which canSpawnGolem treats as
     * ready.
     */
    public int golemSpawnTick;
    /**
     * Player name to Integer reputation, kept within -30..10 by changeReputation and cleared when
     * no villagers are counted.
     */
    public TreeMap playerReputation;
    public List aggressors;
    /**
     * Count from the last recount, incremented when tick spawns a golem so the cap still holds
     * before the next recount.
     */
    public int golems;

    /**
     * Leaves world null, so setWorld must be called before ticking.
     */
    public Village() {
        doors = new ArrayList();
        doorSum = new ChunkCoordinates(0, 0, 0);
        center = new ChunkCoordinates(0, 0, 0);
        playerReputation = new TreeMap();
        aggressors = new ArrayList();
    }

    public Village(World world) {
        this();
        this.world = world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public void tick(int tick) {
        this.tick = tick;

        // Doors are pruned first so center and radius are current before the counts below use
        // them.
        updateDoors();
        removeOldAggressors();

        // Villagers are recounted every 20 ticks and golems every 30.
        if (tick % 20 == 0) {
            updateVillagerCount();
        }

        if (tick % 30 == 0) {
            updateGolemCount();
        }

        // Allows one golem per ten villagers, e.g. popSize 25 gives 2; a spawn also needs more
        // than 20 doors and a 1-in-7000 roll.
        int maxGolems = popSize / 10;
        if (golems < maxGolems && doors.size() > 20 && world.rand.nextInt(7000) == 0) {
            Vec3Type spawnPos = findSpawnPos(MathHelper.floorDouble(center.x), MathHelper.floorDouble(center.y), MathHelper.floorDouble(center.z), 2, 4, 2);
            if (spawnPos != null) {
                EntityIronGolem golem = new EntityIronGolem(world);
                golem.setPosition(spawnPos.xCoord, spawnPos.yCoord, spawnPos.zCoord);
                world.spawnEntityInWorld(golem);

                golems++;
            }
        }
    }

    /**
     * Tries 10 random positions within -8..+7 of x and z and -3..+2 of y, returning the first
     * inside the radius with room; null when all 10 fail.
     */
    public Vec3Type findSpawnPos(int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
        for (int i = 0; i < 10; i++) {
            int x1 = x + world.rand.nextInt(16) - 8;
            int y1 = y + world.rand.nextInt(6) - 3;
            int z1 = z + world.rand.nextInt(16) - 8;

            if (isNearCenter(x1, y1, z1) && isSpawnClear(x1, y1, z1, sizeX, sizeY, sizeZ)) {
                return world.getWorldVec3Pool().obtain(x1, y1, z1);
            }
        }

        return null;
    }

    /**
     * Requires a normal cube just below y, then requires every block in a sizeX by sizeY by sizeZ
     * box starting at y and centered on x and z to be non-cube; with sizeX 2 the box spans x-1 and
     * x.
     */
    public boolean isSpawnClear(int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
        if (!world.isBlockNormalCube(x, y - 1, z)) {
            return false;
        } else {
            int minX = x - sizeX / 2;
            int minZ = z - sizeZ / 2;

            for (int x1 = minX; x1 < minX + sizeX; x1++) {
                for (int y1 = y; y1 < y + sizeY; y1++) {
                    for (int z1 = minZ; z1 < minZ + sizeZ; z1++) {
                        if (world.isBlockNormalCube(x1, y1, z1)) {
                            return false;
                        }
                    }
                }
            }

            return true;
        }
    }

    public void updateGolemCount() {
        // Counts golems in a box reaching radius out in x and z and 4 blocks up and down from the
        // center.
        golems = world.getEntitiesWithinAABB(
                EntityIronGolem.class,
                AxisAlignedBB.create().setBounds(center.x - radius, center.y - 4, center.z - radius, center.x + radius, center.y + 4, center.z + radius)
        ).size();
    }

    public void updateVillagerCount() {
        List villagers = world.getEntitiesWithinAABB(
                VillagerEntity.class,
                AxisAlignedBB.create().setBounds(center.x - radius, center.y - 4, center.z - radius, center.x + radius, center.y + 4, center.z + radius)
        );

        popSize = villagers.size();

        // With no villagers left, all reputations are forgotten.
        if (popSize == 0) {
            playerReputation.clear();
        }
    }

    public ChunkCoordinates getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public int getDoorCount() {
        return doors.size();
    }

    public int getTimeSinceStable() {
        return tick - stable;
    }

    public int getPopSize() {
        return popSize;
    }

    public boolean isNearCenter(int x, int y, int z) {
        // Strict comparison: a point exactly at the radius is outside, and with radius 0 nothing
        // is near.
        if (center.distanceSq(x, y, z) < radius * radius) {
            return true;
        } else {
            return false;
        }
    }

    public List getDoors() {
        return doors;
    }

    /**
     * Returns the door with the smallest distanceSq, the first one on ties, or null when there are
     * no doors.
     */
    public VillageDoorInfo getNearestDoor(int x, int y, int z) {
        VillageDoorInfo nearest = null;
        int minDist = Integer.MAX_VALUE;

        for (Iterator iterator = doors.iterator(); iterator.hasNext();) {
            VillageDoorInfo door = (VillageDoorInfo) iterator.next();

            int dist = door.distanceSq(x, y, z);
            if (dist < minDist) {
                nearest = door;
                minDist = dist;
            }
        }

        return nearest;
    }

    /**
     * Doors with distanceSq up to 256 compete on getPriority, while farther ones cost distanceSq
     * times 1000, e.g. 300 becomes 300000, so a close door normally wins; null with no doors.
     */
    public VillageDoorInfo getNearestDoorWeighted(int x, int y, int z) {
        VillageDoorInfo nearest = null;
        int minDist = Integer.MAX_VALUE;

        for (Iterator iterator = doors.iterator(); iterator.hasNext();) {
            VillageDoorInfo door = (VillageDoorInfo) iterator.next();

            int dist = door.distanceSq(x, y, z);
            int cost;
            if (dist > 256) {
                cost = dist * 1000;
            } else {
                cost = door.getPriority();
            }
            if (cost < minDist) {
                nearest = door;
                minDist = cost;
            }
        }

        return nearest;
    }

    /**
     * Rejects points outside the radius first, then matches a door by exact x and z with y off by
     * at most one.
     */
    public VillageDoorInfo getDoorAt(int x, int y, int z) {
        if (center.distanceSq(x, y, z) > radius * radius) {
            return null;
        }

        for (Iterator iterator = doors.iterator(); iterator.hasNext();) {
            VillageDoorInfo door = (VillageDoorInfo) iterator.next();

            if (door.x == x && door.z == z && Math.abs(door.y - y) <= 1) {
                return door;
            }
        }

        return null;
    }

    /**
     * Adds the door's coordinates to doorSum before recomputing center and radius, and marks the
     * village stable at the door's ts.
     */
    public void addDoor(VillageDoorInfo door) {
        doors.add(door);
        doorSum.x += door.x;
        doorSum.y += door.y;
        doorSum.z += door.z;
        updateCenterAndRadius();
        stable = door.ts;
    }

    public boolean hasNoDoors() {
        return doors.isEmpty();
    }

    /**
     * Matches by identity; an entity already listed only has its time refreshed, so each entity
     * appears once.
     */
    public void addAggressor(Entity entity) {
        VillageAgressor entry;

        for (Iterator iterator = aggressors.iterator(); iterator.hasNext();) {
            entry = (VillageAgressor) iterator.next();

            if (entry.entity == entity) {
                entry.time = tick;
                return;
            }
        }

        aggressors.add(new VillageAgressor(this, entity, tick));
    }

    /**
     * Uses <=, so among equal distances the later entry wins; returns null when no aggressors are
     * listed.
     */
    public Entity getNearestAggressor(Entity entity) {
        double minDist = Double.MAX_VALUE;
        VillageAgressor nearest = null;

        for (int i = 0; i < aggressors.size(); i++) {
            VillageAgressor entry = (VillageAgressor) aggressors.get(i);

            double dist = entry.entity.getDistanceSqToEntity(entity);
            if (dist <= minDist) {
                nearest = entry;
                minDist = dist;
            }
        }

        return nearest != null ? nearest.entity : null;
    }

    /**
     * Only players with reputation -15 or lower who are found by name in the world are considered;
     * later players win ties.
     */
    public EntityPlayer getNearestHostilePlayer(Entity entity) {
        double minDist = Double.MAX_VALUE;
        EntityPlayer nearest = null;

        String playerName;
        for (Iterator iterator = playerReputation.keySet().iterator(); iterator.hasNext();) {
            playerName = (String) iterator.next();

            if (isHostile(playerName)) {
                EntityPlayer player = world.getPlayerEntityByName(playerName);
                if (player != null) {
                    double dist = player.getDistanceSqToEntity(entity);
                    if (dist <= minDist) {
                        nearest = player;
                        minDist = dist;
                    }
                }
            }
        }

        return nearest;
    }

    public void removeOldAggressors() {
        for (Iterator iterator = aggressors.iterator(); iterator.hasNext();) {
            VillageAgressor entry = (VillageAgressor) iterator.next();

            // An entry goes once its entity is not alive or its time is more than 300 ticks from
            // the current tick.
            if (!entry.entity.isAlive() || Math.abs(tick - entry.time) > 300) {
                iterator.remove();
            }
        }
    }

    public void updateDoors() {
        boolean change = false;
        // One roll per call decides, with chance 1 in 50, whether every door refreshes its state
        // this time.
        boolean rng = world.rand.nextInt(50) == 0;

        for (Iterator iterator = doors.iterator(); iterator.hasNext();) {
            VillageDoorInfo door = (VillageDoorInfo) iterator.next();

            if (rng) {
                door.refreshState();
            }

            // A door is dropped when its block is no longer a wooden door or its ts is more than
            // 1200 ticks off; its coordinates leave doorSum and the record is flagged removed.
            if (!isDoorAt(door.x, door.y, door.z) || Math.abs(tick - door.ts) > 1200) {
                doorSum.x -= door.x;
                doorSum.y -= door.y;
                doorSum.z -= door.z;
                change = true;

                door.removed = true;
                iterator.remove();
            }
        }

        // Center and radius are recomputed only when a door left.
        if (change) {
            updateCenterAndRadius();
        }
    }

    public boolean isDoorAt(int x, int y, int z) {
        int blockId = world.getBlockId(x, y, z);
        return blockId <= 0 ? false : blockId == Block.doorWood.blockID;
    }

    /**
     * Center is doorSum divided by the door count with integer division, e.g. x sums of 31 over 3
     * doors give 10. Radius is the truncated root of the largest door distanceSq plus one, never
     * below 32; maxDist 1500 gives 39. No doors resets center to 0,0,0 and radius to 0.
     */
    public void updateCenterAndRadius() {
        int size = doors.size();

        if (size != 0) {
            center.set(doorSum.x / size, doorSum.y / size, doorSum.z / size);

            int maxDist = 0;

            VillageDoorInfo door;
            // The update clause folds each door's distanceSq into maxDist after the body reads the
            // door.
            for (Iterator iterator = doors.iterator(); iterator.hasNext(); maxDist = Math.max(door.distanceSq(center.x, center.y, center.z), maxDist)) {
                door = (VillageDoorInfo) iterator.next();
            }

            radius = Math.max(32, (int) Math.sqrt(maxDist) + 1);
        } else {
            center.set(0, 0, 0);
            radius = 0;
        }
    }

    public int getPlayerReputation(String playerName) {
        Integer reputation = (Integer) playerReputation.get(playerName);
        return reputation != null ? reputation.intValue() : 0;
    }

    public int changeReputation(String playerName, int delta) {
        // The sum is clamped to -30..10: at -25, a delta of -10 stores -30.
        int value = MathHelper.clamp(getPlayerReputation(playerName) + delta, -30, 10);
        playerReputation.put(playerName, value);
        return value;
    }

    public boolean isHostile(String playerName) {
        // Hostile at -15 or below; starting from 0, three deltas of -5 reach it.
        if (getPlayerReputation(playerName) <= -15) {
            return true;
        }
        return false;
    }

    /**
     * Center and doorSum are taken as stored rather than recomputed from the doors, and doors are
     * appended to the current list.
     */
    public void readNBT(NBTTagCompound tag) {
        popSize = tag.getInt("PopSize");
        radius = tag.getInt("Radius");
        golems = tag.getInt("Golems");
        stable = tag.getInt("Stable");
        tick = tag.getInt("Tick");
        golemSpawnTick = tag.getInt("MTick");
        center.x = tag.getInt("CX");
        center.y = tag.getInt("CY");
        center.z = tag.getInt("CZ");
        doorSum.x = tag.getInt("ACX");
        doorSum.y = tag.getInt("ACY");
        doorSum.z = tag.getInt("ACZ");

        ListTag doorsList = tag.getList("Doors");

        NBTTagCompound compoundTag;
        VillageDoorInfo door;
        for (int i = 0; i < doorsList.size(); i++) {
            compoundTag = (NBTTagCompound) doorsList.get(i);

            door = new VillageDoorInfo(
                    compoundTag.getInt("X"),
                    compoundTag.getInt("Y"),
                    compoundTag.getInt("Z"),
                    compoundTag.getInt("IDX"),
                    compoundTag.getInt("IDZ"),
                    compoundTag.getInt("TS")
            );

            doors.add(door);
        }

        ListTag playersList = tag.getList("Players");

        for (int i = 0; i < playersList.size(); i++) {
            compoundTag = (NBTTagCompound) playersList.get(i);

            // Reputations are restored as stored, without clamping.
            playerReputation.put(compoundTag.getString("Name"), compoundTag.getInt("S"));
        }
    }

    /**
     * Writes under the same keys readNBT reads, so a round trip restores counters, center,
     * doorSum, doors and reputations.
     */
    public void writeNBT(NBTTagCompound tag) {
        tag.putInt("PopSize", popSize);
        tag.putInt("Radius", radius);
        tag.putInt("Golems", golems);
        tag.putInt("Stable", stable);
        tag.putInt("Tick", tick);
        tag.putInt("MTick", golemSpawnTick);
        tag.putInt("CX", center.x);
        tag.putInt("CY", center.y);
        tag.putInt("CZ", center.z);
        tag.putInt("ACX", doorSum.x);
        tag.putInt("ACY", doorSum.y);
        tag.putInt("ACZ", doorSum.z);

        ListTag doorsList = new ListTag("Doors");

        NBTTagCompound compoundTag;
        VillageDoorInfo door;

        // The update clause appends each compound after the body fills it.
        for (Iterator iterator = doors.iterator(); iterator.hasNext(); doorsList.add(compoundTag)) {
            door = (VillageDoorInfo) iterator.next();

            compoundTag = new NBTTagCompound("Door");
            compoundTag.putInt("X", door.x);
            compoundTag.putInt("Y", door.y);
            compoundTag.putInt("Z", door.z);
            compoundTag.putInt("IDX", door.idx);
            compoundTag.putInt("IDZ", door.idz);
            compoundTag.putInt("TS", door.ts);
        }

        tag.put("Doors", doorsList);

        ListTag playersList = new ListTag("Players");

        String playerName;
        NBTTagCompound compoundTag2;

        for (Iterator iterator2 = playerReputation.keySet().iterator(); iterator2.hasNext(); playersList.add(compoundTag2)) {
            playerName = (String) iterator2.next();

            compoundTag2 = new NBTTagCompound(playerName);
            compoundTag2.putString("Name", playerName);
            compoundTag2.putInt("S", ((Integer) playerReputation.get(playerName)).intValue());
        }

        tag.put("Players", playersList);
    }

    public void resetGolemSpawnTimer() {
        golemSpawnTick = tick;
    }

    public boolean canSpawnGolem() {
        // True if the timer was never set or at least 3600 ticks have passed since
        // resetGolemSpawnTimer.
        if (golemSpawnTick == 0 || tick - golemSpawnTick >= 3600) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Applies the same delta to every known player through changeReputation, so each result is
     * clamped.
     */
    public void changeAllReputations(int delta) {
        for (Iterator iterator = playerReputation.keySet().iterator(); iterator.hasNext();) {
            String playerName = (String) iterator.next();

            changeReputation(playerName, delta);
        }
    }
}
