/*
 * A settings window for reassigning seven client key bindings, where each row pairs a drawn label
 * with a KeyBindButton seeded from the matching field of ClientMain.binds. Each key typed into the
 * window goes to the base class first. Then all seven button codes are copied back into
 * ClientMain.binds and PanelManager.saveConfig is called, so the config is rewritten on every
 * keystroke. Button id 0 closes the window.
 */
package unnamed;

public class ClientBindsPanel extends Window {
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
		getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
		// Rows sit 17 units apart, from 21 down to 123, and the labels in drawComponent use the
		// same spacing.
		getChildren().add(guiKey = new KeyBindButton(1, this, null, -67, 21, 67, ClientMain.binds.bindGui));
		getChildren().add(consoleKey = new KeyBindButton(2, this, null, -67, 38, 67, ClientMain.binds.bindConsole));
		getChildren().add(upKey = new KeyBindButton(3, this, null, -67, 55, 67, ClientMain.binds.bindUp));
		getChildren().add(downKey = new KeyBindButton(4, this, null, -67, 72, 67, ClientMain.binds.bindDown));
		getChildren().add(expandKey = new KeyBindButton(5, this, null, -67, 89, 67, ClientMain.binds.bindExpand));
		getChildren().add(collapseKey = new KeyBindButton(6, this, null, -67, 106, 67, ClientMain.binds.bindCollapse));
		getChildren().add(enterKey = new KeyBindButton(7, this, null, -67, 123, 67, ClientMain.binds.bindEnter));
	}
	
	@Override
	public void drawComponent(int dx, int dy, float partialTick) throws PanelException
	{
		// expanded is forced back to true on every draw, so the window is always drawn in its
		// expanded state whatever else changed the field.
		expanded = true;
		super.drawComponent(dx, dy, partialTick);
		// Label y is 25 plus 17 times the row index, 4 below its button; for the Collapse row
		// (index 5) that is 25 + 85 = 110 against the button at 106.
		drawString(context.fontRenderer, "§fGUI", getX() + 5, getY() + 25 + 0, 0);
		drawString(context.fontRenderer, "§fConsole", getX() + 5, getY() + 25 + 17, 0);
		drawString(context.fontRenderer, "§fUp", getX() + 5, getY() + 25 + 34, 0);
		drawString(context.fontRenderer, "§fDown", getX() + 5, getY() + 25 + 51, 0);
		drawString(context.fontRenderer, "§fExpand", getX() + 5, getY() + 25 + 68, 0);
		drawString(context.fontRenderer, "§fCollapse", getX() + 5, getY() + 25 + 85, 0);
		drawString(context.fontRenderer, "§fEnter", getX() + 5, getY() + 25 + 102, 0);
	}
	
	@Override
	public void actionPerformed(ButtonWidget button)
	{
		// Id 0 is the Close button; the window is removed, but the base handler still runs
		// afterwards.
		if(button.id == 0)
		{
			PanelManager.removeElement(this);
		}
		super.actionPerformed(button);
	}
	
	@Override
	public void keyTyped(char c, int id)
	{
		// The base class runs first so the buttons have taken the new key before their codes are
		// read back.
		super.keyTyped(c, id);
		ClientMain.binds.bindGui = guiKey.getKeyCode();
		ClientMain.binds.bindConsole = consoleKey.getKeyCode();
		ClientMain.binds.bindUp = upKey.getKeyCode();
		ClientMain.binds.bindDown = downKey.getKeyCode();
		ClientMain.binds.bindExpand = expandKey.getKeyCode();
		ClientMain.binds.bindCollapse = collapseKey.getKeyCode();
		ClientMain.binds.bindEnter = enterKey.getKeyCode();
		// Saving runs on every key typed into the window, even when no binding changed.
		PanelManager.saveConfig();
	}
	
	@Override
	public boolean canClose()
	{
		return true;
	}
}
