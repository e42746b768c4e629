/*
 * Draws a title holding ClientMain.latestVersion, then one centered row for each
 * ClientMain.updateLines entry, 10 pixels apart starting at y 40; those rows are skipped while the
 * array is null. Any button press calls displayGuiScreen(null).
 */
package unnamed;

/**
 * The mod's screen after the update notice: the announced version and the update notes'
 * lines, and Done back to the title screen.
 */
public class InfoScreen extends GuiScreen
{
	public void initGui()
	{
		buttonList.add(new GuiButton(0, width / 2 - 100, height - 40, "Done"));
	}

	public void actionPerformed(GuiButton button)
	{
		// Only one button exists, so its id is never checked.
		minecraft.displayGuiScreen(null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Nodus " + ClientMain.latestVersion, width / 2, 20, 0xFFFFFF);
		if (ClientMain.updateLines != null)
		{
			for (int i = 0; i < ClientMain.updateLines.length; i++)
			{
				drawCenteredString(fontRenderer, ClientMain.updateLines[i], width / 2, 40 + i * 10, 0xFFFFFF);
			}
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
