/*
 * Tests the click GUI that opens when the GUI bind is pressed. Before each test a fresh game and
 * ClientMain.init run, and the bind is pressed so that the current screen is a GameOverlay. The
 * tests drive that overlay with mouseClicked, keyTyped and updateScreen. Open windows live in
 * ClientMain.guiContainers with the topmost one first, and window finds a window by its type.
 * Dragging depends on the overlay polling LWJGL's Mouse, so pointer writes that class's static
 * state by reflection, and every test that sets it must put it back in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;

public class ClickGuiTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	private GameOverlay overlay;

	@Before
	public void openClickGui()
	{
		mc = new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		PanelManager.keyPressed(ClientMain.binds.bindGui);
		// The cast fails here unless pressing the GUI bind left a GameOverlay as the current
		// screen.
		overlay = (GameOverlay) mc.currentScreen;
	}

	/**
	 * Returns the first match in list order, which is the topmost window of that type, and throws
	 * AssertionError when none is open.
	 */
	private <T extends Widget> T window(Class<T> type)
	{
		for (Widget widget : ClientMain.guiContainers)
		{
			if (type.isInstance(widget)) return type.cast(widget);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	@Test
	public void topMenuOpensEachEditorOnce()
	{
		ClientManager menu = window(ClientManager.class);
		Class<?>[] opened = {OptionsScreen.class, BindEditorWindow.class, TabEditorScreen.class, ClickGroupEditorPanel.class, XrayEditorWindow.class};
		// Row r spans y+18+15r to y+32+15r, so a click at y+20+15r lands 2 pixels inside it. For
		// row 4 (XrayEditorWindow), the click at y+80 falls within y+78..y+92.
		for (int row = 0; row < opened.length; row++)
		{
			// Menu rows are 15 high from 18 below the menu's top, 5 in from its left edge.
			overlay.mouseClicked(menu.x + 10, menu.y + 20 + row * 15, 0);
			// A window that has just opened becomes the first entry. It is removed before the next
			// row so that each check only sees the window its own row opened.
			Widget top = ClientMain.guiContainers.getFirst();
			assertEquals(opened[row], top.getClass());
			PanelManager.removeElement(top);
		}
		// When the first row is clicked while its editor is still open, a MessageWindow comes up
		// instead of a second OptionsScreen.
		overlay.mouseClicked(menu.x + 10, menu.y + 20, 0);
		overlay.mouseClicked(menu.x + 10, menu.y + 20, 0);
		assertEquals(MessageWindow.class, ClientMain.guiContainers.getFirst().getClass());
	}

	@Test
	public void windowsPinCollapseAndClose()
	{
		TabGui tabs = window(TabGui.class);
		// The state is recorded rather than assumed, so the check holds whichever way the button
		// starts.
		boolean pinned = tabs.pin.isToggled();
		// A window's buttons sit at offsets from its right edge.
		overlay.mouseClicked(tabs.x + tabs.width - 9, tabs.y + 5, 0);
		assertNotEquals(pinned, tabs.pin.isToggled());

		ExpandableList list = window(ExpandableList.class);
		boolean expanded = list.expandButton.isToggled();
		overlay.mouseClicked(list.x + list.width - 9, list.y + 5, 0);
		assertNotEquals(expanded, list.expandButton.isToggled());

		ClientMain.addContainer(new OptionsScreen());
		OptionsScreen options = window(OptionsScreen.class);
		// The same offset that works pin on TabGui and expand on ExpandableList hits the close
		// button on OptionsScreen.
		overlay.mouseClicked(options.x + options.width - 9, options.y + 5, 0);
		assertFalse(PanelManager.hasWindow(OptionsScreen.class));
	}

	@Test
	public void tabMenuKeysRunTheChosenEntry()
	{
		TabGui tabs = window(TabGui.class);
		// The categories are rebuilt so the menu holds exactly one category with one entry, and
		// the key presses have a known target.
		tabs.categories.clear();
		tabs.addCategory("Movement");
		tabs.addItem("Movement", "NoSwing", "noswing");
		ModuleList.gui.setFlag(1, true);
		boolean noswing = ModuleList.noswing.isEnabled();
		// Expand opens the only category, and enter runs that entry's command, "noswing", which
		// flips the module.
		PanelManager.keyPressed(ClientMain.binds.bindExpand);
		PanelManager.keyPressed(ClientMain.binds.bindEnter);
		assertNotEquals(noswing, ModuleList.noswing.isEnabled());
		PanelManager.keyPressed(ClientMain.binds.bindCollapse);
		assertEquals(null, tabs.openCategory);
	}

	@Test
	public void clientBindsKeyIsTakenFromTheNextKeyTyped()
	{
		ClientBindsPanel binds = new ClientBindsPanel();
		ClientMain.addContainer(binds);
		// The GUI key's button: 67 wide, ending at the window's right edge, 21 below its top.
		overlay.mouseClicked(binds.x + binds.width - 60, binds.y + 25, 0);
		overlay.keyTyped('g', org.lwjgl.input.Keyboard.KEY_G);
		assertEquals(org.lwjgl.input.Keyboard.KEY_G, ClientMain.binds.bindGui);
		// The overlay is still the current screen after the key that has just become the GUI bind,
		// so the captured keystroke didn't close it.
		assertSame(overlay, mc.currentScreen);
	}

	/**
	 * The overlay polls LWJGL's mouse each tick, and that mouse can't be created without a
	 * display: its polled state (pointer in scaled GUI units, left button) is set here as a
	 * created one would hold it; null puts it back as it was, not created.
	 */
	private static void pointer(int[] at, boolean down) throws Exception
	{
		// LWJGL counts mouse y from the bottom in real pixels, so the GUI point is flipped and
		// then scaled. With a scale factor of 2 and a scaled height of 240, the GUI y 5 becomes
		// (240 - 1 - 5) * 2 = 468.
		ScaledResolution res = PanelManager.resolution;
		set("created", at != null);
		set("buttonCount", at != null ? 1 : -1);
		set("buttons", at != null ? ByteBuffer.wrap(new byte[] {(byte) (down ? 1 : 0)}) : null);
		set("x", at != null ? at[0] * res.scaleFactor : 0);
		set("y", at != null ? (res.getHeight() - 1 - at[1]) * res.scaleFactor : 0);
	}

	private static void set(String name, Object value) throws Exception
	{
		// The fields are static, so set is given null as the target.
		Field field = Mouse.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	public void windowDraggedByItsTitleBarMovesByTheMouseAndComesToTheTop() throws Exception
	{
		EnabledModsWindow dragged = window(EnabledModsWindow.class);
		int x = dragged.x;
		int y = dragged.y;
		// The window starts below the top so the final check can show that the drag brought it to
		// the front.
		assertNotEquals(dragged, ClientMain.guiContainers.getFirst());
		try
		{
			// Pressed on the title bar, held while moving 30 right and 20 down, then let go,
			// a tick (updateScreen) each.
			pointer(new int[] {x + 10, y + 5}, true);
			overlay.mouseClicked(x + 10, y + 5, 0);
			overlay.updateScreen();
			pointer(new int[] {x + 40, y + 25}, true);
			overlay.updateScreen();
			pointer(new int[] {x + 40, y + 25}, false);
			overlay.updateScreen();
		}
		finally
		{
			// Even if the drag throws, Mouse is put back to an uncreated state, and later tests
			// don't see a pressed pointer.
			pointer(null, false);
		}
		// The window moves by the pointer's movement (30, 20); it is not placed at the pointer's
		// position.
		assertEquals(x + 30, dragged.x);
		assertEquals(y + 20, dragged.y);
		assertFalse(dragged.dragging);
		assertSame(dragged, ClientMain.guiContainers.getFirst());
	}

	@Test
	public void enabledModsWindowListsModulesTurnedOnByTheirCommand()
	{
		EnabledModsWindow enabled = window(EnabledModsWindow.class);
		ModuleList.noswing.setEnabled(false);
		ClientMain.processCommand("noswing");
		// Rebuilt on each frame, before it is drawn.
		enabled.refreshModules();
		assertTrue(Arrays.asList(enabled.modules).contains(ModuleList.noswing));
		assertTrue(enabled.expanded);
		// The height is 16 plus 15 for each listed module, so with three modules enabled it is 61.
		assertEquals(16 + enabled.modules.length * 15, enabled.height);
		ClientMain.processCommand("noswing");
		enabled.refreshModules();
		assertFalse(Arrays.asList(enabled.modules).contains(ModuleList.noswing));
	}
}
