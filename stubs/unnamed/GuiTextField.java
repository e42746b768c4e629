package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's one-line text input: the text between the cursor and the selection's
 * other end is selected (Ctrl+A selects all; typing replaces it, Ctrl+C copies it, Ctrl+X cuts it,
 * Ctrl+V pastes over it).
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
	public boolean visible = true;
	public int cursorPosition;
	/** The selection's other end (the cursor where nothing is selected). */
	public int selectionEnd;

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
		cursorPosition = this.text.length();
		selectionEnd = cursorPosition;
	}

	public String getSelectedText()
	{
		int end = Math.max(0, Math.min(selectionEnd, text.length()));
		return text.substring(Math.min(getCursorPosition(), end), Math.max(getCursorPosition(), end));
	}

	/** Puts the text in place of the selection (at the cursor where none) and leaves the cursor after it. */
	public void writeText(String added)
	{
		int other = Math.max(0, Math.min(selectionEnd, text.length()));
		int cursor = Math.min(getCursorPosition(), other);
		String tail = text.substring(Math.max(getCursorPosition(), other));
		setText(text.substring(0, cursor) + FontUtil.filterAllowed(added));
		int end = text.length();
		setText(text + tail);
		cursorPosition = end;
		selectionEnd = end;
	}

	public int getCursorPosition()
	{
		return Math.max(0, Math.min(cursorPosition, text.length()));
	}

	/** Moves the cursor, selecting the text it passes over. */
	public void moveCursorBy(int amount)
	{
		cursorPosition = Math.max(0, Math.min(getCursorPosition() + amount, text.length()));
	}

	/**
	 * The position n words away from pos: backwards for a negative n, to the start of a word;
	 * forwards to the start of the following word. With skipSpaces, runs of spaces count as
	 * one gap when going backwards.
	 */
	public int getNthWordFromCursor(int n, int pos, boolean skipSpaces)
	{
		for (int i = 0; i < Math.abs(n); ++i)
		{
			if (n < 0)
			{
				while (skipSpaces && pos > 0 && text.charAt(pos - 1) == ' ')
				{
					--pos;
				}
				while (pos > 0 && text.charAt(pos - 1) != ' ')
				{
					--pos;
				}
			}
			else
			{
				int space = text.indexOf(' ', pos);
				if (space < 0)
				{
					pos = text.length();
				}
				else
				{
					pos = space;
					while (pos < text.length() && text.charAt(pos) == ' ')
					{
						++pos;
					}
				}
			}
		}
		return pos;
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
		// Ctrl is read where the keyboard exists (not without a window).
		if ((key == Keyboard.KEY_A || key == Keyboard.KEY_C || key == Keyboard.KEY_X || key == Keyboard.KEY_V) && Keyboard.isCreated() && GuiScreen.isCtrlKeyDown())
		{
			if (key == Keyboard.KEY_A)
			{
				cursorPosition = text.length();
				selectionEnd = 0;
			}
			else if (key == Keyboard.KEY_V)
			{
				writeText(GuiScreen.getClipboardString());
			}
			else
			{
				GuiScreen.setClipboardString(getSelectedText());
				if (key == Keyboard.KEY_X)
				{
					writeText("");
				}
			}
			return true;
		}
		// Backspace here always drops the last character of the text, wherever the cursor is, and
		// leaves the cursor as it was; the engine's field deletes before the cursor. Arrow, Home,
		// End and Delete keys are not handled and return false.
		if (key == 14)
		{
			if (getSelectedText().length() > 0) writeText("");
			else if (text.length() > 0) text = text.substring(0, text.length() - 1);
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
		if (!visible) return;
		if (enableBackgroundDrawing)
		{
			drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
			drawRect(x, y, x + width, y + height, 0xFF000000);
		}
		String selected = getSelectedText();
		if (selected.length() > 0)
		{
			int start = x + 4 + fontRenderer.getStringWidth(text.substring(0, Math.min(getCursorPosition(), selectionEnd)));
			drawRect(start, y + 1, start + fontRenderer.getStringWidth(selected), y + height - 1, 0xFF0000A0);
		}
		// The whole text is drawn with the cursor mark at its end; the engine's field scrolls the
		// text to fit its width and draws the cursor where it stands.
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

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setEnableBackgroundDrawing(boolean enable)
	{
		enableBackgroundDrawing = enable;
	}
}
