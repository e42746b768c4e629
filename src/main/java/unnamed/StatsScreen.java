package unnamed;

import org.lwjgl.opengl.GL11;

public class StatsScreen extends TRP_65976553764753454862062697976 {

	public static TRP_6855573524947178633626425248 itemRenderer = new TRP_6855573524947178633626425248();
	public TRP_65976553764753454862062697976 parentScreen;
	public String title;
	public TRP_6946776526116694668445687343 generalTab;
	public TRP_516775368471604446546051525153 itemsTab;
	public TRP_624946515373665476152734876761 blocksTab;
	public TRP_26973647543863696259945557576 stats;
	public TRP_65144455161945553377469422 currentTab;

	public StatsScreen(TRP_65976553764753454862062697976 parent, TRP_26973647543863696259945557576 statFile) {
		// Replaced by the translated title when the screen is set up in the override below.
		title = "Select world";
		parentScreen = parent;
		stats = statFile;
	}

	@Override
	public void Func_775504876627355507579552267() {
		title = TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.stats");
		generalTab = new TRP_6946776526116694668445687343(this);
		generalTab.Func_053645262474522485579704519(1, 1);
		itemsTab = new TRP_516775368471604446546051525153(this);
		itemsTab.Func_053645262474522485579704519(1, 1);
		blocksTab = new TRP_624946515373665476152734876761(this);
		blocksTab.Func_053645262474522485579704519(1, 1);
		currentTab = generalTab;
		initButtons();
	}

