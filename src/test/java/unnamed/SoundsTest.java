/*
 * Writes two click sounds into a pack folder, selects that pack and clicks a button on the options
 * screen. It then checks that the sound manager played one of the two files and that the file's
 * content matches its name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SoundsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aClickedButtonPlaysAFileItsPoolPickedFromThePack() throws Exception
	{
		// The path joins the pack's sound folder constant with random, so both files land under
		// the random/ prefix the assertion expects.
		File sounds = new File(folder.getRoot(), "resourcepacks/sounds/" + SoundManager.SOUND_FOLDER + "random");
		FileUtils.writeStringToFile(new File(sounds, "click1.ogg"), "first click");
		FileUtils.writeStringToFile(new File(sounds, "click2.ogg"), "second click");
		Minecraft mc = ResourcePacksTest.game(folder.getRoot());
		// The sound manager is handed to the resource manager before refreshResources, and the
		// lookups below rely on it seeing the selected pack's files.
		mc.resourceManager.setResourcePack(mc.sndManager);
		mc.resourcePackRepository.setSelected((ResourcePackRepositoryEntry) mc.resourcePackRepository.getAllEntries().get(0));
		mc.refreshResources();
		GuiOptions options = new GuiOptions(null, mc.gameSettings);
		mc.displayGuiScreen(options);
		GuiButton done = (GuiButton) options.buttonList.get(4);

		options.mouseClicked(done.x + 1, done.y + 1, 0);
		String file = mc.sndManager.lastPlayed.getName();
		assertTrue(file, Arrays.asList("random/click1.ogg", "random/click2.ogg").contains(file));
		// Either file may be picked, so the expected text follows the played name: a name
		// containing 1 must read first click.
		assertEquals(file.contains("1") ? "first click" : "second click", IOUtils.toString(mc.sndManager.lastPlayed.getUrl().openStream()));
	}
}
