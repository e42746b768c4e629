package unnamed;

/**
 * Stand-in for the engine's dimension description: its world, biome source, sky and light
 * table, and the generator it makes chunks with (the overworld's is the first-commit
 * generator).
 */
public abstract class WorldProvider
{
	public World world;
	public BiomeSource chunkManager;
	public int dimensionId;
	public boolean hasNoSky;
	public boolean isHellWorld;

	public final void registerWorld(World world)
	{
		this.world = world;
		registerWorldChunkManager();
		generateLightBrightnessTable();
	}

	public void registerWorldChunkManager()
	{
		chunkManager = new BiomeSource(world.getSeed(), world.getWorldInfo().getTerrainType());
	}

	public void generateLightBrightnessTable()
	{
	}

	public WorldView createChunkGenerator()
	{
		return new RandomTerrainSource(world, world.getSeed(), world.getWorldInfo().isMapFeaturesEnabled());
	}

	public boolean isSurfaceWorld()
	{
		return true;
	}

	// What the dimension says of its sky: the fog colour, the sun's angle and daytime (the
	// world's own clock).

	public Vec3Type getFogColor(float celestialAngle, float partialTicks)
	{
		return world.getWorldVec3Pool().obtain(0.75D, 0.85D, 1.0D);
	}

	/**
	 * How far the sun has turned, 0 to 1: 0 at noon (time 6000 of each 24000 tick day), 0.5 at
	 * midnight.
	 */
	public float calculateCelestialAngle(long time, float partialTicks)
	{
		float angle = ((time % 24000L) + partialTicks) / 24000.0F - 0.25F;
		return angle < 0.0F ? angle + 1.0F : angle;
	}

	public boolean isDaytime()
	{
		return world.isDaytime();
	}

	/**
	 * Whether a bed may set the spawn at the column; the world asks for its origin.
	 */
	public boolean canRespawnHere(int x, int z)
	{
		return true;
	}

	public int getAverageGroundLevel()
	{
		return 64;
	}

	public abstract String getDimensionName();

	// What the world renderer asks of the dimension: how bright each light level is (level / 15),
	// no sunrise colours, and no fog near the bottom of the world or in special places.

	public final float[] lightBrightnessTable = new float[16];

	{
		for (int i = 0; i < 16; ++i)
		{
			// The game's table is a curve, (1 - f) / (3f + 1) with f = 1 - level / 15, not this
			// straight line.
			lightBrightnessTable[i] = i / 15.0F;
		}
	}

	public float[] calcSunriseSunsetColors(float celestialAngle, float partialTicks)
	{
		// The game gives sunrise and sunset colours while the sun is near the horizon; this stub
		// always gives null.
		return null;
	}

	public boolean getWorldHasVoidParticles()
	{
		return false;
	}

	public double getVoidFogYFactor()
	{
		return 1.0D;
	}

	public boolean doesXZShowFog(int x, int z)
	{
		return false;
	}

	/**
	 * Players may set their spawn with a bed in this dimension.
	 */
	public boolean canRespawnHere()
	{
		return canRespawnHere(0, 0);
	}
}
