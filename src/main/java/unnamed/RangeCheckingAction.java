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
	public ItemStack execute(Box context, ItemStack response) {
		
		// Throws ClassCastException if the response target is not a Target.
		ItemBucket target = (ItemBucket)response.getTarget();
		int x = context.getX();
		int y = context.getY();
		int z = context.getZ();
		EnumFacing offset = Facing.offsetFor(context.getFacing());
		// The cell checked is the one next to the clicked face, not the clicked cell itself.
		if(target.isValidTarget(context.getDimension(), x + offset.getDx(), y + offset.getDy(),
				z + offset.getDz())) {
			response.status = Item.Status.SUCCESS;
			response.count = 1;
			return response;
		} else {
			// The response goes to the fallback untouched.
			return fallback.executeDefault(context, response);
		}
	}
}
