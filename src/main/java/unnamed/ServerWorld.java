/*
 * A server world that, at construction, swaps its pending-tick set for a TickSet, so a chunk's
 * scheduled ticks are gathered through getInRange. If that swap did not happen, it falls back to
 * the inherited method. Each tick it may schedule a wake-up at set times of day, and it runs a
 * one-shot reset of light data when Debug.flagSet is raised. Weather runs normally only while
 * Debug.isActive; otherwise any rain or thunder is cleared.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ServerWorld extends WorldServer {
    public TickSet tickSet = null;
    public TreeSet tickQueue = null;

    public ServerWorld(MinecraftServer minecraftserver, SaveHandler iworlddataserver, String s, int i, WorldProvider worldprovider, Profiler methodprofiler, WorldSettings worldsettings) {
        super(minecraftserver, iworlddataserver, s, i, worldprovider, methodprofiler, worldsettings);
        injectTickSet();
    }

    // Replaces the level's pending-tick set with an indexed wrapper, found by field position.
    public void injectTickSet() {
        try {
            Field[] declaredFields = WorldServer.class.getDeclaredFields();
            // Fields 3 and 4 are taken as the tick set and its ordered queue. If field 3 is not a
            // Set or anything throws, tickSet and tickQueue both stay null.
            if (declaredFields.length > 5) {
                Field setField = declaredFields[3];
                setField.setAccessible(true);
                if (setField.getType() == Set.class) {
                    Set original = (Set) setField.get(this);
                    TickSet wrapped = new TickSet(original);
                    setField.set(this, wrapped);
                    Field queueField = declaredFields[4];
                    queueField.setAccessible(true);
                    tickQueue = (TreeSet) queueField.get(this);
                    tickSet = wrapped;
                }
            }
        } catch (Exception e) {
            Debug.log("Error setting WorldServer.nextTickSet: " + e.getMessage());
        }
    }

    @Override
    public List getPendingTicks(Chunk ichunkprovider, boolean flag) {
        if (tickSet != null && tickQueue != null) {
            ArrayList pending = null;
            ChunkCoordIntPair pos = ichunkprovider.getPos();
            // These are the chunk's block bounds, with the upper bound exclusive; e.g. chunk x -2
            // covers block x -32 to -17.
            int minX = pos.x << 4;
            int maxX = minX + 16;
            int minZ = pos.z << 4;
            int maxZ = minZ + 16;
            Iterator iterator = tickSet.getInRange(pos.x, pos.z);
            while (iterator.hasNext()) {
                ScheduledTick entry = (ScheduledTick) iterator.next();
                if (entry.x >= minX && entry.x < maxX && entry.z >= minZ && entry.z < maxZ) {
                    // With the flag set, each returned entry is removed from both the queue and
                    // the set, keeping the two in step.
                    if (flag) {
                        tickQueue.remove(entry);
                        iterator.remove();
                    }
                    if (pending == null) {
                        pending = new ArrayList();
                    }
                    pending.add(entry);
                    continue;
                }
                Debug.log("Not matching: " + minX + "," + minZ);
            }
            // Returns null rather than an empty list when nothing matched.
            return pending;
        } else {
            return super.getPendingTicks(ichunkprovider, flag);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (!Debug.isTickFrozen()) {
            handleSleepSkip();
        }

        if (Debug.flagSet) {
            // The flag is cleared first, so the reset runs once each time the flag is raised.
            Debug.flagSet = false;
            clearChunkLighting();
        }

    }

    @Override
    public void updateWeather() {
        if (Debug.isActive()) {
            super.updateWeather();
        } else {
            resetWeather();
        }
    }

    public void resetWeather() {
        if (this.levelData.isRaining() || this.levelData.isThundering()) {
            this.levelData.setRainTime(0);
            this.levelData.setRaining(false);
            this.setRainLevel(0.0F);
            this.levelData.setThunderTime(0);
            this.levelData.setThundering(false);
            // Broadcasts a Packet70GameEvent with arguments 2 and 0 after the level data is
            // cleared.
            this.getServer().getPlayerList().broadcastAll(new Packet70GameEvent(2, 0));
        }
    }

    public void handleSleepSkip() {
        // Acts only when the game type id is 1. For example, with night one on, time 35000 is
        // 11000 into the day, so the wake is set at 24000 + 24000 + 1001 = 49001.
        if (levelData.getGameType().getId() == 1) {
            long time = getDayTime();
            long timeOfDay = time % 24000L;
            if (Debug.isNightOne()) {
                if (timeOfDay <= 1000L) {
                    scheduleWake((time - timeOfDay) + 1001L);
                }
                if (timeOfDay >= 11000L) {
                    scheduleWake((time - timeOfDay) + 24000L + 1001L);
                }
            }
            // The two checks are independent, so both can schedule in the same tick.
            if (Debug.isNightTwo()) {
                if (timeOfDay <= 14000L) {
                    scheduleWake((time - timeOfDay) + 14001L);
                }
                if (timeOfDay >= 22000L) {
                    scheduleWake((time - timeOfDay) + 24000L + 14001L);
                }
            }
        }
    }

    public void clearChunkLighting() {
        int level = 3;
        if (Debug.isHalfSpeed()) {
            level = 1;
        }

        // The level is 3, or 1 in half-speed mode, and goes to setAll on both the sky and block
        // entries.
        EnumSkyBlock.sky.setAll(level);
        EnumSkyBlock.block.setAll(level);
        WorldView source = chunkSource;
        if (source != null) {
            // Only chunk coordinates -512 to 511 on each axis are visited, about a million
            // hasChunk checks per call; chunks beyond that keep their light data.
            for (int chunkX = -512; chunkX < 512; chunkX++) {
                for (int chunkZ = -512; chunkZ < 512; chunkZ++) {
                    if (source.hasChunk(chunkX, chunkZ)) {
                        Chunk chunk = source.getChunk(chunkX, chunkZ);
                        if (chunk != null && !(chunk instanceof EmptyChunk)) {
                            ExtendedBlockStorage[] sections = chunk.getSections();
                            for (int s = 0; s < sections.length; s++) {
                                ExtendedBlockStorage section = sections[s];
                                if (section != null) {
                                    NibbleArray layer = section.getDataLayer();
                                    if (layer != null) {
                                        byte[] data = layer.data;
                                        for (int b = 0; b < data.length; b++)
                                            data[b] = 0;

                                    }
                                }
                            }

                            // The chunk is marked unsaved even if none of its sections had a data
                            // layer.
                            chunk.setUnsaved();
                        }
                    }
                }

            }

        }
    }
}
