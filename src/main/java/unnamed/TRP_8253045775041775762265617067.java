package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Keyboard-driven menu of categories, each holding a map from item label to value. Highlight
 * positions are 1-based and follow HashMap key order.
 */
public class TRP_8253045775041775762265617067 extends TRP_52714524297952754974696556459
{
  public int categoryIndex = 1;
  /**
   * Holds the most recently constructed menu.
   */
  public static TRP_8253045775041775762265617067 instance;
  public TRP_606256525944677477158374455843 pin;
  public HashMap categories = new HashMap();
  public int itemIndex = 1;
  public String openCategory;

  public TRP_8253045775041775762265617067(int x, int y, boolean pinned)
  {
    super("Tab GUI", x, y, 125, 0);
    Func_35749747460616665680564946782().add(this.pin = new TRP_606256525944677477158374455843(this, "Pin", -10, 4, pinned));
    instance = this;
  }

  /**
   * Throws when the Func_50777354625704117569675261956(1) check fails, so nothing is drawn.
   */
  public void Func_42727559746695847714348646465(int mouseX, int mouseY, float partialTicks)
    throws TRP_66485363737346547342697756714970
  {
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
      throw new TRP_66485363737346547342697756714970();
    }
    super.Func_42727559746695847714348646465(mouseX, mouseY, partialTicks);

    Field_25734765575100506463735051 = true;
    Field_5966707707374247568424450507 = this.pin.Func_4350715952775184174547255794168();

    // One 15-pixel row per category plus 15. For example, 3 categories give 60.
    int height = 15 + this.categories.size() * 15;
    Field_260505161414748715554593416558 = height;

    int index = 0;
    for (String category : (Set<String>) this.categories.keySet()) {
      index++;
      TRP_635676866514543615254797042254 color = this.categoryIndex == index ? TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 : TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778;
      // The index is already 1 here, so the first category row sits at y 20, below the header.
      int y = 5 + index * 15;

      Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, color + ">" + category, Field_16757544156358777657454754842 + 5, Field_53444258516678735296272664270 + y, 0);
      // "<<" marks only the highlighted category, and only while a category is open.
      Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, color + (this.openCategory == null ? ">>" : this.categoryIndex == index ? "<<" : ">>"), Field_16757544156358777657454754842 + Field_6725375425551525036636826359 - 15, Field_53444258516678735296272664270 + y, 0);
    }

    if (this.openCategory != null) {
      // Shifts x by width + 2 so the item panel is drawn beside the category panel. Height and x
      // are put back after the items are drawn.
      Field_16757544156358777657454754842 = Field_16757544156358777657454754842 + Field_6725375425551525036636826359 + 2;

      HashMap map = (HashMap)this.categories.get(this.openCategory);
      if (map == null) {
        this.openCategory = null;
        return;
      }

      // The item panel has no header: 15 per item, so 4 items give 60.
      Field_260505161414748715554593416558 = (map.size() * 15);

      Func_77452916366536148744377737760(Field_16757544156358777657454754842 + Field_6725375425551525036636826359 + 4, Field_53444258516678735296272664270 + Field_260505161414748715554593416558 + 2, Field_16757544156358777657454754842, Field_53444258516678735296272664270, 553648127);

      Func_77452916366536148744377737760(Field_16757544156358777657454754842 + Field_6725375425551525036636826359 + 2, Field_53444258516678735296272664270 + Field_260505161414748715554593416558, Field_16757544156358777657454754842 + 2, Field_53444258516678735296272664270 + 2, -2147483648);

      int itemNumber = 0;
      for (String item : (Set<String>) map.keySet()) {
        itemNumber++;
        TRP_635676866514543615254797042254 color = this.itemIndex == itemNumber ? TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 : TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778;
        // Items start at y 5, so the second item sits at 20.
        int itemY = 5 + (itemNumber - 1) * 15;

        Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, color + ">" + item, Field_16757544156358777657454754842 + 5, Field_53444258516678735296272664270 + itemY, 0);
        Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, color + ">>", Field_16757544156358777657454754842 + Field_6725375425551525036636826359 - 10, Field_53444258516678735296272664270 + itemY, 0);
      }
      Field_260505161414748715554593416558 = height;
      Field_16757544156358777657454754842 = Field_16757544156358777657454754842 - Field_6725375425551525036636826359 - 2;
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
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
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
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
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
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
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
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
      return;
    }

    // Reopening any category starts its highlight on the first item.
    this.itemIndex = 1;
    this.openCategory = null;
  }

  public void select() {
    if (!TRP_495245575753785868258755477043.gui.Func_50777354625704117569675261956(1)) {
      return;
    }
    // Hands the highlighted item's value to the handler. This only happens while a category is
    // open.
    if (this.openCategory != null)
      TRP_4247706751584844524163457906849.Func_79676261985278784249661657051((String)((HashMap)this.categories.get(this.openCategory)).get(((HashMap)this.categories.get(this.openCategory)).keySet().toArray()[(this.itemIndex - 1)]));
  }
}
