/*
 * Drives a short-lived particle that drifts upward, reaches full size almost at once and slows
 * with drag. renderParticle rescales from baseScale on every frame. onUpdate ages, moves and damps
 * the particle, and kills it after maxAge ticks.
 */
package unnamed;

public class CustomParticle extends EntityFX
{
    float baseScale;

    public CustomParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
    {
        // The default scale multiplier is 2.
        this(world, x, y, z, velocityX, velocityY, velocityZ, 2.0F);
    }

    public CustomParticle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scale)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Whatever motion the superclass set is cut to about 1%, and then an upward speed of 0.1
        // is added.
        this.motionX *= 0.009999999776482582D;
        this.motionY *= 0.009999999776482582D;
        this.motionZ *= 0.009999999776482582D;
        this.motionY += 0.1D;
        this.particleScale *= 0.75F;
        this.particleScale *= scale;
        // The full size is stored so that rendering can scale from it without compounding.
        this.baseScale = this.particleScale;
        this.maxAge = 16;
        this.noClip = false;
        this.setMiscTexture(80);
    }

    /**
     * Renders the particle
     */
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
    {
        // The scale reaches full size after 1/32 of the lifetime; for example, at age 0 with
        // partialTicks 0.25 the value is 0.25 / 16 * 32 = 0.5.
        float scaleProgress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;

        if (scaleProgress < 0.0F)
        {
            scaleProgress = 0.0F;
        }

        if (scaleProgress > 1.0F)
        {
            scaleProgress = 1.0F;
        }

        this.particleScale = this.baseScale * scaleProgress;
        super.renderParticle(tessellator, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The post-increment marks the particle dead on the update where age was already 16, but
        // it still moves on that tick.
        if (this.age++ >= this.maxAge)
        {
            this.setDead();
        }

        this.moveEntity(this.motionX, this.motionY, this.motionZ);

        // If the vertical move was blocked, horizontal speed is boosted before drag, giving a net
        // factor of 1.1 * 0.86 = 0.946.
        if (this.posY == this.prevPosY)
        {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.8600000143051147D;
        this.motionY *= 0.8600000143051147D;
        this.motionZ *= 0.8600000143051147D;

        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
