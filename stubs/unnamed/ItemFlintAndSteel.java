package unnamed;

/**
 * Stand-in for the engine's flint and steel: used on a block's side it sets fire in the empty
 * place there (the fire block then lights a portal frame it stands in) and wears by one use.
 */
public class ItemFlintAndSteel extends Item
{
	public ItemFlintAndSteel(int id)
	{
		super(id);
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// No edit permission check or sound here, unlike the engine's.
		x += Facing.X_OFFSETS[side];
		y += Facing.Y_OFFSETS[side];
		z += Facing.Z_OFFSETS[side];
		if (!world.isAirBlock(x, y, z))
		{
			return false;
		}
		world.setBlock(x, y, z, Block.fire.blockID);
		stack.damageItem(1, player);
		return true;
	}
}
