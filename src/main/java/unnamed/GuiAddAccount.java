/*
 * Edits one entry of the parent screen's accounts map through two text fields. initGui builds the
 * add and cancel buttons and fills the fields from username and password. keyTyped and
 * mouseClicked feed both fields, and keyTyped re-checks after every key whether the add button is
 * enabled. On add, actionPerformed rewrites the map entry, saves through the parent and
 * re-initialises it before showing it, while cancel goes back without touching the map.
 * updateScreen, keyTyped and mouseClicked need initGui to have created the fields first.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class GuiAddAccount extends GuiScreen
{

	/*
	 * Properties
	 */
	public GuiAccountList parentScreen;
	public GuiTextField usernameField;
	public GuiTextField passwordField;
	/**
	 * The name the entry was opened with: an empty string marks a new account, and any other value
	 * is the key removed when saving.
	 */
	public String username;
	public String password;



	/**
	 * Fields open blank, and because username is empty, saving adds an entry instead of replacing
	 * one.
	 */
	public GuiAddAccount(GuiAccountList parentScreen)
	{
		this.parentScreen = parentScreen;
		this.username = "";
		this.password = "";
	}



	/**
	 * Prefills the fields and keeps username as the key to remove when the edit is saved.
	 */
	public GuiAddAccount(GuiAccountList parentScreen, String username,
			String password)
	{
		this.parentScreen = parentScreen;
		this.username = username;
		this.password = password;
	}



	@Override
	public void updateScreen()
	{
		// Keeps both fields' cursor blink advancing; this throws if it runs before initGui has
		// made the fields.
		this.usernameField.updateCursorCounter();
		this.passwordField.updateCursorCounter();
	}



	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void initGui()
	{
		Translator language = Translator.getInstance();

		// Repeat events turned on here are turned off again in onGuiClosed.
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();
		// This button must stay first with id 0, because keyTyped fetches it by index and
		// actionPerformed matches it by id.
		this.buttonList.add(new GuiButton(0, this.width / 2 - 100,
				this.height / 4 + 96 + 12, language.translate("addServer.add")));
		this.buttonList.add(new GuiButton(1, this.width / 2 - 100,
				this.height / 4 + 120 + 12, language.translate("gui.cancel")));
		this.usernameField = new GuiTextField(this.fontRenderer,
				this.width / 2 - 100, 66, 200, 20);
		this.usernameField.setFocused(true);
		this.usernameField.setText(this.username);
		this.passwordField = new GuiTextField(this.fontRenderer,
				this.width / 2 - 100, 106, 200, 20);
		// Passwords are capped at 128 characters; no limit is set here for the username.
		this.passwordField.setMaxStringLength(128);
		this.passwordField.setText(this.password);
		((GuiButton) this.buttonList.get(0)).enabled = this.usernameField.getText().length() > 0;
	}



	/**
	 * Called when the screen is unloaded. Used to disable keyboard repeat
	 * events
	 */
	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}



	/**
	 * Fired when a control is clicked. This is the equivalent of
	 * ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	public void actionPerformed(GuiButton button)
	{
		// Disabled buttons do nothing, so Enter is also ignored while the username is empty.
		if (button.enabled)
		{
			if (button.id == 1)
			{
				// Cancel leaves the map and the saved accounts untouched.
				this.minecraft.displayGuiScreen(this.parentScreen);
			}
			else if (button.id == 0)
			{
				// Editing removes the entry under the old name first, so a rename leaves no stale
				// key; a new account starts with "" and skips this.
				if (!this.username.isEmpty())
				{
					this.parentScreen.accounts.remove(this.username);
				}

				// put replaces any entry already stored under the same username.
				this.parentScreen.accounts.put(this.usernameField.getText(),
						this.passwordField.getText());
				// Save, then rebuild the parent so it reflects the change before it is shown.
				this.parentScreen.saveAccounts();
				this.parentScreen.initGui();
				this.minecraft.displayGuiScreen(this.parentScreen);
			}
		}
	}



	/**
	 * Fired when a key is typed. This is the equivalent of
	 * KeyListener.keyTyped(KeyEvent e).
	 */
	@Override
	public void keyTyped(char character, int code)
	{
		// Every key goes to both fields, and focus switches only afterwards.
		this.usernameField.textboxKeyTyped(character, code);
		this.passwordField.textboxKeyTyped(character, code);

		// Character 9 is Tab, which swaps focus between the two fields.
		if (character == 9)
		{
			if (this.usernameField.isFocused())
			{
				this.usernameField.setFocused(false);
				this.passwordField.setFocused(true);
			}
			else
			{
				this.usernameField.setFocused(true);
				this.passwordField.setFocused(false);
			}
		}

		// Character 13 is Enter, which acts as a click on the first button.
		if (character == 13)
		{
			this.actionPerformed((GuiButton) this.buttonList.get(0));
		}

		((GuiButton) this.buttonList.get(0)).enabled = this.usernameField.getText().length() > 0;
	}



	@Override
	public void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);
		this.passwordField.mouseClicked(mouseX, mouseY, button);
		// Both fields get the click, so whichever one is under the pointer takes focus.
		this.usernameField.mouseClicked(mouseX, mouseY, button);
	}



	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		Translator language = Translator.getInstance();

		this.drawDefaultBackground();
		// The heading reads the same whether an account is being added or edited.
		this.drawCenteredString(this.fontRenderer, "Edit Account Info",
				this.width / 2, 17, 16777215);
		this.drawString(this.fontRenderer, "Username", this.width / 2 - 100,
				53, 10526880);
		this.drawString(this.fontRenderer, "Password", this.width / 2 - 100,
				94, 10526880);
		this.usernameField.drawTextBox();
		this.passwordField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

}
