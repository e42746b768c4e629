/*
 * A short-lived particle that starts near the given velocity, coasts with damping and dies after a
 * random lifetime. Its render methods share one age fraction, (age + partial tick) / maxAge, to
 * shrink it and brighten it as it ages.
 */
package unnamed;

public class ParticleCloud extends EntityFX
{
    public float originalScale;

    public ParticleCloud(World world, double d, double d1, double d2, double d3, double d4, double d5)
    {
        super(world, d, d1, d2, d3, d4, d5);
        // The inherited random motion is cut to about a hundredth, so the passed velocity
        // dominates.
        motionX = motionX * 0.009999999776482582D + d3;
        motionY = motionY * 0.009999999776482582D + d4;
        motionZ = motionZ * 0.009999999776482582D + d5;
        double d7 = d + (double)((rand.nextFloat() - rand.nextFloat()) * 0.05F);
        double d8 = d1 + (double)((rand.nextFloat() - rand.nextFloat()) * 0.05F);
        double d9 = d2 + (double)((rand.nextFloat() - rand.nextFloat()) * 0.05F);
        originalScale = particleScale;
        red = green = blue = 1.0F;
        // The divisor lies in [0.2, 1.0), so maxAge runs from 12 (8 / ~1.0 + 4) up to 44 (8 / 0.2
        // + 4) ticks.
        maxAge = (int)(8D / (Math.random() * 0.80000000000000004D + 0.20000000000000001D)) + 4;
        noClip = true;
        setMiscTexture(48);
    }

    public void renderParticle(Tessellator worldrenderer, float f, float f1, float f2, float f3, float f4, float f5)
    {
        float f6 = ((float)age + f) / (float)maxAge;
        // Shrinks quadratically to half size at death; an age fraction of 0.5 gives 1 - 0.125 =
        // 0.875 of the original scale.
        particleScale = originalScale * (1.0F - f6 * f6 * 0.5F);
        super.renderParticle(worldrenderer, f, f1, f2, f3, f4, f5);
    }

    public int getBrightnessForRender(float f)
    {
        float f1 = ((float)age + f) / (float)maxAge;

        if (f1 < 0.0F)
        {
            f1 = 0.0F;
        }

        if (f1 > 1.0F)
        {
            f1 = 1.0F;
        }

        int i = super.getBrightnessForRender(f);
        int j = i & 0xff;
        int k = i >> 16 & 0xff;
        // Only the low byte is raised, by fraction × 240 and capped at 240; bits 16 to 23 pass
        // through unchanged.
        j += (int)(f1 * 15F * 16F);

        if (j > 240)
        {
            j = 240;
        }

        return j | k << 16;
    }

    public float getBrightness(float f)
    {
        float f1 = ((float)age + f) / (float)maxAge;

        if (f1 < 0.0F)
        {
            f1 = 0.0F;
        }

        if (f1 > 1.0F)
        {
            f1 = 1.0F;
        }

        float f2 = super.getBrightness(f);
        // Blends from the inherited brightness at birth toward 1.0 at death.
        return f2 * f1 + (1.0F - f1);
    }

    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        // Age is tested before the increment, so a dying particle still moves once on its last
        // tick.
        if (age++ >= maxAge)
        {
            setDead();
        }

        moveEntity(motionX, motionY, motionZ);
        // Motion decays by 4% per tick, with a further 30% horizontal loss while on the ground.
        motionX *= 0.95999997854232788D;
        motionY *= 0.95999997854232788D;
        motionZ *= 0.95999997854232788D;

        if (onGround)
        {
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }
    }
}
