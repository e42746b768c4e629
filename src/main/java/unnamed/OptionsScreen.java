package unnamed;

import java.util.Iterator;

/**
 * Pause-menu panel with colour toggles, HUD switches and tabs to the Client Binds and TTF Options
 * screens. Controls sit in 12-pixel rows from y 21, and render draws matching labels at the same
 * offsets.
 */
public class OptionsScreen extends Window
{
    public Button closeButton;
    public ColorToggle primaryToggle;
    public ColorToggle secondaryToggle;
    public ColorToggle passiveMobToggle;
    public ColorToggle aggressiveMobToggle;
    public ColorToggle sneakingToggle;
    public ColorToggle defaultToggle;
    public ColorToggle friendToggle;
    public ColorToggle enemyToggle;
    public ColorToggle chestToggle;
    public CheckBox messageStackingCheck;
    public CheckBox clickableGuiCheck;
    public CheckBox tabGuiCheck;
    public CheckBox coordinatesCheck;
    public CheckBox enabledModsCheck;
    public CheckBox radarCheck;
    public CheckBox rearViewCheck;
    public Button clientBindsTab;
    public Button ttfOptionsTab;
    /**
     * All elements are added first and only then initialised, in insertion order. Row y values
     * (21, 33 ... 201) must stay in step with the label offsets used in render.
     */
    public OptionsScreen()
    {
        super("Options", 0, 20, 100, 230);
        // Id 0 is the close action in actionPerformed; tab ids 1 and 2 below open the other
        // screens.
        getElements().add(closeButton = new Button(0, this, "Close", -10, 4, 10, 10));
        getElements().add(primaryToggle = new ColorToggle(this, -10, 21, Client.colors.primaryColor));
        getElements().add(secondaryToggle = new ColorToggle(this, -10, 33, Client.colors.secondaryColor));
        getElements().add(passiveMobToggle = new ColorToggle(this, -10, 45, Client.colors.passiveMobColor));
        getElements().add(aggressiveMobToggle = new ColorToggle(this, -10, 57, Client.colors.aggressiveMobColor));
        getElements().add(sneakingToggle = new ColorToggle(this, -10, 69, Client.colors.sneakingColor));
        getElements().add(defaultToggle = new ColorToggle(this, -10, 81, Client.colors.defaultColor));
        getElements().add(friendToggle = new ColorToggle(this, -10, 93, Client.colors.friendColor));
        getElements().add(enemyToggle = new ColorToggle(this, -10, 105, Client.colors.enemyColor));
        getElements().add(chestToggle = new ColorToggle(this, -10, 117, Client.colors.chestColor));
        getElements().add(messageStackingCheck = new CheckBox(this, null, -10, 129, ModuleList.messagestack.isEnabled()));
        getElements().add(clickableGuiCheck = new CheckBox(this, null, -10, 141, ModuleList.gui.getFlag(0)));
        getElements().add(tabGuiCheck = new CheckBox(this, null, -10, 153, ModuleList.gui.getFlag(1)));
        getElements().add(coordinatesCheck = new CheckBox(this, null, -10, 165, ModuleList.gui.getFlag(2)));
        getElements().add(enabledModsCheck = new CheckBox(this, null, -10, 177, ModuleList.gui.getFlag(3)));
        getElements().add(radarCheck = new CheckBox(this, null, -10, 189, ModuleList.radar.isEnabled()));
        getElements().add(rearViewCheck = new CheckBox(this, null, -10, 201, ModuleList.gui.getFlag(4)));
        getElements().add(clientBindsTab = new TabButton(1, this, "Client Binds", -panelWidth + 5, 213, panelWidth - 5, 15));
        getElements().add(ttfOptionsTab = new TabButton(2, this, "TTF Options", -panelWidth + 5, 230, panelWidth - 5, 15));
        for (int i = 0; i != getElements().size(); i++)
        {
            ((Window) getElements().get(i)).init();
        }
    }
    /**
     * Runs every frame: draws the labels, then copies checkbox state into Settings, so settings
     * follow the boxes with no separate apply step.
     */
    @Override
    public void render(int x, int y, float lastFrameDuration) throws ClientException
    {
        super.render(x, y, lastFrameDuration);
        rendered = true;
        // Each label sits at 21 plus its row offset, e.g. Radar at 21 + 168 = 189, the radarCheck
        // row.
        Wrapper.fontRenderer.drawString("§fPrimary", getX() + 5, getY() + 21 + 0, 0);
        Wrapper.fontRenderer.drawString("§fSecondary", getX() + 5, getY() + 21 + 12, 0);
        Wrapper.fontRenderer.drawString("§fPassive Mob", getX() + 5, getY() + 21 + 24, 0);
        Wrapper.fontRenderer.drawString("§fAgressive Mob", getX() + 5, getY() + 21 + 36, 0);
        Wrapper.fontRenderer.drawString("§fSneaking", getX() + 5, getY() + 21 + 48, 0);
        Wrapper.fontRenderer.drawString("§fDefault", getX() + 5, getY() + 21 + 60, 0);
        Wrapper.fontRenderer.drawString("§fFriend", getX() + 5, getY() + 21 + 72, 0);
        Wrapper.fontRenderer.drawString("§fEnemy", getX() + 5, getY() + 21 + 84, 0);
        Wrapper.fontRenderer.drawString("§fChest", getX() + 5, getY() + 21 + 96, 0);
        Wrapper.fontRenderer.drawString("§fMessage Stacking", getX() + 5, getY() + 21 + 108, 0);
        Wrapper.fontRenderer.drawString("§fClickable GUI", getX() + 5, getY() + 21 + 120, 0);
        Wrapper.fontRenderer.drawString("§fTab GUI", getX() + 5, getY() + 21 + 132, 0);
        Wrapper.fontRenderer.drawString("§fCoordinates", getX() + 5, getY() + 21 + 144, 0);
        Wrapper.fontRenderer.drawString("§fEnabled Mods", getX() + 5, getY() + 21 + 156, 0);
        Wrapper.fontRenderer.drawString("§fRadar", getX() + 5, getY() + 21 + 168, 0);
        Wrapper.fontRenderer.drawString("§fRearView", getX() + 5, getY() + 21 + 180, 0);
        // Message stacking cannot be turned on: a ticked box is unticked in the same frame, and a
        // chat message is posted each time.
        if (messageStackingCheck.isEnabled())
        {
            Client.addMessage("Message Stacking currently not work!.");
            messageStackingCheck.setEnabled(false);
        }
        ModuleList.gui.setFlag(0, clickableGuiCheck.isEnabled());
        ModuleList.gui.setFlag(1, tabGuiCheck.isEnabled());
        ModuleList.gui.setFlag(2, coordinatesCheck.isEnabled());
        ModuleList.gui.setFlag(3, enabledModsCheck.isEnabled());
        // The radar element is only rebuilt when the setting actually flips, not on every frame.
        boolean radarLastFrame = ModuleList.radar.isEnabled();
        ModuleList.radar.setEnabled(radarCheck.isEnabled());
        if (radarLastFrame != ModuleList.radar.isEnabled())
        {
            if (Client.hasElement(RadarWindow.class))
            {
                Iterator iterator = Client.elements.iterator();
                while (iterator.hasNext())
                {
                    Window element = (Window) iterator.next();
                    if (element instanceof RadarWindow)
                    {
                        // Recreate the radar so it picks up the new setting
                        Client.removeElement(element);
                        Client.addElement(new RadarWindow("Radar", 0, 0, true));
                        // Leaves the loop as soon as the element list has been changed by the
                        // remove and add.
                        return;
                    }
                }
            }
            else
            {
                Client.addElement(new RadarWindow("Radar", 0, 0, true));
            }
        }
        ModuleList.gui.setFlag(4, rearViewCheck.isEnabled());
    }
    /**
     * Every handled choice closes this screen first; tabs then open their screen in its place. Ids
     * other than 0, 1 and 2 do nothing.
     */
    @Override
    public void actionPerformed(Button button)
    {
        if (button.id == 0)
        {
            Client.removeElement(this);
        }
        else if (button.id == 1)
        {
            Client.removeElement(this);
            Client.addElement(new ClientBindsWindow());
        }
        else if (button.id == 2)
        {
            Client.removeElement(this);
            Client.addElement(new TtfOptionsScreen());
        }
    }
    /**
     * The game stays paused while this screen is open.
     */
    @Override
    public boolean doesPauseGame()
    {
        return true;
    }
}
