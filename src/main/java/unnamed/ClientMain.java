package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
	/** Every line the mod has printed, newest last. */
	public static final List<String> messages = new ArrayList<String>();

	/** Loads the mod's config file; a missing one is written with the defaults first. */
	public static void init()
	{
		config = new ClientConfig("config");
		config.load(new HashMap());
	}

	public static void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(message.replaceAll("\u00a7.", ""));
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
