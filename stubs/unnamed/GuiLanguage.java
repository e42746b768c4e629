/*
 * The list (WorldList) gets scroll buttons 7 and 8 and every button except Done.
 */
package unnamed;

/**
 * Stand-in for the engine's language screen: the list of the language manager's languages, and
 * Done.
 */
public class GuiLanguage extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final GameSettings gameSettings;
	public final LanguageResourcePack languageManager;
	public GuiButton doneButton;
	public WorldList languageList;

	public GuiLanguage(GuiScreen parentScreen, GameSettings gameSettings, LanguageResourcePack languageManager)
	{
		this.parentScreen = parentScreen;
		this.gameSettings = gameSettings;
		this.languageManager = languageManager;
	}

	public static LanguageResourcePack getLanguageManager(GuiLanguage screen)
	{
		return screen.languageManager;
	}

	public static GameSettings getGameSettings(GuiLanguage screen)
	{
		return screen.gameSettings;
	}

	public static GuiButton getDoneButton(GuiLanguage screen)
	{
		return screen.doneButton;
	}

	public void initGui()
	{
		buttonList.add(doneButton = new GuiSmallButton(6, width / 2 - 75, height - 38, Translator.translate("gui.done")));
		languageList = new WorldList(this);
		languageList.registerScrollButtons(7, 8);
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 6)
		{
			minecraft.displayGuiScreen(parentScreen);
		}
		else
		{
			languageList.onButtonAction(button);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		languageList.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, "Language", width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
