package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's item type and its registry by id (an item's id is 256 plus its
 * index). An item here has a stack limit, a durability and the defaults of every use; items
 * whose first-commit class is in the build are made as that class.
 */
public class Item
{
	public static final Random itemRand = new Random();
	public static final Item[] itemsList = new Item[32000];

	public static final Item flintAndSteel = new ItemFlintAndSteel(3).setMaxStackSize(1).setMaxDamage(64);
	public static final ItemBow bow = new ItemBow(5);
	public static final Item arrow = new Item(6);
	public static final Item coal = new Item(7);
	public static final Item bone = new Item(96);
	// The first commit's skeleton holds a sword it names only so.
	public static final Item SWORD = new Item(1090).setMaxStackSize(1);
	// Crafted things that earn a stat, named by the first commit's crafting slot only so.
	public static final Item KIND_2 = new Item(1091);
	public static final Item KIND_4 = new Item(1092);
	public static final Item KIND_5 = new Item(1093);
	public static final Item KIND_6 = new Item(1094);
	public static final Item KIND_7 = new Item(1095);
	public static final Item KIND_8 = new Item(1096);
	// The four things a beacon takes as payment, named by the first commit only so.
	public static final Item ITEM_1 = new Item(1097);
	public static final Item ITEM_2 = new Item(1098);
	public static final Item ITEM_3 = new Item(1099);
	public static final Item ITEM_4 = new Item(1100);
	public static final Item stick = new Item(24);
	public static final Item ingotIron = new Item(9);
	public static final Item diamond = new Item(8);
	public static final Item ingotGold = new Item(10);
	public static final Item leather = new Item(78);
	public static final Item potato = new SeedFoodItem(136, 1, 0.3F, Block.potato.blockID, Block.tilledField.blockID);
	public static final Item poisonousPotato = new Item(138);
	// The tools the first commit's tool recipes make; plain single items here.
	public static final Item shovelIron = new BlockGroup(0, EnumToolMaterial.IRON);
	/**
	 * These have no durability here. So isItemTool gives false for them and they dig at the base
	 * speed, while the engine's tools wear down and work their blocks faster.
	 */
	public static final Item pickaxeIron = new Item(1).setMaxStackSize(1);
	public static final Item axeIron = new Item(2).setMaxStackSize(1);
	public static final Item shovelWood = new BlockGroup(13, EnumToolMaterial.WOOD);
	public static final Item pickaxeWood = new Item(14).setMaxStackSize(1);
	public static final Item axeWood = new Item(15).setMaxStackSize(1);
	public static final Item shovelStone = new BlockGroup(17, EnumToolMaterial.STONE);
	public static final Item pickaxeStone = new Item(18).setMaxStackSize(1);
	public static final Item axeStone = new Item(19).setMaxStackSize(1);
	public static final Item shovelDiamond = new BlockGroup(21, EnumToolMaterial.EMERALD);
	public static final Item pickaxeDiamond = new Item(22).setMaxStackSize(1);
	public static final Item axeDiamond = new Item(23).setMaxStackSize(1);
	public static final Item shovelGold = new BlockGroup(28, EnumToolMaterial.GOLD);
	public static final Item pickaxeGold = new Item(29).setMaxStackSize(1);
	public static final Item axeGold = new Item(30).setMaxStackSize(1);
	public static final Item hoeWood = new Item(34).setMaxStackSize(1);
	public static final Item hoeStone = new Item(35).setMaxStackSize(1);
	public static final Item hoeIron = new Item(36).setMaxStackSize(1);
	public static final Item hoeDiamond = new Item(37).setMaxStackSize(1);
	public static final Item hoeGold = new Item(38).setMaxStackSize(1);
	public static final Item bowlEmpty = new Item(25);
	public static final Item silk = new Item(31);
	public static final Item redstone = new CustomGenerator(75);
	/**
	 * No durability is set here, unlike the engine's shears, which wear out after 238 uses.
	 */
	public static final Item shears = new Item(103).setMaxStackSize(1);
	public static final Item record13 = new RecordItem(2100, "13");
	public static final Item gunpowder = new Item(33).setPotionEffect("16384");
	public static final Item wheat = new Item(40);
	public static final Item porkRaw = new Item(63);
	public static final Item porkCooked = new Item(64);
	public static final Item appleGold = new Item(66);
	public static final Item sign = new ItemSign(67);
	public static final Item bucketEmpty = new ItemBucket(69, 0);
	public static final Item bucketWater = new ItemBucket(70, Block.waterMoving.blockID);
	public static final Item bucketLava = new ItemBucket(71, Block.lavaMoving.blockID);
	public static final Item minecartEmpty = new ItemMinecart(72, 0);
	public static final Item minecartHopper = new ItemMinecart(152, 5);
	public static final Item saddle = new ItemSaddle(73);
	public static final Item snowball = new ItemSnowball(76);
	public static final Item boat = new Item(77);
	public static final Item book = new TypeOneRule(84);
	public static final Item slimeBall = new Item(85);
	public static final Item fishingRod = new ItemFishingRod(90);
	public static final Item fishRaw = new Item(93);
	public static final ItemMap filledMap = new ItemMap(102);
	public static final Item ghastTear = new Item(114).setPotionEffect("10");
	public static final ItemPotion potion = new ItemPotion(117);
	public static final Item glassBottle = new Item(118);
	public static final Item cauldron = new Item(124);
	public static final Item itemFrame = new TileSpreadRule(133, EntityItemFrame.class);
	public static final Item flowerPot = new Item(134);
	public static final Item carrot = new SeedFoodItem(135, 4, 0.6F, Block.carrot.blockID, Block.tilledField.blockID);
	// The seeds the two stems drop.
	public static final Item pumpkinSeeds = new ItemPlaceable(105, Block.pumpkinStem.blockID, Block.tilledField.blockID);
	public static final Item melonSeeds = new ItemPlaceable(106, Block.melonStem.blockID, Block.tilledField.blockID);
	public static final Item skull = new ItemSkullType(141);
	public static final Item carrotOnAStick = new Item(142).setMaxStackSize(1);
	public static final Item monsterPlacer = new ItemSpawnEgg(127);
	public static final EnchantedBookItem enchantedBook = (EnchantedBookItem) new EnchantedBookItem(147).setMaxStackSize(1);
	public static final Item lead = new Item(164);
	public static final Item netherStar = new Item(143);
	public static final Item bowlSoup = new BlockCustom(26, 6);
	public static final Item bucketMilk = new DrinkItem(79);
	public static final Item fireballCharge = new Item(129);
	public static final Item writableBook = new WritableBookBehavior(130);
	public static final Item netherrackBrick = new Item(149);
	public static final Item dyePowder = new Item(95).setHasSubtypes(true);
	public static final ItemArmor helmetLeather = new ItemArmor(42, 0, 0, 1);
	public static final ItemArmor plateLeather = new ItemArmor(43, 1, 0, 3);
	public static final ItemArmor legsLeather = new ItemArmor(44, 2, 0, 2);
	public static final ItemArmor bootsLeather = new ItemArmor(45, 3, 0, 1);
	public static final ItemArmor helmetChain = new ItemArmor(46, 0, 1, 2);
	public static final ItemArmor plateChain = new ItemArmor(47, 1, 1, 5);
	public static final ItemArmor legsChain = new ItemArmor(48, 2, 1, 4);
	public static final ItemArmor bootsChain = new ItemArmor(49, 3, 1, 1);
	public static final ItemArmor helmetIron = new ItemArmor(50, 0, 2, 2);
	public static final ItemArmor plateIron = new ItemArmor(51, 1, 2, 6);
	public static final ItemArmor legsIron = new ItemArmor(52, 2, 2, 5);
	public static final ItemArmor bootsIron = new ItemArmor(53, 3, 2, 2);
	public static final ItemArmor helmetDiamond = new ItemArmor(54, 0, 4, 3);
	public static final ItemArmor plateDiamond = new ItemArmor(55, 1, 4, 8);
	public static final ItemArmor legsDiamond = new ItemArmor(56, 2, 4, 6);
	public static final ItemArmor bootsDiamond = new ItemArmor(57, 3, 4, 3);
	public static final ItemArmor helmetGold = new ItemArmor(58, 0, 3, 2);
	public static final ItemArmor plateGold = new ItemArmor(59, 1, 3, 5);
	public static final ItemArmor legsGold = new ItemArmor(60, 2, 3, 3);
	public static final ItemArmor bootsGold = new ItemArmor(61, 3, 3, 1);
	// The first commit names the loot of its structures' chests (mineshaft, stronghold corridor
	// and library, desert temple) only by these placeholders; each is a plain item here.
	public static final Item LOOT_ITEM_1 = new Item(1000);
	public static final Item LOOT_ITEM_2 = new Item(1001);
	public static final Item LOOT_ITEM_3 = new Item(1002);
	public static final Item LOOT_ITEM_4 = new Item(1003);
	public static final Item LOOT_ITEM_5 = new Item(1004);
	public static final Item LOOT_ITEM_6 = new Item(1005);
	public static final Item LOOT_ITEM_7 = new Item(1006);
	public static final Item LOOT_ITEM_8 = new Item(1007);
	public static final Item LOOT_ITEM_9 = new Item(1008);
	public static final Item LOOT_ITEM_10 = new Item(1009);
	public static final Item LOOT_ITEM_11 = new Item(1010);
	public static final Item LOOT_ITEM_12 = new Item(1011);
	public static final Item BLOCK_01 = new Item(1012);
	public static final Item BLOCK_02 = new Item(1013);
	public static final Item BLOCK_03 = new Item(1014);
	public static final Item BLOCK_04 = new Item(1015);
	public static final Item BLOCK_05 = new Item(1016);
	public static final Item BLOCK_06 = new Item(1017);
	public static final Item BLOCK_07 = new Item(1018);
	public static final Item BLOCK_08 = new Item(1019);
	public static final Item BLOCK_09 = new Item(1020);
	public static final Item BLOCK_10 = new Item(1021);
	public static final Item BLOCK_11 = new Item(1022);
	public static final Item BLOCK_12 = new Item(1023);
	public static final Item BLOCK_13 = new Item(1024);
	public static final Item BLOCK_14 = new Item(1025);
	public static final Item BLOCK_15 = new Item(1026);
	public static final Item BLOCK_16 = new Item(1027);
	public static final Item BLOCK_17 = new Item(1028);
	public static final Item BLOCK_18 = new Item(1029);
	public static final Item ROOM_1 = new Item(1030);
	public static final Item ROOM_2 = new Item(1031);
	public static final Item ROOM_3 = new Item(1032);
	public static final Item ROOM_4 = new Item(1033);
	public static final Item MATERIAL_0 = new Item(1034);
	public static final Item MATERIAL_1 = new Item(1035);
	public static final Item MATERIAL_2 = new Item(1036);
	public static final Item MATERIAL_3 = new Item(1037);
	public static final Item MATERIAL_4 = new Item(1038);
	public static final Item MATERIAL_5 = new Item(1039);
	public static final Item MATERIAL_6 = new Item(1040);
	public static final Item MATERIAL_7 = new Item(1041);
	public static final Item MATERIAL_8 = new Item(1042);
	public static final Item MATERIAL_9 = new Item(1043);
	// The first commit's creative tab of materials shows an item it names only so.
	public static final Item MATERIAL = new Item(2000);
	// The first commit names the villagers' trade goods only by these placeholders (and their
	// currency by CURRENCY); each is a plain item here.
	public static final Item CURRENCY = new Item(1200);
	// The first commit names the item drawn on its own creative tab only by this placeholder.
	public static final Item ITEM = new Item(1306);
	// The first commit names the item its crystal ore drops only by this placeholder.
	public static final Item CRYSTAL = new Item(1307);
	// The first commit names the item drawn on another creative tab only by this placeholder.
	public static final Item UNKNOWN = new Item(1308);
	// Thrown items the entity renderers draw; plain items here.
	public static final Item enderPearl = new Item(1300);
	public static final Item eyeOfEnder = new EyeItem(1301);
	public static final Item egg = new ItemEgg(1302);
	public static final Item expBottle = new Item(1303);
	public static final Item fireworks = new Item(1304);
	public static final Item compass = new Item(1305);
	// The two smelted things whose taking earns an achievement, named by the first commit's furnace output slot only so.
	public static final Item POLE = new Item(1400);
	public static final Item WALL = new Item(1401);
	public static final Item ITEM_01 = new Item(1201);
	public static final Item ITEM_02 = new Item(1202);
	public static final Item ITEM_03 = new Item(1203);
	public static final Item ITEM_04 = new Item(1204);
	public static final Item ITEM_05 = new Item(1205);
	public static final Item ITEM_06 = new Item(1206);
	public static final Item ITEM_07 = new Item(1207);
	public static final Item ITEM_08 = new Item(1208);
	public static final Item ITEM_09 = new Item(1209);
	public static final Item ITEM_10 = new Item(1210);
	public static final Item ITEM_11 = new Item(1211);
	public static final Item ITEM_12 = new Item(1212);
	public static final Item ITEM_13 = new Item(1213);
	public static final Item ITEM_14 = new Item(1214);
	public static final Item ITEM_15 = new Item(1215);
	public static final Item ITEM_16 = new Item(1216);
	public static final Item ITEM_17 = new Item(1217);
	public static final Item ITEM_18 = new Item(1218);
	public static final Item ITEM_19 = new Item(1219);
	public static final Item ITEM_20 = new Item(1220);
	public static final Item ITEM_21 = new Item(1221);
	public static final Item ITEM_22 = new Item(1222);
	public static final Item ITEM_23 = new Item(1223);
	public static final Item ITEM_24 = new Item(1224);
	public static final Item ITEM_25 = new Item(1225);
	public static final Item ITEM_26 = new Item(1226);
	public static final Item ITEM_27 = new Item(1227);
	public static final Item ITEM_28 = new Item(1228);
	public static final Item ITEM_29 = new Item(1229);
	public static final Item ITEM_30 = new Item(1230);
	public static final Item ITEM_31 = new Item(1231);
	public static final Item ITEM_32 = new Item(1232);
	public static final Item ITEM_33 = new Item(1233);
	public static final Item ITEM_34 = new Item(1234);
	public static final Item ITEM_35 = new Item(1235);
	public static final Item ITEM_36 = new Item(1236);
	public static final Item ITEM_37 = new Item(1237);
	public static final Item ITEM_38 = new Item(1238);
	public static final Item ITEM_39 = new Item(1239);
	public static final Item ITEM_40 = new Item(1240);
	public static final Item ITEM_41 = new Item(1241);
	public static final Item ITEM_42 = new Item(1242);
	public static final Item ITEM_43 = new Item(1243);
	public static final Item ITEM_44 = new Item(1244);
	public static final Item ITEM_45 = new Item(1245);
	public static final Item ITEM_46 = new Item(1246);
	public static final Item ITEM_47 = new Item(1247);
	public static final Item ITEM_48 = new Item(1248);
	public static final Item ITEM_49 = new Item(1249);
	public static final Item ITEM_50 = new Item(1250);
	public static final Item ITEM_51 = new Item(1251);
	public static final Item ITEM_52 = new Item(1252);
	public static final Item ITEM_53 = new Item(1253);
	public static final Item ITEM_54 = new Item(1254);
	public static final Item ITEM_55 = new Item(1255);
	public static final Item ITEM_56 = new Item(1256);
	public static final Item ITEM_57 = new Item(1257);
	public static final Item ITEM_58 = new Item(1258);
	public static final Item ITEM_59 = new Item(1259);
	public static final Item ITEM_60 = new Item(1260);
	public static final Item ITEM_61 = new Item(1261);

