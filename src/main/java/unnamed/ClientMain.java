/*
 * Holds the client's global static state. init() builds the config, every list and store, and the
 * command registry, so processCommand, formatName and protectNames depend on it having run; only
 * saveConfig checks for that. sendMessage keeps every line in messages, prints a copy without
 * codes to standard output, and passes it to in-game chat while a world is loaded; the showMessage
 * methods only add prefixes before calling it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The mod's main class: its shared state and settings, and its chat output.
 */
public class ClientMain
{
	public static Colors colors = new Colors();
	public static ClientBinds binds = new ClientBinds();
	public static ClientConfig config;
	public static boolean firstRun = true;
	public static boolean irm = true;
	public static String latestVersion;
	public static String downloadUrl;
	public static String[] updateLines;
	public static int tickCounter;
	public static TtfRenderer ttfRenderer;
	/** The click GUI's windows, the first one on top. */
	public static LinkedList<Widget> guiContainers = new LinkedList<Widget>();
	/** Every line the mod has printed, newest last. */
	public static final List<String> messages = new ArrayList<String>();
	/** Key name -> command run when the key is pressed. */
	public static DataStore bindings;
	/** User name -> the name shown in its place. */
	public static DataStore nameProtect;
	public static NameList friends;
	public static NameList enemies;
	public static IntListFile xrayBlocks;
	public static IntListFile stealList;
	public static IntListFile blockEspBlocks;
	public static NodusStore waypointManager;
	/** The chat commands and their aliases. */
	public static CommandRegistry commands;
	/** A chat line starting with this runs as one of the mod's commands. */
	public static final String COMMAND_PREFIX = ".";

	/** Loads the mod's config file and its lists; a missing file is written with the defaults first. */
	public static void init()
	{
		config = new ClientConfig("config");
		config.load(new HashMap());
		// The font renderer is created only if the module is enabled at this point in init;
		// enabling it later does not create one here.
		if (ModuleList.ttf.isEnabled())
		{
			ttfRenderer = new TtfRenderer(ModuleList.ttf.getString(0));
		}
		bindings = new DataStore("binds");
		bindings.load(new HashMap());
		nameProtect = new DataStore("nameprotect");
		nameProtect.load(new HashMap());
		friends = new NameList("friends");
		enemies = new NameList("enemies");
		xrayBlocks = new IntListFile("xray");
		xrayBlocks.load(new ArrayList<Integer>());
		// The config's first default steal list was "17".
		stealList = new IntListFile("steal");
		stealList.load(new ArrayList<Integer>(Arrays.asList(17)));
		blockEspBlocks = new IntListFile("blockesp");
		blockEspBlocks.load(new ArrayList<Integer>());
		waypointManager = new NodusStore("waypoints");
		waypointManager.load(new HashMap());
		commands = new CommandRegistry();
		// Runs last, after every store and the command registry exist.
		PanelManager.init();
	}

	/** Runs a command line (chat, console, key binds, the GUI's items); null does nothing. */
	public static void processCommand(String line)
	{
		commands.dispatch(line);
	}

	/**
	 * Writes the config file (module states and settings) and the block id lists; before init()
	 * there is nothing to write.
	 */
	public static void saveConfig()
	{
		if (config == null)
		{
			return;
		}
		// Only the config and the three block id lists are written here; bindings, nameProtect,
		// friends, enemies and waypoints are not.
		config.save();
		xrayBlocks.save();
		stealList.save();
		blockEspBlocks.save();
	}

	/** The name shown for a user: its name-protect alias, or the name itself. */
	public static String formatName(String name)
	{
		return nameProtect.getOrDefault(name, name);
	}

	/** A line as the client shows it: each protected user name in it (a whole word) given as formatName gives it. */
	public static String protectNames(String text)
	{
		for (String name : nameProtect.keys())
		{
			// The \b boundaries leave partial words alone: with Bob mapped to X, "Bobby" stays as
			// it is. Pattern.quote keeps regex characters in a name literal, and quoteReplacement
			// does the same for $ or \ in the alias.
			text = text.replaceAll("\\b" + Pattern.quote(name) + "\\b", Matcher.quoteReplacement(formatName(name)));
		}
		return text;
	}

	/** Opens a window on top of the others. */
	public static void addContainer(Widget container)
	{
		// push adds at the head, so the newest window comes first when the list is walked.
		guiContainers.push(container);
	}

	/** Draws the windows of one kind over the game (the rear view after the HUD). */
	public static void renderContainer(Class type)
	{
		for (Widget container : guiContainers)
		{
			if (type.isInstance(container))
			{
				// Draws with a fixed mouse position of (0, 0) and a partial tick of 0.
				container.draw(0, 0, 0F);
			}
		}
	}

	/** Prints a line of the mod's: on the IRC screen's list, and in the game's chat while a world is shown. */
	public static void sendMessage(String message)
	{
		// Added before any null check, so lines are kept even before the game or a world exists.
		messages.add(message);
		// The console copy has every section sign and the character after it removed.
		System.out.println(message.replaceAll("\u00a7.", ""));
		Minecraft minecraft = Minecraft.getMinecraft();
		if (minecraft != null && minecraft.world != null && minecraft.ingameGUI != null)
		{
			minecraft.ingameGUI.getChatGUI().printChatMessage(message);
		}
	}

	public static void showMessage(String message, boolean prefixed)
	{
		sendMessage(prefixed ? colors.primary + "[Nodus] " + colors.reset + message : message);
	}

	/** A chat line from another IRC user. */
	public static void showMessage(String sender, String text)
	{
		sendMessage(colors.secondary + "[IRC] " + colors.primary + sender + colors.reset + ": " + text);
	}
}
