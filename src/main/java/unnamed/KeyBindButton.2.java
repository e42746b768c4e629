/*
 * A 15-pixel-high key-binding field drawn relative to its owner screen. A click inside its box
 * selects it, and the next key press stores that key code and clears the selection. While it is
 * selected, it shows an underscore instead of the key name.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class KeyBindButton extends GuiWidget {
    public int keyCode;
    public int extraValue;
    /**
     * True while the button waits for a key; mousePressed sets it and keyTyped clears it.
     */
    public boolean selected;

    public KeyBindButton(final int id, final GuiScreen owner, final String label, final int x, final int y, final int w, final int keyCode) {
        this(id, owner, label, x, y, w);
        setKeyCode(keyCode);
    }

    public KeyBindButton(final int id, final GuiScreen owner, final String label, final int x, final int y, final int w) {
        super(id, owner, label, label, x, y, w, 15);

        setHeight(15);
        setKeyCode(0);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(final int value) {
        keyCode = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean value) {
        selected = value;
    }

    public void keyTyped(final char c, final int key) {
        // Keys typed while the button is not selected are ignored, so only the clicked button
        // captures the next key.
        if (!isSelected())
            return;

        setKeyCode(key);
        setSelected(false);
    }

    public void drawButton(final int x, final int y, final float partial) {
        // The box's left edge is the owner's x plus the owner's width plus this widget's x, and
        // mousePressed tests the same rectangle.
        drawRect(owner.xPosition + owner.width + xPosition - 1, owner.yPosition + yPosition, owner.xPosition + owner.width + xPosition + width - 2, owner.yPosition + yPosition + height - 1, 0x40FFFFFF);
        drawRect(owner.xPosition + owner.width + xPosition, owner.yPosition + yPosition + 1, owner.xPosition + owner.width + xPosition + width - 3, owner.yPosition + yPosition + height - 2, selected ? 0x60000000 : 0xCC000000);
        drawString(mc.fontRenderer, "§f" + (isSelected() ? "_" : Keyboard.getKeyName(getKeyCode())), 115 + owner.getLeft() + getLeft() + getWidth() / 2 - mc.fontRenderer.getStringWidth(isSelected() ? "_" : Keyboard.getKeyName(getKeyCode())) / 2, owner.getTop() + getTop() + 3, 0);
    }

    public boolean mousePressed(final int x, final int y, final int button) {
        // A disabled owner ignores clicks and leaves the current selection unchanged.
        if (!owner.enabled)
            return false;

        final boolean pressed = owner.xPosition + owner.width + xPosition - 1 <= x && owner.yPosition + yPosition <= y && owner.xPosition + owner.width + xPosition + width - 2 >= x && owner.yPosition + yPosition + height - 1 >= y;

        if (pressed) {
            owner.setSelectedButton(this);
            mc.sndManager.playSound("random.click", 1.0F, 1.0F);
        }

        // This runs for every click that reaches it, so a click outside the box deselects the
        // button.
        setSelected(pressed);
        return pressed;
    }
}
