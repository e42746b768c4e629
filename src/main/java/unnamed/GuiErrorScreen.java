/*
 * Shows a title and a message on a reddish gradient, with one button that closes to no screen at
 * all.
 */
package unnamed;

public class GuiErrorScreen extends GuiScreen {

	public String title;
	public String message;

	public GuiErrorScreen(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public void initGui() {
		super.initGui();
		// Base initGui adds nothing, and setWorldAndResolution clears the list first, so this is
		// the only button and has id 0.
		this.buttonList.add(new GuiButton(0, this.width / 2 - 100, 140, Translator.translate("gui.cancel")));
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawGradientRect(0, 0, this.width, this.height, 0xFF402020, 0xFF501010);
		this.drawCenteredString(this.fontRenderer, title, this.width / 2, 90, 0xFFFFFF);
		this.drawCenteredString(this.fontRenderer, message, this.width / 2, 110, 0xFFFFFF);
		// Called after the background and text so the button is drawn on top of them.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	/**
	 * Empty, so keys do nothing here; the button is the only way to leave this screen.
	 */
	@Override
	public void keyTyped(char typedChar, int keyCode) 
	{
	}

	@Override
	public void actionPerformed(GuiButton button) 
	{
		// The button id is not checked, so any button leaves for no screen.
		minecraft.displayGuiScreen(null);
	}

}
