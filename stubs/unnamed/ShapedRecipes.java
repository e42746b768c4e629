package unnamed;

/**
 * Stand-in for the engine's shaped recipe: a width x height pattern of stacks (null for an empty
 * cell, damage 32767 for any kind) that matches a grid at any offset, as it is or mirrored, with
 * every other cell of the grid empty.
 */
public class ShapedRecipes implements BowUser
{
	public final int width;
	public final int height;
	public final ItemStack[] cells;
	public final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] cells, ItemStack output)
	{
		this.width = width;
		this.height = height;
		this.cells = cells;
		this.output = output;
	}

	public boolean canAttack(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= 3 - width; ++x)
		{
			for (int y = 0; y <= 3 - height; ++y)
			{
				if (matches(grid, x, y, false) || matches(grid, x, y, true))
				{
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(InventoryCrafting grid, int offsetX, int offsetY, boolean mirrored)
	{
		for (int x = 0; x < 3; ++x)
		{
			for (int y = 0; y < 3; ++y)
			{
				int px = x - offsetX;
				int py = y - offsetY;
				ItemStack wanted = null;
				if (px >= 0 && py >= 0 && px < width && py < height)
				{
					wanted = cells[(mirrored ? width - px - 1 : px) + py * width];
				}
				ItemStack found = grid.getStackInRowAndColumn(x, y);
				if (wanted == null || found == null)
				{
					if (wanted != found)
					{
						return false;
					}
				}
				else if (wanted.itemID != found.itemID || wanted.getItemDamage() != 32767 && wanted.getItemDamage() != found.getItemDamage())
				{
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack findAmmo(InventoryCrafting grid)
	{
		return output.copy();
	}

	public int getAttackInterval()
	{
		return width * height;
	}

	public ItemStack getBow()
	{
		return output;
	}
}
