/*
 * Renders chickens with one fixed texture. The overloads taking Entity, LivingEntity or
 * AbstractMob cast to EntityChicken and forward to the typed methods, so passing any other entity
 * type throws ClassCastException.
 */
package unnamed;

public class ChickenRenderer extends RenderLiving {

	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/chicken.png");

	public ChickenRenderer(ModelBase renderManagerIn, float shadowSize) {
		super(renderManagerIn, shadowSize);
	}

	public void doRender(EntityChicken entity, double x, double y, double z, float entityYaw, float partialTicks) {
		super.doRender(entity, x, y, z, entityYaw, partialTicks);
	}

	public ResourceLocation getEntityTexture(EntityChicken entity) {
		return TEXTURE;
	}

	/**
	 * Interpolates wing rotation and destPos between the previous and current tick by
	 * partialTicks. It returns (sin(rotation) + 1) * dest, which runs from 0 to 2*dest. For
	 * example, rotation 0 and dest 1 give 1.
	 */
	public float getAgeInTicks(EntityChicken livingBase, float partialTicks) {
		float rotation = livingBase.prevWingRotation + (livingBase.wingRotation - livingBase.prevWingRotation) * partialTicks;
		float dest = livingBase.prevDestPos + (livingBase.destPos - livingBase.prevDestPos) * partialTicks;
		return (MathHelper.sin(rotation) + 1.0F) * dest;
	}

	public void doRender(AbstractMob entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public float getAgeInTicks(LivingEntity livingBase, float partialTicks) {
		return this.getAgeInTicks((EntityChicken) livingBase, partialTicks);
	}

	@Override
	public void doRender(LivingEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return this.getEntityTexture((EntityChicken) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, entityYaw, partialTicks);
	}

}
