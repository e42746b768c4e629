/*
 * Dispenser behavior that splits one item off the given stack and launches it as an item entity
 * from the box's dispense position along its facing. It then plays a sound and a directional smoke
 * effect, and returns the same, now smaller, stack.
 */
package unnamed;

public class BowUseBehavior implements IBehaviorDispenseItem {

	@Override
	public final ItemStack onItemRightClick(Box user, ItemStack bow) {
		ItemStack result = this.shootArrow(user, bow);

		this.playFireSound(user);
		this.spawnSmokeParticles(user, DispenserBlock.getFacingFromMeta(user.getLevel()));

		return result;
	}

	public ItemStack shootArrow(Box user, ItemStack bow) {
		EnumFacing direction = DispenserBlock.getFacingFromMeta(user.getLevel());
		IPosition head = DispenserBlock.getDispensePosition(user);

		ItemStack bullets = bow.splitStack(1);

		spawnArrow(user.getWorld(), bullets, 6, direction, head);

		return bow;
	}

	/**
	 * Spawns a shot entity pointing at the specified direction, source position and inaccuracy factor
	 */
	public static void spawnArrow(World worldIn, ItemStack ammo, int inaccuracy, EnumFacing direction, IPosition source) {
		double sourceX = source.getX();
		double sourceY = source.getY();
		double sourceZ = source.getZ();

		EntityItem shotEntity = new EntityItem(worldIn, sourceX, sourceY - 0.3D, sourceZ, ammo);

		// Horizontal speed is uniform in [0.2, 0.3). Only the facing's X and Z offsets are used,
		// so the vertical motion is always the fixed 0.2 plus jitter.
		double speed = worldIn.rand.nextDouble() * 0.1D + 0.2D;
		shotEntity.motionX = direction.getFrontOffsetX() * speed;
		shotEntity.motionY = 0.20000000298023224D;
		shotEntity.motionZ = direction.getFrontOffsetZ() * speed;
		// Gaussian jitter scaled by inaccuracy. The 6 passed by shootArrow gives each axis a
		// standard deviation of 0.045.
		shotEntity.motionX += worldIn.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;
		shotEntity.motionY += worldIn.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;
		shotEntity.motionZ += worldIn.rand.nextGaussian() * 0.007499999832361937D * inaccuracy;

		worldIn.spawnEntityInWorld(shotEntity);
	}

	public void playFireSound(Box user) {
		user.getWorld().playAuxSFX(1000, user.getSizeX(), user.getSizeY(), user.getSizeZ(), 0);
	}

	public void spawnSmokeParticles(Box user, EnumFacing direction) {
		user.getWorld().playAuxSFX(2000, user.getSizeX(), user.getSizeY(), user.getSizeZ(), this.getSmokeIndex(direction));
	}

	public int getSmokeIndex(EnumFacing direction) {
		// Maps the X and Z offsets onto cells 0 to 8 of a 3x3 grid. For example, X=1 and Z=0 give
		// 2 + 1*3 = 5.
		return (direction.getFrontOffsetX() + 1) + (direction.getFrontOffsetZ() + 1) * 3;
	}
}
