package unnamed;

/**
 * Stand-in for the engine's "downloading terrain" screen, shown after the server's first word
 * until it places the player; the connection is worked meanwhile.
 */
public class GuiDownloadTerrain extends GuiScreen
{
	/**
	 * Unused here; the engine's screen reads packets through it each tick and sends a keep-alive
	 * every 20 ticks.
	 */
	public final NetClientHandler netHandler;

	public GuiDownloadTerrain(NetClientHandler netHandler)
	{
		this.netHandler = netHandler;
	}

	public void keyTyped(char c, int key)
	{
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Downloading terrain", width / 2, height / 2 - 50, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
