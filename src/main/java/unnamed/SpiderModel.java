package unnamed;

public class SpiderModel extends BipedModel {
    public SpiderModel() {
        this(0.0F);
    }

    public SpiderModel(float scale) {
        super(scale, 0.0F, 64, 32);
        leftUpper = new ModelRenderer(this, 40, 16);
        leftUpper.addBox(-1F, -2F, -1F, 2, 12, 2, scale);
        leftUpper.setRotationPoint(-5F, 2.0F, 0.0F);
        rightUpper = new ModelRenderer(this, 40, 16);
        // Mirroring lets the right upper part reuse the left part's texture offset (40, 16).
        rightUpper.mirror = true;
        rightUpper.addBox(-1F, -2F, -1F, 2, 12, 2, scale);
        rightUpper.setRotationPoint(5F, 2.0F, 0.0F);
        leftLower = new ModelRenderer(this, 0, 16);
        leftLower.addBox(-1F, 0.0F, -1F, 2, 12, 2, scale);
        leftLower.setRotationPoint(-2F, 12F, 0.0F);
        rightLower = new ModelRenderer(this, 0, 16);
        rightLower.mirror = true;
        rightLower.addBox(-1F, 0.0F, -1F, 2, 12, 2, scale);
        rightLower.setRotationPoint(2.0F, 12F, 0.0F);
    }

    public void setRotationAngles(Entity entity, float a, float b, float c) {
        // Set before the superclass call so that call sees this entity's type; true only for
        // spider type 1. A non-spider entity throws ClassCastException here.
        special = ((Skeleton) entity).getSpiderType() == 1;
        super.setRotationAngles(entity, a, b, c);
    }

    public void render(float a, float b, float c, float d, float e, float scale, Entity entity) {
        super.render(a, b, c, d, e, scale, entity);
    }
}
