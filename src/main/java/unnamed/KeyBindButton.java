/*
 * A button that records a key binding. A click inside it starts listening, and the next key typed
 * becomes its key code and ends listening. It is drawn and hit-tested at an offset of parent.width
 * to the right of the parent's origin.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class KeyBindButton extends ButtonWidget {

    public int keyCode;
    public int defaultKeyCode;
    public boolean listening;

    public KeyBindButton(int id, Window gui, String description, int x, int y, int width, int keyCode) {
        this(id, gui, description, x, y, width);
        this.setKeyCode(keyCode);
    }

    /**
     * Starts with height 15 and no key bound.
     */
    public KeyBindButton(int id, Window gui, String description, int x, int y, int width) {
        super(id, gui, description, description, x, y, width, 15);
        this.setHeight(15);
        this.setKeyCode(Keyboard.KEY_NONE);
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public boolean isListening() {
        return this.listening;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    @Override
    public void keyTyped(char eventCharacter, int eventKey) {
        // Keys typed while not listening are ignored, and the event key is stored as given.
        if (this.isListening()) {
            this.setKeyCode(eventKey);
            this.setListening(false);
        }
    }

    @Override
    public void drawComponent(int mouseX, int mouseY, float partialTicks) {
        this.drawRect(parent.x + parent.width + this.x - 1, parent.y + this.y, parent.x + parent.width + this.x + this.width - 2, parent.y + this.y + this.height - 1, 0x40FFFFFF);

        // The inner fill is lighter while listening (alpha 0x60 versus 0xCC), which marks capture
        // mode.
        this.drawRect(
            parent.x + parent.width + this.x,
            parent.y + this.y + 1,
            parent.x + parent.width + this.x + this.width - 3,
            parent.y + this.y + this.height - 2,
            this.listening ? 0x60000000 : 0xCC000000
        );

        // Shows "_" while waiting for a key, otherwise the bound key's name.
        this.drawString(
            context.fontRenderer,
            "\247f" + (this.isListening() ? "_" : Keyboard.getKeyName(this.getKeyCode())),
            100 + parent.getX() + this.getX() + this.getWidth() / 2 - context.fontRenderer.getStringWidth((this.getKeyCode() == Keyboard.KEY_NONE && this.isListening()) ? "_" : Keyboard.getKeyName(this.getKeyCode())) / 2,
            parent.getY() + this.getY() + 3, 0
        );
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // A disabled parent leaves the listening state unchanged.
        if (!parent.enabled) return false;
        // The bounds are inclusive and match the outer rectangle drawn first.
        boolean contains = (
            (parent.x + parent.width + this.x - 1) <= mouseX
            && (parent.y + this.y) <= mouseY &&
            (parent.x + parent.width + this.x + this.width - 2) >= mouseX
            && (parent.y + this.y + this.height - 1) >= mouseY
        );
        if (contains) {
            parent.setFocusedButton(this);
            context.sndManager.playSound("random.click", 1.0f, 1.0f);
        }
        // A click outside the button turns listening off, so clicking elsewhere abandons capture.
        this.setListening(contains);
        return contains;
    }

}
