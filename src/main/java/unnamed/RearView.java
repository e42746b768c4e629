package unnamed;

public class RearView extends Window {
    public boolean flagged;
    public ToggleButton pin;

    public RearView(String username, int x, int y, boolean pinned) {
        // Fixed 150 x 86 size.
        super("RearView", x, y, 150, 86);
        this.flagged = false;
        this.pinned = pinned;
        this.getChildren().add(this.pin = new ToggleButton(this, "Pin", -10, 4, pinned));
    }

    /**
     * Drawing collapses the view and throws, so neither the frame nor its pin is drawn.
     */
    public void drawComponent(int mouseX, int mouseY, float mouseDelta) throws PanelException {
        super.expanded = false;
        throw new PanelException();
    }
}
