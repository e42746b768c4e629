/*
 * Drinkable single-stack item. Right-click starts a 32-tick drink action, and finishing it clears
 * the player's active potion effects, returning an empty bucket once the stack runs out.
 */
package unnamed;

public class DrinkItem extends Item
{
    public DrinkItem(int id)
    {
        super(id);
        setMaxStackSize(1);
        setCreativeTab(CreativeTabs.tabMisc);
    }
    @Override
    public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
    {
        if(!player.abilities.isCreativeMode)
        {
            // Creative players keep the drink, so their stack never reaches zero and no bucket is
            // handed back.
            --stack.stackSize;
        }
        if(!world.isRemote)
        {
            // Effects are only cleared on the server world; the client side skips this step.
            player.clearActivePotions();
        }
        return stack.stackSize <= 0 ? new ItemStack(Item.bucketEmpty) : stack;
    }
    @Override
    public int getMaxItemUseDuration(ItemStack stack)
    {
        return 32;
    }
    @Override
    public EnumAction getItemUseAction(ItemStack stack)
    {
        return EnumAction.drink;
    }
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // The use duration comes from getMaxItemUseDuration, so changing that value changes how
        // long drinking takes.
        player.setItemInUse(stack, getMaxItemUseDuration(stack));
        return stack;
    }
}
