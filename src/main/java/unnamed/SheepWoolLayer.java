/*
 * Renders a sheep with the plain sheep skin on the base model and a wool model set as the render
 * pass model. For each render pass, getPassFlags decides whether the wool layer draws, binding the
 * fur texture and tinting it from the fleece colour table. The Entity and LivingEntity overloads
 * cast to EntitySheep, so passing any other entity type throws ClassCastException.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class SheepWoolLayer extends RenderLiving {

    public final static ResourceLocation FUR_TEXTURE = new ResourceLocation("textures/entity/sheep/sheep_fur.png");

    public final static ResourceLocation SHEEP_TEXTURE = new ResourceLocation("textures/entity/sheep/sheep.png");


    public SheepWoolLayer(ModelBase renderer, ModelBase woolModel, float scale) {
        super(renderer, scale);
        setRenderPassModel(woolModel);
    }

    public int getPassFlags(EntitySheep sheep, int pass, float partialTicks) {
        // Only pass 0 of an unsheared sheep binds and tints the fur and returns 1; any other pass or a
        // sheared sheep returns -1 without touching GL state.
        if (pass == 0 && !sheep.getSheared()) {
            bindTexture(FUR_TEXTURE);
            float brightness = 1.0F;
            int color = sheep.getFleeceColor();
            // The fleece colour selects a row of three RGB factors, and a brightness of 1.0 leaves
            // them unchanged.
            GL11.glColor3f(brightness * EntitySheep.FLEECE_COLORS[color][0], brightness * EntitySheep.FLEECE_COLORS[color][1], brightness * EntitySheep.FLEECE_COLORS[color][2]);
            return 1;
        } else {
            return -1;
        }
    }

    public ResourceLocation getEntityTexture(EntitySheep sheep) {return SHEEP_TEXTURE;}

    @Override
    public int getPassFlags(LivingEntity entity, int pass, float partialTicks) {
        return getPassFlags((EntitySheep) entity, pass, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {return getEntityTexture((EntitySheep) entity);}
}
