package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class InvitesScreen extends TRP_65976553764753454862062697976 {

    public final TRP_65976553764753454862062697976 parent;
    public TRP_5753756616168417541576771517778 dialog;
    public List invites = Lists.newArrayList();
    /**
     * -1 means nothing is selected. Accept and reject do nothing unless the index is within the
     * list.
     */
    public int selectedIndex = -1;

    public InvitesScreen(TRP_65976553764753454862062697976 parent) {
        this.parent = parent;
    }

    @Override
    public void Func_775504876627355507579552267() {
        Keyboard.enableRepeatEvents(true);
        // The list is cleared first so that running this again does not duplicate the three
        // buttons.
        Field_45705641695178604642663615249.clear();
        dialog = new TRP_5753756616168417541576771517778(this);
        new TRP_6924752657161965557565943746(this).start();
        initButtons();
    }

    public void initButtons() {
        // Accept and reject sit side by side, left and right of centre, and back sits centred
        // below them. The ids 1, 2 and 0 must match the click handler.
        Field_45705641695178604642663615249.add(new TRP_445944506497915578879696019(1, Field_8519535097188556053653444 / 2 - 153 - 1, Field_34759526960725475473460516661 - 52, 153, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("mco.invites.button.accept")));
        Field_45705641695178604642663615249.add(new TRP_445944506497915578879696019(2, Field_8519535097188556053653444 / 2 + 6, Field_34759526960725475473460516661 - 52, 153, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("mco.invites.button.reject")));
        Field_45705641695178604642663615249.add(new TRP_445944506497915578879696019(0, Field_8519535097188556053653444 / 2 - 75, Field_34759526960725475473460516661 - 28, 153, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.back")));
    }

    @Override
    public void Func_5346664666705066755562474172641() {
        super.Func_5346664666705066755562474172641();
    }

    @Override
    public void Func_42537862584471654556747517491(TRP_445944506497915578879696019 button) {
        // Clicks are ignored unless this flag is set. Unknown ids are passed to the dialog.
        if (button.Field_472427865505379711577064607653) {
            if (button.Field_6667648584177615264537959565859 == 1) {
                acceptSelected();
            } else if (button.Field_6667648584177615264537959565859 == 0) {
                Field_760654975724565263685755659.Func_5970776605051705874214744275(parent);
            } else if (button.Field_6667648584177615264537959565859 == 2) {
                rejectSelected();
            } else {
                dialog.Func_775844753547144479087846978(button);
            }
        }
    }

    public void rejectSelected() {
        if (selectedIndex >= 0 && selectedIndex < invites.size()) {
            new TRP_7805059634748617869710767651(this).start();
        }
    }

    public void acceptSelected() {
        if (selectedIndex >= 0 && selectedIndex < invites.size()) {
            new TRP_43496176506575543153674766(this).start();
        }
    }

    /**
     * Requires a valid selectedIndex, since remove(-1) throws. With three invites and 2 selected,
     * the selection moves to 1 and then index 2 is removed.
     */
    public void removeSelectedInvite() {
        // The old index is kept because the decrement below happens before removal.
        int i = selectedIndex;
        if (invites.size() - 1 == selectedIndex) {
            --selectedIndex;
        }
        invites.remove(i);
        // Removing the last invite leaves nothing selectable.
        if (invites.size() == 0) {
            selectedIndex = -1;
        }
    }

    @Override
    public void Func_41607576349786059768531567175(int x, int y, float dt) {
        Func_6667697847856477864614255794469();
        dialog.Func_3424389636777759527662445278(x, y, dt);
        Func_378466656252587377737867624778(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("mco.invites.title"), Field_8519535097188556053653444 / 2, 20, 16777215);
        super.Func_41607576349786059768531567175(x, y, dt);
    }
}
