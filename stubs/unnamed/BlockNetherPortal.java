/*
 * Nothing here ticks the portal at random; on such ticks the engine's portal may spawn a zombie
 * pigman at it in the overworld, more often at higher difficulty.
 */
package unnamed;

/**
 * Stand-in for the engine's nether portal block: the inside of an obsidian frame, four blocks wide
 * and five high (the corners may be missing), lit by fire on its bottom edge; an entity standing
 * in it is marked as in a portal, and the portal goes out where its frame is broken.
 */
public class BlockNetherPortal extends BlockBreakable
{
	public BlockNetherPortal(int id)
	{
		super(id, "portal", Material.portal, false);
		setLightValue(0.75F);
	}

	/**
	 * The fire's try at the place (fire set on obsidian): where the place lies on the bottom row
	 * of a frame's 2 x 3 inside, along x or along z, the inside becomes portal.
	 */
	@Override
	public boolean canCatchFireAt(World world, int x, int y, int z)
	{
		for (int alongX = 1; alongX >= 0; --alongX)
		{
			int dx = alongX, dz = 1 - alongX;
			// The inside starts at the place or one block back, whichever has the frame behind it.
			int startX = x, startZ = z;
			if (world.getBlockId(x - dx, y, z - dz) != Block.obsidian.blockID)
			{
				startX -= dx;
				startZ -= dz;
			}
			if (isFrame(world, startX, y, startZ, dx, dz))
			{
				for (int across = 0; across < 2; ++across)
				{
					for (int up = 0; up < 3; ++up)
					{
						world.setBlock(startX + across * dx, y + up, startZ + across * dz, blockID, 0, 2);
					}
				}
				return true;
			}
		}
		return false;
	}

	/** Whether obsidian rings the 2 x 3 inside whose bottom corner is the place, and the inside is air or fire. */
	private static boolean isFrame(World world, int x, int y, int z, int dx, int dz)
	{
		for (int across = -1; across <= 2; ++across)
		{
			for (int up = -1; up <= 3; ++up)
			{
				boolean side = across == -1 || across == 2;
				boolean end = up == -1 || up == 3;
				if (side && end)
				{
					continue;
				}
				int id = world.getBlockId(x + across * dx, y + up, z + across * dz);
				if (side || end ? id != Block.obsidian.blockID : id != 0 && id != Block.fire.blockID)
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The portal goes out unless it has portal or obsidian above and below it and on both sides
	 * along one of the two flat directions.
	 */
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		boolean alongX = holds(world, x - 1, y, z) && holds(world, x + 1, y, z);
		boolean alongZ = holds(world, x, y, z - 1) && holds(world, x, y, z + 1);
		if (!holds(world, x, y - 1, z) || !holds(world, x, y + 1, z) || !alongX && !alongZ)
		{
			world.setBlockToAir(x, y, z);
		}
	}

	private boolean holds(World world, int x, int y, int z)
	{
		int id = world.getBlockId(x, y, z);
		return id == blockID || id == Block.obsidian.blockID;
	}

	@Override
	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
	{
		if (entity.ridingEntity == null && entity.riddenBy == null)
		{
			entity.setInPortal();
		}
	}

	@Override
	public int quantityDropped(java.util.Random random)
	{
		return 0;
	}
}
