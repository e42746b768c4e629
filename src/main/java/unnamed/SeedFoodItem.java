/*
 * Food item that can also plant. Using it on the top face of a soilBlockId block that has air
 * above places plantBlockId there and uses up one item; otherwise nothing changes.
 */
package unnamed;

public class SeedFoodItem extends ItemFood
{
    public int plantBlockId;
    public int soilBlockId;
    public SeedFoodItem(int id, int healAmount, float saturation, int plantBlockId, int soilBlockId)
    {
        super(id, healAmount, saturation, false);
        this.plantBlockId = plantBlockId;
        this.soilBlockId = soilBlockId;
    }
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Can only be planted on the top face of a block
        if (side != 1)
        {
            return false;
        }
        // Both the soil block and the space above it must pass canPlaceOn before the block ids are
        // checked.
        if (player.canPlaceOn(x, y, z, side, stack) && player.canPlaceOn(x, y + 1, z, side, stack))
        {
            if (world.getBlockId(x, y, z) == soilBlockId && world.isAirBlock(x, y + 1, z))
            {
                world.setBlock(x, y + 1, z, plantBlockId);
                // One item is consumed, and true is returned only when a plant was actually
                // placed.
                stack.stackSize--;
                return true;
            }
            return false;
        }
        return false;
    }
}
