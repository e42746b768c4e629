/*
 * Renders skeletons and picks texture and scale from the skeleton's type: type 1 gets the wither
 * skeleton texture and a 1.2x enlargement, and every other type gets the normal texture at normal
 * size. The generic overrides cast their entity to Skeleton and hand it to the typed helpers, so
 * they expect only Skeleton instances.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class SkeletonRenderer extends ArmorRenderer {
	public static final ResourceLocation SKELETON_TEXTURES = new ResourceLocation("textures/entity/skeleton/skeleton.png");
    public static final ResourceLocation WITHER_SKELETON_TEXTURES = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");

    public SkeletonRenderer() {
    	super(new SpiderModel(), 0.5F);
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * EntityLiving, partialTickTime
     */
	public void transformModel(Skeleton skeleton, float partialTicks) {
        if (skeleton.getSkeletonType() == 1) {
            // glScalef multiplies the current matrix, so a type 1 skeleton is drawn 20% larger on
            // every axis; a limb 1 unit long becomes 1.2 units.
            GL11.glScalef(1.2F, 1.2F, 1.2F);
        }
    }

    @Override
    public void translateHeldItem() {
        // Offsets the held item by 3/32 on x and 3/16 on y (0.09375 and 0.1875) before it is
        // drawn.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }
    
    /**
     * Returns the location of an entity's texture.
     */
	public ResourceLocation getSkeletonTexture(Skeleton skeleton) {
        return skeleton.getSkeletonType() == 1 ? WITHER_SKELETON_TEXTURES : SKELETON_TEXTURES;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return getSkeletonTexture((Skeleton) entity);
    }

    @Override
    public void transformModel(LivingEntity entity, float partialTicks) {
        transformModel((Skeleton) entity, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(AbstractMob entity) {
        return getSkeletonTexture((Skeleton) entity);
    }

}
