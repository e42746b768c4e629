/*
 * Renders squids through the living-entity renderer. Every Entity, LivingEntity and AbstractMob
 * overload casts to EntitySquid and delegates to the typed method. The body is oriented by
 * interpolated squid pitch and yaw, and the interpolated tentacle angle is handed to the base
 * renderer in place of the age value.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class SquidRenderer extends RenderLiving {
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/squid.png");

	public SquidRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	public void doRender(EntitySquid entity, double x, double y, double z, float yaw, float partialTicks) {
		super.doRender(entity, x, y, z, yaw, partialTicks);
	}

	public ResourceLocation getEntityTexture(EntitySquid entity) {
		return TEXTURE;
	}

	public void applyRotations(EntitySquid entity, float ageInTicks, float yaw, float partialTicks) {
		// Both angles blend the previous and current tick values by partialTicks.
		float f4 = entity.prevSquidPitch + (entity.squidPitch - entity.prevSquidPitch) * partialTicks;
		float f5 = entity.prevSquidYaw + (entity.squidYaw - entity.prevSquidYaw) * partialTicks;
		// The transforms are applied in this order: lift the pivot up 0.5, turn by body yaw, tilt
		// by pitch, spin by squid yaw, then shift down 1.2 into model space.
		GL11.glTranslatef(0.0F, 0.5F, 0.0F);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(f4, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(f5, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -1.2F, 0.0F);
	}

	public float getInterpolatedTilt(EntitySquid entity, float partialTicks) {
		return entity.prevTentacleAngle + (entity.tentacleAngle - entity.prevTentacleAngle) * partialTicks;
	}

	public void doRender(AbstractMob entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntitySquid) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public float getAgeInTicks(LivingEntity entity, float partialTicks) {
		return getInterpolatedTilt((EntitySquid) entity, partialTicks);
	}

	@Override
	public void applyRotations(LivingEntity entity, float ageInTicks, float yaw, float partialTicks) {
		applyRotations((EntitySquid) entity, ageInTicks, yaw, partialTicks);
	}

	@Override
	public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntitySquid) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return getEntityTexture((EntitySquid) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntitySquid) entity, x, y, z, yaw, partialTicks);
	}
}
