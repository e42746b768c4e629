/*
 * Draws an arrow entity as textured quads in immediate mode. The matrix is positioned at the
 * entity, and yaw and pitch are interpolated between the last two ticks with partialTicks. A
 * damped wobble is applied while arrowShake remains. Two square back faces are drawn, then four
 * lengthwise planes rotated 90 degrees apart. The push and pop keep these transforms from leaking
 * into later rendering.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderArrow extends Render {
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/arrow.png");

	public void doRender(EntityArrow entity, double x, double y, double z, float yaw, float partialTicks) {
		bindEntityTexture(entity);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Interpolated yaw, offset by 90 degrees so the model's x axis points along the flight
		// direction.
		GL11.glRotatef(entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks, 0.0F, 0.0F, 1.0F);
		Tessellator tessellator = Tessellator.instance;
		// With i fixed at 0 the UVs are: shaft u 0 to 0.5 and v 0 to 5/32; back square u 0 to 5/32
		// and v 5/32 to 10/32.
		int i = 0;
		float f2 = 0.0F;
		float f3 = 0.5F;
		float f4 = (0 + i * 10) / 32.0F;
		float f5 = (5 + i * 10) / 32.0F;
		float f6 = 0.0F;
		float f7 = 0.15625F;
		float f8 = (5 + i * 10) / 32.0F;
		float f9 = (10 + i * 10) / 32.0F;
		// Scale from model units to blocks; the 16-unit shaft becomes 0.9 blocks long.
		float f10 = 0.05625F;
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// Remaining shake, for example 2: the angle is -sin(6)·2, about 0.56 degrees, and it
		// decays to nothing as the shake runs out.
		float f11 = entity.arrowShake - partialTicks;

		if (f11 > 0.0F) {
			float f12 = -MathHelper.sin(f11 * 3.0F) * f11;
			GL11.glRotatef(f12, 0.0F, 0.0F, 1.0F);
		}

		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(f10, f10, f10);
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
		// The back square is drawn twice with opposite normals and reversed winding so it shows
		// from both directions.
		GL11.glNormal3f(f10, 0.0F, 0.0F);
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(-7.0D, -2.0D, -2.0D, f6, f8);
		tessellator.addVertexWithUV(-7.0D, -2.0D, 2.0D, f7, f8);
		tessellator.addVertexWithUV(-7.0D, 2.0D, 2.0D, f7, f9);
		tessellator.addVertexWithUV(-7.0D, 2.0D, -2.0D, f6, f9);
		tessellator.draw();
		GL11.glNormal3f(-f10, 0.0F, 0.0F);
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(-7.0D, 2.0D, -2.0D, f6, f8);
		tessellator.addVertexWithUV(-7.0D, 2.0D, 2.0D, f7, f8);
		tessellator.addVertexWithUV(-7.0D, -2.0D, 2.0D, f7, f9);
		tessellator.addVertexWithUV(-7.0D, -2.0D, -2.0D, f6, f9);
		tessellator.draw();

		// Each pass adds another 90 degree turn about x, so the four 16×4 planes form a cross,
		// turned 45 degrees by the earlier roll.
		for (int j = 0; j < 4; ++j) {
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, f10);
			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV(-8.0D, -2.0D, 0.0D, f2, f4);
			tessellator.addVertexWithUV(8.0D, -2.0D, 0.0D, f3, f4);
			tessellator.addVertexWithUV(8.0D, 2.0D, 0.0D, f3, f5);
			tessellator.addVertexWithUV(-8.0D, 2.0D, 0.0D, f2, f5);
			tessellator.draw();
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	public ResourceLocation getEntityTexture(EntityArrow entity) {
		return TEXTURE;
	}

	/**
	 * The Entity overloads cast to EntityArrow, so passing any other entity type throws
	 * ClassCastException.
	 */
	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return getEntityTexture((EntityArrow) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntityArrow) entity, x, y, z, yaw, partialTicks);
	}
}
