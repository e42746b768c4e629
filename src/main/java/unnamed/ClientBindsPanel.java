package unnamed;

public class ClientBindsPanel extends Panel {
	public KeyBindButton guiKey;
	public KeyBindButton consoleKey;
	public KeyBindButton upKey;
	public KeyBindButton downKey;
	public KeyBindButton expandKey;
	public KeyBindButton collapseKey;
	public KeyBindButton enterKey;
	
	public ClientBindsPanel()
	{
		super("Client Binds", 0, 20, 115, 139);
		getButtons().add(new PanelButton(0, this, "Close", -10, 4, 10, 10));
		getButtons().add(guiKey = new KeyBindButton(1, this, null, -67, 21, 67, ClientMain.gameSettings.keyGui));
		getButtons().add(consoleKey = new KeyBindButton(2, this, null, -67, 38, 67, ClientMain.gameSettings.keyConsole));
		getButtons().add(upKey = new KeyBindButton(3, this, null, -67, 55, 67, ClientMain.gameSettings.keyUp));
		getButtons().add(downKey = new KeyBindButton(4, this, null, -67, 72, 67, ClientMain.gameSettings.keyDown));
		getButtons().add(expandKey = new KeyBindButton(5, this, null, -67, 89, 67, ClientMain.gameSettings.keyExpand));
		getButtons().add(collapseKey = new KeyBindButton(6, this, null, -67, 106, 67, ClientMain.gameSettings.keyCollapse));
		getButtons().add(enterKey = new KeyBindButton(7, this, null, -67, 123, 67, ClientMain.gameSettings.keyEnter));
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
			ClientMain.closePanel(this);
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
		ClientMain.gameSettings.keyGui = guiKey.getKeyCode();
		ClientMain.gameSettings.keyConsole = consoleKey.getKeyCode();
		ClientMain.gameSettings.keyUp = upKey.getKeyCode();
		ClientMain.gameSettings.keyDown = downKey.getKeyCode();
		ClientMain.gameSettings.keyExpand = expandKey.getKeyCode();
		ClientMain.gameSettings.keyCollapse = collapseKey.getKeyCode();
		ClientMain.gameSettings.keyEnter = enterKey.getKeyCode();
		ClientMain.saveKeyBindings();
	}
	
	@Override
	public boolean doesPauseGame()
	{
		// The game is paused while this panel is open.
		return true;
	}
}
