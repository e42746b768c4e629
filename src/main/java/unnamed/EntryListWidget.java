package unnamed;

class EntryListWidget extends ScrollableList {
  final RealmsSelectWorldTemplateScreen screen;

  public EntryListWidget(RealmsSelectWorldTemplateScreen screen) {
    super(
        RealmsSelectWorldTemplateScreen.getMinecraft(screen),
        screen.width, screen.height, 32, screen.height - 64, 36);
    this.screen = screen;
  }

  @Override
  public int getSize() {
    // One extra slot past the entries; drawSlot and onEntryClicked ignore it, leaving a blank row.
    return RealmsSelectWorldTemplateScreen.getEntries(screen).size() + 1;
  }

  @Override
  public void onEntryClicked(int index, boolean wasDoubleClick) {
    if (index < RealmsSelectWorldTemplateScreen.getEntries(screen).size()) {
      // Clearing the selected entry makes isSelected fall back to this index.
      RealmsSelectWorldTemplateScreen.setSelectedIndex(screen, index);
      RealmsSelectWorldTemplateScreen.setSelectedEntry(screen, null);
    }
  }

  @Override
  public boolean isSelected(int index) {
    if (RealmsSelectWorldTemplateScreen.getEntries(screen).size() == 0) return false;
    if (index >= RealmsSelectWorldTemplateScreen.getEntries(screen).size()) return false;
    // A set entry matches by name, so every entry sharing that name is highlighted.
    if (RealmsSelectWorldTemplateScreen.getSelectedEntry(screen) != null) {
      return RealmsSelectWorldTemplateScreen.getSelectedEntry(screen).name
          .equals(((WorldTemplate) RealmsSelectWorldTemplateScreen.getEntries(screen).get(index)).name);
    }
    return index == RealmsSelectWorldTemplateScreen.getSelectedIndex(screen);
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
  public void drawSlot(int index, int x, int y, int yForTooltip, Tessellator drawContext) {
    if (index < RealmsSelectWorldTemplateScreen.getEntries(screen).size()) renderEntry(index, x, y, yForTooltip, drawContext);
  }

  public void renderEntry(int index, int x, int y, int entryHeight, Tessellator drawContext) {
    final WorldTemplate item = (WorldTemplate) RealmsSelectWorldTemplateScreen.getEntries(screen).get(index);
    screen.drawString(RealmsSelectWorldTemplateScreen.getNameRenderer(screen), item.name, x + 2, y + 1, 0xffffff);
    screen.drawString(RealmsSelectWorldTemplateScreen.getSubtitleRenderer(screen), item.subtitle, x + 2, y + 12, 7105644);
    // Right-aligns the description so that it ends at x + 209.
    screen.drawString(RealmsSelectWorldTemplateScreen.getDescriptionRenderer(screen), item.description,
        x + 2 + 207 - RealmsSelectWorldTemplateScreen.getFontRenderer(screen).getStringWidth(item.description), y + 1, 5000268);
  }
}
