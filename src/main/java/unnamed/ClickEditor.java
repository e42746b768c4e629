/*
 * Shows a scrollable window that lists the items of one ExpandableList and lets the user add
 * items, delete them, or edit their value through Delete/Edit dropdowns. The constructor builds
 * one DropdownButton per existing item into entries. drawComponent then places each button by its
 * index and the drag-driven scrollOffset, inside a scissor-clipped area. Adding or editing opens a
 * temporary GuiScreen with a text field; on OK it writes to clickData.items, returns to the screen
 * that was open before, and calls saveGui. Buttons and items are matched only by case-insensitive
 * name, so every change has to update clickData.items and entries together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ClickEditor extends Window implements DropdownListener
{
    /**
     * Vertical shift added to every entry button's y. Scrolling keeps it between -n and 0, where n
     * is the entry count times 15 with a floor of 165.
     */
    public int scrollOffset;
    /**
     * Set only when the left button is pressed over the list area, and cleared once it is
     * released. While it is set, the Window's own dragging flag is cleared each frame.
     */
    public boolean dragging;
    /**
     * One button per entry in clickData.items. The draw loop places each button by its index
     * here.
     */
    public ArrayList<DropdownButton> entries = new ArrayList<DropdownButton>();
    /**
     * Panel this editor came from. On Close it is moved to this window's position and added again.
     */
    public ClickGroupEditorPanel editorScreen;
    /**
     * List being edited. Its items are ClickItem objects that carry a name and a value.
     */
    public ExpandableList clickData;

    public ClickEditor(ClickGroupEditorPanel editorScreen, final ExpandableList data)
    {
        super("Click Editor \"" + data.label + "\"", editorScreen.x, editorScreen.y, 100, 150);
        this.editorScreen = editorScreen;
        this.clickData = data;
        // Id 0 is handled as Close in actionPerformed.
        this.getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
        // Id 2 is handled as Add. Drawing measures x from the parent's right edge, so a parent
        // width of 100 gives x = -95 and a left edge at parent.x + 4.
        this.getChildren().add(new ButtonWidget(2, this, "Add", -width + 5, 20, width - 10, 15)
        {
            @Override
            public void drawComponent(int mouseX, int mouseY, float partialTicks)
            {
                int offset = -872415232;
                boolean hovered = false;
                // Hover uses the same rectangle as the outer drawRect below, so the highlight
                // matches the drawn frame.
                if (this.parent.x + this.parent.width + this.x - 1 <= mouseX && this.parent.y + this.y <= mouseY && this.parent.x + this.parent.width + this.x + this.width - 2 >= mouseX && this.parent.y + this.y + this.height - 1 >= mouseY)
                    hovered = true;
                drawRect(this.parent.x + this.parent.width + this.x - 1, this.parent.y + this.y, this.parent.x + this.parent.width + this.x + this.width - 2, this.parent.y + this.y + this.height - 1, 1090519039);
                drawRect(this.parent.x + this.parent.width + this.x, this.parent.y + this.y + 1, this.parent.x + this.parent.width + this.x + this.width - 3, this.parent.y + this.y + this.height - 2, hovered ? 1610612736 : offset);
                // The text x works out to parent.x + parent.width - (x - 11 + 2 * width). With
                // parent width 100, x -95 and button width 90, that is parent.x + 100 - 74 =
                // parent.x + 26.
                drawString(this.context.fontRenderer, "\u00a7f" + this.text, this.parent.x + this.parent.width - (this.x - 11 + this.width + this.width), this.parent.y + this.y + 3, 0);
                if (hovered && this.label != null)
                {
                    // The tooltip sits at the cursor and appears only when a label is set.
                    drawRect(mouseX, mouseY - 1, mouseX + this.context.fontRenderer.getStringWidth(this.label) + 4, mouseY + this.context.fontRenderer.fontHeight + 2, 1610612736);
                    drawRect(mouseX, mouseY - 1, mouseX + this.context.fontRenderer.getStringWidth(this.label) + 4, mouseY + this.context.fontRenderer.fontHeight + 2, 1610612736);
                    drawStringShadow(this.context.fontRenderer, "\u00a7f" + this.label, mouseX + 2, mouseY + 1, 0);
                }
            }
        });
        // Option keys shared by every entry's dropdown. onOptionSelected treats id 0 as delete and
        // any other id as edit.
        HashMap data1 = new HashMap();
        data1.put(Integer.valueOf(0), "Delete");
        data1.put(Integer.valueOf(1), "Edit");

        // Buttons are created in item order and labelled with the item name. Deleting and editing
        // later find the item again by that label.
        for (ClickItem entry : (ArrayList<ClickItem>) data.items)
        {
            this.entries.add(new DropdownButton(this, data1, entry.name, 100, 15));
        }
    }

    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // Entry dropdowns get the click first, and the first one that consumes it ends the search.
        // Only an unconsumed click reaches the Window handling.
        for (int i = 0; i != this.entries.size(); ++i)
        {
            if (((DropdownButton)this.entries.get(i)).mouseClicked(mouseX, mouseY, mouseButton))
                return true;
        }

        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
    {
        // Forced on every frame, so this window never stays collapsed.
        this.expanded = true;
        drawRect(this.x + this.width + 2, this.y + this.height + 2, this.x, this.y, 553648127);
        drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -2147483648);
        drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -2147483648);
        drawStringShadow(Minecraft.getMinecraft().fontRenderer, ClientMain.colors.primary + this.label, this.x + 5, this.y + 5, 0);
        drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, 553648127);
        drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, -2147483648);
        drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, 553648127);
        drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -2147483648);
        drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -2147483648);
        boolean mouseDown = Mouse.isButtonDown(0);

        // A drag starts only on a press inside the list region, from y + 39 down to the bottom
        // edge.
        if (mouseDown && mouseX >= this.x + 4 && mouseY >= this.y + 39 && mouseX <= this.x + this.width + 1 && mouseY <= this.y + this.height)
            this.dragging = true;

        if (!mouseDown)
            this.dragging = false;

        // Scroll limit in pixels, 15 per entry. For example, 20 entries allow scrolling to -300,
        // while 5 entries give 75, which is raised to 165.
        int n = this.entries.size() * 15;

        if (n < 165)
            n = 165;

        if (this.dragging)
        {
            // Mouse movement since the last read, divided by 3 with integer division. A dY of 7
            // lowers the offset by 2, and moves under 3 pixels are dropped.
            int mouseDY = Mouse.getDY();
            this.scrollOffset -= mouseDY / 3;

            if (this.scrollOffset > 0)
                this.scrollOffset = 0;

            if (Math.abs(this.scrollOffset) > n)
                this.scrollOffset = -n;

            // Stops the window from moving while the list is being scrolled.
            super.dragging = false;
        }

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);

        // With no screen open, the scissor and matrix are undone and the entries are not drawn.
        if (this.context.currentScreen == null)
        {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            GL11.glPopMatrix();
            return;
        }

        int scale = this.context.gameSettings.guiScale;

        // Writes guiScale 2 into the game settings and rebuilds the current screen at the new
        // scaled size, so the scissor arithmetic below can multiply by a fixed scale of 2.
        if (scale != 2)
        {
            this.context.gameSettings.guiScale = 2;
            scale = 2;
            ScaledResolution scaled = new ScaledResolution(this.context.gameSettings, this.context.displayWidth, this.context.displayHeight);
            int width = scaled.getWidth();
            int height = scaled.getHeight();
            this.context.currentScreen.setWorldAndResolution(this.context, width, height);
        }

        // Clip drawing to the entry list area
        GL11.glScissor((this.getX() + 2) * scale, (this.scaledHeight() - (this.getY() + this.getHeight())) * scale, this.getWidth() * scale + 10, (this.getHeight() - 40) * scale);
        drawRect(0, 0, 1000, 1000, 0);
        int rendered = 0;

        for (int i = 0; i != this.entries.size(); ++i)
        {
            DropdownButton button = (DropdownButton)this.entries.get(i);
            button.setX(this.getX() + 2);
            // Rows are 15 pixels apart, starting 42 below the top. For example, entry 3 with
            // offset -20 lands at y + 67.
            button.setY(this.scrollOffset + this.y + 42 + i * 15);
            button.drawComponent(mouseX, mouseY, partialTicks);
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();
    }

    /**
     * Id 0 is Close and id 2 is Add. Any other id is ignored.
     */
    public void actionPerformed(ButtonWidget button)
    {
        if (button.id == 0)
        {
            // Close does nothing while a ClickGroupEditorPanel window already exists. Otherwise
            // this window is swapped back for its editor panel at the same position.
            if (!PanelManager.hasWindow(ClickGroupEditorPanel.class))
            {
                PanelManager.removeElement(this);
                this.editorScreen.x = this.x;
                this.editorScreen.y = this.y;
                ClientMain.addContainer(this.editorScreen);
            }
        }
        else if (button.id == 2)
        {
            // Captured so that OK can return to the screen that was open before the prompt.
            final GuiScreen instance = this.context.currentScreen;
            this.context.displayGuiScreen(new GuiScreen()
            {
                public GuiTextField nameField;

                public void initGui()
                {
                    Keyboard.enableRepeatEvents(true);
                    this.nameField = new GuiTextField(this.minecraft.fontRenderer, width / 2 - 100, height - 155, 200, 20);
                    this.nameField.setMaxStringLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setEnableBackgroundDrawing(false);
                    this.buttonList.add(new GuiButton(0, width / 2 - 50, height - 133, 100, 20, "OK"));
                    // Set for as long as the name prompt is open, and cleared in onGuiClosed.
                    PanelManager.editing = true;
                }

                public void actionPerformed(GuiButton button)
                {
                    // The new item gets the typed name and an empty value. A button with the same
                    // name is appended, so items and entries grow together and stay in the same
                    // order.
                    ClickEditor.this.clickData.items.add(new ClickItem(this.nameField.getText(), ""));
                    this.minecraft.displayGuiScreen(instance);
                    HashMap data = new HashMap();
                    data.put(Integer.valueOf(0), "Delete");
                    data.put(Integer.valueOf(1), "Edit");
                    ClickEditor.this.entries.add(new DropdownButton(ClickEditor.this, data, this.nameField.getText(), 100, 15));
                    // Saved only after both lists have been updated.
                    PanelManager.guiConfig.saveGui();
                }

                public void drawScreen(int mouseX, int mouseY, float partialTicks)
                {
                    drawRect(width / 2 - 125, height - 180, width / 2 + 125, height - 110, -2147483648);
                    this.drawString(this.minecraft.fontRenderer, "\u00a7fEnter Name: ", width / 2, height - 150, 0);
                    super.drawScreen(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                public void updateScreen()
                {
                    this.nameField.updateCursorCounter();
                }

                public void onGuiClosed()
                {
                    Keyboard.enableRepeatEvents(false);
                    PanelManager.editing = false;
                }

                public void keyTyped(char key, int id)
                {
                    // Keys go to the base screen first and then to the text field.
                    super.keyTyped(key, id);
                    this.nameField.textboxKeyTyped(key, id);
                }
            });
        }
    }

    /**
     * Called by an entry's dropdown. Id 0 deletes the item and any other id opens the value editor
     * for it.
     */
    public void onOptionSelected(int id, final DropdownButton button)
    {
        if (id == 0)
        {
            // Only the first item whose name equals the button label, ignoring case, is removed,
            // along with the clicked button. If no name matches, nothing changes and nothing is
            // saved.
            for (int i = 0; i != this.clickData.items.size(); ++i)
            {
                if (button.label.equalsIgnoreCase(((ClickItem)this.clickData.items.get(i)).name))
                {
                    this.clickData.items.remove(i);
                    this.entries.remove(button);
                    PanelManager.guiConfig.saveGui();
                    return;
                }
            }
        }
        else
        {
            // Edits the item's value, not its name.
            final GuiScreen instance = this.context.currentScreen;
            this.context.displayGuiScreen(new GuiScreen()
            {
                public GuiTextField nameField;

                public void initGui()
                {
                    Keyboard.enableRepeatEvents(true);
                    this.nameField = new GuiTextField(this.minecraft.fontRenderer, width / 2 - 100, height - 155, 200, 20);

                    // Prefills the field with the value of the matching item. If several items
                    // share the name, the last one's value wins.
                    for (int i = 0; i != ClickEditor.this.clickData.items.size(); ++i)
                    {
                        if (button.label.equalsIgnoreCase(((ClickItem)ClickEditor.this.clickData.items.get(i)).name))
                        {
                            this.nameField.setText(((ClickItem)ClickEditor.this.clickData.items.get(i)).value);
                        }
                    }

                    this.nameField.setMaxStringLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setEnableBackgroundDrawing(false);
                    this.buttonList.add(new GuiButton(0, width / 2 - 50, height - 133, 100, 20, "OK"));
                }

                public void actionPerformed(GuiButton button1)
                {
                    // Writes the text into every item whose name matches the label, ignoring case.
                    for (int i = 0; i != ClickEditor.this.clickData.items.size(); ++i)
                    {
                        if (button.label.equalsIgnoreCase(((ClickItem)ClickEditor.this.clickData.items.get(i)).name))
                        {
                            ((ClickItem)ClickEditor.this.clickData.items.get(i)).value = this.nameField.getText();
                        }
                    }

                    this.minecraft.displayGuiScreen(instance);
                    PanelManager.guiConfig.saveGui();
                }

                public void drawScreen(int mouseX, int mouseY, float partialTicks)
                {
                    drawRect(width / 2 - 125, height - 180, width / 2 + 125, height - 110, -2147483648);
                    super.drawScreen(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                public void updateScreen()
                {
                    this.nameField.updateCursorCounter();
                }

                // Unlike the add prompt, this screen never sets or clears PanelManager.editing.
                public void onGuiClosed()
                {
                    Keyboard.enableRepeatEvents(false);
                }

                public void keyTyped(char key, int id)
                {
                    super.keyTyped(key, id);
                    this.nameField.textboxKeyTyped(key, id);
                }
            });
        }
    }

    /**
     * This window can always be closed.
     */
    public boolean canClose()
    {
        return true;
    }
}
