package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * In a new survival world, as the game starts it: a broken log is picked up, logs become planks,
 * sticks and a crafting table in the inventory, a pickaxe is made on the table, a furnace smelts,
 * a lever makes a dispenser fire an arrow and a chest keeps its contents across save and quit.
 * The world is the integrated server's: the player's side sends what he does, and opens the
 * windows the server opens.
 */
public class BlocksItemsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Minecraft mc;
	private EntityPlayer player;
	/** The server's world. */
	private World world;
	private int x;
	private int y;
	private int z;

	@Before
	public void setUp()
	{
		Translator.setInstance(new Locale());
		mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		player = mc.thePlayer;
		// The blocks name their icons, as the game's texture atlas has them do at its start.
		TextureMap blockIcons = new TextureMap(0, "textures/blocks/");
		for (Block block : Block.blocksList)
		{
			if (block != null)
			{
				block.registerIcons(blockIcons);
			}
		}
		world = DimensionsTest.server(mc);
		WorldRoundTripTest.standOnOpenGrass(world, DimensionsTest.onServer(mc));
		tick(40);
		x = MathHelper.floorDouble(player.posX);
		y = MathHelper.floorDouble(player.boundingBox.minY);
		z = MathHelper.floorDouble(player.posZ);
	}

	private void tick(int ticks)
	{
		WorldRoundTripTest.tick(mc, ticks);
	}

	/** A block set in the server's world and, as its packets would, in the player's. */
	private void setBlock(int bx, int by, int bz, int id, int meta)
	{
		world.setBlock(bx, by, bz, id, meta, 3);
		mc.world.setBlock(bx, by, bz, id, meta, 3);
	}

	private void setBlock(int bx, int by, int bz, int id)
	{
		setBlock(bx, by, bz, id, 0);
	}

	/** The stack the player holds on the cursor, and the server's player a copy of it. */
	private void setHeld(ItemStack stack)
	{
		player.inventory.setHeld(stack);
		DimensionsTest.onServer(mc).inventory.setHeld(ItemStack.copyItemStack(stack));
	}

	/** A click (button 0 left, 1 right) on a slot of the open screen's menu. */
	private void click(ContainerMenu menu, int slot, int button)
	{
		((GuiContainer) mc.currentScreen).handleMouseClick(slot, button, 0);
	}

	/** A click on a slot of the window the server opened: done on both sides (the server's at its next tick). */
	private void clickWindow(ContainerMenu menu, int slot, int button)
	{
		mc.playerController.windowClick(menu.counter, slot, button, 0, player);
	}

	/** A right click on the top of the block at the place. */
	private void use(int bx, int by, int bz)
	{
		mc.playerController.onPlayerRightClick(player, mc.world, player.inventory.getCurrentItem(), bx, by, bz, 1, Vec3Type.createVectorHelper(bx + 0.5D, by + 1.0D, bz + 0.5D));
	}

	/** Hits the block by hand, a tick a hit, until it is broken on the server (at most 100 ticks); the ticks it took. */
	private int dig(int bx, int by, int bz)
	{
		int ticks = 0;
		for (; ticks < 100 && world.getBlockId(bx, by, bz) != 0; ticks++)
		{
			mc.playerController.onPlayerDamageBlock(bx, by, bz, 4);
			tick(1);
		}
		return ticks;
	}

	/** By hand stone takes longer to break than dirt, and bedrock never breaks; an explosion leaves obsidian. */
	@Test
	public void blocksTakeTheirHardnessToBreakAndToBlowUp()
	{
		setBlock(x + 1, y, z, Block.dirt.blockID);
		int dirt = dig(x + 1, y, z);
		setBlock(x + 1, y, z, Block.stone.blockID);
		int stone = dig(x + 1, y, z);
		assertTrue(dirt + " " + stone, dirt > 1 && stone > 2 * dirt && stone < 100);
		setBlock(x + 1, y, z, Block.bedrock.blockID);
		assertEquals(100, dig(x + 1, y, z));
		setBlock(x + 5, y, z, Block.obsidian.blockID);
		setBlock(x + 6, y, z, 0);
		setBlock(x + 7, y, z, Block.stone.blockID);
		world.createExplosion(null, x + 6.5D, y + 0.5D, z + 0.5D, 4.0F, true);
		assertEquals(0, world.getBlockId(x + 7, y, z));
		assertEquals(Block.obsidian.blockID, world.getBlockId(x + 5, y, z));
	}

	@Test
	public void brokenLogDropsAndIsPickedUp()
	{
		// On ground, so that the dropped log stays in the player's reach.
		setBlock(x + 1, y - 1, z, Block.dirt.blockID);
		setBlock(x + 1, y, z, Block.wood.blockID, 2);
		dig(x + 1, y, z);
		assertEquals(0, mc.world.getBlockId(x + 1, y, z));
		tick(2);
		// The drop is seen on the player's side, with its stack.
		ItemStack seen = null;
		for (Object entity : mc.world.loadedEntityList)
		{
			seen = entity instanceof EntityItem ? ((EntityItem) entity).getEntityItem() : seen;
		}
		assertEquals(Block.wood.blockID, seen.itemID);
		tick(38);
		assertEquals(0, world.getBlockId(x + 1, y, z));
		ItemStack log = player.inventory.getStackInSlot(0);
		assertEquals(Block.wood.blockID, log.itemID);
		assertEquals(2, log.getItemDamage());
	}

	@Test
	public void inventoryGridCraftsPlanksSticksAndTable()
	{
		ContainerMenu menu = player.defaultAbility;
		mc.displayGuiScreen(new CraftingGui(player));
		setHeld(new ItemStack(Block.wood, 2, 1));
		click(menu, 1, 0);
		assertEquals(new ItemStack(Block.planks, 4, 1).toString(), menu.getSlot(0).getStack().toString());
		click(menu, 0, 0);
		click(menu, 0, 0);
		assertEquals(8, player.inventory.getHeld().stackSize);
		assertNull(menu.getSlot(1).getStack());
		tick(1);
		assertEquals(new ItemStack(Block.planks, 8, 1).toString(), DimensionsTest.onServer(mc).inventory.getHeld().toString());

		for (int slot = 1; slot <= 4; slot++)
		{
			click(menu, slot, 1);
		}
		assertEquals(Block.workbench.blockID, menu.getSlot(0).getStack().itemID);
		player.inventory.setHeld(null);
		menu.handleClick(2, 0, 1, player);
		menu.handleClick(4, 0, 1, player);
		assertEquals(new ItemStack(Item.stick, 4).toString(), menu.getSlot(0).getStack().toString());
	}

	@Test
	public void tableIsPlacedOpensItsScreenAndMakesAPickaxe()
	{
		setBlock(x + 2, y - 1, z, Block.dirt.blockID);
		setBlock(x + 2, y, z, 0);
		player.inventory.setInventorySlotContents(0, new ItemStack(Block.workbench));
		DimensionsTest.onServer(mc).inventory.setInventorySlotContents(0, new ItemStack(Block.workbench));
		// Not where the player stands.
		setBlock(x, y - 1, z, Block.dirt.blockID);
		setBlock(x, y, z, 0);
		use(x, y - 1, z);
		tick(2);
		assertEquals(0, world.getBlockId(x, y, z));
		use(x + 2, y - 1, z);
		tick(2);
		assertEquals(Block.workbench.blockID, world.getBlockId(x + 2, y, z));
		assertNull(player.inventory.getStackInSlot(0));
		use(x + 2, y, z);
		tick(2);
		ContainerMenu menu = ((GuiContainer) mc.currentScreen).inventorySlots;
		setHeld(new ItemStack(Block.planks, 3, 2));
		for (int slot = 1; slot <= 3; slot++)
		{
			click(menu, slot, 1);
		}
		setHeld(new ItemStack(Item.stick, 2));
		click(menu, 5, 1);
		click(menu, 8, 1);
		assertEquals(Item.pickaxeWood.itemID, menu.getSlot(0).getStack().itemID);
		menu.handleClick(0, 0, 1, player);
		assertEquals(Item.pickaxeWood.itemID, player.inventory.getStackInSlot(8).itemID);
		assertNull(menu.getSlot(1).getStack());
	}

	@Test
	public void furnaceSmeltsWithFuel()
	{
		setBlock(x + 2, y, z, Block.furnaceIdle.blockID);
		use(x + 2, y, z);
		tick(2);
		ContainerMenu menu = ((FurnaceScreen) mc.currentScreen).inventorySlots;
		setHeld(new ItemStack(Block.cobblestone, 2));
		clickWindow(menu, 0, 0);
		tick(1);
		setHeld(new ItemStack(Item.coal, 1));
		clickWindow(menu, 1, 0);
		tick(205);
		assertEquals(new ItemStack(Block.stone, 1).toString(), menu.getSlot(2).getStack().toString());
		assertEquals(1, menu.getSlot(0).getStack().stackSize);
		assertNull(menu.getSlot(1).getStack());
	}

	@Test
	public void brewingStandBrewsAWaterBottleWithGunpowderIntoASplashPotion()
	{
		setBlock(x + 2, y, z, Block.brewingStand.blockID);
		use(x + 2, y, z);
		tick(2);
		ContainerMenu menu = ((BrewingStandGui) mc.currentScreen).inventorySlots;
		setHeld(new ItemStack(Item.potion, 1, 0));
		clickWindow(menu, 0, 0);
		tick(1);
		setHeld(new ItemStack(Item.gunpowder, 2));
		clickWindow(menu, 3, 0);
		tick(405);
		ItemStack brewed = menu.getSlot(0).getStack();
		assertEquals(16384, brewed.getItemDamage());
		assertEquals("item.potion.splash.name", brewed.getTooltip(player, false).get(0));
		assertEquals(1, menu.getSlot(3).getStack().stackSize);
	}

	@Test
	public void containerBlocksOpenTheirScreens()
	{
		Block[] blocks = {Block.brewingStand, Block.dispenser, Block.dropper, Block.commandBlock, Block.beacon, Block.enchantmentTable};
		Class[] screens = {BrewingStandGui.class, DispenserScreen.class, DispenserScreen.class, GuiCommandBlock.class, GuiBeacon.class, GuiEnchantment.class};
		for (int i = 0; i < blocks.length; i++)
		{
			setBlock(x + 2, y, z, blocks[i].blockID);
			use(x + 2, y, z);
			tick(2);
			assertEquals(screens[i], mc.currentScreen.getClass());
			mc.displayGuiScreen(null);
		}
	}

	@Test
	public void leverPowersADispenserThatFiresAnArrow()
	{
		// A stone at its north and nothing east or west: it faces south, where the arrow sticks
		// in a stone before it can meet the player or a mob.
		setBlock(x + 2, y, z, 0);
		setBlock(x + 4, y, z, 0);
		setBlock(x + 3, y, z + 1, 0);
		setBlock(x + 3, y, z + 2, Block.stone.blockID);
		setBlock(x + 3, y, z - 1, Block.stone.blockID);
		setBlock(x + 3, y, z, Block.dispenser.blockID);
		TileEntityDispenser dispenser = (TileEntityDispenser) world.getTileEntity(x + 3, y, z);
		dispenser.setInventorySlotContents(0, new ItemStack(Item.arrow, 5));
		setBlock(x + 3, y + 1, z, Block.lever.blockID, 1);
		use(x + 3, y + 1, z);
		tick(10);
		assertEquals(4, dispenser.getStackInSlot(0).stackSize);
		int arrows = 0;
		for (Object entity : world.loadedEntityList)
		{
			arrows += entity instanceof EntityArrow ? 1 : 0;
		}
		assertEquals(1, arrows);
	}

	@Test
	public void shapedRecipesMatchAtAnyPlaceAndMirroredButNotWithAnExtraItem()
	{
		InventoryCrafting grid = new ContainerWorkbench(player.inventory, mc.world, 0, 0, 0).craftMatrix;
		// An axe's pattern ("XX", "X#", " #"), mirrored and one column to the right.
		int[] planks = {1, 2, 5};
		for (int slot : planks)
		{
			grid.setInventorySlotContents(slot, new ItemStack(Block.planks, 1, 3));
		}
		grid.setInventorySlotContents(4, new ItemStack(Item.stick));
		grid.setInventorySlotContents(7, new ItemStack(Item.stick));
		assertEquals(Item.axeWood.itemID, CraftingManager.getInstance().findMatchingRecipe(grid, mc.world).itemID);
		grid.setInventorySlotContents(0, new ItemStack(Item.stick));
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid, mc.world));
	}

	@Test
	public void leverOnABlockPowersWhatIsBesideThatBlockOnlyWhileOn()
	{
		setBlock(x + 3, y, z, Block.stone.blockID);
		setBlock(x + 3, y, z + 1, Block.dispenser.blockID);
		setBlock(x + 3, y + 1, z, Block.lever.blockID, 1);
		assertEquals(0, world.getStrongestIndirectPower(x + 3, y, z + 1));
		use(x + 3, y + 1, z);
		tick(1);
		assertEquals(15, world.getStrongestIndirectPower(x + 3, y, z + 1));
		assertTrue(world.isBlockIndirectlyGettingPowered(x + 3, y, z + 1));
		assertEquals(15, mc.world.getStrongestIndirectPower(x + 3, y, z + 1));
		use(x + 3, y + 1, z);
		tick(1);
		assertEquals(0, world.getStrongestIndirectPower(x + 3, y, z + 1));
	}

	/** The player walks onto a stone plate: the door beside it opens, and shuts once he is off. */
	@Test
	public void plateOpensTheDoorBesideItWhileSteppedOn()
	{
		for (int dx = 1; dx <= 3; dx++)
		{
			setBlock(x + dx, y - 1, z, Block.stone.blockID);
			setBlock(x + dx, y, z, 0);
			setBlock(x + dx, y + 1, z, 0);
		}
		setBlock(x + 2, y, z, Block.pressurePlateStone.blockID);
		ItemDoor.setBlockWithMeta(world, x + 3, y, z, 0, Block.doorWood);
		player.setPosition(x + 2.5D, y + player.yOffset, z + 0.5D);
		for (int i = 0; i < 40 && !BlockDoor.isOpen(world, x + 3, y, z); i++)
		{
			tick(1);
		}
		assertTrue(BlockDoor.isOpen(world, x + 3, y, z));
		assertEquals(15, world.getStrongestIndirectPower(x + 2, y - 1, z));
		player.setPosition(x + 0.5D, y + player.yOffset, z + 0.5D);
		for (int i = 0; i < 40 && BlockDoor.isOpen(world, x + 3, y, z); i++)
		{
			tick(1);
		}
		assertFalse(BlockDoor.isOpen(world, x + 3, y, z));
		assertEquals(0, world.getBlockMetadata(x + 2, y, z));
	}

	/** Half of its 64 items on a light weighted plate give half its power (7 of 15). */
	@Test
	public void weightedPlateGivesPowerByTheItemsOnIt()
	{
		setBlock(x + 2, y - 1, z, Block.stone.blockID);
		setBlock(x + 2, y, z, Block.pressurePlateGold.blockID);
		EntityItem items = new EntityItem(world, x + 2.5D, y + 0.1D, z + 0.5D, new ItemStack(Item.arrow, 32));
		world.spawnEntityInWorld(items);
		for (int i = 0; i < 40 && world.getBlockMetadata(x + 2, y, z) == 0; i++)
		{
			tick(1);
		}
		assertEquals(7, world.getStrongestIndirectPower(x + 3, y, z));
	}

	/** A right click on the given side of the block at the place. */
	private void use(int bx, int by, int bz, int side)
	{
		mc.playerController.onPlayerRightClick(player, mc.world, player.inventory.getCurrentItem(), bx, by, bz, side, Vec3Type.createVectorHelper(bx + 0.5D, by + 0.5D, bz + 0.5D));
	}

	/**
	 * Two hooks on facing walls (not on a floor) with tripwire between them: the player crossing
	 * the wire powers the hooks, and they stop once he is off.
	 */
	@Test
	public void tripwireBetweenTwoHooksPowersThemWhileCrossed()
	{
		for (int dx = 1; dx <= 5; dx++)
		{
			setBlock(x + dx, y - 1, z + 2, Block.stone.blockID);
			setBlock(x + dx, y, z + 2, dx == 1 || dx == 5 ? Block.stone.blockID : 0);
			setBlock(x + dx, y + 1, z + 2, 0);
		}
		player.inventory.setInventorySlotContents(0, new ItemStack(Block.tripWireSource, 3));
		DimensionsTest.onServer(mc).inventory.setInventorySlotContents(0, new ItemStack(Block.tripWireSource, 3));
		use(x + 1, y, z + 2, 1);
		use(x + 1, y, z + 2, 5);
		use(x + 5, y, z + 2, 4);
		tick(2);
		assertEquals(0, world.getBlockId(x + 1, y + 1, z + 2));
		assertEquals(Block.tripWireSource.blockID, world.getBlockId(x + 2, y, z + 2));
		assertEquals(Block.tripWireSource.blockID, world.getBlockId(x + 4, y, z + 2));
		player.inventory.setInventorySlotContents(0, new ItemStack(Block.tripWire));
		DimensionsTest.onServer(mc).inventory.setInventorySlotContents(0, new ItemStack(Block.tripWire));
		use(x + 3, y - 1, z + 2, 1);
		tick(2);
		assertEquals(4, world.getBlockMetadata(x + 2, y, z + 2) & 4);
		assertTrue(BlockTripWire.connectsTo(mc.world, x + 3, y, z + 2, mc.world.getBlockMetadata(x + 3, y, z + 2), 1));
		assertFalse(world.isBlockIndirectlyGettingPowered(x + 2, y + 1, z + 2));
		player.setPosition(x + 3.5D, y + player.yOffset, z + 2.5D);
		for (int i = 0; i < 40 && !world.isBlockIndirectlyGettingPowered(x + 4, y + 1, z + 2); i++)
		{
			tick(1);
		}
		assertTrue(world.isBlockIndirectlyGettingPowered(x + 2, y + 1, z + 2));
		assertTrue(world.isBlockIndirectlyGettingPowered(x + 4, y + 1, z + 2));
		player.setPosition(x + 0.5D, y + player.yOffset, z + 0.5D);
		for (int i = 0; i < 40 && world.isBlockIndirectlyGettingPowered(x + 4, y + 1, z + 2); i++)
		{
			tick(1);
		}
		assertFalse(world.isBlockIndirectlyGettingPowered(x + 2, y + 1, z + 2));
	}

	/** A daylight sensor under the open sky powers the block beside it at noon, and not at midnight. */
	@Test
	public void daylightSensorGivesPowerByDayAndNoneAtNight()
	{
		int y = 150;
		setBlock(x + 2, y - 1, z, Block.stone.blockID);
		setBlock(x + 2, y, z, Block.daylightSensor.blockID);
		world.getWorldInfo().setWorldTime(6000L);
		for (int i = 0; i < 40 && !world.isBlockIndirectlyGettingPowered(x + 3, y, z); i++)
		{
			tick(1);
		}
		assertTrue(world.getBlockMetadata(x + 2, y, z) > 10);
		assertTrue(world.isBlockIndirectlyGettingPowered(x + 3, y, z));
		world.getWorldInfo().setWorldTime(18000L);
		for (int i = 0; i < 40 && world.isBlockIndirectlyGettingPowered(x + 3, y, z); i++)
		{
			tick(1);
		}
		assertEquals(0, world.getBlockMetadata(x + 2, y, z));
	}

	/**
	 * A carrot planted on farmland grows in stages; a ripe one broken drops its crop and its seed
	 * (both carrots), an unripe one only the seed.
	 */
	@Test
	public void carrotGrowsOnFarmlandAndARipeOneDropsCropAndSeed()
	{
		setBlock(x + 2, y - 1, z, Block.tilledField.blockID, 7);
		setBlock(x + 2, y, z, 0);
		player.inventory.setInventorySlotContents(0, new ItemStack(Item.carrot));
		DimensionsTest.onServer(mc).inventory.setInventorySlotContents(0, new ItemStack(Item.carrot));
		use(x + 2, y - 1, z);
		tick(2);
		assertEquals(Block.carrot.blockID, world.getBlockId(x + 2, y, z));
		world.getWorldInfo().setWorldTime(6000L);
		for (int i = 0; i < 3000 && world.getBlockMetadata(x + 2, y, z) < 2; i++)
		{
			tick(1);
		}
		assertEquals(2, world.getBlockMetadata(x + 2, y, z));
		Block.carrot.dropBlockAsItem(world, x + 2, y, z, 2, 0);
		assertEquals(1, carrotsDropped());
		Block.carrot.dropBlockAsItem(world, x + 2, y, z, 7, 0);
		assertEquals(3, carrotsDropped());
	}

	private int carrotsDropped()
	{
		int carrots = 0;
		for (Object entity : world.loadedEntityList)
		{
			if (entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == Item.carrot.itemID)
			{
				carrots += ((EntityItem) entity).getEntityItem().stackSize;
			}
		}
		return carrots;
	}

	/** In the rain a whole chunk's layer of cauldrons open to the sky begins to fill. */
	@Test
	public void cauldronsFillInTheRain()
	{
		int cx = (x >> 4) + 2 << 4, cz = z >> 4 << 4;
		for (int dx = 0; dx < 16; dx++)
		{
			for (int dz = 0; dz < 16; dz++)
			{
				world.setBlock(cx + dx, 150, cz + dz, Block.cauldron.blockID, 0, 2);
			}
		}
		world.getWorldInfo().setRaining(true);
		world.getWorldInfo().setRainTime(100000);
		int filled = 0;
		for (int i = 0; i < 5000 && filled == 0; i++)
		{
			tick(1);
			for (int dx = 0; dx < 16; dx++)
			{
				for (int dz = 0; dz < 16; dz++)
				{
					filled += world.getBlockMetadata(cx + dx, 150, cz + dz);
				}
			}
		}
		assertEquals(1, filled);
	}

	/** Sand whose ground is taken away falls as a block entity and lands on what is below. */
	@Test
	public void sandFallsAndLandsWhereItsGroundIsTaken()
	{
		for (int dy = -1; dy <= 1; dy++)
		{
			setBlock(x + 2, y + dy, z, Block.dirt.blockID);
		}
		setBlock(x + 2, y + 2, z, Block.sand.blockID);
		tick(5);
		assertEquals(Block.sand.blockID, world.getBlockId(x + 2, y + 2, z));
		setBlock(x + 2, y, z, 0);
		setBlock(x + 2, y + 1, z, 0);
		for (int i = 0; i < 100 && world.getBlockId(x + 2, y, z) != Block.sand.blockID; i++)
		{
			tick(1);
		}
		assertEquals(Block.sand.blockID, world.getBlockId(x + 2, y, z));
		assertEquals(0, world.getBlockId(x + 2, y + 2, z));
	}

	/** Opens the container block at the place, puts 7 diamonds in its slot 4 and closes its screen. */
	private void putSevenDiamondsIn(int bx, int by, int bz)
	{
		use(bx, by, bz);
		tick(2);
		setHeld(new ItemStack(Item.diamond, 7));
		clickWindow(((GuiContainer) mc.currentScreen).inventorySlots, 4, 0);
		tick(1);
		mc.displayGuiScreen(null);
		tick(1);
	}

	@Test
	public void chestKeepsItsItemsAcrossSaveAndQuit()
	{
		setBlock(x + 2, y, z, Block.chest.blockID);
		setBlock(x + 2, y + 1, z, 0);
		putSevenDiamondsIn(x + 2, y, z);
		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);

		mc.launchIntegratedServer("world", "World", null);
		EntryContainer chest = (EntryContainer) DimensionsTest.server(mc).getTileEntity(x + 2, y, z);
		assertEquals(new ItemStack(Item.diamond, 7).toString(), chest.getStackInSlot(4).toString());
		assertTrue(mc.world.getBlockId(x + 2, y, z) == Block.chest.blockID);
	}

	@Test
	public void everyEnderChestOpensThePlayersOwnEnderInventoryKeptWithHim()
	{
		// The mod's lists, which look at each chest as it opens, as the game's start loads them.
		ClientMain.init();
		setBlock(x + 2, y, z, Block.enderChest.blockID);
		setBlock(x + 2, y + 1, z, 0);
		setBlock(x - 2, y, z, Block.enderChest.blockID);
		setBlock(x - 2, y + 1, z, 0);
		putSevenDiamondsIn(x + 2, y, z);
		// The other ender chest shows the same items.
		use(x - 2, y, z);
		tick(2);
		ContainerMenu menu = ((GuiContainer) mc.currentScreen).inventorySlots;
		assertEquals(new ItemStack(Item.diamond, 7).toString(), menu.getSlot(4).getStack().toString());
		mc.displayGuiScreen(null);
		tick(1);
		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);

		mc.launchIntegratedServer("world", "World", null);
		assertEquals(new ItemStack(Item.diamond, 7).toString(), DimensionsTest.onServer(mc).getEnderChestInventory().getStackInSlot(4).toString());
	}

	@Test
	public void aDiscPutInAJukeboxPlaysOnThePlayersSideUntilItIsTakenOut()
	{
		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord record)
			{
				logged.add(record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
		Logger.getLogger("Game").addHandler(handler);
		try
		{
			setBlock(x + 2, y, z, Block.jukebox.blockID);
			setBlock(x + 2, y + 1, z, 0);
			player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.record13));
			DimensionsTest.onServer(mc).inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.record13));
			use(x + 2, y, z);
			tick(2);
			assertEquals(1, world.getBlockMetadata(x + 2, y, z));
			String where = String.format("%.1f, %.1f, %.1f", x + 2.5F, y + 0.5F, z + 0.5F);
			assertTrue(logged.toString(), logged.contains("Would play the record C418 - 13 at " + where));
			// Used again, it gives the disc back and the record stops.
			player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
			DimensionsTest.onServer(mc).inventory.setInventorySlotContents(player.inventory.currentItem, null);
			use(x + 2, y, z);
			tick(2);
			assertEquals(0, world.getBlockMetadata(x + 2, y, z));
			assertTrue(logged.contains("Would stop the record at " + where));
		}
		finally
		{
			Logger.getLogger("Game").removeHandler(handler);
		}
	}

	@Test
	public void aCobwebSlowsThePlayerFallingThroughIt()
	{
		for (int by = 130; by <= 151; ++by)
		{
			setBlock(x, by, z, Block.web.blockID);
		}
		player.setPosition(x + 0.5D, 150.0D, z + 0.5D);
		tick(10);
		assertTrue(player.posY > 149.5D);
		for (int by = 130; by <= 151; ++by)
		{
			setBlock(x, by, z, 0);
		}
		tick(10);
		assertTrue(player.posY < 148.0D);
	}

	@Test
	public void anItemFrameWhoseWallIsGoneDrops()
	{
		setBlock(x + 1, y, z, 0);
		setBlock(x + 2, y, z, Block.stone.blockID);
		ServerPlayer onServer = DimensionsTest.onServer(mc);
		ItemStack frame = new ItemStack(Item.itemFrame);
		// Hung on the wall's west face.
		assertTrue(onServer.interactionManager.tryPropagate(onServer, world, frame, x + 2, y, z, 4, 0.0F, 0.5F, 0.5F));
		EntityItemFrame hung = null;
		for (Object entity : world.loadedEntityList)
		{
			hung = entity instanceof EntityItemFrame ? (EntityItemFrame) entity : hung;
		}
		assertNotNull(hung);
		setBlock(x + 2, y, z, 0);
		for (int i = 0; i < 200 && !hung.isDead; i++)
		{
			tick(1);
		}
		assertTrue(hung.isDead);
		boolean dropped = false;
		for (Object entity : world.loadedEntityList)
		{
			dropped |= entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == Item.itemFrame.itemID;
		}
		assertTrue(dropped);
	}

	/**
	 * A lever beside a sticky piston facing a row of three stones: on, the stones move one along,
	 * pushing the pig in their way, and the head stands in front; off, the head goes back with
	 * the first stone.
	 */
	@Test
	public void aLeverBesideAStickyPistonPushesARowAndPullsItsFirstBlockBack()
	{
		for (int dx = 2; dx <= 8; dx++)
		{
			setBlock(x + dx, y - 1, z, Block.stone.blockID);
			setBlock(x + dx, y, z, dx > 2 && dx < 6 ? Block.stone.blockID : 0);
			setBlock(x + dx, y + 1, z, 0);
		}
		setBlock(x + 2, y, z, Block.pistonStickyBase.blockID, 5);
		setBlock(x + 2, y - 1, z + 1, Block.stone.blockID);
		setBlock(x + 2, y, z + 1, Block.lever.blockID, 1);
		PigEntity pig = new PigEntity(world);
		pig.setLocationAndAngles(x + 6.5D, y, z + 0.5D, 0.0F, 0.0F);
		world.spawnEntityInWorld(pig);
		use(x + 2, y, z + 1);
		tick(5);
		assertEquals(Block.pistonExtension.blockID, mc.world.getBlockId(x + 3, y, z));
		assertEquals(Block.stone.blockID, world.getBlockId(x + 4, y, z));
		assertEquals(Block.stone.blockID, world.getBlockId(x + 6, y, z));
		assertTrue(pig.posX > x + 7.0D);
		use(x + 2, y, z + 1);
		tick(5);
		assertEquals(Block.stone.blockID, mc.world.getBlockId(x + 3, y, z));
		assertEquals(0, world.getBlockId(x + 4, y, z));
		assertEquals(Block.stone.blockID, world.getBlockId(x + 5, y, z));
	}

	/** Fire spreading beside a block that burns sets no fire in place of the stone between them. */
	@Test
	public void fireSpreadsOnlyIntoEmptyCells()
	{
		setBlock(x + 3, y - 1, z, Block.BLOCK_18.blockID);
		setBlock(x + 3, y, z, Block.fire.blockID);
		setBlock(x + 3, y + 1, z, Block.stone.blockID);
		setBlock(x + 3, y + 2, z, Block.BLOCK_13.blockID);
		Random random = new Random(1L);
		for (int i = 0; i < 200; i++)
		{
			Block.fire.updateTick(world, x + 3, y, z, random);
		}
		assertEquals(Block.stone.blockID, world.getBlockId(x + 3, y + 1, z));
	}

	/** A lever on the block beside a fence gate opens it while on and shuts it once off. */
	@Test
	public void leverBesideAFenceGateOpensItAndShutsItOff()
	{
		setBlock(x + 3, y, z, Block.stone.blockID);
		setBlock(x + 3, y, z + 1, Block.fenceGate.blockID);
		setBlock(x + 3, y + 1, z, Block.lever.blockID, 1);
		use(x + 3, y + 1, z);
		tick(1);
		assertTrue(FenceGateBlock.isOpen(world.getBlockMetadata(x + 3, y, z + 1)));
		use(x + 3, y + 1, z);
		tick(1);
		assertFalse(FenceGateBlock.isOpen(world.getBlockMetadata(x + 3, y, z + 1)));
	}

	/** A burning arrow that sticks in TNT primes it: the block is gone and a primed TNT takes its place. */
	@Test
	public void aBurningArrowPrimesTheTntItHits()
	{
		// High in the air, where no mob is in its way.
		int high = 150;
		setBlock(x + 4, high, z, Block.tnt.blockID);
		EntityArrow arrow = new EntityArrow(world, x + 1.5D, high + 0.5D, z + 0.5D);
		arrow.shoot(1.0D, 0.0D, 0.0D, 1.5F, 0.0F);
		arrow.setFire(100);
		world.spawnEntityInWorld(arrow);
		tick(5);
		assertEquals(0, world.getBlockId(x + 4, high, z));
		boolean primed = false;
		for (Object entity : world.loadedEntityList)
		{
			primed |= entity instanceof EntityTNTPrimed;
		}
		assertTrue(primed);
	}
}
