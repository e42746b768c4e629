/*
 * Renders a small tinted particle that drifts, slows and fades out over a short random lifetime.
 * The constructor fixes colour, size and lifetime. renderParticle grows the drawn size from zero
 * at the start of life. onUpdate moves it, applies drag and steps its texture index down as it
 * ages.
 */
package unnamed;

public class DropletParticle extends EntityFX {
	float baseScale;

	public DropletParticle(World world, double x, double y, double z, float red, float green, float blue) {
		this(world, x, y, z, 1.0F, red, green, blue);
	}

	public DropletParticle(World world, double x, double y, double z, float scale, float red, float green, float blue) {
		super(world, x, y, z, 0.0, 0.0, 0.0);
		this.motionX *= 0.10000000149011612;
		this.motionY *= 0.10000000149011612;
		this.motionZ *= 0.10000000149011612;
		// A red of zero is treated as full red, so a zero channel cannot blank the tint.
		if (red == 0.0F) {
			red = 1.0F;
		}

		// Each channel gets its own 0.8 to 1.0 jitter, then a shared 0.6 to 1.0 brightness, so the
		// hue varies slightly and the overall shade varies more.
		float brightness = (float) Math.random() * 0.4F + 0.6F;
		this.red = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * red * brightness;
		this.green = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * green * brightness;
		this.blue = ((float) (Math.random() * 0.20000000298023224) + 0.8F) * blue * brightness;
		this.particleScale *= 0.75F;
		this.particleScale *= scale;
		this.baseScale = this.particleScale;
		// The denominator lies in 0.2 to 1.0, so the lifetime is 8 to 40 ticks before the scale
		// factor is applied.
		this.maxAge = (int) (8.0 / (Math.random() * 0.8 + 0.2));
		this.maxAge = (int) ((float) this.maxAge * scale);
		this.noClip = false;
	}

	public void renderParticle(Tessellator buffer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
		// Progress reaches 1 after one thirty-second of the lifetime; with a maxAge of 16, full
		// size is reached half a tick in.
		float progress = ((float) this.age + partialTicks) / (float) this.maxAge * 32.0F;
		if (progress < 0.0F) {
			progress = 0.0F;
		}

		if (progress > 1.0F) {
			progress = 1.0F;
		}

		this.particleScale = this.baseScale * progress;
		super.renderParticle(buffer, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
	}

	public void onUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		if (this.age++ >= this.maxAge) {
			this.setDead();
		}

		this.setMiscTexture(7 - this.age * 8 / this.maxAge);
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		// Unchanged height means vertical motion was blocked, so horizontal speed is boosted by
		// ten percent.
		if (this.posY == this.prevPosY) {
			this.motionX *= 1.1;
			this.motionZ *= 1.1;
		}

		this.motionX *= 0.9599999785423279;
		this.motionY *= 0.9599999785423279;
		this.motionZ *= 0.9599999785423279;
		if (this.onGround) {
			this.motionX *= 0.699999988079071;
			this.motionZ *= 0.699999988079071;
		}

	}
}
