package unnamed;

/**
 * List of entries displayed in name, value format.
 *
 */
class EntryList extends AbstractScrollList {

	/**
	 * The screen this list is part of.
	 */
	final StatsScreen screen;
	
	/**
	 * Create a new entry list for a screen.
	 * @param screen The screen this list is part of.
	 */
	public EntryList(StatsScreen screen) {
		// Slots are 10 pixels high, in a band from y = 32 to 64 above the screen bottom.
		super(StatsScreen.getMinecraft0(screen), screen.width, screen.height, 32, screen.height - 64, 10);
		
		this.screen = screen;
		
		setShowSelection(false);
	}
	
	@Override
	public int getItemCount() {
		return StatList.allStats.size();
	}
	
	@Override
	public void onItemClicked(int index, boolean doubleClick) {}
	
	@Override
	public boolean isItemHighlighted(int index) {
		// Nothing is ever selected, which matches the hidden selection box.
		return false;
	}

	@Override
	public boolean isItemSelected(int index) {
		return false;
	}
	
	@Override
	public int getContentHeight() {
		// Uses the same 10-pixel slot height given to super, so 12 entries take 120 pixels.
		return getItemCount() * 10;
	}
	
	@Override
	public void updateState() {
		screen.drawDefaultBackground();
	}
	
	@Override
	public void drawItem(int index, int x, int y, int slotHeight, Tessellator tessellator) {
		Stat entry = (Stat)StatList.allStats.get(index);
		// Rows alternate between white (0xFFFFFF) for even indexes and grey (0x909090) for odd
		// ones.
		screen.drawString(StatsScreen.getFontRenderer0(screen), Translator.translate(entry.getStatName()), x + 2, y + 1, index % 2 == 0 ? 16777215 : 9474192);
		String decoration = entry.formatValue(StatsScreen.getStats(screen).writeStat(entry));
		// The value's own width is subtracted, so its right edge sits at x + 215.
		screen.drawString(StatsScreen.getFontRenderer1(screen), decoration, x + 2 + 213 - StatsScreen.getFontRenderer2(screen).getStringWidth(decoration), y + 1, index % 2 == 0 ? 16777215 : 9474192);
	}
}
