/*
 * Holds a new world's seed, mode, structure flag and terrain type; enableBonusChest sets its flag
 * later.
 */
package unnamed;

/**
 * Stand-in for the engine's settings of a new world: seed, game mode, structures, terrain type and
 * bonus chest.
 */
public class WorldSettings
{
	public final long seed;
	public final EnumGameType gameType;
	public final boolean mapFeaturesEnabled;
	public final WorldType terrainType;
	/** Whether a new world gets a chest of things to start with beside the spawn. */
	public boolean bonusChest;

	public WorldSettings(long seed, EnumGameType gameType, boolean mapFeaturesEnabled, WorldType terrainType)
	{
		this.seed = seed;
		this.gameType = gameType;
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.terrainType = terrainType;
	}

	public long getSeed() { return seed; }
	public EnumGameType getGameType() { return gameType; }
	public boolean isMapFeaturesEnabled() { return mapFeaturesEnabled; }
	public WorldType getTerrainType() { return terrainType; }
	public WorldSettings enableBonusChest() { bonusChest = true; return this; }
	public boolean isBonusChestEnabled() { return bonusChest; }
}
