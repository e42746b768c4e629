package unnamed;

public class ItemSnowball extends Item
{

    public ItemSnowball(int par1)
    {
        super(par1);
        maxStackSize = 16;
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // Creative players fire without using up an item.
        if (!player.abilities.isCreativeMode)
        {
            stack.stackSize--;
        }
        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
        // The snowball is spawned only on the server.
        if (!world.isRemote)
        {
            world.spawnEntityInWorld(new EntitySnowball(world, player));
        }
        return stack;
    }
}
