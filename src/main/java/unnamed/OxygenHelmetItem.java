/*
 * Head-armor enchantment named "oxygen", with a maximum level of 3.
 */
package unnamed;

public class OxygenHelmetItem extends Enchantment
{
    public OxygenHelmetItem(int id, int material)
    {
        super(id, material, EnumEnchantmentType.armor_head);
        setName("oxygen");
    }
    @Override
    public int getMinEnchantability(int level)
    {
        return 10 * level;
    }
    @Override
    public int getMaxEnchantability(int level)
    {
        // The window is always 30 wide: level 2 gives 20 to 50.
        return getMinEnchantability(level) + 30;
    }
    @Override
    public int getMaxLevel()
    {
        return 3;
    }
}