	public void initButtons() {
		// Button ids are matched in the click handler: 0 done, 1 general, 2 blocks, 3 items. The
		// three tab buttons' offsets step by 108 (100 plus 8): -154, -46, 62.
		Field_45705641695178604642663615249.add(new TRP_445944506497915578879696019(0, Field_8519535097188556053653444 / 2 + 4, Field_34759526960725475473460516661 - 28, 150, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.done")));
		Field_45705641695178604642663615249.add(new TRP_445944506497915578879696019(1, Field_8519535097188556053653444 / 2 - 154, Field_34759526960725475473460516661 - 52, 100, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("stat.generalButton")));
		TRP_445944506497915578879696019 blocksButton;
		Field_45705641695178604642663615249.add(blocksButton = new TRP_445944506497915578879696019(2, Field_8519535097188556053653444 / 2 - 46, Field_34759526960725475473460516661 - 52, 100, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("stat.blocksButton")));
		TRP_445944506497915578879696019 itemsButton;
		Field_45705641695178604642663615249.add(itemsButton = new TRP_445944506497915578879696019(3, Field_8519535097188556053653444 / 2 + 62, Field_34759526960725475473460516661 - 52, 100, 20, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("stat.itemsButton")));
		// A tab whose count is zero gets its button disabled, and the click handler then ignores
		// it.
		if(blocksTab.Func_6064454426474158756841491() == 0) {
			blocksButton.Field_472427865505379711577064607653 = false;
		}
		if(itemsTab.Func_6064454426474158756841491() == 0) {
			itemsButton.Field_472427865505379711577064607653 = false;
		}
	}

	@Override
	public void Func_42537862584471654556747517491(TRP_445944506497915578879696019 guibutton) {
		if(!guibutton.Field_472427865505379711577064607653) {
			return;
		}
		// Ids 0 to 3 are handled here; any other button goes to the current tab.
		if(guibutton.Field_6667648584177615264537959565859 == 0) {
			Field_760654975724565263685755659.Func_5970776605051705874214744275(parentScreen);
		} else if(guibutton.Field_6667648584177615264537959565859 == 1) {
			currentTab = generalTab;
		} else if(guibutton.Field_6667648584177615264537959565859 == 3) {
			currentTab = itemsTab;
		} else if(guibutton.Field_6667648584177615264537959565859 == 2) {
			currentTab = blocksTab;
		} else {
			currentTab.Func_45172658466745505836476427861(guibutton);
		}
	}

	@Override
	public void Func_41607576349786059768531567175(int mouseX, int mouseY, float partialTicks) {
		// The tab is drawn first, so the title and the superclass's drawing go on top of it.
		currentTab.Func_363426545636042735445424535942(mouseX, mouseY, partialTicks);
		Func_378466656252587377737867624778(Field_4887048271634317254566864876, title, Field_8519535097188556053653444 / 2, 20, 0xffffff);
		super.Func_41607576349786059768531567175(mouseX, mouseY, partialTicks);
	}

	public void drawIcon(int x, int y, int itemId) {
		// The background sits 1 in from the given position and the item 2 in, inside the 18 by 18
		// square.
		drawBackground(x + 1, y + 1);
		// Enabled only around the item draw and disabled again right after it.
		GL11.glEnable(32826);
		TRP_4744586241797167359787261425141.Func_56672565573073666950596458666();
		itemRenderer.Func_47607647667875567376754842716667(Field_4887048271634317254566864876, Field_760654975724565263685755659.Func_55497055526447674767495368745951(), new TRP_07636359444849624851586666064(itemId, 1, 0), x + 2, y + 2);
		TRP_4744586241797167359787261425141.Func_665955472464667547876251704969();
		GL11.glDisable(32826);
	}

	public void drawBackground(int x, int y) {
		drawTexturedRect(x, y, 0, 0);
	}

	public void drawTexturedRect(int x, int y, int u, int v) {
		// Reset to opaque white so a color set earlier does not tint the texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Field_760654975724565263685755659.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(Field_665242576353711477924565554762);
		// 0.0078125 is 1/128, so texture offset 18 maps to 18/128 = 0.140625.
		float uScale = 0.0078125F;
		float vScale = 0.0078125F;
		int unusedWidth = 1;
		int unusedHeight = 1;
		TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
		tessellator.Func_3744279647536970575537545768();
		// Draws an 18 by 18 quad with corners (0,18), (18,18), (18,0), (0,0), each taking the
		// texture point at the same offset from (u, v).
		tessellator.Func_7067715379744656547169464576859(x + 0, y + 18, Field_5104464634451515260785545504258, (float) (u + 0) * uScale, (float) (v + 18) * vScale);
		tessellator.Func_7067715379744656547169464576859(x + 18, y + 18, Field_5104464634451515260785545504258, (float) (u + 18) * uScale, (float) (v + 18) * vScale);
		tessellator.Func_7067715379744656547169464576859(x + 18, y + 0, Field_5104464634451515260785545504258, (float) (u + 18) * uScale, (float) (v + 0) * vScale);
		tessellator.Func_7067715379744656547169464576859(x + 0, y + 0, Field_5104464634451515260785545504258, (float) (u + 0) * uScale, (float) (v + 0) * vScale);
		tessellator.Func_5576073456489495356716357577();
	}

	// Accessors used by the stat list classes.
	static TRP_6546065744757707055447265664460 getMinecraft0(StatsScreen screen) {
		return screen.Field_760654975724565263685755659;
	}

	/**
	 * The numbered accessors return the same field and differ only by name.
	 */
	static TRP_635545487616416469676145556472 getFontRenderer0(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_26973647543863696259945557576 getStats(StatsScreen screen) {
		return screen.stats;
	}

	static TRP_635545487616416469676145556472 getFontRenderer1(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer2(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_6546065744757707055447265664460 getMinecraft1(StatsScreen screen) {
		return screen.Field_760654975724565263685755659;
	}

	/**
	 * Lets the list classes draw other 18 by 18 cells of the same texture by passing u and v.
	 */
	static void callDrawTexturedRect(StatsScreen screen, int x, int y, int u, int v) {
		screen.drawTexturedRect(x, y, u, v);
	}

	static TRP_6546065744757707055447265664460 getMinecraft2(StatsScreen screen) {
		return screen.Field_760654975724565263685755659;
	}

	static TRP_635545487616416469676145556472 getFontRenderer3(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer4(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer5(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer6(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer7(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static void callDrawGradientRect0(StatsScreen screen, int left, int top, int right, int bottom, int startColor, int endColor) {
		screen.Func_706875964364248670497057475(left, top, right, bottom, startColor, endColor);
	}

	static TRP_635545487616416469676145556472 getFontRenderer8(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static TRP_635545487616416469676145556472 getFontRenderer9(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static void callDrawGradientRect1(StatsScreen screen, int left, int top, int right, int bottom, int startColor, int endColor) {
		screen.Func_706875964364248670497057475(left, top, right, bottom, startColor, endColor);
	}

	static TRP_635545487616416469676145556472 getFontRenderer10(StatsScreen screen) {
		return screen.Field_4887048271634317254566864876;
	}

	static void callDrawIcon(StatsScreen screen, int x, int y, int itemId) {
		screen.drawIcon(x, y, itemId);
	}
}
