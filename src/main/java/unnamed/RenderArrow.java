package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderArrow extends TRP_7836757297675570465503454 {
	public static final TRP_73249604357464459659366514977 TEXTURE = new TRP_73249604357464459659366514977("textures/entity/arrow.png");

	public void doRender(TRP_677860788528516848436568624975 entity, double x, double y, double z, float yaw, float partialTicks) {
		Func_7652654369526875774255555441141(entity);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Yaw and pitch are interpolated by partialTicks, e.g. 30 to 50 at 0.25 gives 35.
		GL11.glRotatef(entity.Field_60498595736350757171427167649 + (entity.Field_4842576374695151636487758646855 - entity.Field_60498595736350757171427167649) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.Field_52517845260716459507370654464 + (entity.Field_505445434444422776671601715778 - entity.Field_52517845260716459507370654464) * partialTicks, 0.0F, 0.0F, 1.0F);
		TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
		// With i fixed at 0, shaft texture v runs 0..5/32 and the end caps use v 5/32..10/32, u
		// 0..0.15625 (5/32).
		int i = 0;
		float f2 = 0.0F;
		float f3 = 0.5F;
		float f4 = (0 + i * 10) / 32.0F;
		float f5 = (5 + i * 10) / 32.0F;
		float f6 = 0.0F;
		float f7 = 0.15625F;
		float f8 = (5 + i * 10) / 32.0F;
		float f9 = (10 + i * 10) / 32.0F;
		float f10 = 0.05625F;
		// Needed because glScalef below shrinks normals; this keeps them unit length for lighting.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// f11 counts down, so the wobble shrinks with it and stops once f11 is 0 or less.
		float f11 = entity.Field_6260437841674876414867674587048 - partialTicks;

		if (f11 > 0.0F) {
			float f12 = -TRP_42258567979647672626856925955.Func_1784868555267412736057835(f11 * 3.0F) * f11;
			GL11.glRotatef(f12, 0.0F, 0.0F, 1.0F);
		}

		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(f10, f10, f10);
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
		GL11.glNormal3f(f10, 0.0F, 0.0F);
		tessellator.Func_3744279647536970575537545768();
		// Two end-cap quads at x = -7, wound in opposite order with opposite normals so both faces
		// are drawn.
		tessellator.Func_7067715379744656547169464576859(-7.0D, -2.0D, -2.0D, f6, f8);
		tessellator.Func_7067715379744656547169464576859(-7.0D, -2.0D, 2.0D, f7, f8);
		tessellator.Func_7067715379744656547169464576859(-7.0D, 2.0D, 2.0D, f7, f9);
		tessellator.Func_7067715379744656547169464576859(-7.0D, 2.0D, -2.0D, f6, f9);
		tessellator.Func_5576073456489495356716357577();
		GL11.glNormal3f(-f10, 0.0F, 0.0F);
		tessellator.Func_3744279647536970575537545768();
		tessellator.Func_7067715379744656547169464576859(-7.0D, 2.0D, -2.0D, f6, f8);
		tessellator.Func_7067715379744656547169464576859(-7.0D, 2.0D, 2.0D, f7, f8);
		tessellator.Func_7067715379744656547169464576859(-7.0D, -2.0D, 2.0D, f7, f9);
		tessellator.Func_7067715379744656547169464576859(-7.0D, -2.0D, -2.0D, f6, f9);
		tessellator.Func_5576073456489495356716357577();

		// Four 90-degree turns about X give four shaft quads from x -8 to 8; with the 45-degree
		// turn above they form a crossed shape.
		for (int j = 0; j < 4; ++j) {
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, f10);
			tessellator.Func_3744279647536970575537545768();
			tessellator.Func_7067715379744656547169464576859(-8.0D, -2.0D, 0.0D, f2, f4);
			tessellator.Func_7067715379744656547169464576859(8.0D, -2.0D, 0.0D, f3, f4);
			tessellator.Func_7067715379744656547169464576859(8.0D, 2.0D, 0.0D, f3, f5);
			tessellator.Func_7067715379744656547169464576859(-8.0D, 2.0D, 0.0D, f2, f5);
			tessellator.Func_5576073456489495356716357577();
		}

		// Undoes the enable above; the pop restores the matrix pushed at the start.
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	public TRP_73249604357464459659366514977 getEntityTexture(TRP_677860788528516848436568624975 par1Entity) {
		return TEXTURE;
	}

	@Override
	public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(TRP_5759484464533676142767963774675 entity) {
		return getEntityTexture((TRP_677860788528516848436568624975) entity);
	}

	@Override
	public void Func_60487573644870587547368701621(TRP_5759484464533676142767963774675 entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((TRP_677860788528516848436568624975) entity, x, y, z, yaw, partialTicks);
	}
}
