package unnamed;

/**
 * Stand-in for the engine's sign item: used on the top of a block it stands a sign post there,
 * turned toward the player; on a side, it hangs a wall sign on it. The player then writes it.
 */
public class ItemSign extends Item
{
	public ItemSign(int id)
	{
		super(id);
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		x += Facing.X_OFFSETS[side];
		y += Facing.Y_OFFSETS[side];
		z += Facing.Z_OFFSETS[side];
		// Only an air check here; the engine needs a solid block clicked and an editable place.
		if (side == 0 || !world.isAirBlock(x, y, z))
		{
			return false;
		}
		int turn = MathHelper.floorDouble((player.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
		world.setBlock(x, y, z, side == 1 ? Block.signPost.blockID : Block.signWall.blockID, side == 1 ? turn : side, 3);
		--stack.stackSize;
		TileEntity sign = world.getTileEntity(x, y, z);
		if (sign != null)
		{
			player.displayGUIEditSign(sign);
		}
		return true;
	}
}
