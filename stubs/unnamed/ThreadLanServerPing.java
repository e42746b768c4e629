package unnamed;

/**
 * Stand-in for the engine's thread that announces a game opened to the local network: only the
 * reading of an announcement is stood in. Here an announcement is the game's name on the first
 * line and its port on the second.
 */
public class ThreadLanServerPing
{
	public static String getMotdFromPingResponse(String data)
	{
		int end = data.indexOf('\n');
		return end < 0 ? data : data.substring(0, end);
	}

	/**
	 * The port, or null where the announcement has none.
	 */
	public static String getAdFromPingResponse(String data)
	{
		int end = data.indexOf('\n');
		return end < 0 ? null : data.substring(end + 1);
	}
}
