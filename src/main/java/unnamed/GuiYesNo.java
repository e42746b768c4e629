package unnamed;

/**
 * Two-button confirm screen; the choice and parentButtonId go back to the parent screen.
 */
public class GuiYesNo extends TRP_65976553764753454862062697976 {
    public String line1;
    public String line2;
    public String yesText;
    public String noText;
    public TRP_65976553764753454862062697976 parentScreen;
    public int parentButtonId;

    public GuiYesNo(TRP_65976553764753454862062697976 parentScreen, String line1, String line2, int parentButtonId) {
        this.parentScreen = parentScreen;
        this.line1 = line1;
        this.line2 = line2;
        this.parentButtonId = parentButtonId;
        // Default labels come from the translation keys; the other constructor takes them as
        // given.
        this.yesText = TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.yes");
        this.noText = TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.no");
    }

    public GuiYesNo(TRP_65976553764753454862062697976 parentScreen, String line1, String line2, String yesText, String noText, int parentButtonId) {
        this.parentScreen = parentScreen;
        this.line1 = line1;
        this.line2 = line2;
        this.yesText = yesText;
        this.noText = noText;
        this.parentButtonId = parentButtonId;
    }

    @Override
    public void Func_775504876627355507579552267() {
        // Id 0 is yes and id 1 is no. No sits 160 px right of yes, both at height/6+96.
        this.Field_45705641695178604642663615249.add(new TRP_4845393615851595565706342571(0, this.Field_8519535097188556053653444 / 2 - 155, this.Field_34759526960725475473460516661 / 6 + 96, this.yesText));
        this.Field_45705641695178604642663615249.add(new TRP_4845393615851595565706342571(1, this.Field_8519535097188556053653444 / 2 - 155 + 160, this.Field_34759526960725475473460516661 / 6 + 96, this.noText));
    }

    @Override
    public void Func_42537862584471654556747517491(TRP_445944506497915578879696019 button) {
        // Only id 0 counts as yes. parentButtonId tells the parent which question this answers.
        this.parentScreen.Func_74525376543609516677979625560(button.Field_6667648584177615264537959565859 == 0, this.parentButtonId);
    }

    @Override
    public void Func_41607576349786059768531567175(int mouseX, int mouseY, float partialTicks) {
        this.Func_6667697847856477864614255794469();
        this.Func_378466656252587377737867624778(this.Field_4887048271634317254566864876, this.line1, this.Field_8519535097188556053653444 / 2, 70, 0xFFFFFF);
        this.Func_378466656252587377737867624778(this.Field_4887048271634317254566864876, this.line2, this.Field_8519535097188556053653444 / 2, 90, 0xFFFFFF);
        // Super draws after the text, so the buttons appear over it.
        super.Func_41607576349786059768531567175(mouseX, mouseY, partialTicks);
    }
}
