/*
 * Shows a translated title and a wrapped, translated message centered on screen, with one back
 * button that returns to the parent screen while key presses are ignored. initGui builds the
 * button and the wrapped lines, and drawScreen draws those lines.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class MessageScreen extends GuiScreen
{
	public List lines;
	public final GuiScreen parent;
	public String title;
	public String message;
	public Object[] args;

	/**
	 * Only the title is translated here. message is translated or formatted in initGui.
	 */
	public MessageScreen(GuiScreen parent, String title, String message, Object... args)
	{
		this.parent = parent;
		this.title = Translator.translate(title);
		this.message = message;
		this.args = args;
	}

	/**
	 * Empty override, so keyboard input does nothing and only the back button leaves the screen.
	 */
	@Override
	public void keyTyped(char c, int keyCode) {}

	@Override
	public void initGui()
	{
		buttonList.clear();
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 120 + 12, Translator.translate("gui.back")));
		// The message is formatted with args when they are given, then wrapped to width - 50
		// pixels, so each initGui call rewraps at the current width.
		if(args != null) lines = fontRenderer.listFormattedStrings(Translator.translate(message, args), width - 50);
		else lines = fontRenderer.listFormattedStrings(Translator.translate(message), width - 50);
	}

	@Override
	public void actionPerformed(GuiButton button)
	{
		// Id 0 is the only button, the one added in initGui.
		if(button.id == 0) minecraft.displayGuiScreen(parent);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float delta)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, title, width / 2, height / 2 - 50, 0xaaaaaa);
		// Text starts 20 pixels below the title, and each line moves down by fontHeight.
		int textY = height / 2 - 30;
		// lines stays null until initGui runs.
		if(lines != null)
		{
			String line;
			for(Iterator iterator = lines.iterator(); iterator.hasNext(); textY += fontRenderer.fontHeight)
			{
				line = (String)iterator.next();
				drawCenteredString(fontRenderer, line, width / 2, textY, 0xffffff);
			}
		}
		super.drawScreen(mouseX, mouseY, delta);
	}
}
