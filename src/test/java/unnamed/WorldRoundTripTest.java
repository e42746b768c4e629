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

	@Test
	public void createdWorldKeepsPlayerAndChangedBlocksAcrossSaveAndQuit()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		WorldClient world = mc.world;
		for (int i = 0; i < 40; i++)
		{
			world.tick();
		}
		assertTrue(mc.thePlayer.onGround);
		int x = (int) Math.floor(mc.thePlayer.posX);
		int z = (int) Math.floor(mc.thePlayer.posZ);
		int y = world.getHeightValue(x + 2, z);
		world.setBlock(x + 2, y, z, Block.glass.blockID);
		double playerY = mc.thePlayer.posY;

		world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		assertTrue(new File(folder.getRoot(), "saves/world/level.dat").exists());
		assertTrue(new File(folder.getRoot(), "saves/world/region").list().length > 0);

		mc.launchIntegratedServer("world", "World", null);
		assertEquals(42L, mc.world.getSeed());
		assertEquals(Block.glass.blockID, mc.world.getBlockId(x + 2, y, z));
		assertEquals(playerY, mc.thePlayer.posY, 0.001D);
		assertEquals(x, (int) Math.floor(mc.thePlayer.posX));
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
}
