package unnamed;

/**
 * Stand-in for the engine's achievements screen: a plain background; Escape closes it.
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
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
