/*
 * Floating window for the TTF font setting, with a close button, an enable/disable toggle, a
 * font-spec text field and a save button. Button ids 0, 1 and 2 route actionPerformed. On every
 * draw, the field's text is copied into string 0 of the ttf module. Save, or Enter in the focused
 * field, rebuilds ClientMain.ttfRenderer from that string.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class TtfOptionsScreen extends Window {

    private ButtonWidget closeButton;
    
    private ButtonWidget toggleButton;
    
    private ButtonWidget saveButton;
    
    private TextInputWidget fontField;
    
    public TtfOptionsScreen()
    {
        super("TTF Options", 0, 20, 100, 122);
        getChildren().add(closeButton = new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
        // The label is built from the module's current state, so it reads "Disable TTF" when TTF
        // is already on.
        getChildren().add(toggleButton = new ButtonWidget(1, this, (ModuleList.ttf.isEnabled() ? "Disable" : "Enable") + " TTF", -92, 21, getWidth() - 10, 15));
        getChildren().add(fontField = new TextInputWidget(this, "Font [Style] [Size]", -92, 38, getWidth() - 10, 15, ModuleList.ttf.getString(0)));
        getChildren().add(saveButton = new ButtonWidget(2, this, "Save", -92, 55, getWidth() - 10, 15));
    }
    
    @Override
    public void drawComponent(int i, int j, float f)
    {
        try
        {
            super.drawComponent(i, j, f);
        }
        catch (PanelException e)
        {
            e.printStackTrace();
        }
        // Because this copy happens on every frame, the stored font string follows typing even
        // without saving; only Save or Enter rebuilds the renderer.
        ModuleList.ttf.setString(0, fontField.getText());
        expanded = true;
    }
    
    @Override
    public void actionPerformed(ButtonWidget button)
    {
        if (button.id == 0)
        {
            // Closing switches to the game overlay screen and also removes this window from the
            // panel manager.
            context.displayGuiScreen(new GameOverlay());
            PanelManager.removeElement(this);
        }
        else if (button.id == 1)
        {
            ModuleList.ttf.toggle();
            toggleButton.text = (ModuleList.ttf.isEnabled() ? "Disable" : "Enable") + " TTF";
        }
        else if (button.id == 2)
        {
            ModuleList.ttf.setString(0, fontField.getText());
            ClientMain.ttfRenderer = new TtfRenderer(ModuleList.ttf.getString(0));
        }
    }
    
    @Override
    public void keyTyped(char c, int i)
    {
        super.keyTyped(c, i);
        
        // super.keyTyped runs first, so the text already includes the typed key. Enter rebuilds
        // the renderer only if the field is focused and not empty.
        if (i == Keyboard.KEY_RETURN && !fontField.getText().equals("") && fontField.isFocused())
        {
            ModuleList.ttf.setString(0, fontField.getText());
            ClientMain.ttfRenderer = new TtfRenderer(ModuleList.ttf.getString(0));
        }
    }
}
