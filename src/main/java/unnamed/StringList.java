package unnamed;

class StringList extends ScrollList {

	final ListScreen screen;
	
	public StringList(final ListScreen screen) {
		super(ListScreen.getLeft(screen), ListScreen.getTop(screen), ListScreen.getMargin(screen, 2), ListScreen.getListWidth(screen), ListScreen.getMargin(screen, 9) - ListScreen.getMargin(screen, 2), 7 + 5);
		this.screen = screen;
	}

	@Override
	public int getSize() {
		// Adds one row past the last line. Clicking and drawing ignore it, so it stays blank.
		return ListScreen.getData(screen).lines.size() + 1;
	}

	@Override
	public void elementClicked(int slot, boolean isDoubleClick) {
		// Clicks on the extra row leave the selection unchanged.
		if (slot < ListScreen.getData(screen).lines.size()) {
			ListScreen.selectLine(screen, slot);
		}
	}

	@Override
	public boolean isSelected(int slot) {
		return (slot == ListScreen.getSelectedLine(screen));
	}

	@Override
	public int getContentHeight() {
		// Uses 12 pixels per row, matching the 7 + 5 row height passed to super. For example, 3
		// lines give 4 rows, so 48 pixels.
		return getSize() * 12;
	}

	@Override
	public void drawBackground() {
	}

	@Override
	public void drawSlot(int index, int left, int top, int height, Renderer renderer) {
		if (index < ListScreen.getData(screen).lines.size()) {
			drawEntry(index, left, top, height, renderer);
		}
	}
	
	public void drawEntry(int index, int left, int top, int height, Renderer renderer) {
		String line = ListScreen.getData(screen).lines.get(index);
		// Text is inset 2 pixels right and 1 down inside the row.
		screen.drawString(ListScreen.getFontRenderer(screen), line, left + 2, top + 1, 16777215);
	}

}
