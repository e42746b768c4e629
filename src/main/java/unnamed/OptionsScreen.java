/*
 * Shows color slot buttons and on/off toggles, then on every frame draws their labels and copies
 * each toggle's state back into the module settings. The constructor places each widget at a fixed
 * row offset and seeds the toggles from the current module state. drawComponent writes the toggles
 * into ModuleList.gui flags 0 to 4 and the radar's enabled state, and rebuilds the TextRadarModule
 * window whenever the radar setting flips. actionPerformed either closes this window or replaces
 * it with another panel, chosen by button id.
 */
package unnamed;

import java.util.Iterator;

public class OptionsScreen extends Window
{
    public ButtonWidget closeButton;
    public SlotButton primaryToggle;
    public SlotButton secondaryToggle;
    public SlotButton passiveMobToggle;
    public SlotButton aggressiveMobToggle;
    public SlotButton sneakingToggle;
    public SlotButton defaultToggle;
    public SlotButton friendToggle;
    public SlotButton enemyToggle;
    public SlotButton chestToggle;
    public ToggleButton messageStackingCheck;
    public ToggleButton clickableGuiCheck;
    public ToggleButton tabGuiCheck;
    public ToggleButton coordinatesCheck;
    public ToggleButton enabledModsCheck;
    public ToggleButton radarCheck;
    public ToggleButton rearViewCheck;
    public ButtonWidget clientBindsTab;
    public ButtonWidget ttfOptionsTab;
    /**
     * Widget rows start at y 21 and step by 12, and drawComponent draws its labels at the same 21
     * + 12k offsets. A new row must be added in both places with matching offsets.
     */
    public OptionsScreen()
    {
        super("Options", 0, 20, 100, 230);
        // Ids 0, 1 and 2 are the values that actionPerformed dispatches on.
        getChildren().add(closeButton = new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
        getChildren().add(primaryToggle = new SlotButton(this, -10, 21, ClientMain.colors.primary));
        getChildren().add(secondaryToggle = new SlotButton(this, -10, 33, ClientMain.colors.secondary));
        getChildren().add(passiveMobToggle = new SlotButton(this, -10, 45, ClientMain.colors.mobPassive));
        getChildren().add(aggressiveMobToggle = new SlotButton(this, -10, 57, ClientMain.colors.mobAggressive));
        getChildren().add(sneakingToggle = new SlotButton(this, -10, 69, ClientMain.colors.sneaking));
        getChildren().add(defaultToggle = new SlotButton(this, -10, 81, ClientMain.colors.defaultColor));
        getChildren().add(friendToggle = new SlotButton(this, -10, 93, ClientMain.colors.friend));
        getChildren().add(enemyToggle = new SlotButton(this, -10, 105, ClientMain.colors.enemy));
        getChildren().add(chestToggle = new SlotButton(this, -10, 117, ClientMain.colors.chest));
        // Toggles start from the live settings because drawComponent writes them back on every
        // frame. Starting them off would turn every setting off on the first frame.
        getChildren().add(messageStackingCheck = new ToggleButton(this, null, -10, 129, ModuleList.messagestack.isEnabled()));
        getChildren().add(clickableGuiCheck = new ToggleButton(this, null, -10, 141, ModuleList.gui.getFlag(0)));
        getChildren().add(tabGuiCheck = new ToggleButton(this, null, -10, 153, ModuleList.gui.getFlag(1)));
        getChildren().add(coordinatesCheck = new ToggleButton(this, null, -10, 165, ModuleList.gui.getFlag(2)));
        getChildren().add(enabledModsCheck = new ToggleButton(this, null, -10, 177, ModuleList.gui.getFlag(3)));
        getChildren().add(radarCheck = new ToggleButton(this, null, -10, 189, ModuleList.radar.isEnabled()));
        getChildren().add(rearViewCheck = new ToggleButton(this, null, -10, 201, ModuleList.gui.getFlag(4)));
        getChildren().add(clientBindsTab = new ButtonWidget(1, this, "Client Binds", -width + 5, 213, width - 5, 15));
        getChildren().add(ttfOptionsTab = new ButtonWidget(2, this, "TTF Options", -width + 5, 230, width - 5, 15));
        // init runs only after all children have been added, once per child, in insertion order.
        for (int i = 0; i != getChildren().size(); i++)
        {
            ((Widget) getChildren().get(i)).init();
        }
    }
    @Override
    public void drawComponent(int x, int y, float lastFrameDuration) throws PanelException
    {
        super.drawComponent(x, y, lastFrameDuration);
        // Set after the super draw, so the window counts as expanded on every frame, whatever the
        // base class left it as.
        expanded = true;
        // Each label's y is 21 plus 12 per row, matching the widget rows. For example, Chest is
        // row 8, so 21 + 96 = 117, the chestToggle's y.
        context.fontRenderer.drawStringPlain("§fPrimary", getX() + 5, getY() + 21 + 0, 0);
        context.fontRenderer.drawStringPlain("§fSecondary", getX() + 5, getY() + 21 + 12, 0);
        context.fontRenderer.drawStringPlain("§fPassive Mob", getX() + 5, getY() + 21 + 24, 0);
        context.fontRenderer.drawStringPlain("§fAgressive Mob", getX() + 5, getY() + 21 + 36, 0);
        context.fontRenderer.drawStringPlain("§fSneaking", getX() + 5, getY() + 21 + 48, 0);
        context.fontRenderer.drawStringPlain("§fDefault", getX() + 5, getY() + 21 + 60, 0);
        context.fontRenderer.drawStringPlain("§fFriend", getX() + 5, getY() + 21 + 72, 0);
        context.fontRenderer.drawStringPlain("§fEnemy", getX() + 5, getY() + 21 + 84, 0);
        context.fontRenderer.drawStringPlain("§fChest", getX() + 5, getY() + 21 + 96, 0);
        context.fontRenderer.drawStringPlain("§fMessage Stacking", getX() + 5, getY() + 21 + 108, 0);
        context.fontRenderer.drawStringPlain("§fClickable GUI", getX() + 5, getY() + 21 + 120, 0);
        context.fontRenderer.drawStringPlain("§fTab GUI", getX() + 5, getY() + 21 + 132, 0);
        context.fontRenderer.drawStringPlain("§fCoordinates", getX() + 5, getY() + 21 + 144, 0);
        context.fontRenderer.drawStringPlain("§fEnabled Mods", getX() + 5, getY() + 21 + 156, 0);
        context.fontRenderer.drawStringPlain("§fRadar", getX() + 5, getY() + 21 + 168, 0);
        context.fontRenderer.drawStringPlain("§fRearView", getX() + 5, getY() + 21 + 180, 0);
        // Whenever this toggle is found on, a chat message is sent and the toggle is switched back
        // off. It therefore never stays on between frames.
        if (messageStackingCheck.isToggled())
        {
            ClientMain.sendMessage("Message Stacking currently not work!.");
            messageStackingCheck.setToggled(false);
        }
        // Flags are written on every frame rather than on click, so a toggle change takes effect
        // on the next draw.
        ModuleList.gui.setFlag(0, clickableGuiCheck.isToggled());
        ModuleList.gui.setFlag(1, tabGuiCheck.isToggled());
        ModuleList.gui.setFlag(2, coordinatesCheck.isToggled());
        ModuleList.gui.setFlag(3, enabledModsCheck.isToggled());
        // The old state is captured before the write so that a change made on this frame can be
        // detected.
        boolean radarLastFrame = ModuleList.radar.isEnabled();
        ModuleList.radar.setEnabled(radarCheck.isToggled());
        // The radar window is rebuilt only on the frame where the setting actually changes.
        if (radarLastFrame != ModuleList.radar.isEnabled())
        {
            // Only the first TextRadarModule found is replaced. The return ends the loop right
            // after the removal, and it also skips the rear-view flag write below until the next
            // frame.
            if (PanelManager.hasWindow(TextRadarModule.class))
            {
                Iterator iterator = ClientMain.guiContainers.iterator();
                while (iterator.hasNext())
                {
                    Window element = (Window) iterator.next();
                    if (element instanceof TextRadarModule)
                    {
                        // Recreate the radar so it picks up the new setting
                        PanelManager.removeElement(element);
                        ClientMain.addContainer(new TextRadarModule("Radar", 0, 0, true));
                        return;
                    }
                }
            }
            else
            {
                // With no radar window open, a new one is added on any change, whether the radar
                // was switched on or off.
                ClientMain.addContainer(new TextRadarModule("Radar", 0, 0, true));
            }
        }
        // Written after the radar block, so the early return above delays this write by one frame.
        ModuleList.gui.setFlag(4, rearViewCheck.isToggled());
    }
    @Override
    public void actionPerformed(ButtonWidget button)
    {
        // Any id other than 0, 1 or 2 is ignored.
        if (button.id == 0)
        {
            PanelManager.removeElement(this);
        }
        else if (button.id == 1)
        {
            // This screen is removed before the replacement panel is added, so the two are never
            // shown together.
            PanelManager.removeElement(this);
            ClientMain.addContainer(new ClientBindsPanel());
        }
        else if (button.id == 2)
        {
            PanelManager.removeElement(this);
            ClientMain.addContainer(new TtfOptionsScreen());
        }
    }
    @Override
    public boolean canClose()
    {
        return true;
    }
}
