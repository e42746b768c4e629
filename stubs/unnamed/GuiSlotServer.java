package unnamed;

/**
 * Stand-in for the engine's scrolling list of the server list screen. Only the screen it belongs
 * to is asked of it (by the thread that pings a listed server).
 */
public class GuiSlotServer
{
	/**
	 * Unlike the engine's list, nothing here draws or scrolls.
	 */
	public final GuiMultiplayer parentGui;

	public GuiSlotServer(GuiMultiplayer parentGui)
	{
		this.parentGui = parentGui;
	}
}
