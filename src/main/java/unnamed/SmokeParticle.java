/*
 * Smoke particle that rises slowly and is slowed by air drag and, more strongly, by ground
 * friction. As it ages, its sprite steps from the base index plus 7 down to the base. It dies once
 * its age reaches its randomized lifetime.
 */
package unnamed;

public class SmokeParticle extends EntityFX {
    public int spriteBase = 128;

    public SmokeParticle(World level, double x, double y, double z, double dx, double dy, double dz) {
        super(level, x, y, z, dx, dy, dz);
        this.motionY *= 0.20000000298023224D;
        // When no horizontal velocity is given, the horizontal motion set by the parent
        // constructor is cut to a tenth.
        if (dx == 0.0D && dz == 0.0D) {
            this.motionX *= 0.10000000149011612D;
            this.motionZ *= 0.10000000149011612D;
        }

        this.particleScale *= 0.75F;
        // Lifetime is 8 / r for r in [0.2, 1.0), so roughly 8 to 40 ticks; for example, r = 0.5
        // gives 16.
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.noClip = false;
    }

    public void renderParticle(Tessellator tess, float partialTick, float rotX, float rotZ, float rotXZ, float rotYZ, float rotXY) {
        float progress = ((float)this.age + partialTick) / (float)this.maxAge;
        progress *= 32.0F;
        if (progress < 0.0F) {
            progress = 0.0F;
        }

        if (progress > 1.0F) {
            progress = 1.0F;
        }

        super.renderParticle(tess, partialTick, rotX, rotZ, rotXZ, rotYZ, rotXY);
    }

    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosZ = this.posZ;
        this.prevPosY = this.posY;
        if (this.age++ >= this.maxAge) {
            this.setDead();
        }

        // Age has already been incremented, and the frame offset falls from 7 toward 0 over the
        // lifetime; with maxAge 16 and age 8 it is 7 - 64 / 16 = 3.
        this.setMiscTexture(this.spriteBase + (7 - this.age * 8 / this.maxAge));
        this.motionY += 0.004D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // If the move left Z unchanged, horizontal speed is raised by 10% before the usual 0.96
        // drag.
        if (this.posZ == this.prevPosZ) {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.9599999785423279D;
        this.motionY *= 0.9599999785423279D;
        this.motionZ *= 0.9599999785423279D;
        // Ground contact adds extra horizontal friction of 0.7 on top of the air drag.
        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

    }

    /**
     * Sets the first sprite index that onUpdate counts from; the default is 128.
     */
    public void setSpriteBase(int base) {
        this.spriteBase = base;
    }
}
