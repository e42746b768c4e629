/*
 * Checks that pressing the title screen's icon button opens the language screen. It reuses the
 * resource setup from ResourcePacksTest and sets a translator first so the screens can look up
 * text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreensTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void theTitleScreensLanguageIconOpensTheLanguageScreen()
	{
		Minecraft mc = ResourcePacksTest.game(folder.getRoot());
		Translator.setInstance(new Locale());
		GuiMainMenu menu = new GuiMainMenu();
		mc.displayGuiScreen(menu);
		// Every icon button on the menu is pressed; the test only checks that the screen that ends
		// up current is the language screen.
		for (Object button : menu.buttonList)
		{
			if (button instanceof IconButton)
			{
				menu.actionPerformed((GuiButton) button);
			}
		}
		assertTrue(mc.currentScreen instanceof GuiLanguage);
	}
}
