/*
 * Chat command that drives the shared IrcClient.instance: connect, disconnect and say each check
 * whether that instance exists and is alive, and then create a client, close it, or queue a
 * ChatPacket and echo it locally. A false result means bad usage (no arguments, an unknown
 * subcommand, or say with no text); state problems are reported by a message and still return
 * true.
 */
package unnamed;

public class IrcCommand extends Command
{

	public IrcCommand()
	{
		addString("connect - Connect to the IRC. (The config's irc and irc-port)");
		addString("disconnect - Disconnect from the IRC.");
		addString("say [message] - Send [message] to the IRC.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			return false;
		}
		boolean connected = IrcClient.instance != null && IrcClient.instance.isAlive();
		if (args[0].equalsIgnoreCase("connect"))
		{
			if (connected)
			{
				ClientMain.showMessage("You are already connected to the IRC.", true);
				return true;
			}
			try
			{
				// Any exception from the constructor is shown in red with its message rather than
				// propagated.
				new IrcClient();
				ClientMain.showMessage("Connected to the IRC.", true);
			}
			catch (Exception e)
			{
				ClientMain.showMessage("\u00a7cCould not connect to the IRC: " + e.getMessage(), true);
			}
			return true;
		}
		if (args[0].equalsIgnoreCase("disconnect"))
		{
			if (!connected)
			{
				ClientMain.showMessage("You are not connected to the IRC.", true);
				return true;
			}
			IrcClient.closeConnection();
			ClientMain.showMessage("Disconnected from the IRC.", true);
			return true;
		}
		if (args[0].equalsIgnoreCase("say"))
		{
			if (args.length < 2)
			{
				return false;
			}
			if (!connected)
			{
				ClientMain.showMessage("You are not connected to the IRC.", true);
				return true;
			}
			String text = "";
			for (int i = 1; i < args.length; i++)
			{
				text = text + args[i] + " ";
			}
			// The words are joined with a trailing space, which is cut here; for "say hi there"
			// the text becomes "hi there".
			text = text.substring(0, text.length() - 1);
			String username = Minecraft.getMinecraft().getSession().username;
			IrcClient.instance.queuePacket(new ChatPacket(username, text));
			ClientMain.showMessage(username, text);
			return true;
		}
		return false;
	}

}
