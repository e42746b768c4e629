/*
 * Runs the realms screens against LocalRealmsServer, a local service started from the stub JSON.
 * The client reads the service's address from the unnamed.realmsUrl property. Tests drive the
 * screens by button id through press and use waitFor until lists fill or the service's data
 * changes. Each test then checks that the screen and the service's data agree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RealmsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	LocalRealmsServer realms;
	Minecraft mc;

	@Before
	public void start() throws Exception
	{
		Translator.setInstance(new Locale());
		// Port 0 lets the server pick any free port, which is read back through getPort.
		realms = LocalRealmsServer.start(0, LocalRealmsServer.read(new File("stubs/unnamed/realms.json")));
		System.setProperty("unnamed.realmsUrl", "http://127.0.0.1:" + realms.getPort());
		mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.session = new Session("Player", "");
	}

	@After
	public void stop()
	{
		realms.stop();
		// The property is cleared so that a later test cannot reach this stopped server.
		System.clearProperty("unnamed.realmsUrl");
	}

	/**
	 * Calls actionPerformed on the first button with that id, as a click would. An unknown id
	 * fails the test instead of doing nothing.
	 */
	private void press(GuiScreen screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((GuiButton) button).id == id)
			{
				screen.actionPerformed((GuiButton) button);
				return;
			}
		}
		throw new AssertionError("no button " + id);
	}

	private void waitFor(Callable<Boolean> done) throws Exception
	{
		// Polls every 20 ms and fails after 10 seconds. The screens' lists and the service's data
		// change while this thread sleeps, so they are checked only after the condition holds.
		for (long end = System.currentTimeMillis() + 10000L; !done.call(); Thread.sleep(20L))
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
		}
	}

	private GuiScreenOnlineServers openRealms() throws Exception
	{
		GuiMainMenu title = new GuiMainMenu();
		mc.displayGuiScreen(title);
		// Button 14 of the title screen opens the realms list, which is ready once the stub's
		// single realm appears.
		press(title, 14);
		GuiScreenOnlineServers list = (GuiScreenOnlineServers) mc.currentScreen;
		waitFor(() -> list.realms.size() == 1);
		return list;
	}

	@Test
	public void rejectedInviteGoesAndAcceptedInviteAddsItsRealmToTheList() throws Exception
	{
		GuiScreenOnlineServers list = openRealms();
		press(list, 1);
		InvitesScreen invites = (InvitesScreen) mc.currentScreen;
		waitFor(() -> invites.invites.size() == 2);
		// The second of two invites is selected and button 2 removes it. Then the first invite is
		// selected, and button 1 empties the list and adds "Island Realm" as the second realm.
		invites.dialog.onItemClicked(1, false);
		press(invites, 2);
		waitFor(() -> invites.invites.size() == 1);
		invites.dialog.onItemClicked(0, false);
		press(invites, 1);
		waitFor(() -> invites.invites.isEmpty());
		// Button 0 returns to the same list screen object that opened the invites.
		press(invites, 0);
		assertSame(list, mc.currentScreen);
		waitFor(() -> list.realms.size() == 2);
		assertEquals("Island Realm", ((Realm) list.realms.get(1)).getDecodedName());
		assertEquals(0, realms.data.invites.size());
	}

	@Test
	public void chosenTemplateResetsTheRealmAndABackupRestoresIt() throws Exception
	{
		GuiScreenOnlineServers list = openRealms();
		list.list.onItemClicked(0, false);
		press(list, 3);
		RealmsSelectTemplateScreen templates = (RealmsSelectTemplateScreen) mc.currentScreen;
		waitFor(() -> templates.templates.size() == 2);
		// Template 1 is applied with button 1, and the service's realm then changes its world to
		// "Sky islands".
		templates.templateListWidget.onItemClicked(1, false);
		press(templates, 1);
		assertSame(list, mc.currentScreen);
		LocalRealmsServer.RealmEntry realm = realms.data.realms.get(0);
		waitFor(() -> realm.world.equals("Sky islands"));

		press(list, 2);
		RestoreBackupScreen backups = (RestoreBackupScreen) mc.currentScreen;
		waitFor(() -> backups.backups.size() == 2);
		// Backup 1 is chosen, then button 1 is pressed, then button 0 on the screen that follows.
		// The world goes back to "First try", and the list screen is shown again.
		backups.backupList.onItemClicked(1, false);
		press(backups, 1);
		press(mc.currentScreen, 0);
		waitFor(() -> realm.world.equals("First try") && mc.currentScreen == list);
	}

	@Test
	public void configureListsTheInvitedPlayersOneSelectedAtATime() throws Exception
	{
		GuiScreenOnlineServers list = openRealms();
		list.list.onItemClicked(0, false);
		press(list, 4);
		GuiScreenConfigureWorld configure = (GuiScreenConfigureWorld) mc.currentScreen;
		// A blank row follows the last name; a click on it keeps the selection.
		assertEquals(3, configure.invitedList.getSize());
		// Row 1 is clicked and then the blank row 2, so the selection stays on row 1, which is
		// "Bob".
		configure.invitedList.elementClicked(1, false);
		configure.invitedList.elementClicked(2, false);
		assertEquals(1, configure.selectedLine);
		assertEquals("Bob", configure.realm.invited.get(configure.selectedLine));
		press(configure, 0);
		assertSame(list, mc.currentScreen);
	}

	@Test
	public void configureSavesTheRealmsNewNameAndDescriptionWithTheService() throws Exception
	{
		GuiScreenOnlineServers list = openRealms();
		list.list.onItemClicked(0, false);
		press(list, 4);
		GuiScreenConfigureWorld configure = (GuiScreenConfigureWorld) mc.currentScreen;
		assertEquals("Built by hand", configure.descriptionField.getText());
		// The ampersand in the name comes back unchanged from getDecodedName, and the service
		// stores the name exactly as typed.
		configure.nameField.setText("Home & Away");
		configure.descriptionField.setText("Rebuilt");
		press(configure, 1);
		assertEquals("Home & Away", configure.realm.getDecodedName());
		LocalRealmsServer.RealmEntry realm = realms.data.realms.get(0);
		waitFor(() -> realm.name.equals("Home & Away") && realm.motd.equals("Rebuilt"));
		// A freshly opened list fetches the realm again and shows the saved description.
		assertEquals("Rebuilt", ((Realm) openRealms().realms.get(0)).getDecodedMotd());
	}
}
