/*
 * Starts a survival world with its integrated server, lets 40 ticks pass, and records the player's
 * block position. Each test then acts on the client side, through key presses, controller calls or
 * screen clicks, and ticks so the server receives the action. It checks both the client's world
 * and the server's, through world and onServer. Keys are faked by writing LWJGL's static Keyboard
 * state through reflection. That state outlives a single test, so the @After hook clears it.
 * Blocks are usually set on both sides at once instead of waiting for server updates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/**
 * The player's keys, clicks and screens in a new survival world, as the game starts it: what
 * they do reaches the integrated server over the connection, and its windows open on the
 * player's side.
 */
public class PlayerActionsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Minecraft mc;
	private EntityPlayer player;
	/** The server's world and player. */
	private World world;
	private ServerPlayer onServer;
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
		world = DimensionsTest.server(mc);
		onServer = DimensionsTest.onServer(mc);
		tick(40);
		x = MathHelper.floorDouble(player.posX);
		// y is the block that holds the bottom of the player's bounding box.
		y = MathHelper.floorDouble(player.boundingBox.minY);
		z = MathHelper.floorDouble(player.posZ);
	}

	@After
	public void releaseKeys() throws Exception
	{
		releaseKeyboard();
	}

	/**
	 * Holds the keys down (and no other) as the keyboard would have them, without a window: the
	 * game's own key checks (GuiScreen.isCtrlKeyDown, ...) read them until releaseKeyboard.
	 */
	static void holdKeys(int... keys) throws Exception
	{
		// LWJGL's Keyboard answers key queries only once created is set, so the flag is set before
		// the buffer is filled.
		setKeyboardCreated(true);
		Field down = Keyboard.class.getDeclaredField("keyDownBuffer");
		down.setAccessible(true);
		ByteBuffer buffer = (ByteBuffer) down.get(null);
		// The whole buffer is zeroed first, so each call replaces the held set instead of adding
		// to it; holdKeys() with no arguments releases everything.
		for (int i = 0; i < buffer.capacity(); i++)
		{
			buffer.put(i, (byte) 0);
		}
		for (int key : keys)
		{
			buffer.put(key, (byte) 1);
		}
	}

	static void releaseKeyboard() throws Exception
	{
		// All keys are released before created is cleared, so a later test that sets created again
		// starts with no key down.
		holdKeys();
		setKeyboardCreated(false);
	}

	private static void setKeyboardCreated(boolean created) throws Exception
	{
		Field field = Keyboard.class.getDeclaredField("created");
		field.setAccessible(true);
		field.setBoolean(null, created);
	}

	private void tick(int ticks)
	{
		WorldRoundTripTest.tick(mc, ticks);
	}

	/** A press of a key binding, acted on as the game's tick does with no screen open. */
	private void press(TrackedEntry binding)
	{
		TrackedEntry.incrementCount(binding.id);
		mc.clickMouseButtons();
	}

	/**
	 * Sums the stack sizes of matching item entities, not the entity count. A drop of 1 followed
	 * by the remaining 4 therefore reads 1 and then 5.
	 */
	private int droppedOnServer(Item item)
	{
		int count = 0;
		for (Object entity : world.loadedEntityList)
		{
			if (entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == item.itemID)
			{
				count += ((EntityItem) entity).getEntityItem().stackSize;
			}
		}
		return count;
	}

	/** A block set in the server's world and, as its packets would, in the player's. */
	private void setBlock(int bx, int by, int bz, int id)
	{
		world.setBlock(bx, by, bz, id);
		mc.world.setBlock(bx, by, bz, id);
	}

	@Test
	public void hittingTheTopOfABlockPutsOutTheFireOnItOnBothSides()
	{
		setBlock(x + 1, y, z, Block.netherrack.blockID);
		setBlock(x + 1, y + 1, z, Block.fire.blockID);
		// The ray hits the netherrack at the centre of its top face, where the fire stands.
		mc.objectMouseOver = new TileOrEntityRef(x + 1, y, z, 1, mc.world.getWorldVec3Pool().obtain(x + 1.5D, y + 1.0D, z + 0.5D));
		press(mc.gameSettings.keyBindAttack);
		// The two ticks let the press reach the server and the change come back to the client's
		// world.
		tick(2);
		assertEquals(0, world.getBlockId(x + 1, y + 1, z));
		assertEquals(0, mc.world.getBlockId(x + 1, y + 1, z));
		assertEquals(Block.netherrack.blockID, world.getBlockId(x + 1, y, z));
	}

	@Test
	public void aSnowLayerHitWhileHungryIsThinnerAndFeedsThePlayerOnTheServer()
	{
		setBlock(x + 1, y - 1, z, Block.stone.blockID);
		setBlock(x + 1, y, z, Block.cake.blockID);
		// Food is set only on the server, whose stats the bite changes: 10 rises to 12, and the
		// cake's metadata goes from 0 to 1.
		onServer.getFoodStats().foodLevel = 10;
		mc.playerController.clickBlock(x + 1, y, z, 1);
		tick(2);
		assertEquals(1, world.getBlockMetadata(x + 1, y, z));
		assertEquals(12, onServer.getFoodStats().getFoodLevel());
	}

	@Test
	public void dropKeyDropsOneHeldItemAndWithCtrlTheStack() throws Exception
	{
		onServer.inventory.setInventorySlotContents(0, new ItemStack(Item.arrow, 5));
		// These ticks carry the server's stack to the client's slot 0, as the next assert shows.
		tick(2);
		assertEquals(5, player.inventory.getStackInSlot(0).stackSize);
		// With no key held, the drop takes one arrow and leaves 4.
		holdKeys();
		press(mc.gameSettings.keyBindDrop);
		tick(2);
		assertEquals(1, droppedOnServer(Item.arrow));
		assertEquals(4, player.inventory.getStackInSlot(0).stackSize);
		// With left control held, the drop takes the rest of the stack. That makes 1 + 4 = 5
		// arrows on the ground and leaves slot 0 empty.
		holdKeys(Keyboard.KEY_LCONTROL);
		press(mc.gameSettings.keyBindDrop);
		tick(2);
		assertEquals(5, droppedOnServer(Item.arrow));
		assertNull(player.inventory.getStackInSlot(0));
	}

	@Test
	public void middleClickPutsThePointedBlocksPickedItemInTheHand()
	{
		player.abilities.isCreativeMode = true;
		onServer.abilities.isCreativeMode = true;
		world.setBlock(x + 2, y, z, Block.cauldron.blockID, 0, 3);
		mc.world.setBlock(x + 2, y, z, Block.cauldron.blockID, 0, 3);
		mc.objectMouseOver = new TileOrEntityRef(x + 2, y, z, 1, mc.world.getWorldVec3Pool().obtain(x + 2.5D, y + 1.0D, z + 0.5D));
		player.inventory.currentItem = 3;
		press(mc.gameSettings.keyBindPickBlock);
		// The client's hand slot changes at once; the server's slot changes only after the ticks.
		assertEquals(Item.cauldron.itemID, player.inventory.getStackInSlot(3).itemID);
		tick(2);
		assertEquals(Item.cauldron.itemID, onServer.inventory.getStackInSlot(3).itemID);
	}

	/** The first entity of the kind in the player's world, seen there within a bound. */
	private <T extends Entity> T seen(Class<T> kind)
	{
		// Polls for up to 40 ticks, because an entity spawned on the server appears in the
		// client's world only after its packets arrive. It returns the client's copy, which is the
		// object the controller calls take.
		for (int i = 0; i < 40; i++)
		{
			for (Object entity : mc.world.loadedEntityList)
			{
				if (kind.isInstance(entity))
				{
					return kind.cast(entity);
				}
			}
			tick(1);
		}
		throw new AssertionError("no " + kind.getSimpleName() + " seen");
	}

	/** A left click on a slot of the open window: done on both sides (the server's at its next tick). */
	private void clickWindow(int slot)
	{
		// The window id comes from player.currentAbility.counter. Button 0 with mode 0 is a plain
		// left click, and the server acts on it within the two ticks.
		mc.playerController.windowClick(player.currentAbility.counter, slot, 0, 0, player);
		tick(2);
	}

	/** The stack the player holds on the pointer, on both sides. */
	private void setHeld(ItemStack stack)
	{
		// The pointer stack is set on both sides so that a window click finds the same stack on
		// each; the server's stack goes through copyItemStack.
		player.inventory.setHeld(stack);
		onServer.inventory.setHeld(ItemStack.copyItemStack(stack));
	}

	@Test
	public void anvilRenamesTheStackPutInItAsTheNameFieldSays() throws Exception
	{
		// Releases every key, so the screen's key checks run with nothing held.
		holdKeys();
		world.setBlock(x + 2, y, z, Block.anvil.blockID, 0, 3);
		mc.world.setBlock(x + 2, y, z, Block.anvil.blockID, 0, 3);
		mc.playerController.onPlayerRightClick(player, mc.world, null, x + 2, y, z, 1, mc.world.getWorldVec3Pool().obtain(x + 2.5D, y + 1.0D, z + 0.5D));
		tick(2);
		GuiRepair screen = (GuiRepair) mc.currentScreen;
		// The level is 10 on both sides. The 7-level rename leaves 3, which is checked after the
		// output is taken.
		player.experienceLevel = onServer.experienceLevel = 10;
		setHeld(new ItemStack(Item.flintAndSteel));
		clickWindow(0);
		for (char c : "Spark".toCharArray())
		{
			// The typed name reaches the server within the next two ticks, and the server's output
			// slot 2 then carries it.
			screen.keyTyped(c, 0);
		}
		tick(2);
		ContainerRepair served = (ContainerRepair) onServer.currentAbility;
		assertEquals("Spark", served.getSlot(2).getStack().getDisplayName());
		// A damageable item's rename costs 7 levels, shown on the player's side.
		assertEquals(7, screen.repairContainer.maximumCost);
		// Taking the output puts the renamed stack on the server's pointer, spends the levels and
		// empties input slot 0.
		clickWindow(2);
		assertEquals("Spark", onServer.inventory.getHeld().getDisplayName());
		assertEquals(3, onServer.experienceLevel);
		assertNull(served.getSlot(0).getStack());
	}

	@Test
	public void rightClickOnAHopperCartOpensItsSlots() throws Exception
	{
		// The cart is a server-side object, so the final check on its slots proves that the
		// client's click reached the server.
		EntityMinecartHopper cart = new EntityMinecartHopper(world, x + 2.5D, y, z + 0.5D);
		world.spawnEntityInWorld(cart);
		mc.playerController.interactWithEntity(player, seen(EntityMinecartHopper.class));
		tick(2);
		assertTrue(mc.currentScreen instanceof GuiHopper);
		setHeld(new ItemStack(Item.arrow, 3));
		clickWindow(0);
		assertEquals(3, cart.hopperItems.getStackInSlot(0).stackSize);
	}

	@Test
	public void sneakingRightClickOnATamedHorseOpensItsInventory() throws Exception
	{
		EntityHorse horse = new EntityHorse(world);
		horse.setLocationAndAngles(x + 2.5D, y, z + 0.5D, 0.0F, 0.0F);
		horse.tame = true;
		world.spawnEntityInWorld(horse);
		EntityHorse seenHorse = seen(EntityHorse.class);
		// Shift stays held through two ticks before the click. With it held, the right click opens
		// the horse's inventory and the player is not mounted.
		holdKeys(Keyboard.KEY_LSHIFT);
		tick(2);
		mc.playerController.interactWithEntity(player, seenHorse);
		tick(2);
		assertTrue(mc.currentScreen instanceof GuiScreenHorseInventory);
		assertNull(player.ridingEntity);
		setHeld(new ItemStack(Item.saddle));
		clickWindow(0);
		assertEquals(Item.saddle.itemID, horse.horseChest.getStackInSlot(0).itemID);
	}

	@Test
	public void bookScreenWritesThePagesTheServerKeepsWhenValid() throws Exception
	{
		holdKeys();
		// The book is given on the server. The ticks carry it to client slot 0, which is then
		// selected.
		onServer.inventory.setInventorySlotContents(0, new ItemStack(Item.writableBook));
		tick(2);
		player.inventory.currentItem = 0;
		mc.playerController.sendUseItem(player, mc.world, player.inventory.getCurrentItem());
		GuiScreenBook screen = (GuiScreenBook) mc.currentScreen;
		screen.keyTyped('H', 0);
		screen.keyTyped('i', 0);
		// The next-page button moves on to page two, so "!" is written there. The server then
		// keeps two pages, with "Hi" first.
		screen.actionPerformed(screen.nextPageButton);
		screen.keyTyped('!', 0);
		screen.actionPerformed(screen.doneButton);
		tick(2);
		ListTag pages = (ListTag) onServer.inventory.getStackInSlot(0).getTagCompound().getTag("pages");
		assertEquals(2, pages.size());
		assertEquals("Hi", ((NBTTagString) pages.get(0)).value);

		// A page longer than 256 characters is not kept.
		ItemStack tooLong = new ItemStack(Item.writableBook);
		ListTag longPages = new ListTag("pages");
		// Builds 257 copies of 'a', one character over the limit, as a single page.
		longPages.add(new NBTTagString("1", new String(new char[257]).replace('\0', 'a')));
		tooLong.setTagInfo("pages", longPages);
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		// The stack is written as the client writes it and sent as a raw MC|BEdit payload without
		// the screen. The server's book still has "Hi" as its first page.
		PacketType.writeItemStack(tooLong, new java.io.DataOutputStream(bytes));
		mc.thePlayer.sendQueue.addToSendQueue(new PayloadPacket("MC|BEdit", bytes.toByteArray()));
		tick(2);
		assertEquals("Hi", ((NBTTagString) ((ListTag) onServer.inventory.getStackInSlot(0).getTagCompound().getTag("pages")).get(0)).value);
	}

	/** Where the pointer is over the slot of the open container screen. */
	private int[] over(int slot)
	{
		GuiContainer screen = (GuiContainer) mc.currentScreen;
		Slot shown = screen.inventorySlots.getSlot(slot);
		// Adding 8 moves the point in from the slot's corner, so it lands inside the slot.
		return new int[] {screen.guiLeft + shown.xPos + 8, screen.guiTop + shown.yPos + 8};
	}

	@Test
	public void theStackUnderThePointerShowsItsTooltipWhileNothingIsHeld()
	{
		ItemStack named = new ItemStack(Item.arrow, 2);
		named.setDisplayName("Darts");
		player.inventory.setInventorySlotContents(0, named);
		PanelManager.keyPressed(mc.gameSettings.keyBindInventory.id);
		GuiContainer screen = (GuiContainer) mc.currentScreen;
		// Container slot 36 shows inventory slot 0, which holds the named arrows.
		int[] at = over(36);
		assertEquals(EnumChatFormatting.ITALIC + "Darts" + EnumChatFormatting.RESET, screen.getTooltipAt(at[0], at[1]).get(0));
		// Only the client holds the stick, and with a stack on the pointer no tooltip is returned.
		player.inventory.setHeld(new ItemStack(Item.stick));
		assertNull(screen.getTooltipAt(at[0], at[1]));
	}

	@Test
	public void draggingAHeldStackOverSlotsSpreadsItEvenlyOnBothSides() throws Exception
	{
		holdKeys();
		PanelManager.keyPressed(mc.gameSettings.keyBindInventory.id);
		GuiContainer screen = (GuiContainer) mc.currentScreen;
		setHeld(new ItemStack(Item.arrow, 10));
		int[] at = over(9);
		// The pointer is pressed on slot 9, dragged over 10 and 11, and released on 11, so the
		// drag covers three slots.
		screen.mouseClicked(at[0], at[1], 0);
		for (int slot = 10; slot <= 11; slot++)
		{
			at = over(slot);
			screen.mouseClickMove(at[0], at[1], 0, 100L);
		}
		screen.mouseMovedOrUp(at[0], at[1], 0);
		tick(2);
		for (int index = 9; index <= 11; index++)
		{
			// 10 arrows split over 3 slots gives 3 in each, and 10 − 9 = 1 stays on the pointer.
			assertEquals(3, player.inventory.getStackInSlot(index).stackSize);
			assertEquals(3, onServer.inventory.getStackInSlot(index).stackSize);
		}
		assertEquals(1, onServer.inventory.getHeld().stackSize);
	}
}
