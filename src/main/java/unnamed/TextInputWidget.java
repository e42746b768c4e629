/*
 * A single-line text field whose focus is the inherited toggle state. Clicking inside it focuses
 * it, and keyTyped edits the text only while focused. drawComponent trims the front of the text to
 * fit and blinks an underscore cursor.
 */
package unnamed;

public class TextInputWidget extends ToggleButton {
	private String text;
	private int cursorTick;
	/**
	 * The seven-argument constructor sets this to 32. The six-argument one leaves it at 0, so
	 * typed characters are not added until setMaxLength is called.
	 */
	private int maxLength;
	private boolean focused;
	
	public TextInputWidget(Window screen, String id, int x, int y, int w, int h, String text) {
		this(screen, id, x, y, w, h);
		maxLength = 32;
		width = w;
		height = h;
		this.setText(text);
	}
	
	public TextInputWidget(Window screen, String id, int x, int y, int w, int h) {
		super(screen, id, x, y);
		width = w;
		height = h;
		setText("");
	}
	
	public String getText() {
		if (text == null) {
			text = "";
			return "";
		} else {
			return text;
		}
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public int getCursorTick() {
		return cursorTick;
	}
	
	public void setCursorTick(int cursorTick) {
		this.cursorTick = cursorTick;
	}
	
	public int getMaxLength() {
		return maxLength;
	}
	
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public boolean isFocused() {
		return isToggled();
	}
	
	public void setFocused(boolean focused) {
		this.setToggled(focused);
	}
	
	public void keyTyped(char character, int keyCode) {
		if (!isToggled()) {
			return;
		}
		// Key code 14 deletes the last character. Any other key appends and then filters the text,
		// but only while its length is below maxLength.
		if (keyCode == 14) {
			if (getText().length() > 0) {
				setText(getText().substring(0, getText().length() - 1));
			}
		} else if (getText().length() < getMaxLength()) {
			setText(FontUtil.filterAllowed(getText() + character));
		}
	}
	
	public void drawComponent(int mouseX, int mouseY, float partialTicks) {
		super.drawComponent(mouseX, mouseY, partialTicks);
		setCursorTick(getCursorTick() + 1);
		
		// The tick cycles from 0 to 60, and the cursor shows while it is below 30, which is 30 of
		// every 61 draws.
		if (getCursorTick() > 60) {
			setCursorTick(0);
		}
		
		String renderText = getText();
		
		try {
			// drop leading characters until the text fits the widget width
			while (context.fontRenderer.getStringWidth(renderText) > getWidth() - 15) {
				renderText = renderText.substring(1);
			}
		} catch (Exception e) {
			
		}
		
		// The inline cursor appears only when the text fits within width minus 15. Otherwise the
		// next draw puts it at the right edge.
		drawString(context.fontRenderer, "§f" + renderText + ((getCursorTick() < 30) && isFocused() && context.fontRenderer.getStringWidth(renderText) <= getWidth() - 15 ? "_" : ""), parent.getX() + 10, (parent.getY() + getY()) + 4, 0);
		
		if ((context.fontRenderer.getStringWidth(renderText) > getWidth() - 15) && isFocused()) {
			drawString(context.fontRenderer, "§f" + ((getCursorTick() < 30) ? "_" : ""), ((parent.getX() + getX()) + getWidth()) - 8, (parent.getY() + getY()) + 4, 0);
		}
	}
	
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		boolean onConfirm = (((parent.x + parent.width) + x) - 1 <= mouseX) && (parent.y + y <= mouseY) && (((parent.x + parent.width) + x + width) - 2 >= mouseX) && (((parent.y + y) + height) - 1 >= mouseY);
		
		if (onConfirm) {
			setToggled(true);
			context.sndManager.playSound("random.click", 1.0F, 1.0F);
		} else {
			setToggled(false);
		}
		
		// Clicks inside the box give focus and play a click sound, and any other click removes
		// focus.
		return onConfirm;
	}
}
