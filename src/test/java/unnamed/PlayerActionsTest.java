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
 * The player's keys, clicks and screens in a new creative world, as the game starts it: what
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
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.CREATIVE, true, WorldType.DEFAULT));
		player = mc.thePlayer;
		world = DimensionsTest.server(mc);
		onServer = DimensionsTest.onServer(mc);
		tick(40);
		x = MathHelper.floorDouble(player.posX);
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
		setKeyboardCreated(true);
		Field down = Keyboard.class.getDeclaredField("keyDownBuffer");
		down.setAccessible(true);
		ByteBuffer buffer = (ByteBuffer) down.get(null);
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

	@Test
	public void dropKeyDropsOneHeldItemAndWithCtrlTheStack() throws Exception
	{
		onServer.inventory.setInventorySlotContents(0, new ItemStack(Item.arrow, 5));
		tick(2);
		assertEquals(5, player.inventory.getStackInSlot(0).stackSize);
		holdKeys();
		press(mc.gameSettings.keyBindDrop);
		tick(2);
		assertEquals(1, droppedOnServer(Item.arrow));
		assertEquals(4, player.inventory.getStackInSlot(0).stackSize);
		holdKeys(Keyboard.KEY_LCONTROL);
		press(mc.gameSettings.keyBindDrop);
		tick(2);
		assertEquals(5, droppedOnServer(Item.arrow));
		assertNull(player.inventory.getStackInSlot(0));
	}

	@Test
	public void middleClickPutsThePointedBlocksPickedItemInTheHand()
	{
		world.setBlock(x + 2, y, z, Block.cauldron.blockID, 0, 3);
		mc.world.setBlock(x + 2, y, z, Block.cauldron.blockID, 0, 3);
		mc.objectMouseOver = new TileOrEntityRef(x + 2, y, z, 1, mc.world.getWorldVec3Pool().obtain(x + 2.5D, y + 1.0D, z + 0.5D));
		player.inventory.currentItem = 3;
		press(mc.gameSettings.keyBindPickBlock);
		assertEquals(Item.cauldron.itemID, player.inventory.getStackInSlot(3).itemID);
		tick(2);
		assertEquals(Item.cauldron.itemID, onServer.inventory.getStackInSlot(3).itemID);
	}
}
