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
    public ItemStack onItemUseFinish(ItemStack par1ItemStack, World world, EntityPlayer player)
    {
        // The stack's count drops only when this player flag is unset.
        if(!player.abilities.isCreativeMode)
        {
            --par1ItemStack.stackSize;
        }
        // This player call runs only when the world flag is false.
        if(!world.isRemote)
        {
            player.clearActivePotions();
        }
        // An emptied stack is not returned with a zero count. It is replaced by a new stack built
        // from that static field.
        return par1ItemStack.stackSize <= 0 ? new ItemStack(Item.bucketEmpty) : par1ItemStack;
    }
    @Override
    public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        // Fixed at 32 for every stack. The override below passes this value to the player.
        return 32;
    }
    @Override
    public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.drink;
    }
    @Override
    public ItemStack onItemRightClick(ItemStack par1ItemStack, World world, EntityPlayer player)
    {
        player.setItemInUse(par1ItemStack, getMaxItemUseDuration(par1ItemStack));
        return par1ItemStack;
    }
}
