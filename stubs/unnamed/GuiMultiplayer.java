package unnamed;

/**
 * Stand-in for the engine's server list screen, on the first-commit server list (servers.dat) and
 * the games heard on the local network (ServerEntryList): each listed server is pinged once
 * (FetchThread) for its message and player count; select a server or game, join it, add, edit
 * (its address hidden in the list where chosen) and delete a server, move the selected one up or
 * down (Shift with Up or Down), and go back.
 */
public class GuiMultiplayer extends GuiScreen
{
	public final GuiScreen parentScreen;
	public ServerListType serverList;
	public int selected = -1;
	public ServerInfo pending;
	public GuiSlotServer serverSlot;
	public final ServerEntryList lanServers = new ServerEntryList();
	public ThreadLanServerFind lanServerFinder;
	public int ticksOpened;

	public GuiMultiplayer(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void initGui()
	{
		if (serverList == null) serverList = new ServerListType(minecraft);
		if (serverSlot == null) serverSlot = new GuiSlotServer(this);
		if (lanServerFinder == null)
		{
			try
			{
				lanServerFinder = new ThreadLanServerFind(lanServers);
				lanServerFinder.start();
			}
			catch (java.io.IOException e)
			{
				minecraft.getLogAgent().logWarning("Unable to hear games on the local network: " + e);
			}
		}
		int count = 0;
		for (int i = 0; i < serverList.countServers() && count < 8; i++, count++)
		{
			ServerInfo info = serverList.getServerData(i);
			if (!info.pinged) new FetchThread(serverSlot, info).start();
			String state = info.lastPingTime < 0L ? "Can't connect to server" : info.motd + " " + info.label + " " + info.lastPingTime + " ms";
			buttonList.add(new GuiButton(10 + i, width / 2 - 100, 32 + count * 22, (i == selected ? "> " : "") + info.name + (info.isHideAddress() ? " " : " (" + info.address + ") ") + state));
		}
		for (int i = 0; i < lanServers.getEntries().size() && count < 8; i++, count++)
		{
			LanServer server = (LanServer) lanServers.getEntries().get(i);
			buttonList.add(new GuiButton(10 + serverList.countServers() + i, width / 2 - 100, 32 + count * 22, (serverList.countServers() + i == selected ? "> " : "") + "LAN: " + server.motd + " (" + server.getServerIpPort() + ")"));
		}
		GuiButton join = new GuiButton(1, width / 2 - 154, height - 52, 150, 20, "Join Server");
		join.enabled = selected >= 0 && selected < serverList.countServers() + lanServers.getEntries().size();
		buttonList.add(join);
		GuiButton edit = new GuiButton(7, width / 2 - 154, height - 28, 70, 20, "Edit");
		GuiButton delete = new GuiButton(2, width / 2 - 74, height - 28, 70, 20, "Delete");
		edit.enabled = delete.enabled = selected >= 0 && selected < serverList.countServers();
		buttonList.add(new GuiButton(3, width / 2 + 4, height - 52, 150, 20, "Add server"));
		buttonList.add(new GuiButton(8, width / 2 + 80, height - 76, 75, 20, "Accounts"));
		buttonList.add(edit);
		buttonList.add(delete);
		buttonList.add(new GuiButton(0, width / 2 + 80, height - 28, 75, 20, "Cancel"));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id >= 10)
		{
			selected = button.id - 10;
			setWorldAndResolution(minecraft, width, height);
		}
		else if (button.id == 0)
		{
			minecraft.displayGuiScreen(parentScreen);
		}
		else if (button.id == 1)
		{
			String address = selected < serverList.countServers() ? serverList.getServerData(selected).address : ((LanServer) lanServers.getEntries().get(selected - serverList.countServers())).getServerIpPort();
			minecraft.displayGuiScreen(new GuiConnecting(this, minecraft, getHost(address), getPort(address)));
		}
		else if (button.id == 3)
		{
			pending = new ServerInfo("A Server", "");
			minecraft.displayGuiScreen(new GuiScreenAddServer(this, pending, 3));
		}
		else if (button.id == 7)
		{
			ServerInfo info = serverList.getServerData(selected);
			pending = new ServerInfo(info.name, info.address);
			pending.setHideAddress(info.isHideAddress());
			minecraft.displayGuiScreen(new GuiScreenAddServer(this, pending, 7));
		}
		else if (button.id == 8)
		{
			minecraft.displayGuiScreen(new GuiAccountList(this));
		}
		else if (button.id == 2)
		{
			String name = serverList.getServerData(selected).name;
			minecraft.displayGuiScreen(new GuiYesNo(this, "Are you sure you want to remove this server?", "'" + name + "' will be lost forever! (A long time!)", "Delete", "Cancel", 2));
		}
	}

