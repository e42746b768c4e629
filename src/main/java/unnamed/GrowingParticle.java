/*
 * A particle that grows from zero to full size early in its life, drifts with damped motion and is
 * pulled down toward a nearby player. The constructor sets colour, size and a random lifetime;
 * renderParticle rescales from the age on each frame; onUpdate ages, moves and damps it.
 */
package unnamed;

public class GrowingParticle extends EntityFX
{
    float initialScale;

    public GrowingParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        float scale = 2.5F;
        // Whatever velocity the superclass set is cut to a tenth before the given velocity is
        // added.
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;
        this.motionX += motionX;
        this.motionY += motionY;
        this.motionZ += motionZ;
        this.red = this.green = this.blue = 1.0F - (float)(Math.random() * 0.30000001192092896D);
        this.particleScale *= 0.75F;
        this.particleScale *= scale;
        this.initialScale = this.particleScale;
        // With Math.random() in [0, 1), the base life is 7 to 26 ticks; after multiplying by 2.5
        // and truncating, it is 17 to 65.
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.3D));
        this.maxAge = (int)((float)this.maxAge * scale);
        this.noClip = false;
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Multiplying by 32 makes progress reach 1 after maxAge/32 ticks; the clamps keep the
        // scale between 0 and the initial value.
        float progress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;

        if (progress < 0.0F)
        {
            progress = 0.0F;
        }

        if (progress > 1.0F)
        {
            progress = 1.0F;
        }

        // grows from nothing to its full size early in its life
        this.particleScale = this.initialScale * progress;
        super.renderParticle(tessellator, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The post-increment compares the old age, and the rest of this update still runs after
        // setDead.
        if (this.age++ >= this.maxAge)
        {
            this.setDead();
        }

        // The texture index steps down from 7 toward 0 as age approaches maxAge.
        this.setMiscTexture(7 - this.age * 8 / this.maxAge);
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9599999785423279D;
        this.motionY *= 0.9599999785423279D;
        this.motionZ *= 0.9599999785423279D;
        EntityPlayer player = this.world.getClosestPlayerToEntity(this, 2.0D);

        if (player != null && this.posY > player.boundingBox.minY)
        {
            // eases toward the nearby entity's lower bound and vertical motion
            this.posY = this.posY + (player.boundingBox.minY - this.posY) * 0.2D;
            this.motionY = this.motionY + (player.motionY - this.motionY) * 0.2D;
            this.setPosition(this.posX, this.posY, this.posZ);
        }

        if (this.onGround)
        {
            // Only the horizontal components are cut to 70%, and only while
            // onGround is set.
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
