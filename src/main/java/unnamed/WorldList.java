package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * List of worlds. Rows follow the sorted set's order, and each row's label comes from the world
 * object itself.
 */
class WorldList extends TRP_65144455161945553377469422
{
    public final List names;
    public final Map worldsByName;
    final TRP_5141446379348676178605777078 screen;

    public WorldList(TRP_5141446379348676178605777078 screen)
    {
        // The last argument, 18, is the row height that the total content height below multiplies
        // by.
        super(screen.Field_760654975724565263685755659, screen.Field_8519535097188556053653444, screen.Field_34759526960725475473460516661, 32, screen.Field_34759526960725475473460516661 - 65 + 4, 18);
        this.screen = screen;
        names = Lists.newArrayList();
        worldsByName = Maps.newHashMap();
        // names keeps the sorted order for index lookup, and worldsByName maps each name back to
        // its world. If two worlds share a name, the map keeps the later one while names lists
        // both.
        for (TRP_625384772041657266616096171 world : (SortedSet<TRP_625384772041657266616096171>) TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_870795265687451686075628664359())
        {
            worldsByName.put(world.Func_7625105568465578726758794857(), world);
            names.add(world.Func_7625105568465578726758794857());
        }

    }

    @Override
    public int Func_6064454426474158756841491()
    {
        return names.size();
    }

    @Override
    public void Func_6614685679575964978464665650(int index, boolean doubleClick)
    {
        // index must lie within names, otherwise the list lookup throws.
        TRP_625384772041657266616096171 world = (TRP_625384772041657266616096171)worldsByName.get(names.get(index));
        TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_47577757665747537869757704479(world);
        TRP_5141446379348676178605777078.Func_436414775647437052745877524670(screen).Field_7124772525965170555976732464 = world.Func_7625105568465578726758794857();
        screen.Field_760654975724565263685755659.Func_74861371415565615657545747358();
        screen.Field_4887048271634317254566864876.Func_7568626966915751475650168481(TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_156663874637926443424756159());
        screen.Field_4887048271634317254566864876.Func_4357725350672611474414350352(TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_4842786646176774462787349785856());
        // The label is looked up by the key "gui.done" rather than written as literal text.
        TRP_5141446379348676178605777078.Func_486468465975627877853627664501(screen).Field_8506158784350643474467355582 = TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.done");
        TRP_5141446379348676178605777078.Func_436414775647437052745877524670(screen).Func_277634161416666734347455658442();
    }

    @Override
    public boolean Func_526226447465067476073962515445(int index)
    {
        // A row counts as selected when its name equals the name of the current world.
        return ((String)names.get(index)).equals(TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_73477472529716952727654566592().Func_7625105568465578726758794857());
    }

    @Override
    public int Func_51546095966794414944547465267()
    {
        // Total height is rows times 18; for example, 5 worlds give 90.
        return Func_6064454426474158756841491() * 18;
    }

    @Override
    public void Func_05873606659446378753474444419()
    {
        screen.Func_6667697847856477864614255794469();
    }

    @Override
    public void Func_4787678776276475197150551541(int index, int x, int y, int slotHeight, TRP_49697559707374694346774178795160 tessellator)
    {
        // The flag is forced true while this row is drawn, then set back from the current world,
        // so drawing one row does not change it for the others.
        screen.Field_4887048271634317254566864876.Func_4357725350672611474414350352(true);
        screen.Func_378466656252587377737867624778(screen.Field_4887048271634317254566864876, ((TRP_625384772041657266616096171)worldsByName.get(names.get(index))).toString(), screen.Field_8519535097188556053653444 / 2, y + 1, 0xffffff);
        screen.Field_4887048271634317254566864876.Func_4357725350672611474414350352(TRP_5141446379348676178605777078.Func_47637652717971716859675067504(screen).Func_73477472529716952727654566592().Func_664850540757704846765242515247());
    }
}
