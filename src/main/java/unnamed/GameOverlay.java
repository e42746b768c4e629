package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GameOverlay extends GuiBase {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) 
	{
		if (GuiState.hoveredWidget != null && GuiState.widgets.contains(GuiState.hoveredWidget))
		{
			GuiState.widgets.remove(GuiState.hoveredWidget);
			GuiState.widgets.push(GuiState.hoveredWidget);
			GuiState.hoveredWidget = null;
		}
		else
		{
			GuiState.hoveredWidget = null;
		}
		// Drawn from the last index down, so index 0 ends up on top; hit tests scan from index 0,
		// so the first match wins.
		for (int i = GuiState.widgets.size() - 1; i != -1; i--)
		{
			GuiState.widgets.get(i).render(mouseX, mouseY, partialTicks);
		}
		// Size is re-read each pass, so tasks queued while running also run before the clear.
		for (int i = 0; i != GuiState.pendingTasks.size(); i++)
		{
			GuiState.pendingTasks.get(i).run();
		}
		GuiState.pendingTasks.clear();
		String buildText = GuiState.version.brand + "Build 1.2";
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
		for (int index = GuiState.widgets.size() - 1; index != -1; index--)
		{
			GuiState.widgets.get(index).keyTyped(c, i);
		}
	}
	
	@Override
	public void mouseClicked(int x, int y, int button)
	{
		for (int i = 0; i != GuiState.widgets.size(); i++)
		{
			GuiWidget widget = GuiState.widgets.get(i);
			if (widget.containsPoint(x, y, button))
			{
				GuiState.hoveredWidget = widget;
				break;
			}
		}
	}

	@Override
	public void handleMouseInput()
	{
		// The widget chosen on the previous event is moved by remove and push before hit testing
		// again.
		if (GuiState.hoveredWidget != null && GuiState.widgets.contains(GuiState.hoveredWidget))
		{
			GuiState.widgets.remove(GuiState.hoveredWidget);
			GuiState.widgets.push(GuiState.hoveredWidget);
			GuiState.hoveredWidget = null;
		}
		else
		{
			GuiState.hoveredWidget = null;
		}
		ScaledResolution scaledResolution = new ScaledResolution(client.gameSettings, client.displayWidth, client.displayHeight);
		int screenWidth = scaledResolution.getScaledWidth();
		int screenHeight = scaledResolution.getScaledHeight();
		// Raw mouse pixels, origin bottom left, become scaled GUI coordinates, origin top left:
		// display 1920 wide scaled to 960 maps x 1000 to 500; y 0 on a 540-high scale gives 539.
		int mouseX = Mouse.getX() * screenWidth / client.displayWidth;
		int mouseY = screenHeight - Mouse.getY() * screenHeight / client.displayHeight - 1;
		for (int i = 0; i != GuiState.widgets.size(); i++)
		{
			GuiWidget widget = GuiState.widgets.get(i);
			if (widget.isHovering(mouseX, mouseY, width, height))
			{
				GuiState.hoveredWidget = widget;
				break;
			}
		}
	}
	
}
