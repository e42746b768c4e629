package unnamed;

/**
 * Stand-in for the engine's Realms screen that configures one realm: here only the list of the
 * players invited to it (the first-commit StringList), as the Realms list fetched the realm, one
 * of them selected at a time. Done goes back.
 */
public class GuiScreenConfigureWorld extends GuiScreen
{
	public final GuiScreen parent;
	public final Realm realm;
	public int selectedLine = -1;
	public StringList invitedList;

	public GuiScreenConfigureWorld(GuiScreen parent, Realm realm)
	{
		this.parent = parent;
		this.realm = realm;
	}

	public void initGui()
	{
		buttonList.clear();
		invitedList = new StringList(this);
		buttonList.add(new GuiButton(0, width / 2 - 75, height - 28, 150, 20, "Done"));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(parent);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		invitedList.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, realm.getDecodedName(), width / 2, 17, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	// What the invited list reads of its screen: the game, where it stands, the realm and the
	// selected line.
	static Minecraft getMinecraft(GuiScreenConfigureWorld screen)
	{
		return screen.minecraft;
	}

	static int getLeft(GuiScreenConfigureWorld screen)
	{
		return screen.width / 2 - 100;
	}

	/** The top of the given row of the screen, rows of 12 from 40 down. */
	static int getMargin(GuiScreenConfigureWorld screen, int row)
	{
		return 40 + row * 12;
	}

	static int getListWidth(GuiScreenConfigureWorld screen)
	{
		return 200;
	}

	static Realm getData(GuiScreenConfigureWorld screen)
	{
		return screen.realm;
	}

	static void selectLine(GuiScreenConfigureWorld screen, int line)
	{
		screen.selectedLine = line;
	}

	static int getSelectedLine(GuiScreenConfigureWorld screen)
	{
		return screen.selectedLine;
	}

	static FontRenderer getFontRenderer(GuiScreenConfigureWorld screen)
	{
		return screen.fontRenderer;
	}
}
