package unnamed;

public class ClientBindsPanel extends Panel {
	public KeyButton guiKey;
	public KeyButton consoleKey;
	public KeyButton upKey;
	public KeyButton downKey;
	public KeyButton expandKey;
	public KeyButton collapseKey;
	public KeyButton enterKey;
	
	public ClientBindsPanel()
	{
		super("Client Binds", 0, 20, 115, 139);
		getButtons().add(new PanelButton(0, this, "Close", -10, 4, 10, 10));
		getButtons().add(guiKey = new KeyButton(1, this, null, -67, 21, 67, Minecraft.gameSettings.keyGui));
		getButtons().add(consoleKey = new KeyButton(2, this, null, -67, 38, 67, Minecraft.gameSettings.keyConsole));
		getButtons().add(upKey = new KeyButton(3, this, null, -67, 55, 67, Minecraft.gameSettings.keyUp));
		getButtons().add(downKey = new KeyButton(4, this, null, -67, 72, 67, Minecraft.gameSettings.keyDown));
		getButtons().add(expandKey = new KeyButton(5, this, null, -67, 89, 67, Minecraft.gameSettings.keyExpand));
		getButtons().add(collapseKey = new KeyButton(6, this, null, -67, 106, 67, Minecraft.gameSettings.keyCollapse));
		getButtons().add(enterKey = new KeyButton(7, this, null, -67, 123, 67, Minecraft.gameSettings.keyEnter));
	}
	
	@Override
	public void drawScreen(int dx, int dy, float partialTick) throws PanelException
	{
		// Set on every draw, so the panel counts as visible whenever it is drawn.
		visible = true;
		super.drawScreen(dx, dy, partialTick);
		// Label rows sit 4 pixels below their button's y and step by 17 like the buttons; move
		// both together.
		drawString(mc.fontRenderer, "§fGUI", getX() + 5, getY() + 25 + 0, 0);
		drawString(mc.fontRenderer, "§fConsole", getX() + 5, getY() + 25 + 17, 0);
		drawString(mc.fontRenderer, "§fUp", getX() + 5, getY() + 25 + 34, 0);
		drawString(mc.fontRenderer, "§fDown", getX() + 5, getY() + 25 + 51, 0);
		drawString(mc.fontRenderer, "§fExpand", getX() + 5, getY() + 25 + 68, 0);
		drawString(mc.fontRenderer, "§fCollapse", getX() + 5, getY() + 25 + 85, 0);
		drawString(mc.fontRenderer, "§fEnter", getX() + 5, getY() + 25 + 102, 0);
	}
	
	@Override
	public void actionPerformed(PanelButton button)
	{
		if(button.id == 0)
		{
			Minecraft.closePanel(this);
		}
		// The close button is still passed on to the parent handler after closing.
		super.actionPerformed(button);
	}
	
	@Override
	public void keyTyped(char c, int id)
	{
		// The parent runs first so the buttons take the key. Then all seven codes are copied back
		// and saved on every keystroke.
		super.keyTyped(c, id);
		Minecraft.gameSettings.keyGui = guiKey.getKeyCode();
		Minecraft.gameSettings.keyConsole = consoleKey.getKeyCode();
		Minecraft.gameSettings.keyUp = upKey.getKeyCode();
		Minecraft.gameSettings.keyDown = downKey.getKeyCode();
		Minecraft.gameSettings.keyExpand = expandKey.getKeyCode();
		Minecraft.gameSettings.keyCollapse = collapseKey.getKeyCode();
		Minecraft.gameSettings.keyEnter = enterKey.getKeyCode();
		Minecraft.saveKeyBindings();
	}
	
	@Override
	public boolean doesPauseGame()
	{
		// The game is paused while this panel is open.
		return true;
	}
}
