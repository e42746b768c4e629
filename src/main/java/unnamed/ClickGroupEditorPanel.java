/*
 * Keeps entries, one row per ExpandableList in ClientMain.guiContainers, and links each row to its
 * window only by label. Clicks go to the rows first, then to the window's own buttons. Add opens a
 * name prompt that returns to the earlier screen, and Delete or Add saves the layout through
 * PanelManager.guiConfig. Edit takes this panel out of the panel list and opens a ClickEditor that
 * holds a reference to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjgl.input.Keyboard;

/**
 * The click editor's first window: one row per click-GUI list window. Add asks for a name and
 * opens a new list; a row's Delete closes that list and its Edit opens the list's own editor
 * (ClickEditor) in this window's place.
 */
public class ClickGroupEditorPanel extends Window implements DropdownListener
{
	/**
	 * getGroup returns the first label match, so when two windows share a name, a row's actions
	 * reach the first one in guiContainers.
	 */
	public ArrayList<DropdownButton> entries = new ArrayList<DropdownButton>();

	public ClickGroupEditorPanel(int x, int y)
	{
		super("Click Editor", x, y, 100, 150);
		// Button ids 0 and 2 are the values actionPerformed switches on. The x offsets count from
		// the window's right edge, as the Add button's draw shows with parent.x + parent.width +
		// x.
		getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
		// An x of -width + 5 from the right edge puts the button 5 in from the left edge, and
		// width - 10 leaves 5 free on the right.
		getChildren().add(new ButtonWidget(2, this, "Add", -width + 5, 20, width - 10, 15)
		{
			@Override
			public void drawComponent(int mouseX, int mouseY, float partialTicks)
			{
				super.drawComponent(mouseX, mouseY, partialTicks);
				// Draws the label again in white (code f), centred over the button, after the base
				// button is drawn.
				drawCenteredString(context.fontRenderer, "\u00a7f" + text, parent.x + parent.width + x + width / 2 - 1, parent.y + y + 3, 0);
			}
		});
		// Rows come only from windows open when the panel is built; windows added later elsewhere
		// get no row until the panel is rebuilt.
		for (Widget container : ClientMain.guiContainers)
		{
			if (container instanceof ExpandableList)
			{
				entries.add(newEntry(container.getLabel()));
			}
		}
	}

	/** A row with the Delete (0) and Edit (1) options. */
	public DropdownButton newEntry(String name)
	{
		// The keys 0 and 1 are the ids that onOptionSelected receives.
		HashMap options = new HashMap();
		options.put(0, "Delete");
		options.put(1, "Edit");
		return new DropdownButton(this, options, name, 100, 15);
	}

	/** The list window of that name, or null. */
	public ExpandableList getGroup(String name)
	{
		for (Widget container : ClientMain.guiContainers)
		{
			if (container instanceof ExpandableList && container.getLabel().equals(name))
			{
				return (ExpandableList) container;
			}
		}
		return null;
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int button)
	{
		// The first row that takes the click ends the search, so rows win over the window's own
		// buttons and dragging.
		for (int i = 0; i != entries.size(); i++)
		{
			if (entries.get(i).mouseClicked(mouseX, mouseY, button))
			{
				return true;
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
	{
		// Set to true every frame, so this window never draws collapsed.
		expanded = true;
		super.drawComponent(mouseX, mouseY, partialTicks);
		// A faint white band (alpha 0x20) from 17 to 37 below the top, behind the Add button,
		// which spans 20 to 35.
		drawRect(x + 2, y + 17, x + width, y + 37, 0x20FFFFFF);
		// Rows are 15 apart from 42 below the top, as in the other editors.
		for (int i = 0; i != entries.size(); i++)
		{
			DropdownButton entry = entries.get(i);
			entry.setX(getX() + 2);
			// For example, the third row (i = 2) is drawn 72 below the window's top.
			entry.setY(y + 42 + i * 15);
			entry.drawComponent(mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public void actionPerformed(ButtonWidget button)
	{
		if (button.id == 0)
		{
			PanelManager.removeElement(this);
		}
		else if (button.id == 2)
		{
			// Saved so that OK can bring back whatever screen was showing before the prompt.
			final GuiScreen previousScreen = context.currentScreen;
			context.displayGuiScreen(new GuiScreen()
			{
				public GuiTextField nameField;

				public void initGui()
				{
					Keyboard.enableRepeatEvents(true);
					nameField = new GuiTextField(minecraft.fontRenderer, width / 2 - 100, height - 155, 200, 20);
					nameField.setMaxStringLength(100);
					nameField.setFocused(true);
					nameField.setEnableBackgroundDrawing(false);
					buttonList.add(new GuiButton(0, width / 2 - 50, height - 133, 100, 20, "OK"));
					// Stays true until onGuiClosed resets it.
					PanelManager.editing = true;
				}

				public void actionPerformed(GuiButton button)
				{
					// OK is the prompt's only button, so any button press adds a list under the
					// typed text, with an empty name taken as it is.
					addGroup(nameField.getText());
					minecraft.displayGuiScreen(previousScreen);
				}

				public void drawScreen(int mouseX, int mouseY, float partialTicks)
				{
					drawRect(width / 2 - 125, height - 180, width / 2 + 125, height - 110, 0x80000000);
					drawCenteredString(minecraft.fontRenderer, "\u00a7fEnter Name: ", width / 2, height - 150, 0);
					super.drawScreen(mouseX, mouseY, partialTicks);
					nameField.drawTextBox();
				}

				public void updateScreen()
				{
					nameField.updateCursorCounter();
				}

				public void onGuiClosed()
				{
					Keyboard.enableRepeatEvents(false);
					PanelManager.editing = false;
				}

				public void keyTyped(char c, int key)
				{
					super.keyTyped(c, key);
					nameField.textboxKeyTyped(c, key);
				}
			});
		}
	}

	/** Opens a new, collapsed list window of that name and saves the layout. */
	public void addGroup(String name)
	{
		// addContainer pushes to the front of guiContainers, and the row for it goes at the end of
		// entries.
		ClientMain.addContainer(new ExpandableList(name, 0, 0, false));
		entries.add(newEntry(name));
		PanelManager.guiConfig.saveGui();
	}

	@Override
	public void onOptionSelected(int id, DropdownButton entry)
	{
		// The window is looked up by the row's label, so a row whose window is already gone gets
		// null here.
		ExpandableList group = getGroup(entry.label);
		if (id == 0)
		{
			// The row goes even when no window matched, but the layout is saved only when a window
			// was actually removed.
			entries.remove(entry);
			if (group != null)
			{
				PanelManager.removeElement(group);
				PanelManager.guiConfig.saveGui();
			}
		}
		else if (group != null)
		{
			// Edit does nothing when no window matched; otherwise this window closes and a
			// ClickEditor given this panel and the group opens on top.
			PanelManager.removeElement(this);
			ClientMain.addContainer(new ClickEditor(this, group));
		}
	}

	@Override
	public boolean canClose()
	{
		// Always closable, so the Close button (id 0) can remove it.
		return true;
	}
}
