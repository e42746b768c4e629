/*
 * Renders iron golems with a HumanoidModel and one fixed texture. The overloads that take Entity,
 * LivingEntity or AbstractMob cast to EntityIronGolem and delegate, so any other entity type
 * throws ClassCastException. applyRotations adds a side-to-side sway driven by limb swing, and
 * postRenderLayers draws a red flower block in the right arm whenever getHoldRoseTick is nonzero.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class IronGolemRenderer extends RenderLiving {

	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/iron_golem.png");
	public final HumanoidModel golemModel;

	public IronGolemRenderer() {
		super(new HumanoidModel(), 0.5F);
		// The model passed to super is read back here so the right arm's angle is available in
		// postRenderLayers.
		this.golemModel = (HumanoidModel) this.mainModel;
	}

	public void doRender(EntityIronGolem entity, double x, double y, double z,
			float yaw, float partialTicks) {
		super.doRender(entity, x, y, z, yaw, partialTicks);
	}

	public ResourceLocation getEntityTexture(EntityIronGolem entity) {
		return TEXTURE;
	}

	public void applyRotations(EntityIronGolem entity, float tAge,
			float unused, float partialTicks) {
		super.applyRotations(entity, tAge, unused, partialTicks);

		// Below 0.01 the sway is skipped, so a golem standing still stays upright.
		if (entity.limbSwingAmount >= 0.01D) {
			float renderTime = 13.0F;
			// The timer wraps into a 13-unit cycle; the next line maps it to a triangle wave from
			// -1 to 1, for example timer 0 gives 1 and timer 6.5 gives -1, which then becomes a
			// roll of up to 6.5 degrees about Z.
			float timer = (entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks) + 6.0F) % renderTime;
			float sin = (Math.abs(timer - renderTime * 0.5F) - renderTime * 0.25F)
					/ (renderTime * 0.25F);
			GL11.glRotatef(6.5F * sin, 0.0F, 0.0F, 1.0F);
		}
	}

	public void postRenderLayers(EntityIronGolem entity, float partialTicks) {
		super.postRenderLayers(entity, partialTicks);
		if (entity.getHoldRoseTick() != 0) {
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glPushMatrix();
			// The arm's X angle is converted from radians to degrees and offset by 5, so the
			// flower follows the arm's swing.
			GL11.glRotatef(5.0F + 180.0F * this.golemModel.rightArm.rotateAngleX / 3.1415927F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(-0.6875F, 1.25F, -0.9375F);
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			float scale = 0.8F;
			GL11.glScalef(scale, -scale, scale);
			int brightness = entity.getBrightnessForRender(partialTicks);
			// The packed brightness holds block light in the low 16 bits and sky light above; for
			// example, 15728880 splits into 240 and 240.
			int blockLight = brightness % 65536;
			int skyLight = brightness / 65536;
			OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, blockLight / 1.0F, skyLight / 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.bindTexture(TextureMap.locationBlocksTexture);
			// The blocks texture atlas is bound first because the flower is drawn as a block.
			this.renderBlocks.renderBlockAsItem(Block.plantRed, 0, 1.0F);
			GL11.glPopMatrix();
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		}
	}

	public void doRender(AbstractMob entity, double x, double y, double z,
			float yaw, float partialTicks) {
		doRender((EntityIronGolem) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public void postRenderLayers(LivingEntity entity, float partialTicks) {
		postRenderLayers((EntityIronGolem) entity, partialTicks);
	}

	@Override
	public void applyRotations(LivingEntity entity, float tAge,
			float unused, float partialTicks) {
		applyRotations((EntityIronGolem) entity, tAge, unused, partialTicks);
	}

	@Override
	public void doRender(LivingEntity entity, double x, double y, double z,
			float yaw, float partialTicks) {
		doRender((EntityIronGolem) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return getEntityTexture((EntityIronGolem) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z,
			float yaw, float partialTicks) {
		doRender((EntityIronGolem) entity, x, y, z, yaw, partialTicks);
	}

}
