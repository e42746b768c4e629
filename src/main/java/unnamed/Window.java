package unnamed;

/**
 * A window of the mod's click GUI: a title bar it is dragged by, a body below it while expanded,
 * and its buttons, which sit at offsets from its right edge and report presses to it.
 */
public class Window extends Widget
{
	/** The button that last took a click and waits for input (a key button listening). */
	public Widget focusedButton;

	public Window(String label, int x, int y, int width, int height)
	{
		super(label, x, y, width, height);
		this.enabled = true;
	}

	/**
	 * Draws the frame: a faint border, the title bar with the title, and the body while expanded.
	 */
	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
	{
		int bottom = this.expanded ? this.height : 15;
		drawRect(this.x + this.width + 2, this.y + bottom + 2, this.x, this.y, 0x20FFFFFF);
		drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, 0x80000000);
		drawStringShadow(this.context.fontRenderer, ClientMain.colors.primary + this.label, this.x + 5, this.y + 5, 0);
		if (this.expanded)
		{
			drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + this.height, 0x80000000);
		}
	}

	/**
	 * A button of this window was pressed.
	 */
	public void actionPerformed(ButtonWidget button)
	{
	}

	public void setFocusedButton(Widget button)
	{
		this.focusedButton = button;
	}
}
