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
	 * Only the title is translated here. message is translated or formatted in init.
	 */
	public MessageScreen(GuiScreen parent, String title, String message, Object... args)
	{
		this.parent = parent;
		this.title = Translator.translate(title);
		this.message = message;
		this.args = args;
	}

	/**
	 * Key presses are ignored, so the back button is the only exit this class provides.
	 */
	@Override
	public void keyTyped(char c, int keyCode) {}

	@Override
	public void init()
	{
		// Clearing first keeps repeated init calls from stacking duplicate buttons.
		buttons.clear();
		buttons.add(new GuiButton(0, width / 2 - 100, height / 4 + 120 + 12, Translator.translate("gui.back")));
		// With args, message is used as a format pattern. Lines wrap 50 pixels narrower than the
		// screen.
		if(args != null) lines = font.wrapLines(Translator.format(message, args), width - 50);
		else lines = font.wrapLines(Translator.translate(message), width - 50);
	}

	@Override
	public void buttonClicked(GuiButton button)
	{
		if(button.id == 0) minecraft.displayScreen(parent);
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		renderBackground();
		drawCenteredString(font, title, width / 2, height / 2 - 50, 0xaaaaaa);
		int textY = height / 2 - 30;
		// lines stays null until init runs.
		if(lines != null)
		{
			String line;
			for(Iterator iterator = lines.iterator(); iterator.hasNext(); textY += font.lineHeight)
			{
				line = (String)iterator.next();
				drawCenteredString(font, line, width / 2, textY, 0xffffff);
			}
		}
		super.render(mouseX, mouseY, delta);
	}
}
