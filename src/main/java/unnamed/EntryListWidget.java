package unnamed;

class EntryListWidget extends ScrollableList {
  final EntryListScreen screen;

  public EntryListWidget(EntryListScreen screen) {
    super(
        EntryListScreen.getMinecraft(screen),
        screen.width, screen.height, 32, screen.height - 64, 36);
    this.screen = screen;
  }

  @Override
  public int getSize() {
    // One extra slot past the entries; drawSlot and onEntryClicked ignore it, leaving a blank row.
    return EntryListScreen.getEntries(screen).size() + 1;
  }

  @Override
  public void onEntryClicked(int index, boolean wasDoubleClick) {
    if (index < EntryListScreen.getEntries(screen).size()) {
      // Clearing the selected entry makes isSelected fall back to this index.
      EntryListScreen.setSelectedIndex(screen, index);
      EntryListScreen.setSelectedEntry(screen, null);
    }
  }

  @Override
  public boolean isSelected(int index) {
    if (EntryListScreen.getEntries(screen).size() == 0) return false;
    if (index >= EntryListScreen.getEntries(screen).size()) return false;
    // A set entry matches by name, so every entry sharing that name is highlighted.
    if (EntryListScreen.getSelectedEntry(screen) != null) {
      return EntryListScreen.getSelectedEntry(screen).name
          .equals(((ListEntry) EntryListScreen.getEntries(screen).get(index)).name);
    }
    return index == EntryListScreen.getSelectedIndex(screen);
  }

  @Override
  public boolean isSelectable(int index) {
    return false;
  }

  @Override
  public int getContentHeight() {
    // 36 matches the slot height given to super, so three entries give four slots and a height of
    // 144.
    return getSize() * 36;
  }

  @Override
  public void updateWidgets() {
    screen.updateButtons();
  }

  @Override
  public void drawSlot(int index, int x, int y, int yForTooltip, DrawContext drawContext) {
    if (index < EntryListScreen.getEntries(screen).size()) renderEntry(index, x, y, yForTooltip, drawContext);
  }

  public void renderEntry(int index, int x, int y, int entryHeight, DrawContext drawContext) {
    final ListEntry item = (ListEntry) EntryListScreen.getEntries(screen).get(index);
    screen.drawString(EntryListScreen.getNameRenderer(screen), item.name, x + 2, y + 1, 0xffffff);
    screen.drawString(EntryListScreen.getSubtitleRenderer(screen), item.subtitle, x + 2, y + 12, 7105644);
    // Right-aligns the description so that it ends at x + 209.
    screen.drawString(EntryListScreen.getDescriptionRenderer(screen), item.description,
        x + 2 + 207 - EntryListScreen.getFontRenderer(screen).getStringWidth(item.description), y + 1, 5000268);
  }
}
