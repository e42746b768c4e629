/*
 * Defines dimension -1 with no sky: a single hell biome, a fixed fog colour and celestial angle,
 * no daytime, no respawning, fog at every column, and terrain from HellRandomLevelSource seeded by
 * the world seed.
 */
package unnamed;

public class NetherProvider extends WorldProvider {
	@Override
	public void registerWorldChunkManager() {
		this.chunkManager = new WorldChunkManagerHell(BiomeGenBase.hell, 1.0F, 0.0F);
		this.hasNoSky = true;
		this.isHellWorld = true;
		this.dimensionId = -1;
	}

	@Override
	public Vec3Type getFogColor(float celestialAngle, float partialTick) {
		return this.world.getWorldVec3Pool().obtain(
			0.20000000298023224D,
			0.029999999329447746D,
			0.029999999329447746D);
	}

	@Override
	public void generateLightBrightnessTable() {
		float f = 0.1F;
		for (int i = 0; i <= 15; ++i) {
			float f1 = 1.0F - (float) i / 15.0F;
			// Maps light level i to brightness with a floor of 0.1: i = 0 gives f1 = 1 and 0 * 0.9
			// + 0.1 = 0.1, while i = 15 gives f1 = 0 and 1 * 0.9 + 0.1 = 1.0.
			this.lightBrightnessTable[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
		}
	}

	@Override
	public WorldView createChunkGenerator() {
		return new HellRandomLevelSource(this.world, this.world.getSeed());
	}

	@Override
	public boolean isSurfaceWorld() {
		return false;
	}

	@Override
	public boolean canRespawnHere(int x, int z) {
		return false;
	}

	@Override
	public float calculateCelestialAngle(long time, float partialTick) {
		return 0.5F;
	}

	@Override
	public boolean isDaytime() {
		return false;
	}

	@Override
	public boolean doesXZShowFog(int x, int z) {
		return true;
	}

	@Override
	public String getDimensionName() {
		return "Nether";
	}
}
