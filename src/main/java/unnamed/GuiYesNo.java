/*
 * Two-button confirmation dialog with two lines of text. A click is reported to the parent screen
 * as confirmClicked with true for yes or false for no, plus the parent's button id so the parent
 * can tell which question was answered.
 */
package unnamed;

public class GuiYesNo extends GuiScreen {
    public String line1;
    public String line2;
    public String yesText;
    public String noText;
    public GuiScreen parentScreen;
    public int parentButtonId;

    /**
     * Uses translated default labels for yes and no.
     */
    public GuiYesNo(GuiScreen parentScreen, String line1, String line2, int parentButtonId) {
        this.parentScreen = parentScreen;
        this.line1 = line1;
        this.line2 = line2;
        this.parentButtonId = parentButtonId;
        this.yesText = Translator.translate("gui.yes");
        this.noText = Translator.translate("gui.no");
    }

    /**
     * Same as the other constructor, but with caller-supplied button labels.
     */
    public GuiYesNo(GuiScreen parentScreen, String line1, String line2, String yesText, String noText, int parentButtonId) {
        this.parentScreen = parentScreen;
        this.line1 = line1;
        this.line2 = line2;
        this.yesText = yesText;
        this.noText = noText;
        this.parentButtonId = parentButtonId;
    }

    @Override
    public void initGui() {
        // Button id 0 is yes and id 1 is no. actionPerformed turns id 0 into true.
        this.buttonList.add(new GuiSmallButton(0, this.width / 2 - 155, this.height / 6 + 96, this.yesText));
        this.buttonList.add(new GuiSmallButton(1, this.width / 2 - 155 + 160, this.height / 6 + 96, this.noText));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        this.parentScreen.confirmClicked(button.id == 0, this.parentButtonId);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.line1, this.width / 2, 70, 0xFFFFFF);
        this.drawCenteredString(this.fontRenderer, this.line2, this.width / 2, 90, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
