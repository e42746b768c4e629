package unnamed;

class EntryListWidget extends AbstractScrollList {
  final RealmsSelectTemplateScreen screen;

  public EntryListWidget(RealmsSelectTemplateScreen screen) {
    super(
        RealmsSelectTemplateScreen.getClient1(screen),
        screen.width, screen.height, 32, screen.height - 64, 36);
    this.screen = screen;
  }

  @Override
  public int getItemCount() {
    // One extra slot past the entries; drawItem and onItemClicked ignore it, leaving a blank row.
    return RealmsSelectTemplateScreen.getTemplates(screen).size() + 1;
  }

  @Override
  public void onItemClicked(int index, boolean wasDoubleClick) {
    if (index < RealmsSelectTemplateScreen.getTemplates(screen).size()) {
      // Clearing the selected entry makes isItemHighlighted fall back to this index.
      RealmsSelectTemplateScreen.setSelectedIndex(screen, index);
      RealmsSelectTemplateScreen.setTemplateSelector(screen, null);
    }
  }

  @Override
  public boolean isItemHighlighted(int index) {
    if (RealmsSelectTemplateScreen.getTemplates(screen).size() == 0) return false;
    if (index >= RealmsSelectTemplateScreen.getTemplates(screen).size()) return false;
    // A set entry matches by name, so every entry sharing that name is highlighted.
    if (RealmsSelectTemplateScreen.getTemplateSelector(screen) != null) {
      return RealmsSelectTemplateScreen.getTemplateSelector(screen).name
          .equals(((WorldTemplate) RealmsSelectTemplateScreen.getTemplates(screen).get(index)).name);
    }
    return index == RealmsSelectTemplateScreen.getSelectedIndex(screen);
  }

  @Override
  public boolean isItemSelected(int index) {
    return false;
  }

  @Override
  public int getContentHeight() {
    // 36 matches the slot height given to super, so three entries give four slots and a height of
    // 144.
    return getItemCount() * 36;
  }

  @Override
  public void updateState() {
    screen.drawDefaultBackground();
  }

  @Override
  public void drawItem(int index, int x, int y, int yForTooltip, Tessellator drawContext) {
    if (index < RealmsSelectTemplateScreen.getTemplates(screen).size()) renderEntry(index, x, y, yForTooltip, drawContext);
  }

  public void renderEntry(int index, int x, int y, int entryHeight, Tessellator drawContext) {
    final WorldTemplate item = (WorldTemplate) RealmsSelectTemplateScreen.getTemplates(screen).get(index);
    screen.drawString(RealmsSelectTemplateScreen.getFontRenderer1(screen), item.name, x + 2, y + 1, 0xffffff);
    screen.drawString(RealmsSelectTemplateScreen.getFontRenderer2(screen), item.subtitle, x + 2, y + 12, 7105644);
    // Right-aligns the description so that it ends at x + 209.
    screen.drawString(RealmsSelectTemplateScreen.getFontRenderer3(screen), item.description,
        x + 2 + 207 - RealmsSelectTemplateScreen.getFontRenderer4(screen).getStringWidth(item.description), y + 1, 5000268);
  }
}
