/*
 * Particle whose position is computed each tick from its start point, its initial motion and its
 * age fraction, not integrated by physics. It converges onto the start point, fading in and
 * brightening as it ages. onUpdate and the three render hooks all derive their values from
 * age/maxAge, so each frame depends only on age, partialTicks and the stored start values.
 */
package unnamed;

public class OrbitParticle extends EntityFX {
    /**
     * Peak alpha, drawn in 0.5..0.7, which renderParticle scales each frame.
     */
    public float baseAlpha;
    /**
     * Fixed origin of the path; onUpdate offsets from here instead of accumulating motion.
     */
    public double startX;
    public double startY;
    public double startZ;

    public OrbitParticle(World world, double x, double y, double z, double mx, double my, double mz) {
        super(world, x, y, z, mx, my, mz);
        this.motionX = mx;
        this.motionY = my;
        this.motionZ = mz;
        this.posX = x;
        this.startX = x;
        this.posY = y;
        this.startY = y;
        this.posZ = z;
        this.startZ = z;
        float m = this.rand.nextFloat() * 0.6F + 0.4F;
        this.baseAlpha = this.alpha = this.rand.nextFloat() * 0.2F + 0.5F;
        // A grey level m in 0.4..1.0, after which green is cut to 30% and red to 90%, leaving blue
        // strongest.
        this.red = this.green = this.blue = 1.0F * m;
        this.green *= 0.3F;
        this.red *= 0.9F;
        // Lifetime is 40 to 49 ticks.
        this.maxAge = (int)(Math.random() * 10.0D) + 40;
        this.noClip = true;
        this.setMiscTexture((int)(Math.random() * 8.0D));
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float scale, float rotationX, float rotationZ, float rotationYZ, float rotationXY) {
        // time runs from 1 down to 0 over the lifetime, so alpha rises from 0 to baseAlpha. At
        // half life it is 0.75 times baseAlpha.
        float time = 1.0F - ((float)this.age + partialTicks) / (float)this.maxAge;
        this.alpha = this.baseAlpha * (1.0F - time * time);
        super.renderParticle(tessellator, partialTicks, scale, rotationX, rotationZ, rotationYZ, rotationXY);
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        int brightness = super.getBrightnessForRender(partialTicks);
        // Uses the fourth power of the age fraction, so light stays near its base until late. A
        // fraction of 0.5 gives 0.0625, which adds 15 to the upper field, capped at 240, while the
        // low byte is kept.
        float time = (float)this.age / (float)this.maxAge;
        time *= time;
        time *= time;
        int l1 = brightness & 255;
        int l2 = brightness >> 16 & 255;
        l2 += (int)(time * 15.0F * 16.0F);
        if (l2 > 240) {
            l2 = 240;
        }

        return l1 | l2 << 16;
    }

    @Override
    public float getBrightness(float partialTicks) {
        float base = super.getBrightness(partialTicks);
        float time = (float)this.age / (float)this.maxAge;
        time *= time;
        time *= time;
        // Blends toward 1.0 by the same fourth power. At age fraction 0.5, a base of 0.2 gives
        // 0.2*0.9375+0.0625 = 0.25.
        return base * (1.0F - time) + time;
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        float time = (float)this.age / (float)this.maxAge;
        float time2 = time;
        // Maps age fraction f to 1+f-2f², which is 1 at the start, peaks at 1.125 when f=0.25, and
        // reaches 0 at the end. y also gets 1-f, so the particle ends exactly at its start point.
        time = 1.0F - (-time + time * time * 2.0F);
        this.posX = this.startX + this.motionX * (double)time;
        this.posY = this.startY + this.motionY * (double)time + (double)(1.0F - time2);
        this.posZ = this.startZ + this.motionZ * (double)time;
        // Because of the post-increment, removal happens on the update after age reaches maxAge.
        if (this.age++ >= this.maxAge) {
            this.setDead();
        }

    }
}