	public final int itemID;
	public int maxStackSize = 64;
	public int maxDamage;
	public boolean hasSubtypes;
	public Icon itemIcon;
	public String iconString;
	public String unlocalizedName = "";
	public String potionEffect;

	public Item(int index)
	{
		this.itemID = 256 + index;

		// A taken id throws here; the engine's prints a conflict message and lets the new item
		// take the slot.
		if (itemsList[itemID] != null)
		{
			throw new IllegalArgumentException("Slot " + itemID + " is already occupied by " + itemsList[itemID]);
		}
		itemsList[itemID] = this;
	}

	public Item setMaxStackSize(int size)
	{
		this.maxStackSize = size;
		return this;
	}

	public Item setHasSubtypes(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public Item setMaxDamage(int damage)
	{
		this.maxDamage = damage;
		return this;
	}

	public Item setCreativeTab(CreativeTabs tab)
	{
		// The tab is dropped here; the engine's keeps it and hands it back from getCreativeTab.
		return this;
	}

	/** The creative tab the item is shown in; tabs are not kept here. */
	public CreativeTabs getCreativeTab()
	{
		return null;
	}

	/** Adds the stacks of this item shown in a creative tab: the one of damage 0. */
	public void getSubItems(int id, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(id, 1, 0));
	}

	/** The metadata a placed block takes from the item's damage value: 0 here. */
	public int getMetadata(int damage)
	{
		return 0;
	}

