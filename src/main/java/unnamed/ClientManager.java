/*
 * Shows a drop-down menu window at the top centre of the screen, with a toggle that opens or
 * collapses a column of buttons. Each render syncs the window's expanded state from the toggle and
 * re-centres the window using PanelManager.resolution. Pressing a button opens the matching editor
 * or options window unless a window of that class is already open, collapses the menu and then
 * saves the panel config.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ClientManager extends Window {

	public boolean extended;
	public ToggleButton extendButton;
	public ButtonWidget spareButton;
	public ButtonWidget optionsButton;
	public ButtonWidget bindEditorButton;
	public ButtonWidget spareButton2;
	public ButtonWidget tabEditorButton;
	public ButtonWidget clickEditorButton;
	public ButtonWidget xrayEditorButton;
	public ButtonWidget aboutButton;
	
	public List items;
	
	public ClientManager() {
		// 100 by 108, positioned again on every draw.
		super("Client Manager", 0, 0, 100, 108);
		this.expanded = false;
		this.items = new LinkedList();
		
		// The extend button is child 0, which drawComponent relies on when drawing it alone.
		this.getChildren().add(this.extendButton = new ToggleButton(this, "Extend", -10, 4));
		// The negative x offset of -95 places the menu buttons to the left of the window's origin,
		// stacked 15 pixels apart from y 18.
		this.getChildren().add(this.optionsButton = new ButtonWidget(0, this, "Options", "Edit Client Options", -95, 18, 95, 15));
		this.getChildren().add(this.bindEditorButton = new ButtonWidget(1, this, "Bind Editor", "Bind Editor", -95, 33, 95, 15));
		this.getChildren().add(this.tabEditorButton = new ButtonWidget(2, this, "Tab Editor", "Tab GUI Editor", -95, 48, 95, 15));
		this.getChildren().add(this.clickEditorButton = new ButtonWidget(3, this, "Click Editor", "Click GUI Editor", -95, 63, 95, 15));
		this.getChildren().add(this.xrayEditorButton = new ButtonWidget(4, this, "XRay Editor", "XRay Editor", -95, 78, 95, 15));
		this.getChildren().add(this.aboutButton = new ButtonWidget(5, this, "About", "About", -95, 93, 95, 15));
	}
	
	public boolean isExtended() {
		return extended;
	}
	
	public void setExtended(boolean extended) {
		this.extended = extended;
	}
	
	@Override
	public void drawComponent(int x, int y, float partialTicks)
			throws PanelException {
		// Without a screen resolution the window cannot be centred, so drawing stops before any
		// layout.
		if(PanelManager.resolution == null) {
			throw new PanelException();
		}
		this.expanded = this.extendButton.isToggled();
		// A y of -2 keeps the window pressed against the top edge.
		this.setY(-2);
		this.setX(PanelManager.resolution.width / 2 - this.getWidth() / 2);
		// While collapsed only the extend button is drawn
		if(!this.expanded) {
			((Widget) this.getChildren().get(0)).drawComponent(x, y, partialTicks);
		}
		try {
			super.drawComponent(x, y, partialTicks);
		} catch(PanelException ignored) {}
		if(!this.expanded) {
			// Thrown on every collapsed draw, after the extend button has already been drawn.
			throw new PanelException();
		}
	}
	
	@Override
	public void actionPerformed(ButtonWidget button) {
		if(button.id == this.optionsButton.id) {
			if(PanelManager.hasWindow(OptionsScreen.class)) {
				ClientMain.addContainer(new MessageWindow("Error", "You already have that open."));
			} else {
				ClientMain.addContainer(new OptionsScreen());
			}
			// Unticking the toggle collapses the menu on the next draw.
			this.extendButton.setToggled(false);
		}
		if(button.id == this.bindEditorButton.id) {
			if(PanelManager.hasWindow(BindEditorWindow.class)) {
				ClientMain.addContainer(new MessageWindow("Error", "You already have that open."));
			} else {
				// New editors are created at the screen centre, half the current resolution in
				// each axis.
				ClientMain.addContainer(new BindEditorWindow(PanelManager.resolution.width / 2, PanelManager.resolution.height / 2));
			}
			this.extendButton.setToggled(false);
		} else if(button.id == this.clickEditorButton.id) {
			if(PanelManager.hasWindow(ClickGroupEditorPanel.class)) {
				ClientMain.addContainer(new MessageWindow("Error", "You already have that open."));
			} else {
				ClientMain.addContainer(new ClickGroupEditorPanel(PanelManager.resolution.width / 2, PanelManager.resolution.height / 2));
			}
			this.extendButton.setToggled(false);
		} else if(button.id == this.aboutButton.id) {
			ClientMain.processCommand("help about");
			this.extendButton.setToggled(false);
		} else if(button.id == this.tabEditorButton.id) {
			if(PanelManager.hasWindow(TabEditorScreen.class)) {
				ClientMain.addContainer(new MessageWindow("Error", "You already have that open."));
			} else {
				ClientMain.addContainer(new TabEditorScreen(PanelManager.resolution.width / 2, PanelManager.resolution.height / 2));
			}
			this.extendButton.setToggled(false);
		} else if(button.id == this.xrayEditorButton.id) {
			if(PanelManager.hasWindow(XrayEditorWindow.class)) {
				ClientMain.addContainer(new MessageWindow("Error", "You already have that open."));
			} else {
				ClientMain.addContainer(new XrayEditorWindow(PanelManager.resolution.width / 2, PanelManager.resolution.height / 2));
			}
			this.extendButton.setToggled(false);
		}
		
		// Runs for every button, including the toggle and presses that change nothing.
		PanelManager.saveConfig();
	}
	
}
