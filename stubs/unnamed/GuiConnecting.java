package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for the engine's "connecting to the server" screen: a thread opens a socket to the
 * server and joins it over a TcpConnection, saying the player's name (Packet2ClientProtocol); the
 * connection is worked meanwhile, until the server's first word enters its world. Cancel or a
 * failure goes back to the server list.
 */
public class GuiConnecting extends GuiScreen
{
	public final GuiScreen parentScreen;
	public volatile NetClientHandler clientHandler;
	public volatile String failure;
	public volatile boolean cancelled;

	public GuiConnecting(GuiScreen parentScreen, final Minecraft mc, final String host, final int port)
	{
		this.parentScreen = parentScreen;
		mc.loadWorld(null);
		mc.getLogAgent().logInfo("Connecting to " + host + ", " + port);
		new Thread("Server connector")
		{
			public void run()
			{
				try
				{
					Socket socket = new Socket();
					socket.connect(new InetSocketAddress(host, port), 5000);
					NetClientHandler handler = new NetClientHandler(mc, socket);

					if (cancelled)
					{
						handler.quitWithPacket(new Packet255KickDisconnect("Quitting"));
						return;
					}
					handler.addToSendQueue(new Packet2ClientProtocol(PingPacket.PROTOCOL_VERSION, mc.getSession().username, host, port));
					clientHandler = handler;
				}
				catch (IOException e)
				{
					// Every I/O failure is reported with its exception text, where the engine
					// words an unknown host separately.
					failure = e.toString();
				}
			}
		}.start();
	}

	public void initGui()
	{
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 2 + 12, "Cancel"));
	}

	public void updateScreen()
	{
		if (failure != null)
		{
			minecraft.displayGuiScreen(new MessageScreen(parentScreen, "connect.failed", "disconnect.genericReason", failure));
		}
		else if (clientHandler != null)
		{
			clientHandler.processReadPackets();
		}
	}

	public void actionPerformed(GuiButton button)
	{
		cancelled = true;

		if (clientHandler != null)
		{
			clientHandler.quitWithPacket(new Packet255KickDisconnect("Quitting"));
		}
		minecraft.displayGuiScreen(parentScreen);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		// Fixed English text, where the engine shows translated connecting and logging-in lines.
		drawCenteredString(fontRenderer, clientHandler == null ? "Connecting to the server..." : "Logging in...", width / 2, height / 2 - 50, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
