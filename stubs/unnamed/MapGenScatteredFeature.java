package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's generator of lone buildings: at most one start chunk in each square
 * of 32 x 32 chunks (kept 8 chunks from the square's far sides), where a desert temple (the
 * first-commit RoomPiece) stands if the chunk is in a desert, and a jungle temple
 * (ComponentScatteredFeaturePieces2) if it is in a jungle. No other kind is placed here.
 */
public class MapGenScatteredFeature extends MapGenStructure
{
	public static final List desertBiomes = Arrays.asList(BiomeGenBase.desert, BiomeGenBase.desertHills);
	public static final List jungleBiomes = Arrays.asList(BiomeGenBase.jungle, BiomeGenBase.jungleHills);
	/**
	 * Empty here; the engine's list gives the witches that spawn in swamp huts, which this stub
	 * neither lists nor builds.
	 */
	public final List scatteredFeatureSpawnList = new ArrayList();
	public int distance = 32;
	public int minSeparation = 8;

	@Override
	public boolean canSpawnStructureAtCoords(int x, int z)
	{
		int cellX = (x < 0 ? x - distance + 1 : x) / distance;
		int cellZ = (z < 0 ? z - distance + 1 : z) / distance;
		Random random = worldObj.setRandomSeed(cellX, cellZ, 20011);
		int startX = cellX * distance + random.nextInt(distance - minSeparation);
		int startZ = cellZ * distance + random.nextInt(distance - minSeparation);
		BiomeGenBase biome = worldObj.getBiomeSource().getBiome(x * 16 + 8, z * 16 + 8);
		return x == startX && z == startZ && (desertBiomes.contains(biome) || jungleBiomes.contains(biome));
	}

	@Override
	public StructureStart getStructureStart(int x, int z)
	{
		StructureStart start = new StructureStart();
		boolean jungle = jungleBiomes.contains(worldObj.getBiomeSource().getBiome(x * 16 + 8, z * 16 + 8));
		start.pieces.add(jungle ? new ComponentScatteredFeaturePieces2(rand, x * 16, z * 16) : new RoomPiece(rand, x * 16, z * 16));
		start.finalizePieces();
		return start;
	}

	public List getScatteredFeatureSpawnList()
	{
		return scatteredFeatureSpawnList;
	}
}
