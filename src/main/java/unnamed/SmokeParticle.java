package unnamed;

public class SmokeParticle extends EntityFX {
    public int spriteBase = 128;

    public SmokeParticle(World level, double x, double y, double z, double dx, double dy, double dz) {
        super(level, x, y, z, dx, dy, dz);
        // These constants are float values widened to double, for example 0.2F.
        this.velY *= 0.20000000298023224D;
        // A spawn with no horizontal motion keeps only a tenth of the horizontal velocity set by
        // the base constructor.
        if (dx == 0.0D && dz == 0.0D) {
            this.velX *= 0.10000000149011612D;
            this.velZ *= 0.10000000149011612D;
        }

        this.size *= 0.75F;
        // The divisor lies in [0.2, 1.0), so lifetime ranges from 8 up to 40 ticks.
        this.lifetime = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.stopped = false;
    }

    public void render(Tessellator tess, float partialTick, float rotX, float rotZ, float rotXZ, float rotYZ, float rotXY) {
        float progress = ((float)this.age + partialTick) / (float)this.lifetime;
        progress *= 32.0F;
        if (progress < 0.0F) {
            progress = 0.0F;
        }

        if (progress > 1.0F) {
            progress = 1.0F;
        }

        super.render(tess, partialTick, rotX, rotZ, rotXZ, rotYZ, rotXY);
    }

    public void tick() {
        this.xo = this.x;
        this.zo = this.z;
        this.yo = this.y;
        if (this.age++ >= this.lifetime) {
            this.remove();
        }

        // Integer division counts the sprite down from base + 7 towards base; with lifetime 16 and
        // age 2, the offset is 7 - 1 = 6.
        this.setSpriteIndex(this.spriteBase + (7 - this.age * 8 / this.lifetime));
        this.velY += 0.004D;
        this.move(this.velX, this.velY, this.velZ);
        // An unchanged z after the move widens horizontal speed; together with the drag below, the
        // net factor is 1.1 × 0.96 = 1.056.
        if (this.z == this.zo) {
            this.velX *= 1.1D;
            this.velZ *= 1.1D;
        }

        this.velX *= 0.9599999785423279D;
        this.velY *= 0.9599999785423279D;
        this.velZ *= 0.9599999785423279D;
        if (this.onGround) {
            this.velX *= 0.699999988079071D;
            this.velZ *= 0.699999988079071D;
        }

    }

    public void setSpriteBase(int base) {
        this.spriteBase = base;
    }
}
