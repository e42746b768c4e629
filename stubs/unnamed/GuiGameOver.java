package unnamed;

/**
 * Stand-in for the engine's death screen: shown while the player is dead; its button asks the
 * server to bring him back (client command 1), and it closes once he lives again.
 */
public class GuiGameOver extends GuiScreen
{
	public void initGui()
	{
		buttonList.clear();
		// Only a Respawn button; the engine also offers a title-menu button and shows the score.
		buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 72, "Respawn"));
	}

	public void keyTyped(char c, int key)
	{
	}

	public void actionPerformed(GuiButton button)
	{
		minecraft.thePlayer.sendQueue.addToSendQueue(new Packet205ClientCommand(1));
		button.enabled = false;
	}

	public void updateScreen()
	{
		if (minecraft.thePlayer.getHealth() > 0.0F)
		{
			minecraft.displayGuiScreen(null);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawGradientRect(0, 0, width, height, 0x60500000, 0xA0803030);
		drawCenteredString(fontRenderer, "You died!", width / 2, 60, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
