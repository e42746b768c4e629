/*
 * Lists the invited names from GuiScreenConfigureWorld's data in a scrollable list, reading that
 * data through the screen's static accessors on each call, and reports one row more than there are
 * names. That extra last row is neither selectable nor drawn, and the selection itself lives in
 * the screen via selectLine and getSelectedLine.
 */
package unnamed;

class StringList extends ScrollableList {

	final GuiScreenConfigureWorld screen;
	
	public StringList(final GuiScreenConfigureWorld screen) {
		super(GuiScreenConfigureWorld.getMinecraft(screen), GuiScreenConfigureWorld.getLeft(screen), GuiScreenConfigureWorld.getMargin(screen, 2), GuiScreenConfigureWorld.getListWidth(screen), GuiScreenConfigureWorld.getMargin(screen, 9) - GuiScreenConfigureWorld.getMargin(screen, 2), 7 + 5);
		this.screen = screen;
	}

	@Override
	public int getSize() {
		return GuiScreenConfigureWorld.getData(screen).invited.size() + 1;
	}

	@Override
	public void elementClicked(int slot, boolean isDoubleClick) {
		if (slot < GuiScreenConfigureWorld.getData(screen).invited.size()) {
			GuiScreenConfigureWorld.selectLine(screen, slot);
		}
	}

	@Override
	public boolean isSelected(int slot) {
		return (slot == GuiScreenConfigureWorld.getSelectedLine(screen));
	}

	@Override
	public int getContentHeight() {
		// Twelve pixels per row, the same 7 + 5 row height passed to the superclass.
		return getSize() * 12;
	}

	@Override
	public void updateContents() {
	}

	@Override
	public void drawSlot(int index, int left, int top, int height, Tessellator renderer) {
		if (index < GuiScreenConfigureWorld.getData(screen).invited.size()) {
			drawEntry(index, left, top, height, renderer);
		}
	}
	
	public void drawEntry(int index, int left, int top, int height, Tessellator renderer) {
		String line = GuiScreenConfigureWorld.getData(screen).invited.get(index);
		screen.drawString(GuiScreenConfigureWorld.getFontRenderer(screen), line, left + 2, top + 1, 16777215);
	}

}