	/** Which sheet the item's icon is on: the items' sheet (1) here. */
	public int getSpriteNumber()
	{
		return 1;
	}

	/** The block entity an item places with its block; none here. */
	public TileEntity createTileEntity(int meta)
	{
		return null;
	}

	/** Reads what the item keeps from a saved compound; nothing is kept here. */
	public void readTileEntity(NBTTagCompound nbt)
	{
	}

	public int getItemStackLimit()
	{
		return maxStackSize;
	}

	public int getMaxDamage()
	{
		return maxDamage;
	}

	public boolean getHasSubtypes()
	{
		return hasSubtypes;
	}

	public String getIconString()
	{
		return iconString;
	}

	public Icon getIconIndex(ItemStack stack)
	{
		// The stack's damage is not looked at here, so an override of getIcon is skipped; the
		// engine's asks getIcon with the stack's damage.
		return itemIcon;
	}

	public void registerIcons(IconRegister register)
	{
		itemIcon = register.getBlockByName(getIconString());
	}

	public int getRenderPasses()
	{
		return 1;
	}

	/**
	 * The icon an item shows while it is in use; the item's own icon here.
	 */
	/** The item's icon for a damage value; the same for all here. */
	public Icon getIcon(int damage)
	{
		return getIconFromItem();
	}

