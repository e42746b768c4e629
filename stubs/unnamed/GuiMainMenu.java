/*
 * Button ids pick the next screen; unlike the game's title screen, this one draws no panorama,
 * logo or splash text, only the word Title.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the engine's default title screen: the game's own menu entries (Realms among
 * them, and the language screen on its icon button), and a button back to the mod's title screen.
 */
public class GuiMainMenu extends GuiScreen
{
	public static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/title/minecraft.png");

	public void initGui()
	{
		int y = height / 4 + 48;
		buttonList.add(new GuiButton(1, width / 2 - 100, y, "Singleplayer"));
		buttonList.add(new GuiButton(2, width / 2 - 100, y + 24, 98, 20, "Multiplayer"));
		buttonList.add(new GuiButton(14, width / 2 + 2, y + 24, 98, 20, "Realms"));
		buttonList.add(new GuiButton(3, width / 2 - 100, y + 48, "Switch to Nodus Menu"));
		buttonList.add(new GuiSmallButton(0, width / 2 - 100, y + 84, "Options..."));
		buttonList.add(new GuiButton(4, width / 2 + 52, y + 84, 98, 20, "Quit Game"));
		buttonList.add(new IconButton(5, width / 2 - 124, y + 84));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(new GuiOptions(this, minecraft.gameSettings));
		if (button.id == 1) minecraft.displayGuiScreen(new GuiSelectWorld(this));
		if (button.id == 2) minecraft.displayGuiScreen(new GuiMultiplayer(this));
		if (button.id == 14) minecraft.displayGuiScreen(new GuiScreenOnlineServers(this));
		if (button.id == 3)
		{
			ArrayList<String> vals = new ArrayList<String>();
			vals.add("true");
			Settings.set(ConfigKeys.get("mainmenu"), vals);
			minecraft.titleScreen = NodusMainMenu.class;
			minecraft.displayGuiScreen(new NodusMainMenu());
		}
		if (button.id == 4) minecraft.shutdown();
		if (button.id == 5) minecraft.displayGuiScreen(new GuiLanguage(this, minecraft.gameSettings, minecraft.languageManager));
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Title", width / 2, 30, 0xFFFFFF);
		drawString(fontRenderer, "Version 1.5.2", 2, height - 10, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
