package unnamed;

import java.util.Random;

/**
 * Metadata stores the attachment. 1 means against x - 1, 2 against x + 1, 3 against z - 1, 4
 * against z + 1, and 5 standing on the block below. 0 means none has been chosen yet.
 */
public class RedstoneWire extends TRP_585153456379495841435702765461
{
	public RedstoneWire(int id)
	{
		super(id, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
		Func_791554934861475468558927667(true);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_4646587244777076644747541637772);
	}

	@Override
	public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean Func_524156652597026667776363484361()
	{
		return false;
	}

	@Override
	public boolean Func_8745052787764575672445206671()
	{
		return false;
	}

	@Override
	public int Func_706378656355846747776487465044()
	{
		return 2;
	}

	/**
	 * Checks whether the block at the given coordinates can carry this block on top.
	 */
	public boolean canConnectTo(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		/*
		 * Accepted outright if the world check at these coordinates passes.
		 */
		if (world.Func_67676055495695379535147441256(x, y, z))
		{
			return true;
		}

		/*
		 * Otherwise only a few specific block ids are accepted.
		 */
		int blockId = world.Func_7060795758876776868756359487456(x, y, z);
		if (blockId != TRP_585153456379495841435702765461.Field_555373426195074467079517225978.Field_735256500736935066665466667067 && blockId != TRP_585153456379495841435702765461.Field_6177957248738603505872764463.Field_735256500736935066665466667067 && blockId != TRP_585153456379495841435702765461.Field_50766225165069554555355576956.Field_735256500736935066665466667067 && blockId != TRP_585153456379495841435702765461.Field_436146494947587487426177594776.Field_735256500736935066665466667067)
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Returns true if the block can stay at the given coordinates
	 */
	@Override
	public boolean Func_467314562544497653785170797855(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		// The checks short-circuit, so later world queries are skipped once one side passes. The
		// block below is checked last.
		return world.Func_6168635295844668607697456251(x - 1, y, z, true) ? true : world.Func_6168635295844668607697456251(x + 1, y, z, true) ? true : world.Func_6168635295844668607697456251(x, y, z - 1, true) ? true : world.Func_6168635295844668607697456251(x, y, z + 1, true) ? true : canConnectTo(world, x, y - 1, z);
	}

	/**
	 * Picks the metadata for the side the block is placed against, keeping the given one if that side gives no support.
	 */
	@Override
	public int Func_4778795062067605860607179457047(TRP_478575556764439455560544763 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// side has a single value, so at most one branch fires. The mapping is reversed; for
		// example, side 2 checks z + 1 and gives 4. Any unsupported side returns meta unchanged.
		int result = meta;

		if (side == 1 && canConnectTo(world, x, y - 1, z))
		{
			result = 5;
		}

		if (side == 2 && world.Func_6168635295844668607697456251(x, y, z + 1, true))
		{
			result = 4;
		}
		if (side == 3 && world.Func_6168635295844668607697456251(x, y, z - 1, true))
		{
			result = 3;
		}
		if (side == 4 && world.Func_6168635295844668607697456251(x + 1, y, z, true))
		{
			result = 2;
		}
		if (side == 5 && world.Func_6168635295844668607697456251(x - 1, y, z, true))
		{
			result = 1;
		}
		
		return result;
	}

	/**
	 * Performs a random tick on a block.
	 */
	@Override
	public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int x, int y, int z, Random random)
	{
		super.Func_670550766464454248567775570(world, x, y, z, random);

		// A random tick repeats the placement pass only while metadata is still 0.
		if (world.Func_605865771487975664616847545965(x, y, z) == 0)
		{
			Func_4460694816774048544611616079(world, x, y, z);
		}
	}

	/**
	 * If no metadata is set yet, sets it from the first side that gives support, then checks the support.
	 */
	@Override
	public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		// The first supported side wins in the order x - 1, x + 1, z - 1, z + 1, then below. If
		// none supports, metadata stays 0 and checkSupport removes the block.
		if (world.Func_605865771487975664616847545965(x, y, z) == 0)
		{
			if (world.Func_6168635295844668607697456251(x - 1, y, z, true))
			{
				world.Func_7453617650653476170787341597179(x, y, z, 1, 2);
			}
			else if (world.Func_6168635295844668607697456251(x + 1, y, z, true))
			{
				world.Func_7453617650653476170787341597179(x, y, z, 2, 2);
			}
			else if (world.Func_6168635295844668607697456251(x, y, z - 1, true))
			{
				world.Func_7453617650653476170787341597179(x, y, z, 3, 2);
			}
			else if (world.Func_6168635295844668607697456251(x, y, z + 1, true))
			{
				world.Func_7453617650653476170787341597179(x, y, z, 4, 2);
			}
			else if (canConnectTo(world, x, y - 1, z))
			{
				world.Func_7453617650653476170787341597179(x, y, z, 5, 2);
			}
		}

