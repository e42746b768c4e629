package unnamed;

/**
 * Stand-in for the engine's one-line text input.
 */
public class GuiTextField extends Gui
{
	public final FontRenderer fontRenderer;
	public int x, y, width, height;
	public String text = "";
	public int maxStringLength = 32;
	public boolean focused;
	public boolean canLoseFocus = true;
	public boolean enableBackgroundDrawing = true;
	public int cursorCounter;

	public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height)
	{
		this.fontRenderer = fontRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
	}

	public void writeText(String added)
	{
		setText(text + FontUtil.filterAllowed(added));
	}

	public void setMaxStringLength(int length)
	{
		maxStringLength = length;
		setText(text);
	}

	public void updateCursorCounter()
	{
		++cursorCounter;
	}

	public boolean textboxKeyTyped(char c, int key)
	{
		if (!focused) return false;
		if (key == 14)
		{
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c == 22)
		{
			writeText(GuiScreen.getClipboardString());
			return true;
		}
		if (FontUtil.isAllowedChar(c))
		{
			writeText(Character.toString(c));
			return true;
		}
		return false;
	}

	public void mouseClicked(int mouseX, int mouseY, int button)
	{
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		if (canLoseFocus || inside) setFocused(inside);
	}

	public void drawTextBox()
	{
		if (enableBackgroundDrawing)
		{
			drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
			drawRect(x, y, x + width, y + height, 0xFF000000);
		}
		String shown = text + (focused && cursorCounter / 6 % 2 == 0 ? "_" : "");
		fontRenderer.drawStringShadow(shown, x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
	}

	public boolean isFocused()
	{
		return focused;
	}

	public void setCanLoseFocus(boolean canLoseFocus)
	{
		this.canLoseFocus = canLoseFocus;
	}

	public void setEnableBackgroundDrawing(boolean enable)
	{
		enableBackgroundDrawing = enable;
	}
}
