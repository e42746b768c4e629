/*
 * Renders cave spiders as spiders scaled to 0.7, with their own texture and a shadow shrunk by the
 * same factor; the generic hooks cast to EntityCaveSpider and delegate.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class CaveSpiderRenderer extends RenderSpider {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/cave_spider.png");

    public CaveSpiderRenderer() {
        shadowSize *= 0.7F;
    }

    /**
     * Uniform 0.7 on all three axes, matching the shadow factor.
     */
    public void scale(EntityCaveSpider entity, float f) {
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    public ResourceLocation getTexture(EntityCaveSpider entity) {
        return TEXTURE;
    }

    /**
     * Any entity that is not an EntityCaveSpider fails this cast.
     */
    public ResourceLocation getEntityTexture(Entity entity) {
        return getTexture((EntityCaveSpider) entity);
    }

    public void transformModel(Entity entity, float f) {
        scale((EntityCaveSpider) entity, f);
    }

    public ResourceLocation getEntityTexture(EntitySpider entity) {
        return getTexture((EntityCaveSpider) entity);
    }
}
