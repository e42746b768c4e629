/*
 * Works like the account editor for fields and keys, but on Login it passes the typed pair to
 * AccountUtils and writes the result into the game session. crackTicks ties actionPerformed to
 * updateScreen and drawScreen: setting it starts a countdown, drawScreen shows statusMessage while
 * it is positive, and updateScreen returns to the parent when it reaches zero.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Logs in with a typed username and password, without storing them in the account list. It
 * logs in the way the account list does: an accepted login sets the session's name and password
 * and returns to the parent; otherwise the name alone is set and a status shows for a while
 * before the parent comes back.
 */
public class GuiDirectLogin extends GuiScreen
{

	public GuiScreen parentScreen;
	public GuiTextField usernameField;
	public GuiTextField passwordField;
	public String statusMessage;
	/**
	 * Updates left before going back to the parent; 0 means no countdown and no status text.
	 */
	public int crackTicks;



	public GuiDirectLogin(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}



	@Override
	public void updateScreen()
	{
		this.usernameField.updateCursorCounter();
		this.passwordField.updateCursorCounter();

		// Counts down once per update, so a value of 40 lasts 40 updates. Login and Cancel stay
		// active during the countdown.
		if (this.crackTicks > 0)
		{
			this.crackTicks--;
			if (this.crackTicks == 0)
				this.minecraft.displayGuiScreen(this.parentScreen);
		}
	}



	@Override
	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();
		// Button 0 stays first: keyTyped fetches it by index for Enter.
		this.buttonList.add(new GuiButton(0, this.width / 2 - 100,
				this.height / 4 + 96 + 12, "Login"));
		this.buttonList.add(new GuiButton(1, this.width / 2 - 100,
				this.height / 4 + 120 + 12, Translator.translate("gui.cancel")));
		this.usernameField = new GuiTextField(this.fontRenderer,
				this.width / 2 - 100, 66, 200, 20);
		this.usernameField.setFocused(true);
		this.passwordField = new GuiTextField(this.fontRenderer,
				this.width / 2 - 100, 106, 200, 20);
		this.passwordField.setMaxStringLength(128);
		((GuiButton) this.buttonList.get(0)).enabled = this.usernameField.getText().length() > 0;
	}



	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}



	@Override
	public void actionPerformed(GuiButton button)
	{
		// Disabled buttons do nothing, so an empty username logs nobody in.
		if (!button.enabled)
		{
			return;
		}

		if (button.id == 1)
		{
			this.minecraft.displayGuiScreen(this.parentScreen);
		}
		else if (button.id == 0)
		{
			String name = this.usernameField.getText();
			String[] acct = AccountUtils.parseAccount(name, this.passwordField.getText());
			// The session username comes from the raw field text and is set before the password
			// step, so it changes even when that step fails.
			this.minecraft.getSession().username = name;

			try
			{
				// If acct has fewer than two entries, reading acct[1] throws, and the catch shows
				// the status instead of leaving at once.
				this.minecraft.getSession().password = acct[1];
				this.minecraft.displayGuiScreen(this.parentScreen);
			}
			catch (Exception e)
			{
				this.crackTicks = 40;
				// The status uses the trimmed first entry of acct, not the raw field text.
				this.statusMessage = acct[0].trim() + " : Cracking...";
			}
		}
	}



	@Override
	public void keyTyped(char character, int code)
	{
		this.usernameField.textboxKeyTyped(character, code);
		this.passwordField.textboxKeyTyped(character, code);

		// Tab swaps focus between the two fields.
		if (character == 9)
		{
			// Reading focus once and assigning its inverse swaps the two fields in either
			// direction.
			boolean user = this.usernameField.isFocused();
			this.usernameField.setFocused(!user);
			this.passwordField.setFocused(user);
		}

		// Enter acts as a click on Login.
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
		this.usernameField.mouseClicked(mouseX, mouseY, button);
	}



	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, "Direct Login",
				this.width / 2, 17, 16777215);
		this.drawString(this.fontRenderer, "Username", this.width / 2 - 100,
				53, 10526880);
		this.drawString(this.fontRenderer, "Password", this.width / 2 - 100,
				94, 10526880);
		this.usernameField.drawTextBox();
		this.passwordField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);

		if (this.crackTicks > 0)
		{
			// The § prefix is a formatting code that colours the status. It is drawn after the
			// buttons, so it sits on top of them.
			this.drawCenteredString(this.fontRenderer, "§c" + this.statusMessage, this.width / 2, 40, 0);
		}
	}

}
