/*
 * Holds one socket connection for chat, with host and port read from the config. The constructor
 * stores itself in the static instance and starts the thread. Incoming packets with id 2 are shown
 * as chat messages.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public class IrcClient extends ConnectionThread
{
	public static IrcClient instance;

	public IrcClient() throws IOException
	{
		// Integer.parseInt throws NumberFormatException if the configured port is not numeric.
		super(new Socket(getIrcHost(), Integer.parseInt(ClientMain.config.get("irc-port"))));
		instance = this;
		start();
	}

	public void onClose(int reason)
	{
		// Reason code 2 closes without telling the user.
		if (reason == 2)
		{
			return;
		}

		ClientMain.showMessage("\u00a7cYou lost the connection to the IRC.", true);
	}

	public static void closeConnection()
	{
		// Each step has its own try, so a failed write still lets the socket close and the thread
		// get interrupted.
		try
		{
			instance.output.writeInt(3);
		}
		catch (Exception e) {}

		try
		{
			instance.socket.close();
		}
		catch (Exception e) {}

		try
		{
			instance.interrupt();
		}
		catch (Exception e) {}
	}

	public static String getIrcHost() throws IOException
	{
		return ClientMain.config.get("irc");
	}

	public void onTick()
	{

	}

	public void onPacketReceived(int id, NetPacket data)
	{
		if (id == 2)
		{
			ChatPacket chave = (ChatPacket) data;
			ClientMain.showMessage(chave.sender, chave.text);
		}
	}
}
