/*
 * Hosts the widgets in ClientMain.guiContainers as one overlay screen. Clicks and mouse moves are
 * offered to the widgets from index 0 upward, and the first widget that handles one is recorded in
 * PanelManager.hoveredWidget. drawScreen and updateScreen then reorder that widget with remove and
 * push and clear the field. Drawing goes from the last index down to 0, so index 0 is drawn last.
 * Tasks in PanelManager.pendingTasks run after drawing and are then cleared.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GameOverlay extends GuiScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) 
	{
		if (PanelManager.hoveredWidget != null && ClientMain.guiContainers.contains(PanelManager.hoveredWidget))
		{
			ClientMain.guiContainers.remove(PanelManager.hoveredWidget);
			ClientMain.guiContainers.push(PanelManager.hoveredWidget);
			PanelManager.hoveredWidget = null;
		}
		else
		{
			PanelManager.hoveredWidget = null;
		}
		for (int i = ClientMain.guiContainers.size() - 1; i != -1; i--)
		{
			ClientMain.guiContainers.get(i).draw(mouseX, mouseY, partialTicks);
		}
		// Size is read again on each pass, so tasks added while running also run this frame.
		for (int i = 0; i != PanelManager.pendingTasks.size(); i++)
		{
			PanelManager.pendingTasks.get(i).run();
		}
		PanelManager.pendingTasks.clear();
		String buildText = ClientMain.colors.primary + "Build 1.2";
		drawString(minecraft.fontRenderer, buildText, width - minecraft.fontRenderer.getStringWidth(buildText) - 2, height - 11, 0x000000);
		
	}
	
	@Override
	public void initGui() 
	{
		Keyboard.enableRepeatEvents(true);
		PanelManager.resolution = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight);
	}
	
	@Override
	public void onGuiClosed() 
	{
		Keyboard.enableRepeatEvents(false);
		// Key repeat is turned off and the panel configuration is saved each time the screen
		// closes.
		PanelManager.saveConfig();
	}
	
	@Override
	public void keyTyped(char c, int i)
	{
		super.keyTyped(c, i);
		// Every widget receives each key, from last to first, after the base screen has handled
		// it.
		for (int index = ClientMain.guiContainers.size() - 1; index != -1; index--)
		{
			ClientMain.guiContainers.get(index).keyTyped(c, i);
		}
	}
	
	@Override
	public void mouseClicked(int x, int y, int button)
	{
		for (int i = 0; i != ClientMain.guiContainers.size(); i++)
		{
			Widget widget = ClientMain.guiContainers.get(i);
			if (widget.mouseClicked(x, y, button))
			{
				PanelManager.hoveredWidget = widget;
				break;
			}
		}
	}

	@Override
	public void updateScreen()
	{
		if (PanelManager.hoveredWidget != null && ClientMain.guiContainers.contains(PanelManager.hoveredWidget))
		{
			ClientMain.guiContainers.remove(PanelManager.hoveredWidget);
			ClientMain.guiContainers.push(PanelManager.hoveredWidget);
			PanelManager.hoveredWidget = null;
		}
		else
		{
			PanelManager.hoveredWidget = null;
		}
		ScaledResolution scaledResolution = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight);
		int screenWidth = scaledResolution.getWidth();
		int screenHeight = scaledResolution.getHeight();
		// Converts raw mouse pixels to scaled coordinates and flips Y, since Mouse counts from the
		// bottom: with display height 480 and scaled height 240, raw y 0 becomes 239.
		int mouseX = Mouse.getX() * screenWidth / minecraft.displayWidth;
		int mouseY = screenHeight - Mouse.getY() * screenHeight / minecraft.displayHeight - 1;
		for (int i = 0; i != ClientMain.guiContainers.size(); i++)
		{
			Widget widget = ClientMain.guiContainers.get(i);
			if (widget.handleMouse(mouseX, mouseY, width, height))
			{
				PanelManager.hoveredWidget = widget;
				break;
			}
		}
	}
	
}
