package unnamed;

public class PigRenderer extends TRP_4485486479653605559644695655
{
    public PigRenderer(TRP_677444427695346797835364544171 par1ModelBase, TRP_677444427695346797835364544171 par2ModelBase, float par3)
    {
        super(par1ModelBase, par3);
        // The second model is passed to the superclass separately from the main model.
        Func_425448494691724875677761764(par2ModelBase);
    }

    public int shouldRenderPass(TRP_7868627145637776187370156149 entity, int par2, float par3)
    {
        // Only pass 0 with the entity condition true binds the saddle texture and returns 1. Every
        // other pass returns -1.
        if (par2 == 0 && entity.Func_3717359674626242445756144564())
        {
            Func_4424764147436052457634965777(SADDLE_TEXTURE);
            return 1;
        } else
        {
            return -1;
        }
    }

    public TRP_73249604357464459659366514977 getTexture(TRP_7868627145637776187370156149 par1Entity)
    {
        // Every entity gets the same texture.
        return PIG_TEXTURE;
    }

    @Override
    public int Func_675574614734716057495965926(TRP_6069784772785756517943535642655 entity, int par2, float par3)
    {
        // The cast means an entity of another type throws ClassCastException.
        return shouldRenderPass((TRP_7868627145637776187370156149) entity, par2, par3);
    }

    @Override
    public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(TRP_5759484464533676142767963774675 par1Entity)
    {
        // The cast means an entity of another type throws ClassCastException.
        return getTexture((TRP_7868627145637776187370156149) par1Entity);
    }

    public static final TRP_73249604357464459659366514977 SADDLE_TEXTURE = new TRP_73249604357464459659366514977("textures/entity/pig/pig_saddle.png");
    public static final TRP_73249604357464459659366514977 PIG_TEXTURE = new TRP_73249604357464459659366514977("textures/entity/pig/pig.png");
}