	public Icon getIconFromItem()
	{
		return itemIcon;
	}

	/**
	 * Whether a stack's tag goes with it over the connection (as a writable book's pages do).
	 */
	public boolean getShareTag()
	{
		// False for every item here; the engine's base item answers true, so a stack's tag goes
		// over the connection unless an item says otherwise.
		return false;
	}

	/**
	 * Whether the item sends its own data to a player holding it, as a map does; the map items' base
	 * (ItemMapBase) does.
	 */
	public boolean isMap()
	{
		return false;
	}

	public boolean isFoodItem()
	{
		return false;
	}

	/**
	 * The icon for a damage value and drawing pass; the item's own icon here.
	 */
	public Icon getIconForRenderPass(int damage, int renderPass)
	{
		// The engine's asks getIcon with the damage, so overrides of it take effect there but not
		// here.
		return itemIcon;
	}

	/**
	 * What is left after the item is used up in a recipe or brewing: nothing here.
	 */
	public Item getContainerItem()
	{
		return null;
	}

	public boolean hasContainerItem()
	{
		return getContainerItem() != null;
	}

	/**
	 * Whether the leftover of a used-up stack goes to the crafting player: never here, so it stays
	 * in the grid.
	 */
	public boolean canBreak(ItemStack stack)
	{
		return false;
	}

