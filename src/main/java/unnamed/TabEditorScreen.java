/*
 * A window that lists the category names of the first TabGui in ClientMain.guiContainers as
 * scrollable dropdown entries, and lets the user add, delete or edit each one. The constructor
 * builds one DropdownButton per category; drawComponent places them under a scissor clip using
 * scrollOffset, and mouseClicked routes clicks to them. Add opens a text-entry GuiScreen whose OK
 * button records the new name, and onOptionSelected handles the Delete and Edit options through
 * tasks scheduled on PanelManager. While the static activeEditor is set, drawing and clicks go to
 * that TabEditor instead of the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TabEditorScreen extends Window implements DropdownListener {

    /**
     * Static, so every instance shares it; the constructor resets it to null and the Edit option
     * sets it.
     */
    public static TabEditor activeEditor;

    /**
     * Zero or negative: entries shift up by its magnitude, and drawComponent clamps it between
     * -scrollMax and 0.
     */
    public int scrollOffset;
    /**
     * True while the left button stays held after a press inside the entry area; cleared as soon
     * as it is released.
     */
    public boolean scrolling;

    /**
     * One DropdownButton per category name, drawn top to bottom in list order.
     */
    public ArrayList entryButtons;

    public TabEditorScreen(int posX, int posY) {
        super("Tab Editor", posX, posY, 100, 150);

        entryButtons = new ArrayList();

        activeEditor = null;

        // Button ids matter: actionPerformed closes the window on id 0 and opens the name prompt
        // on id 2.
        children.add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
        // The override measures from the window's right edge (parent.x + parent.width + x), so
        // with window width 100, x = -95 puts the 90-pixel button 5 pixels in from the left edge.
        children.add(new ButtonWidget(2, this, "Add", -width + 5, 20, width - 10, 15) {

            public void drawComponent(int mouseX, int mouseY, float partialTicks) {
                // Hover test over the same rectangle the first drawRect fills, one pixel left of
                // the computed edge.
                final boolean mouseIsOnMe = parent.x + parent.width + x - 1 <= mouseX && parent.y + y <= mouseY && parent.x + parent.width + x + width - 2 >= mouseX && parent.y + y + height - 1 >= mouseY;

                drawRect(parent.x + parent.width + x - 1, parent.y + y, parent.x + parent.width + x + width - 2, parent.y + y + height - 1, 0x40FFFFFF);
                drawRect(parent.x + parent.width + x, parent.y + y + 1, parent.x + parent.width + x + width - 3, parent.y + y + height - 2, mouseIsOnMe ? 0x60000000 : 0xCC000000);
                // With x = -95 and width 90, the text centre works out to parent.x + 43.
                drawCenteredString(context.fontRenderer, "\u00a7f" + text, parent.x + parent.width - (x - 28 + width + width), parent.y + y + 3, 0);

                // A tooltip with the label follows the pointer only while hovering and only if a
                // label is set.
                if (mouseIsOnMe && label != null) {
                    drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(label) + 4, mouseY + context.fontRenderer.fontHeight + 2, 0x60000000);
                    drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(label) + 4, mouseY + context.fontRenderer.fontHeight + 2, 0x60000000);
                    drawString(context.fontRenderer, "\u00a7f" + label, mouseX + 2, mouseY + 1, 0);
                }
            }

        }
        );

        // Maps each dropdown option index to its text; onOptionSelected treats 0 as delete and any
        // other index as edit.
        final HashMap actionNames = new HashMap();
        actionNames.put(0, "Delete");
        actionNames.put(1, "Edit");
        // Only the first TabGui supplies names, since break stops the loop; with no TabGui the
        // list starts empty.
        for (Widget tab : (LinkedList<Widget>) ClientMain.guiContainers) {
            if (tab instanceof TabGui) {
                for (String name : ((HashMap<String, HashMap>) ((TabGui) tab).categories).keySet()) {
                    entryButtons.add(new DropdownButton(this, actionNames, name, 100, 15));
                }
                break;
            }
        }
    }

    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // While a TabEditor is open it takes every click, and neither the entries nor the window
        // buttons see it.
        if (activeEditor != null) {
            return activeEditor.mouseClicked(mouseX, mouseY, mouseButton);
        }

        // The first entry that reports handling the click ends the search; otherwise the click
        // falls through to the window's own children.
        for (int index = 0; index != entryButtons.size(); index++)
            if (((DropdownButton) entryButtons.get(index)).mouseClicked(mouseX, mouseY, mouseButton)) {
                return true;
            }

        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException {
        expanded = true;

        if (activeEditor != null) {
            activeEditor.drawComponent(mouseX, mouseY, partialTicks);
            return;
        }

        // Title bar, a band from y+17 to y+37, then the entry area from y+39 down, which is
        // clipped below.
        drawRect(x + width + 2, y + height + 2, x, y, 0x20FFFFFF);
        drawRect(x + width, y + 15, x + 2, y + 2, 0x80000000);
        drawRect(x + width, y + 15, x + 2, y + 2, 0x80000000);
        drawString(Minecraft.getMinecraft().fontRenderer, ClientMain.colors.primary + label, x + 5, y + 5, 0);

        drawRect(x + 2, y + 17, x + width, y + 37, 0x20FFFFFF);
        drawRect(x + 2, y + 17, x + width, y + 37, 0x80000000);

        drawRect(x + 2, y + 39, x + width, y + height, 0x20FFFFFF);
        drawRect(x + 2, y + 39, x + width, y + height, 0x80000000);

        drawRect(x + 2, y + 39, x + width, y + height, 0x80000000);

        final boolean mouseDown = Mouse.isButtonDown(0);
        // Scrolling starts only on a press inside the entry area, but continues while the button
        // is held even if the pointer leaves it.
        if (mouseDown && mouseX >= x + 4 && mouseY >= y + 39 && mouseX <= x + width + 1 && mouseY <= y + height) {
            scrolling = true;
        }
        if (!mouseDown) {
            scrolling = false;
        }

        // Each entry is 15 pixels tall and the limit never drops below 165, so 4 entries (60)
        // still allow an offset down to -165.
        int scrollMax = entryButtons.size() * 15;
        if (scrollMax < 165) {
            scrollMax = 165;
        }

        if (scrolling) {
            // The vertical mouse delta is divided by 3 to slow the scroll; e.g. offset -30 and a
            // delta of 9 give -33.
            int newOffset = scrollOffset - Mouse.getDY() / 3;
            if (newOffset > 0) {
                newOffset = 0;
            }
            if (Math.abs(newOffset) > scrollMax) {
                newOffset = -scrollMax;
            }
            scrollOffset = newOffset;
            dragging = false;
        }

        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // With no open screen there is nothing to re-lay out, so the clip is undone and no entries
        // are drawn this frame.
        if (context.currentScreen == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            GL11.glPopMatrix();
            return;
        }

        // the clip area is computed for gui scale 2
        final int initialGuiScale = context.gameSettings.guiScale;
        // Switches the setting to 2 and re-lays out the current screen at the resulting scaled
        // size before the clip is computed.
        if (initialGuiScale != 2) {
            context.gameSettings.guiScale = 2;
            final ScaledResolution scaledSize = new ScaledResolution(context.gameSettings, context.displayWidth, context.displayHeight);
            final int newWidth = scaledSize.getWidth();
            final int newHeight = scaledSize.getHeight();
            context.currentScreen.setWorldAndResolution(context, newWidth, newHeight);
        }
        // glScissor takes window pixels with y counted from the bottom, so scaled values are
        // doubled and the window's bottom edge is measured up from scaledHeight(); the height
        // leaves out the top 40 scaled pixels of title and band.
        GL11.glScissor((getX() + 2) * 2, (scaledHeight() - (getY() + getHeight())) * 2, getWidth() * 2 + 10, (getHeight() - 40) * 2);

        drawRect(0, 0, 1000, 1000, 0);
        int entryNum = 0;
        // Positions are reassigned every frame: the first entry sits 42 pixels below the window
        // top and each next one 15 lower, shifted by scrollOffset; e.g. index 2 with offset -15
        // lands at y + 57.
        for (int index = 0; index != entryButtons.size(); index++) {
            final DropdownButton entryButton = (DropdownButton) entryButtons.get(index);
            entryButton.setX(getX() + 2);
            entryButton.setY(scrollOffset + y + 42 + index * 15);
            entryButton.drawComponent(mouseX, mouseY, partialTicks);
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();
    }

    public void actionPerformed(ButtonWidget button) {
        if (button.id == 0) {
            // Removal is deferred to a scheduled task rather than done while the click is being
            // handled.
            PanelManager.scheduleTask(new Runnable() {
                public void run() {
                    PanelManager.removeElement(TabEditorScreen.this);
                }
            });
        } else if (button.id == 2) {
            // Kept so the prompt returns to whatever screen was showing when Add was pressed.
            final GuiScreen previousScreen = context.currentScreen;
            context.displayGuiScreen(new GuiScreen() {
                                   public GuiTextField nameField;

                                   public void initGui() {
                                       Keyboard.enableRepeatEvents(true);
                                       // The field and OK button are placed relative to the bottom
                                       // of the screen, inside the dark box drawScreen fills.
                                       nameField = new GuiTextField(context.fontRenderer, (width / 2 - 100), (height - 155), 200, 20);
                                       nameField.setMaxStringLength(100);
                                       nameField.setFocused(true);
                                       nameField.setEnableBackgroundDrawing(false);
                                       buttonList.add(new GuiButton(0, (width / 2 - 50), (height - 133), 100, 20, "OK"));
                                       // Stays true while the prompt is open; onGuiClosed clears
                                       // it.
                                       PanelManager.editing = true;
                                   }

                                   // The only button is OK. The name is added to every NamedTab;
                                   // a name already listed is left as it is, entries and all.
                                   public void actionPerformed(GuiButton button) {
                                       // Matching uses String.equals, so a name differing only in
                                       // letter case counts as new.
                                       for (Object entry : entryButtons) {
                                           if (((DropdownButton) entry).label.equals(nameField.getText())) {
                                               context.displayGuiScreen(previousScreen);
                                               return;
                                           }
                                       }
                                       ClientMain.addContainer(new ExpandableList(nameField.getText(), 0, 0, false));
                                       context.displayGuiScreen(previousScreen);

                                       final HashMap actionNames = new HashMap();
                                       actionNames.put(0, "Delete");
                                       actionNames.put(1, "Edit");

                                       // Unlike the constructor and the delete action, which use
                                       // only the first TabGui, every TabGui gets an empty
                                       // category under this name.
                                       for (Widget tab : (LinkedList<Widget>) ClientMain.guiContainers) {
                                           if (tab instanceof TabGui) {
                                               ((TabGui) tab).categories.put(nameField.getText(), new HashMap());
                                           }
                                       }

                                       // The new entry is appended, so it is drawn last in the
                                       // list.
                                       entryButtons.add(new DropdownButton(TabEditorScreen.this, actionNames, nameField.getText(), 100, 15));

                                       // Saving happens only when a name is actually added; the
                                       // duplicate path returns before reaching here.
                                       PanelManager.guiConfig.saveGui();
                                   }

                                   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                                       drawRect(width / 2 - 125, height - 180, width / 2 + 125, height - 110, 0x80000000);
                                       drawCenteredString(context.fontRenderer, "\u00a7fEnter Name: ", width / 2, height - 150, 0);
                                       // The superclass draws the OK button; the text field is
                                       // drawn on top afterwards.
                                       super.drawScreen(mouseX, mouseY, partialTicks);
                                       nameField.drawTextBox();
                                   }

                                   public void updateScreen() {
                                       nameField.updateCursorCounter();
                                   }

                                   // Undoes both settings made in initGui.
                                   public void onGuiClosed() {
                                       Keyboard.enableRepeatEvents(false);
                                       PanelManager.editing = false;
                                   }

                                   public void keyTyped(char c, int i) {
                                       // Keys reach the screen first, then the text field.
                                       super.keyTyped(c, i);
                                       nameField.textboxKeyTyped(c, i);
                                   }

                               }
            );
        }
    }

    /**
     * Both options act only on entries lying wholly between y + 40 and the window bottom, so
     * entries scrolled out of view ignore them; e.g. with the window at y 10, an entry at y 35 is
     * above 50 and is skipped.
     */
    public void onOptionSelected(int action, final DropdownButton entry) {
        int startY = getY() + 40;
        int endY = getY() + getHeight();

        if (action == 0) {
            if (entry.getY() >= startY && entry.getY() + entry.getHeight() <= endY) {
                // The category is removed from the first TabGui only, inside the task, while the
                // entry button leaves the list at once.
                PanelManager.scheduleTask(new Runnable() {
                    public void run() {
                        for (int index = 0; index != ClientMain.guiContainers.size(); index++) {
                            final Widget tab = (Widget) ClientMain.guiContainers.get(index);
                            if (tab instanceof TabGui) {
                                ((TabGui) tab).categories.remove(entry.label);
                                PanelManager.guiConfig.saveGui();
                                return;
                            }
                        }
                    }
                });
                entryButtons.remove(entry);
            }
        } else {
            if (entry.getY() >= startY && entry.getY() + entry.getHeight() <= endY) {
                PanelManager.scheduleTask(new Runnable() {
                    public void run() {
                        for (int index = 0; index != ClientMain.guiContainers.size(); index++) {
                            final Widget tab = (Widget) ClientMain.guiContainers.get(index);
                            if (tab instanceof TabGui) {
                                final TabGui namedTab = (TabGui) tab;
                                // Hands the first TabGui's map for this name to a new TabEditor;
                                // from then on drawComponent and mouseClicked forward to it.
                                activeEditor = new TabEditor(TabEditorScreen.this, entry.label, (HashMap) namedTab.categories.get(entry.label));
                                PanelManager.guiConfig.saveGui();
                                return;
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Always true, so nothing here blocks the window from closing.
     */
    public boolean canClose() {
        return true;
    }

}
