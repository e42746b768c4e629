/*
 * Edits a username and password pair. initGui builds a confirm and a cancel button and two text
 * fields filled from serverName and serverIp. Keys and clicks go to both fields, and the confirm
 * button stays enabled only while the username field has text. Confirming writes the username and
 * element 1 of ServerAddressUtil.splitHostPort into mc.getCurrentServerData(), reinitializes the
 * parent and shows parent.screen; cancelling just returns to the parent.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class GuiEditAccount extends GuiScreen
{
	public GuiAccountScreen parent;
	
	public GuiTextField usernameField;
	public GuiTextField passwordField;
	public String serverName;
	public String serverIp;

    public GuiEditAccount(GuiAccountScreen parent)
    {
        this.parent = parent;
        this.serverName = "";
        this.serverIp = "";
    }

    /**
     * The username and password given here become the starting text of the two fields, kept in
     * serverName and serverIp.
     */
    public GuiEditAccount(GuiAccountScreen parent, String username, String password)
    {
        this.parent = parent;
        this.serverName = username;
        this.serverIp = password;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void updateScreen()
    {
        this.usernameField.updateCursorCounter();
        this.passwordField.updateCursorCounter();
    }
    
    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void initGui()
    {
        I18n i18n = I18n.getInstance();
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        // Button 0 confirms and button 1 cancels; both sit at x = width/2 - 100, 24 pixels apart,
        // so with height 240 they are at y 168 and 192.
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, i18n.translate("addServer.add")));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + 12, i18n.translate("gui.cancel")));
        this.usernameField = new GuiTextField(this.fontRendererObj, this.width / 2 - 100, 66, 200, 20);
        this.usernameField.setFocused(true);
        // initGui always refills both fields from serverName and serverIp, which only the
        // constructors set, so running initGui again replaces any typed text.
        this.usernameField.setText(this.serverName);
        this.passwordField = new GuiTextField(this.fontRendererObj, this.width / 2 - 100, 106, 200, 20);
        this.passwordField.setMaxStringLength(128);
        this.passwordField.setText(this.serverIp);
        ((GuiButton) this.buttonList.get(0)).enabled = this.usernameField.getText().length() > 0;
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    public void actionPerformed(GuiButton gui)
    {
        if (gui.enabled)
        {
            if (gui.id == 1)
            {
                this.mc.displayGuiScreen(this.parent);
            }
            else if (gui.id == 0)
            {
            	String serverName = usernameField.getText();
            	
            	String[] split = ServerAddressUtil.splitHostPort(serverName, this.passwordField.getText());
            	
            	// split[1] is assigned inside the try, so if the array has fewer than two elements
            	// the exception is printed, serverIp keeps its old value and the screen still
            	// closes.
            	mc.getCurrentServerData().serverName = serverName;
                try { mc.getCurrentServerData().serverIp = split[1]; }
                catch(Exception e) { e.printStackTrace(); }
                
                parent.initGui();
                mc.displayGuiScreen(parent.screen);
            }
        }
    }

    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    public void keyTyped(char c, int i)
    {
        // Every key reaches both fields before Tab or Enter is checked.
        this.usernameField.textboxKeyTyped(c, i);
        this.passwordField.textboxKeyTyped(c, i);

        if (c == '\t')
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

        if (c == '\r')
        {
            // Enter takes the same path as clicking button 0, so it does nothing while that
            // button's enabled flag, set after the previous key, is false.
            this.actionPerformed((GuiButton) this.buttonList.get(0));
        }

        ((GuiButton) this.buttonList.get(0)).enabled = this.usernameField.getText().length() > 0;
    }

    /**
     * Called when the mouse is clicked.
     */
    public void mouseClicked(int i, int j, int k)
    {
        super.mouseClicked(i, j, k);
        // super.mouseClicked handles the buttons first, then each field receives the click.
        this.passwordField.mouseClicked(i, j, k);
        this.usernameField.mouseClicked(i, j, k);
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void drawScreen(int i, int j, float f)
    {
        I18n.getInstance();
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRendererObj, "Edit Account Info", this.width / 2, 17, 16777215);
        this.drawString(this.fontRendererObj, "Username", this.width / 2 - 100, 53, 10526880);
        this.drawString(this.fontRendererObj, "Password", this.width / 2 - 100, 94, 10526880);
        this.usernameField.drawTextBox();
        this.passwordField.drawTextBox();
        // super.drawScreen runs last, so whatever it draws lands on top of the background, labels
        // and fields.
        super.drawScreen(i, j, f);
    }
}
