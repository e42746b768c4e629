/*
 * Draws a footprint decal: a flat textured square 0.25 blocks wide at the particle's position,
 * tinted by the block light there and faded out over a 200-tick life. onUpdate only counts ticks
 * and removes the particle. renderParticle reads that counter plus the partial tick to get alpha,
 * binds its own texture, and toggles lighting and blending around the draw.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EntityFootStepFX extends EntityFX
{
  public static final ResourceLocation FOOTPRINT_TEXTURE = new ResourceLocation("textures/particle/footprint.png");
  public int footstepAge;
  public int footstepMaxAge;
  /**
   * Used by renderParticle to bind FOOTPRINT_TEXTURE before every draw, so the quad does not
   * depend on whatever texture was bound before.
   */
  public TextureManager textureManager;

  public EntityFootStepFX(TextureManager manager, World world, double x, double y, double z)
  {
    // Super gets zero motion arguments.
    super(world, x, y, z, 0.0D, 0.0D, 0.0D);
    this.textureManager = manager;
    // These three fields are zeroed after the super call, replacing whatever it set.
    this.motionZ = 0.0D;
    this.motionY = 0.0D;
    this.motionX = 0.0D;
    // Lifetime in ticks; the particle is removed when the counter reaches it.
    this.footstepMaxAge = 200;
  }

  public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
  {
    // f6 is life used so far, including the partial tick. The fade formula 2 - 2*f6^2 is clamped
    // to 1 and then scaled to 0.2. At tick 100, f6 is 0.5 and the raw value 1.5 clamps to 1,
    // giving alpha 0.2. At tick 150, f6 is 0.75 and alpha is 0.875 * 0.2 = 0.175. It stays at 0.2
    // until about tick 141 and reaches 0 at 200.
    float f6 = (this.footstepAge + partialTicks) / this.footstepMaxAge;
    float f7 = 2.0F - f6 * f6 * 2.0F;

    if (f7 > 1.0F)
    {
      f7 = 1.0F;
    }

    f7 *= 0.2F;
    // Lighting is switched off while drawing and back on at the end, so later
    // rendering keeps its state.
    GL11.glDisable(GL11.GL_LIGHTING);
    // Half size of the square: the quad is 0.25 wide, flat at height f10.
    float f8 = 0.125F;
    // Offsets from the camera, because the vertices below are given relative to it.
    float f9 = (float)(this.posX - this.cameraX);
    float f10 = (float)(this.posY - this.cameraY);
    float f11 = (float)(this.posZ - this.cameraZ);
    // The light level of the block holding the particle becomes the quad's grey tint, so
    // footprints darken in shadow.
    float f12 = this.world.getLightBrightness(MathHelper.floorDouble(this.posX), MathHelper.floorDouble(this.posY), MathHelper.floorDouble(this.posZ));
    this.textureManager.bindTexture(FOOTPRINT_TEXTURE);
    GL11.glEnable(GL11.GL_BLEND);
    // Standard alpha blending (source alpha, one minus source alpha), so the faded alpha takes
    // effect.
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    tessellator.startDrawingQuads();
    tessellator.setColorRGBA_F(f12, f12, f12, f7);
    // The four corners go round the square in the XZ plane, with UVs covering the whole texture
    // from 0 to 1 on each axis.
    tessellator.addVertexWithUV(f9 - f8, f10, f11 + f8, 0.0D, 1.0D);
    tessellator.addVertexWithUV(f9 + f8, f10, f11 + f8, 1.0D, 1.0D);
    tessellator.addVertexWithUV(f9 + f8, f10, f11 - f8, 1.0D, 0.0D);
    tessellator.addVertexWithUV(f9 - f8, f10, f11 - f8, 0.0D, 0.0D);
    tessellator.draw();
    GL11.glDisable(GL11.GL_BLEND);
    GL11.glEnable(GL11.GL_LIGHTING);
  }

  public void onUpdate()
  {
    this.footstepAge += 1;

    // Equality, not greater-or-equal: removal happens only on the tick the counter hits the
    // lifetime exactly.
    if (this.footstepAge == this.footstepMaxAge)
    {
      setDead();
    }
  }

  public int getTextureMode()
  {
    return 3;
  }
}
