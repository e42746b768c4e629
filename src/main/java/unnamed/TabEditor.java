/*
 * A floating editor window that lists the keys of one named category's map as dropdown rows, each
 * offering Delete and Edit. An Add button opens a text prompt that inserts a new key, and Edit
 * opens a prompt that replaces a key's value. Each frame the window snaps to its parent screen's
 * position, scrolls the rows while the left button is held in the list area, and clips them with a
 * GL scissor box. After every change the map is stored in the categories of the first TabGui in
 * ClientMain.guiContainers, the rows are rebuilt from the map's keys, and the layout is saved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TabEditor extends Window implements DropdownListener {
    /**
     * Always zero or negative, clamped in drawComponent; it is added to every row's y, so more
     * negative values push the rows upward.
     */
    public int scrollOffset;
    /**
     * Set while the left button is held after a press inside the list area, and cleared as soon as
     * it is released; this field hides Window's field of the same name.
     */
    public boolean dragging;
    /**
     * One DropdownButton per key of tabs, rebuilt wholesale after every add, edit or delete, in
     * the HashMap's key iteration order.
     */
    public ArrayList entries;
    public TabEditorScreen parent;
    public String name;
    /**
     * The map under edit; the same instance is put back into the TabGui categories under name
     * after each change.
     */
    public HashMap tabs;

    public TabEditor(TabEditorScreen parent, String name, HashMap tabs) {
        // The superclass is set up before the null check, so with null tabs the window exists but
        // parent, name and tabs stay null and the first drawComponent call closes it.
        super("Tab Editor \"" + name + "\"", parent.x, parent.y, 100, 150);
        this.entries = new ArrayList();
        if (tabs == null) {
            return;
        }
        this.parent = parent;
        this.tabs = tabs;
        this.name = name;
        // Negative x values are offsets from the window's right edge, as the Add button's drawing
        // shows by adding parent.width to x.
        this.getChildren().add((Object)new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
        // With width 100, x is -95, so the button spans from parent.x + 4 to parent.x + 93, and
        // its width is 90.
        this.getChildren().add((Object)new ButtonWidget(2, this, "Add", -this.width + 5, 20, this.width - 10, 15){

            public void drawComponent(int mouseX, int mouseY, float partialTicks) {
                // The hit test uses the same bounds as the outer rectangle drawn on the next line,
                // so the highlight tracks exactly what is visible.
                boolean hover = this.parent.x + this.parent.width + this.x - 1 <= mouseX && this.parent.y + this.y <= mouseY && this.parent.x + this.parent.width + this.x + this.width - 2 >= mouseX && this.parent.y + this.y + this.height - 1 >= mouseY;
                TabEditor.drawRect(this.parent.x + this.parent.width + this.x - 1, this.parent.y + this.y, this.parent.x + this.parent.width + this.x + this.width - 2, this.parent.y + this.y + this.height - 1, 0x40FFFFFF);
                TabEditor.drawRect(this.parent.x + this.parent.width + this.x, this.parent.y + this.y + 1, this.parent.x + this.parent.width + this.x + this.width - 3, this.parent.y + this.y + this.height - 2, hover ? 0x60000000 : -0x34000000);
                // The text x works out to parent.x + parent.width - (x - 11 + 2 * width), which
                // for the default sizes is 100 - (-95 - 11 + 180) = 26 pixels from the parent's
                // left edge.
                this.drawString(this.context.fontRenderer, "\u00a7f" + this.text, this.parent.x + this.parent.width - (this.x - 11 + this.width + this.width), this.parent.y + this.y + 3, 0);
                // The tooltip follows the mouse and is drawn only when the button has a non-null
                // label.
                if (hover && this.label != null) {
                    TabEditor.drawRect(mouseX, mouseY - 1, mouseX + this.context.fontRenderer.getStringWidth(this.label) + 4, mouseY + this.context.fontRenderer.fontHeight + 2, 0x60000000);
                    TabEditor.drawRect(mouseX, mouseY - 1, mouseX + this.context.fontRenderer.getStringWidth(this.label) + 4, mouseY + this.context.fontRenderer.fontHeight + 2, 0x60000000);
                    this.drawStringShadow(this.context.fontRenderer, "\u00a7f" + this.label, mouseX + 2, mouseY + 1, 0);
                }
            }
        });
        // Option id 0 is Delete and id 1 is Edit; onOptionSelected treats 0 as delete and every
        // other id as edit.
        HashMap sideButtons = new HashMap();
        sideButtons.put(0, "Delete");
        sideButtons.put(1, "Edit");
        for (Object key : tabs.keySet()) {
            this.entries.add((Object)new DropdownButton(this, sideButtons, (String)key, 100, 15));
        }
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        // The first row that reports it handled the click ends the search, and the window's own
        // handling runs only when no row took it.
        for (int i = 0; i != this.entries.size(); ++i) {
            if (!((DropdownButton)this.entries.get((int)i)).mouseClicked(mouseX, mouseY, button)) continue;
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException {
        // A null parent happens only when the constructor got null tabs; clearing activeEditor
        // closes this editor.
        if (this.parent == null) {
            TabEditorScreen.activeEditor = null;
            return;
        }
        // The position is copied from the parent on every frame, so the window always sits on its
        // parent screen.
        this.x = this.parent.x;
        this.y = this.parent.y;
        this.expanded = true;
        TabEditor.drawRect(this.x + this.width + 2, this.y + this.height + 2, this.x, this.y, 0x20FFFFFF);
        TabEditor.drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -0x80000000);
        TabEditor.drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -0x80000000);
        this.drawStringShadow(Minecraft.getMinecraft().fontRenderer, ClientMain.colors.primary + this.name, this.x + 5, this.y + 5, 0);
        TabEditor.drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, 0x20FFFFFF);
        TabEditor.drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, -0x80000000);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, 0x20FFFFFF);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -0x80000000);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -0x80000000);
        // The drag region is the list area, from y + 39 down to the bottom edge.
        boolean down = Mouse.isButtonDown((int)0);
        if (down && mouseX >= this.x + 4 && mouseY >= this.y + 39 && mouseX <= this.x + this.width + 1 && mouseY <= this.y + this.height) {
            this.dragging = true;
        }
        if (!down) {
            this.dragging = false;
        }
        // The scroll limit is 15 pixels per category of TabGui.instance, with a floor of 165: 20
        // categories give 300, while 5 give 75, which is raised to 165.
        int maxScrollOffset = TabGui.instance.categories.size() * 15;
        if (maxScrollOffset < 165) {
            maxScrollOffset = 165;
        }
        if (this.dragging) {
            // Mouse.getDY is positive when the mouse moves up, so moving up lowers the offset; for
            // example, -30 with a DY of 9 gives -33. Integer division drops moves of one or two
            // pixels.
            int offset = this.scrollOffset - Mouse.getDY() / 3;
            if (offset > 0) {
                offset = 0;
            }
            if (Math.abs(offset) > maxScrollOffset) {
                offset = -maxScrollOffset;
            }
            this.scrollOffset = offset;
            // Clears the Window field so that a drag inside the list does not also count as a
            // window drag.
            super.dragging = false;
        }
        GL11.glPushMatrix();
        // The scissor test is disabled again after the rows are drawn.
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // With no screen open there is nothing to lay out against, so the scissor and matrix are
        // undone and no rows are drawn.
        if (this.context.currentScreen == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            GL11.glPopMatrix();
            return;
        }
        // Any scale other than 2 is overwritten in the game settings and the current screen is
        // resized to match, so from here on the scissor math multiplies by exactly 2.
        int guiScale = this.context.gameSettings.guiScale;
        if (guiScale != 2) {
            this.context.gameSettings.guiScale = 2;
            guiScale = 2;
            ScaledResolution sr = new ScaledResolution(this.context.gameSettings, this.context.displayWidth, this.context.displayHeight);
            int scaledWidth = sr.getWidth();
            int scaledHeight = sr.getHeight();
            this.context.currentScreen.setWorldAndResolution(this.context, scaledWidth, scaledHeight);
        }
        // clip the entry list to the scrollable area of the frame
        GL11.glScissor((int)((this.getX() + 2) * guiScale), (int)((this.scaledHeight() - (this.getY() + this.getHeight())) * guiScale), (int)(this.getWidth() * guiScale + 10), (int)((this.getHeight() - 40) * guiScale));
        TabEditor.drawRect((int)0, (int)0, (int)1000, (int)1000, (int)0);
        int y = 0;
        for (int i = 0; i != this.entries.size(); ++i) {
            DropdownButton btn = (DropdownButton)this.entries.get(i);
            btn.setX(this.getX() + 2);
            // Row i sits at y + 42 + 15 * i plus the scroll offset; for example, row 2 with an
            // offset of -15 lands at y + 57.
            btn.setY(this.scrollOffset + this.y + 42 + i * 15);
            btn.drawComponent(mouseX, mouseY, partialTicks);
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();
    }

    @Override
    public void actionPerformed(ButtonWidget button) {
        // Id 0 is Close and id 2 is Add; the Add prompt keeps the current screen so it can return
        // to it.
        if (button.id == 0) {
            TabEditorScreen.activeEditor = null;
        } else if (button.id == 2) {
            GuiScreen prev = this.context.currentScreen;
            this.context.displayGuiScreen(new GuiScreen(){
                public GuiTextField nameField;

                @Override
                public void initGui() {
                    Keyboard.enableRepeatEvents((boolean)true);
                    this.nameField = new GuiTextField(this.minecraft.fontRenderer, this.width / 2 - 100, this.height - 155, 200, 20);
                    this.nameField.setMaxStringLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setEnableBackgroundDrawing(false);
                    this.buttonList.add((Object)new GuiButton(0, this.width / 2 - 50, this.height - 133, 100, 20, "OK"));
                    // AppContext.editing stays true while the add prompt is open and is cleared
                    // again in onGuiClosed.
                    PanelManager.editing = true;
                }

                @Override
                public void actionPerformed(GuiButton button) {
                    // The typed text becomes a key with an empty value; an existing key of that
                    // name has its value reset to an empty string, and empty text is accepted as a
                    // key.
                    TabEditor.this.tabs.put(this.nameField.getText(), "");
                    // Only the first TabGui container is updated. With none present the map is
                    // still changed, but the prompt stays open and nothing is saved.
                    for (Widget comp : ClientMain.guiContainers) {
                        if (!(comp instanceof TabGui)) continue;
                        ((TabGui)comp).categories.put(TabEditor.this.name, TabEditor.this.tabs);
                        // The previous screen is restored before the rows are rebuilt, so the
                        // editor shows the new key when it reappears.
                        this.minecraft.displayGuiScreen(prev);
                        HashMap sideButtons = new HashMap();
                        sideButtons.put(0, "Delete");
                        sideButtons.put(1, "Edit");
                        TabEditor.this.entries.clear();
                        for (Object key : TabEditor.this.tabs.keySet()) {
                            TabEditor.this.entries.add((Object)new DropdownButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                        }
                        PanelManager.guiConfig.saveGui();
                        return;
                    }
                }

                @Override
                public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                    TabEditor.drawRect(this.width / 2 - 125, this.height - 180, this.width / 2 + 125, this.height - 110, -0x80000000);
                    this.drawString(this.minecraft.fontRenderer, "\u00a7fEnter Name: ", this.width / 2, this.height - 150, 0);
                    // Buttons are drawn by the superclass first, then the text field on top of the
                    // backdrop.
                    super.drawScreen(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                @Override
                public void updateScreen() {
                    this.nameField.updateCursorCounter();
                }

                @Override
                public void onGuiClosed() {
                    // Pairs with initGui: turning key repeat off and clearing the editing flag
                    // keep both from outliving the prompt.
                    Keyboard.enableRepeatEvents((boolean)false);
                    PanelManager.editing = false;
                }

                @Override
                public void keyTyped(char character, int key) {
                    super.keyTyped(character, key);
                    this.nameField.textboxKeyTyped(character, key);
                }
            });
        }
    }

    @Override
    public void onOptionSelected(final int button, final DropdownButton entry) {
        // Options act only on a row that lies fully inside the list area. With getY 10 and height
        // 150, the area is 50 to 160, so a 15-pixel row at y 150 ends at 165 and is ignored.
        int minY = this.getY() + 40;
        int maxY = this.getY() + this.getHeight();
        System.out.println(minY + "=" + maxY);
        if (button == 0) {
            if (entry.getY() >= minY && entry.getY() + entry.getHeight() <= maxY) {
                // The removal and rebuild run later, when PanelManager runs the task, while the
                // visibility check is made immediately.
                PanelManager.scheduleTask(new Runnable(){

                    @Override
                    public void run() {
                        HashMap sideButtons;
                        for (Widget comp : ClientMain.guiContainers) {
                            if (!(comp instanceof TabGui)) continue;
                            TabGui tabStore = (TabGui)comp;
                            // The key is removed by the row's label, once only, because the loop
                            // returns after the first TabGui.
                            TabEditor.this.tabs.remove(entry.label);
                            tabStore.categories.put(TabEditor.this.name, TabEditor.this.tabs);
                            TabEditor.this.entries.clear();
                            sideButtons = new HashMap();
                            sideButtons.put(0, "Delete");
                            sideButtons.put(1, "Edit");
                            for (Object key : TabEditor.this.tabs.keySet()) {
                                TabEditor.this.entries.add((Object)new DropdownButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                            }
                            PanelManager.guiConfig.saveGui();
                            return;
                        }
                    }
                });
            }
        } else if (entry.getY() >= minY && entry.getY() + entry.getHeight() <= maxY) {
            // Any option id other than 0 opens an edit prompt for the selected row's value.
            GuiScreen prev = this.context.currentScreen;
            this.context.displayGuiScreen(new GuiScreen(){
                public GuiTextField nameField;

                @Override
                public void initGui() {
                    Keyboard.enableRepeatEvents((boolean)true);
                    this.nameField = new GuiTextField(this.minecraft.fontRenderer, this.width / 2 - 100, this.height - 155, 200, 20);
                    // The field starts with the value currently stored under the row's label.
                    this.nameField.setText((String)TabEditor.this.tabs.get(entry.label));
                    this.nameField.setMaxStringLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setEnableBackgroundDrawing(false);
                    this.buttonList.add((Object)new GuiButton(0, this.width / 2 - 50, this.height - 133, 100, 20, "OK"));
                }

                @Override
                public void actionPerformed(GuiButton button) {
                    for (Widget comp : ClientMain.guiContainers) {
                        if (!(comp instanceof TabGui)) continue;
                        // Only the value changes; the key stays the row's label, so the list of
                        // rows is the same after the rebuild.
                        TabEditor.this.tabs.put(entry.label, this.nameField.getText());
                        ((TabGui)comp).categories.put(TabEditor.this.name, TabEditor.this.tabs);
                        this.minecraft.displayGuiScreen(prev);
                        HashMap sideButtons = new HashMap();
                        sideButtons.put(0, "Delete");
                        sideButtons.put(1, "Edit");
                        TabEditor.this.entries.clear();
                        for (Object key : TabEditor.this.tabs.keySet()) {
                            TabEditor.this.entries.add((Object)new DropdownButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                        }
                        PanelManager.guiConfig.saveGui();
                        return;
                    }
                }

                @Override
                public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                    TabEditor.drawRect(this.width / 2 - 125, this.height - 180, this.width / 2 + 125, this.height - 110, -0x80000000);
                    super.drawScreen(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                @Override
                public void updateScreen() {
                    this.nameField.updateCursorCounter();
                }

                @Override
                public void onGuiClosed() {
                    // Unlike the Add prompt, this prompt leaves PanelManager.editing untouched and
                    // only turns key repeat off.
                    Keyboard.enableRepeatEvents((boolean)false);
                }

                @Override
                public void keyTyped(char character, int key) {
                    super.keyTyped(character, key);
                    this.nameField.textboxKeyTyped(character, key);
                }
            });
        }
    }

    @Override
    public boolean canClose() {
        // The window can always be closed.
        return true;
    }
}
