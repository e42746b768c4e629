/*
 * Drives the title menu and the server list by calling their button and key handlers directly. It
 * checks which screen each action opens and what the saved server list then holds. Each test
 * builds a client over a fresh temporary folder, so settings and the server list start empty.
 * Keyboard tests hold modifiers through PlayerActionsTest and release them in finally so no key
 * stays held for later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TitleScreenTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns the first button in list order with the id, so tests name buttons by id, not by
	 * position; a missing id fails the test.
	 */
	private GuiButton button(GuiScreen screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((GuiButton) button).id == id) return (GuiButton) button;
		}
		throw new AssertionError("no button " + id);
	}

	@Test
	public void eachButtonOpensItsScreenAndQuitStops()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		Class<?>[] opened = {GuiMultiplayer.class, GuiSelectWorld.class, GuiOptions.class, GuiMainMenu.class, IrcScreen.class};
		// A new menu for each id, since each action replaces the current screen; ids 0 to 4 pair
		// in order with the classes in opened.
		for (int id = 0; id < opened.length; id++)
		{
			NodusMainMenu menu = new NodusMainMenu();
			mc.displayGuiScreen(menu);
			assertEquals(6, menu.buttonList.size());
			menu.actionPerformed(button(menu, id));
			assertEquals(opened[id], mc.currentScreen.getClass());
		}
		// After the loop, the mainmenu setting is expected to contain false.
		assertTrue(Settings.get("mainmenu").contains("false"));
		NodusMainMenu menu = new NodusMainMenu();
		mc.displayGuiScreen(menu);
		// Button 5 is expected to stop the client.
		menu.actionPerformed(button(menu, 5));
		assertFalse(mc.running);
	}

	@Test
	public void updateNoticeCountsDownThenEachButtonDoesWhatItSays()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		// latestVersion is static, so it is reset in finally; clearing updateChecked makes the new
		// menu begin with its update notice.
		ClientMain.latestVersion = "1.6";
		NodusMainMenu.updateChecked = false;
		try
		{
			NodusMainMenu menu = new NodusMainMenu();
			mc.displayGuiScreen(menu);
			assertEquals(0, menu.buttonList.size());
			// After 102 updates the six buttons are expected to appear with the message marked as
			// expiring.
			for (int tick = 0; tick < 102; tick++) menu.updateScreen();
			assertEquals(6, menu.buttonList.size());
			assertTrue(menu.messageExpiring);
			menu.actionPerformed(button(menu, 4));
			assertEquals(IrcScreen.class, mc.currentScreen.getClass());
			menu.actionPerformed(button(menu, 5));
			assertFalse(mc.running);
		}
		finally
		{
			ClientMain.latestVersion = null;
		}
	}

	@Test
	public void serverListAddsEditsAndDeletesThroughServersDat()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		GuiMultiplayer list = new GuiMultiplayer(null);
		mc.displayGuiScreen(list);
		list.actionPerformed(button(list, 3));
		GuiScreenAddServer add = (GuiScreenAddServer) mc.currentScreen;
		add.nameField.setText("Local");
		add.addressField.setText("127.0.0.1:25565");
		add.actionPerformed(button(add, 0));
		// A new ServerListType reads the saved list, so each check sees what was written rather
		// than the screen's own state.
		assertEquals("Local", new ServerListType(mc).getServerData(0).name);

		// Pressing 10 and then 7 is the sequence expected to reopen the add screen on the saved
		// entry; only its name is changed.
		list.actionPerformed(button(list, 10));
		list.actionPerformed(button(list, 7));
		add = (GuiScreenAddServer) mc.currentScreen;
		add.nameField.setText("Renamed");
		add.actionPerformed(button(add, 0));
		assertEquals("Renamed", new ServerListType(mc).getServerData(0).name);

		// Button 2 brings up a yes/no prompt whose button 0 confirms the delete.
		list.actionPerformed(button(list, 2));
		((GuiYesNo) mc.currentScreen).actionPerformed(button(mc.currentScreen, 0));
		assertEquals(0, new ServerListType(mc).countServers());
	}

	@Test
	public void serverListHidesAChosenAddressAndShiftWithUpOrDownMovesTheSelectedServer() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		GuiMultiplayer list = new GuiMultiplayer(null);
		mc.displayGuiScreen(list);
		for (String name : new String[] {"First", "Second"})
		{
			list.actionPerformed(button(list, 3));
			GuiScreenAddServer add = (GuiScreenAddServer) mc.currentScreen;
			add.nameField.setText(name);
			add.addressField.setText("127.0.0.1:1");
			// Only the second server has button 2 pressed before saving; the last checks expect
			// that one to have its address hidden.
			if (name.equals("Second"))
			{
				add.actionPerformed(button(add, 2));
			}
			add.actionPerformed(button(add, 0));
		}
		// Button 10 shows the first server's address in brackets, and 11, for the second, shows no
		// address.
		assertTrue(button(list, 10).label.contains("(127.0.0.1:1)"));
		assertFalse(button(list, 11).label.contains("127.0.0.1"));

		// With 11 selected, shift with up should move it to index 0, so the saved list then starts
		// with Second.
		list.actionPerformed(button(list, 11));
		try
		{
			PlayerActionsTest.holdKeys(org.lwjgl.input.Keyboard.KEY_LSHIFT);
			list.keyTyped((char) 0, org.lwjgl.input.Keyboard.KEY_UP);
		}
		finally
		{
			PlayerActionsTest.releaseKeyboard();
		}
		assertEquals(0, list.selected);
		ServerListType saved = new ServerListType(mc);
		assertEquals("Second", saved.getServerData(0).name);
		assertTrue(saved.getServerData(0).isHideAddress());
	}

	@Test
	public void ctrlASelectsAFieldsTextWhichTypingOrCtrlXReplaces() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.displayGuiScreen(new GuiScreenAddServer(null, new ServerInfo("A Server", ""), 3));
		GuiScreenAddServer add = (GuiScreenAddServer) mc.currentScreen;
		try
		{
			PlayerActionsTest.holdKeys(org.lwjgl.input.Keyboard.KEY_LCONTROL);
			// Characters 1 and 24 are the control codes typed for A and X while ctrl is held.
			add.keyTyped((char) 1, org.lwjgl.input.Keyboard.KEY_A);
			assertEquals("A Server", add.nameField.getSelectedText());
			// holdKeys with no arguments lets ctrl go, so B is typed as plain text and replaces
			// the selection.
			PlayerActionsTest.holdKeys();
			add.keyTyped('B', org.lwjgl.input.Keyboard.KEY_B);
			assertEquals("B", add.nameField.getText());
			PlayerActionsTest.holdKeys(org.lwjgl.input.Keyboard.KEY_LCONTROL);
			add.keyTyped((char) 1, org.lwjgl.input.Keyboard.KEY_A);
			add.keyTyped((char) 24, org.lwjgl.input.Keyboard.KEY_X);
		}
		finally
		{
			PlayerActionsTest.releaseKeyboard();
		}
		assertEquals("", add.nameField.getText());
	}
}
