package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's biome: its id in the biome list, its top and filler blocks, the base
 * height and height variation the terrain generator blends, its temperature and rainfall, one spawn
 * list per creature kind (wolves in the woods, horses on the plains, ocelots in the jungle) and a
 * decorate step that places ores, trees and plants through the first-commit features. The biomes
 * are created here, those with a first-commit class (ocean, desert, extreme hills, mushroom
 * island, the nether's) as that class.
 */
public class BiomeGenBase
{
	public static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

	public static final BiomeGenBase ocean = new ResettableRegistry(0).setHeight(-1.0F, 0.4F);
	public static final BiomeGenBase plains = new BiomeGenBase(1).setClimate(0.8F, 0.4F);
	public static final BiomeGenBase desert = new RareFeatureGenerator(2).setHeight(0.1F, 0.2F).setClimate(2.0F, 0.0F);
	public static final BiomeGenBase extremeHills = new MixedOreGenerator(3).setHeight(0.3F, 1.5F).setClimate(0.2F, 0.3F);
	public static final BiomeGenBase forest = new BiomeGenBase(4).setClimate(0.7F, 0.8F);
	public static final BiomeGenBase taiga = new BiomeGenBase(5).setHeight(0.1F, 0.4F).setClimate(0.05F, 0.8F);
	public static final BiomeGenBase swampland = new BiomeGenBase(6).setHeight(-0.2F, 0.1F).setClimate(0.8F, 0.9F);
	public static final BiomeGenBase river = new BiomeGenBase(7).setHeight(-0.5F, 0.0F);
	/**
	 * From here the ids are two lower than the engine's, where 8 is the nether's biome, 9 the
	 * end's and frozen ocean 10; the nether's biome takes 21 here, the engine's jungle id, so
	 * saved biome ids read as other biomes.
	 */
	public static final BiomeGenBase frozenOcean = new ResettableRegistry(8).setHeight(-1.0F, 0.5F).setClimate(0.0F, 0.5F);
	public static final BiomeGenBase frozenRiver = new BiomeGenBase(9).setHeight(-0.5F, 0.0F).setClimate(0.0F, 0.5F);
	public static final BiomeGenBase icePlains = new BiomeGenBase(10).setClimate(0.0F, 0.5F);
	public static final BiomeGenBase iceMountains = new BiomeGenBase(11).setHeight(0.3F, 1.3F).setClimate(0.0F, 0.5F);
	public static final BiomeGenBase mushroomIsland = new BedrockBlock(12).setHeight(0.2F, 1.0F).setClimate(0.9F, 1.0F);
	public static final BiomeGenBase mushroomIslandShore = new BedrockBlock(13).setHeight(-1.0F, 0.1F).setClimate(0.9F, 1.0F);
	public static final BiomeGenBase beach = new BiomeGenBase(14).setHeight(0.0F, 0.1F).setSurface(Block.sand, Block.sand);
	public static final BiomeGenBase desertHills = new RareFeatureGenerator(15).setHeight(0.3F, 0.8F).setClimate(2.0F, 0.0F);
	public static final BiomeGenBase forestHills = new BiomeGenBase(16).setHeight(0.3F, 0.7F).setClimate(0.7F, 0.8F);
	public static final BiomeGenBase taigaHills = new BiomeGenBase(17).setHeight(0.3F, 0.8F).setClimate(0.05F, 0.8F);
	public static final BiomeGenBase extremeHillsEdge = new MixedOreGenerator(18).setHeight(0.2F, 0.8F).setClimate(0.2F, 0.3F);
	public static final BiomeGenBase jungle = new BiomeGenBase(19).setHeight(0.2F, 0.4F).setClimate(1.2F, 0.9F);
	public static final BiomeGenBase jungleHills = new BiomeGenBase(20).setHeight(0.3F, 1.0F).setClimate(1.2F, 0.9F);
	/** The nether's one biome (SpawnRegistry, with the nether's creatures). */
	public static final BiomeGenBase hell = new SpawnRegistry(21).setClimate(2.0F, 0.0F);

	static
	{
		forest.settings.treesPerChunk = 10;
		forestHills.settings.treesPerChunk = 10;
		taiga.settings.treesPerChunk = 10;
		taigaHills.settings.treesPerChunk = 10;
		jungle.settings.treesPerChunk = 10;
		jungleHills.settings.treesPerChunk = 10;
		swampland.settings.treesPerChunk = 2;
		plains.settings.grassPerChunk = 10;
		jungle.settings.grassPerChunk = 20;
		beach.settings.grassPerChunk = 0;
		beach.settings.flowersPerChunk = 0;
		for (BiomeGenBase woods : new BiomeGenBase[] {forest, forestHills, taiga, taigaHills})
		{
			woods.spawnableCreatureList.add(new ClassEntry(EntityWolf.class, 5, 4, 4));
		}
		plains.spawnableCreatureList.add(new ClassEntry(EntityHorse.class, 5, 2, 6));
		jungle.spawnableCreatureList.add(new ClassEntry(EntityOcelot.class, 2, 1, 1));
		jungleHills.spawnableCreatureList.add(new ClassEntry(EntityOcelot.class, 2, 1, 1));
	}

	public final int biomeID;
	public byte topBlockId = (byte) Block.grass.blockID;
	public byte fillerBlock = (byte) Block.dirt.blockID;
	/** Base height: below 0 lies under the sea, 0.1 is just above it. Must stay above -2. */
	public float minHeight = 0.1F;
	/** How far the terrain strays from the base height. */
	public float maxHeight = 0.3F;
	public float temperature = 0.5F;
	public float rainfall = 0.5F;
	public final BiomeDecorator settings = new BiomeDecorator();
	public final List spawnableMonsterList = new ArrayList();
	public final List spawnableCreatureList = new ArrayList();
	public final List spawnableWaterCreatureList = new ArrayList();
	public final List spawnableCaveCreatureList = new ArrayList();

	/**
	 * Every biome starts with the overworld's creatures: farm animals, the hostile mobs of the
	 * night, squid in its water and bats in its caves; a biome's own class may clear or change
	 * the lists.
	 */
	public BiomeGenBase(int id)
	{
		biomeID = id;
		biomeList[id] = this;
		spawnableCreatureList.add(new ClassEntry(EntitySheep.class, 12, 4, 4));
		spawnableCreatureList.add(new ClassEntry(PigEntity.class, 10, 4, 4));
		spawnableCreatureList.add(new ClassEntry(EntityChicken.class, 10, 4, 4));
		spawnableCreatureList.add(new ClassEntry(EntityCow.class, 8, 4, 4));
		// The monsters lack the creepers, endermen and witches that the engine's biomes also
		// spawn.
		spawnableMonsterList.add(new ClassEntry(EntitySpider.class, 10, 4, 4));
		spawnableMonsterList.add(new ClassEntry(EntityZombie.class, 10, 4, 4));
		spawnableMonsterList.add(new ClassEntry(Skeleton.class, 10, 4, 4));
		spawnableMonsterList.add(new ClassEntry(Slime.class, 10, 4, 4));
		spawnableWaterCreatureList.add(new ClassEntry(EntitySquid.class, 10, 4, 4));
		spawnableCaveCreatureList.add(new ClassEntry(EntityBat.class, 10, 8, 8));
	}

	BiomeGenBase setHeight(float minHeight, float maxHeight)
	{
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		return this;
	}

	BiomeGenBase setClimate(float temperature, float rainfall)
	{
		this.temperature = temperature;
		this.rainfall = rainfall;
		return this;
	}

	BiomeGenBase setSurface(Block top, Block filler)
	{
		topBlockId = (byte) top.blockID;
		fillerBlock = (byte) filler.blockID;
		return this;
	}

	/** The colour of leaves and vines in the biome: the one leaf colour here. */
	public int getBiomeFoliageColor()
	{
		return ColorizerFoliage.getFoliageColorBasic();
	}

	/** The colour of grass in the biome: the one leaf colour here. */
	public int getBiomeGrassColor()
	{
		return ColorizerFoliage.getFoliageColorBasic();
	}

	public float getFloatTemperature()
	{
		return temperature;
	}

	/** Whether rain falls here, as the renderer asks: in any biome with rainfall that is not cold. */
	public boolean canSpawnLightningBolt()
	{
		return rainfall > 0.0F && temperature >= 0.15F;
	}

	/** Whether snow falls here instead: in cold biomes with rainfall. */
	public boolean getEnableSnow()
	{
		return rainfall > 0.0F && temperature < 0.15F;
	}

	/** The temperature in 65536ths. */
	public int getTemperature()
	{
		return (int) (temperature * 65536.0F);
	}

	/** The rainfall in 65536ths. */
	public int getHumidity()
	{
		return (int) (rainfall * 65536.0F);
	}

	public List getSpawnableList(EnumCreatureType type)
	{
		switch (type)
		{
			case monster: return spawnableMonsterList;
			case creature: return spawnableCreatureList;
			case waterCreature: return spawnableWaterCreatureList;
			default: return spawnableCaveCreatureList;
		}
	}

	/**
	 * Decorates the 16x16 columns from (x + 8, z + 8): ore veins in the stone, sand by the water,
	 * then the biome's trees, flowers, grass and mushrooms, a few plants by the water, and springs
	 * of water and lava shut in the rock (SupportedPlantGenerator).
	 */
	public void decorate(World world, Random random, int x, int z)
	{
		generateOres(world, random, x, z, 20, new WorldGenMinable(Block.dirt.blockID, 32), 128);
		generateOres(world, random, x, z, 10, new WorldGenMinable(Block.gravel.blockID, 32), 128);
		generateOres(world, random, x, z, 20, new WorldGenMinable(Block.oreCoal.blockID, 16), 128);
		generateOres(world, random, x, z, 20, new WorldGenMinable(Block.oreIron.blockID, 8), 64);
		generateOres(world, random, x, z, 2, new WorldGenMinable(Block.oreGold.blockID, 8), 32);
		generateOres(world, random, x, z, 8, new WorldGenMinable(Block.oreRedstone.blockID, 7), 16);
		generateOres(world, random, x, z, 1, new WorldGenMinable(Block.oreDiamond.blockID, 7), 16);
		// Lapis is placed at a uniform height below 32, unlike the engine, which sums two draws
		// below 16 so its veins cluster near height 15.
		generateOres(world, random, x, z, 1, new WorldGenMinable(Block.oreLapis.blockID, 6), 32);

		for (int i = 0; i < 3; i++)
		{
			int px = x + random.nextInt(16) + 8;
			int pz = z + random.nextInt(16) + 8;
			new BlobGenerator(7, Block.sand.blockID).generate(world, random, px, world.getHeightValue(px, pz) - 1, pz);
		}

		int trees = settings.treesPerChunk;
		// A count of 0, as on the plains, still gives one tree in about ten chunks, unlike the
		// engine, whose plains set -999 so the extra try leaves none.
		if (random.nextInt(10) == 0)
		{
			trees++;
		}
		for (int i = 0; i < trees; i++)
		{
			int px = x + random.nextInt(16) + 8;
			int pz = z + random.nextInt(16) + 8;
			getTreeFeature(random).generate(world, random, px, world.getHeightValue(px, pz), pz);
		}

		// The flower kind is drawn once, so a chunk's flowers are all red or all yellow, unlike
		// the engine, which places a yellow one each try and a red one on one try in four.
		generatePlants(world, random, x, z, settings.flowersPerChunk, new FireFeature(random.nextInt(4) == 0 ? Block.plantRed.blockID : Block.plantYellow.blockID, 0));
		generatePlants(world, random, x, z, settings.grassPerChunk, new FireFeature(Block.tallGrass.blockID, 1));
		generatePlants(world, random, x, z, settings.mushroomsPerChunk, new FireFeature(random.nextInt(2) == 0 ? Block.mushroomBrown.blockID : Block.mushroomRed.blockID, 0));

		for (int i = 0; i < 2; i++)
		{
			int px = x + random.nextInt(16) + 8;
			int pz = z + random.nextInt(16) + 8;
			new VineGenerator().generate(world, random, px, world.getHeightValue(px, pz), pz);
		}

		// 20 water and 10 lava tries, unlike the engine's 50 and 20, whose lava height adds a
		// third nested draw so lava springs sit lower.
		for (int i = 0; i < 20; i++)
		{
			new SupportedPlantGenerator(Block.waterMoving.blockID, false).generate(world, random, x + random.nextInt(16) + 8, random.nextInt(random.nextInt(120) + 8), z + random.nextInt(16) + 8);
		}
		for (int i = 0; i < 10; i++)
		{
			new SupportedPlantGenerator(Block.lavaMoving.blockID, false).generate(world, random, x + random.nextInt(16) + 8, random.nextInt(random.nextInt(112) + 8), z + random.nextInt(16) + 8);
		}
	}

	private WorldFeature getTreeFeature(Random random)
	{
		if (this == taiga || this == taigaHills || this == icePlains || this == iceMountains)
		{
			return new WorldGenTaiga1();
		}
		if (this == swampland)
		{
			return new LargeTreeFeature();
		}
		if (this == jungle || this == jungleHills)
		{
			return new BigTreeFeature(false, 4 + random.nextInt(7), 3, 3, true);
		}
		return random.nextInt(10) == 0 ? new TreeFeature(false) : new BigTreeFeature(false);
	}

	private static void generateOres(World world, Random random, int x, int z, int count, WorldFeature ore, int maxY)
	{
		for (int i = 0; i < count; i++)
		{
			ore.generate(world, random, x + random.nextInt(16) + 8, random.nextInt(maxY), z + random.nextInt(16) + 8);
		}
	}

	private static void generatePlants(World world, Random random, int x, int z, int count, WorldFeature plant)
	{
		for (int i = 0; i < count; i++)
		{
			plant.generate(world, random, x + random.nextInt(16) + 8, 127, z + random.nextInt(16) + 8);
		}
	}
}