		// This runs even when metadata was already set.
		checkSupport(world, x, y, z);
	}

	/**
	 * Re-checks whether the block still has support.
	 */
	@Override
	public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int meta)
	{
		checkAndDropSupport(world, x, y, z, meta);
	}

	/**
	 * If the support the metadata points to is gone, drops the block and removes it.
	 *
	 * @return {@code false} only if the block was found supported.
	 */
	public boolean checkAndDropSupport(TRP_478575556764439455560544763 world, int x, int y, int z, int meta)
	{
		// When checkSupport returns false, it has already handled the drop, so the true result at
		// the end follows that removal.
		if (checkSupport(world, x, y, z))
		{
			/*
			 * This gets the metadata and saves it into the state, to check.
			 */
			int state = world.Func_605865771487975664616847545965(x, y, z);
			// States 0 and above 5 never set drop, so such a block stays as long as any side
			// supports it.
			int drop = 0;

			/*
			 * Checks to see solid on the side relative to the state, then sets drop to 1,
			 * if there is no support from the state.
			 */
			if (!world.Func_6168635295844668607697456251(x - 1, y, z, true) && state == 1)
			{
				drop = 1;
			}
			if (!world.Func_6168635295844668607697456251(x + 1, y, z, true) && state == 2)
			{
				drop = 1;
			}
			if (!world.Func_6168635295844668607697456251(x, y, z - 1, true) && state == 3)
			{
				drop = 1;
			}
			if (!world.Func_6168635295844668607697456251(x, y, z + 1, true) && state == 4)
			{
				drop = 1;
			}
			if (!canConnectTo(world, x, y - 1, z) && state == 5)
			{
				drop = 1;
			}

			/*
			 * Drops the block and removes it from the world.
			 */
			if (drop != 0)
			{
				// Metadata is read for the drop before the removal call on the next line.
				Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
				world.Func_49745426553785605143675247953(x, y, z);
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Drops and removes the block if it cannot stay here.
	 * 
	 * @return {@code true} if it can stay
	 */
	public boolean checkSupport(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		if (!Func_467314562544497653785170797855(world, x, y, z))
		{
			// The block drops only if it is still at this position, so a second check after
			// removal drops nothing.
			if (world.Func_7060795758876776868756359487456(x, y, z) == Field_735256500736935066665466667067)
			{
				Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
				world.Func_49745426553785605143675247953(x, y, z);
			}
			return false;
		}
		return true;
	}

	/**
	 * ray traces through the blocks collision from start vector to end vector returning a ray trace hit.
	 */
	@Override
	public TRP_76570604276743584467358746471 Func_079531426060446125360435167(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_594154725115677485235069775668 start, TRP_594154725115677485235069775668 end)
	{
		/*
		 * This gets the metadata, masks it with 7, and saves it into the state, to use later.
		 */
		int state = world.Func_605865771487975664616847545965(x, y, z) & 7;

		/*
		 * Sets the block's bounds for the side the block is attached to.
		 * Supported from x - 1.
		 */
		float f = 0.15F;
		if (state == 1)
		{
			// With f = 0.15, the box is 0.3 deep against the support and 0.3 wide, and it spans y
			// 0.2 to 0.8.
			Func_63694355476246156361796043481(0.0F, 0.2F, 0.5F - f, f * 2.0F, 0.8F, 0.5F + f);
		}
		/*
		 * Supported from x + 1.
		 */
		else if (state == 2)
		{
			Func_63694355476246156361796043481(1.0F - f * 2.0F, 0.2F, 0.5F - f, 1.0F, 0.8F, 0.5F + f);
		}
		/*
		 * Supported from z - 1.
		 */
		else if (state == 3)
		{
			Func_63694355476246156361796043481(0.5F - f, 0.2F, 0.0F, 0.5F + f, 0.8F, f * 2.0F);
		}
		/*
		 * Supported from z + 1.
		 */
		else if (state == 4)
		{
			Func_63694355476246156361796043481(0.5F - f, 0.2F, 1.0F - f * 2.0F, 0.5F + f, 0.8F, 1.0F);
		}
		/*
		 * Standing on the block below.
		 */
		else
		{
			float f1 = 0.1F;
			// This gives a centred box 0.2 by 0.2 wide and 0.6 tall.
			Func_63694355476246156361796043481(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, 0.6F, 0.5F + f1);

		}
		/*
		 * Ray trace with the bounds set above.
		 */
		return super.Func_079531426060446125360435167(world, x, y, z, start, end);
	}

	/**
	 * A randomly called display update to be able to add 
	 * particles or other items for display.
	 */
	@Override
	public void Func_55979877704951624855253410(TRP_478575556764439455560544763 world, int x, int y, int z, Random random)
	{
		/*
		 * Spawns smoke and flame at the position matching the state.
		 */
		int state = world.Func_605865771487975664616847545965(x, y, z);
		// Standing blocks spawn at the centre, 0.7 up. Wall states shift 0.27 toward the support
		// and a further 0.22 up.
		double d = x + 0.5F;
		double d1 = y + 0.7F;
		double d2 = z + 0.5F;

		double d3 = 0.2199999988079071D;
		double d4 = 0.27000001072883606D;

		/*
		 * Supported from x - 1.
		 */
		if (state == 1)
		{
			world.Func_7069637247961576475535242616446("smoke", d - d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
			world.Func_7069637247961576475535242616446("flame", d - d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from x + 1.
		 */
		else if (state == 2)
		{
			world.Func_7069637247961576475535242616446("smoke", d + d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
			world.Func_7069637247961576475535242616446("flame", d + d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from z - 1.
		 */
		else if (state == 3)
		{
			world.Func_7069637247961576475535242616446("smoke", d, d1 + d3, d2 - d4, 0.0D, 0.0D, 0.0D);
			world.Func_7069637247961576475535242616446("flame", d, d1 + d3, d2 - d4, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from z + 1.
		 */
		else if (state == 4)
		{
			world.Func_7069637247961576475535242616446("smoke", d, d1 + d3, d2 + d4, 0.0D, 0.0D, 0.0D);
			world.Func_7069637247961576475535242616446("flame", d, d1 + d3, d2 + d4, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Standing on the block below.
		 */
		else
		{
			world.Func_7069637247961576475535242616446("smoke", d, d1, d2, 0.0D, 0.0D, 0.0D);
			world.Func_7069637247961576475535242616446("flame", d, d1, d2, 0.0D, 0.0D, 0.0D);
		}
	}

}
