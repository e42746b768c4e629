/*
 * A particle that shows part of an item icon, in white at half the inherited scale, optionally
 * with its inherited motion cut to a tenth plus a given velocity. At render time it picks a
 * quarter-by-quarter slice of the icon, chosen by spinX/spinY, and draws one quad at a position
 * interpolated across the tick.
 */
package unnamed;

public class BlockDustParticle extends EntityFX {
    public BlockDustParticle(World level, double x, double y, double z, Item atlas) {
        // Defaults the icon index to 0.
        this(level, x, y, z, atlas, 0);
    }

    public BlockDustParticle(World level, double x, double y, double z, Item atlas, int index) {
        super(level, x, y, z, 0.0D, 0.0D, 0.0D);
        this.setTexture(atlas.getIcon(index));
        this.red = this.green = this.blue = 1.0F;
        // Halves whatever scale the superclass constructor set, so the quad drawn in
        // renderParticle is smaller too.
        this.particleScale /= 2.0F;
    }

    public BlockDustParticle(World level, double x, double y, double z, double xa, double ya, double za, Item atlas, int index) {
        this(level, x, y, z, atlas, index);
        // Keeps 10% of the motion the superclass assigned, then adds the caller's velocity; for
        // example, motionX 0.2 and xa 0.05 give 0.07.
        this.motionX *= (double)0.1F;
        this.motionY *= (double)0.1F;
        this.motionZ *= (double)0.1F;
        this.motionX += xa;
        this.motionY += ya;
        this.motionZ += za;
    }

    @Override
    public int getTextureMode() {
        return 2;
    }

    @Override
    public void renderParticle(Tessellator t, float a, float xa, float ya, float za, float zd, float xd) {
        // Used only when no sprite is set: texCol/texRow pick a 1/16 cell and spin offsets by
        // quarters of it, so texCol 3 with spinX 2 gives u0 = 3.5/16 = 0.21875.
        float u0 = (this.texCol + this.spinX / 4.0F) / 16.0F;
        float u1 = u0 + 0.015609375F;
        float v0 = (this.texRow + this.spinY / 4.0F) / 16.0F;
        float v1 = v0 + 0.015609375F;
        float size = 0.1F * this.particleScale;
        if (this.texture != null) {
            // This takes a 4-unit slice of the sprite's 16-unit range, offset by
            // spinX/spinY. For example, spinX 2 maps to getInterpolatedU(8)..getInterpolatedU(12).
            u0 = this.texture.getInterpolatedU(this.spinX / 4.0F * 16.0F);
            u1 = this.texture.getInterpolatedU((this.spinX + 1.0F) / 4.0F * 16.0F);
            v0 = this.texture.getInterpolatedV(this.spinY / 4.0F * 16.0F);
            v1 = this.texture.getInterpolatedV((this.spinY + 1.0F) / 4.0F * 16.0F);
        }

        // Blends previous and current position by the partial tick a, then subtracts the camera
        // position so vertices are camera-relative.
        float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * (double)a - (double)cameraX);
        float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * (double)a - (double)cameraY);
        float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * (double)a - (double)cameraZ);
        float br = 1.0F;
        t.setColorOpaque_F(br * this.red, br * this.green, br * this.blue);
        // Each corner is offset by the passed axis terms times size (0.1 times the already-halved
        // scale).
        t.addVertexWithUV(x - xa * size - zd * size, y - ya * size, z - za * size - xd * size, u0, v1);
        t.addVertexWithUV(x - xa * size + zd * size, y + ya * size, z - za * size + xd * size, u0, v0);
        t.addVertexWithUV(x + xa * size + zd * size, y + ya * size, z + za * size + xd * size, u1, v0);
        t.addVertexWithUV(x + xa * size - zd * size, y - ya * size, z + za * size - xd * size, u1, v1);
    }
}
