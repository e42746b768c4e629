package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Knot entity that leashed mobs can be tied to; it stays valid only while its block has render
 * type 11.
 */
public class LeashKnot extends HangingEntity {

	public boolean persistenceRequired;

	public LeashKnot(World world) {
		super(world);
	}

	public LeashKnot(World world, int tileX, int tileY, int tileZ) {
		super(world, tileX, tileY, tileZ, 0);
		// Centre the knot in its tile: tile 10 gives position 10.5 on that axis.
		this.setPosition(tileX + 0.5D, tileY + 0.5D, tileZ + 0.5D);
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
	}

	@Override
	public void setDirection(int distAmt) {}

	@Override
	public int getWidth() {
		return 9;
	}

	@Override
	public int getHeight() {
		return 9;
	}

	@Override
	public boolean isInRangeToRenderDist(double dist) {
		return dist < 1024.0D;
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound tag) {}

	@Override
	public boolean canBeRiddenBy(Entity entity) {
		return false;
	}

	@Override
	public void onBroken(Entity entity) {}

	@Override
	public void applyEntityCollision(Entity entity) {}

	@Override
	public boolean interact(EntityPlayer entityPlayer) {
		ItemStack itemStack = entityPlayer.getHeldItem();
		boolean leashed = false;

		// Only the server reassigns leashes, and only when the player holds a lead. The search box
		// reaches 7 blocks each way, a 14-block cube.
		if (itemStack != null && itemStack.itemID == Item.lead.itemID && !this.world.isRemote) {
			double rangeXYZ = 7.0D;
			List list = this.world.getEntitiesWithinAABB(AbstractMob.class, AxisAlignedBB.getPool().getAABB(this.posX - rangeXYZ, this.posY - rangeXYZ, this.posZ - rangeXYZ, this.posX + rangeXYZ, this.posY + rangeXYZ, this.posZ + rangeXYZ));

			if (list != null) {
				Iterator iterator = list.iterator();

				while (iterator.hasNext()) {
					AbstractMob leashable = (AbstractMob)iterator.next();

					// Every mob this player leads within range moves to the knot; any one of them
					// counts as tied.
					if (leashable.isLeashed() && leashable.getLeashHolder() == entityPlayer) {
						leashable.setLeashHolder(this, true);
						leashed = true;
					}
				}
			}
		}

		// Reached on the server when nothing was tied, including when the player holds no lead.
		if (!this.world.isRemote && !leashed) {
			this.setDead();

			if (entityPlayer.abilities.isCreativeMode) {
				double rangeXYZ = 7.0D;
				List list = this.world.getEntitiesWithinAABB(AbstractMob.class, AxisAlignedBB.getPool().getAABB(this.posX - rangeXYZ, this.posY - rangeXYZ, this.posZ - rangeXYZ, this.posX + rangeXYZ, this.posY + rangeXYZ, this.posZ + rangeXYZ));

				if (list != null) {
					Iterator iterator = list.iterator();

					while (iterator.hasNext()) {
						AbstractMob leashable = (AbstractMob)iterator.next();

						// Creative players release every mob tied to this knot.
						if (leashable.isLeashed() && leashable.getLeashHolder() == this) {
							leashable.dropLeash(true, false);
						}
					}

					return true;
				}
			}
		}

		// Always true, so the interaction counts as handled on both sides.
		return true;
	}

	@Override
	public boolean canPlace() {
		int blockToId = this.world.getBlockId(this.tileX, this.tileY, this.tileZ);

		// An unknown block id has no entry in blocksList and fails the test.
		if (Block.blocksList[blockToId] != null && Block.blocksList[blockToId].getRenderType() == 11) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Create a new LeashKnot at the given coordinates and spawn it in the world
	 *
	 * @param world The world to create the new LeashKnot in
	 * @param tileX The x coordinate to create the knot at
	 * @param tileY The y coordinate to create the knot at
	 * @param tileZ The z coordinate to create the knot at
	 * @return The newly created knot
	 */
	public static LeashKnot create(World world, int tileX, int tileY, int tileZ) {
		LeashKnot knot = new LeashKnot(world, tileX, tileY, tileZ);
		knot.persistenceRequired = true;
		world.spawnEntityInWorld(knot);
		return knot;
	}

	/**
	 * Find the leash knot at the given coordinates
	 *
	 * @param world The world to search for the knot
	 * @param tileX The x coordinate to look for a knot at
	 * @param tileY The y coordinate to look for a knot at
	 * @param tileZ The z coordinate to look for a knot at
	 * @return The knot at the coordinates if one is found, else <b>null</b>
	 */
	public static LeashKnot find(World world, int tileX, int tileY, int tileZ) {
		// The box spans one block around the tile; the exact tile check keeps knots from
		// neighbouring tiles out.
		List list = world.getEntitiesWithinAABB(LeashKnot.class, AxisAlignedBB.getPool().getAABB(tileX - 1.0D, tileY - 1.0D, tileZ - 1.0D, tileX + 1.0D, tileY + 1.0D, tileZ + 1.0D));

		if (list != null) {
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				LeashKnot knot = (LeashKnot)iterator.next();

				if (knot.tileX == tileX && knot.tileY == tileY && knot.tileZ == tileZ) {
					return knot;
				}
			}
		}

		return null;
	}
}
