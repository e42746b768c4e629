package unnamed;

/**
 * Stand-in for the engine's entry of a game found on the local network: its name, its address
 * and port, and when it was last heard of.
 */
public class LanServer
{
	public final String motd;
	public final String ipPort;
	public long lastSeen;

	public LanServer(String motd, String ipPort)
	{
		this.motd = motd;
		this.ipPort = ipPort;
		this.lastSeen = System.currentTimeMillis();
	}

	public String getServerIpPort()
	{
		return ipPort;
	}

	public void updateLastSeen()
	{
		lastSeen = System.currentTimeMillis();
	}
}
