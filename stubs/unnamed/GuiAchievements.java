package unnamed;

/**
 * Stand-in for the engine's achievements screen: a plain background with how many of the
 * registered achievements the player has taken, and a line for each taken one; Escape closes it.
 */
public class GuiAchievements extends GuiScreen
{
	public final StatFileWriter stats;

	public GuiAchievements(StatFileWriter stats)
	{
		this.stats = stats;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		int all = 0;
		int y = 40;
		for (Object object : StatList.allStats)
		{
			Stat stat = (Stat) object;
			if (stat.achievement)
			{
				++all;
				if (stats.writeStat(stat) > 0)
				{
					drawString(fontRenderer, Translator.translate(stat.getStatName()), width / 2 - 100, y += 10, 0xFFFFFF);
				}
			}
		}
		drawCenteredString(fontRenderer, Translator.translate("gui.achievements") + ": " + (y - 40) / 10 + " / " + all, width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
