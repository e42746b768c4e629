/*
 * Tool item type whose constructor hands the parent a fixed list of 23 block types and the value
 * 2F, and which decides for each block whether it applies and at what multiplier. isAvailable
 * first checks named blocks against inventory.count() thresholds, then falls back to three
 * material categories; getPriceMultiplier returns this.multiplier for those same three categories
 * and defers to the parent otherwise.
 */
package unnamed;

public class ProfessionGoal
extends ItemTool
{
  public static Block[] ALLOWED_PROFESSIONS = 
    { Block.TYPE_01, 
    Block.TYPE_02, 
    Block.TYPE_03, 
    Block.TYPE_04, 
    Block.TYPE_05, 
    Block.TYPE_06, 
    Block.TYPE_07, 
    Block.TYPE_08, 
    Block.TYPE_09, 
    Block.TYPE_10, 
    Block.TYPE_11, 
    Block.TYPE_12, 
    Block.TYPE_13, 
    Block.TYPE_14, 
    Block.TYPE_15, 
    Block.TYPE_16, 
    Block.TYPE_17, 
    Block.TYPE_18, 
    Block.TYPE_19, 
    Block.TYPE_20, 
    Block.TYPE_21, 
    Block.TYPE_22, 
    Block.TYPE_23 };

  public ProfessionGoal(int index, EnumToolMaterial villager)
  {
    super(index, 2F, villager, ALLOWED_PROFESSIONS);
  }

  public boolean isAvailable(Block profession) {
    if (profession == Block.TYPE_24) {
      // This is an exact match, so a count of 3 passes and 2 or 4 fails; TYPE_24 is not in
      // ALLOWED_PROFESSIONS.
      return this.inventory.count() == 3;
    }

    if ((profession == Block.TYPE_13) || 
      (profession == Block.TYPE_12))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Block.TYPE_25) || 
      (profession == Block.TYPE_26))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Block.TYPE_11) || 
      (profession == Block.TYPE_10))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Block.TYPE_08) || 
      (profession == Block.TYPE_07))
    {
      return this.inventory.count() >= 1;
    }

    if ((profession == Block.TYPE_17) || 
      (profession == Block.TYPE_16))
    {
      return this.inventory.count() >= 1;
    }

    if ((profession == Block.TYPE_18) || 
      (profession == Block.TYPE_19))
    {
      return this.inventory.count() >= 2;
    }

    // Blocks not named above pass only by category; any other category yields false.
    if (profession.category == Material.CATEGORY_A) {
      return true;
    }

    if (profession.category == Material.CATEGORY_B) {
      return true;
    }

    return profession.category == Material.CATEGORY_C;
  }

  public float getPriceMultiplier(ItemStack stack, Block profession)
  {
    // A null block skips the category checks and goes straight to the parent.
    if (profession != null) {
      if ((profession.category == Material.CATEGORY_B) || 
        (profession.category == Material.CATEGORY_C) || 
        (profession.category == Material.CATEGORY_A))
      {
        return this.multiplier;
      }
    }

    return super.getPriceMultiplier(stack, profession);
  }
}
