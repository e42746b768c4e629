package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the engine's world list: the save format's records of the worlds in the saves
 * folder, the last played first, each a button (name, folder, date, game mode) that selects it;
 * the selected world is played, renamed (to the text in the name field) or deleted; Create New
 * World and Cancel.
 */
public class GuiSelectWorld extends GuiScreen
{
	public final GuiScreen parentScreen;
	public List<FileRecord> worlds = new ArrayList<FileRecord>();
	public int selected = -1;
	public GuiTextField nameField;

	public GuiSelectWorld(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void initGui()
	{
		worlds = minecraft.getSaveLoader().getSaveList();
		Collections.sort(worlds);
		// At most eight worlds get a button here, with no scrolling; the engine's screen lists
		// every save in a scrolling list.
		for (int i = 0; i < worlds.size() && i < 8; i++)
		{
			buttonList.add(new GuiButton(10 + i, width / 2 - 150, 32 + i * 22, 300, 20, (i == selected ? "> " : "") + describe(worlds.get(i))));
		}
		boolean chosen = selected >= 0 && selected < worlds.size();
		nameField = new GuiTextField(fontRenderer, width / 2 - 154, height - 76, 308, 20);
		nameField.setVisible(chosen);
		nameField.setText(chosen ? worlds.get(selected).getName() : "");
		GuiButton play = new GuiButton(1, width / 2 - 154, height - 52, 150, 20, "Play Selected World");
		GuiButton rename = new GuiButton(6, width / 2 - 154, height - 28, 72, 20, "Rename");
		GuiButton delete = new GuiButton(2, width / 2 - 76, height - 28, 72, 20, "Delete");
		play.enabled = rename.enabled = delete.enabled = chosen;
		buttonList.add(play);
		buttonList.add(new GuiButton(3, width / 2 + 4, height - 52, 150, 20, "Create New World"));
		buttonList.add(rename);
		buttonList.add(delete);
		buttonList.add(new GuiButton(0, width / 2 + 4, height - 28, 150, 20, "Cancel"));
	}

	/** A record's line: name, folder and date last played, then the game mode and marks. */
	public static String describe(FileRecord world)
	{
		String mode = world.getType().name().charAt(0) + world.getType().name().substring(1).toLowerCase();
		// The record's three flags: needs converting, hardcore, cheats.
		return world.getName() + " (" + world.getPath() + ", " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(world.getTimestamp())) + ") "
			+ (world.isDirectory() ? "Must be converted!" : (world.isHidden() ? "Hardcore" : mode) + (world.isReadOnly() ? ", Cheats" : ""));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id >= 10)
		{
			selected = button.id - 10;
			setWorldAndResolution(minecraft, width, height);
		}
		if (button.id == 0) minecraft.displayGuiScreen(parentScreen);
		if (button.id == 3) minecraft.displayGuiScreen(new GuiCreateWorld(this));
		if (button.id == 1) minecraft.launchIntegratedServer(worlds.get(selected).getPath(), worlds.get(selected).getName(), null);
		// Rename here takes the name field's text at once; the engine's Rename opens a screen of
		// its own for the new name.
		if (button.id == 6 && nameField.getText().trim().length() > 0)
		{
			minecraft.getSaveLoader().renameWorld(worlds.get(selected).getPath(), nameField.getText().trim());
			setWorldAndResolution(minecraft, width, height);
		}
		if (button.id == 2)
		{
			minecraft.displayGuiScreen(new GuiYesNo(this, "Are you sure you want to delete this world?", "'" + worlds.get(selected).getName() + "' will be lost forever! (A long time!)", "Delete", "Cancel", 2));
		}
	}

	public void confirmClicked(boolean yes, int id)
	{
		if (yes && id == 2)
		{
			minecraft.getSaveLoader().deleteWorldDirectory(worlds.get(selected).getPath());
			selected = -1;
		}
		minecraft.displayGuiScreen(this);
	}

	public void keyTyped(char c, int key)
	{
		if (!nameField.textboxKeyTyped(c, key)) super.keyTyped(c, key);
	}

	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		nameField.mouseClicked(x, y, button);
	}

	public void updateScreen()
	{
		nameField.updateCursorCounter();
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Select World", width / 2, 16, 0xFFFFFF);
		nameField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
