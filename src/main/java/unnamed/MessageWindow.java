package unnamed;

/**
 * A small window that shows one line of text until its Close button is pressed.
 */
public class MessageWindow extends Window
{
	public String message;

	public MessageWindow(String title, String message)
	{
		super(title, 0, 20, 100, 34);
		this.message = message;
		getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
	{
		expanded = true;
		// As wide as the text needs, never under 100.
		width = Math.max(100, context.fontRenderer.getStringWidth(message) + 10);
		super.drawComponent(mouseX, mouseY, partialTicks);
		drawString(context.fontRenderer, "\u00a7f" + message, x + 5, y + 21, 0);
	}

	@Override
	public void actionPerformed(ButtonWidget button)
	{
		if (button.id == 0)
		{
			PanelManager.removeElement(this);
		}
	}
}
