/*
 * Checks that the server list writes itself to the game folder as entries are added and swapped,
 * since a second list built on the same game reads the swapped order back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerListTypeTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void swappedServersAreSavedAndLoadedBack()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 1, 1);
		ServerListType list = new ServerListType(mc);
		assertEquals(0, list.countServers());
		list.addServerData(new ServerInfo("one", "127.0.0.1"));
		list.addServerData(new ServerInfo("two", "localhost"));
		list.swapServers(0, 1);

		ServerListType loaded = new ServerListType(mc);
		assertEquals(2, loaded.countServers());
		assertEquals("two", loaded.getServerData(0).name);
		assertEquals("127.0.0.1", loaded.getServerData(1).address);
	}
}
