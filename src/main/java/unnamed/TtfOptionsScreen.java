package unnamed;

import org.lwjgl.input.Keyboard;

public class TtfOptionsScreen extends Panel {

    private PanelButton closeButton;
    
    private ButtonWidget toggleButton;
    
    private ButtonWidget saveButton;
    
    private TextInputWidget fontField;
    
    public TtfOptionsScreen()
    {
        // Button ids 0, 1 and 2 given here are the ones actionPerformed dispatches on.
        super("TTF Options", 0, 20, 100, 122);
        getButtonList().add(closeButton = new PanelButton(0, this, "Close", -10, 4, 10, 10));
        // The label shows the action a click will take, so it reads "Disable" while TTF is on; it
        // must be rebuilt after every toggle.
        getButtonList().add(toggleButton = new ButtonWidget(1, this, (Client.ttf.isEnabled() ? "Disable" : "Enable") + " TTF", -92, 21, getButtonWidth() - 10, 15));
        getButtonList().add(fontField = new TextInputWidget(this, "Font [Style] [Size]", -92, 38, getButtonWidth() - 10, 15, Client.ttf.getFont(0)));
        getButtonList().add(saveButton = new ButtonWidget(2, this, "Save", -92, 55, getButtonWidth() - 10, 15));
    }
    
    @Override
    public void drawScreen(int i, int j, float f)
    {
        try
        {
            super.drawScreen(i, j, f);
        }
        catch (PanelException e)
        {
            e.printStackTrace();
        }
        // The field's text is applied on every frame, even when drawing failed above, so typed
        // fonts preview before Save.
        Client.ttf.setFont(0, fontField.getText());
        redraw = true;
    }
    
    @Override
    public void actionPerformed(PanelButton button)
    {
        if (button.id == 0)
        {
            PanelManager.displayScreen(new ClickGuiScreen());
            PanelManager.displayParent(this);
        }
        else if (button.id == 1)
        {
            Client.ttf.toggle();
            toggleButton.text = (Client.ttf.isEnabled() ? "Disable" : "Enable") + " TTF";
        }
        else if (button.id == 2)
        {
            Client.ttf.setFont(0, fontField.getText());
            // Save reinitialises the screen manager behind a loading screen so the new font takes
            // effect everywhere.
            PanelManager.currentScreen = new LoadingScreen();
            PanelManager.screenManager.init();
        }
    }
    
    @Override
    public void keyTyped(char c, int i)
    {
        super.keyTyped(c, i);
        
        // Enter saves like the Save button, but only for non-empty text the field reports as
        // valid.
        if (i == Keyboard.KEY_RETURN && !fontField.getText().equals("") && fontField.isValid())
        {
            Client.ttf.setFont(0, fontField.getText());
            PanelManager.currentScreen = new LoadingScreen();
            PanelManager.screenManager.init();
        }
    }
}
