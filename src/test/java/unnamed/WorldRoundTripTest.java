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

	@Test
	public void createdWorldKeepsPlayerAndChangedBlocksAcrossSaveAndQuit()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		WorldClient world = mc.world;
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
		tick(mc, 1);
		assertEquals(Block.glass.blockID, world.getBlockId(x + 2, y, z));
		double playerY = mc.thePlayer.posY;

		world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		assertTrue(new File(folder.getRoot(), "saves/world/level.dat").exists());
		assertTrue(new File(folder.getRoot(), "saves/world/region").list().length > 0);

		mc.launchIntegratedServer("world", "World", null);
		assertEquals(42L, mc.getIntegratedServer().worldServerForDimension(0).getSeed());
		assertEquals(Block.glass.blockID, mc.world.getBlockId(x + 2, y, z));
		assertEquals(playerY, mc.thePlayer.posY, 0.001D);
		assertEquals(x, (int) Math.floor(mc.thePlayer.posX));
		int dolly = 0;
		for (Object entity : mc.getIntegratedServer().worldServerForDimension(0).loadedEntityList)
		{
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
	public void aDeadPlayerSeesTheDeathScreenAndComesBackWholeAtTheSpawn()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		ServerPlayer onServer = DimensionsTest.onServer(mc);
		onServer.setPositionAndUpdate(onServer.posX + 40.0D, onServer.posY + 5.0D, onServer.posZ);
		onServer.attackEntityFrom(DamageSource.outOfWorld, 1000.0F);
		tick(mc, 25);
		GuiScreen screen = mc.currentScreen;
		assertTrue(screen instanceof GuiGameOver);
		screen.actionPerformed((GuiButton) screen.buttonList.get(0));
		tick(mc, 2);
		screen.updateScreen();
		assertNull(mc.currentScreen);
		assertEquals(onServer.getMaxHealthValue(), mc.thePlayer.getHealth(), 0.0F);
		ChunkCoordinates spawn = onServer.world.getSpawnPoint();
		assertTrue(Math.abs(onServer.posX - spawn.x) < 2.0D && Math.abs(mc.thePlayer.posX - spawn.x) < 2.0D);
	}
}
