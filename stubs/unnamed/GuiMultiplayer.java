package unnamed;

/**
 * Stand-in for the engine's server list screen, on the first-commit server list (servers.dat):
 * select a server, add, edit and delete it, and go back. Joining a server needs the game's
 * server, which is not rebuilt.
 */
public class GuiMultiplayer extends GuiScreen
{
	public final GuiScreen parentScreen;
	public ServerListType serverList;
	public int selected = -1;
	public ServerInfo pending;

	public GuiMultiplayer(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void initGui()
	{
		if (serverList == null) serverList = new ServerListType(minecraft);
		for (int i = 0; i < serverList.countServers() && i < 8; i++)
		{
			ServerInfo info = serverList.getServerData(i);
			buttonList.add(new GuiButton(10 + i, width / 2 - 100, 32 + i * 22, (i == selected ? "> " : "") + info.name + " (" + info.address + ")"));
		}
		GuiButton edit = new GuiButton(7, width / 2 - 154, height - 28, 70, 20, "Edit");
		GuiButton delete = new GuiButton(2, width / 2 - 74, height - 28, 70, 20, "Delete");
		edit.enabled = delete.enabled = selected >= 0 && selected < serverList.countServers();
		buttonList.add(new GuiButton(3, width / 2 + 4, height - 52, 150, 20, "Add server"));
		buttonList.add(new GuiButton(8, width / 2 - 154, height - 52, 150, 20, "Accounts"));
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
		else if (button.id == 3)
		{
			pending = new ServerInfo("A Server", "");
			minecraft.displayGuiScreen(new GuiScreenAddServer(this, pending, 3));
		}
		else if (button.id == 7)
		{
			ServerInfo info = serverList.getServerData(selected);
			pending = new ServerInfo(info.name, info.address);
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
			serverList.saveServerList();
		}
		minecraft.displayGuiScreen(this);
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

	/**
	 * Pings the server for its message and player count. No multiplayer server can be reached
	 * here, so the ping always fails.
	 */
	public static void pollServer(GuiMultiplayer screen, ServerInfo info) throws java.io.IOException
	{
		throw new java.net.ConnectException("No multiplayer server can be reached here: " + info.address);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Play Multiplayer", width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
