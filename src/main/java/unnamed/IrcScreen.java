/*
 * Screen over the shared IrcClient.instance: buttons 0 to 2 connect, disconnect and close the
 * screen, Enter sends the trimmed field text as a ChatPacket and echoes it, and drawScreen shows
 * the newest ClientMain.messages that fit. Key repeat is turned on in initGui and off in
 * onGuiClosed, so the two must stay paired.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The mod's IRC screen: connects to the IRC server named in the config, shows the mod's
 * message lines and sends the typed line as chat.
 */
public class IrcScreen extends GuiScreen
{
	public GuiTextField inputField;

	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		inputField = new GuiTextField(fontRenderer, 4, height - 48, width - 8, 20);
		inputField.setMaxStringLength(100);
		inputField.setFocused(true);
		buttonList.add(new GuiButton(0, width / 2 - 154, height - 24, 100, 20, "Connect"));
		buttonList.add(new GuiButton(1, width / 2 - 50, height - 24, 100, 20, "Disconnect"));
		buttonList.add(new GuiButton(2, width / 2 + 54, height - 24, 100, 20, "Back"));
	}

	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	public void updateScreen()
	{
		inputField.updateCursorCounter();
	}

	public void keyTyped(char c, int key)
	{
		if (key == Keyboard.KEY_RETURN)
		{
			String text = inputField.getText().trim();
			if (text.length() > 0 && IrcClient.instance != null && IrcClient.instance.isAlive())
			{
				IrcClient.instance.queuePacket(new ChatPacket(minecraft.getSession().username, text));
				ClientMain.showMessage(minecraft.getSession().username, text);
			}
			// The field is cleared on Enter even when nothing was sent, for example while
			// disconnected or when the text is only spaces.
			inputField.setText("");
		}
		else if (key == Keyboard.KEY_ESCAPE)
		{
			minecraft.displayGuiScreen(null);
		}
		else
		{
			// Any other key goes to the text field, which keeps the 100 character limit set in
			// initGui.
			inputField.textboxKeyTyped(c, key);
		}
	}

	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		inputField.mouseClicked(x, y, button);
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0)
		{
			try
			{
				// A new client is built only when none is alive, so repeated clicks do not open a
				// second connection.
				if (IrcClient.instance == null || !IrcClient.instance.isAlive())
				{
					new IrcClient();
					ClientMain.showMessage("Connected to the IRC.", true);
				}
			}
			catch (Exception e)
			{
				ClientMain.showMessage("\u00a7cCould not connect to the IRC: " + e.getMessage(), true);
			}
		}
		else if (button.id == 1)
		{
			if (IrcClient.instance != null && IrcClient.instance.isAlive())
			{
				IrcClient.closeConnection();
				ClientMain.showMessage("Disconnected from the IRC.", true);
			}
		}
		else if (button.id == 2)
		{
			minecraft.displayGuiScreen(null);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "IRC", width / 2, 8, 0xFFFFFF);
		// Rows are 10 pixels high starting at y 24, with 80 pixels kept for the title, field and
		// buttons. With a height of 240, (240 - 80) / 10 = 16 rows fit, so only the last 16
		// messages are drawn.
		int lines = (height - 80) / 10;
		int first = Math.max(0, ClientMain.messages.size() - lines);
		for (int i = first; i < ClientMain.messages.size(); i++)
		{
			drawString(fontRenderer, ClientMain.messages.get(i), 4, 24 + (i - first) * 10, 0xFFFFFF);
		}
		inputField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
