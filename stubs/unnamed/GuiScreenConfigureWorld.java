package unnamed;

/**
 * Stand-in for the engine's Realms screen that configures one realm: its name and description
 * (Save sends them to the Realms service and keeps them in the realm) and the list of the players
 * invited to it (the first-commit StringList), as the Realms list fetched the realm, one of them
 * selected at a time. Done goes back.
 */
public class GuiScreenConfigureWorld extends GuiScreen
{
	public final GuiScreen parent;
	public final Realm realm;
	public int selectedLine = -1;
	public StringList invitedList;
	public GuiTextField nameField;
	public GuiTextField descriptionField;

	public GuiScreenConfigureWorld(GuiScreen parent, Realm realm)
	{
		this.parent = parent;
		this.realm = realm;
	}

	public void initGui()
	{
		buttonList.clear();
		invitedList = new StringList(this);
		nameField = new GuiTextField(fontRenderer, width / 2 - 100, 40, 98, 20);
		nameField.setText(realm.getDecodedName());
		nameField.setFocused(true);
		descriptionField = new GuiTextField(fontRenderer, width / 2 + 2, 40, 98, 20);
		descriptionField.setText(realm.getDecodedMotd());
		buttonList.add(new GuiButton(1, width / 2 - 154, height - 28, 150, 20, "Save"));
		buttonList.add(new GuiButton(0, width / 2 + 4, height - 28, 150, 20, "Done"));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(parent);
		if (button.id == 1) save(nameField.getText(), descriptionField.getText());
	}

	/** The realm takes the name and description as the service sends them (URL-encoded), and the service is told. */
	public void save(final String name, final String description)
	{
		try
		{
			realm.setName(java.net.URLEncoder.encode(name, "UTF-8"));
			realm.setMotd(java.net.URLEncoder.encode(description, "UTF-8"));
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
		new Thread()
		{
			public void run()
			{
				try
				{
					new McoClient(minecraft.getSession()).updateWorld(realm.id, name, description);
				}
				catch (ExceptionMcoService e)
				{
					minecraft.getLogAgent().logSevere(e.toString());
				}
			}
		}.start();
	}

	public void updateScreen()
	{
		nameField.updateCursorCounter();
		descriptionField.updateCursorCounter();
	}

	/** Tab goes from one field to the other. */
	public void keyTyped(char c, int key)
	{
		nameField.textboxKeyTyped(c, key);
		descriptionField.textboxKeyTyped(c, key);
		if (key == 15)
		{
			nameField.setFocused(!nameField.isFocused());
			descriptionField.setFocused(!descriptionField.isFocused());
		}
		super.keyTyped(c, key);
	}

	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		nameField.mouseClicked(x, y, button);
		descriptionField.mouseClicked(x, y, button);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		invitedList.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, realm.getDecodedName(), width / 2, 17, 0xFFFFFF);
		nameField.drawTextBox();
		descriptionField.drawTextBox();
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
