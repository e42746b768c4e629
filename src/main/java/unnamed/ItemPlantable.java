package unnamed;

public class ItemPlantable extends ItemColored
{

	/*
	 * Constructors
	 */
	public ItemPlantable(int id)
	{
		super(id, false);
	}

	

	/*
	 * Methods
	 */
	/**
	 * Method called when the item is right clicked.
	 * The function gets the tile that the player is pointing at
	 * and, if it has the matching material, metadata 0 and air above it,
	 * places the plant tile above it
	 *
	 * @param stack
	 * 		 the stack of items in use
	 * @param world
	 * 		 the world in which to place the plant
	 * @param player
	 * 		 the player that attempts the action
	 *
	 * @return the stack of items, reduced by 1 if successfully placed
	 */
	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world,
			EntityPlayer player)
	{
		TileOrEntityRef hitResult = this.rayTrace(world, player, true);

		if (hitResult == null)
		{
			return stack;
		}
		else
		{
			if (hitResult.type == EnumMovingObjectType.TILE)
			{
				int x = hitResult.x;
				int y = hitResult.y;
				int z = hitResult.z;

				// Both permission checks run before any world change, so a refused player alters
				// nothing.
				if (!world.canPlayerEdit(player, x, y, z))
				{
					return stack;
				}

				if (!player.canPlaceOn(x, y, z, hitResult.sideHit, stack))
				{
					return stack;
				}

				// Only a tile of the lily pad's footing material with metadata 0 and air directly
				// above takes it; any other hit returns the stack unchanged.
				if (world.getBlockMaterial(x, y, z) == Material.water
						&& world.getBlockMetadata(x, y, z) == 0
						&& world.isAirBlock(x, y + 1, z))
				{
					world.setBlock(x, y + 1, z, Block.waterlily.blockID);

					// Instant-build players keep the item; anyone else loses one per plant placed.
					if (!player.abilities.isCreativeMode)
					{
						stack.stackSize -= 1;
					}
				}
			}

			return stack;
		}
	}



	/**
	 * Gets the color of the given pass for this item.
	 *
	 * @param stack
	 * 		 the stack that is being rendered
	 * @param pass
	 * 		 the pass of the rendering
	 *
	 * @return the color of the plant block for the stack
	 */
	@Override
	public int getColorFromItemStack(ItemStack stack, int pass)
	{
		return Block.waterlily.getColorForSide(stack.getItemDamage());
	}

}
