/*
 * Makes the game fail in four places and checks the text of the crash report each failure
 * produces. The first test runs the real run loop on a game whose startup is skipped and whose
 * loop does a single tick, so a throwing screen ends run and writes one report file under
 * crash-reports in the temporary folder. The other tests call the failing operation through
 * reportOf, which catches the ReportedException and returns its complete report. Each report must
 * carry the section that names what was being ticked, updated or sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrashReportTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void screenThrowingInTheLoopEndsItWithAWrittenReport() throws Exception
	{
		// With startGame emptied and runGameLoop doing one runTick, run reaches the screen's input
		// handling on its first pass without creating a display.
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480)
		{
			public void startGame()
			{
			}

			public void runGameLoop()
			{
				runTick();
			}
		};
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		mc.displayGuiScreen(new GuiScreen()
		{
			public void handleInput()
			{
				throw new IllegalStateException("made for the try");
			}
		});
		// run returns only because the crash ends the loop, so reaching the next line already
		// shows the loop stopped.
		mc.run();
		File[] reports = new File(folder.getRoot(), "crash-reports").listFiles();
		assertEquals(1, reports.length);
		String text = new String(Files.readAllBytes(reports[0].toPath()), "UTF-8");
		// Only the prefix of the screen name is checked, because the anonymous screen's class name
		// ends in a generated number.
		for (String part : new String[] {"Description: Ticking screen", "IllegalStateException: made for the try", "-- Affected screen --",
			"Screen name: unnamed.CrashReportTest$", "-- Affected level --", "Level seed: 0", "Loaded entities: ", "-- System Details --",
			"JVM Flags: ", "Type: Client"})
		{
			assertTrue(part, text.contains(part));
		}
	}

	@Test
	public void failingEntityTickAndNeighbourUpdateCarryTheirSections()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		// The item's stack is null, but onUpdate throws before anything else happens when the
		// world ticks it.
		mc.world.spawnEntityInWorld(new EntityItem(mc.world, 0, 80, 0, null)
		{
			public void onUpdate()
			{
				throw new IllegalStateException("entity");
			}
		});
		String text = reportOf(() -> mc.world.tick());
		assertTrue(text, text.contains("-- Entity being ticked --") && text.contains("Entity Type: "));
		// The loop walks down from the highest ID to the first free one, so the test block doesn't
		// replace a real block.
		int id = Block.blocksList.length - 1;
		while (Block.blocksList[id] != null) id--;
		new Block(id, Material.rock)
		{
			public void onNeighborBlockChange(World world, int x, int y, int z, int neighbour)
			{
				throw new IllegalStateException("block");
			}
		};
		try
		{
			// The block is placed at y 100 in the player's own column.
			int x = MathHelper.floorDouble(mc.thePlayer.posX), z = MathHelper.floorDouble(mc.thePlayer.posZ);
			mc.world.setBlock(x, 100, z, id);
			text = reportOf(() -> mc.world.notifyBlockOfNeighborChange(x, 100, z, Block.glass.blockID));
			// The source block reported is the glass passed as the neighbour, and the updated
			// block is the test's own ID.
			assertTrue(text, text.contains("-- Block being updated --") && text.contains("Source block type: ID #20 (") && text.contains("Block type: ID #" + id + " ("));
		}
		finally
		{
			// The ID is freed even if an assertion fails, so later tests don't find the throwing
			// block registered.
			Block.blocksList[id] = null;
		}
	}

	@Test
	public void packetTheServerFailsToSendNamesItsClass()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		NetServerHandler handler = DimensionsTest.onServer(mc).connection;
		((MemoryConnection) handler.netManager).serverShutdown();
		String text = reportOf(() -> handler.sendPacket(new Packet3Chat(ChatComponent.ofText("lost"))));
		assertTrue(text, text.contains("-- Packet being sent --") && text.contains("Packet class: unnamed.Packet3Chat"));
	}

	/**
	 * Any exception other than ReportedException propagates to the caller, and finishing without
	 * any exception fails the test with "no report".
	 */
	private String reportOf(Runnable run)
	{
		try
		{
			run.run();
		}
		catch (ReportedException e)
		{
			return e.getInfo().getCompleteReport();
		}
		throw new AssertionError("no report");
	}
}
