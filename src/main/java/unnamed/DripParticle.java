/*
 * Short-lived white particle that is launched upward and then falls under gravity with drag each
 * tick. It dies when its lifetime runs out, by chance once it lands, or when it sinks below the
 * surface height of the liquid or solid block it is in.
 */
package unnamed;

public class DripParticle extends EntityFX {
    public DripParticle(World world, double x, double y, double z) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= (double)0.3F;
        // Upward speed is 0.1 to 0.3, and whatever horizontal motion the superclass set is cut to
        // 30%.
        this.motionY = (double)((float)Math.random() * 0.2F + 0.1F);
        this.motionZ *= (double)0.3F;
        this.red = 1.0F;
        this.green = 1.0F;
        this.blue = 1.0F;
        this.setMiscTexture(19 + this.rand.nextInt(4));
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.06F;
        // The lifetime is 8 divided by a value in 0.2..1.0, so about 8 to 40 ticks.
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= (double)this.gravity;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98F;
        this.motionY *= 0.98F;
        this.motionZ *= 0.98F;
        // This is a post-decrement, so the check sees the old value: with maxAge 8, the ninth
        // update kills the particle.
        if (this.maxAge-- <= 0) {
            this.setDead();
        }

        // On the ground the particle has a 50% chance each tick to die; otherwise its horizontal
        // speed drops to 70%.
        if (this.onGround) {
            if (Math.random() < 0.5D) {
                this.setDead();
            }

            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
        }

        Material block = this.world.getBlockMaterial(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
        if (block.isLiquid() || block.isSolid()) {
            // The surface is the block's top minus the metadata's fluid-height fraction. For
            // example, floor y 64 with fraction 0.25 gives 64.75, and the particle dies below
            // that.
            double height = (double)(MathHelper.floorDouble(this.posY) + 1 - BlockFluid.getFluidHeightPercent(this.world.getBlockMetadata(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ))));
            if (this.posY < height) {
                this.setDead();
            }
        }

    }
}
