package unnamed;

/**
 * Stand-in for the engine's in-game menu: back to the game, options, and save and quit to the
 * title screen.
 */
public class GuiIngameMenu extends GuiScreen
{
	public void initGui()
	{
		buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 120 - 16, "Save and Quit to Title"));
		buttonList.add(new GuiButton(4, width / 2 - 100, height / 4 + 24 - 16, "Back to Game"));
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 96 - 16, "Options..."));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(new GuiOptions(this, minecraft.gameSettings));
		if (button.id == 1)
		{
			minecraft.world.sendQuittingDisconnectingPacket();
			minecraft.loadWorld(null);
			minecraft.displayGuiScreen(null);
		}
		if (button.id == 4) minecraft.displayGuiScreen(null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Game menu", width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
