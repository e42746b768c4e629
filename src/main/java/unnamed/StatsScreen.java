/*
 * Statistics screen with three scrolling lists (general, blocks and items), drawing only the one
 * held in currentTab. initGui builds the lists before the buttons because initButtons asks the
 * block and item lists for their counts and disables a tab button whose list is empty. Clicks
 * either go back to the parent screen or switch currentTab; any other button id goes to the
 * current list. The static accessors at the end give the list classes this screen's minecraft,
 * font renderer, stats and drawing methods.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class StatsScreen extends GuiScreen {

	public static RenderItem itemRenderer = new RenderItem();
	public GuiScreen parentScreen;
	public String title;
	public EntryList generalTab;
	public GuiSlotStatsItem itemsTab;
	public GuiSlotStatsBlock blocksTab;
	public StatFileWriter stats;
	public AbstractScrollList currentTab;

	public StatsScreen(GuiScreen parent, StatFileWriter statFile) {
		title = "Select world";
		parentScreen = parent;
		stats = statFile;
	}

	@Override
	public void initGui() {
		title = Translator.translate("gui.stats");
		generalTab = new EntryList(this);
		generalTab.registerScrollButtons(1, 1);
		itemsTab = new GuiSlotStatsItem(this);
		itemsTab.registerScrollButtons(1, 1);
		blocksTab = new GuiSlotStatsBlock(this);
		blocksTab.registerScrollButtons(1, 1);
		currentTab = generalTab;
		initButtons();
	}

	public void initButtons() {
		// Done sits on the bottom row just right of centre; the three 100-wide tab buttons sit 24
		// pixels higher at centre-154, centre-46 and centre+62, which leaves 8-pixel gaps
		// (-154+100=-54, then -46).
		buttonList.add(new GuiButton(0, width / 2 + 4, height - 28, 150, 20, Translator.translate("gui.done")));
		buttonList.add(new GuiButton(1, width / 2 - 154, height - 52, 100, 20, Translator.translate("stat.generalButton")));
		GuiButton blocksButton;
		buttonList.add(blocksButton = new GuiButton(2, width / 2 - 46, height - 52, 100, 20, Translator.translate("stat.blocksButton")));
		GuiButton itemsButton;
		buttonList.add(itemsButton = new GuiButton(3, width / 2 + 62, height - 52, 100, 20, Translator.translate("stat.itemsButton")));
		if(blocksTab.getItemCount() == 0) {
			blocksButton.enabled = false;
		}
		if(itemsTab.getItemCount() == 0) {
			itemsButton.enabled = false;
		}
	}

	@Override
	public void actionPerformed(GuiButton guibutton) {
		// Disabled buttons are ignored, so an empty blocks or items tab can never become
		// currentTab.
		if(!guibutton.enabled) {
			return;
		}
		if(guibutton.id == 0) {
			minecraft.displayGuiScreen(parentScreen);
		} else if(guibutton.id == 1) {
			currentTab = generalTab;
		} else if(guibutton.id == 3) {
			currentTab = itemsTab;
		} else if(guibutton.id == 2) {
			currentTab = blocksTab;
		} else {
			// Ids other than 0 to 3 are passed to the current list's onButtonAction.
			currentTab.onButtonAction(guibutton);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// The list is drawn first, then the title, then super.drawScreen, so whatever the
		// superclass draws ends up on top.
		currentTab.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, title, width / 2, 20, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public void drawIcon(int x, int y, int itemId) {
		// The 18-pixel slot background goes 1 pixel in and the item 2 pixels in; inventory
		// lighting and normal rescaling are switched on only around the item render and switched
		// off again afterwards.
		drawBackground(x + 1, y + 1);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		RenderHelper.setupInventoryLighting();
		itemRenderer.renderItemIntoGUI(fontRenderer, minecraft.getTextureManager(), new ItemStack(itemId, 1, 0), x + 2, y + 2);
		RenderHelper.disableLighting();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	}

	public void drawBackground(int x, int y) {
		// The background always uses the cell at texture origin (0, 0).
		drawTexturedRect(x, y, 0, 0);
	}

	public void drawTexturedRect(int x, int y, int u, int v) {
		// Colour is reset to opaque white so the bound texture is drawn without tint.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(STAT_ICONS);
		// 0.0078125 is 1/128, so a texture pixel maps to 1/128 of the texture; an 18-pixel cell at
		// u=18 spans 18/128 to 36/128, i.e. 0.140625 to 0.28125.
		float uScale = 0.0078125F;
		float vScale = 0.0078125F;
		int unusedWidth = 1;
		int unusedHeight = 1;
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		// Corners go bottom-left, bottom-right, top-right, top-left, with screen y growing
		// downward and each vertex using the matching corner of the texture cell.
		tessellator.addVertexWithUV(x + 0, y + 18, zLevel, (float) (u + 0) * uScale, (float) (v + 18) * vScale);
		tessellator.addVertexWithUV(x + 18, y + 18, zLevel, (float) (u + 18) * uScale, (float) (v + 18) * vScale);
		tessellator.addVertexWithUV(x + 18, y + 0, zLevel, (float) (u + 18) * uScale, (float) (v + 0) * vScale);
		tessellator.addVertexWithUV(x + 0, y + 0, zLevel, (float) (u + 0) * uScale, (float) (v + 0) * vScale);
		tessellator.draw();
	}

	// Accessors used by the stat list classes.
	static Minecraft getMinecraft0(StatsScreen screen) {
		return screen.minecraft;
	}

	/**
	 * Every numbered font renderer or minecraft accessor returns the same field; they differ only
	 * in name.
	 */
	static FontRenderer getFontRenderer0(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static StatFileWriter getStats(StatsScreen screen) {
		return screen.stats;
	}

	static FontRenderer getFontRenderer1(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer2(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static Minecraft getMinecraft1(StatsScreen screen) {
		return screen.minecraft;
	}

	/**
	 * Lets a list class draw any 18-pixel stat-icon cell by its texture offset.
	 */
	static void callDrawTexturedRect(StatsScreen screen, int x, int y, int u, int v) {
		screen.drawTexturedRect(x, y, u, v);
	}

	static Minecraft getMinecraft2(StatsScreen screen) {
		return screen.minecraft;
	}

	static FontRenderer getFontRenderer3(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer4(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer5(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer6(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer7(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static void callDrawGradientRect0(StatsScreen screen, int left, int top, int right, int bottom, int startColor, int endColor) {
		screen.drawGradientRect(left, top, right, bottom, startColor, endColor);
	}

	static FontRenderer getFontRenderer8(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static FontRenderer getFontRenderer9(StatsScreen screen) {
		return screen.fontRenderer;
	}

	static void callDrawGradientRect1(StatsScreen screen, int left, int top, int right, int bottom, int startColor, int endColor) {
		screen.drawGradientRect(left, top, right, bottom, startColor, endColor);
	}

	static FontRenderer getFontRenderer10(StatsScreen screen) {
		return screen.fontRenderer;
	}

	/**
	 * Draws an item icon with its slot background, as drawIcon does above.
	 */
	static void callDrawIcon(StatsScreen screen, int x, int y, int itemId) {
		screen.drawIcon(x, y, itemId);
	}
}
