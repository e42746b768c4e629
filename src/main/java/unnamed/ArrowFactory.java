package unnamed;

final class ArrowFactory extends BehaviorProjectileDispense {

	/**
	 * Creates the arrow to dispense at the given position; it can be picked up again.
	 */
	public IProjectile getProjectileEntity(World world, IPosition data) {
		// Builds the arrow at the data's three coordinates; this method does not add it to the
		// world.
		EntityArrow arrow = new EntityArrow(world, data.getX(), data.getY(), data.getZ());
		arrow.pickupStatus = 1;
		return arrow;
	}
}
