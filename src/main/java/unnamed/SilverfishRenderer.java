/*
 * Renderer for silverfish that uses ModelSilverfish with one fixed texture. The overloads taking
 * Entity, LivingEntity or AbstractMob cast their argument to SilverfishEntity and forward to the
 * typed methods. Passing any other entity type therefore throws ClassCastException. Death rotation
 * is always 180 degrees, and the pass flags are always -1.
 */
package unnamed;

public class SilverfishRenderer extends RenderLiving {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/silverfish.png");

    public SilverfishRenderer() {
        super(new ModelSilverfish(), 0.3F);
    }

    public float getDeathMaxRotation(SilverfishEntity silverfish) {
        return 180.0F;
    }

    public void doRender(SilverfishEntity silverfish, double x, double y, double z, float yaw, float partialTicks) {
        // Adds nothing to the superclass rendering; it is the typed target that the casting
        // overloads reach.
        super.doRender(silverfish, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getEntityTexture(SilverfishEntity silverfish) {
        return TEXTURE;
    }

    public int getPassFlags(SilverfishEntity silverfish, int renderPass, float partialTicks) {
        // Returns a constant -1 whatever the pass or entity; how -1 is read is up to the caller of
        // getPassFlags.
        return -1;
    }

    public void doRender(AbstractMob mob, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((SilverfishEntity)mob, x, y, z, yaw, partialTicks);
    }

    @Override
    public float getDeathMaxRotation(LivingEntity entity) {
        return this.getDeathMaxRotation((SilverfishEntity)entity);
    }

    @Override
    public int getPassFlags(LivingEntity entity, int renderPass, float partialTicks) {
        return this.getPassFlags((SilverfishEntity)entity, renderPass, partialTicks);
    }

    @Override
    public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((SilverfishEntity)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return this.getEntityTexture((SilverfishEntity)entity);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((SilverfishEntity)entity, x, y, z, yaw, partialTicks);
    }
}
