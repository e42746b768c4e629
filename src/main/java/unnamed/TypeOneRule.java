/*
 * Item that counts as a tool only when its stack holds exactly one, with enchantability 1.
 */
package unnamed;

public class TypeOneRule extends Item
{
  public TypeOneRule(int dataSize)
  {    super(dataSize);
  }
  @Override
  public boolean isItemTool(ItemStack ctx)
  {
    if (ctx.stackSize == 1) return true;
    return false;
  }
  @Override
  public int getEnchantability()
  {    return 1;
  }
}
