package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TabEditor extends Panel implements PanelActionHandler {
    public int scrollOffset;
    public boolean dragging;
    public ArrayList entries;
    public TabEditorScreen parent;
    public String name;
    public HashMap tabs;

    public TabEditor(TabEditorScreen parent, String name, HashMap tabs) {
        super("Tab Editor \"" + name + "\"", parent.x, parent.y, 100, 150);
        this.entries = new ArrayList();
        // With null tabs the constructor stops before setting parent, so the first drawScreen call
        // clears Host.activeEditor.
        if (tabs == null) {
            return;
        }
        this.parent = parent;
        this.tabs = tabs;
        this.name = name;
        this.getButtonList().add((Object)new PanelButton(0, this, "Close", -10, 4, 10, 10));
        this.getButtonList().add((Object)new PanelButton(2, this, "Add", -this.width + 5, 20, this.width - 10, 15){

            public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                // Button coordinates are relative to the owner's right edge, which is why x is
                // negative. With a width of 100 and x = -95, the left border is at owner.x + 4.
                boolean hover = this.owner.x + this.owner.width + this.x - 1 <= mouseX && this.owner.y + this.y <= mouseY && this.owner.x + this.owner.width + this.x + this.width - 2 >= mouseX && this.owner.y + this.y + this.height - 1 >= mouseY;
                TabEditor.drawRect(this.owner.x + this.owner.width + this.x - 1, this.owner.y + this.y, this.owner.x + this.owner.width + this.x + this.width - 2, this.owner.y + this.y + this.height - 1, 0x40FFFFFF);
                TabEditor.drawRect(this.owner.x + this.owner.width + this.x, this.owner.y + this.y + 1, this.owner.x + this.owner.width + this.x + this.width - 3, this.owner.y + this.y + this.height - 2, hover ? 0x60000000 : -0x34000000);
                this.drawString(this.game.fontRenderer, "\u00a7f" + this.name, this.owner.x + this.owner.width - (this.x - 11 + this.width + this.width), this.owner.y + this.y + 3, 0);
                if (hover && this.tooltip != null) {
                    TabEditor.drawRect(mouseX, mouseY - 1, mouseX + this.game.fontRenderer.getStringWidth(this.tooltip) + 4, mouseY + this.game.fontRenderer.fontHeight + 2, 0x60000000);
                    TabEditor.drawRect(mouseX, mouseY - 1, mouseX + this.game.fontRenderer.getStringWidth(this.tooltip) + 4, mouseY + this.game.fontRenderer.fontHeight + 2, 0x60000000);
                    this.drawShadowString(this.game.fontRenderer, "\u00a7f" + this.tooltip, mouseX + 2, mouseY + 1, 0);
                }
            }
        });
        HashMap sideButtons = new HashMap();
        sideButtons.put(0, "Delete");
        sideButtons.put(1, "Edit");
        for (Object key : tabs.keySet()) {
            this.entries.add((Object)new EntryButton(this, sideButtons, (String)key, 100, 15));
        }
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        // The first row that reports the click consumes it, and the frame itself only sees clicks
        // that no row took.
        for (int i = 0; i != this.entries.size(); ++i) {
            if (!((EntryButton)this.entries.get((int)i)).mouseClicked(mouseX, mouseY, button)) continue;
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) throws PanelException {
        if (this.parent == null) {
            TabEditorScreen.activeEditor = null;
            return;
        }
        // The editor is pinned to the parent's position on every frame.
        this.x = this.parent.x;
        this.y = this.parent.y;
        this.visible = true;
        TabEditor.drawRect(this.x + this.width + 2, this.y + this.height + 2, this.x, this.y, 0x20FFFFFF);
        TabEditor.drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -0x80000000);
        TabEditor.drawRect(this.x + this.width, this.y + 15, this.x + 2, this.y + 2, -0x80000000);
        this.drawShadowString(Minecraft.getInstance().fontRenderer, PanelManager.labels.titlePrefix + this.name, this.x + 5, this.y + 5, 0);
        TabEditor.drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, 0x20FFFFFF);
        TabEditor.drawRect(this.x + 2, this.y + 17, this.x + this.width, this.y + 37, -0x80000000);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, 0x20FFFFFF);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -0x80000000);
        TabEditor.drawRect(this.x + 2, this.y + 39, this.x + this.width, this.y + this.height, -0x80000000);
        boolean down = Mouse.isButtonDown((int)0);
        // Dragging starts only when the button goes down inside the list area below the Add row.
        // It then continues while the button is held, even after the mouse leaves the frame, and
        // ends on release.
        if (down && mouseX >= this.x + 4 && mouseY >= this.y + 39 && mouseX <= this.x + this.width + 1 && mouseY <= this.y + this.height) {
            this.dragging = true;
        }
        if (!down) {
            this.dragging = false;
        }
        // The scroll limit follows the tab count in AppContext.tabStore rather than this editor's
        // entries, at 15 pixels per row and never below 165. For example, 20 tabs give 300, while
        // 5 tabs give 75, which is raised to 165.
        int maxScrollOffset = PanelManager.tabStore.getTabs().size() * 15;
        if (maxScrollOffset < 165) {
            maxScrollOffset = 165;
        }
        if (this.dragging) {
            // scrollOffset stays between -maxScrollOffset and 0. Mouse movement is divided by 3
            // with integer truncation, so a vertical move of less than 3 pixels in a frame does
            // not scroll.
            int offset = this.scrollOffset - Mouse.getDY() / 3;
            if (offset > 0) {
                offset = 0;
            }
            if (Math.abs(offset) > maxScrollOffset) {
                offset = -maxScrollOffset;
            }
            this.scrollOffset = offset;
            this.dirty = false;
        }
        GL11.glPushMatrix();
        // 3089 is GL_SCISSOR_TEST, which is disabled again after the rows are drawn.
        GL11.glEnable((int)3089);
        if (this.game.currentScreen == null) {
            return;
        }
        int scaleFactor = this.game.settings.scaleFactor;
        // The GUI scale is forced to 2, and the current screen is laid out again at the resulting
        // scaled size.
        if (scaleFactor != 2) {
            this.game.settings.scaleFactor = 2;
            ScaledResolution sr = new ScaledResolution(this.game.settings, this.game.displayWidth, this.game.displayHeight);
            int scaledWidth = sr.getScaledWidth();
            int scaledHeight = sr.getScaledHeight();
            this.game.currentScreen.setResolution(this.game, scaledWidth, scaledHeight);
        }
        // clip the entry list to the scrollable area of the frame
        GL11.glScissor((int)((this.getLeft() + 2) * scaleFactor), (int)((this.getScreenHeight() - (this.getTop() + this.getHeight())) * scaleFactor), (int)(this.getWidth() * scaleFactor + 10), (int)((this.getHeight() - 40) * scaleFactor));
        TabEditor.drawRect((int)0, (int)0, (int)1000, (int)1000, (int)0);
        int y = 0;
        for (int i = 0; i != this.entries.size(); ++i) {
            EntryButton btn = (EntryButton)this.entries.get(i);
            btn.setLeft(this.getLeft() + 2);
            // Rows are 15 pixels apart, starting 42 pixels below the frame top and shifted by
            // scrollOffset. For example, row 2 with scrollOffset -15 sits at y + 57.
            btn.setTop(this.scrollOffset + this.y + 42 + i * 15);
            btn.drawScreen(mouseX, mouseY, partialTicks);
        }
        GL11.glDisable((int)3089);
        GL11.glPopMatrix();
    }

    @Override
    public void actionPerformed(PanelButton button) {
        if (button.id == 0) {
            TabEditorScreen.activeEditor = null;
        } else if (button.id == 2) {
            GuiScreen prev = this.game.currentScreen;
            this.game.setScreen(new GuiScreen(){
                public GuiTextField nameField;

                @Override
                public void onInit() {
                    Keyboard.enableRepeatEvents((boolean)true);
                    this.nameField = new GuiTextField(this.game.fontRenderer, this.width / 2 - 100, this.height - 155, 200, 20);
                    this.nameField.setMaxLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setDrawBackground(false);
                    this.buttons.add((Object)new GuiButton(0, this.width / 2 - 50, this.height - 133, 100, 20, "OK"));
                    // AppContext.editing stays true while the add prompt is open and is cleared
                    // again in onClose.
                    PanelManager.editing = true;
                }

                @Override
                public void onAction(GuiButton button) {
                    // The name becomes a key with an empty value. An existing key with the same
                    // name is reset to "".
                    TabEditor.this.tabs.put(this.nameField.getText(), "");
                    // Only the first TabStore component is updated. If there is none, the map has
                    // still changed but the prompt stays open and the list is not rebuilt.
                    for (Component comp : PanelManager.components) {
                        if (!(comp instanceof GroupStore)) continue;
                        ((GroupStore)comp).tabs.put(TabEditor.this.name, TabEditor.this.tabs);
                        this.game.setScreen(prev);
                        HashMap sideButtons = new HashMap();
                        sideButtons.put(0, "Delete");
                        sideButtons.put(1, "Edit");
                        // The rows are rebuilt from the map's keys, so their order follows HashMap
                        // iteration rather than insertion order.
                        TabEditor.this.entries.clear();
                        for (Object key : TabEditor.this.tabs.keySet()) {
                            TabEditor.this.entries.add((Object)new EntryButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                        }
                        PanelManager.loader.reload();
                        return;
                    }
                }

                @Override
                public void onDraw(int mouseX, int mouseY, float partialTicks) {
                    TabEditor.drawRect(this.width / 2 - 125, this.height - 180, this.width / 2 + 125, this.height - 110, -0x80000000);
                    this.drawString(this.game.fontRenderer, "\u00a7fEnter Name: ", this.width / 2, this.height - 150, 0);
                    super.onDraw(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                @Override
                public void onUpdate() {
                    this.nameField.updateCursor();
                }

                @Override
                public void onClose() {
                    Keyboard.enableRepeatEvents((boolean)false);
                    PanelManager.editing = false;
                }

                @Override
                public void onKeyTyped(char character, int key) {
                    super.onKeyTyped(character, key);
                    this.nameField.keyTyped(character, key);
                }
            });
        }
    }

    @Override
    public void elementClicked(final int button, final EntryButton entry) {
        // A row reacts only when it lies wholly inside the visible list area, from 40 pixels below
        // the top to the bottom edge. This keeps rows that are scrolled out of view from being
        // deleted or edited.
        int minY = this.getTop() + 40;
        int maxY = this.getTop() + this.getHeight();
        System.out.println(minY + "=" + maxY);
        // Button 0 removes the entry's key. Any other button opens a prompt that edits the value
        // stored under that key.
        if (button == 0) {
            if (entry.getTop() >= minY && entry.getTop() + entry.getHeight() <= maxY) {
                PanelManager.invokeLater(new Runnable(){

                    @Override
                    public void run() {
                        HashMap sideButtons;
                        for (Component comp : PanelManager.components) {
                            if (!(comp instanceof GroupStore)) continue;
                            GroupStore tabStore = (GroupStore)comp;
                            TabEditor.this.tabs.remove(entry.name);
                            tabStore.tabs.put(TabEditor.this.name, TabEditor.this.tabs);
                            TabEditor.this.entries.clear();
                            sideButtons = new HashMap();
                            sideButtons.put(0, "Delete");
                            sideButtons.put(1, "Edit");
                            for (Object key : TabEditor.this.tabs.keySet()) {
                                TabEditor.this.entries.add((Object)new EntryButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                            }
                            PanelManager.loader.reload();
                            return;
                        }
                    }
                });
            }
        } else if (entry.getTop() >= minY && entry.getTop() + entry.getHeight() <= maxY) {
            GuiScreen prev = this.game.currentScreen;
            this.game.setScreen(new GuiScreen(){
                public GuiTextField nameField;

                @Override
                public void onInit() {
                    Keyboard.enableRepeatEvents((boolean)true);
                    this.nameField = new GuiTextField(this.game.fontRenderer, this.width / 2 - 100, this.height - 155, 200, 20);
                    // The prompt starts with the entry's current value. Only the value is
                    // replaced, and the key stays the same.
                    this.nameField.setText((String)TabEditor.this.tabs.get(entry.name));
                    this.nameField.setMaxLength(100);
                    this.nameField.setFocused(true);
                    this.nameField.setDrawBackground(false);
                    this.buttons.add((Object)new GuiButton(0, this.width / 2 - 50, this.height - 133, 100, 20, "OK"));
                }

                @Override
                public void onAction(GuiButton button) {
                    for (Component comp : PanelManager.components) {
                        if (!(comp instanceof GroupStore)) continue;
                        TabEditor.this.tabs.put(entry.name, this.nameField.getText());
                        ((GroupStore)comp).tabs.put(TabEditor.this.name, TabEditor.this.tabs);
                        this.game.setScreen(prev);
                        HashMap sideButtons = new HashMap();
                        sideButtons.put(0, "Delete");
                        sideButtons.put(1, "Edit");
                        TabEditor.this.entries.clear();
                        for (Object key : TabEditor.this.tabs.keySet()) {
                            TabEditor.this.entries.add((Object)new EntryButton(TabEditor.this, sideButtons, (String)key, 100, 15));
                        }
                        PanelManager.loader.reload();
                        return;
                    }
                }

                @Override
                public void onDraw(int mouseX, int mouseY, float partialTicks) {
                    TabEditor.drawRect(this.width / 2 - 125, this.height - 180, this.width / 2 + 125, this.height - 110, -0x80000000);
                    super.onDraw(mouseX, mouseY, partialTicks);
                    this.nameField.drawTextBox();
                }

                @Override
                public void onUpdate() {
                    this.nameField.updateCursor();
                }

                @Override
                public void onClose() {
                    Keyboard.enableRepeatEvents((boolean)false);
                }

                @Override
                public void onKeyTyped(char character, int key) {
                    super.onKeyTyped(character, key);
                    this.nameField.keyTyped(character, key);
                }
            });
        }
    }

    @Override
    public boolean pausesGame() {
        return true;
    }
}
