/*
 * Light grey puff particle: it keeps the given motion plus a small jitter, picks a shade and a
 * random size, then each tick drifts upward, slows with 0.9 drag and steps its texture frame down
 * as it ages.
 */
package unnamed;

public class EntityExplodeFX extends EntityFX {
	public EntityExplodeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
        // Replaces the motion the parent constructor built, discarding its random normalised
        // direction.
        this.motionX = motionX;
        // Each axis gets a random jitter of up to ±0.05.
        this.motionX += (float)(Math.random() * 2D - 1D) * 0.05F;
        this.motionY = motionY;
        this.motionY += (float)(Math.random() * 2D - 1D) * 0.05F;
        this.motionZ = motionZ;
        this.motionZ += (float)(Math.random() * 2D - 1D) * 0.05F;
        float brightness = this.rand.nextFloat() * 0.3F + 0.7F;
        this.red = this.green = this.blue = brightness;
        // The product of two rolls favours small values: scale lies in [1, 7) but usually near the
        // low end.
        this.particleScale = this.rand.nextFloat() * this.rand.nextFloat() * 6F + 1F;
        // The lifetime ranges from 16/1.0+2 = 18 up to 16/0.2+2 = 82 ticks.
        this.maxAge = (int)(16D / (this.rand.nextFloat() * 0.8D + 0.2D)) + 2;
	}

	@Override
	public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The check uses the age before the increment. The rest of this tick still runs after
        // setDead.
        if (this.age++ >= this.maxAge)
        {
            this.setDead();
        }

        // The frame steps down from 7 as age nears maxAge. For example, age 9 of 18 gives 7-72/18
        // = 3.
        this.setMiscTexture(7 - this.age * 8 / this.maxAge);
        // With this lift and the 0.9 drag, vertical speed settles where v = 0.9 * (v + 0.004), at
        // 0.036 per tick.
        this.motionY += 0.004D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // Drag is 0.9 per tick, written as the float value widened to double.
        this.motionX *= 0.8999999761581421D;
        this.motionY *= 0.8999999761581421D;
        this.motionZ *= 0.8999999761581421D;

        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
	}
}
