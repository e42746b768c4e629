package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * Collapsible menu frame. Menu button ids 0 to 5 are what actionPerformed matches against.
 */
public class ClientManager extends Panel {

	public boolean extended;
	public ExpandButton extendButton;
	public PanelButton spareButton;
	public PanelButton optionsButton;
	public PanelButton bindEditorButton;
	public PanelButton spareButton2;
	public PanelButton tabEditorButton;
	public PanelButton clickEditorButton;
	public PanelButton xrayEditorButton;
	public PanelButton aboutButton;
	
	public List items;
	
	public ClientManager() {
		// Frame is 100 wide and 108 tall. That fits six 15-high rows starting at y 18: 18 + 6 * 15
		// = 108.
		super("Client Manager", 0, 0, 100, 108);
		this.visible = false;
		this.items = new LinkedList();
		
		this.getChildren().add(this.extendButton = new ExpandButton(this, "Extend", -10, 4));
		// Rows sit at x -95, left of the frame origin, and each row's y is 15 below the previous
		// one.
		this.getChildren().add(this.optionsButton = new MenuButton(0, this, "Options", "Edit Client Options", -95, 18, 95, 15));
		this.getChildren().add(this.bindEditorButton = new MenuButton(1, this, "Bind Editor", "Bind Editor", -95, 33, 95, 15));
		this.getChildren().add(this.tabEditorButton = new MenuButton(2, this, "Tab Editor", "Tab GUI Editor", -95, 48, 95, 15));
		this.getChildren().add(this.clickEditorButton = new MenuButton(3, this, "Click Editor", "Click GUI Editor", -95, 63, 95, 15));
		this.getChildren().add(this.xrayEditorButton = new MenuButton(4, this, "XRay Editor", "XRay Editor", -95, 78, 95, 15));
		this.getChildren().add(this.aboutButton = new MenuButton(5, this, "About", "About", -95, 93, 95, 15));
	}
	
	public boolean isExtended() {
		return extended;
	}
	
	public void setExtended(boolean extended) {
		this.extended = extended;
	}
	
	@Override
	public void drawScreen(int x, int y, float partialTicks)
			throws PanelException {
		// Without a resolution the frame cannot be centred, so drawing is cancelled.
		if(this.game.resolution == null) {
			throw new PanelException();
		}
		this.wasOpen = this.extendButton.isOpen();
		// Re-centred on every draw, so a resize takes effect at once. With scaledWidth 320 the x
		// is 160 - 50 = 110.
		this.setY(-2);
		this.setX(this.game.resolution.scaledWidth / 2 - this.getWidth() / 2);
		// While collapsed only the extend button is drawn
		if(!this.wasOpen) {
			((Widget) this.getChildren().get(0)).drawComponent(x, y, partialTicks);
		}
		// The cancel from super is swallowed so the collapsed case below can still throw its own.
		try {
			super.drawScreen(x, y, partialTicks);
		} catch(PanelException ignored) {}
		if(!this.wasOpen) {
			throw new PanelException();
		}
	}
	
	@Override
	public void actionPerformed(PanelButton button) {
		// This is a plain if, not part of the else-if chain. Ids are distinct, so at most one
		// branch runs per press.
		if(button.id == this.optionsButton.id) {
			// Only one window per editor class is allowed. A second request shows an error window
			// instead.
			if(PanelManager.hasWindow(OptionsScreen.class)) {
				PanelManager.openWindow(new MessageWindow("Error", "You already have that open."));
			} else {
				PanelManager.openWindow(new OptionsScreen());
			}
			// Every menu action collapses the menu afterwards.
			this.extendButton.setOpen(false);
		}
		if(button.id == this.bindEditorButton.id) {
			if(PanelManager.hasWindow(BindEditorWindow.class)) {
				PanelManager.openWindow(new MessageWindow("Error", "You already have that open."));
			} else {
				PanelManager.openWindow(new BindEditorWindow(this.game.resolution.scaledWidth / 2, this.game.resolution.scaledHeight / 2));
			}
			this.extendButton.setOpen(false);
		} else if(button.id == this.clickEditorButton.id) {
			if(PanelManager.hasWindow(ClickEditor.class)) {
				PanelManager.openWindow(new MessageWindow("Error", "You already have that open."));
			} else {
				PanelManager.openWindow(new ClickEditor(this.game.resolution.scaledWidth / 2, this.game.resolution.scaledHeight / 2));
			}
			this.extendButton.setOpen(false);
		} else if(button.id == this.aboutButton.id) {
			PanelManager.processCommand("help about");
			this.extendButton.setOpen(false);
		} else if(button.id == this.tabEditorButton.id) {
			if(PanelManager.hasWindow(TabEditor.class)) {
				PanelManager.openWindow(new MessageWindow("Error", "You already have that open."));
			} else {
				PanelManager.openWindow(new TabEditor(this.game.resolution.scaledWidth / 2, this.game.resolution.scaledHeight / 2));
			}
			this.extendButton.setOpen(false);
		} else if(button.id == this.xrayEditorButton.id) {
			if(PanelManager.hasWindow(XrayEditorWindow.class)) {
				PanelManager.openWindow(new MessageWindow("Error", "You already have that open."));
			} else {
				PanelManager.openWindow(new XrayEditorWindow(this.game.resolution.scaledWidth / 2, this.game.resolution.scaledHeight / 2));
			}
			this.extendButton.setOpen(false);
		}
		
		// Runs on every press, including ids that match no branch.
		PanelManager.saveConfig();
	}
	
}
