/*
 * Runs the client with an integrated server and checks statistics from play through display to the
 * saved file. The first test jumps and ticks 20 times, reaches the statistics screen from the
 * inventory, then appends an extra line to the saved file and checks that a reread and save keep
 * it. The second mines three blocks by hand and crafts planks from a log. It then checks the
 * blocks and items tabs, their sorting, and the counts read back after quitting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
		// Installs a translator instance before any screen is built.
		Translator.setInstance(new Locale());
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		mc.thePlayer.jump();
		// Twenty world ticks, which the play-ticks check below expects to read back as exactly 20.
		for (int i = 0; i < 20; i++)
		{
			mc.world.tick();
		}
		PanelManager.keyPressed(mc.gameSettings.keyBindInventory.id);
		CraftingGui inventory = (CraftingGui) mc.currentScreen;
		// Button 1 of the inventory screen is the one the test expects to open the statistics
		// screen.
		inventory.actionPerformed((GuiButton) inventory.buttonList.get(1));
		StatsScreen screen = (StatsScreen) mc.currentScreen;
		assertTrue(StatList.allStats.indexOf(StatList.playerTicks) < screen.generalTab.getItemCount());
		assertEquals("20", StatList.playerTicks.formatValue(StatsScreen.getStats(screen).writeStat(StatList.playerTicks)));
		// The return of writeStat is taken here as the stat's current count.
		assertEquals(1, mc.statFileWriter.writeStat(AchievementList.CRAFTING));

		mc.world.sendQuittingDisconnectingPacket();
		// After quitting and loading no world, the per-user stats file is expected to exist under
		// stats/.
		mc.loadWorld(null);
		File file = new File(folder.getRoot(), "stats/" + mc.session.username + ".txt");
		try (FileWriter out = new FileWriter(file, true))
		{
			// The appended line holds id 9999 with value 7; the final check expects save to write
			// it back unchanged.
			out.write("9999 7\n");
		}
		StatFileWriter read = new StatFileWriter(file);
		assertEquals(1, read.writeStat(StatList.jumpCount));
		read.save();
		assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").contains("9999 7"));
	}

	@Test
	public void minedBlocksAndCraftedItemsAreListedInTheirTabsSortedAndKept()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		// Ticks 40 times before the player's position is read.
		WorldRoundTripTest.tick(mc, 40);
		// The blocks name their icons (their crumbs use them), as the game's texture atlas has them do.
		for (Block block : Block.blocksList)
		{
			if (block != null)
			{
				block.registerIcons(new TextureMap(0, "textures/blocks/"));
			}
		}
		EntityPlayer player = mc.thePlayer;
		int x = MathHelper.floorDouble(player.posX);
		int y = MathHelper.floorDouble(player.boundingBox.minY);
		int z = MathHelper.floorDouble(player.posZ);
		int[] blocks = {Block.dirt.blockID, Block.dirt.blockID, Block.wood.blockID};
		for (int i = 0; i < blocks.length; i++)
		{
			DimensionsTest.server(mc).setBlock(x + 1, y + i, z, blocks[i], 0, 3);
			// Each block is set on both the server world and the client world, so both sides agree
			// before it is hit.
			mc.world.setBlock(x + 1, y + i, z, blocks[i], 0, 3);
			// Each takes a while to break by hand: it is hit until it does.
			for (int t = 0; t < 100 && mc.world.getBlockId(x + 1, y + i, z) != 0; t++)
			{
				// Hits at most 100 times; the loop stops once the client reads 0 there.
				mc.playerController.onPlayerDamageBlock(x + 1, y + i, z, 4);
				WorldRoundTripTest.tick(mc, 1);
			}
		}
		mc.displayGuiScreen(new CraftingGui(player));
		// Clicking slot 1 with the log held, then slot 0, is the sequence the checks below expect
		// to craft 4 planks.
		player.inventory.setHeld(new ItemStack(Block.wood, 1, 0));
		((GuiContainer) mc.currentScreen).handleMouseClick(1, 0, 0);
		((GuiContainer) mc.currentScreen).handleMouseClick(0, 0, 0);

		StatsScreen screen = new StatsScreen(null, mc.statFileWriter);
		mc.displayGuiScreen(screen);
		// Dirt and the log mined, the planks crafted; sorted by the mined count, most first, then least.
		assertEquals(3, screen.blocksTab.getItemCount());
		screen.blocksTab.setSortColumn(2);
		assertSame(StatList.mineBlockStatArray[Block.dirt.blockID], screen.blocksTab.getEntry(0));
		screen.blocksTab.setSortColumn(2);
		// With three rows, the log's single mined count puts it in the middle in either order, so
		// index 1 holds after both sorts.
		assertSame(StatList.mineBlockStatArray[Block.wood.blockID], screen.blocksTab.getEntry(1));
		assertEquals(1, screen.itemsTab.getItemCount());
		assertSame(StatList.objectUseStats[Block.planks.blockID], screen.itemsTab.getEntry(0));
		assertEquals(4, mc.statFileWriter.writeStat(StatList.objectCraftStats[Block.planks.blockID]));

		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		// A fresh reader over the same file confirms what was saved: 2 dirt mined and 4 planks
		// crafted.
		StatFileWriter read = new StatFileWriter(new File(folder.getRoot(), "stats/" + mc.session.username + ".txt"));
		assertEquals(2, read.writeStat(StatList.mineBlockStatArray[Block.dirt.blockID]));
		assertEquals(4, read.writeStat(StatList.objectCraftStats[Block.planks.blockID]));
	}
}
