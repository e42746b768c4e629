package unnamed;

public class ProfessionGoal
extends VillagerGoal
{
  public static Profession[] ALLOWED_PROFESSIONS = 
    { Profession.TYPE_01, 
    Profession.TYPE_02, 
    Profession.TYPE_03, 
    Profession.TYPE_04, 
    Profession.TYPE_05, 
    Profession.TYPE_06, 
    Profession.TYPE_07, 
    Profession.TYPE_08, 
    Profession.TYPE_09, 
    Profession.TYPE_10, 
    Profession.TYPE_11, 
    Profession.TYPE_12, 
    Profession.TYPE_13, 
    Profession.TYPE_14, 
    Profession.TYPE_15, 
    Profession.TYPE_16, 
    Profession.TYPE_17, 
    Profession.TYPE_18, 
    Profession.TYPE_19, 
    Profession.TYPE_20, 
    Profession.TYPE_21, 
    Profession.TYPE_22, 
    Profession.TYPE_23 };

  public ProfessionGoal(int index, Villager villager)
  {
    super(index, 2F, villager, ALLOWED_PROFESSIONS);
  }

  /**
   * Specific professions are checked before categories, so their inventory requirement applies
   * whatever their category.
   */
  public boolean isAvailable(Profession profession) {
    if (profession == Profession.TYPE_24) {
      // Needs exactly 3 inventory items; more or fewer makes it unavailable.
      return this.inventory.count() == 3;
    }

    if ((profession == Profession.TYPE_13) || 
      (profession == Profession.TYPE_12))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Profession.TYPE_25) || 
      (profession == Profession.TYPE_26))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Profession.TYPE_11) || 
      (profession == Profession.TYPE_10))
    {
      return this.inventory.count() >= 2;
    }

    if ((profession == Profession.TYPE_08) || 
      (profession == Profession.TYPE_07))
    {
      return this.inventory.count() >= 1;
    }

    if ((profession == Profession.TYPE_17) || 
      (profession == Profession.TYPE_16))
    {
      return this.inventory.count() >= 1;
    }

    if ((profession == Profession.TYPE_18) || 
      (profession == Profession.TYPE_19))
    {
      return this.inventory.count() >= 2;
    }

    // Any profession not matched above is available only in categories A, B or C; all others
    // return false.
    if (profession.category == Category.CATEGORY_A) {
      return true;
    }

    if (profession.category == Category.CATEGORY_B) {
      return true;
    }

    return profession.category == Category.CATEGORY_C;
  }

  public float getPriceMultiplier(ItemStack stack, Profession profession)
  {
    // A null profession skips the category check and uses the inherited multiplier.
    if (profession != null) {
      if ((profession.category == Category.CATEGORY_B) || 
        (profession.category == Category.CATEGORY_C) || 
        (profession.category == Category.CATEGORY_A))
      {
        // Categories A, B and C share this goal's own multiplier.
        return this.multiplier;
      }
    }

    return super.getPriceMultiplier(stack, profession);
  }
}
