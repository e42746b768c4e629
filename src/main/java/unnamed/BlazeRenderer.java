/*
 * Draws blazes through the living-entity renderer, using a blaze model, a 0.5 shadow size and one
 * fixed texture. Every render entry point casts its entity to EntityBlaze, so any other entity
 * type fails with a ClassCastException. Each call then goes to the typed doRender, which checks
 * the model's variant before passing control to the superclass.
 */
package unnamed;

public class BlazeRenderer extends RenderLiving
{
    public BlazeRenderer()
    {
    	super(new ModelBlaze(), 0.5F);

    	lastVariant = ((ModelBlaze)(this.mainModel)).getVariant();
    }

    public void doRender(EntityBlaze entityblaze, double d, double d1, double d2, float f, float f1)
    {
    	// A new ModelBlaze is built only when the model's variant differs from the one recorded
    	// last, not on every frame.
    	int variant = ((ModelBlaze)(this.mainModel)).getVariant();
		if (variant != lastVariant) {
			lastVariant = variant;
	    	this.mainModel = new ModelBlaze();
		}

		super.doRender(entityblaze, d, d1, d2, f, f1);
	}

	public ResourceLocation getEntityTexture(EntityBlaze entityblaze)
    {
        return BLAZE_TEXTURE;
    }

    @Override
    public void doRender(LivingEntity entity, double d, double d1, double d2, float f, float f1)
    {
        doRender((EntityBlaze) entity, d, d1, d2, f, f1);
    }

    public void renderLivingBase(LivingEntity entity, double d, double d1, double d2, float f, float f1)
    {
        doRender((EntityBlaze) entity, d, d1, d2, f, f1);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getEntityTexture((EntityBlaze) entity);
    }

    @Override
    public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
    {
        doRender((EntityBlaze) entity, d, d1, d2, f, f1);
    }

    public static final ResourceLocation BLAZE_TEXTURE = new ResourceLocation("textures/entity/blaze.png");
    public int lastVariant;
}
