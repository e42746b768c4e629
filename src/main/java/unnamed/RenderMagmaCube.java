/*
 * Draws magma cubes with the shared living renderer, adding only a fixed texture and a scale. The
 * scale grows with slime size and squashes or stretches with the interpolated squish amount.
 * RenderLiving calls transformModel after flipping the axes, and this class routes that call to
 * scaleMagmaCube.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderMagmaCube extends RenderLiving
{
    /**
     * Every instance of this entity shares the one texture.
     */
    public static final ResourceLocation MAGMA_CUBE_TEXTURE;
    
    public RenderMagmaCube() {
        // Uses the magma cube model and a shadow size of 0.25.
        super(new ModelMagmaCube(), 0.25f);
    }
    
    public ResourceLocation getEntityTexture(final EntityMagmaCube entity) {
        return RenderMagmaCube.MAGMA_CUBE_TEXTURE;
    }
    
    public void scaleMagmaCube(final EntityMagmaCube entity, final float n) {
        // Size drives both the squish damping and the overall scale.
        final int i = entity.getSlimeSize();
        // Interpolates the squish value by the partial tick n, damped by size. A value of 0 gives
        // f1 = 1 and a uniform scale equal to size. For size 2 and value 2, f1 = 0.5, giving x and
        // z of 1 and y of 4.
        final float f1 = 1.0f / ((entity.prevSquishAmount + (entity.squishAmount - entity.prevSquishAmount) * n) / (i * 0.5f + 1.0f) + 1.0f);
        final float f2 = (float)i;
        // The y axis uses 1/f1, so squishing flattens the body while widening it, and vice versa.
        GL11.glScalef(f1 * f2, 1.0f / f1 * f2, f1 * f2);
    }
    
    @Override
    public void transformModel(final LivingEntity entity, final float n) {
        this.scaleMagmaCube((EntityMagmaCube)entity, n);
    }
    
    /**
     * The Entity overload casts and forwards to the typed one, so an entity that is not a magma
     * cube throws ClassCastException.
     */
    @Override
    public ResourceLocation getEntityTexture(final Entity entity) {
        return this.getEntityTexture((EntityMagmaCube)entity);
    }
    
    static {
        MAGMA_CUBE_TEXTURE = new ResourceLocation("textures/entity/slime/magmacube.png");
    }
}
