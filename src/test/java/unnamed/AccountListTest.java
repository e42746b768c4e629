package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccountListTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private LocalLoginServer login;
	private Minecraft mc;
	private GuiMultiplayer servers;

	@Before
	public void setUp() throws Exception
	{
		login = LocalLoginServer.start(0);
		login.users.put("Alice", "secret");
		System.setProperty("unnamed.loginUrl", "http://127.0.0.1:" + login.getPort() + "/login");
		Translator.setInstance(new Locale());
		mc = new Minecraft(folder.getRoot(), 854, 480);
		servers = new GuiMultiplayer(null);
		mc.displayGuiScreen(servers);
	}

	@After
	public void tearDown()
	{
		login.stop();
		System.clearProperty("unnamed.loginUrl");
	}

	private GuiButton button(GuiScreen screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((GuiButton) button).id == id) return (GuiButton) button;
		}
		throw new AssertionError("no button " + id);
	}

	/** Opens the account list from the server list's Accounts button. */
	private GuiAccountList openList()
	{
		servers.actionPerformed(button(servers, 8));
		return (GuiAccountList) mc.currentScreen;
	}

	/** Types the name, Tab, the password and Enter, as the keyboard would. */
	private void type(GuiScreen screen, String name, String password)
	{
		for (char c : name.toCharArray()) screen.keyTyped(c, 0);
		screen.keyTyped('\t', 15);
		for (char c : password.toCharArray()) screen.keyTyped(c, 0);
		screen.keyTyped('\r', 28);
	}

	private void addAccount(GuiAccountList list, String name, String password)
	{
		list.actionPerformed(button(list, 3));
		type(mc.currentScreen, name, password);
	}

	private void select(GuiAccountList list, String name)
	{
		list.accountSlots.onItemClicked(new java.util.ArrayList<Object>(list.accounts.keySet()).indexOf(name), false);
	}

	@Test
	public void addEditDeleteAreSavedAndReadBack()
	{
		GuiAccountList list = openList();
		addAccount(list, "Alice", "secret");
		addAccount(list, "Bob", "pw");
		assertSame(list, mc.currentScreen);

		select(list, "Bob");
		list.actionPerformed(button(list, 7));
		GuiAddAccount edit = (GuiAddAccount) mc.currentScreen;
		assertEquals("pw", edit.passwordField.getText());
		edit.usernameField.setText("Carol");
		edit.passwordField.setText("pw2");
		edit.actionPerformed(button(edit, 0));

		select(list, "Alice");
		list.actionPerformed(button(list, 2));
		list.actionPerformed(button(list, 0));
		assertSame(servers, mc.currentScreen);

		// A new game start reads the file back.
		GuiAccountList next = new GuiAccountList(null);
		new Minecraft(folder.getRoot(), 854, 480).displayGuiScreen(next);
		assertEquals(1, next.accounts.size());
		assertEquals("pw2", next.accounts.get("Carol"));
	}

	@Test
	public void loginSignsInOnlyWithTheRightPassword()
	{
		GuiAccountList list = openList();
		addAccount(list, "Alice", "secret");
		select(list, "Alice");
		list.actionPerformed(button(list, 1));
		assertEquals("Alice", mc.getSession().username);
		assertEquals("secret", mc.getSession().password);
		assertSame(servers, mc.currentScreen);

		list = openList();
		select(list, "Alice");
		list.actionPerformed(button(list, 7));
		((GuiAddAccount) mc.currentScreen).passwordField.setText("wrong");
		mc.currentScreen.actionPerformed(button(mc.currentScreen, 0));
		mc.getSession().password = "";
		select(list, "Alice");
		list.actionPerformed(button(list, 1));
		assertEquals("", mc.getSession().password);
		assertEquals("§cAlice : Cracking...", list.statusMessage);
		for (int i = 0; i < 40; i++) list.updateScreen();
		assertSame(servers, mc.currentScreen);
	}

	@Test
	public void directLoginSignsInWithTypedNameAndPassword()
	{
		GuiAccountList list = openList();
		list.actionPerformed(button(list, 4));
		GuiDirectLogin direct = (GuiDirectLogin) mc.currentScreen;
		type(direct, "Alice", "secret");
		assertEquals("Alice", mc.getSession().username);
		assertEquals("secret", mc.getSession().password);
		assertSame(list, mc.currentScreen);
		assertTrue(list.accounts.isEmpty());
	}

	@Test
	public void emptyNameIsRefused()
	{
		String before = mc.getSession().username;
		GuiAccountList list = openList();
		list.actionPerformed(button(list, 3));
		GuiAddAccount add = (GuiAddAccount) mc.currentScreen;
		type(add, "", "secret");
		assertFalse(button(add, 0).enabled);
		assertSame(add, mc.currentScreen);

		add.actionPerformed(button(add, 1));
		list.actionPerformed(button(list, 4));
		GuiDirectLogin direct = (GuiDirectLogin) mc.currentScreen;
		type(direct, "", "secret");
		assertSame(direct, mc.currentScreen);
		assertEquals(before, mc.getSession().username);
		assertTrue(list.accounts.isEmpty());
	}

	@Test
	public void accountsFromTheIrcServerReachTheList() throws Exception
	{
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
		out.writeInt(2);
		out.writeUTF("Alice:secret");
		out.writeUTF("broken");
		NetPacket.getPacketById(4).read(null, new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())));
		GuiAccountList list = openList();
		assertEquals(1, list.accounts.size());
		assertEquals("secret", list.accounts.get("Alice"));
	}
}
