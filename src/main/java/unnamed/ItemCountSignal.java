/*
 * A pressure plate whose signal scales with the number of dropped items on it, capped at maxCount.
 */
package unnamed;

import java.util.List;

public class ItemCountSignal extends BlockBasePressurePlate {
	public final int maxCount;

	public ItemCountSignal(int id, String name, Material material, int maxCount) {
		super(id, name, material);
		this.maxCount = maxCount;
	}

	public int getPlateState(World world, int x, int y, int z) {
		int total = 0;

		for (EntityItem item : (List<EntityItem>) world.getEntitiesWithinAABB(EntityItem.class, this.getSensitiveAABB(x, y, z))) {
			total += item.item.stackSize;
			// Counting stops once the cap is reached, since more items cannot raise the signal.
			if (total >= this.maxCount) {
				break;
			}
		}

		if (total <= 0) {
			return 0;
		} else {
			// Linear map to 0 to 15 rounded down; with maxCount 64, a total of 32 gives 7.
			return MathHelper.floorFloat(Math.min(this.maxCount, total) / (float) this.maxCount * 15.0F);
		}
	}

	public int getPowerSupply(int power) {
		return power;
	}

	/**
	 * The stored metadata and the power level are the same number.
	 */
	public int getMetaFromWeight(int power) {
		return power;
	}

	public int tickRate(World world) {
		return 10;
	}
}
