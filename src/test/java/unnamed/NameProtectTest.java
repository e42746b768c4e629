package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NameProtectTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aMaskedNameShowsAsItsMaskUntilRemovedAndIsReadBack()
	{
		new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		ClientMain.processCommand("nameprotect add alice Hidden");
		assertEquals("<Hidden> hi malice", ClientMain.protectNames("<alice> hi malice"));

		ClientMain.init();
		assertEquals("<Hidden> hi", ClientMain.protectNames("<alice> hi"));
		ClientMain.processCommand("nameprotect del Hidden");
		assertEquals("<alice> hi", ClientMain.protectNames("<alice> hi"));
		ClientMain.init();
		assertEquals(0, ClientMain.nameProtect.keys().size());
	}
}
