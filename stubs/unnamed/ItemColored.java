package unnamed;

/**
 * Stand-in for the engine's item of a block drawn in its block's colour and icons; here only an
 * item that may have subtypes.
 */
public class ItemColored extends Item
{
	public ItemColored(int id, boolean hasSubtypes)
	{
		super(id);
		this.hasSubtypes = hasSubtypes;
	}
}
