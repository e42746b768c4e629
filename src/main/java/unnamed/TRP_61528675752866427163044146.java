package unnamed;

import org.lwjgl.opengl.GL11;

public class TRP_61528675752866427163044146 extends TRP_4485486479653605559644695655
{
    /**
     * Every instance of this entity shares the one texture.
     */
    public static final TRP_73249604357464459659366514977 Field_59601486894457871446659644;
    
    public TRP_61528675752866427163044146() {
        super(new TRP_786267705271654555875426567258(), 0.25f);
    }
    
    public TRP_73249604357464459659366514977 Func_574952871516437671736965946(final TRP_5749567454947434924551446655 entity) {
        return TRP_61528675752866427163044146.Field_59601486894457871446659644;
    }
    
    public void Func_23517670625697153597947704161(final TRP_5749567454947434924551446655 entity, final float n) {
        // Size drives both the squish damping and the overall scale.
        final int i = entity.Func_704474698745286477927277574();
        // Interpolates the squish value by the partial tick n, damped by size. A value of 0 gives
        // f1 = 1 and a uniform scale equal to size. For size 2 and value 2, f1 = 0.5, giving x and
        // z of 1 and y of 4.
        final float f1 = 1.0f / ((entity.Field_71666525075777027759151764578 + (entity.Field_63571596227777486664542496374 - entity.Field_71666525075777027759151764578) * n) / (i * 0.5f + 1.0f) + 1.0f);
        final float f2 = (float)i;
        // The y axis uses 1/f1, so squishing flattens the body while widening it, and vice versa.
        GL11.glScalef(f1 * f2, 1.0f / f1 * f2, f1 * f2);
    }
    
    @Override
    public void Func_7146646895765685779575745606741(final TRP_6069784772785756517943535642655 entity, final float n) {
        this.Func_23517670625697153597947704161((TRP_5749567454947434924551446655)entity, n);
    }
    
    @Override
    public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(final TRP_5759484464533676142767963774675 entity) {
        return this.Func_574952871516437671736965946((TRP_5749567454947434924551446655)entity);
    }
    
    static {
        Field_59601486894457871446659644 = new TRP_73249604357464459659366514977("textures/entity/slime/magmacube.png");
    }
}
