package unnamed;

/**
 * Stand-in for the engine's mob head item: its names by head type (type 1 is the wither's, type 3
 * the one that carries an owner's name), and used on a block it puts the head of its type there,
 * on the floor turned toward the player or hung on the side.
 */
public class ItemSkullType extends Item
{
	public static final String[] skullTypes = {"skeleton", "wither", "zombie", "char", "creeper"};

	public ItemSkullType(int id)
	{
		super(id);
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		x += Facing.X_OFFSETS[side];
		y += Facing.Y_OFFSETS[side];
		z += Facing.Z_OFFSETS[side];
		if (side == 0 || !world.isAirBlock(x, y, z))
		{
			return false;
		}
		world.setBlock(x, y, z, Block.skull.blockID, side, 3);
		TileEntity tile = world.getTileEntity(x, y, z);
		// Owner always empty here; the engine reads it from the stack's tag for type 3.
		if (tile instanceof TileEntitySkull)
		{
			((TileEntitySkull) tile).setSkull(stack.getItemDamage(), "");
			((TileEntitySkull) tile).setRotation(MathHelper.floorDouble((player.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5D) & 15);
			((BlockSkull) Block.skull).trySpawnWither(world, x, y, z, (TileEntitySkull) tile);
		}
		--stack.stackSize;
		return true;
	}
}
