/*
 * Renders a mooshroom with its texture and adds red mushroom blocks on the adult's back and head
 * after the usual layers. Each general doRender, postRenderLayers and getEntityTexture override
 * casts its entity to EntityMooshroom and hands it to the typed overload, so the renderer only
 * accepts mooshrooms.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class MooshroomRenderer extends RenderLiving{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cow/mooshroom.png");

	public MooshroomRenderer(ModelBase model, float modelAlpha){
		super(model, modelAlpha);
	}

	public void doRender(EntityMooshroom entity, double d, double d1, double d2, float f, float f1){
		super.doRender(entity, d, d1, d2, f, f1);
	}

	public ResourceLocation getEntityTexture(EntityMooshroom entity){
		return TEXTURE;
	}

	public void renderMushrooms(EntityMooshroom entity, float f){
		// The base layers are drawn first, and only then the mushrooms, which children never get.
		super.postRenderLayers(entity, f);

		if(entity.isChild()){
			return;
		}

		bindTexture(TextureMap.locationBlocksTexture);
        // Culling is turned on for the mushroom blocks and turned off again at the end.
        GL11.glEnable(GL11.GL_CULL_FACE);

        GL11.glPushMatrix();
        // Y is flipped before each set of mushrooms is placed; two go on the back, each turned
        // another 42 degrees.
        GL11.glScalef(1, -1, 1);
        GL11.glTranslatef(0.2F, 0.4F, 0.5F);
        GL11.glRotatef(42, 0, 1, 0);
        renderBlocks.renderBlockAsItem(Block.mushroomRed, 0, 1);
        GL11.glTranslatef(0.1F, 0, -0.6F);
        GL11.glRotatef(42, 0, 1, 0);
        renderBlocks.renderBlockAsItem(Block.mushroomRed, 0, 1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        ((ModelQuadruped)mainModel).head.postRender(0.0625F);
        GL11.glScalef(1, -1, 1);
        GL11.glTranslatef(0, 0.75F, -0.2F);
        GL11.glRotatef(12, 0, 1, 0);
        renderBlocks.renderBlockAsItem(Block.mushroomRed, 0, 1);
        GL11.glPopMatrix();

        GL11.glDisable(GL11.GL_CULL_FACE);
	}

	public void doRender(AbstractMob entity, double d, double d1, double d2, float f, float f1){
		doRender((EntityMooshroom)entity, d, d1, d2, f, f1);
	}

	@Override
	public void postRenderLayers(LivingEntity entity, float f){
		renderMushrooms((EntityMooshroom)entity, f);
	}

	@Override
	public void doRender(LivingEntity entity, double d, double d1, double d2, float f, float f1){
		doRender((EntityMooshroom)entity, d, d1, d2, f, f1);
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity){
		return getEntityTexture((EntityMooshroom)entity);
	}

	@Override
	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1){
		doRender((EntityMooshroom)entity, d, d1, d2, f, f1);
	}
}
