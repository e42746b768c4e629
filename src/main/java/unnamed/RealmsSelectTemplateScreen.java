/*
 * A screen that lists world templates, lets the user pick one and hands the choice back to the
 * screen that opened it. Setup starts a background fetch thread and then adds the Select and
 * Cancel buttons. The list widget tracks the choice in selectedIndex. Select passes the chosen
 * template to the parent and switches back to it. Cancel passes null instead. The static methods
 * at the end read and write this screen's fields for code outside it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class RealmsSelectTemplateScreen extends GuiScreen {
    public final ScreenWithCallback parent;
    public WorldTemplate templateSelector;
    /**
     * Starts empty, so size checks and drawing work before any templates arrive; setTemplates
     * swaps in a whole new list.
     */
    public List templates = Collections.emptyList();
    public AbstractScrollList templateListWidget;
    /**
     * -1 means nothing is selected.
     */
    public int selectedIndex = -1;
    public GuiButton selectButton;

    public RealmsSelectTemplateScreen(ScreenWithCallback parent, WorldTemplate templateSelector) {
        this.parent = parent;
        this.templateSelector = templateSelector;
    }

    @Override
    public void initGui() {
        // Held keys keep repeating while this screen is open.
        Keyboard.enableRepeatEvents(true);
        // If initGui runs again, clearing first stops initButtons from adding a second pair of
        // buttons.
        this.buttonList.clear();
        this.templateListWidget = new EntryListWidget(this);
        // The fetch runs on its own thread, so the screen opens without waiting; the list stays
        // empty until templates are assigned.
        GuiScreenMcoWorldTemplateDownloadThread fetchThread = new GuiScreenMcoWorldTemplateDownloadThread(this);
        fetchThread.start();
        this.initButtons();
    }

    public void initButtons() {
        // Both buttons are 153 wide and sit 52 pixels above the bottom edge; with width 320,
        // Cancel starts at x 166 and Select at x 6.
        this.buttonList.add(new GuiButton(0, width / 2 + 6, height - 52, 153, 20, Translator.translate("gui.cancel")));
        this.buttonList.add(this.selectButton = new GuiButton(1, width / 2 - 154, height - 52, 153, 20, Translator.translate("mco.template.button.select")));
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Clicks on disabled buttons are ignored.
        if(button.enabled) {
            if(button.id == 1) {
                this.selectTemplate();
            }else if(button.id == 0) {
                // Cancelling tells the parent that nothing was chosen before returning to it.
                this.parent.setSelectedTemplate(null);
                minecraft.displayGuiScreen(this.parent);
            }else {
                // Any other button id goes to the list widget.
                this.templateListWidget.onButtonAction(button);
            }

        }
    }

    public void selectTemplate() {
        // Rejects -1 and also an index left over from a longer list after the templates were
        // replaced.
        if(this.selectedIndex >= 0 && this.selectedIndex < this.templates.size()) {
            this.parent.setSelectedTemplate(this.templates.get(this.selectedIndex));
            minecraft.displayGuiScreen(this.parent);
        }

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        this.templateListWidget.drawScreen(mouseX, mouseY, partialTicks);
        // 16777215 is 0xFFFFFF, so the title is white.
        drawCenteredString(fontRenderer, Translator.translate("mco.template.title"), width / 2, 20, 16777215);
        // Called after the list is drawn, so whatever the superclass draws appears on top of the
        // list.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    // Static accessors for the screen's helper classes.
    static Minecraft getClient1(RealmsSelectTemplateScreen screen) {
        return screen.minecraft;
    }

    /**
     * Returns the stored value, so a caller can assign it and use it in one expression;
     * setSelectedIndex and setTemplateSelector do the same.
     */
    static List setTemplates(RealmsSelectTemplateScreen screen, List templates) {
        screen.templates = templates;
        return templates;
    }

    static Minecraft getClient2(RealmsSelectTemplateScreen screen) {
        return screen.minecraft;
    }

    static Minecraft getClient3(RealmsSelectTemplateScreen screen) {
        return screen.minecraft;
    }

    static List getTemplates(RealmsSelectTemplateScreen screen) {
        return screen.templates;
    }

    static int setSelectedIndex(RealmsSelectTemplateScreen screen, int selectedIndex) {
        screen.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    static WorldTemplate setTemplateSelector(RealmsSelectTemplateScreen screen,
            WorldTemplate templateSelector) {
        screen.templateSelector = templateSelector;
        return templateSelector;
    }

    static WorldTemplate getTemplateSelector(RealmsSelectTemplateScreen screen) {
        return screen.templateSelector;
    }

    static int getSelectedIndex(RealmsSelectTemplateScreen screen) {
        return screen.selectedIndex;
    }

    static FontRenderer getFontRenderer1(RealmsSelectTemplateScreen screen) {
        return screen.fontRenderer;
    }

    static FontRenderer getFontRenderer2(RealmsSelectTemplateScreen screen) {
        return screen.fontRenderer;
    }

    static FontRenderer getFontRenderer3(RealmsSelectTemplateScreen screen) {
        return screen.fontRenderer;
    }

    static FontRenderer getFontRenderer4(RealmsSelectTemplateScreen screen) {
        return screen.fontRenderer;
    }

}
