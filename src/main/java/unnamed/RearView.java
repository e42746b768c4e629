package unnamed;

public class RearView extends Window {
    public boolean flagged;
    public PinButton pin;

    public RearView(String username, int x, int y, boolean pinned) {
        // Fixed 150 x 86 size.
        super("RearView", x, y, 150, 86);
        this.flagged = false;
        this.pinned = pinned;
        this.getWidgets().add(this.pin = new PinButton(this, "Pin", -10, 4, pinned));
    }

    /**
     * Any click deactivates the view and throws, so no click reaches anything further.
     */
    public void mouseClicked(int mouseX, int mouseY, float mouseDelta) throws CancelException {
        super.active = false;
        throw new CancelException();
    }
}