	/**
	 * Whether the second stack mends the first on an anvil: no item mends with another here.
	 */
	public boolean getIsRepairable(ItemStack stack, ItemStack material)
	{
		return false;
	}

	/**
	 * An item with a potion effect is a brewing ingredient: the bits it sets in a potion's damage
	 * value (PotionHelper.applyIngredient).
	 */
	public boolean isPotionIngredient()
	{
		return potionEffect != null;
	}

	public String getPotionEffect()
	{
		return potionEffect;
	}

	public Item setPotionEffect(String effect)
	{
		this.potionEffect = effect;
		return this;
	}

	public String getUnlocalizedName()
	{
		return "item." + unlocalizedName;
	}

	public String getUnlocalizedName(ItemStack stack)
	{
		return getUnlocalizedName();
	}

	public String getItemDisplayName(ItemStack stack)
	{
		return StatCollector.translateToLocal(getUnlocalizedName(stack) + ".name");
	}

	public void addInformation(ItemStack stack, EntityPlayer player, List lines, boolean advanced)
	{
	}

	public EnumAction getItemUseAction(ItemStack stack)
	{
		return EnumAction.none;
	}

	public int getMaxItemUseDuration(ItemStack stack)
	{
		return 0;
	}

	public int getEnchantability()
	{
		return 0;
	}

	/**
	 * Tools are the single, damageable items.
	 */
	public boolean isItemTool(ItemStack stack)
	{
		// An item with subtypes counts too here; the engine's damageable check leaves such items
		// out.
		return getItemStackLimit() == 1 && maxDamage > 0;
	}

	public boolean hasEffect(ItemStack stack)
	{
		return stack.isEnchanted();
	}

	public EnumRarity getRarity(ItemStack stack)
	{
		// Common for every stack here; the engine's gives enchanted stacks the rare rarity.
		return EnumRarity.common;
	}

	public boolean canItemEditBlocks()
	{
		return false;
	}

	public float getStrVsBlock(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	public boolean canHarvestBlock(Block block)
	{
		return false;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int timeLeft)
	{
	}

	public boolean hitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		return false;
	}

	public boolean onBlockDestroyed(ItemStack stack, World world, int blockId, int x, int y, int z, LivingEntity player)
	{
		return false;
	}

