package unnamed;

import org.lwjgl.opengl.GL11;

public class TRP_6150502496964575658496755657 extends TRP_7836757297675570465503454
{
    @Override
    public void Func_60487573644870587547368701621(final TRP_5759484464533676142767963774675 entity, final double n, final double n2, final double n3, final float n4, final float n5) {
        // The matrix push and pop keep any transforms made by the call isolated. Coordinates are
        // passed relative to the entity's own position fields.
        GL11.glPushMatrix();
        this.Func_526154435466486067646574156444(entity.Field_3647060663625153786469225569, n - entity.Field_475697056915536777441746658, n2 - entity.Field_797376586348577570748669684566, n3 - entity.Field_525235755737350647351665476774);
        GL11.glPopMatrix();
    }
    
    @Override
    public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(final TRP_5759484464533676142767963774675 entity) {
        // No texture is supplied for this entity.
        return null;
    }
}
