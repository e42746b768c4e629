package unnamed;

/**
 * Stand-in for the engine's block type and its registry by id. A block here has an id, a
 * material and its light and shape properties; blocks whose first-commit class is in the build
 * are registered as that class.
 */
public class Block
{
	public static final Block[] blocksList = new Block[4096];
	public static final boolean[] opaqueCubeLookup = new boolean[4096];
	public static final int[] lightOpacity = new int[4096];
	public static final int[] lightValue = new int[4096];

	public final int blockID;
	public final Material blockMaterial;
	public float slipperiness = 0.6F;
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;

	public static final Block stone = new Block(1, Material.rock);
	public static final Block grass = new Block(2, Material.grass);
	public static final Block dirt = new Block(3, Material.ground);
	public static final Block cobblestone = new Block(4, Material.rock);
	public static final Block planks = new Block(5, Material.wood);
	public static final Block sapling = new Block(6, Material.plants);
	public static final Block bedrock = new Block(7, Material.rock);
	public static final Block waterMoving = new Block(8, Material.water);
	public static final Block waterStill = new Block(9, Material.water);
	public static final Block lavaMoving = new Block(10, Material.lava);
	public static final Block lavaStill = new Block(11, Material.lava);
	public static final Block sand = new Block(12, Material.sand);
	public static final Block gravel = new Block(13, Material.sand);
	public static final Block oreGold = new Block(14, Material.rock);
	public static final Block oreIron = new Block(15, Material.rock);
	public static final Block oreCoal = new Block(16, Material.rock);
	public static final Block wood = new Block(17, Material.wood);
	public static final Block leaves = new Block(18, Material.leaves);
	public static final Block glass = new Block(20, Material.glass);
	public static final Block oreLapis = new Block(21, Material.rock);
	public static final Block sandStone = new Block(24, Material.rock);
	public static final Block web = new Block(30, Material.plants);
	public static final Block tallGrass = new Block(31, Material.plants);
	public static final Block deadBush = new Block(32, Material.plants);
	public static final Block plantYellow = new Block(37, Material.plants);
	public static final Block plantRed = new Block(38, Material.plants);
	public static final Block mushroomBrown = new Block(39, Material.plants);
	public static final Block mushroomRed = new Block(40, Material.plants);
	public static final Block cobblestoneMossy = new Block(48, Material.rock);
	public static final Block obsidian = new Block(49, Material.rock);
	public static final Block torchWood = new Block(50, Material.circuits);
	public static final Block fire = new Block(51, Material.fire);
	public static final Block mobSpawner = new Block(52, Material.rock);
	public static final Block chest = new Block(54, Material.wood);
	public static final Block oreDiamond = new Block(56, Material.rock);
	public static final Block oreRedstone = new Block(73, Material.rock);
	public static final Block snow = new Block(78, Material.snow);
	public static final Block ice = new Block(79, Material.ice);
	public static final Block blockSnow = new Block(80, Material.craftedSnow);
	public static final Block cactus = new Block(81, Material.cactus);
	public static final Block blockClay = new Block(82, Material.clay);
	public static final Block reed = new Block(83, Material.plants);
	public static final Block pumpkin = new Block(86, Material.plants);
	public static final Block netherrack = new Block(87, Material.rock);
	public static final Block soulSand = new Block(88, Material.sand);
	public static final Block glowStone = new Block(89, Material.glass);
	public static final Block portal = new Block(90, Material.portal);
	public static final Block vine = new Block(106, Material.vine);
	public static final Block mycelium = new Block(110, Material.grass);
	public static final Block waterlily = new Block(111, Material.plants);
	public static final Block oreEmerald = new Block(129, Material.rock);

	public Block(int id, Material material)
	{
		if (blocksList[id] != null)
		{
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + blocksList[id]);
		}
		this.blockID = id;
		this.blockMaterial = material;
		blocksList[id] = this;
		opaqueCubeLookup[id] = isOpaqueCube();
		lightOpacity[id] = isOpaqueCube() ? 255 : material.isLiquid() || material == Material.leaves || material == Material.ice ? 3 : 0;
	}

	public boolean isOpaqueCube()
	{
		return blockMaterial.isOpaque();
	}

	public boolean renderAsNormalBlock()
	{
		return isOpaqueCube();
	}

	public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static boolean isNormalCube(int id)
	{
		Block block = blocksList[id];
		return block != null && block.blockMaterial.isOpaque() && block.renderAsNormalBlock();
	}
}
