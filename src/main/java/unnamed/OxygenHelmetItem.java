package unnamed;

public class OxygenHelmetItem extends Enchantment
{
    public OxygenHelmetItem(int id, int material)
    {
        super(id, material, EnumEnchantmentType.armor_head);
        setIconName("oxygen");
    }
    @Override
    public int getBaseValue(int level)
    {
        return 10 * level;
    }
    /**
     * Max is always 30 above base; level 2 gives base 20, max 50.
     */
    @Override
    public int getMaxValue(int level)
    {
        return getBaseValue(level) + 30;
    }
    @Override
    public int getArmorType()
    {
        return 3;
    }
}
