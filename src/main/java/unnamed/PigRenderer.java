/*
 * Renders pigs with one fixed texture. When a pig has a saddle, it also draws the saddle model on
 * the first render pass. The generic overrides cast to PigEntity and delegate to the typed
 * methods.
 */
package unnamed;

public class PigRenderer extends RenderLiving
{
    public PigRenderer(ModelBase model, ModelBase saddleModel, float shadowRadius)
    {
        super(model, shadowRadius);
        setRenderPassModel(saddleModel);
    }

    public int getPassFlags(PigEntity entity, int pass, float partialTicks)
    {
        // Only pass 0 for a saddled pig binds the saddle texture and returns 1; every other case
        // returns -1.
        if (pass == 0 && entity.hasSaddle())
        {
            bindTexture(SADDLE_TEXTURE);
            return 1;
        } else
        {
            return -1;
        }
    }

    public ResourceLocation getTexture(PigEntity entity)
    {
        return PIG_TEXTURE;
    }

    @Override
    public int getPassFlags(LivingEntity entity, int pass, float partialTicks)
    {
        return getPassFlags((PigEntity) entity, pass, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getTexture((PigEntity) entity);
    }

    public static final ResourceLocation SADDLE_TEXTURE = new ResourceLocation("textures/entity/pig/pig_saddle.png");
    public static final ResourceLocation PIG_TEXTURE = new ResourceLocation("textures/entity/pig/pig.png");
}
