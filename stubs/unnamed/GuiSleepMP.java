package unnamed;

/**
 * Stand-in for the engine's screen of a player lying in bed: its Leave Bed button tells the server
 * (entity action 3) that he gets up; it closes once he is up.
 */
public class GuiSleepMP extends GuiScreen
{
	public void initGui()
	{
		buttonList.clear();
		buttonList.add(new GuiButton(1, width / 2 - 100, height - 40, "Leave Bed"));
	}

	/**
	 * Keys do nothing here; the engine's bed screen is a chat screen.
	 */
	public void keyTyped(char c, int key)
	{
	}

	public void actionPerformed(GuiButton button)
	{
		minecraft.thePlayer.sendQueue.addToSendQueue(new Packet19EntityAction(minecraft.thePlayer, 3));
	}

	public void updateScreen()
	{
		if (!minecraft.thePlayer.isPlayerSleeping())
		{
			minecraft.displayGuiScreen(null);
		}
	}

	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
