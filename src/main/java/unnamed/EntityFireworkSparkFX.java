/*
 * Drives a short-lived spark particle. The constructor fixes its size and a 48 to 59 tick life,
 * and the setters choose children, flicker, a start color and a target color before it is added.
 * Each tick onUpdate moves it under gravity and drag, fades it over the second half of life while
 * blending toward the target color, and may add copies of itself through the shared
 * particleManager. renderParticle skips drawing on flicker intervals, and the brightness overrides
 * keep it fully lit.
 */
package unnamed;

public class EntityFireworkSparkFX extends EntityFX
{
    /**
     * Base index for setMiscTexture; onUpdate adds an offset that shrinks as age grows, so the
     * sprite steps through neighbouring texture slots over the particle's life.
     */
    public int textureBase = 160;

    public boolean spawnsChildren;

    public boolean flickers;

    /**
     * Every child spark is added to this renderer and is given the same reference, so all
     * generations share it.
     */
    public final EffectRenderer particleManager;

    public float customRed;

    public float customGreen;

    public float customBlue;

    public boolean hasCustomColor;

    public EntityFireworkSparkFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, EffectRenderer particleManager)
    {
        super(world, x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.particleManager = particleManager;
        particleScale *= 0.75F;
        // Lifetime is 48 to 59 ticks.
        maxAge = 48 + rand.nextInt(12);
        noClip = false;
    }

    public void setSpawnsChildren(boolean spawnsChildren)
    {
        this.spawnsChildren = spawnsChildren;
    }

    public void setFlickers(boolean flickers)
    {
        this.flickers = flickers;
    }

    public void setColor(int color)
    {
        // Unpacks 0xRRGGBB into 0..1 channels; 0xFF8000 gives red 1.0, green 128/255 ≈ 0.50, blue
        // 0.
        float red = ((color & 0xFF0000) >> 16) / 255F;
        float green = ((color & 0x00FF00) >> 8) / 255F;
        float blue = ((color & 0x0000FF) >> 0) / 255F;
        float multiplier = 1.0F;
        setColor(red * multiplier, green * multiplier, blue * multiplier);
    }

    /**
     * Only records the target; the current color is untouched until onUpdate starts blending once
     * age passes half of maxAge.
     */
    public void setTargetColor(int color)
    {
        customRed = ((color & 0xFF0000) >> 16) / 255F;
        customGreen = ((color & 0x00FF00) >> 8) / 255F;
        customBlue = ((color & 0x0000FF) >> 0) / 255F;
        hasCustomColor = true;
    }

    @Override
    public AxisAlignedBB getCollisionBox()
    {
        return null;
    }

    @Override
    public boolean canBePushed()
    {
        return false;
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTick, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
    {
        // Flickering particles are hidden on alternate intervals once past the first third of their life
        if (flickers && age >= maxAge / 3 && ((age + maxAge) / 3) % 2 != 0)
        {
            // With maxAge 48, ages 16 and 17 give (age + 48) / 3 = 21, which is odd, so they are
            // hidden; ages 18 to 20 give 22 and are drawn, so visibility alternates in blocks of
            // three ticks.
            return;
        }

        super.renderParticle(tessellator, partialTick, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    @Override
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        // Age is compared before it is incremented, and the rest of this update still runs on the
        // tick the particle is marked dead.
        if (age++ >= maxAge)
        {
            setDead();
        }

        if (age > maxAge / 2)
        {
            // Fades over the second half; with a lifetime of 48, age 36 gives alpha 1 - 12/48 =
            // 0.75.
            setAlpha(1.0F - (float) (age - maxAge / 2) / maxAge);

            if (hasCustomColor)
            {
                // Each channel closes 20% of the remaining gap to the target color per tick.
                red += (customRed - red) * 0.2F;
                green += (customGreen - green) * 0.2F;
                blue += (customBlue - blue) * 0.2F;
            }
        }

        // Texture offset counts down from 7 as the particle ages.
        setMiscTexture(textureBase + (7 - age * 8 / maxAge));
        // Gravity first, then 0.91 drag on all axes; touching ground adds 0.7 horizontal friction.
        motionY -= 0.004D;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.9100000262260437D;
        motionY *= 0.9100000262260437D;
        motionZ *= 0.9100000262260437D;

        if (onGround)
        {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }

        // During the first half of life, drops a child on every other tick.
        if (spawnsChildren && age < maxAge / 2 && (age + maxAge) % 2 == 0)
        {
            // With maxAge 48 the test passes at even ages 2 through 22; with maxAge 49 it passes
            // at odd ages 1 through 23, since the parity test shifts with maxAge.
            EntityFireworkSparkFX particle = new EntityFireworkSparkFX(world, posX, posY, posZ, 0, 0, 0, particleManager);
            particle.setColor(red, green, blue);
            // The child starts at half its own lifetime, so it goes straight to fading and color
            // blending and never spawns children of its own.
            particle.age = particle.maxAge / 2;

            if (hasCustomColor)
            {
                particle.hasCustomColor = true;
                particle.customRed = customRed;
                particle.customGreen = customGreen;
                particle.customBlue = customBlue;
            }

            // Flicker and the target color are copied, but spawnsChildren keeps its default false.
            particle.flickers = flickers;
            particleManager.addEffect(particle);
        }
    }

    @Override
    public int getBrightnessForRender(float partialTick)
    {
        // Packs 240 into both halves of the light value, so brightness stays fixed whatever the
        // surroundings.
        return ((int) 240) << 16 | (int) 240;
    }

    @Override
    public float getBrightness(float partialTick)
    {
        return 1.0F;
    }
}
