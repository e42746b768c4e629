package unnamed;

/**
 * Stand-in for the engine's field crop block: a plant that names the item it is sown from and
 * the item it yields.
 */
public class BlockCrops extends BlockFlower
{
	public BlockCrops(int id)
	{
		super(id);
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
}
