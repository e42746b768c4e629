/*
 * Steers a mob toward a target point stored by setMoveTo. The next onUpdateMoveHelper call turns
 * the mob's yaw toward the target by at most 30 degrees and sets its AI speed to the stored speed
 * times its movement-speed attribute. It also makes the mob jump when the target is higher and
 * close. The updating flag links the two calls.
 */
package unnamed;

public class MoveHelper {
	public AbstractMob entity;
	public double x;
	public double y;
	public double z;
	public double speed;
	public boolean updating;

	public MoveHelper(AbstractMob entity) {
		this.entity = entity;
		this.x = entity.posX;
		this.y = entity.posY;
		this.z = entity.posZ;
	}

	public boolean isUpdating() {
		return updating;
	}

	public double getSpeed() {
		return speed;
	}

	public void setMoveTo(double x, double y, double z, double speed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		updating = true;
	}

	public void onUpdateMoveHelper() {
		entity.setMoveForward(0.0F);
		if(updating) {
			// The flag is cleared here, so each setMoveTo call drives only one update.
			updating = false;
			int j = MathHelper.floorDouble(entity.boundingBox.minY + 0.5D);
			double d = x - entity.posX;
			double d1 = z - entity.posZ;
			double d2 = y - j;
			double d3 = d * d + d2 * d2 + d1 * d1;
			if(d3 >= 2.500000277905201E-7D) {
				float hm = (float)(Math.atan2(d1, d) * 180D / 3.141592653589793D) - 90.0F;
				entity.rotationYaw = limitAngle(entity.rotationYaw, hm, 30.0F);
				entity.setAIMoveSpeed((float)(speed * entity.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue()));
				// With the target above and within 1 unit horizontally, the mob jumps.
				if(d2 > 0.0D && d * d + d1 * d1 < 1.0D) {
					entity.getJumpControl().setJumping();
				}
			}
		}
	}

	/**
	 * Turns the first angle toward the second by at most the third. For example, current 0, target
	 * 90 and limit 30 give a step cut to 30, so the result is 30.
	 */
	public float limitAngle(float paramFloat1, float paramFloat2, float paramFloat3) {
		float hm = MathHelper.wrapDegrees(paramFloat2 - paramFloat1);
		if(hm > paramFloat3) {
			hm = paramFloat3;
		}
		if(hm < -paramFloat3) {
			hm = -paramFloat3;
		}

		return paramFloat1 + hm;
	}
}
