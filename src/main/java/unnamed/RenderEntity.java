/*
 * Passes an entity's bounding box to the inherited renderOffsetAABB, shifted by the gap between
 * the given render position and the entity's last-tick position, and supplies no texture.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderEntity extends Render
{
    @Override
    public void doRender(final Entity entity, final double n, final double n2, final double n3, final float n4, final float n5) {
        // The matrix push and pop keep any transforms made by the call isolated. Coordinates are
        // passed relative to the entity's own position fields.
        GL11.glPushMatrix();
        // Each offset is a given coordinate minus the matching last-tick coordinate. For example,
        // n = 10.5 with lastTickPosX = 10.0 shifts the box by 0.5 on x.
        this.renderOffsetAABB(entity.boundingBox, n - entity.lastTickPosX, n2 - entity.lastTickPosY, n3 - entity.lastTickPosZ);
        GL11.glPopMatrix();
    }
    
    @Override
    public ResourceLocation getEntityTexture(final Entity entity) {
        // No texture is supplied for this entity.
        return null;
    }
}
