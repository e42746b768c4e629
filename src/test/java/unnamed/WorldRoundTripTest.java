/*
 * Runs a whole integrated-server game in the test's temporary folder. tick advances the server
 * first and the client after it, so a block set on the server shows on the client one tick later.
 * Each test creates a world of seed 42. The tests cover a save and reload, the inventory and chat
 * keys, a crafting-window click carried to the server, and a void death followed by a respawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorldRoundTripTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The game's ticks: the integrated server's, then the client's. */
	static void tick(Minecraft mc, int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			mc.getIntegratedServer().tick();
			mc.playerController.updateController();
			mc.world.tick();
		}
	}

	/**
	 * Sets the player on the first open grass north of the world's spawn: the place he joins at is
	 * random and may be in a tree or in water, out of the mobs' reach or under a bank.
	 */
	static void standOnOpenGrass(World world, ServerPlayer player)
	{
		int x = world.getSpawnPoint().x, z = world.getSpawnPoint().z;
		// Walks north one block at a time until the block under the top solid or liquid block is
		// grass, so it stops only if such a column exists on that line.
		while (world.getBlockId(x, world.getTopSolidOrLiquidBlock(x, z) - 1, z) != Block.grass.blockID)
		{
			z--;
		}
		player.connection.setPlayerLocation(x + 0.5D, world.getTopSolidOrLiquidBlock(x, z), z + 0.5D, 0.0F, 0.0F);
	}

	@Test
	public void createdWorldKeepsPlayerAndChangedBlocksAcrossSaveAndQuit()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		WorldClient world = mc.world;
		// Forty ticks give the new player time to land, as the onGround check requires.
		tick(mc, 40);
		assertTrue(mc.thePlayer.onGround);
		int x = (int) Math.floor(mc.thePlayer.posX);
		int z = (int) Math.floor(mc.thePlayer.posZ);
		int y = world.getHeightValue(x + 2, z);
		mc.getIntegratedServer().worldServerForDimension(0).setBlock(x + 2, y, z, Block.glass.blockID);
		// A named sheep far from the others: it is saved with its chunk and comes back.
		EntitySheep sheep = new EntitySheep(mc.getIntegratedServer().worldServerForDimension(0));
		sheep.setLocationAndAngles(x + 0.5D, 250.0D, z + 0.5D, 0.0F, 0.0F);
		sheep.setCustomName("Dolly");
		mc.getIntegratedServer().worldServerForDimension(0).spawnEntityInWorld(sheep);
		// One tick carries the server's block change to the client world.
		tick(mc, 1);
		assertEquals(Block.glass.blockID, world.getBlockId(x + 2, y, z));
		double playerY = mc.thePlayer.posY;

		// Disconnecting and loading a null world end the game, which must leave level.dat and at
		// least one region file in saves/world.
		world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		assertTrue(new File(folder.getRoot(), "saves/world/level.dat").exists());
		assertTrue(new File(folder.getRoot(), "saves/world/region").list().length > 0);

		// Null settings reopen the saved world instead of making a new one, so the seed, the
		// glass, the player's height and his block x must all come back.
		mc.launchIntegratedServer("world", "World", null);
		assertEquals(42L, mc.getIntegratedServer().worldServerForDimension(0).getSeed());
		assertEquals(Block.glass.blockID, mc.world.getBlockId(x + 2, y, z));
		assertEquals(playerY, mc.thePlayer.posY, 0.001D);
		assertEquals(x, (int) Math.floor(mc.thePlayer.posX));
		int dolly = 0;
		for (Object entity : mc.getIntegratedServer().worldServerForDimension(0).loadedEntityList)
		{
			// Exactly one sheep named Dolly must be loaded, so the sheep is neither lost nor
			// loaded twice.
			dolly += entity instanceof EntitySheep && "Dolly".equals(((EntitySheep) entity).getCustomName()) ? 1 : 0;
		}
		assertEquals(1, dolly);
	}

	@Test
	public void inventoryAndChatKeysOpenTheirScreensInGame()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		PanelManager.keyPressed(mc.gameSettings.keyBindInventory.id);
		assertTrue(mc.currentScreen instanceof CraftingGui);
		mc.currentScreen.keyTyped('e', mc.gameSettings.keyBindInventory.id);
		assertNull(mc.currentScreen);
		mc.ingameGUI = new GuiIngame(mc);
		PanelManager.keyPressed(mc.gameSettings.keyBindChat.id);
		assertTrue(mc.currentScreen instanceof ChatScreen);
	}

	@Test
	public void aStackMovedInACraftingTableWindowMovesOnTheServer()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		ServerPlayer onServer = mc.getIntegratedServer().getConfigurationManager().getPlayerForUsername(mc.getSession().username);
		int x = MathHelper.floorDouble(onServer.posX) + 1;
		int y = MathHelper.floorDouble(onServer.posY);
		int z = MathHelper.floorDouble(onServer.posZ);
		onServer.world.setBlock(x, y, z, Block.workbench.blockID);
		onServer.inventory.setInventorySlotContents(0, new ItemStack(Block.glass.blockID, 5, 0));
		onServer.displayGUIWorkbench(x, y, z);
		tick(mc, 2);
		// Equal window ids show that the client has the window the server opened.
		assertEquals(onServer.currentAbility.counter, mc.thePlayer.currentAbility.counter);
		assertEquals(5, mc.thePlayer.inventory.getStackInSlot(0).stackSize);

		// Window slot 37 is the first hotbar slot (player index 0), 10 the first main one (9).
		mc.playerController.windowClick(onServer.currentAbility.counter, 37, 0, 0, mc.thePlayer);
		mc.playerController.windowClick(onServer.currentAbility.counter, 10, 0, 0, mc.thePlayer);
		tick(mc, 2);
		assertNull(onServer.inventory.getStackInSlot(0));
		assertEquals(5, onServer.inventory.getStackInSlot(9).stackSize);
		assertEquals(5, mc.thePlayer.inventory.getStackInSlot(9).stackSize);
	}

	@Test
	public void aPlayerDeadInTheVoidComesBackOnRespawnAsANewPlayerWholeByTheSpawnWithHisEnderChest()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		ServerPlayer dead = DimensionsTest.onServer(mc);
		dead.getEnderChestInventory().setInventorySlotContents(0, new ItemStack(Item.diamond));
		// At y -100 the player dies, and the loop waits at most 100 ticks for the death screen.
		dead.setPositionAndUpdate(dead.posX, -100.0D, dead.posZ);
		for (int i = 0; i < 100 && !(mc.currentScreen instanceof GuiGameOver); i++)
		{
			tick(mc, 1);
		}
		// Dead a while, he falls on through the void.
		tick(mc, 40);
		GuiScreen screen = mc.currentScreen;
		// The death screen's first button is pressed, and forty more ticks must leave no screen
		// open.
		screen.actionPerformed((GuiButton) screen.buttonList.get(0));
		tick(mc, 40);
		assertNull(mc.currentScreen);

		ServerPlayer back = DimensionsTest.onServer(mc);
		// The respawn gives a new ServerPlayer object, which must be the world's only player and
		// the one its entity tracker follows.
		assertTrue(back != dead && back.world.playerEntities.size() == 1 && back.world.playerEntities.get(0) == back);
		assertTrue(back.getServerController().getEntityTracker().trackedEntities.get(back.entityId).entity == back);
		// He returns at full health on both server and client, and his ender chest keeps the
		// diamond.
		assertEquals(back.getMaxHealthValue(), back.getHealth(), 0.0F);
		assertEquals(back.getMaxHealthValue(), mc.thePlayer.getHealth(), 0.0F);
		assertEquals(Item.diamond.itemID, back.getEnderChestInventory().getStackInSlot(0).itemID);
		ChunkCoordinates spawn = back.world.getSpawnPoint();
		// He must land within 11 blocks of spawn on x, and the client's copy of him must be within
		// a block of the server's.
		assertTrue(Math.abs(back.posX - spawn.x) < 11.0D && Math.abs(mc.thePlayer.posX - back.posX) < 1.0D);
	}
}
