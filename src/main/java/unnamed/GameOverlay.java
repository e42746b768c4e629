package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GameOverlay extends GuiScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) 
	{
		if (GuiManager.hoveredWidget != null && GuiManager.widgets.contains(GuiManager.hoveredWidget))
		{
			GuiManager.widgets.remove(GuiManager.hoveredWidget);
			GuiManager.widgets.push(GuiManager.hoveredWidget);
			GuiManager.hoveredWidget = null;
		}
		else
		{
			GuiManager.hoveredWidget = null;
		}
		// Drawn from the last index down, so index 0 ends up on top; hit tests scan from index 0,
		// so the first match wins.
		for (int i = GuiManager.widgets.size() - 1; i != -1; i--)
		{
			GuiManager.widgets.get(i).render(mouseX, mouseY, partialTicks);
		}
		// Size is re-read each pass, so tasks queued while running also run before the clear.
		for (int i = 0; i != GuiManager.pendingTasks.size(); i++)
		{
			GuiManager.pendingTasks.get(i).run();
		}
		GuiManager.pendingTasks.clear();
		String buildText = GuiManager.version.brand + "Build 1.2";
		// Right-aligned 2 pixels from the right edge, 11 from the bottom.
		drawString(client.fontRenderer, buildText, width - client.fontRenderer.getStringWidth(buildText) - 2, height - 11, 0x000000);
		
	}
	
	@Override
	public void onGuiOpened() 
	{
		Keyboard.enableRepeatEvents(true);
	}
	
	@Override
	public void onGuiClosed() 
	{
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void keyTyped(char c, int i)
	{
		super.keyTyped(c, i);
		for (int index = GuiManager.widgets.size() - 1; index != -1; index--)
		{
			GuiManager.widgets.get(index).keyTyped(c, i);
		}
	}
	
	@Override
	public void mouseClicked(int x, int y, int button)
	{
		for (int i = 0; i != GuiManager.widgets.size(); i++)
		{
			Window widget = GuiManager.widgets.get(i);
			if (widget.containsPoint(x, y, button))
			{
				GuiManager.hoveredWidget = widget;
				break;
			}
		}
	}

	@Override
	public void handleMouseInput()
	{
		// The widget chosen on the previous event is moved by remove and push before hit testing
		// again.
		if (GuiManager.hoveredWidget != null && GuiManager.widgets.contains(GuiManager.hoveredWidget))
		{
			GuiManager.widgets.remove(GuiManager.hoveredWidget);
			GuiManager.widgets.push(GuiManager.hoveredWidget);
			GuiManager.hoveredWidget = null;
		}
		else
		{
			GuiManager.hoveredWidget = null;
		}
		ScaledResolution scaledResolution = new ScaledResolution(client.gameSettings, client.displayWidth, client.displayHeight);
		int screenWidth = scaledResolution.getScaledWidth();
		int screenHeight = scaledResolution.getScaledHeight();
		// Raw mouse pixels, origin bottom left, become scaled GUI coordinates, origin top left:
		// display 1920 wide scaled to 960 maps x 1000 to 500; y 0 on a 540-high scale gives 539.
		int mouseX = Mouse.getX() * screenWidth / client.displayWidth;
		int mouseY = screenHeight - Mouse.getY() * screenHeight / client.displayHeight - 1;
		for (int i = 0; i != GuiManager.widgets.size(); i++)
		{
			Window widget = GuiManager.widgets.get(i);
			if (widget.isHovering(mouseX, mouseY, width, height))
			{
				GuiManager.hoveredWidget = widget;
				break;
			}
		}
	}
	
}
