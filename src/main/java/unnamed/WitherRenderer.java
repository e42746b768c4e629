package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class WitherRenderer extends RenderLiving {
  public static final ResourceLocation INVULNERABLE_TEXTURE =
      new ResourceLocation("textures/entity/wither/wither_invulnerable.png");
  public static final ResourceLocation TEXTURE =
      new ResourceLocation("textures/entity/wither/wither.png");
  public final ModelWither model = new ModelWither();

  /**
   * Wraps the delta into [-180, 180) to turn the short way, so 350 to 10 gives delta 20 and scale
   * 0.5 yields 360.
   */
  public float interpolateAngle(float start, float end, float scale) {
    float delta = end - start;
    while (delta < -180.0F) delta += 360.0F;
    while (delta >= 180.0F) delta -= 360.0F;
    return start + scale * delta;
  }

  public void doRender(EntityWither wither, double x, double y, double z, float yaw,
      float scale) {
    // glPopMatrix restores only the matrix, so the culling, rescale and alpha-test changes persist
    // after it.
    GL11.glPushMatrix();
    GL11.glDisable(GL11.GL_CULL_FACE);
    float headYaw = this.interpolateAngle(wither.prevRotationYawHead, wither.rotationYawHead,
        scale);
    // invulTime is interpolated between ticks by the same factor as the head yaw.
    float invulTime = wither.prevInvulTime + (wither.invulTime - wither.prevInvulTime) * scale;
    GL11.glTranslatef((float) x, (float) y, (float) z);
    float unitScale = 0.0625F;
    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
    // Negating x and y is a half turn about z, so handedness and winding are unchanged.
    GL11.glScalef(-1F, -1F, 1F);
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    this.bindEntityTexture(wither);
    this.model.render(wither, 0F, 0F, 0F, headYaw, invulTime, unitScale);
    GL11.glPopMatrix();
  }

  public ResourceLocation getWitherTexture(EntityWither wither) {
    return wither.isInvulnerable() ? INVULNERABLE_TEXTURE : TEXTURE;
  }

  @Override
  public ResourceLocation getEntityTexture(Entity entity) {
    return getWitherTexture((EntityWither) entity);
  }

  @Override
  public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    // Any entity that is not an EntityWither throws ClassCastException here.
    doRender((EntityWither) entity, x, y, z, yaw, partialTicks);
  }
}