	public void confirmClicked(boolean yes, int id)
	{
		if (yes && id == 2)
		{
			serverList.removeServerData(selected);
			serverList.saveServerList();
			selected = -1;
		}
		else if (yes && id == 3)
		{
			serverList.addServerData(pending);
			serverList.saveServerList();
		}
		else if (yes && id == 7)
		{
			ServerInfo info = serverList.getServerData(selected);
			info.name = pending.name;
			info.address = pending.address;
			info.setHideAddress(pending.isHideAddress());
			serverList.saveServerList();
		}
		minecraft.displayGuiScreen(this);
	}

	/** Shift with Up or Down moves the selected server up or down the list, which is saved. */
	public void keyTyped(char c, int key)
	{
		if ((key == org.lwjgl.input.Keyboard.KEY_UP || key == org.lwjgl.input.Keyboard.KEY_DOWN) && isShiftKeyDown())
		{
			int other = selected + (key == org.lwjgl.input.Keyboard.KEY_UP ? -1 : 1);
			if (selected >= 0 && selected < serverList.countServers() && other >= 0 && other < serverList.countServers())
			{
				serverList.swapServers(selected, other);
				selected = other;
				setWorldAndResolution(minecraft, width, height);
			}
			return;
		}
		super.keyTyped(c, key);
	}

	/** The server pings running; change the count only while holding getLock(). */
	private static final Object threadLock = new Object();
	private static int threadsPending;

	public static Object getLock()
	{
		return threadLock;
	}

	public static void increaseThreadsPending()
	{
		synchronized (threadLock)
		{
			++threadsPending;
		}
	}

	public static void decrementThreadsPending()
	{
		--threadsPending;
	}

	/** The host of an address "host" or "host:port". */
	public static String getHost(String address)
	{
		int colon = address.lastIndexOf(':');
		return colon < 0 ? address : address.substring(0, colon);
	}

	/** The port of an address "host:port", else 25565. */
	public static int getPort(String address)
	{
		int colon = address.lastIndexOf(':');
		return colon < 0 ? 25565 : Integer.parseInt(address.substring(colon + 1).trim());
	}

	/**
	 * Pings the server for its message and player count: a ping packet (PingPacket) goes out, and
	 * the server answers with a disconnect whose reason holds the protocol, the game's version, the
	 * message, the players and the most players, split by NULs.
	 */
	public static void pollServer(GuiMultiplayer screen, ServerInfo info) throws java.io.IOException
	{
		String host = getHost(info.address);
		int port = getPort(info.address);
		java.net.Socket socket = new java.net.Socket();

		try
		{
			socket.setSoTimeout(3000);
			socket.connect(new java.net.InetSocketAddress(host, port), 3000);
			java.io.DataOutputStream output = new java.io.DataOutputStream(socket.getOutputStream());
			java.io.DataInputStream input = new java.io.DataInputStream(socket.getInputStream());
			PacketType.writePacket(new PingPacket(PingPacket.PROTOCOL_VERSION, host, port), output);
			output.flush();

			if (input.read() != 255)
			{
				throw new java.io.IOException("Bad message");
			}
			String[] parts = PacketType.readString(input, 256).split("\u0000");

			if (parts.length < 6 || !parts[0].equals("\u00a71"))
			{
				throw new java.io.IOException("Bad message");
			}
			info.protocol = Integer.parseInt(parts[1]);
			info.gameVersion = parts[2];
			info.motd = parts[3];
			info.label = "\u00a77" + parts[4] + "\u00a78/\u00a77" + parts[5];
		}
		finally
		{
			socket.close();
		}
	}

	/** The list is drawn again every second and when a game is heard, so pings and games show. */
	public void updateScreen()
	{
		if (++ticksOpened % 20 == 0 || lanServers.isChanged())
		{
			lanServers.clearChanged();
			setWorldAndResolution(minecraft, width, height);
		}
	}

	public void onGuiClosed()
	{
		if (lanServerFinder != null)
		{
			lanServerFinder.interrupt();
			lanServerFinder = null;
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Play Multiplayer", width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
