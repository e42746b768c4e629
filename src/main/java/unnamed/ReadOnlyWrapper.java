/*
 * Presents a WorldInfo whose reads come from another WorldInfo while writes through it are
 * dropped. Code handed this wrapper can see the wrapped world's seed, spawn, time, weather,
 * terrain type and rules without changing them. Each getter forwards at call time, so changes made
 * directly on the delegate show through.
 */
package unnamed;

// Delegates all reads to the wrapped instance; all setters are ignored.
public class ReadOnlyWrapper extends WorldInfo {
    /**
     * Must be non-null, because every overridden getter dereferences it on each call.
     */
    public final WorldInfo delegate;

    public ReadOnlyWrapper(WorldInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public NBTTagCompound getNBTTagCompound() { return delegate.getNBTTagCompound(); }

    @Override
    public NBTTagCompound cloneNBTCompound(NBTTagCompound nbt) { return delegate.cloneNBTCompound(nbt); }

    @Override
    public long getSeed() { return delegate.getSeed(); }

    @Override
    public int getSpawnX() { return delegate.getSpawnX(); }

    @Override
    public int getSpawnY() { return delegate.getSpawnY(); }

    @Override
    public int getSpawnZ() { return delegate.getSpawnZ(); }

    @Override
    public long getWorldTotalTime() { return delegate.getWorldTotalTime(); }

    @Override
    public long getWorldTime() { return delegate.getWorldTime(); }

    @Override
    public long getSizeOnDisk() { return delegate.getSizeOnDisk(); }

    @Override
    public NBTTagCompound getPlayerNBTTagCompound() { return delegate.getPlayerNBTTagCompound(); }

    @Override
    public int getDimension() { return delegate.getDimension(); }

    @Override
    public String getWorldName() { return delegate.getWorldName(); }

    @Override
    public int getSaveVersion() { return delegate.getSaveVersion(); }

    @Override
    public long getLastTimePlayed() { return delegate.getLastTimePlayed(); }

    @Override
    public boolean isThundering() { return delegate.isThundering(); }

    @Override
    public int getThunderTime() { return delegate.getThunderTime(); }

    @Override
    public boolean isRaining() { return delegate.isRaining(); }

    @Override
    public int getRainTime() { return delegate.getRainTime(); }

    @Override
    public EnumGameType getGameType() { return delegate.getGameType(); }

    /**
     * Empty bodies discard the value, so a getter afterwards still reports the delegate's value;
     * for example, setSpawnX(5) leaves getSpawnX() unchanged.
     */
    @Override public void setSpawnX(int v) {}
    @Override public void setSpawnY(int v) {}
    @Override public void setSpawnZ(int v) {}
    /**
     * Time does not advance through the wrapper either, so getWorldTotalTime stays whatever the
     * delegate reports.
     */
    @Override public void incrementTotalWorldTime(long v) {}
    @Override public void setWorldTime(long v) {}
    @Override public void setSpawnPosition(int x, int y, int z) {}
    @Override public void setWorldName(String v) {}
    @Override public void setSaveVersion(int v) {}
    @Override public void setThundering(boolean v) {}
    @Override public void setThunderTime(int v) {}
    @Override public void setRaining(boolean v) {}
    @Override public void setRainTime(int v) {}

    @Override
    public boolean isMapFeaturesEnabled() { return delegate.isMapFeaturesEnabled(); }

    @Override
    public boolean isHardcoreModeEnabled() { return delegate.isHardcoreModeEnabled(); }

    @Override
    public WorldType getTerrainType() { return delegate.getTerrainType(); }

    /**
     * The terrain type also stays fixed when set here.
     */
    @Override
    public void setTerrainType(WorldType v) {}

    @Override
    public boolean areCommandsAllowed() { return delegate.areCommandsAllowed(); }

    @Override
    public boolean isInitialized() { return delegate.isInitialized(); }

    /**
     * Initialization status cannot be changed through the wrapper; isInitialized still reflects
     * the delegate.
     */
    @Override
    public void setServerInitialized(boolean v) {}

    @Override
    public GameRules getGameRulesInstance() { return delegate.getGameRulesInstance(); }
}
