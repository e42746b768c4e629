package unnamed;

public class BlockDustParticle extends EntityFX {
    public BlockDustParticle(World level, double x, double y, double z, Item atlas) {
        this(level, x, y, z, atlas, 0);
    }

    public BlockDustParticle(World level, double x, double y, double z, Item atlas, int index) {
        super(level, x, y, z, 0.0D, 0.0D, 0.0D);
        this.setSprite(atlas.getSprite(index));
        this.rCol = this.gCol = this.bCol = 1.0F;
        this.renderType = Block.RENDER_TYPES.TERRAIN;
        // Half the default quad size.
        this.quadSize /= 2.0F;
    }

    public BlockDustParticle(World level, double x, double y, double z, double xa, double ya, double za, Item atlas, int index) {
        this(level, x, y, z, atlas, index);
        // The velocity left by the base constructor is damped to a tenth before the given velocity
        // is added, so xa, ya and za dominate.
        this.xd *= (double)0.1F;
        this.yd *= (double)0.1F;
        this.zd *= (double)0.1F;
        this.xd += xa;
        this.yd += ya;
        this.zd += za;
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public void render(Tessellator t, float a, float xa, float ya, float za, float zd, float xd) {
        // These are fallback coordinates, used only when there is no sprite.
        float u0 = (this.texU + this.texUSize / 4.0F) / 16.0F;
        float u1 = u0 + 0.015609375F;
        float v0 = (this.texV + this.texVSize / 4.0F) / 16.0F;
        float v1 = v0 + 0.015609375F;
        float size = 0.1F * this.quadSize;
        if (this.sprite != null) {
            // This takes a 4-unit slice of the sprite's 16-unit range, offset by
            // texUSize/texVSize. For example, texUSize 2 maps to getU(8)..getU(12).
            u0 = this.sprite.getU(this.texUSize / 4.0F * 16.0F);
            u1 = this.sprite.getU((this.texUSize + 1.0F) / 4.0F * 16.0F);
            v0 = this.sprite.getV(this.texVSize / 4.0F * 16.0F);
            v1 = this.sprite.getV((this.texVSize + 1.0F) / 4.0F * 16.0F);
        }

        // Position is interpolated between the previous and current tick by a, then shifted by the
        // offsets.
        float x = (float)(this.xo + (this.x - this.xo) * (double)a - (double)this.xOffset);
        float y = (float)(this.yo + (this.y - this.yo) * (double)a - (double)this.yOffset);
        float z = (float)(this.zo + (this.z - this.zo) * (double)a - (double)this.zOffset);
        float br = 1.0F;
        t.color(br * this.rCol, br * this.gCol, br * this.bCol);
        // Keep each u/v pair with its corner; swapping them mirrors the texture.
        t.vertex(x - xa * size - zd * size, y - ya * size, z - za * size - xd * size, u0, v1);
        t.vertex(x - xa * size + zd * size, y + ya * size, z - za * size + xd * size, u0, v0);
        t.vertex(x + xa * size + zd * size, y + ya * size, z + za * size + xd * size, u1, v0);
        t.vertex(x + xa * size - zd * size, y - ya * size, z + za * size - xd * size, u1, v1);
    }
}
