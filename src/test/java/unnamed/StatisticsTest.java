package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatisticsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void countsRisenInPlayShowOnTheStatisticsScreenAndAreSavedOnQuit() throws Exception
	{
		Translator.setInstance(new Locale());
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		mc.thePlayer.jump();
		for (int i = 0; i < 20; i++)
		{
			mc.world.tick();
		}
		PanelManager.keyPressed(mc.gameSettings.keyBindInventory.id);
		CraftingGui inventory = (CraftingGui) mc.currentScreen;
		inventory.actionPerformed((GuiButton) inventory.buttonList.get(1));
		StatsScreen screen = (StatsScreen) mc.currentScreen;
		assertTrue(StatList.allStats.indexOf(StatList.playerTicks) < screen.generalTab.getItemCount());
		assertEquals("20", StatList.playerTicks.formatValue(StatsScreen.getStats(screen).writeStat(StatList.playerTicks)));
		assertEquals(1, mc.statFileWriter.writeStat(AchievementList.CRAFTING));

		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		File file = new File(folder.getRoot(), "stats/" + mc.session.username + ".txt");
		try (FileWriter out = new FileWriter(file, true))
		{
			out.write("9999 7\n");
		}
		StatFileWriter read = new StatFileWriter(file);
		assertEquals(1, read.writeStat(StatList.jumpCount));
		read.save();
		assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").contains("9999 7"));
	}
}
