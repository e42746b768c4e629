/*
 * Drives the world selection screen over real save folders in a temporary root. Worlds are written
 * straight through the save provider or by OlderRegionWorld, the screen is opened through
 * displayGuiScreen and its buttons are pressed by id. The tests check the list order and labels,
 * renaming, deleting, conversion of an older region world and its reopening, and how a chunk saved
 * through the anvil loader waits in the write queue, is still readable from it, and only reaches
 * the region file once the file thread runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SavesTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The label of the button at a list position; the world entries are read this way by index, so
	 * index 0 is the first world shown.
	 */
	private static String label(GuiScreen screen, int index)
	{
		return ((GuiButton) screen.buttonList.get(index)).label;
	}

	/**
	 * Looks a button up by its id rather than its place; this fails the test with the missing id
	 * instead of returning null.
	 */
	private static GuiButton button(GuiScreen screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((GuiButton) button).id == id) return (GuiButton) button;
		}
		throw new AssertionError("no button " + id);
	}

	@Test
	public void worldListShowsRecordsLastPlayedFirstAndRenamesAndDeletes() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		// Both worlds are saved with null player data; only the world info, with its seed, game
		// type and name, is needed for the list.
		new DimensionSaveProvider(mc.getSavesDir(), "first", true).saveWorldInfo(new WorldInfo(new WorldSettings(1L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT), "First"), null);
		// The pause gives the second world a later last-played time, which is why it is expected
		// at index 0.
		Thread.sleep(20L);
		new DimensionSaveProvider(mc.getSavesDir(), "second", true).saveWorldInfo(new WorldInfo(new WorldSettings(2L, EnumGameType.CREATIVE, true, WorldType.DEFAULT), "Second"), null);
		GuiSelectWorld list = new GuiSelectWorld(null);
		mc.displayGuiScreen(list);
		// The label carries the display name, the folder name, a last-played date and time, then
		// the game type.
		assertTrue(label(list, 0), label(list, 0).matches("Second \\(second, \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\) Creative"));
		assertTrue(label(list, 1), label(list, 1).startsWith("First (first, ") && label(list, 1).endsWith(") Survival"));

		// Button 11 opens renaming with the selected world's name, "First", filled in; button 6
		// then applies the edited name.
		list.actionPerformed(button(list, 11));
		assertEquals("First", list.nameField.getText());
		list.nameField.setText("Renamed");
		list.actionPerformed(button(list, 6));
		// The renamed world stays second and its label now starts with "> " before the new name.
		assertTrue(label(list, 1), label(list, 1).startsWith("> Renamed (first, "));

		// Button 2 opens a yes/no screen; pressing its button 0 confirms, which removes the folder
		// and leaves one world in the list.
		list.actionPerformed(button(list, 2));
		((GuiYesNo) mc.currentScreen).actionPerformed(button(mc.currentScreen, 0));
		assertFalse(new File(mc.getSavesDir(), "first").exists());
		assertEquals(1, list.worlds.size());
	}

	@Test
	public void olderRegionWorldIsConvertedWhenOpenedAndKeptAcrossSaveAndQuit() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		OlderRegionWorld.write(mc.getSavesDir(), "old");
		GuiSelectWorld list = new GuiSelectWorld(null);
		mc.displayGuiScreen(list);
		// A world in the older format is listed with a note that it has to be converted.
		assertTrue(label(list, 0), label(list, 0).startsWith("Old World (old, ") && label(list, 0).endsWith("Must be converted!"));
		list.actionPerformed(button(list, 10));
		// After buttons 10 and 1 the world has been converted, as the new region file with
		// negative coordinates shows, and the integrated server is running it.
		list.actionPerformed(button(list, 1));
		assertTrue(new File(mc.getSavesDir(), "old/region/r.-1.-1.mca").exists());
		World world = mc.getIntegratedServer().worldServerForDimension(0);
		// Blocks from the old world, with their metadata, must survive the conversion, both near
		// the origin and in the negative region.
		assertEquals(Block.cloth.blockID, world.getBlockId(4, 61, 4));
		assertEquals(14, world.getBlockMetadata(4, 61, 4));
		assertEquals(Block.glass.blockID, world.getBlockId(4, 63, 4));
		assertEquals(Block.stone.blockID, world.getBlockId(-20, 59, -20));
		assertEquals(Block.grass.blockID, world.getBlockId(-20, 60, -20));

		world.setBlock(4, 64, 4, Block.glass.blockID);
		// Disconnecting and loading a null world is the save-and-quit path, so the glass placed
		// above must be written to disk.
		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		mc.displayGuiScreen(list);
		// After the first run the list no longer asks for conversion; the label ends with the
		// world's game type.
		assertTrue(label(list, 0), label(list, 0).endsWith(") Creative"));
		mc.launchIntegratedServer("old", "Old World", null);
		world = mc.getIntegratedServer().worldServerForDimension(0);
		// Reopening by folder name must show the block placed before quitting and keep the
		// converted blocks.
		assertEquals(Block.glass.blockID, world.getBlockId(4, 64, 4));
		assertEquals(Block.cloth.blockID, world.getBlockId(4, 61, 4));
	}

	@Test
	public void savedChunkWaitsInTheQueueIsReadFromItThenWritten() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		OlderRegionWorld.write(mc.getSavesDir(), "old");
		mc.launchIntegratedServer("old", "Old World", null);
		World world = mc.getIntegratedServer().worldServerForDimension(0);
		// The loader is reached through the server chunk provider so the test can inspect its
		// queue of chunks waiting to be written.
		AnvilChunkLoader loader = ((ChunkProviderServer) world.chunkProvider).loader;
		Chunk chunk = world.getChunkFromChunkCoords(5, 5);
		// The chunk is changed before saving so the read-back below can tell the queued data from
		// anything already on disk.
		chunk.setBlock(1, 70, 1, Block.glass.blockID, 0);
		synchronized (loader)
		{
			// The file thread can't take the entry while this holds the loader.
			loader.saveChunk(world, chunk);
			assertTrue(loader.getPendingChunks().contains(new ChunkCoordIntPair(5, 5)));
			assertNull(RegionFileCache.getChunkInputStream(loader.chunkSaveLocation, 5, 5));
			// While the chunk is still queued and absent from the region file, loading it must
			// return the queued copy with the glass block.
			assertEquals(Block.glass.blockID, loader.loadChunk(world, 5, 5).getBlockId(1, 70, 1));
		}
		// Once the file thread has drained the queue, the entry is gone and the region file holds
		// the chunk.
		ThreadedFileIOBase.threadedIOInstance.waitForFinish();
		assertTrue(loader.getPendingChunks().isEmpty());
		assertTrue(RegionFileCache.getChunkInputStream(loader.chunkSaveLocation, 5, 5) != null);
	}
}
