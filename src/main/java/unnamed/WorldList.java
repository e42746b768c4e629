/*
 * A scrolling list of the languages from the screen's language manager, kept as an ordered key
 * list and a key-to-entry map. Clicking a row makes that language current, reloads resources,
 * updates the font's unicode and bidi flags, relabels the done button and saves the settings. The
 * row whose key matches the current language is highlighted.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

class WorldList extends AbstractScrollList
{
    public final List names;
    public final Map worldsByName;
    final GuiLanguage screen;

    public WorldList(GuiLanguage screen)
    {
        // The list runs from y 32 down to the screen height minus 61, in 18 px slots, matching
        // getContentHeight.
        super(screen.minecraft, screen.width, screen.height, 32, screen.height - 65 + 4, 18);
        this.screen = screen;
        names = Lists.newArrayList();
        worldsByName = Maps.newHashMap();
        for (KeyedEntry world : (SortedSet<KeyedEntry>) GuiLanguage.getLanguageManager(screen).getLanguages())
        {
            // Names keep the SortedSet's order, so each row index maps to that order. A duplicate
            // key would replace the map entry but still add a second name.
            worldsByName.put(world.getKey(), world);
            names.add(world.getKey());
        }

    }

    @Override
    public int getItemCount()
    {
        return names.size();
    }

    @Override
    public void onItemClicked(int index, boolean doubleClick)
    {
        KeyedEntry world = (KeyedEntry)worldsByName.get(names.get(index));
        GuiLanguage.getLanguageManager(screen).setLanguage(world);
        GuiLanguage.getGameSettings(screen).language = world.getKey();
        screen.minecraft.refreshResources();
        screen.fontRenderer.setUnicodeFlag(GuiLanguage.getLanguageManager(screen).isUnicode());
        screen.fontRenderer.setBidiFlag(GuiLanguage.getLanguageManager(screen).isRightToLeft());
        GuiLanguage.getDoneButton(screen).label = Translator.translate("gui.done");
        GuiLanguage.getGameSettings(screen).saveOptions();
    }

    @Override
    public boolean isItemHighlighted(int index)
    {
        return ((String)names.get(index)).equals(GuiLanguage.getLanguageManager(screen).getLanguage().getKey());
    }

    @Override
    public boolean isItemSelected(int index)
    {
        return false;
    }

    @Override
    public int getContentHeight()
    {
        return getItemCount() * 18;
    }

    @Override
    public void updateState()
    {
        screen.drawDefaultBackground();
    }

    @Override
    public void drawItem(int index, int x, int y, int slotHeight, Tessellator tessellator)
    {
        // Bidi is forced on while each name is drawn, then restored from the current language's
        // flag.
        screen.fontRenderer.setBidiFlag(true);
        screen.drawCenteredString(screen.fontRenderer, ((KeyedEntry)worldsByName.get(names.get(index))).toString(), screen.width / 2, y + 1, 0xffffff);
        screen.fontRenderer.setBidiFlag(GuiLanguage.getLanguageManager(screen).getLanguage().isEnabled());
    }
}
