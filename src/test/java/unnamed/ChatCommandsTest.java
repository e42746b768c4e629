/*
 * Drives the client's command processor through ClientMain.processCommand and checks what it
 * leaves behind: reply lines in ClientMain.messages, toggles and settings that a fresh config load
 * restores, aliases, binds and waypoints read back from their stores, and answers shown in a
 * world's chat. Before each test a new Minecraft is built on a new empty temporary folder, and
 * then ClientMain.init runs. Tests that need the in-game chat call headlessChat, which swaps the
 * HUD for one whose chat stores lines without laying them out. The helpers last and chat strip
 * colour codes so the assertions compare plain text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.junit.rules.TemporaryFolder;

public class ChatCommandsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void start()
	{
		// The instance isn't kept here; tests that need it get it back through
		// Minecraft.getMinecraft().
		new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
	}

	private String last()
	{
		// Takes the newest message and removes every section sign together with the one character
		// after it. An empty message list makes the get throw.
		return ClientMain.messages.get(ClientMain.messages.size() - 1).replaceAll("\u00a7.", "");
	}

	@Test
	public void helpListsTheCommandsAndACommandsHelpLines()
	{
		ClientMain.processCommand("help commands");
		// The header is the second-to-last message, so all the command names come after it as a
		// single final line, which must include xray; 56 is the expected number of registered
		// commands.
		assertEquals("Commands (56):", ClientMain.messages.get(ClientMain.messages.size() - 2).replaceAll("\u00a7.", ""));
		assertTrue(last().contains("xray"));
		ClientMain.processCommand("help fly");
		assertEquals("fly cycle - Cycles through the modes.", last());
	}

	/** Gives the game a HUD whose chat keeps its lines unwrapped (no font is loaded here). */
	static GuiNewChat headlessChat(Minecraft mc)
	{
		// Each line is inserted at index 0 as one ChatLine, so index 0 is always the newest line
		// and chat(mc, n) counts back from it.
		final GuiNewChat chat = new GuiNewChat(mc)
		{
			@Override
			public void addChatLine(String line, int chatLineId, int updateCounter, boolean refreshing)
			{
				chatLines.add(0, new ChatLine(updateCounter, line, chatLineId));
			}
		};
		// Anything that reaches the chat through the HUD's getChatGUI now writes into this chat.
		mc.ingameGUI = new GuiIngame(mc)
		{
			@Override
			public GuiNewChat getChatGUI()
			{
				return chat;
			}
		};
		return chat;
	}

	/** The chat's line n, the newest first, without colour codes. */
	private static String chat(Minecraft mc, int n)
	{
		return ((ChatLine) mc.ingameGUI.getChatGUI().chatLines.get(n)).getText().replaceAll("\u00a7.", "");
	}

	@Test
	public void aCommandTypedIntoChatInAWorldAnswersInTheChat()
	{
		Minecraft mc = Minecraft.getMinecraft();
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.CREATIVE, true, WorldType.DEFAULT));
		WorldRoundTripTest.tick(mc, 2);
		// The chat is swapped in only after the world has been launched and ticked, so the
		// command's answer goes to this HUD.
		headlessChat(mc);
		mc.displayGuiScreen(new ChatScreen());
		// Each character is typed with key code 0, and the return key then submits the text; the
		// leading dot is what makes the typed line run as the help command.
		for (char c : ".help fly".toCharArray())
		{
			mc.currentScreen.keyTyped(c, 0);
		}
		mc.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
		assertEquals("fly cycle - Cycles through the modes.", chat(mc, 0));
		ClientMain.processCommand("nosuchcmd");
		// Once a world is open, processCommand replies also reach the chat, and showMessage
		// formats its line as "[IRC] name: text".
		ClientMain.showMessage("bob", "hi");
		// The IRC line was added last, so the command's reply is now one line back at index 1.
		assertEquals("Invalid Command.", chat(mc, 1));
		assertEquals("[IRC] bob: hi", chat(mc, 0));
	}

	@Test
	public void unknownCommandAndWrongArgumentsPrintTheirMessages()
	{
		ClientMain.processCommand("nosuchcommand");
		assertEquals("Invalid Command.", last());
		// Each call fails at a different check: a non-numeric amount for set, a mode name that
		// doesn't exist, and a non-numeric count.
		ClientMain.processCommand("fly set fast");
		assertEquals("Invalid Arguments.", last());
		ClientMain.processCommand("esp mode nosuch");
		assertEquals("Invalid Arguments.", last());
		ClientMain.processCommand("flood set many");
		assertEquals("Invalid Arguments.", last());
	}

	@Test
	public void toggleAndSettingsSurviveAFreshLoad()
	{
		// The test works from whatever state noswing starts in, so it holds whichever way that
		// state happens to be.
		boolean before = ModuleList.noswing.isEnabled();
		ClientMain.processCommand("noswing");
		assertEquals(!before, ModuleList.noswing.isEnabled());
		ClientMain.processCommand("fly set 7.5");
		ClientMain.processCommand("xray opacity 40");

		// The in-memory values are reset to something else first. Only a load from the saved
		// config can then bring back !before, 7.5 and 40, which shows the commands wrote them to
		// the config.
		ModuleList.noswing.setEnabled(before);
		ModuleList.fly.setAmount(0, 1F);
		ModuleList.xray.setMode(0, 0);
		new ClientConfig("config").load(new HashMap());
		assertEquals(!before, ModuleList.noswing.isEnabled());
		assertEquals(7.5F, ModuleList.fly.getAmount(0), 0F);
		assertEquals(40, ModuleList.xray.getMode(0));
	}

	@Test
	public void aliasDefinesANameThatDispatchesAndIsReadBack()
	{
		boolean before = ModuleList.sprint.isEnabled();
		ClientMain.processCommand("alias add sp sprint");
		ClientMain.processCommand("sp");
		assertEquals(!before, ModuleList.sprint.isEnabled());
		// A new CommandRegistry still knows the alias, so it isn't held only by the registry the
		// command used.
		assertEquals("sprint", new CommandRegistry().getAlias("sp"));
	}

	@Test
	public void bindTiesAKeyThatIsSavedAndReadBack()
	{
		ClientMain.processCommand("bind add g fly set 3");
		DataStore binds = new DataStore("binds");
		binds.load(null);
		// The key was typed as "g" but is stored under "G", and the bound command keeps its own
		// arguments.
		assertEquals("fly set 3", binds.get("G"));
		boolean flying = ModuleList.fly.isEnabled();
		ClientMain.processCommand("bind add h fly");
		// A key press routed through PanelManager runs the command bound to that key.
		PanelManager.keyPressed(Keyboard.KEY_H);
		assertEquals(!flying, ModuleList.fly.isEnabled());
		PanelManager.keyPressed(ClientMain.binds.bindConsole);
		assertTrue(Minecraft.getMinecraft().currentScreen instanceof ChatGui);
		// An unknown key name is rejected with a message, and nothing is stored for it.
		ClientMain.processCommand("bind add nokey fly");
		assertEquals("The key \"nokey\" is not valid.", last());
		ClientMain.processCommand("bind del g");
		// The store is loaded again so the check reads what the delete wrote, not the earlier
		// copy.
		binds.load(null);
		assertFalse(binds.keys().contains("G"));
	}

	@Test
	public void waypointKeepsItsColourThroughTheFile()
	{
		// The arguments are the name, a one-character colour code, and then the x, y and z
		// coordinates.
		ClientMain.processCommand("waypoints add home c 10 64 -20");
		NodusStore waypoints = new NodusStore("waypoints");
		waypoints.load(null);
		assertEquals('c', waypoints.get("home").key.getCode());
		assertEquals(-20, waypoints.get("home").z);
	}
}
