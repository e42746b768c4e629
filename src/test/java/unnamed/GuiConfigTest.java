/*
 * Tests that a second ClientMain.init() reads back the option and layout changes made after the
 * first. window finds the first container of a given type in ClientMain.guiContainers and fails if
 * there is none. The first test edits a colour, the TabGui's position and its entries, then closes
 * the screen. The second saves the layout explicitly with saveGui.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuiConfigTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private <T extends Widget> T window(Class<T> type)
	{
		for (Widget widget : ClientMain.guiContainers)
		{
			if (type.isInstance(widget)) return type.cast(widget);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	@Test
	public void optionsAndLayoutAreSavedAndReadBackAtTheNextStart()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		mc.displayGuiScreen(new GameOverlay());
		ClientMain.colors.primary.setCode('b');
		OptionsScreen options = new OptionsScreen();
		ClientMain.addContainer(options);
		// The primary colour's box steps to the next hex digit: b, then c.
		((GameOverlay) mc.currentScreen).mouseClicked(options.x + options.width - 9, options.y + 22, 0);
		TabGui tabs = window(TabGui.class);
		tabs.setX(40);
		tabs.addCategory("Extra");
		tabs.addItem("Extra", "Step", "step toggle");
		mc.displayGuiScreen(null);

		// A fresh Colors comes before init, so the 'c' read back must come from what was saved,
		// not from the object edited above.
		ClientMain.colors = new Colors();
		ClientMain.init();
		assertEquals('c', ClientMain.colors.primary.getCode());
		TabGui read = window(TabGui.class);
		assertEquals(40, read.getX());
		// The stored command is compared after trim, so only its text matters.
		assertEquals("step toggle", ((String) ((HashMap) read.categories.get("Extra")).get("Step")).trim());
		assertTrue(PanelManager.hasWindow(ClientManager.class));
	}

	@Test
	public void rearViewIsKeptWhenTheLayoutIsSaved()
	{
		new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		window(RearView.class).setX(30);
		PanelManager.guiConfig.saveGui();

		ClientMain.init();
		assertEquals(30, window(RearView.class).getX());
	}
}
