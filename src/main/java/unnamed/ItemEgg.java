package unnamed;

public class ItemEgg extends Item
{
    public ItemEgg(int i)
    {
        super(i);
        maxStackSize = 16;
        setCreativeTab(CreativeTabs.tabTools);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        // Non-creative use removes one item, and the returned stack may reach count 0.
        if(!entityplayer.abilities.isCreativeMode)
        {
            itemstack.stackSize--;
        }
        // The random factor lies in [0.8, 1.2), so pitch falls between about 0.33 and 0.5.
        world.playSoundAtEntity(entityplayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
        if(!world.isRemote)
        {
            world.spawnEntityInWorld(new EntityEgg(world, entityplayer));
        }
        return itemstack;
    }
}
