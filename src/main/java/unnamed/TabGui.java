package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Keyboard-driven menu of categories, each holding a map from item label to value. Highlight
 * positions are 1-based and follow HashMap key order.
 */
public class TabGui extends Window
{
  public int categoryIndex = 1;
  /**
   * Holds the most recently constructed menu.
   */
  public static TabGui instance;
  public ToggleButton pin;
  public HashMap categories = new HashMap();
  public int itemIndex = 1;
  public String openCategory;

  public TabGui(int x, int y, boolean pinned)
  {
    super("Tab GUI", x, y, 125, 0);
    getChildren().add(this.pin = new ToggleButton(this, "Pin", -10, 4, pinned));
    instance = this;
  }

  /**
   * Throws when the getFlag(1) check fails, so nothing is drawn.
   */
  public void drawComponent(int mouseX, int mouseY, float partialTicks)
    throws PanelException
  {
    if (!ModuleList.gui.getFlag(1)) {
      throw new PanelException();
    }
    super.drawComponent(mouseX, mouseY, partialTicks);

    expanded = true;
    pinned = this.pin.isToggled();

    // One 15-pixel row per category plus 15. For example, 3 categories give 60.
    int height = 15 + this.categories.size() * 15;
    this.height = height;

    int index = 0;
    for (String category : (Set<String>) this.categories.keySet()) {
      index++;
      ColorCode color = this.categoryIndex == index ? ClientMain.colors.secondary : ClientMain.colors.reset;
      // The index is already 1 here, so the first category row sits at y 20, below the header.
      int y = 5 + index * 15;

      drawString(context.fontRenderer, color + ">" + category, x + 5, this.y + y, 0);
      // "<<" marks only the highlighted category, and only while a category is open.
      drawString(context.fontRenderer, color + (this.openCategory == null ? ">>" : this.categoryIndex == index ? "<<" : ">>"), x + width - 15, this.y + y, 0);
    }

    if (this.openCategory != null) {
      // Shifts x by width + 2 so the item panel is drawn beside the category panel. Height and x
      // are put back after the items are drawn.
      x = x + width + 2;

      HashMap map = (HashMap)this.categories.get(this.openCategory);
      if (map == null) {
        this.openCategory = null;
        return;
      }

      // The item panel has no header: 15 per item, so 4 items give 60.
      this.height = (map.size() * 15);

      drawRect(x + width + 4, y + this.height + 2, x, y, 553648127);

      drawRect(x + width + 2, y + this.height, x + 2, y + 2, -2147483648);

      int itemNumber = 0;
      for (String item : (Set<String>) map.keySet()) {
        itemNumber++;
        ColorCode color = this.itemIndex == itemNumber ? ClientMain.colors.secondary : ClientMain.colors.reset;
        // Items start at y 5, so the second item sits at 20.
        int itemY = 5 + (itemNumber - 1) * 15;

        drawString(context.fontRenderer, color + ">" + item, x + 5, y + itemY, 0);
        drawString(context.fontRenderer, color + ">>", x + width - 10, y + itemY, 0);
      }
      this.height = height;
      x = x - width - 2;
      return;
    }
  }

  public void addCategory(String name) {
    this.categories.put(name, new HashMap());
  }

  /**
   * The category must already have been added, or get returns null and this throws a
   * NullPointerException.
   */
  public void addItem(String category, String key, String value) {
    ((HashMap)this.categories.get(category)).put(key, value);
  }

  public void scrollUp() {
    if (!ModuleList.gui.getFlag(1)) {
      return;
    }
    if (this.openCategory == null) {
      // Post-decrement compares the old value, so moving up from row 1 wraps to the last row. An
      // empty map leaves the index at 0.
      if (this.categoryIndex-- <= 1)
        this.categoryIndex = this.categories.size();
    } else if (this.itemIndex-- <= 1)
      this.itemIndex = ((HashMap)this.categories.get(this.openCategory)).size();
  }

  public void scrollDown()
  {
    if (!ModuleList.gui.getFlag(1)) {
      return;
    }
    if (this.openCategory == null) {
      // Moving down from the last row wraps back to row 1.
      if (this.categoryIndex++ >= this.categories.size())
        this.categoryIndex = 1;
    } else if (this.itemIndex++ >= ((HashMap)this.categories.get(this.openCategory)).size())
      this.itemIndex = 1;
  }

  public void open()
  {
    if (!ModuleList.gui.getFlag(1)) {
      return;
    }
    if (this.openCategory == null)
      try {
        // toArray walks keys in the same order as rendering, so the highlighted row maps to this
        // key.
        this.openCategory = ((String)this.categories.keySet().toArray()[(this.categoryIndex - 1)]);
      } catch (Exception e) {
        // An out-of-range index is stepped back by one instead of opening anything.
        this.categoryIndex -= 1;
      }
  }

  public void close()
  {
    if (!ModuleList.gui.getFlag(1)) {
      return;
    }

    // Reopening any category starts its highlight on the first item.
    this.itemIndex = 1;
    this.openCategory = null;
  }

  public void select() {
    if (!ModuleList.gui.getFlag(1)) {
      return;
    }
    // Hands the highlighted item's value to the handler. This only happens while a category is
    // open.
    if (this.openCategory != null)
      ClientMain.processCommand((String)((HashMap)this.categories.get(this.openCategory)).get(((HashMap)this.categories.get(this.openCategory)).keySet().toArray()[(this.itemIndex - 1)]));
  }
}
