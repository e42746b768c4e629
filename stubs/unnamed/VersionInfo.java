package unnamed;

/**
 * Stand-in for the engine's holder of the network protocol version that the server ping sends.
 * There is no network game here: the version given is the lowest one whose ping carries the host
 * and port (see PingPacket).
 */
public class VersionInfo
{
	public int getVersion()
	{
		return 73;
	}
}
