package unnamed;

/**
 * Stand-in for the engine's item of a block drawn in its block's colour and icons; here a block
 * item (the first-commit one) that may have subtypes.
 */
public class ItemColored extends ItemSkull
{
	public ItemColored(int id, boolean hasSubtypes)
	{
		super(id);
		this.hasSubtypes = hasSubtypes;
	}
}
