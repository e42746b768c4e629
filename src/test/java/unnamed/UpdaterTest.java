/*
 * Tests the update check against a local HTTP server. Updater fetches the file named by the
 * unnamed.updateUrl property, records its version in ClientMain.latestVersion and shows a title
 * screen that carries the changelog. The game built by startGame only records that screen in
 * shown, and reset clears the property and both statics after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class UpdaterTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	public GuiScreen shown;

	@After
	public void reset()
	{
		System.clearProperty("unnamed.updateUrl");
		ClientMain.latestVersion = null;
		Minecraft.theMinecraft = null;
	}

	/** Keeps the screen it is handed instead of laying it out, so no display is needed. */
	public void startGame() throws Exception
	{
		new Minecraft(folder.newFolder("game"), 854, 480)
		{
			@Override
			public void displayGuiScreen(GuiScreen screen)
			{
				shown = screen;
			}
		};
	}

	@Test
	public void newerVersionShowsItsNotes() throws Exception
	{
		startGame();
		// The blank and "=" lines are skipped; a value keeps any "=" after the first.
		File notes = folder.newFile("update.txt");
		Files.write(notes.toPath(), "\n=notes\ncurrentVersion=1.6\nchangelog=a=b<n>c\n".getBytes(StandardCharsets.UTF_8));
		HttpServer server = UpdateFileServer.start(0, notes);
		try
		{
			System.setProperty("unnamed.updateUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/client/update.txt");
			new Updater();
		}
		finally
		{
			server.stop(0);
		}
		assertEquals("1.6", ClientMain.latestVersion);
		assertEquals(Arrays.asList("Changelog for 1.6:", "a=b", "c"), ((TitleScreen)shown).splashes.subList(1, 4));
	}

	@Test
	public void unreachableServerChangesNothing() throws Exception
	{
		startGame();
		ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		// Closing the socket frees a loopback port that nothing listens on, so the request is
		// refused instead of answered.
		socket.close();
		System.setProperty("unnamed.updateUrl", "http://127.0.0.1:" + port + "/client/update.txt");
		new Updater();
		assertNull(ClientMain.latestVersion);
		assertNull(shown);
	}
}
