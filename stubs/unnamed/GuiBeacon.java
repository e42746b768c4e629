package unnamed;

/**
 * Stand-in for the engine's beacon screen: it draws the hover text of its buttons as one line
 * beside the mouse.
 */
public class GuiBeacon extends GuiScreen
{
	public void drawCreativeTabHoveringText(String text, int mouseX, int mouseY)
	{
		drawString(fontRenderer, text, mouseX + 12, mouseY - 12, 0xFFFFFF);
	}
}
