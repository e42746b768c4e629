/*
 * Imitates the engine's Block class as a registry by id: each constructor claims its slot in
 * blocksList and fills the shared lookup tables for opacity and light. The static blocks then tune
 * fire, sounds, replaceability, hardness and resistance, and build canBurn, in the order the
 * fields are declared. Code that reads these tables at class load sees only the blocks constructed
 * before it.
 */
package unnamed;

/**
 * Stand-in for the engine's block type and its registry by id. A block here has an id, a
 * material, its light and shape properties, its hardness and blast resistance; blocks whose
 * first-commit class is in the build are registered as that class.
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
	public StepSound stepSound = new StepSound("stone", 1.0F, 1.0F);
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;

	public static final Block stone = new BlockClay(1);
	public static final GrassBlock grass = new GrassBlock(2);
	public static final Block dirt = new Block(3, Material.ground);
	public static final Block cobblestone = new Block(4, Material.rock);
	public static final Block planks = new PlanksBlock(5);
	public static final Block sapling = new BlockSapling(6);
	public static final Block bedrock = new Block(7, Material.rock);
	public static final Block waterMoving = new Block(8, Material.water);
	public static final Block waterStill = new Block(9, Material.water);
	public static final Block lavaMoving = new Block(10, Material.lava);
	public static final Block lavaStill = new Block(11, Material.lava);
	public static final Block sand = new BlockFalling(12);
	public static final Block gravel = new BlockFalling(13);
	public static final Block oreGold = new Block(14, Material.rock);
	public static final Block oreIron = new Block(15, Material.rock);
	public static final Block oreCoal = new Block(16, Material.rock);
	public static final Block wood = new LeavesBlock(17);
	public static final Block leaves = new Block(18, Material.leaves);
	public static final Block glass = new Block(20, Material.glass);
	public static final Block oreLapis = new Block(21, Material.rock);
	public static final Block sandStone = new Block(24, Material.rock);
	public static final Block web = new BlockWeb(30);
	public static final Block tallGrass = new Block(31, Material.plants);
	public static final Block deadBush = new Block(32, Material.plants);
	public static final Block plantYellow = new Block(37, Material.plants);
	public static final Block plantRed = new Block(38, Material.plants);
	public static final Block mushroomBrown = new Block(39, Material.plants);
	public static final Block mushroomRed = new Block(40, Material.plants);
	public static final Block cobblestoneMossy = new Block(48, Material.rock);
	public static final Block obsidian = new Block(49, Material.rock);
	public static final Block torchWood = new RedstoneWire(50);
	public static final BlockFire fire = new BlockFire(51);
	/** The block that falling blocks drop through besides air and liquids, as the first-commit code names it. */
	public static final Block air = fire;
	public static final Block mobSpawner = new BlockSpawner(52);
	public static final Block chest = new ChestBlock(54, 0);
	public static final Block oreDiamond = new Block(56, Material.rock);
	public static final Block oreRedstone = new Block(73, Material.rock);
	public static final Block snow = new BlockSnow(78);
	public static final Block ice = new IceBlock(79);
	public static final Block blockSnow = new BlockFungus(80);
	public static final Block cactus = new BlockStackable(81);
	public static final BlockCauldron cauldron = new BlockCauldron(118);
	public static final Block blockClay = new Block(82, Material.clay);
	public static final Block reed = new Block(83, Material.plants);
	public static final Block pumpkin = new Block(86, Material.plants);
	public static final Block melon = new BlockCrystalOre(103);
	public static final Block netherrack = new BlockNetherrack(87);
	public static final Block soulSand = new Block(88, Material.sand);
	public static final Block glowStone = new Block(89, Material.glass);
	public static final Block portal = new BlockNetherPortal(90);
	public static final Block silverfish = new Block(97, Material.rock);
	public static final Block vine = new BlockVine(106);
	public static final Block mycelium = new Block(110, Material.grass);
	public static final Block waterlily = new ThinPlateBlock(111);
	public static final Block cocoa = new Block(127, Material.plants);
	public static final Block oreEmerald = new Block(129, Material.rock);
	public static final Block bed = new BlockBed(26);
	public static final Block ladder = new LadderBlock(65);
	public static final Block tnt = new TntBlock(46);
	public static final Block rail = new TurnedIconTile(66);
	public static final Block railPowered = new BlockRailPowered(27);
	public static final Block railDetector = new DetectorRail(28);
	public static final Block railActivator = new BlockRailPowered(157);
	public static final BlockHopper hopperBlock = new BlockHopper(154);
	// Blocks the structure pieces place or turn (villages, mineshafts, strongholds, temples).
	public static final Block dispenser = new DispenserBlock(23);
	public static final Block cloth = new BlockColored(35, Material.cloth);
	public static final Block stoneDoubleSlab = new Block(43, Material.rock);
	public static final Block stoneSingleSlab = new Block(44, Material.rock);
	public static final Block bookShelf = new Block(47, Material.wood);
	public static final Block stairsWoodOak = new PipeBlock(53, planks, 0);
	public static final Block furnaceIdle = new BlockFurnace(61);
	public static final Block furnaceBurning = new Block(62, Material.rock);
	public static final Block doorWood = new BlockDoor(64, Material.wood);
	public static final Block stairsCobblestone = new PipeBlock(67, cobblestone, 0);
	public static final Block pressurePlateStone = new BlockPressurePlate(70, "stone", Material.rock, EnumMobType.mobs);
	public static final Block doorIron = new Block(71, Material.iron);
	public static final Block pressurePlatePlanks = new BlockPressurePlate(72, "planks_oak", Material.wood, EnumMobType.everything);
	public static final Block stoneButton = new Block(77, Material.circuits);
	public static final Block fence = new Block(85, Material.wood);
	public static final Block stoneBrick = new Block(98, Material.rock);
	public static final Block fenceIron = new Block(101, Material.iron);
	public static final Block brick = new Block(45, Material.rock);
	public static final Block stairsBrick = new PipeBlock(108, brick, 0);
	public static final Block stairsStoneBrick = new PipeBlock(109, stoneBrick, 0);
	public static final Block stairsSandStone = new PipeBlock(128, sandStone, 0);
	public static final BlockTripWireSource tripWireSource = new BlockTripWireSource(131);
	public static final Block tripWire = new BlockTripWire(132);
	public static final Block jukebox = new CustomBlock(84);
	public static final BlockRedstoneWire redstoneWire = new BlockRedstoneWire(55);
	public static final Block torchRedstoneIdle = new BlockRedstoneTorch(75, false);
	public static final Block torchRedstoneActive = new BlockRedstoneTorch(76, true);
	public static final Block redstoneComparatorIdle = new Block(149, Material.circuits);
	public static final Block redstoneRepeaterIdle = new Block(93, Material.circuits);
	public static final Block redstoneRepeaterActive = new Block(94, Material.circuits);
	public static final Block woodDoubleSlab = new SaplingBlock(125, true);
	public static final Block woodSingleSlab = new SaplingBlock(126, false);
	public static final Block tilledField = new FarmlandBlock(60);
	public static final BlockPistonMoving pistonMoving = new BlockPistonMoving(36);
	public static final Block pistonBase = new BlockPistonBase(33, false);
	public static final Block pistonStickyBase = new BlockPistonBase(29, true);
	public static final Block pistonExtension = new PistonBlock(34);
	public static final Block signPost = new BlockMountedTileEntity(63, TileEntitySign.class, true);
	public static final Block signWall = new BlockMountedTileEntity(68, TileEntitySign.class, false);
	public static final Block lever = new BlockLever(69);
	public static final Block cake = new SnowLayerBlock(92);
	public static final Block trapdoor = new BlockTrapDoor(96, Material.wood);
	public static final Block pumpkinStem = new RedstoneWireBlock(104, pumpkin);
	public static final Block melonStem = new RedstoneWireBlock(105, melon);
	public static final Block fenceGate = new FenceGateBlock(107);
	public static final Block brewingStand = new BlockBrewingStand(117);
	public static final Block commandBlock = new BlockCommandBlock(137);
	public static final Block flowerPot = new FlatPlantBlock(140);
	public static final Block carrot = new CropBlock(141);
	public static final Block potato = new StagedBlock(142);
	public static final Block skull = new BlockSkull(144);
	public static final Block pressurePlateGold = new ItemCountSignal(147, "gold_block", Material.iron, 64);
	public static final Block pressurePlateIron = new ItemCountSignal(148, "iron_block", Material.iron, 640);
	public static final Block daylightSensor = new BlockDaylightDetector(151);
	public static final Block dropper = new BlockDropper(158);
	public static final Block hay = new LogBlock(170);
	/** Blocks lit by the brightest of their neighbours (the chunk renderer's light lookup). */
	public static final boolean[] shouldCheckNeighbors = new boolean[4096];
	static
	{
		shouldCheckNeighbors[stoneSingleSlab.blockID] = true;
		shouldCheckNeighbors[woodSingleSlab.blockID] = true;
		shouldCheckNeighbors[tilledField.blockID] = true;
		shouldCheckNeighbors[stairsWoodOak.blockID] = true;
		shouldCheckNeighbors[stairsCobblestone.blockID] = true;
	}
	// The first commit names a block of the mineshaft chests' loot only by this placeholder.
	public static final Block LOOT_BLOCK = new Block(250, Material.rock);
	// The first commit names the block thrown projectiles fly through only by this placeholder.
	public static final Block ARROW_PASSABLE = new Block(251, Material.rock);
	// The first commit names five blocks the villagers trade only by these placeholders.
	public static final Block GROUP_01 = new Block(225, Material.rock);
	public static final Block GROUP_02 = new Block(226, Material.rock);
	public static final Block GROUP_03 = new Block(227, Material.rock);
	public static final Block GROUP_04 = new Block(228, Material.rock);
	public static final Block GROUP_05 = new Block(229, Material.rock);
	public static final Block endPortal = new BlockPortal(119, Material.portal);
	public static final Block endPortalFrame = new BlockWithEyeIcon(120);
	public static final Block whiteStone = new Block(121, Material.rock);
	public static final Block netherBrick = new Block(112, Material.rock);
	public static final Block netherFence = new Block(113, Material.rock);
	public static final Block cobblestoneWall = new Block(139, Material.rock);
	// The first commit's large nether fortress room names these only by placeholders: the block
	// of its rising steps, and the lower and upper layer of the two beds at its sides.
	public static final Block ROOF = new Block(234, Material.rock);
	public static final Block PILLAR = new Block(235, Material.rock);
	public static final Block TRIM = new Block(236, Material.rock);
	public static final Block workbench = new DirectionalBlock(58);
	public static final Block enchantmentTable = new BlockEnchantmentTable(116);
	public static final Block anvil = new BlockAnvil(145, Material.iron);
	// Blocks the first commit's crafting recipes make; plain blocks here.
	public static final Block chestTrapped = new ChestBlock(146, 1);
	public static final Block enderChest = new BlockEnderChest(130);
	public static final Block blockNetherQuartz = new Block(155, Material.rock);
	public static final Block thinGlass = new Block(102, Material.glass);
	public static final Block redstoneLampIdle = new Block(123, Material.glass);
	public static final Block beacon = new BlockWithTileEntity(138);
	// Blocks the first commit's dye recipes make; plain blocks here.
	public static final Block stainedClay = new Block(159, Material.rock);
	public static final Block hardenedClay = new Block(172, Material.rock);
	public static final Block carpet = new Block(171, Material.cloth);
	// The first commit's nether generator names these only by placeholders: the two surface
	// blocks of its shores, the two plants it scatters and the ore it veins through netherrack.
	public static final Block secondaryBlock = new Block(240, Material.sand);
	public static final Block tertiaryBlock = new Block(241, Material.sand);
	public static final Block oreBlockA = new Block(242, Material.plants);
	public static final Block oreBlockB = new Block(243, Material.plants);
	public static final Block clusterBlock = new Block(244, Material.rock);
	// The two heads a skeleton may wear on one day of the year, named only so.
	public static final Block RARE = new Block(245, Material.plants);
	public static final Block COMMON = new Block(246, Material.plants);
	// Crafted blocks that earn a stat, named by the first commit's crafting slot only so.
	public static final Block ALT_KIND_1 = new Block(230, Material.wood);
	public static final Block ALT_KIND_3 = new Block(231, Material.rock);
	public static final Block ALT_KIND_9 = new Block(232, Material.rock);
	public static final Block ALT_KIND_10 = new Block(233, Material.wood);
	// The first commit's fire block names the blocks it burns only by these placeholders.
	public static final Block BLOCK_1 = new Block(205, Material.wood);
	public static final Block BLOCK_2 = new Block(206, Material.wood);
	public static final Block BLOCK_3 = new Block(207, Material.wood);
	public static final Block BLOCK_4 = new Block(208, Material.wood);
	public static final Block BLOCK_5 = new Block(209, Material.wood);
	public static final Block BLOCK_6 = new Block(210, Material.wood);
	public static final Block BLOCK_7 = new Block(211, Material.wood);
	public static final Block BLOCK_8 = new Block(212, Material.wood);
	public static final Block BLOCK_9 = new Block(213, Material.wood);
	public static final Block BLOCK_10 = new Block(214, Material.wood);
	public static final Block BLOCK_11 = new Block(215, Material.wood);
	public static final Block BLOCK_13 = new Block(216, Material.wood);
	public static final Block BLOCK_14 = new Block(217, Material.wood);
	public static final Block BLOCK_15 = new Block(218, Material.wood);
	public static final Block BLOCK_16 = new Block(219, Material.wood);
	public static final Block BLOCK_17 = new Block(220, Material.wood);
	public static final Block BLOCK_18 = new Block(221, Material.wood);
	public static final Block BLOCK_19 = new Block(222, Material.wood);
	// The block whose id the first commit's creative tab of mob heads shows, named only so.
	public static final Block SKELETON_SPAWN = new Block(3000, Material.rock);
	// The five plants that keep the first commit's farmland from turning back to dirt, named by it only so.
	public static final Block CROP_1 = new Block(3101, Material.plants);
	public static final Block CROP_2 = new Block(3102, Material.plants);
	public static final Block CROP_3 = new Block(3103, Material.plants);
	public static final Block CROP_4 = new Block(3104, Material.plants);
	public static final Block CROP_5 = new Block(3105, Material.plants);
	// The block whose icon the first commit's eye frame block shows underneath, named by it only so.
	public static final Block ALT_BLOCK = new Block(3201, Material.rock);
	/** What the first-commit log block drops: the log itself. */
	public static final Block LEAVES_DROP = wood;
	static
	{
		fire.initChances();
		ladder.setSoundType(new WoodStepSound("ladder", 1.0F, 1.0F));
		tallGrass.setReplaceable(true);
		deadBush.setReplaceable(true);
		vine.setReplaceable(true);
	}
	// How long each block takes to break (hardness; below 0 never) and how much of an explosion
	// it stops (blast resistance). Blocks not named break at once and stop none.
	static
	{
		setStrength(-1.0F, 6000000.0F, bedrock, portal, endPortal, endPortalFrame, commandBlock);
		setStrength(-1.0F, 0.0F, pistonMoving);
		setStrength(100.0F, 100.0F, waterMoving, waterStill, lavaMoving, lavaStill);
		setStrength(50.0F, 2000.0F, obsidian);
		setStrength(22.5F, 1000.0F, enderChest);
		setStrength(5.0F, 2000.0F, anvil, enchantmentTable);
		setStrength(5.0F, 10.0F, mobSpawner, doorIron, fenceIron);
		setStrength(3.0F, 15.0F, whiteStone);
		setStrength(3.0F, 8.0F, hopperBlock);
		setStrength(3.0F, 5.0F, oreGold, oreIron, oreCoal, oreLapis, oreDiamond, oreRedstone, oreEmerald, clusterBlock);
		setStrength(3.5F, 0.0F, dispenser, dropper, furnaceIdle, furnaceBurning);
		setStrength(3.0F, 0.0F, doorWood, trapdoor);
		setStrength(2.5F, 0.0F, chest, chestTrapped, workbench);
		setStrength(2.0F, 10.0F, cobblestone, cobblestoneMossy, brick, stoneDoubleSlab, stoneSingleSlab, netherBrick, netherFence, cobblestoneWall, ROOF, PILLAR, TRIM, jukebox, stairsCobblestone, stairsBrick);
		setStrength(2.0F, 5.0F, planks, woodDoubleSlab, woodSingleSlab, fence, fenceGate, stairsWoodOak);
		setStrength(2.0F, 0.0F, wood, cauldron);
		setStrength(1.5F, 10.0F, stone, stoneBrick, stairsStoneBrick);
		setStrength(1.5F, 0.0F, bookShelf);
		setStrength(1.25F, 7.0F, stainedClay, hardenedClay);
		setStrength(1.0F, 0.0F, pumpkin, melon, signPost, signWall, skull);
		setStrength(0.8F, 0.0F, sandStone, stairsSandStone, cloth, blockNetherQuartz);
		setStrength(0.75F, 0.0F, silverfish);
		setStrength(0.7F, 0.0F, rail, railPowered, railDetector, railActivator);
		setStrength(0.6F, 0.0F, grass, mycelium, gravel, blockClay, tilledField);
		setStrength(0.5F, 0.0F, dirt, sand, soulSand, secondaryBlock, tertiaryBlock, ice, hay, cake, lever, stoneButton, brewingStand, pistonBase, pistonStickyBase);
		setStrength(0.5F, 0.0F, pressurePlateStone, pressurePlatePlanks, pressurePlateGold, pressurePlateIron);
		setStrength(0.4F, 0.0F, netherrack, cactus, ladder);
		setStrength(0.3F, 0.0F, glass, thinGlass, glowStone, redstoneLampIdle);
		setStrength(0.2F, 5.0F, cocoa);
		setStrength(0.2F, 0.0F, leaves, vine, bed, blockSnow, daylightSensor);
		setStrength(0.1F, 0.0F, snow, carpet);
		setStrength(4.0F, 0.0F, web);
	}

	/** Gives each of the blocks the hardness and the blast resistance. */
	private static void setStrength(float hardness, float resistance, Block... blocks)
	{
		for (Block block : blocks)
		{
			block.setHardness(hardness).setResistance(resistance);
		}
	}

	/** A block of no material of its own (air). */
	public Block(int id)
	{
		this(id, Material.air);
	}

	/**
	 * Whether two block ids name the same kind of block for a scheduled update: equal ids, or ids
	 * the first one's block counts as its own.
	 */
	public static boolean isAssociatedBlockID(int first, int second)
	{
		return first == second || first > 0 && blocksList[first] != null && blocksList[first].isAssociatedBlockID(second);
	}

	/** Whether the id names a block of this kind: its own id here. */
	public boolean isAssociatedBlockID(int id)
	{
		return id == blockID;
	}

	/** Called when rain falls on the block; nothing happens here. */
	public void fillWithRain(World world, int x, int y, int z)
	{
	}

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

	/** The light the block gives off at a place (its light value here). */
	public int getLightEmission(IBlockAccess access, int x, int y, int z, int light)
	{
		return lightValue[blockID];
	}

	/**
	 * The real Block counts every block as an opaque cube and leaves non-solid kinds to override
	 * this. Here the material alone decides. That same answer also feeds opaqueCubeLookup and the
	 * opacity of 255 in the constructor, and it feeds renderAsNormalBlock.
	 */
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

	/**
	 * The spot must be empty or hold a block that gives way; plants also need grass, dirt, sand or
	 * mycelium under them.
	 */
	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		// The real Block lets a block go where the spot is empty or the block there has a
		// replaceable material, and it checks no soil. Here the per-block replaceable flag
		// decides, and every plants-material block also needs grass, dirt, sand or mycelium below
		// it.
		Block there = blocksList[world.getBlockId(x, y, z)];
		if (there != null && !there.isReplaceable())
		{
			return false;
		}
		if (blockMaterial != Material.plants)
		{
			return true;
		}
		int below = world.getBlockId(x, y - 1, z);
		return below == grass.blockID || below == dirt.blockID || below == sand.blockID || below == mycelium.blockID;
	}

	/** Whether the block may be placed at the spot against the given side of its neighbour: where it may be placed at all here. */
	public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side)
	{
		return canPlaceBlockAt(world, x, y, z);
	}

	public static boolean isNormalCube(int id)
	{
		Block block = blocksList[id];
		return block != null && block.blockMaterial.isOpaque() && block.renderAsNormalBlock();
	}

	/**
	 * The block's bounds at its place, or null for blocks that do not stop movement.
	 */
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// The real Block returns the bounds box for every block and leaves air, plants and the
		// like to override this. Here a material that does not block movement gives null, so such
		// blocks add no box in addCollisionBoxesToList.
		if (!blockMaterial.blocksMovement())
		{
			return null;
		}
		return AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/**
	 * Adds the block's collision box to the list when it meets the mask.
	 */
	public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, java.util.List list, Entity entity)
	{
		AxisAlignedBB box = getCollisionBoundingBoxFromPool(world, x, y, z);

		if (box != null && mask.intersectsWith(box))
		{
			list.add(box);
		}
	}

	public int getRenderType()
	{
		return 0;
	}

	public void onEntityWalking(World world, int x, int y, int z, Entity entity)
	{
	}

	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
	{
	}

	public void onFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance)
	{
	}

	/** What the block takes from an explosion's ray as it passes: a fifth of the resistance kept. */
	public float getExplosionResistance(Entity entity)
	{
		return blastResistance / 5.0F;
	}

	/**
	 * Which block ids fire can spread onto: those whose block burns (isFlammableBlock).
	 */
	public static final boolean[] canBurn = new boolean[4096];
	static
	{
		for (Block block : blocksList)
		{
			if (block != null)
			{
				canBurn[block.blockID] = block.isFlammableBlock();
			}
		}
	}

	/** Whether a block of this kind burns: when the fire block gives it a chance to catch. */
	public boolean isFlammableBlock()
	{
		return blockID < fire.flammability.length && fire.flammability[blockID] > 0;
	}

	public boolean canDropFromExplosion(Explosion explosion)
	{
		return true;
	}

	/**
	 * Off the client, each of the quantityDroppedWithBonus items is dropped with the chance: an
	 * item of the id idDropped names (none for 0 or less), of the damage damageDropped gives.
	 */
	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		if (world.isRemote)
		{
			return;
		}
		int count = quantityDroppedWithBonus(fortune, world.rand);
		for (int i = 0; i < count; ++i)
		{
			if (world.rand.nextFloat() <= chance)
			{
				int id = idDropped(meta, world.rand, fortune);
				if (id > 0)
				{
					dropBlockAsItem(world, x, y, z, new ItemStack(id, 1, damageDropped(meta)));
				}
			}
		}
	}

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
	}

	/** The chunk renderer draws water in the second, translucent pass and all else in the first. */
	public int getRenderPass()
	{
		// The real Block always answers pass 0 and leaves fluids to override it. This stub picks
		// pass 1 for water by material.
		return blockMaterial == Material.water ? 1 : 0;
	}

	/** A block that makes a block entity may have a renderer of its own for it. */
	public boolean hasSpecialRender()
	{
		return this instanceof ITileEntityProvider;
	}

	public double getBlockBoundsMinY()
	{
		return minY;
	}

	// What the redstone, plant, ore and container blocks ask of their base class: what they drop,
	// their light, their picked box and their colour.

	/** The id of the item a broken block of this kind drops: its own block here. */
	public int idDropped(int meta, java.util.Random random, int fortune)
	{
		return blockID;
	}

	/** The id of the item picked for the block at the place: its own block here. */
	public int idDropped(World world, int x, int y, int z)
	{
		return blockID;
	}

	public int damageDropped(int meta)
	{
		return 0;
	}

	public int quantityDroppedWithBonus(int fortune, java.util.Random random)
	{
		return quantityDropped(random);
	}

	/** Spawns experience orbs worth the amount at the block's place, off the client. */
	public void dropXpOnBlockBreak(World world, int x, int y, int z, int amount)
	{
		if (!world.isRemote)
		{
			while (amount > 0)
			{
				int orb = ExperienceOrb.roundToTier(amount);
				amount -= orb;
				world.spawnEntityInWorld(new ExperienceOrb(world, x + 0.5D, y + 0.5D, z + 0.5D, orb));
			}
		}
	}

	/** The light the block gives off as last set by setLightValue, a part of full brightness. */
	public float lightLevel;

	/** The block's resistance to explosions (getExplosionResistance). */
	public float blastResistance;

	/** Keeps three times the given resistance. */
	public Block setResistance(float resistance)
	{
		this.blastResistance = resistance * 3.0F;
		return this;
	}

	/** The packed sky and block light the block is drawn with at its place: the place's own. */
	public int getLightValue(IBlockAccess access, int x, int y, int z)
	{
		return access.getLightBrightnessForSkyBlocks(x, y, z, lightValue[blockID]);
	}

	/** The brightness the block is drawn with at its place: the place's own. */
	public float getBrightness(IBlockAccess access, int x, int y, int z)
	{
		return access.getLightBrightness(x, y, z);
	}

	/** Adds the push the block gives an entity inside it to the vector; none here. */
	public void velocityToAddToEntity(World world, int x, int y, int z, Entity entity, Vec3Type velocity)
	{
	}

	/** Whether a traced line may stop at a block of this kind with this metadata: liquids only when asked for. */
	public boolean canCollideCheck(int meta, boolean liquids)
	{
		return liquids || !blockMaterial.isLiquid();
	}

	/** The colour a block of this kind with this metadata is tinted with as an item: white. */
	public int getColorForSide(int meta)
	{
		return 16777215;
	}

	/** Sets the light the block gives off, as a part of full brightness (15). */
	public Block setLightValue(float value)
	{
		lightValue[blockID] = (int) (15.0F * value);
		this.lightLevel = value;
		return this;
	}

	public Block setLightOpacity(int opacity)
	{
		lightOpacity[blockID] = opacity;
		return this;
	}

	/** The box drawn around the block at its place when it is looked at. */
	public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z)
	{
		return AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/** Sets the bounds the block is drawn with as an item; they stay as they are here. */
	public void setBlockBoundsForItemRender()
	{
	}

	/** The colour the block's faces are tinted with at its place: white. */
	public int colorMultiplier(IBlockAccess access, int x, int y, int z)
	{
		return 16777215;
	}

	/** Throws the stack out as an item entity at the block's place, off the client. */
	public void dropStack(World world, int x, int y, int z, ItemStack stack)
	{
		dropBlockAsItem(world, x, y, z, stack);
	}

	/** The metadata bits a block of this kind keeps: all four here. */
	public int getMetadataMask()
	{
		return 15;
	}

	public int getRenderBlockPass(World world, int x, int y, int z)
	{
		return getRenderPass();
	}

	/** No block is drawn differently by graphics level here. */
	public void setGraphicsLevel(boolean fancy)
	{
	}

	// What the rail blocks ask of their base class: icons, bounds by place, neighbour updates,
	// power and drops.

	public Icon blockIcon;
	public String textureName;

	/** The tool that harvests the block; kept only. */
	public Tools harvestTool;

	public Block setHarvestTool(Tools tool)
	{
		this.harvestTool = tool;
		return this;
	}

	/** Whether the block turns to face its placer; no block here. */
	public boolean isRotatable()
	{
		return false;
	}

	/**
	 * The tab is ignored here, and getCreativeTab always gives null. The real Block keeps the tab
	 * it is given and returns it.
	 */
	public Block setCreativeTab(CreativeTabs tab)
	{
		return this;
	}

	/** The creative tab the block is shown in; tabs are not kept here. */
	public CreativeTabs getCreativeTab()
	{
		return null;
	}

	/** The saved name of the block entity kind the block keeps; none here. */
	public String getTileEntityName()
	{
		return null;
	}

	/** A block entity for the metadata; blocks make none here. */
	public TileEntity createTileEntity(int meta)
	{
		return null;
	}

	/** The name of the block's icon: the block's own name where it was given none. */
	public String getTextureName()
	{
		return textureName != null ? textureName : getName();
	}

	public void registerIcons(IconRegister register)
	{
		blockIcon = register.getBlockByName(getTextureName());
	}

	public Icon getIcon(int side, int meta)
	{
		return blockIcon;
	}

	/** The block's icon on a side at its place: by its metadata there. */
	public Icon getIcon(IBlockAccess access, int x, int y, int z, int side)
	{
		return getIcon(side, access.getBlockMetadata(x, y, z));
	}

	/** The block's icon on the given side, at metadata 0. */
	public Icon getBlockTextureFromSide(int side)
	{
		return getIcon(side, 0);
	}

	// What the infested stone block asks of its base class.

	public float blockHardness;

	/** The name the block was given; kept only. */
	public String blockName;

	public Block setBlockName(String name)
	{
		this.blockName = name;
		return this;
	}

	public Block setHardness(float hardness)
	{
		this.blockHardness = hardness;
		return this;
	}

	/** Called when a player breaks a block of this kind; nothing happens here. */
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
	{
	}

	/** The stack a block of this kind with this metadata drops when taken whole. */
	public ItemStack createStackedBlock(int meta)
	{
		return new ItemStack(blockID, 1, meta);
	}

	/** The damage value of the item picked for the block at the place. */
	public int getDamageValue(World world, int x, int y, int z)
	{
		return 0;
	}

	/** Adds the stacks of this kind shown in a creative tab. */
	public void getSubBlocks(int id, CreativeTabs tab, java.util.List list)
	{
		list.add(new ItemStack(id, 1, 0));
	}

	public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
	{
	}

	/**
	 * Where the line from start to end meets the block's bounds at its place, or null.
	 */
	public TileOrEntityRef collisionRayTrace(World world, int x, int y, int z, Vec3Type start, Vec3Type end)
	{
		setBlockBoundsBasedOnState(world, x, y, z);
		TileOrEntityRef hit = AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ).calculateIntercept(start, end);
		return hit == null ? null : new TileOrEntityRef(x, y, z, hit.sideHit, hit.hitVec);
	}

	public int quantityDropped(java.util.Random random)
	{
		return 1;
	}

	public void onBlockAdded(World world, int x, int y, int z)
	{
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
	}

	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
	}

	public void dropBlockAsItem(World world, int x, int y, int z, int meta, int fortune)
	{
		dropBlockAsItemWithChance(world, x, y, z, meta, 1.0F, fortune);
	}

	/**
	 * How the block moves when pushed: 0 normally.
	 */
	public int getMobilityFlag()
	{
		// This is a fixed 0 here. The real Block asks its material for the mobility, so liquids
		// and plants answer otherwise there.
		return 0;
	}

	/**
	 * Whether a mob's path may pass through the block: when its material does not stop movement.
	 */
	public boolean getBlocksMovement(World world, int x, int y, int z)
	{
		return !blockMaterial.blocksMovement();
	}

	/** Whether redstone beside the block joins to it on that side; no block does here. */
	public boolean canConnectRedstone(World world, int x, int y, int z, int side)
	{
		return false;
	}

	public boolean canProvidePower()
	{
		return false;
	}

	/** Whether the id names a block of this kind: its own id here. */
	public boolean isPistonId(int id)
	{
		return id == blockID;
	}

	public int getWeakPower(IBlockAccess access, int x, int y, int z, int side)
	{
		return 0;
	}

	public int getStrongPower(IBlockAccess access, int x, int y, int z, int side)
	{
		return 0;
	}

	public boolean hasComparatorInput()
	{
		return false;
	}

	public int getComparatorInputOverride(World world, int x, int y, int z, int side)
	{
		return 0;
	}

	public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity placer, ItemStack stack)
	{
	}

	/**
	 * The metadata a block placed on the given side gets: the item's metadata unchanged here.
	 */
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	/**
	 * A face is drawn unless the neighbouring block (at the given place) is an opaque cube.
	 */
	public boolean shouldSideBeRendered(IBlockAccess access, int x, int y, int z, int side)
	{
		// Only the neighbour's opacity counts here. The real Block also draws a face whenever the
		// block's own bounds stop short of that side, such as a bottom face when minY is above 0.
		// The side argument is ignored.
		return !opaqueCubeLookup[access.getBlockId(x, y, z)];
	}

	/**
	 * The name of the icon the block shows as an item; none of its own here.
	 */
	public String getItemIconName()
	{
		return null;
	}

	/**
	 * A right click on the block; true when the block did something with it.
	 */
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Called when a block of this kind is replaced in a chunk. */
	public void onSetBlockIDWithMetaData(World world, int x, int y, int z, int meta)
	{
	}

	public boolean hasTileEntity()
	{
		return this instanceof ITileEntityProvider;
	}

	/** Ticks between a scheduled update and its run. */
	public int tickRate(World world)
	{
		return 10;
	}

	public void updateTick(World world, int x, int y, int z, java.util.Random random)
	{
	}

	/** The block's name key: "tile." and its name. */
	public String getUnlocalizedName()
	{
		// The name comes from the public static field that holds this block, found by reflection,
		// or "block" and the id where no field holds it. The name given to setBlockName is never
		// used here, unlike the real Block, which builds the key from the name it was given.
		return "tile." + getName();
	}

	/** The block's name: the name it has in this registry. */
	public String getName()
	{
		for (java.lang.reflect.Field field : Block.class.getFields())
		{
			try
			{
				if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.get(null) == this)
				{
					return field.getName();
				}
			}
			catch (IllegalAccessException e)
			{
			}
		}
		return "block" + blockID;
	}

	// What the fire block asks of its base class.

	public boolean tickRandomly;

	public Block setTickRandomly(boolean tickRandomly)
	{
		this.tickRandomly = tickRandomly;
		return this;
	}

	/** Whether another block may be placed in this one's place; set by setReplaceable. */
	public boolean replaceable;

	public Block setReplaceable(boolean replaceable)
	{
		this.replaceable = replaceable;
		return this;
	}

	public boolean isReplaceable()
	{
		return replaceable;
	}

	public boolean canBlockStay(World world, int x, int y, int z)
	{
		return true;
	}

	public void randomDisplayTick(World world, int x, int y, int z, java.util.Random random)
	{
	}

	/** Called when fire destroys a block of this kind; nothing happens here. */
	public void burn(World world, int x, int y, int z, int meta)
	{
	}

	/** Whether fire at the place lights this block's structure; never here. */
	public boolean canCatchFireAt(World world, int x, int y, int z)
	{
		return false;
	}

	// What a player breaking the block asks of it.

	/**
	 * The part of the block broken each tick: all of it at hardness 0, none for an unbreakable
	 * one (hardness below 0), else more the faster the player breaks it (his tool).
	 */
	public float getPlayerRelativeBlockHardness(EntityPlayer player, World world, int x, int y, int z)
	{
		// The real Block divides by 100 instead of 30 when the player cannot harvest the block, so
		// blocks that need a tool break more slowly there. This stub has no harvest check.
		// Hardness 0 returns 1 here, which likewise breaks the block in one tick.
		if (blockHardness < 0.0F)
		{
			return 0.0F;
		}
		return blockHardness == 0.0F ? 1.0F : player.getBlockBreakSpeed(this, false) / blockHardness / 30.0F;
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player)
	{
	}

	public void onBlockHarvested(World world, int x, int y, int z, int meta, EntityPlayer player)
	{
	}

	public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		// The real Block also adds hunger exhaustion here, drops the block whole for a silk touch
		// tool, and passes the tool's fortune level. This stub always drops with fortune 0.
		player.addStat(StatList.mineBlockStatArray[blockID], 1);
		dropBlockAsItem(world, x, y, z, meta, 0);
	}

	// What the ladder, ice, fence gate and flower pot blocks ask of their base class.

	public Block setSoundType(StepSound sound)
	{
		this.stepSound = sound;
		return this;
	}

	/** Whether a silk touch tool takes the block whole: when it is drawn as a plain cube. */
	public boolean canSilkHarvest()
	{
		// The real Block also refuses silk touch for blocks that hold a block entity. This stub
		// checks only the plain-cube render.
		return renderAsNormalBlock();
	}

	/** Whether the block's material is solid. */
	public boolean isSolid()
	{
		return blockMaterial.isSolid();
	}

	/**
	 * Drops the stack at a random spot in the block's place as an item entity, off the client; it
	 * can be picked up after ten ticks.
	 */
	public void dropBlockAsItem(World world, int x, int y, int z, ItemStack stack)
	{
		// The real Block also skips the drop when the world's doTileDrops game rule is off. This
		// stub checks only whether it runs on the client.
		if (!world.isRemote)
		{
			EntityItem item = new EntityItem(world, x + 0.15D + world.rand.nextFloat() * 0.7D, y + 0.15D + world.rand.nextFloat() * 0.7D, z + 0.15D + world.rand.nextFloat() * 0.7D, stack);
			item.delayBeforeCanPickup = 10;
			world.spawnEntityInWorld(item);
		}
	}
}
