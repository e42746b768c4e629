package unnamed;

/**
 * Holds either a TILE reference with coordinates and meta, or an ENTITY reference. Only the fields
 * for the chosen type are assigned, apart from tile, which both constructors set.
 */
public class TileOrEntityRef
{
    public EnumMovingObjectType type;

    /** coordinate */
    public int x;

    /** coordinate */
    public int y;

    /** coordinate */
    public int z;

    public int meta;

    public Vec3Type tile;

    public Entity entity;

    public TileOrEntityRef(int var1, int var2, int var3, int var4, Vec3Type var5)
    {
        this.type = EnumMovingObjectType.TILE;
        this.x = var1;
        this.y = var2;
        this.z = var3;
        this.meta = var4;
        // tile is looked up through var5 and its own three fields, while var1 to var3 are only
        // stored.
        this.tile = var5.myVec3LocalPool.obtain(var5.xCoord, var5.yCoord, var5.zCoord);
    }

    public TileOrEntityRef(Entity var1)
    {
        this.type = EnumMovingObjectType.ENTITY;
        this.entity = var1;
        // In this form x, y, z and meta stay 0, and tile comes from var1's own fields.
        this.tile = var1.world.getWorldVec3Pool().obtain(var1.posX, var1.posY, var1.posZ);
    }
}
