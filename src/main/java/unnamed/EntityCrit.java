package unnamed;

public class EntityCrit extends EntityFX {
	
	public Entity target;
	public int age;
	public int maxAge;
	public String particleName;

	public EntityCrit(World world, Entity target) {
		this(world, target, "crit");
	}

	public EntityCrit(World world, Entity target, String particleName) {
		super(world, target.posX, target.boundingBox.minY + target.height / 2.0f, target.posZ, target.motionX, target.motionY, target.motionZ);
		this.target = target;
		maxAge = 3;
		this.particleName = particleName;
		// Emits the first burst at construction; with maxAge 3, the effect lasts three updates.
		onUpdate();
	}

	@Override
	public void renderParticle(Tessellator tessellator, float f, float f1, float f2, float f3, float f4, float f5) {
	}

	@Override
	public void onUpdate() {
		for (int i = 0; i < 16; i++) {
			double offsetX = rand.nextFloat() * 2.0f - 1.0f;
			double offsetY = rand.nextFloat() * 2.0f - 1.0f;
			double offsetZ = rand.nextFloat() * 2.0f - 1.0f;
			// only offsets inside the unit sphere
			if (offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ <= 1.0) {
				double x = target.posX + offsetX * target.width / 4.0;
				double y = target.boundingBox.minY + target.height / 2.0f + offsetY * target.height / 4.0;
				double z = target.posZ + offsetZ * target.width / 4.0;
				world.spawnParticle(particleName, x, y, z, offsetX, offsetY + 0.2, offsetZ);
			}
		}
		age++;
		if (age >= maxAge) {
			setDead();
		}
	}

	@Override
	public int getTextureMode() {
		return 3;
	}
}
