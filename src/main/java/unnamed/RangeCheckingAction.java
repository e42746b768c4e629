package unnamed;

/**
 * An action that checks whether the position next to the
 * given face is a valid place for the target.
 * If that's the case, signals success, otherwise
 * delegates to another action.
 *
 */
final class RangeCheckingAction extends BowUseBehavior {
	
	/**
	 * The action to execute if the position next to
	 * the given face is not a valid place.
	 */
	public final BowUseBehavior fallback = new BowUseBehavior();
	
	@Override
	public ItemStack shootArrow(Box context, ItemStack response) {
		
		// Throws ClassCastException if the stack's item is not a bucket.
		ItemBucket target = (ItemBucket)response.getItem();
		int x = context.getSizeX();
		int y = context.getSizeY();
		int z = context.getSizeZ();
		EnumFacing offset = DispenserBlock.getFacingFromMeta(context.getLevel());
		// The cell checked is the one next to the clicked face, not the clicked cell itself.
		if(target.tryPlaceContainedLiquid(context.getWorld(), x + offset.getFrontOffsetX(), y + offset.getFrontOffsetY(),
				z + offset.getFrontOffsetZ())) {
			response.itemID = Item.bucketEmpty.itemID;
			response.stackSize = 1;
			return response;
		} else {
			// The response goes to the fallback untouched.
			return fallback.onItemRightClick(context, response);
		}
	}
}
