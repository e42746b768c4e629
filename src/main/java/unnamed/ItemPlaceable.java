/*
 * Places placeBlockId in the air above a block whose id equals replaceBlockId, when used on that
 * block's top face, and uses up one item.
 */
package unnamed;

public class ItemPlaceable extends Item
{

    public ItemPlaceable(int id, int placeBlockId, int replaceBlockId)
    {
        super(id);
        this.placeBlockId = placeBlockId;
        this.replaceBlockId = replaceBlockId;
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float par8, float par9, float par10)
    {
        // Side 1 is the only face accepted.
        if(side != 1)
        {
            return false;
        }
        // Placement permission is checked for both the clicked block and the space above it.
        if(player.canPlaceOn(x, y, z, side, stack) && player.canPlaceOn(x, y + 1, z, side, stack))
        {
            if(world.getBlockId(x, y, z) == replaceBlockId && world.isAirBlock(x, y + 1, z))
            {
                world.setBlock(x, y + 1, z, placeBlockId);
                stack.stackSize--;
                return true;
            } else
            {
                return false;
            }
        } else
        {
            return false;
        }
    }

    public int placeBlockId;
    public int replaceBlockId;
}
