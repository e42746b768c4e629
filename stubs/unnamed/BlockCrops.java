package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's field crop block: a plant that names the item it is sown from and
 * the item it yields. Its metadata is its stage, 0 to 7 (ripe). On farmland in light of 9 or more
 * it grows a stage, with a chance of one in three at each of its updates, which come every 100
 * ticks from its planting until it is ripe. It drops its seed item, and when ripe its crop and
 * one seed item.
 */
public class BlockCrops extends BlockFlower
{
	public BlockCrops(int id)
	{
		super(id);
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
	}

	/** The id of the item the crop is sown from. */
	public int getSeedItem()
	{
		return 0;
	}

	/** The id of the item the ripe crop yields. */
	public int getCropItem()
	{
		return 0;
	}

	public int tickRate(World world)
	{
		return 100;
	}

	public void onBlockAdded(World world, int x, int y, int z)
	{
		world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
	}

	public void updateTick(World world, int x, int y, int z, Random random)
	{
		int stage = world.getBlockMetadata(x, y, z);
		if (stage < 7)
		{
			// The engine's crop grows on random ticks at a rate set by the farmland around it, not
			// with a fixed one in three.
			if (world.getBlockId(x, y - 1, z) == tilledField.blockID && world.getLightLevel(x, y + 1, z) >= 9 && random.nextInt(3) == 0)
			{
				world.setBlockMetadataWithNotify(x, y, z, ++stage, 2);
			}
			if (stage < 7)
			{
				world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
			}
		}
	}

	public int idDropped(int meta, Random random, int fortune)
	{
		return meta >= 7 ? getCropItem() : getSeedItem();
	}

	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		super.dropBlockAsItemWithChance(world, x, y, z, meta, chance, fortune);
		if (!world.isRemote && meta >= 7 && getSeedItem() > 0)
		{
			// The engine drops a random number of extra seeds here, more with fortune, rather than
			// exactly one.
			dropBlockAsItem(world, x, y, z, new ItemStack(getSeedItem(), 1, 0));
		}
	}
}
