/*
 * A biped model whose arms and legs are rebuilt as thin 2 by 12 by 2 boxes on a 64 by 32 texture.
 * The left limbs mirror the right limbs' texture.
 */
package unnamed;

public class SpiderModel extends BipedModel {
    public SpiderModel() {
        this(0.0F);
    }

    public SpiderModel(float scale) {
        super(scale, 0.0F, 64, 32);
        rightArm = new ModelRenderer(this, 40, 16);
        rightArm.addBox(-1F, -2F, -1F, 2, 12, 2, scale);
        rightArm.setRotationPoint(-5F, 2.0F, 0.0F);
        leftArm = new ModelRenderer(this, 40, 16);
        leftArm.mirror = true;
        leftArm.addBox(-1F, -2F, -1F, 2, 12, 2, scale);
        leftArm.setRotationPoint(5F, 2.0F, 0.0F);
        rightLeg = new ModelRenderer(this, 0, 16);
        rightLeg.addBox(-1F, 0.0F, -1F, 2, 12, 2, scale);
        rightLeg.setRotationPoint(-2F, 12F, 0.0F);
        leftLeg = new ModelRenderer(this, 0, 16);
        leftLeg.mirror = true;
        leftLeg.addBox(-1F, 0.0F, -1F, 2, 12, 2, scale);
        leftLeg.setRotationPoint(2.0F, 12F, 0.0F);
    }

    public void setLivingAnimations(LivingEntity entity, float a, float b, float c) {
        // Casts the entity to Skeleton, so it must be given only Skeleton entities; the bow pose
        // is set when the skeleton type is 1.
        aimedBow = ((Skeleton) entity).getSkeletonType() == 1;
        super.setLivingAnimations(entity, a, b, c);
    }

    /**
     * Passes the arguments on with the entity moved to the front, to match the parent's parameter
     * order.
     */
    public void render(float a, float b, float c, float d, float e, float scale, Entity entity) {
        super.render(entity, a, b, c, d, e, scale);
    }
}
