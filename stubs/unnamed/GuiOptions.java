/*
 * This screen is much shorter than the game's: it has only these four settings, and it toggles
 * graphics in place rather than in a video settings screen.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for the engine's options screen: the GUI scale and graphics settings, the language
 * screen, the resource pack (Default or one of the packs in the pack folder, in turn), and Done.
 */
public class GuiOptions extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final GameSettings options;

	public GuiOptions(GuiScreen parentScreen, GameSettings options)
	{
		this.parentScreen = parentScreen;
		this.options = options;
	}

	public void initGui()
	{
		buttonList.add(new GuiSmallButton(1, width / 2 - 155, height / 6 + 24, label(1)));
		buttonList.add(new GuiSmallButton(2, width / 2 + 5, height / 6 + 24, label(2)));
		buttonList.add(new GuiSmallButton(3, width / 2 - 155, height / 6 + 48, "Language..."));
		buttonList.add(new GuiSmallButton(4, width / 2 + 5, height / 6 + 48, label(4)));
		buttonList.add(new GuiButton(200, width / 2 - 100, height / 6 + 168, "Done"));
	}

	private String label(int id)
	{
		if (id == 4) return "Resource Pack: " + options.skin;
		if (id == 1) return "GUI Scale: " + (options.guiScale == 0 ? "Auto" : String.valueOf(options.guiScale));
		return "Graphics: " + (options.fancyGraphics ? "Fancy" : "Fast");
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 1)
		{
			options.guiScale = (options.guiScale + 1) % 4;
			ScaledResolution scaled = new ScaledResolution(options, minecraft.displayWidth, minecraft.displayHeight);
			setWorldAndResolution(minecraft, scaled.getWidth(), scaled.getHeight());
		}
		else if (button.id == 2)
		{
			options.fancyGraphics = !options.fancyGraphics;
			button.label = label(2);
		}
		else if (button.id == 3)
		{
			minecraft.displayGuiScreen(new GuiLanguage(this, options, minecraft.languageManager));
		}
		else if (button.id == 4)
		{
			PackRepository repository = minecraft.getResourcePackRepository();
			repository.reload();
			List entries = repository.getAllEntries();
			int next = entries.indexOf(repository.getSelectedEntries().isEmpty() ? null : repository.getSelectedEntries().get(0)) + 1;
			if (next < entries.size())
			{
				repository.setSelected((ResourcePackRepositoryEntry) entries.get(next));
			}
			else
			{
				repository.setSelected();
			}
			options.skin = repository.getSelectedName();
			minecraft.refreshResources();
			button.label = label(4);
		}
		else if (button.id == 200)
		{
			// The game's Done saves the options before going back; this stub does not save them.
			minecraft.displayGuiScreen(parentScreen);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Options", width / 2, 15, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
