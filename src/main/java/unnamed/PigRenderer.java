package unnamed;

public class PigRenderer extends RenderLiving
{
    public PigRenderer(ModelBase par1ModelBase, ModelBase par2ModelBase, float par3)
    {
        super(par1ModelBase, par3);
        // The second model is passed to the superclass separately from the main model.
        setRenderPassModel(par2ModelBase);
    }

    public int getPassFlags(PigEntity entity, int par2, float par3)
    {
        // Only pass 0 with the entity condition true binds the saddle texture and returns 1. Every
        // other pass returns -1.
        if (par2 == 0 && entity.hasSaddle())
        {
            bindTexture(SADDLE_TEXTURE);
            return 1;
        } else
        {
            return -1;
        }
    }

    public ResourceLocation getTexture(PigEntity par1Entity)
    {
        // Every entity gets the same texture.
        return PIG_TEXTURE;
    }

    @Override
    public int getPassFlags(LivingEntity entity, int par2, float par3)
    {
        // The cast means an entity of another type throws ClassCastException.
        return getPassFlags((PigEntity) entity, par2, par3);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity par1Entity)
    {
        // The cast means an entity of another type throws ClassCastException.
        return getTexture((PigEntity) par1Entity);
    }

    public static final ResourceLocation SADDLE_TEXTURE = new ResourceLocation("textures/entity/pig/pig_saddle.png");
    public static final ResourceLocation PIG_TEXTURE = new ResourceLocation("textures/entity/pig/pig.png");
}
