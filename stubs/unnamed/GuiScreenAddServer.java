/*
 * On Done it writes the fields into the ServerInfo it was given, then answers the parent with the
 * button id it was opened for.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's add/edit server screen: name and address fields, whether the list
 * hides the address, Done and Cancel, answered to the parent through confirmClicked.
 */
public class GuiScreenAddServer extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final ServerInfo serverInfo;
	public final int parentButtonId;
	public GuiTextField nameField;
	public GuiTextField addressField;
	public GuiButton hideAddressButton;

	public GuiScreenAddServer(GuiScreen parentScreen, ServerInfo serverInfo, int parentButtonId)
	{
		this.parentScreen = parentScreen;
		this.serverInfo = serverInfo;
		this.parentButtonId = parentButtonId;
	}

	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		nameField = new GuiTextField(fontRenderer, width / 2 - 100, 66, 200, 20);
		nameField.setText(serverInfo.name);
		nameField.setFocused(true);
		addressField = new GuiTextField(fontRenderer, width / 2 - 100, 106, 200, 20);
		addressField.setMaxStringLength(128);
		addressField.setText(serverInfo.address);
		buttonList.add(hideAddressButton = new GuiButton(2, width / 2 - 100, 142, hideAddressLabel()));
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 96 + 12, "Done"));
		buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 120 + 12, "Cancel"));
	}

	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	public void updateScreen()
	{
		nameField.updateCursorCounter();
		addressField.updateCursorCounter();
	}

	public void keyTyped(char c, int key)
	{
		nameField.textboxKeyTyped(c, key);
		addressField.textboxKeyTyped(c, key);
		// Key 15 is LWJGL's Tab and swaps focus; unlike the game's screen, Enter does not confirm,
		// and Done stays enabled with an empty name or address.
		if (key == 15)
		{
			nameField.setFocused(!nameField.isFocused());
			addressField.setFocused(!addressField.isFocused());
		}
	}

	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		nameField.mouseClicked(x, y, button);
		addressField.mouseClicked(x, y, button);
	}

	public String hideAddressLabel()
	{
		return "Hide Address: " + (serverInfo.isHideAddress() ? "Yes" : "No");
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 2)
		{
			serverInfo.setHideAddress(!serverInfo.isHideAddress());
			hideAddressButton.label = hideAddressLabel();
			return;
		}
		if (button.id == 0)
		{
			serverInfo.name = nameField.getText();
			serverInfo.address = addressField.getText();
		}
		parentScreen.confirmClicked(button.id == 0, parentButtonId);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Edit Server Info", width / 2, 17, 0xFFFFFF);
		drawString(fontRenderer, "Server Name", width / 2 - 100, 53, 0xA0A0A0);
		drawString(fontRenderer, "Server Address", width / 2 - 100, 94, 0xA0A0A0);
		nameField.drawTextBox();
		addressField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
