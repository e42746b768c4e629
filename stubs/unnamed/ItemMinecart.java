package unnamed;

/**
 * Stand-in for the engine's minecart item: an item that knows which kind of minecart it places.
 */
public class ItemMinecart extends Item
{
	public final int minecartType;

	public ItemMinecart(int id, int minecartType)
	{
		super(id);
		this.minecartType = minecartType;
	}
}
