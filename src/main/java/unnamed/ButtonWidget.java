/*
 * Draws a clickable rectangle placed relative to the right edge of its parent Window. While the
 * mouse is over it, it shows the label as a tooltip at the mouse. A click inside reports the
 * button to the parent's actionPerformed and plays a click sound. drawComponent and mouseClicked
 * compute the same hit box, so what draws as hovered is what accepts clicks.
 */
package unnamed;

public class ButtonWidget extends Widget {
	public int id;
	public Window parent;
	public String text;
	public String label;

	/**
	 * Uses the text as the label as well.
	 */
	public ButtonWidget(int id, Window parent, String text, int x, int y, int width, int height) {
		this(id, parent, text, text, x, y, width, height);
	}

	public ButtonWidget(int id, Window parent, String text, String label, int x, int y, int width, int height) {
		// The 10 by 10 size given to the superclass is replaced by width and height just below.
		super(label, x, y, 10, 10);
		this.id = id;
		this.text = text;
		this.parent = parent;
		this.width = width;
		this.height = height;
		this.label = label;
	}

	public void drawComponent(int mouseX, int mouseY, float partialTicks) {
		// x is an offset from the parent's right edge: with parent.x 100, parent.width 50, x 5 and
		// width 20, the box spans 154 to 173 horizontally.
		boolean hovered = this.parent.x + this.parent.width + this.x - 1 <= mouseX && this.parent.y + this.y <= mouseY && this.parent.x + this.parent.width + this.x + this.width - 2 >= mouseX && this.parent.y + this.y + this.height - 1 >= mouseY;
		this.drawRect(this.parent.x + this.parent.width + this.x - 1, this.parent.y + this.y, this.parent.x + this.parent.width + this.x + this.width - 2, this.parent.y + this.y + this.height - 1, 1090519039);
		// The inner rectangle is inset one pixel from the outer one, and only its colour depends
		// on hover.
		this.drawRect(this.parent.x + this.parent.width + this.x, this.parent.y + this.y + 1, this.parent.x + this.parent.width + this.x + this.width - 3, this.parent.y + this.y + this.height - 2, hovered ? 1610612736 : -872415232);
		if(hovered && this.label != null) {
			this.drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(this.label) + 4, mouseY + context.fontRenderer.fontHeight + 2, 1610612736);
			this.drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(this.label) + 4, mouseY + context.fontRenderer.fontHeight + 2, 1610612736);
			this.drawString(context.fontRenderer, "§f" + this.label, mouseX + 2, mouseY + 1, 0);
		}

	}

	/**
	 * Takes size before position, unlike drawRect, which takes two corners.
	 */
	public void fillRect(int width, int height, int x, int y, int color) {
		this.drawRect(x, y, width + x, height + y, color);
	}

	/**
	 * Returns whether the click landed on the button.
	 */
	public boolean mouseClicked(int mouseX, int mouseY, int button) {
		boolean hovered = this.parent.x + this.parent.width + this.x - 1 <= mouseX && this.parent.y + this.y <= mouseY && this.parent.x + this.parent.width + this.x + this.width - 2 >= mouseX && this.parent.y + this.y + this.height - 1 >= mouseY;
		if(hovered) {
			this.parent.actionPerformed(this);
			context.sndManager.playSound("random.click", 1.0F, 1.0F);
		}

		return hovered;
	}
}
