/*
 * Screen that lists invites and lets the player accept or reject the selected one, or go back to
 * the parent screen. Each initGui rebuilds the buttons and list, and starts a ScreenRequestThread.
 * Accepting starts a ServerPingThread and rejecting starts a ThreadRejectInvitation, each given
 * this screen. The invites list and selectedIndex are the shared state, reached from outside
 * through the static accessors at the end.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class InvitesScreen extends GuiScreen {

    public final GuiScreen parent;
    public GuiSlotEntries dialog;
    public List invites = Lists.newArrayList();
    /**
     * -1 means nothing is selected; accept and reject do nothing unless this is a valid index into
     * invites.
     */
    public int selectedIndex = -1;

    public InvitesScreen(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        // Held keys then produce repeated key events while this screen is up.
        Keyboard.enableRepeatEvents(true);
        // Clearing first stops repeated initGui calls from stacking duplicate buttons.
        buttonList.clear();
        dialog = new GuiSlotEntries(this);
        new ScreenRequestThread(this).start();
        initButtons();
    }

    public void initButtons() {
        // Accept spans width/2-154 to width/2-1 and reject starts at width/2+6, leaving a 7-pixel
        // gap; back sits on its own row below.
        buttonList.add(new GuiButton(1, width / 2 - 153 - 1, height - 52, 153, 20, Translator.translate("mco.invites.button.accept")));
        buttonList.add(new GuiButton(2, width / 2 + 6, height - 52, 153, 20, Translator.translate("mco.invites.button.reject")));
        buttonList.add(new GuiButton(0, width / 2 - 75, height - 28, 153, 20, Translator.translate("gui.back")));
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Disabled buttons are ignored; ids other than 0, 1 and 2 go to the list dialog.
        if (button.enabled) {
            if (button.id == 1) {
                acceptSelected();
            } else if (button.id == 0) {
                minecraft.displayGuiScreen(parent);
            } else if (button.id == 2) {
                rejectSelected();
            } else {
                dialog.onButtonAction(button);
            }
        }
    }

    public void rejectSelected() {
        if (selectedIndex >= 0 && selectedIndex < invites.size()) {
            new ThreadRejectInvitation(this).start();
        }
    }

    public void acceptSelected() {
        if (selectedIndex >= 0 && selectedIndex < invites.size()) {
            new ServerPingThread(this).start();
        }
    }

    /**
     * Example: three invites with index 2 selected: the index drops to 1, entry 2 is removed and
     * the last remaining invite stays selected. With one invite at index 0 the index drops to -1
     * and the list ends up empty.
     */
    public void removeSelectedInvite() {
        int i = selectedIndex;
        if (invites.size() - 1 == selectedIndex) {
            --selectedIndex;
        }
        // Uses the index captured before the decrement, so the selected entry is the one removed.
        invites.remove(i);
        // Once the list is empty nothing can be selected, whatever the index was.
        if (invites.size() == 0) {
            selectedIndex = -1;
        }
    }

    @Override
    public void drawScreen(int x, int y, float dt) {
        drawDefaultBackground();
        dialog.drawScreen(x, y, dt);
        drawCenteredString(fontRenderer, Translator.translate("mco.invites.title"), width / 2, 20, 16777215);
        super.drawScreen(x, y, dt);
    }

    // Static accessors for the screen's helper classes.
    static Minecraft getMinecraft(InvitesScreen screen) {
        return screen.minecraft;
    }

    static List getInvites(InvitesScreen screen) {
        return screen.invites;
    }

    /**
     * Returns the assigned value so a call can be used inside an expression.
     */
    static List setInvites(InvitesScreen screen, List invites) {
        screen.invites = invites;
        return invites;
    }

    static int getSelectedIndex(InvitesScreen screen) {
        return screen.selectedIndex;
    }

    static int setSelectedIndex(InvitesScreen screen, int selectedIndex) {
        screen.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    static FontRenderer getFontRenderer(InvitesScreen screen) {
        return screen.fontRenderer;
    }

    static void accessRemoveSelectedInvite(InvitesScreen screen) {
        screen.removeSelectedInvite();
    }
}
