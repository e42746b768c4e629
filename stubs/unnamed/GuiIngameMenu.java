/*
 * Buttons act on their ids; the game's own menu also has Achievements and Statistics buttons.
 */
package unnamed;

/**
 * Stand-in for the engine's in-game menu: back to the game, options, open the single-player game
 * to the local network, and save and quit to the title screen.
 */
public class GuiIngameMenu extends GuiScreen
{
	public void initGui()
	{
		buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 120 - 16, "Save and Quit to Title"));
		buttonList.add(new GuiButton(4, width / 2 - 100, height / 4 + 24 - 16, "Back to Game"));
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 96 - 16, "Options..."));
		GuiButton lan = new GuiButton(7, width / 2 - 100, height / 4 + 72 - 16, "Open to LAN");
		lan.enabled = minecraft.getIntegratedServer() != null && minecraft.getIntegratedServer().lanServerPing == null;
		buttonList.add(lan);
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
		if (button.id == 7)
		{
			// The game's menu opens a LAN options screen here, while this stub shares the game at
			// once with no choices.
			minecraft.displayGuiScreen(null);
			try
			{
				minecraft.ingameGUI.getChatGUI().printChatMessage("Local game hosted on port " + minecraft.getIntegratedServer().shareToLAN());
			}
			catch (java.io.IOException e)
			{
				minecraft.ingameGUI.getChatGUI().printChatMessage("Failed to start LAN game: " + e.getMessage());
			}
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Game menu", width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
