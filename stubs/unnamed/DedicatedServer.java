package unnamed;

/**
 * Stand-in for the engine's dedicated game server. Only its crash-report label names it; no
 * dedicated server runs here.
 */
public class DedicatedServer
{
	public boolean isServerStopped()
	{
		return false;
	}

	/**
	 * False: no dedicated server runs here, so its console thread reads no commands.
	 */
	public boolean isServerRunning()
	{
		return false;
	}

	public void addPendingCommand(String command, DedicatedServer sender)
	{
	}
}
