package unnamed;

/**
 * Stand-in for the engine's bed block: its metadata holds the facing (bits 0 and 1) and whether
 * it is taken (bit 2). A right click tries to sleep in it on the server; a refusal is told in chat.
 */
public class BlockBed extends Block
{
	public BlockBed(int id)
	{
		super(id, Material.cloth);
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
	}

	/** A bed is lower than a block: the sleeper lies on it. */
	public boolean isOpaqueCube()
	{
		return false;
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (world.isRemote)
		{
			return true;
		}
		// Unlike the engine's bed, this does not move to the head half, check for another sleeper
		// or blow up where the world gives no respawn, and it sends plain English rather than
		// translation keys.
		EnumStatus status = player.trySleep(x, y, z);
		if (status == EnumStatus.OK)
		{
			setBedOccupied(world, x, y, z, true);
		}
		else if (status == EnumStatus.NOT_POSSIBLE_NOW)
		{
			player.addChatMessage("You can sleep only at night");
		}
		else if (status == EnumStatus.NOT_SAFE)
		{
			player.addChatMessage("You may not rest now: there are monsters nearby");
		}
		else if (status == EnumStatus.TOO_FAR_AWAY)
		{
			player.addChatMessage("The bed is too far away");
		}
		else if (status == EnumStatus.NOT_POSSIBLE_HERE)
		{
			player.addChatMessage("You cannot sleep here");
		}
		return true;
	}

	public static int getDirection(int meta)
	{
		return meta & 3;
	}

	/** Whether the metadata is that of the bed's head half (bit 3). */
	public static boolean isBlockHeadOfBed(int meta)
	{
		return (meta & 8) != 0;
	}

	public static void setBedOccupied(World world, int x, int y, int z, boolean occupied)
	{
		int meta = world.getBlockMetadata(x, y, z);
		world.setBlockMetadataWithNotify(x, y, z, occupied ? meta | 4 : meta & ~4, 4);
	}

	/**
	 * The first block beside the bed, within one block, with a solid top under two free blocks;
	 * null when there is none.
	 */
	public static ChunkCoordinates findStandUpPosition(World world, int x, int y, int z, int skip)
	{
		for (int dx = -1; dx <= 1; ++dx)
		{
			for (int dz = -1; dz <= 1; ++dz)
			{
				if ((dx != 0 || dz != 0) && world.isTopSolid(x + dx, y - 1, z + dz) && world.isAirBlock(x + dx, y, z + dz) && world.isAirBlock(x + dx, y + 1, z + dz))
				{
					if (skip <= 0)
					{
						return new ChunkCoordinates(x + dx, y, z + dz);
					}
					--skip;
				}
			}
		}
		return null;
	}
}
