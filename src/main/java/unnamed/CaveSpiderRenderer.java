package unnamed;

import org.lwjgl.opengl.GL11;

public class CaveSpiderRenderer extends LivingRenderer {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/cave_spider.png");

    public CaveSpiderRenderer() {
        // Shadow shrinks by the same 0.7 factor scale() applies to the model.
        shadowSize *= 0.7F;
    }

    public void scale(CaveSpiderEntity entity, float f) {
        // Uniform 0.7 scale on the current GL matrix; f is ignored.
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    public ResourceLocation getTexture(CaveSpiderEntity entity) {
        return TEXTURE;
    }

    /**
     * Both texture overloads cast, so any other entity type throws ClassCastException.
     */
    public ResourceLocation getEntityTexture(EntityBase entity) {
        return getTexture((CaveSpiderEntity) entity);
    }

    public void preRenderCallback(Entity entity, float f) {
        scale((CaveSpiderEntity) entity, f);
    }

    public ResourceLocation getEntityTexture(EntityLiving entity) {
        return getTexture((CaveSpiderEntity) entity);
    }
}