	public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer player, LivingEntity entity)
	{
		return false;
	}

	public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
	{
	}

	public void onCreated(ItemStack stack, World world, EntityPlayer player)
	{
	}

	/**
	 * The block the player looks at within reach (5 blocks), liquids included when asked; null
	 * when there is none.
	 */
	public TileOrEntityRef rayTrace(World world, EntityPlayer player, boolean liquids)
	{
		Vec3Type start = Vec3Type.createVectorHelper(player.posX, player.posY + player.getEyeHeight(), player.posZ);
		Vec3Type look = player.getLook(1.0F);
		Vec3Type end = start.addVector(look.xCoord * 5.0D, look.yCoord * 5.0D, look.zCoord * 5.0D);
		return world.rayTraceBlocks(start, end, liquids);
	}

	public Multimap getItemAttributeModifiers()
	{
		return HashMultimap.create();
	}

	// The wood slabs' items are the first-commit slab item class.
	public static final Item woodSingleSlab = new BlockAttached(Block.woodSingleSlab.blockID - 256, (AbstractFenceGateBlock) Block.woodSingleSlab, (AbstractFenceGateBlock) Block.woodDoubleSlab, false);
	public static final Item woodDoubleSlab = new BlockAttached(Block.woodDoubleSlab.blockID - 256, (AbstractFenceGateBlock) Block.woodSingleSlab, (AbstractFenceGateBlock) Block.woodDoubleSlab, true);

	// Blocks whose items are first-commit classes of their own.
	public static final Item stone = new StoneItem(Block.stone.blockID - 256);
	public static final Item planks = new MultiNameItem(Block.planks.blockID - 256, Block.planks, PlanksBlock.VARIANT_NAMES);
	public static final Item wood = new MultiNameItem(Block.wood.blockID - 256, Block.wood, LeavesBlock.WOOD_TYPES);
	public static final Item cloth = new BaseWidget(Block.cloth.blockID - 256, Block.cloth);
	public static final Item waterlily = new ItemPlantable(Block.waterlily.blockID - 256);

	// The dispenser's behaviour for each item that has one of its own.
	static
	{
		DispenserBlock.DISPENSE_BEHAVIOR.put(arrow, new ArrowFactory());
		DispenserBlock.DISPENSE_BEHAVIOR.put(expBottle, new ParticleFactory());
		DispenserBlock.DISPENSE_BEHAVIOR.put(potion, new DispenserBehaviorPotion());
		DispenserBlock.DISPENSE_BEHAVIOR.put(bucketEmpty, new FlowUpdateHandler());
		DispenserBlock.DISPENSE_BEHAVIOR.put(boat, new MovingPieceHandler());
		DispenserBlock.DISPENSE_BEHAVIOR.put(minecartEmpty, new BehaviorDispenseMinecart());
		DispenserBlock.DISPENSE_BEHAVIOR.put(minecartHopper, new BehaviorDispenseMinecart());
		DispenserBlock.DISPENSE_BEHAVIOR.put(fireballCharge, new ProjectileDispenseBehavior());
		DispenserBlock.DISPENSE_BEHAVIOR.put(monsterPlacer, new ProjectileSpawner());
		DispenserBlock.DISPENSE_BEHAVIOR.put(bucketWater, new RangeCheckingAction());
		DispenserBlock.DISPENSE_BEHAVIOR.put(bucketLava, new RangeCheckingAction());
	}

	// Every block has an item of the same id, as the engine gives it; this runs after the items
	// above, so their own slots are kept.
	static
	{
		for (Block block : Block.blocksList)
		{
			if (block != null && itemsList[block.blockID] == null)
			{
				new ItemSkull(block.blockID - 256);
			}
		}
	}

	/** Whether the item is held like a tool (turned in the hand); not here. */
	public boolean isFull3D()
	{
		// Always false here; the engine's answers true for items marked as held like tools, such
		// as swords and sticks.
		return false;
	}

	/** Whether the item is turned around when held (fishing rods); not here. */
	public boolean shouldRotateAroundWhenRendering()
	{
		return false;
	}

	/** Whether the item is drawn in two layers; one here. */
	public boolean requiresMultipleRenderPasses()
	{
		return false;
	}

	/** The tint the item is drawn with in the given layer; none (white) here. */
	public int getColorFromItemStack(ItemStack stack, int renderPass)
	{
		return 0xFFFFFF;
	}
}
